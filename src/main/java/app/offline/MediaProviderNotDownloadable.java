/*
 * Deferred action that reports an IllegalArgumentException naming the provider's media id. For
 * example, an id of abc gives "MediaProvider with id 'abc' can not be downloaded."
 */
package app.offline;

import app.download.state.PlaybackTracks;
import app.media.ErrorCallback;

import com.evnorix.ottplayer.MediaProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediaProviderNotDownloadable extends Lambda<Unit> implements Function0<Unit> {

    public final ErrorCallback<PlaybackTracks> deferred;
    public final MediaProvider provider;

    public MediaProviderNotDownloadable(ErrorCallback<PlaybackTracks> deferred, MediaProvider provider) {
        super(0);
        this.deferred = deferred;
        this.provider = provider;
    }

    @Override
    public Unit invoke() {
        // The id is read when invoke runs, not at construction, so the message shows the
        // provider's id at that moment.
        deferred.onError(new IllegalArgumentException("MediaProvider with id '" + this.provider.getMediaInfo().getId() + "' can not be downloaded."));
        return Unit.INSTANCE;
    }
}
