// Stand-in: com.google.android.exoplayer2.SimpleExoPlayer under its R8 name; the real player with the members the
// app calls under their R8 names.
package x.g.b.b;

import android.content.Context;
import android.view.Surface;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.metadata.MetadataOutput;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class c2 extends SimpleExoPlayer implements q1 {
    /** the internal player (ExoPlayerImpl) */
    public final v0 e = new v0(this);
    /** metadataOutputs: adding or removing one registers it with the player */
    public final Set<MetadataOutput> k = new MetadataOutputs();

    /** the surface the video is drawn on (set through U) */
    public Surface u;

    public c2(SimpleExoPlayer.Builder builder) {
        super(builder);
    }

    public c2(Context context) {
        this(new SimpleExoPlayer.Builder(context));
    }

    /** verifyApplicationThread: the player is used from its application looper only */
    public void Y() {
        // Nothing is checked here; the looper is only read. ExoPlayer's own check compares the
        // calling thread's looper with the application looper and warns or throws when they
        // differ.
        getApplicationLooper();
    }

    /** prepare */
    public void O() {
        prepare();
    }

    /** getCurrentPosition */
    public long A() {
        return getCurrentPosition();
    }

    /** setPlayWhenReady */
    public void m(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    /** removeSurfaceCallbacks: the player draws on no view's surface holder any more */
    public void Q() {
        // This also clears the video surface, unlike ExoPlayer's removeSurfaceCallbacks, which
        // only detaches its listeners from the surface holder or texture view and leaves the
        // surface set.
        clearVideoSurface();
        u = null;
    }

    /** setVideoSurfaceInternal */
    public void U(Surface surface) {
        setVideoSurface(surface);
        u = surface;
    }

    /** clearVideoSurface */
    public void J() {
        clearVideoSurface();
        u = null;
    }

    /** maybeNotifySurfaceSizeChanged: the player reports surface sizes itself */
    public void N(int width, int height) {
    }

    private final class MetadataOutputs extends AbstractSet<MetadataOutput> {
        private final Set<MetadataOutput> outputs = new CopyOnWriteArraySet<>();

        @Override
        public boolean add(MetadataOutput output) {
            if (!outputs.add(output)) {
                return false;
            }
            addMetadataOutput(output);
            return true;
        }

        @Override
        public boolean remove(Object output) {
            if (!outputs.remove(output)) {
                return false;
            }
            removeMetadataOutput((MetadataOutput) output);
            return true;
        }

        @Override
        public Iterator<MetadataOutput> iterator() {
            return outputs.iterator();
        }

        @Override
        public int size() {
            return outputs.size();
        }
    }
}
