/*
 * Coroutine block that fetches the live category's overview and posts its live TV list to the view
 * model's state.
 */
package app.live.overview

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the live channels (the overview of the "live" category). With reload the list shows the
 * refresh state first; the first load starts from the idle state.
 */
class LoadLiveChannels(
    private val reload: Boolean,
    private val viewModel: OverviewViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only a reload posts loading; a first load posts nothing before the result.
        if (reload) {
            viewModel.state.postLoading()
        }
        val overview = viewModel.overviewRepository.getProfile(LIVE_CATEGORY)
        // A null overview or a null list posts an empty success.
        viewModel.state.postSuccess(overview?.liveTvs.orEmpty())
    }

    private companion object {
        const val LIVE_CATEGORY = "live"
    }
}
