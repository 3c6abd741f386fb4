// Stand-in: org.jetbrains.anko._FrameLayout (Anko 0.10.8): a FrameLayout whose children take FrameLayout params via lparams.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.widget.FrameLayout

open class _FrameLayout(ctx: Context) : FrameLayout(ctx) {
    fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: FrameLayout.LayoutParams.() -> Unit = {}
    ): T {
        layoutParams = FrameLayout.LayoutParams(width, height).apply(init)
        return this
    }
}
