/*
 * Runs logout through the view model's logouter, then emits success on its UI state once logout
 * returns.
 */
package app.profile

import app.common.livedata.Resource
import app.session.performLogout

internal class LogoutCoroutine(private val viewModel: ProfileViewModel) {

    suspend fun execute() {
        viewModel.uiState.k(Resource.Idle)

        viewModel.logouter.performLogout()

        viewModel.uiState.emitSuccess()
    }
}
