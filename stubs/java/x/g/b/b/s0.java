// Stand-in: com.google.android.exoplayer2.DefaultRenderersFactory under its R8 name.
package x.g.b.b;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public class s0 extends DefaultRenderersFactory {

    public s0(Context context) {
        super(context);
    }

    /** createRenderers */
    public x1[] a(Handler handler, VideoRendererEventListener video, AudioRendererEventListener audio,
            TextOutput text, MetadataOutput metadata) {
        Renderer[] renderers = createRenderers(handler, video, audio, text, metadata);
        x1[] wrapped = new x1[renderers.length];
        for (int i = 0; i < renderers.length; i++) {
            wrapped[i] = new x1(renderers[i]);
        }
        return wrapped;
    }
}
