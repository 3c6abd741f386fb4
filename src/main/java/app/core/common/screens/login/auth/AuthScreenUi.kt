/*
 * Extends the shared pager screen by adding a tab strip to the app bar that the base layout
 * builds.
 */
package app.core.common.screens.login.auth

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.dsl.tabLayout
import app.ui.list.PagerScreenUi
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import org.jetbrains.anko.AnkoContext

/** The auth screen: the pager of auth pages with the app's tab strip under the toolbar. */
class AuthScreenUi(context: Context) : PagerScreenUi(context) {

    lateinit var tabLayout: TabLayout

    override fun createView(ui: AnkoContext<Context>): View {
        // The base layout must be built first, because the tab strip goes into its appBarLayout;
        // tabLayout throws if it is read before this runs.
        val root = super.createView(ui)
        tabLayout = appBarLayout.tabLayout {
            layoutParams = AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return root
    }
}
