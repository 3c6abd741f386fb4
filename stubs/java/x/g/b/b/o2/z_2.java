// Stand-in: com.google.android.exoplayer2.drm.DrmSessionManagerProvider under its R8 name (a = get).
package x.g.b.b.o2;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;

import x.g.b.b.e1;

public interface z_2 extends DrmSessionManagerProvider {

    y_2 a(e1 mediaItem);

    @Override
    default DrmSessionManager get(MediaItem mediaItem) {
        return a(new e1(mediaItem));
    }
}
