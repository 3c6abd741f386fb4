// Stand-in: the in-house UI kit's Epoxy model base under its R8 name: its view is the root of a holder layout
// (a0.a.a.a.b.b.a) made by Z; binding (I) hands that holder to Y, unbinding (W = a0) to b0.
package a0.a.a.a.c

import android.view.View
import android.view.ViewGroup
import x.a.a.u

abstract class a<T : a0.a.a.a.b.b.a> : u<View>() {

    final override fun L(parent: ViewGroup): View {
        val holder = Z(parent)
        return holder.h().also { it.tag = holder }
    }

    @Suppress("UNCHECKED_CAST")
    override fun I(view: Any) {
        ((view as View).tag as T).Y()
    }

    override fun W(view: Any) {
        a0(view as View)
    }

    @Suppress("UNCHECKED_CAST")
    open fun a0(view: View) {
        b0(view.tag as T)
    }

    /** unbindView(view), the name generated models call a0 by. */
    fun unbindView(view: View) = a0(view)

    abstract fun Z(parent: ViewGroup): T

    open fun T.Y() {}

    open fun b0(holder: T) {}
}
