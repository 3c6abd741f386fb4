/*
 * Paging trigger for a list with a linear layout manager. Every scroll callback checks whether the
 * last visible item is among the final THRESHOLD items. When it is, the listener turns
 * loadMoreEnabled off and fires the callback once. It stays off until the owner enables it for the
 * next page.
 */
package app.ui.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled to within a few rows of its end, as long as
 * loadMoreEnabled is on.
 */
class ScrollListener(private val onScrolledToEnd: () -> Unit) : RecyclerView.OnScrollListener() {

    @JvmField
    var loadMoreEnabled = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!loadMoreEnabled) return
        // With any other layout manager, no page is ever requested.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // NO_POSITION means nothing is laid out. With 20 items, the callback fires once the last
        // visible position reaches 16.
        if (lastVisible != RecyclerView.NO_POSITION && lastVisible >= layoutManager.itemCount - THRESHOLD) {
            // Off until the owner turns it on again for the next page.
            loadMoreEnabled = false
            onScrolledToEnd()
        }
    }

    private companion object {
        const val THRESHOLD = 4
    }
}
