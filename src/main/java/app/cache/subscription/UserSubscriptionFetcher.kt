/*
 * Marks subscriptions as idle, loads them, then publishes the loaded result; a failed load leaves
 * the idle state.
 */
package app.cache.subscription

import app.common.livedata.Resource

class UserSubscriptionFetcher(
    private val viewModel: UserSubscriptionViewModel,
) {
    suspend fun fetch() {
        viewModel.mutableState.value = Resource.Idle
        val subscriptions = viewModel.repository.getUserSubscriptions()
        viewModel.mutableState.value = Resource.Loaded(subscriptions)
    }
}
