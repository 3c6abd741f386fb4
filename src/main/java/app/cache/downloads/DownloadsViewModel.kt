/*
 * Turns the repository's download stream into tabs: downloads are grouped by content kind, only
 * movies and TV shows are kept, and each group gets a string resource for its title. The collector
 * in init stores the groups in tabs, publishes the titles through categoriesMutable, then calls
 * selectTab, which writes the chosen group into the inherited downloadsState. categoriesDataStream
 * pairs the latest titles with the inherited loading value, which serves as the edit-mode flag.
 */
package app.cache.downloads

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.data.user.repository.UserRepository
import app.download.ContentKind
import app.downloads.repository.DownloadsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import net.zenvatra.voyo.sk.R
import timber.log.Timber
import kotlin.coroutines.EmptyCoroutineContext

class DownloadsViewModel(
    downloadsRepository: DownloadsRepository,
    userRepository: UserRepository,
    appCoroutineScope: CoroutineScope,
) : BaseDownloadsViewModel(downloadsRepository, userRepository, appCoroutineScope = appCoroutineScope) {

    private var tabs: DownloadsData? = null
    var selectedIndex: Int = 0

    /**
     * One replayed value lets late collectors of categoriesDataStream see the current titles, and
     * dropping the oldest buffered value means the tryEmit in the collector never fails.
     */
    private val categoriesMutable = MutableSharedFlow<List<Int>>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val categoriesDataStream = combine(categoriesMutable, loading.asFlow()) { categories, editing ->
        CategoriesData(categories, editing)
    }

    /**
     * Emits the result of getFreeSpace once per run, and the block stays active for 5000 ms after
     * the last observer leaves.
     */
    val usedSpaceLiveData: LiveData<Long> = liveData(EmptyCoroutineContext, 5000L) {
        emit(downloadsRepository.getFreeSpace())
    }

    init {
        viewModelScope.launch {
            downloadsRepository.observeDownloads()
                .collect { downloads ->
                    val groupedDownloads = downloads.groupBy { it.content.type }
                        .filterKeys { it == ContentKind.MOVIE || it == ContentKind.TV_SHOW }
                    // Keys keep first-seen order, matching groupedDownloads.values, so a category
                    // index is also its downloads index. Unknown kinds are left out, which keeps
                    // that alignment.
                    val categories = groupedDownloads.keys.map {
                        when (it) {
                            ContentKind.MOVIE -> R.string.downloads_movies
                            ContentKind.TV_SHOW -> R.string.downloads_shows
                            else -> Timber.d("Content with type $it shouldn't be in downloads tabs").let { 0 }
                        }
                    }
                    val tabs = DownloadsData(categories, groupedDownloads.values.toList())
                    this@DownloadsViewModel.tabs = tabs
                    categoriesMutable.tryEmit(tabs.categories)
                    // Keeps the previous tab while it still exists: with selectedIndex 1 and only
                    // movies left, the range is 0..0, so index 0 is chosen; with no downloads the
                    // range is empty, index 0 is used and selectTab shows an empty list.
                    selectTab(selectedIndex.takeIf { it in 0..tabs.downloads.size - 1 } ?: 0)
                }
        }
    }

    fun selectTab(index: Int) {
        selectedIndex = index
        // Before the first emission tabs is null, so the shown list is empty.
        downloadsState.value = tabs?.downloads?.getOrNull(index) ?: emptyList()
    }

    /**
     * Holds string resource ids for the tab titles plus the edit-mode flag.
     */
    data class CategoriesData(val categories: List<Int>, val isEditMode: Boolean)
}
