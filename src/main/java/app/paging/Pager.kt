/*
 * Accumulates items across numbered pages from fetchAction, starting at page 1, and publishes the
 * running list with the last page as Loaded or LoadedAll, depending on hasMore.
 */
package app.paging

import app.common.livedata.Resource
import app.common.livedata.ResultLiveData

class Pager<T, R : Pager.Page<T>>(val fetchAction: suspend (page: Int) -> R) {
    val result = ResultLiveData<PagedResult<T, R>>()

    interface Page<T> {
        fun items(): List<T>
        fun hasMore(): Boolean
    }

    data class PagedResult<T, R>(@JvmField val pagedList: List<T>, @JvmField val result: R)

    var pages: List<T> = emptyList()
    var nextPage: Int = 1

    suspend fun fetch() {
        val page = fetchAction.invoke(nextPage)
        pages = pages + page.items()

        if (page.hasMore())
            result.value = Resource.Loaded(PagedResult(pages, page))
        else
            result.value = Resource.LoadedAll(PagedResult(pages, page))
        // Advances only after the fetch succeeds, so if fetchAction throws, the next call asks for
        // the same page again.
        nextPage++
    }
}
