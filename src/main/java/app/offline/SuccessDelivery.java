/*
 * Deferred task that hands finished PlaybackTracks to the callback's onSuccess when invoked; the
 * preparer queues it through AsyncTasks once all checks pass.
 */
package app.offline;

import app.media.ErrorCallback;
import app.download.state.PlaybackTracks;

public final class SuccessDelivery extends c0.x.c.j implements c0.x.b.a {

    public final ErrorCallback<PlaybackTracks> callback;
    public final PlaybackTracks result;

    @Override
    public Object invoke() {
        this.callback.onSuccess(this.result);
        return c0.p.a;
    }

    public SuccessDelivery(ErrorCallback<PlaybackTracks> errorCallback, PlaybackTracks playbackTracks) {
        super(0);
        this.callback = errorCallback;
        this.result = playbackTracks;
    }
}
