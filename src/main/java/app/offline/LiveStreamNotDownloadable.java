/*
 * Deferred action that reports an IllegalArgumentException saying a live stream can't be
 * downloaded. LiveStreamFailure substitutes the same message for a t.d exception, so callers see
 * one form for both cases.
 */
package app.offline;

import app.download.state.PlaybackTracks;
import app.media.ErrorCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveStreamNotDownloadable extends Lambda<Unit> implements Function0<Unit> {

    public final ErrorCallback<PlaybackTracks> deferred;

    public LiveStreamNotDownloadable(ErrorCallback<PlaybackTracks> deferred) {
        super(0);
        this.deferred = deferred;
    }

    @Override
    public Unit invoke() {
        deferred.onError(new IllegalArgumentException("Live stream can not be downloaded"));
        return Unit.INSTANCE;
    }
}
