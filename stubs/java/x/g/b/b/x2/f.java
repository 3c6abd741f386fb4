// Stand-in: com.google.android.exoplayer2.drm.DrmSessionEventListener (every method has a default) under its R8 name.
package x.g.b.b.x2;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public interface f extends DrmSessionEventListener {
}
