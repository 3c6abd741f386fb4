/*
 * Adapts the heartbeat of a MediaProviderDelegate.TrackingHandler to Runnable. Each run calls
 * sendHeartbeat once on the owner given at construction.
 */
package app.media.delegate;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
    public final MediaProviderDelegate.TrackingHandler owner;

    public CallbackRunnable(MediaProviderDelegate.TrackingHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MediaProviderDelegate.TrackingHandler owner = this.owner;
        // A null owner fails here, before sendHeartbeat is reached.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.sendHeartbeat();
    }
}
