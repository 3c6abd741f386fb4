package app.search

import net.zenvatra.novaplus.networking.model.request.SaveRecentSearchRequest
import timber.log.Timber

suspend fun saveRecentSearchSuspend(query: String, category: String, viewModel: SearchViewModel) {
    // Any Throwable from saving goes to Timber.e and is not rethrown.
    try {
        viewModel.searchRepository.saveRecentSearch(
            SaveRecentSearchRequest(
                query = query,
                category = category
            )
        )
    } catch (t: Throwable) {
        Timber.e(t)
    }
}
