/*
 * Holds the picked date in LiveData and bounds it by the provider's date. That bound is read fresh
 * on each access, so it moves forward after midnight.
 */
package app.datepicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.threeten.bp.LocalDate

/**
 * State of the birth-date picker: the date picked so far (none at first) and the latest date allowed,
 * which is today.
 */
class DatePickerViewModel(private val currentDateProvider: CurrentDateProvider) : ViewModel() {

    private val _selectedDate = MutableLiveData<LocalDate?>(null)
    val selectedDate: LiveData<LocalDate?> = _selectedDate

    val maxDate: LocalDate
        get() = currentDateProvider.currentDate()

    /** month is 1..12. A date after today is clamped to today. */
    fun selectDate(year: Int, month: Int, dayOfMonth: Int) {
        // LocalDate.of throws for an impossible date, such as month 13 or day 30 of February.
        val date = LocalDate.of(year, month, dayOfMonth)
        _selectedDate.value = if (date.isAfter(maxDate)) maxDate else date
    }
}
