/*
 * Rebuilds the download screen's tab bar from a flow of string-resource lists for as long as the
 * owner's lifecycle is at least the given state. DownloadsLifecycleJob restarts a fresh
 * DownloadsTabsJob each time that state is reached. The collector clears and re-adds every tab on
 * each emission.
 */
package app.cache.downloads

import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ui.dsl.textViewWithText
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.zenvatra.novaplus.main.screens.downloads.DownloadsFragment

class DownloadsLifecycleJob(
    private val lifecycleOwner: LifecycleOwner,
    private val repeatState: Lifecycle.State,
    private val flow: Flow<List<Int>>,
    private val fragment: DownloadsFragment,
    private val listener: DownloadsHeaderView,
) {

    suspend fun run() {
        // Suspends until the lifecycle is destroyed, cancelling collection when it falls below
        // repeatState and restarting it on the next return.
        lifecycleOwner.repeatOnLifecycle(repeatState) {
            DownloadsTabsJob(
                flow = flow,
                fragment = fragment,
                listener = listener
            ).run()
        }
    }

    private class DownloadsTabsJob(
        private val flow: Flow<List<Int>>,
        private val fragment: DownloadsFragment,
        private val listener: DownloadsHeaderView,
    ) {
        @OptIn(InternalCoroutinesApi::class)
        suspend fun run() {
            flow.collect(DownloadsTabsCollector(fragment, listener))
        }

        private class DownloadsTabsCollector(
            private val fragment: DownloadsFragment,
            private val listener: DownloadsHeaderView,
        ) : FlowCollector<List<Int>> {
            /**
             * Each value holds string resource ids in tab order, and every emission fully replaces
             * the previous tabs.
             */
            override suspend fun emit(value: List<Int>) {
                val tabs = value

                with(listener.tabLayout) {
                    removeAllTabs()
                    tabs.forEachIndexed { index, titleRes ->
                        addTab(
                            newTab().setCustomView(context.textViewWithText(fragment.getString(titleRes))),
                            index == fragment.createScreenState().selectedIndex
                        )
                    }
                }

                // An empty list leaves the bar without tabs and shows the empty text instead.
                listener.setEmptyTextVisible(tabs.isEmpty())
            }
        }

    }
}
