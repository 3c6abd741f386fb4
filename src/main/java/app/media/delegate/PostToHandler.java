/*
 * A zero-argument function that passes the owner's heartbeatRunnable to the owner's handler
 * through post and returns Unit. Both fields are read at call time, so whatever they hold then is
 * used.
 */
package app.media.delegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostToHandler extends Lambda implements Function0 {
    public final MediaProviderDelegate.TrackingHandler owner;

    public PostToHandler(MediaProviderDelegate.TrackingHandler owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        MediaProviderDelegate.TrackingHandler owner = this.owner;
        owner.handler.post(owner.heartbeatRunnable);
        return Unit.INSTANCE;
    }
}
