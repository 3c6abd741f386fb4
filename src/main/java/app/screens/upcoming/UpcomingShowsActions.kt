/*
 * Two callbacks for the upcoming shows screen. LoadShowsAction calls fetch(true) on the object
 * that createScreenState returns. ApplyPaddingAction sets a 16 dp bottom padding with clipping
 * off, so items can scroll through that gap.
 */
package app.screens.upcoming

import app.ui.recycler.NestedScrollRecyclerView
import app.util.dp
import net.zenvatra.novaplus.main.screens.upcoming.UpcomingShowsFragment

/**
 * Swipe to refresh on the upcoming shows: reloads the list.
 */
class LoadShowsAction(private val fragment: UpcomingShowsFragment) : () -> Unit {
    override fun invoke() {
        fragment.createScreenState().fetch(true)
    }
}

/**
 * List set-up of the upcoming shows: room below the last card, which the list scrolls into.
 */
object ApplyPaddingAction : (NestedScrollRecyclerView) -> Unit {
    override fun invoke(recyclerView: NestedScrollRecyclerView) {
        recyclerView.setPadding(0, 0, 0, recyclerView.context.dp(16))
        recyclerView.clipToPadding = false
    }
}
