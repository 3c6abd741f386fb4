/*
 * Loads an overview and its category tabs, publishing the overview in overviewState and the tab
 * list with its selection in categories. fetch cancels any running job, then either reloads from
 * overviewRepository or serves a cached overview for the category, loading it when the cache has
 * none. loadCategories resolves which category is selected and stores the result in overviewCache
 * under that id. It also flags reloadTabs when the category list changed. handleError additionally
 * posts failures into overviewState.
 */
package app.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.livedata.Resource
import app.common.livedata.ResultLiveData
import app.data.remote.api.ProfileApi
import app.download.repository.DownloadRepository
import app.home.model.Overview
import app.viewmodel.BaseViewModel2
import app.messaging.TopicSubscriber
import kotlinx.coroutines.Job
import net.zenvatra.novaplus.domain.deeplink.DeepLink

class OverviewViewModel(
    link: DeepLink?,
    internal val overviewRepository: ProfileApi,
    private val overviewCache: ContentCache,
    internal val favoritesRepository: DownloadRepository,
    internal val notificationTopicsManager: TopicSubscriber
) : BaseViewModel2() {
    /**
     * Holds the selected tab id, the tab list, and whether that list differs from the previously
     * published one.
     */
    data class CategoriesData(
        @JvmField val selectedCategoryId: String?,
        @JvmField val categories: List<Overview.Category>,
        @JvmField val reloadTabs: Boolean
    )

    /**
     * Only the latest fetch runs; each new fetch cancels this one first.
     */
    private var job: Job? = null
    private val categoriesData: MutableLiveData<CategoriesData> = MutableLiveData()
    @JvmField val categories: LiveData<CategoriesData> = categoriesData
    @JvmField val overviewState = ResultLiveData<Overview>()

    init {
        // Only an Overview deep link supplies a starting category; otherwise the first load passes
        // null.
        val category = if (link is DeepLink.Overview) link.category?.code else null
        fetch(category, false)
    }

    override fun handleError(error: Throwable) {
        super.handleError(error)
        // Sends the failure to overviewState observers after the base handling.
        overviewState.value = Resource.Error(error)
    }

    fun fetch(category: String?, reload: Boolean) {
        job?.cancel()
        job = launchWithErrorHandling {
            if (category != null) {
                categoriesData.value?.let {
                    // Moves the selection at once while keeping the current tabs; nothing happens
                    // before the first load has published data.
                    categoriesData.value = CategoriesData(category, it.categories, false)
                }
            }
            if (reload) {
                overviewState.postLoading()
                loadCategories(category)
            } else {
                overviewState.value = Resource.Idle
                // Use the cached overview if there is one, otherwise load it
                var loadedFromCache = false
                if (category != null) {
                    // The cache is checked only for a non-null category, so a null category always
                    // loads from overviewRepository.
                    overviewCache.getContent(category)?.let {
                        overviewState.value = Resource.Loaded(it)
                        categoriesData.value = CategoriesData(
                            category,
                            it.categories,
                            categoriesData.value?.categories != it.categories
                        )
                        loadedFromCache = true
                    }
                }

                if (!loadedFromCache) loadCategories(category)
            }
        }
    }

    private suspend fun loadCategories(category: String?) {
        // A null response throws here and ends the job.
        val loaded = overviewRepository.getProfile(category)!!
        // Keeps the requested id only if it is a loaded tab, otherwise takes the first tab. For
        // example, request "b" with tabs [a, c] selects "a". No tabs gives null.
        val selected =
            if (loaded.categories.any { it.id == category }) category
            else loaded.categories.firstOrNull()?.id
        overviewState.value = Resource.Loaded(loaded)
        // Keyed by the resolved id, so in the example above the result is cached under "a" rather
        // than "b".
        overviewCache.putContent(selected.orEmpty(), loaded)

        // reloadTabs is true on the first publish or whenever the loaded list differs from the
        // previous one.
        categoriesData.value = CategoriesData(
            selected,
            loaded.categories,
            categoriesData.value?.categories != loaded.categories
        )
    }

    companion object {
        /** loadCategories under the name FetchAndCacheContinuation resumes. */
        @JvmStatic
        suspend fun fetchAndCacheOverviewResponse(viewModel: OverviewViewModel, category: String?) =
            viewModel.loadCategories(category)
    }

    /**
     * Returns null before any categories are published or when the selected id matches no tab.
     */
    fun findSelectedCategory(): Overview.Category? {
        val data = categoriesData.value ?: return null
        return data.categories.find { it.id == data.selectedCategoryId }
    }
}
