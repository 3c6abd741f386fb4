package app.data.remote.api;

import app.home.model.Overview;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ProfileApi {

    /**
     * Suspend function resolving a profile id to an Overview through the continuation.
     */
    public Object getProfile(String profileId, Continuation<? super Overview> continuation);

    /**
     * Suspend function that completes with Unit once the delete call returns.
     */
    public Object deleteProfile(String profileId, Continuation<? super Unit> continuation);
}
