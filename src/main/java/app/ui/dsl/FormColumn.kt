/*
 * Helpers for form screens built in code. formColumn adds a vertical LinearLayout that spans this
 * FrameLayout's width and wraps its content height. rowParams gives each row inside it full width
 * and margins converted from dp.
 */
package app.ui.dsl

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.util.dp

/** A vertical column for the rows of a form, added to this frame at full width. */
fun FrameLayout.formColumn(): LinearLayout {
    val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    addView(column, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    return column
}

/** Params of a form row: full width, 16 dp side margins, [top] and [bottom] dp above and below. */
fun LinearLayout.rowParams(top: Int, bottom: Int = 0) =
    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        leftMargin = context.dp(16)
        rightMargin = context.dp(16)
        // rowParams(8) gives an 8 dp top margin and, by default, no bottom margin.
        topMargin = context.dp(top)
        bottomMargin = context.dp(bottom)
    }
