// Stand-in: com.google.android.exoplayer2.drm.FrameworkMediaDrm.DEFAULT_PROVIDER under its R8 name.
package x.g.b.b.o2;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

import java.util.UUID;

public final class n implements ExoMediaDrm.Provider {
    public static final n a = new n();

    private n() {
    }

    @Override
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        return FrameworkMediaDrm.DEFAULT_PROVIDER.acquireExoMediaDrm(uuid);
    }
}
