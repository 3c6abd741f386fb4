/*
 * Deferred action that reports an IllegalStateException saying the MediaProvider supplies no
 * downloadable data. It differs from MediaProviderNotDownloadable, which uses
 * IllegalArgumentException and names the id.
 */
package app.offline;

import app.download.state.PlaybackTracks;
import app.media.ErrorCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediaProviderNoDownloadData extends Lambda<Unit> implements Function0<Unit> {

    public final ErrorCallback<PlaybackTracks> deferred;

    public MediaProviderNoDownloadData(ErrorCallback<PlaybackTracks> deferred) {
        super(0);
        this.deferred = deferred;
    }

    @Override
    public Unit invoke() {
        deferred.onError(new IllegalStateException("MediaProvider does not provide downloadable data"));
        return Unit.INSTANCE;
    }
}
