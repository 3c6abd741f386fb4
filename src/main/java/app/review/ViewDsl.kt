/*
 * Kotlin extensions over ViewUtils for dp-to-pixel conversion, paired padding properties and an
 * EditText change hook. Each padding setter writes two sides and keeps the other two, so setting
 * horizontalPadding and then verticalPadding fills all four sides. Each getter reads only one side
 * of its pair.
 */
package app.review

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

// In-house view DSL helpers (Anko-style properties) used by the app's Kotlin builders.

fun Context.dp(value: Int): Int = ViewUtils.dip(this, value)

/** Left and right padding; reads the left padding. */
var View.horizontalPadding: Int
    get() = paddingLeft
    set(value) = ViewUtils.setHorizontalPadding(this, value)

/** Top and bottom padding; reads the top padding. */
var View.verticalPadding: Int
    get() = paddingTop
    set(value) = ViewUtils.setVerticalPadding(this, value)

/** Calls block with the text after every change. */
fun EditText.collectOnChange(block: (String) -> Unit) {
    // A null Editable is passed on as an empty string, so block never receives null. Each call
    // adds one more watcher; watchers added earlier stay attached.
    addTextChangedListener(AfterChangeWatcher { block(it?.toString() ?: "") })
}

/** A TextWatcher that acts only after a change: it hands the new text to afterChange. */
open class AfterChangeWatcher(private val afterChange: (Editable?) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) = afterChange(s)
}
