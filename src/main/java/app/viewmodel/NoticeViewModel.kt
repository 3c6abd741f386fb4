/*
 * Hands the repository's notices LiveData straight to observers; the view model keeps no copy of
 * its own.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.data.user.repository.UserRepository
import net.zenvatra.novaplus.domain.Notice

/** The app notices from the last app-init, each delivered once. */
class NoticeViewModel(userRepository: UserRepository) : ViewModel() {
    @JvmField
    val notices: LiveData<List<Notice>> = userRepository.notices
}
