/*
 * Deferred action that reports an IllegalStateException saying a Google DAI stream can't be
 * downloaded. The exception is built inside invoke, so each call reports a new object created at
 * that moment.
 */
package app.offline;

import app.download.state.PlaybackTracks;
import app.media.ErrorCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GoogleDaiNotDownloadable extends Lambda<Unit> implements Function0<Unit> {

    public final ErrorCallback<PlaybackTracks> deferred;

    public GoogleDaiNotDownloadable(ErrorCallback<PlaybackTracks> deferred) {
        super(0);
        this.deferred = deferred;
    }

    @Override
    public Unit invoke() {
        deferred.onError(new IllegalStateException("Google DAI stream can not be downloaded"));
        return Unit.INSTANCE;
    }
}
