/*
 * Builds its view in code: a DatePicker whose changes flow into DatePickerViewModel, and an OK
 * button that writes the date into the activity result and finishes. The view model keeps the pick
 * when the view is recreated, and the companion reads the date back from a result intent.
 */
package app.datepicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * Birth-date screen opened for a result by the player when the content needs an age check.
 * Confirming returns RESULT_OK with the picked date; back returns RESULT_CANCELED.
 */
class LoginScreen : Fragment() {

    private val viewModel by viewModel<DatePickerViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val maxDate = viewModel.maxDate
        val initial = viewModel.selectedDate.value ?: maxDate
        val picker = DatePicker(context).apply {
            // The picker takes epoch milliseconds, so the start of today in the device zone
            // becomes the latest day that can be picked.
            this.maxDate = maxDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            // DatePicker months start at 0, so index 3 here is April and is passed on as month 4.
            init(initial.year, initial.monthValue - 1, initial.dayOfMonth) { _, year, month, day ->
                viewModel.selectDate(year, month + 1, day)
            }
        }
        val confirm = Button(context).apply {
            setText(android.R.string.ok)
            setOnClickListener {
                // If the user never touched the picker, nothing was selected, so the date the
                // picker shows, today by default, is used.
                val date = viewModel.selectedDate.value
                    ?: LocalDate.of(picker.year, picker.month + 1, picker.dayOfMonth)
                finishWith(date)
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(picker)
            addView(confirm)
        }
    }

    private fun finishWith(date: LocalDate) {
        // Without an attached activity nothing is returned and the screen stays open.
        val activity = activity ?: return
        // The date travels as its epoch-day count, a long that getSelectedDate turns back into a
        // LocalDate.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_SELECTED_DATE, date.toEpochDay()))
        activity.finish()
    }

    companion object {
        const val EXTRA_SELECTED_DATE = "selectedDate"

        /** The date returned in a result intent, or null when there is none. */
        @JvmStatic
        fun getSelectedDate(intent: Intent?): s.e.a.f? =
            intent?.takeIf { it.hasExtra(EXTRA_SELECTED_DATE) }
                ?.let { s.e.a.f(LocalDate.ofEpochDay(it.getLongExtra(EXTRA_SELECTED_DATE, 0L))) }

        @JvmStatic
        fun extractDate(intent: Intent?): s.e.a.f? = getSelectedDate(intent)
    }
}
