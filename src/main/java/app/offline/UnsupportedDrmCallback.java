/*
 * Deferred task that fails the callback with an IllegalArgumentException naming the DRM scheme; it
 * is queued when DRM data uses a scheme other than Widevine.
 */
package app.offline;

import app.media.ErrorCallback;
import app.download.state.PlaybackTracks;

import com.evnorix.ottplayer.MediaProvider;

public final class UnsupportedDrmCallback extends c0.x.c.j implements c0.x.b.a {

    public final ErrorCallback<PlaybackTracks> callback;
    public final MediaProvider.DrmData drmData;

    @Override
    public Object invoke() {
        // The scheme's string form is quoted in the message, so a scheme printed as X gives:
        // Unsupported DRM scheme 'X'.
        this.callback.onError(new IllegalArgumentException(new StringBuilder("Unsupported DRM scheme '").append(this.drmData.scheme).append('\'').toString()));
        return c0.p.a;
    }

    public UnsupportedDrmCallback(ErrorCallback<PlaybackTracks> errorCallback, MediaProvider.DrmData drmData) {
        super(0);
        this.callback = errorCallback;
        this.drmData = drmData;
    }
}
