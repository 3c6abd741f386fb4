/*
 * Binds the base downloads view model to one show: it streams that show's downloads into
 * downloadsState and exposes base LiveData and actions under this screen's names.
 */
package downloads.show

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.cache.downloads.BaseDownloadsViewModel
import app.data.user.repository.UserRepository
import app.downloads.repository.DownloadsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import net.zenvatra.novaplus.domain.Content

/**
 * The downloaded episodes of one show ([showId]): the list, edit mode, play (after the geo check),
 * delete and retry.
 */
class ShowDownloadsViewModel(
    showId: String,
    downloadsRepository: DownloadsRepository,
    userRepository: UserRepository,
    appCoroutineScope: CoroutineScope,
) : BaseDownloadsViewModel(downloadsRepository, userRepository, appCoroutineScope = appCoroutineScope) {

    /**
     * Edit mode is read from the base class's loading LiveData, which onEditClick targets through
     * toggleLoading.
     */
    @JvmField
    val isEditable: LiveData<Boolean> = loading

    /** Content that passed the geo check and is to be played. */
    @JvmField
    val open: LiveData<Content> = contentClickEvents

    /** The content is not available in the user's country. */
    @JvmField
    val showDialog: LiveData<Unit> = loadingToggle

    /** A retried download has a stream fetcher to follow. */
    @JvmField
    val downloadsController: LiveData<Unit> = pageClickEvents

    init {
        viewModelScope.launch {
            // The collection lives in viewModelScope, so the list follows repository changes until
            // the view model is cleared; each emission replaces downloadsState.
            downloadsRepository.observeDownloadsFor(showId).collect { downloadsState.value = it }
        }
    }

    fun onDelete(contentId: String) = deleteDownload(contentId)

    fun onEditClick() = toggleLoading()

    /**
     * Tapping a download takes the same path as play, through onPlayClick.
     */
    fun onDownloadClick(content: Content) = onPlayClick(content)
}
