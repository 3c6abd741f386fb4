/*
 * Deferred action that reports the captured exception to the ErrorCallback when invoked.
 */
package app.offline;

import app.download.state.PlaybackTracks;
import app.media.ErrorCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveStreamFailure extends Lambda<Unit> implements Function0<Unit> {

    public final Exception cause;
    public final ErrorCallback<PlaybackTracks> deferred;

    public LiveStreamFailure(Exception exc, ErrorCallback<PlaybackTracks> deferred) {
        super(0);
        this.cause = exc;
        this.deferred = deferred;
    }

    @Override
    public Unit invoke() {
        Exception exc = this.cause;
        // A t.d exception is replaced by an IllegalArgumentException with the live-stream message
        // used by LiveStreamNotDownloadable. Any other exception is passed on as it is, and so is
        // null, which fails the instanceof test.
        if (exc instanceof x.g.b.b.s2.t.d) {
            exc = new IllegalArgumentException("Live stream can not be downloaded");
        }
        deferred.onError(exc);
        return Unit.INSTANCE;
    }
}
