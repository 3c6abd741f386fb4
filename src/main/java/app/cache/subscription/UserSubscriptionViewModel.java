/*
 * Holds the subscription screen's state, which starts as Resource.Loading. The constructor starts
 * fetching at once through UserSubscriptionFetcher, launched with error handling, and state
 * exposes the same holder under the read-only type e.
 */
package app.cache.subscription;

import app.collections.i;

import d0.a.j2.d0_2;
import d0.a.j2.e;
import d0.a.j2.w_2;

import app.viewmodel.BaseViewModel2;
import app.data.user.UserSubscriptions;
import app.data.user.repository.UserRepository;
import app.common.livedata.Resource;
import app.util.SuspendBlocks;

public final class UserSubscriptionViewModel extends BaseViewModel2 {

    public final w_2<Resource<UserSubscriptions>> mutableState = d0_2.a(Resource.Loading.INSTANCE);
    public final UserRepository repository;
    /**
     * This is the same instance as mutableState, so readers see every value written there; only
     * the declared type narrows access.
     */
    public final e<Resource<UserSubscriptions>> state = mutableState;

    public UserSubscriptionViewModel(UserRepository userRepository) {
        super(null, 1);
        i.e(userRepository, "userRepository");
        // The repository is assigned before the launch below, so the instance passed to the
        // fetcher already holds it.
        this.repository = userRepository;
        launchWithErrorHandling$default(this, null, null, SuspendBlocks.of(new UserSubscriptionFetcher(this)::fetch), 3, null);
    }
}
