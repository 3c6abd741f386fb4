/*
 * Keeps the subscription list screen in step with the view model state, showing progress while
 * idle and handing loaded data to the list controller.
 */
package app.cache.subscription

import app.common.livedata.Resource
import app.data.user.UserSubscriptions
import app.ui.list.ListScreen
import kotlinx.coroutines.flow.FlowCollector

class UserSubscriptionObserver(
    private val fragment: UserSubscriptionFragment,
    private val binding: ListScreen
) {
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    suspend fun observe() {
        (fragment.createScreenState() as UserSubscriptionViewModel).state.collect(SubscriptionCollector(binding, fragment))
    }

    private class SubscriptionCollector(
        private val binding: ListScreen,
        private val fragment: UserSubscriptionFragment
    ) : FlowCollector<Resource<UserSubscriptions>> {

        override suspend fun emit(value: Resource<UserSubscriptions>) {
            // Any state other than Idle hides the progress, and only Loaded changes the list data.
            binding.showProgress(value == Resource.Idle)
            if (value is Resource.Loaded) {
                fragment.controller.setData(value.data)
            }
        }
    }
}
