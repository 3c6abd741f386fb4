package app.ui.recycler

import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Focuses the host's pinInput first, then asks the InputMethodManager to show the soft keyboard
 * implicitly for that field.
 */
class ShowKeyboardTask(
        val host: PinEntryView,
        val context: Context
) : Runnable {

    override fun run() {
        host.pinInput.requestFocus()

        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(host.pinInput, InputMethodManager.SHOW_IMPLICIT)
    }
}
