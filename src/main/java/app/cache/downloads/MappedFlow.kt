/*
 * Maps a CategoriesData flow to its categories list: collect wraps the downstream collector in
 * Collector, which forwards only value.categories, so each upstream value gives exactly one
 * downstream value, with no buffering or deduplication.
 */
package app.cache.downloads

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
class MappedFlow(
    private val upstream: Flow<DownloadsViewModel.CategoriesData>,
) : Flow<List<Int>> {

    override suspend fun collect(collector: FlowCollector<List<Int>>) {
        upstream
            .collect(Collector(collector))
    }

    private class Collector(
        private val collector: FlowCollector<List<Int>>,
    ) : FlowCollector<DownloadsViewModel.CategoriesData> {

        override suspend fun emit(value: DownloadsViewModel.CategoriesData) {
            collector.emit(value.categories)
        }
    }
}
