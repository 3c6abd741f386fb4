package app.ui.binding

import android.view.View
import android.view.ViewGroup
import a0.a.a.a.b.b.a as ViewHolderModel
import net.zenvatra.voyo.sk.R
import x.a.a.u

abstract class ViewBindingModel<T : ViewHolderModel> : u<View>() {

    final override fun L(parent: ViewGroup): View {
        return createHolder(parent).let {
            val view = it.root
            view.setTag(R.id.epoxy_view_layout, it)
            view
        }
    }

    /**
     * This works only on views built by L above, because the tag is cast to T without a check.
     */
    override fun I(view: Any) {
        (view as View).getTag(R.id.epoxy_view_layout)
            .let { bindHolder(it as T) }
    }

    override fun unbind(view: View) = W(view)

    override fun W(view: Any) = unbindView(view as View)

    open fun unbindView(view: View) {
        (view.getTag(R.id.epoxy_view_layout)).let { (it as T).unbind() }
    }

    abstract fun createHolder(parent: ViewGroup): T

    open fun T.unbind() {}

    abstract fun bindHolder(holder: T)
}
