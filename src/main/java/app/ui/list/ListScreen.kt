/*
 * Builds a list screen: an outer frame holding a coordinator layout with a transparent app bar and
 * toolbar, the list, a centred progress spinner and an empty-state text. createView must run
 * first, since it fills the lateinit views that showProgress and setEmptyTextVisible use.
 * createList builds the list and stores it in listLayout. appBarEnabled picks where the list goes:
 * under the coordinator in the outer frame, or inside the coordinator below the app bar. With
 * scrollEffect, listeners are attached to the list, and updateBackgroundOnScroll turns the list's
 * scroll position into the app bar's background alpha.
 */
package app.ui.list

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import net.zenvatra.voyo.sk.R
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.design._AppBarLayout
import org.jetbrains.anko.design.appBarLayout
import org.jetbrains.anko.design.coordinatorLayout
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.progressBar
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent
import app.ui.recycler.NestedScrollRecyclerView
import app.ui.extensions.styleBody
import app.util.applyTextSize
import app.util.dp
import app.util.setTextColorRes
import com.dorsalin.sdk.R as DorsalinR
import app.ui.list.ContentHolder
import common.ui.attrDimension
import common.ui.colorWithAlpha
import common.ui.createComponent
import a0.a.a.a.b.b.a as ViewHolderModel

open class ListScreen(
    context: Context,
    private val scrollEffect: Boolean = false,
    private val headerConfig: com.airbnb.epoxy.EpoxyController? = null,
    private val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false),
    private val itemDecoration: RecyclerView.ItemDecoration? = null,
    private val emptyTextSize: Int? = null,
    private val onShown: (() -> Unit)? = null,
    private val onHidden: (() -> Unit)? = null,
    private val appBarEnabled: Boolean = false,
    private val listInit: NestedScrollRecyclerView.() -> Unit = {}
) : ViewHolderModel(context) {

    /** The form Java subclasses call: bit i of mask gives the i-th argument (from 1, scrollEffect) its default. */
    constructor(
        context: Context,
        scrollEffect: Boolean,
        headerConfig: com.airbnb.epoxy.EpoxyController?,
        layoutManager: RecyclerView.LayoutManager?,
        itemDecoration: RecyclerView.ItemDecoration?,
        emptyTextSize: Int?,
        onShown: Function0<*>?,
        onHidden: Function0<*>?,
        appBarEnabled: Boolean,
        listInit: (NestedScrollRecyclerView.() -> Unit)?,
        mask: Int,
        marker: Any?
    ) : this(
        context,
        if (mask and 2 != 0) false else scrollEffect,
        if (mask and 4 != 0) null else headerConfig,
        if (mask and 8 != 0 || layoutManager == null) LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) else layoutManager,
        if (mask and 16 != 0) null else itemDecoration,
        if (mask and 32 != 0) null else emptyTextSize,
        if (mask and 64 != 0) null else onShown?.let { f -> { f.invoke(); Unit } },
        if (mask and 128 != 0) null else onHidden?.let { f -> { f.invoke(); Unit } },
        if (mask and 256 != 0) false else appBarEnabled,
        if (mask and 512 != 0 || listInit == null) ({}) else listInit
    )

    // Assigned in createView; reading it before then throws.
    lateinit var appBarLayout: AppBarLayout
    /** appBarLayout under the name the overview screen reads. */
    val appBar: AppBarLayout get() = appBarLayout
    // Set by createList each time it runs, so it always holds the list most recently built.
    lateinit var listLayout: ContentHolder
    lateinit var progress: ProgressBar
        private set
    private lateinit var txtEmpty: TextView

    @SuppressLint("NewApi")
    override fun createView(ui: AnkoContext<Context>) = with(ui) {
        frameLayout {
            // When enabled, the list is added to the outer frame before the coordinator, so it
            // fills the whole screen and the app bar is drawn over it instead of pushing it down.
            if(appBarEnabled) {
                createList(this).view
                    .layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            }
            coordinatorLayout {
                fitsSystemWindows = true
                appBarLayout = appBarLayout {
                    fitsSystemWindows = true
                    // A null outline provider removes the app bar's elevation shadow, and the
                    // transparent background leaves the colour to the scroll fade.
                    outlineProvider = null
                    backgroundColor = Color.TRANSPARENT
                    configureToolbar()
                }.lparams(width = matchParent, height = wrapContent)

                // Otherwise the list sits in the coordinator, and ScrollingViewBehavior lays it
                // out below the app bar.
                if(!appBarEnabled)
                    createList(this).view.lparams(width = matchParent, height = matchParent) {
                        behavior = AppBarLayout.ScrollingViewBehavior()
                    }

                progress = progressBar {
                    visibility = View.GONE
                }.lparams {
                    gravity = Gravity.CENTER
                }

                // Added last, so it draws above the list and the spinner, and it stays visible
                // until setEmptyTextVisible(false) hides it.
                txtEmpty = textView {
                    emptyTextSize?.let(this::applyTextSize)
                    styleBody()
                    setTextColorRes(R.color.accent)
                    padding = context.dp(32)
                    gravity = Gravity.CENTER_HORIZONTAL
                }.lparams {
                    gravity = Gravity.CENTER
                }
            }
        }
    }

    // Shows exactly one of the spinner and the list, so the two are never visible together.
    fun showProgress(show: Boolean) {
        progress.visibility = if (show) View.VISIBLE else View.GONE
        listLayout.view.visibility = if (show) View.GONE else View.VISIBLE
    }

    open fun _AppBarLayout.configureToolbar() {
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
            // Zero scroll flags keep the toolbar pinned while content scrolls.
            scrollFlags = 0
        }
    }

    fun createList(view: ViewManager) = ContentHolder(
        context,
        headerConfig,
        layoutManager,
        itemDecoration,
        onShown,
        onHidden
    ) {
        if (scrollEffect) {
            val gradientLength = context.dp(8)

            // The same 8dp length is passed to both listeners, and the global layout hook also
            // fires on layout passes, not only on scrolls.
            addOnScrollListener(BackgroundScrollListener(this, gradientLength, this@ListScreen))
            viewTreeObserver.addOnGlobalLayoutListener(
                BackgroundLayoutListener(
                    this,
                    gradientLength,
                    this@ListScreen
                )
            )
        }
        // Runs after the scroll hooks, so callers' setup is applied last.
        listInit()
    }.also {
        listLayout = it
        AnkoInternals.addView(view, it.view)
    }

    fun setEmptyTextVisible(visible:Boolean){
        txtEmpty.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        // Fades in the app bar background while the list scrolls through its first item
        fun ListScreen.updateBackgroundOnScroll(
            view: RecyclerView,
            gradientLength: Int
        ) {
            if (view.layoutManager is LinearLayoutManager) {
                val layoutManager = view.layoutManager as LinearLayoutManager
                // No visible item (empty list) gives 0, a transparent bar. With item 0 visible,
                // scroll is how far its top has moved above the top padding. Past item 0 the full
                // length is used. Example: padding 0, child top -5, length 16 gives scroll 5, then
                // alpha 5*100/16 = 31.
                val scroll = when (layoutManager.findFirstVisibleItemPosition()) {
                    RecyclerView.NO_POSITION -> 0
                    0 -> view.paddingTop - view.getChildAt(0).top
                    else -> gradientLength
                }.coerceIn(0..gradientLength)

                // The value runs from 0 to 100 because scroll was clamped to 0..gradientLength.
                val appBarAlpha = (scroll.toFloat() * 100 / gradientLength).toInt()
                appBarLayout.backgroundColor =
                    view.colorWithAlpha(R.color.primary, appBarAlpha)
            }
        }
    }
}
