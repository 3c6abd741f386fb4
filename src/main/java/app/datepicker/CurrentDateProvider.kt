/*
 * Supplies today's date; DatePickerViewModel reads it again on every maxDate access.
 */
package app.datepicker

import org.threeten.bp.LocalDate

/** Source of "today" for the birth-date picker (the latest date that can be picked). */
interface CurrentDateProvider {
    fun currentDate(): LocalDate
}
