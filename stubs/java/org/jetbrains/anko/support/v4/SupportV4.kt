// Stand-in: org.jetbrains.anko.support.v4 (anko-support-v4 0.10.8): _NestedScrollView and its builder.
package org.jetbrains.anko.support.v4

import android.content.Context
import android.view.View
import android.view.ViewManager
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.wrapContent

open class _NestedScrollView(ctx: Context) : NestedScrollView(ctx) {
    fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: FrameLayout.LayoutParams.() -> Unit = {}
    ): T {
        layoutParams = FrameLayout.LayoutParams(width, height).apply(init)
        return this
    }
}

/**
 * Unlike Anko, whose factory builds _NestedScrollView itself, this one builds the subclass
 * s.a.a.c0.a.e.
 */
inline fun ViewManager.nestedScrollView(init: _NestedScrollView.() -> Unit = {}): NestedScrollView =
    ankoView<_NestedScrollView>(s.a.a.c0.a.b_2.a_5, 0, init)
