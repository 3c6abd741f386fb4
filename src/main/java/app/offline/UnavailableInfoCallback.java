/*
 * Deferred task that fails the callback with an IllegalArgumentException; it is queued when the
 * prepared tracks hold no audio or video streams.
 */
package app.offline;

import app.media.ErrorCallback;
import app.download.state.PlaybackTracks;

public final class UnavailableInfoCallback extends c0.x.c.j implements c0.x.b.a {

    public final ErrorCallback<PlaybackTracks> callback;

    @Override
    public Object invoke() {
        this.callback.onError(new IllegalArgumentException("Unable to get MediaProvider info"));
        return c0.p.a;
    }

    public UnavailableInfoCallback(ErrorCallback<PlaybackTracks> errorCallback) {
        super(0);
        this.callback = errorCallback;
    }
}
