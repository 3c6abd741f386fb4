// Stand-in: org.jetbrains.anko.AnkoContext and AnkoContextImpl (Anko 0.10.8): the ViewManager a layout's root is added to.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager

interface AnkoContext<out T> : ViewManager {
    val ctx: Context
    val owner: T

    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams) = throw UnsupportedOperationException()
    override fun removeView(view: View) = throw UnsupportedOperationException()
}

/** Takes exactly one view, the root; it also implements the R8-named s.a.a.f, so it serves under both names. */
open class AnkoContextImpl<T>(override val ctx: Context, override val owner: T) : s.a.a.f<T> {
    private var myView: View? = null

    /**
     * Only stores the root view. Anko's version can also set the root as the Activity's content
     * view.
     */
    override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
        if (view == null) return
        check(myView == null) { "View is already set: $myView" }
        myView = view
    }
}
