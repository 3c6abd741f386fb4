/*
 * Reads the system clock in the default time zone on each call.
 */
package app.datepicker

import org.threeten.bp.LocalDate

/** Today in the device's time zone. */
class DefaultCurrentDateProvider : CurrentDateProvider {
    override fun currentDate(): LocalDate = LocalDate.now()
}
