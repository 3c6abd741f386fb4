/*
 * Holds profile screen state: the user profile observed from the repository as LiveData, a
 * unit-result UI state that the logout flow drives, and public dependencies that other classes
 * reach through the view model.
 */
package app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.download.ContentFeed
import app.common.livedata.UnitResultLiveData
import app.data.user.UserProfile
import app.data.user.repository.UserRepository
import app.downloads.repository.DownloadsRepository
import app.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch
import timber.log.Timber

class ProfileViewModel(
    userRepository: UserRepository,
    val downloadsRepository: DownloadsRepository,
    val logouter: ContentFeed
) : BaseViewModel2() {

    val userState: LiveData<UserProfile> = userRepository.observeAccount().asLiveData()
    val uiState = UnitResultLiveData()

    init {
        // The fetch starts on construction in viewModelScope, so it is cancelled if the view model
        // is cleared first.
        viewModelScope.launch {
            try {
                userRepository.fetchAndSaveUser()
            } catch (e: Throwable) {
                // Failures are only logged
                Timber.e(e)
            }
        }
    }
}
