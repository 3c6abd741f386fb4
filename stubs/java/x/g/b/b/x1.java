// Stand-in: com.google.android.exoplayer2.Renderer under its R8 name; holds the real renderer.
package x.g.b.b;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.RendererCapabilities;

public final class x1 {
    public final Renderer a;

    public x1(Renderer renderer) {
        this.a = renderer;
    }

    /** getCapabilities */
    public y1 k() {
        final RendererCapabilities capabilities = a.getCapabilities();
        // Each call makes a new object, whereas BaseRenderer.getCapabilities returns the renderer
        // itself, so identity checks between results differ.
        return new y1() {
            @Override
            public int a(Format format) throws ExoPlaybackException {
                return capabilities.supportsFormat(format);
            }

            @Override
            public String getName() {
                return capabilities.getName();
            }

            @Override
            public int o() throws ExoPlaybackException {
                return capabilities.supportsMixedMimeTypeAdaptation();
            }

            @Override
            public int g() {
                return capabilities.getTrackType();
            }
        };
    }
}
