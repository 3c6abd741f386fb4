/*
 * View model for the favourites screen: it collects the repository's favourites flow, keeps the
 * selected tab index in range, and republishes the tabs and the selected tab's content as
 * LiveData. A refresh starts on creation. Removal goes through the repository, so the screen
 * changes only when the flow emits again.
 */
package app.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.livedata.Resource
import app.download.FavoritesData
import app.download.repository.DownloadRepository
import app.messaging.TopicSubscriber
import app.viewmodel.BaseViewModel2
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import net.zenvatra.novaplus.domain.Content
import w.s.h0_2

/**
 * The favourites screen: one tab per favourites category, the content of the selected tab, and
 * an edit mode in which items can be removed.
 */
class FavoritesViewModel(
    private val favoritesRepository: DownloadRepository,
    private val notificationTopicsManager: TopicSubscriber
) : BaseViewModel2() {

    /** Edit mode; the fragment's menu toggles it. */
    @JvmField
    val editMode = h0_2(false)

    /**
     * The same object as editMode, typed as read-only LiveData for observers.
     */
    @JvmField
    val editModeState: LiveData<Boolean> = editMode

    /** Tab titles: Idle while loading, Empty with no favourites, Loaded otherwise. */
    @JvmField
    val tabs = MutableLiveData<Resource<List<String>>>(Resource.Idle)

    /** The content of the selected tab. */
    @JvmField
    val content = MutableLiveData<List<Content>>(emptyList())

    @JvmField
    var currentTab = 0

    /**
     * The last emitted data; it is null before the first emission, and content stays empty until
     * then.
     */
    private var favorites: FavoritesData? = null

    init {
        viewModelScope.launch {
            favoritesRepository.observeFavorites().collect { showFavorites(it) }
        }
        // Only the refresh runs under launchWithErrorHandling; its data arrives through the
        // collector above.
        launchWithErrorHandling {
            favoritesRepository.refresh()
        }
    }

    override fun handleError(error: Throwable) {
        super.handleError(error)
        // After the base handling, the error replaces the tabs state.
        tabs.value = Resource.Error(error)
    }

    fun selectTab(position: Int) {
        currentTab = position
        showContent()
    }

    /** Removes one favourite (edit mode) and its push topic; the list refreshes from the repository. */
    internal suspend fun removeFavorite(contentId: String) {
        favoritesRepository.removeFavorite(contentId)
        // Runs after the removal; if removeFavorite throws, the topic stays subscribed.
        notificationTopicsManager.unsubscribe(contentId)
    }

    private fun showFavorites(data: FavoritesData) {
        favorites = data
        if (data.categories.isEmpty()) {
            currentTab = 0
            tabs.value = Resource.Empty
            // With nothing left to edit, edit mode is switched off.
            editMode.value = false
        } else {
            // Example: with tab 4 selected and only 3 categories now, the index becomes 2.
            currentTab = currentTab.coerceIn(0, data.categories.size - 1)
            tabs.value = Resource.Loaded(data.categories)
        }
        showContent()
    }

    private fun showContent() {
        // A missing index, as from selectTab(5) with 3 categories, yields an empty list.
        content.value = favorites?.content?.getOrNull(currentTab).orEmpty()
    }
}
