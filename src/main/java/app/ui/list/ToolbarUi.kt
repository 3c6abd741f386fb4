/*
 * Builds one Toolbar themed by R.style.ToolbarTheme and exposes it both as toolbar and as the
 * holder's view. ToolbarComponent is only another name for the same class.
 */
package app.ui.list

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.widget.Toolbar
import net.zenvatra.voyo.sk.R
import org.jetbrains.anko.AnkoContext
import a0.a.a.a.b.b.a as ViewHolderModel

/**
 * The screens' app-bar toolbar. It carries the id R.id.toolbar, so BaseFragment finds it and makes
 * it the support action bar.
 */
class ToolbarUi(context: Context) : ViewHolderModel(context) {
    lateinit var toolbar: Toolbar
        private set

    val view: View
        get() = h()

    override fun createView(ui: AnkoContext<out Context>): View =
        Toolbar(ContextThemeWrapper(ui.ctx, R.style.ToolbarTheme)).apply {
            id = R.id.toolbar
            // Set inside createView, so reading toolbar before the view is built throws
            // UninitializedPropertyAccessException.
            toolbar = this
        }
}

/** The list screens' name for the same toolbar. */
typealias ToolbarComponent = ToolbarUi
