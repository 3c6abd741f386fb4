/*
 * Builds a pager screen with Anko: a coordinator layout holding a transparent app bar with a
 * toolbar, and below it a frame holding a ViewPager2 and a hidden progress bar. createView fills
 * the lateinit fields appBarLayout, viewPager and progressBar, so they must not be read before it
 * has run. The pager's adapter comes from the optional adapterSource, and subclasses can override
 * setupToolbar to change what the app bar holds.
 */
package app.ui.list

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import net.zenvatra.voyo.sk.R
import app.adapter.RecyclerViewEpoxyModelSourceForAdapter
import a0.a.a.a.b.b.a as ViewHolderModel
import app.ui.dsl.dimenAttr
import app.ui.dsl.includeUi
import app.ui.dsl.viewPager2
import com.google.android.material.appbar.AppBarLayout
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.design._AppBarLayout
import org.jetbrains.anko.design.appBarLayout
import org.jetbrains.anko.design.coordinatorLayout
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.progressBar
import org.jetbrains.anko.wrapContent

abstract class PagerScreenUi(
        context: Context,
        private val adapterSource: RecyclerViewEpoxyModelSourceForAdapter?
) : ViewHolderModel(context) {

    constructor(context: Context) : this(context, null)

    /** The form Java subclasses call: mask bit 2 leaves adapterSource at its default, null. */
    constructor(context: Context, adapterSource: RecyclerViewEpoxyModelSourceForAdapter?, mask: Int, marker: Any?) :
            this(context, if (mask and 2 != 0) null else adapterSource)

    /**
     * Assigned only inside createView; reading any of these three earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appBarLayout: AppBarLayout
    lateinit var viewPager: ViewPager2
    lateinit var progressBar: View

    override fun createView(ui: AnkoContext<out Context>): View = with(ui) {
        coordinatorLayout {
            fitsSystemWindows = true

            appBarLayout = appBarLayout {
                fitsSystemWindows = true
                // With no outline provider the app bar casts no elevation shadow over the screen.
                outlineProvider = null
                setBackgroundColor(Color.TRANSPARENT)
                setupToolbar()
            }.lparams(matchParent, wrapContent)

            frameLayout {
                viewPager = viewPager2 {
                    id = R.id.view_pager
                    isUserInputEnabled = false // disable paging by swipe

                    // With a null adapterSource the pager is left without an adapter, so one must
                    // be set on viewPager later.
                    adapterSource?.let { adapter = it.adapter }
                }.lparams(matchParent, matchParent)

                progressBar = progressBar {
                    // Starts hidden; it shows only once something sets its visibility.
                    visibility = View.GONE
                }.lparams(wrapContent, wrapContent) {
                    gravity = Gravity.CENTER_HORIZONTAL
                    topMargin = dip(24)
                }
            }.lparams(matchParent, matchParent) {
                // This behavior lays the frame out below the app bar inside the coordinator
                // layout, so the pager is not covered by the toolbar.
                behavior = AppBarLayout.ScrollingViewBehavior()
            }
        }
    }

    // Adds a toolbar of action bar height to the app bar
    open fun _AppBarLayout.setupToolbar() {
        includeUi<ToolbarUi>().view.layoutParams = AppBarLayout.LayoutParams(matchParent, dimenAttr(R.attr.actionBarSize)).apply {
            // Flags of 0 keep the toolbar fixed instead of scrolling it off with the content.
            scrollFlags = 0
        }
    }

}
