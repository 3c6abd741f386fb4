/*
 * Deferred action that hands the stored exception to the ErrorCallback unchanged, without the
 * mapping that LiveStreamFailure applies.
 */
package app.offline;

import app.download.state.PlaybackTracks;
import app.media.ErrorCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FailDeferred extends Lambda<Unit> implements Function0<Unit> {

    public final ErrorCallback<PlaybackTracks> deferred;
    public final Exception error;

    public FailDeferred(ErrorCallback<PlaybackTracks> deferred, Exception error) {
        super(0);
        this.deferred = deferred;
        this.error = error;
    }

    @Override
    public Unit invoke() {
        deferred.onError(this.error);
        return Unit.INSTANCE;
    }
}
