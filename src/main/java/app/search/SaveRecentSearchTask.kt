/*
 * A suspend function object that, when invoked with a scope, calls saveRecentSearchSuspend with
 * the query, category and view model it was built with.
 */
package app.search

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block launched by SearchFragment when a result is tapped: records the phrase and the
 * content id as a recent search.
 */
class SaveRecentSearchSuspend(
    private val query: String,
    private val category: String,
    private val viewModel: SearchViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveRecentSearchSuspend(query, category, viewModel)
    }
}
