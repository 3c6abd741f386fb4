/*
 * createView builds a list screen's views: a NestedScrollRecyclerView set up from the constructor
 * arguments, wrapped in a SwipeRefreshLayout that becomes the root. The optional callbacks decide
 * which features exist, so a holder without them has no paging listener and a disabled pull
 * gesture. recyclerView, swipeRefreshLayout and scrollListener are filled in only there; reading
 * the lateinit ones earlier throws UninitializedPropertyAccessException.
 */
package app.ui.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.recycler.NestedScrollRecyclerView
import com.airbnb.epoxy.EpoxyController
import org.jetbrains.anko.AnkoContext
import a0.a.a.a.b.b.a as ViewHolderModel

/**
 * The list part of a list screen: an Epoxy recycler view in a swipe-to-refresh layout. Refresh is
 * on only with onRefresh, paging (scrollListener) only with onScrolledToEnd. recyclerSetup gets the
 * recycler view both as receiver and as argument.
 */
class ContentHolder @JvmOverloads constructor(
    context: Context,
    val controller: EpoxyController? = null,
    private val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false),
    private val itemDecoration: RecyclerView.ItemDecoration? = null,
    private val onScrolledToEnd: (() -> Unit)? = null,
    private val onRefresh: (() -> Unit)? = null,
    private val recyclerSetup: NestedScrollRecyclerView.(NestedScrollRecyclerView) -> Unit = {}
) : ViewHolderModel(context) {

    lateinit var swipeRefreshLayout: SwipeRefreshLayout
        private set

    lateinit var recyclerView: NestedScrollRecyclerView
        private set

    // Non-null only when onScrolledToEnd was given. It starts with loadMoreEnabled false, so the
    // owner must switch that on before the first page request can fire.
    @JvmField
    var scrollListener: ScrollListener? = null

    val view: View
        get() = h()

    override fun createView(ui: AnkoContext<out Context>): View {
        val list = NestedScrollRecyclerView(ui.ctx).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Paging depends on ScrollListener, which does nothing unless this is a
            // LinearLayoutManager.
            layoutManager = this@ContentHolder.layoutManager
            itemDecoration?.let { addItemDecoration(it) }
            onScrolledToEnd?.let { onEnd ->
                val listener = ScrollListener(onEnd)
                scrollListener = listener
                addOnScrollListener(listener)
            }
            controller?.let { setController(it) }
        }
        recyclerView = list
        // Runs after the defaults above, so it can override the layout manager or decorations, and
        // before the list is placed in the refresh layout.
        list.recyclerSetup(list)
        swipeRefreshLayout = SwipeRefreshLayout(ui.ctx).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // With no onRefresh the pull gesture is off. Nothing here clears the spinner, so the
            // owner resets swipeRefreshLayout.isRefreshing once loading ends.
            isEnabled = onRefresh != null
            onRefresh?.let { refresh -> setOnRefreshListener { refresh() } }
            addView(list)
        }
        return swipeRefreshLayout
    }
}
