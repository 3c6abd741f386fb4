// Stand-in: com.google.android.exoplayer2.RendererCapabilities under its R8 names (a supportsFormat,
// o supportsMixedMimeTypeAdaptation, g getTrackType).
package x.g.b.b;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RendererCapabilities;

public interface y1 extends RendererCapabilities {

    int a(Format format) throws ExoPlaybackException;

    int o() throws ExoPlaybackException;

    int g();

    @Override
    default int supportsFormat(Format format) throws ExoPlaybackException {
        return a(format);
    }

    @Override
    default int supportsMixedMimeTypeAdaptation() throws ExoPlaybackException {
        return o();
    }

    @Override
    default int getTrackType() {
        return g();
    }
}
