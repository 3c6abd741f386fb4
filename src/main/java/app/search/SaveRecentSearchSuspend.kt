package app.search

import net.zenvatra.novaplus.networking.model.request.SaveRecentSearchRequest

suspend fun saveRecentSearchSuspend(query: String, category: String, viewModel: SearchViewModel) {
    // Any Throwable from saving goes to i0.a.a.d.c and is not rethrown.
    try {
        viewModel.searchRepository.saveRecentSearch(
            SaveRecentSearchRequest(
                query = query,
                category = category
            )
        )
    } catch (t: Throwable) {
        i0.a.a.d.c(t)
    }
}
