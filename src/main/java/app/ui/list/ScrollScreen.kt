/*
 * Builds a screen that scrolls a single content view: a coordinator layout with a transparent app
 * bar and toolbar over a NestedScrollView, which holds a frame with the subclass's content and a
 * centred progress spinner. createView fills the lateinit views, so it must run before
 * showProgress. With scrollEffect, a listener holder and a layout listener are attached to the
 * scroll view, and updateAppBarColor turns its scrollY into the app bar's background alpha.
 */
package app.ui.list

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.google.android.material.appbar.AppBarLayout
import net.zenvatra.voyo.sk.R
import com.dorsalin.sdk.R as DorsalinR
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.design._AppBarLayout
import org.jetbrains.anko.design.appBarLayout
import org.jetbrains.anko.design.coordinatorLayout
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.progressBar
import org.jetbrains.anko.support.v4._NestedScrollView
import org.jetbrains.anko.support.v4.nestedScrollView
import org.jetbrains.anko.wrapContent
import app.util.dp
import common.ui.attrDimension
import common.ui.colorWithAlpha
import common.ui.createComponent
import a0.a.a.a.b.b.a as ViewHolderModel

abstract class ScrollScreen(
    context: Context,
    private val scrollEffect: Boolean = false
) : ViewHolderModel(context) {

    /**
     * Assigned in createView, and read by updateAppBarColor.
     */
    lateinit var appBarLayout: AppBarLayout
    lateinit var progress: ProgressBar
        private set
    lateinit var content: View
        private set

    @SuppressLint("NewApi")
    override fun createView(ui: AnkoContext<Context>) = with(ui) {
        coordinatorLayout {
            fitsSystemWindows = true
            appBarLayout = appBarLayout {
                fitsSystemWindows = true
                outlineProvider = null
                backgroundColor = Color.TRANSPARENT
                configureToolbar()
            }.lparams(width = matchParent, height = wrapContent)

            nestedScrollView {
                // Stretches the content to the viewport's height when it is shorter than the
                // screen.
                isFillViewport = true
                if (scrollEffect) {
                    val gradientLength = context.dp(8)
                    // One holder, wrapped by ScrollChangeAdapter, receives scroll changes, while a
                    // separate layout listener gets the same 8dp length.
                    val listener = ScrollListenerHolder(this@ScrollScreen, this, gradientLength)

                    setOnScrollChangeListener(ScrollChangeAdapter(listener))
                    viewTreeObserver.addOnGlobalLayoutListener(
                ScrollLayoutListener(this@ScrollScreen, this, gradientLength)
            )
        }
        frameLayout {
                    // The progress bar is added after the content, so it draws over it in the same
                    // frame.
                    content = createContent(this)

                    progress = progressBar {
                        visibility = View.GONE
                    }.lparams {
                        gravity = Gravity.CENTER
                    }
                }.lparams(width = matchParent, height = wrapContent)
            }.lparams(width = matchParent, height = matchParent){
                // Places the scroll view below the app bar in the coordinator.
                behavior = AppBarLayout.ScrollingViewBehavior()
            }
        }
    }

    private fun _AppBarLayout.configureToolbar() {
        // Adds the toolbar component to the app bar at the action bar height
        val toolbar = createComponent(
            AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0),
            this,
            ToolbarComponent::class.java
        )
        AnkoInternals.addView(this, toolbar.view)
        (toolbar as ToolbarComponent).view.layoutParams = AppBarLayout.LayoutParams(
            AppBarLayout.LayoutParams.MATCH_PARENT,
            attrDimension(DorsalinR.attr.actionBarSize)
        ).apply {
            // Zero scroll flags keep the toolbar pinned.
            scrollFlags = 0
        }
    }

    /**
     * Builds the screen's body inside the given frame; the returned view is the one showProgress
     * hides and shows.
     */
    abstract fun createContent(frameLayout: FrameLayout): View

    fun showProgress(show: Boolean) {
        progress.visibility = if (show) View.VISIBLE else View.GONE
        content.visibility = if (show) View.GONE else View.VISIBLE
    }

    companion object {
        // Fades in the app bar background over the first scrollLength pixels of scrolling
        fun ScrollScreen.updateAppBarColor(
            scrollView: _NestedScrollView,
            scrollLength: Int
        ) {
            val appBar = appBarLayout
            // Clamped, so any scroll past scrollLength gives full opacity. Example: length 16 and
            // scrollY 4 give alpha 25, while scrollY 40 gives 100.
            val scroll = scrollView.scrollY
                .coerceIn(0..scrollLength)

            val appBarAlpha = (scroll.toFloat() * 100 / scrollLength).toInt()
            appBar.backgroundColor =
                scrollView.colorWithAlpha(R.color.primary, appBarAlpha)
        }
    }
}
