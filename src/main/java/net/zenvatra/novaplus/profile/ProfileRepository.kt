/*
 * refresh launches a coroutine in the injected scope and returns at once. An Exception thrown by
 * the fetch is logged as a warning and never reaches the caller.
 */
package net.zenvatra.novaplus.profile

import app.data.user.repository.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/** Brings the stored user profile up to date with the server (GET users/info) in the background. */
class ProfileRepository(
    private val userRepository: UserRepository,
    private val scope: CoroutineScope
) {
    /**
     * Each call starts another coroutine, and overlapping calls are not merged.
     */
    fun refresh() {
        scope.launch {
            try {
                userRepository.fetchAndSaveUser()
            } catch (e: Exception) {
                // Signed out or offline: the stored profile stays as it is.
                Timber.w(e)
            }
        }
    }
}
