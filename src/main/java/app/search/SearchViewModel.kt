/*
 * Turns queries into recent-search lookups via searchRepository and publishes suggestions with a
 * SearchState through searchResults. A new query cancels the running job, and FeatureFlags.IS_AVOD
 * selects Avod or Svod mapping of the sections, with Idle when they hold no content.
 */
package app.search

import app.common.livedata.Resource
import app.common.livedata.ResultLiveData
import app.config.FeatureFlags
import app.data.remote.api.RecentSearchApi
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.Job

class SearchViewModel(
    val searchRepository: RecentSearchApi
) : BaseViewModel() {

    @JvmField val searchResults = ResultLiveData<ControllerData>(Resource.Loaded(ControllerData()))
    private var searchJob: Job? = null
    private var currentQuery: String? = null

    /**
     * Start searching
     */
    fun search(query: String) {
        // currentQuery starts null, so the initial empty query from init is not skipped.
        if (query == currentQuery) {
            return // Don't search the same query twice
        }
        currentQuery = query

        // Cancelling the prior job keeps a slower earlier response from overwriting results for
        // the newer query.
        searchJob?.cancel()

        // Under AVOD a blank query skips the request and emits empty ControllerData; otherwise
        // even an empty query is fetched.
        if (query.isNotBlank() || !FeatureFlags.IS_AVOD) {
            searchJob = launchWithErrorHandling {
                searchResults.value = Resource.Loading
                val data = searchRepository.findRecentSearch(query)
                var searchState: SearchState
                if (FeatureFlags.IS_AVOD) {
                    // Check which sections are present and not empty
                    val showsModel = data.sections.find { it.id == "srgs" }
                    val videosModel = data.sections.find {
                        it.id == "srge" || it.id == "srgeb"
                    }
                    val showsNotEmpty = showsModel?.content?.isNotEmpty() ?: false
                    val videosNotEmpty = videosModel?.content?.isNotEmpty() ?: false
                    // Idle only when both are absent or empty; shows empty with one video still
                    // gives Avod.
                    searchState = if (!showsNotEmpty && !videosNotEmpty) {
                        SearchState.Idle
                    } else {
                        SearchState.Avod(shows = showsModel, videos = videosModel)
                    }
                } else {
                    // Svod uses only the first section, if any.
                    val section = data.sections.getOrNull(0)
                    searchState = if (section?.content?.isNotEmpty() == true) {
                        SearchState.Svod(section)
                    } else {
                        SearchState.Idle
                    }
                }
                searchResults.value = Resource.Loaded(
                    ControllerData(
                        data.suggestions,
                        searchState
                    )
                )
            }
        } else {
            searchResults.value = Resource.Loaded(ControllerData())
        }
    }

    init {
        search("") // Emit suggestions
    }
}
