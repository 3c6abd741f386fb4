package app.data.remote.api;

import app.home.model.DeviceActivation;

import kotlin.coroutines.Continuation;

public interface ContentSource {

    /**
     * Kotlin suspend function: the DeviceActivation arrives through the continuation, and the
     * Object return may be the coroutine suspension marker.
     */
    public Object fetchItem(String id, Continuation<? super DeviceActivation> continuation);
}
