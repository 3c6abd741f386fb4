/*
 * Deferred task that reports a provider Failure to an ErrorCallback when invoked, passing on the
 * stored error as an Exception.
 */
package app.offline;

import app.media.ErrorCallback;
import app.download.state.PlaybackTracks;

import com.evnorix.ottplayer.MediaProvider;

public final class FailureDelivery extends c0.x.c.j implements c0.x.b.a {

    public final ErrorCallback<PlaybackTracks> callback;
    public final MediaProvider.Result.Failure error;

    @Override
    public Object invoke() {
        // An error that is not an Exception becomes the cause of a new Exception, so onError
        // always receives an Exception.
        this.callback.onError(this.error.error instanceof Exception ? (Exception) this.error.error : new Exception(this.error.error));
        return c0.p.a;
    }

    public FailureDelivery(ErrorCallback<PlaybackTracks> errorCallback, MediaProvider.Result.Failure failure) {
        super(0);
        this.callback = errorCallback;
        this.error = failure;
    }
}
