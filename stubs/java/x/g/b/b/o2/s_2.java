// Stand-in: com.google.android.exoplayer2.drm.DefaultDrmSessionManager under its R8 name; holds the real manager,
// built from the arguments of its (package-private) full constructor through its Builder.
package x.g.b.b.o2;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.util.HashMap;
import java.util.UUID;

public final class s_2 {
    public final DefaultDrmSessionManager a;

    public s_2(UUID uuid, ExoMediaDrm.Provider provider, MediaDrmCallback callback, HashMap<String, String> keyRequestParameters,
            boolean multiSession, int[] useDrmSessionsForClearContentTrackTypes, boolean playClearSamplesWithoutKeys,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy, long sessionKeepaliveMs, Object unused) {
        this.a = new DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(uuid, provider)
                .setKeyRequestParameters(keyRequestParameters)
                .setMultiSession(multiSession)
                .setUseDrmSessionsForClearContent(useDrmSessionsForClearContentTrackTypes)
                .setPlayClearSamplesWithoutKeys(playClearSamplesWithoutKeys)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .setSessionKeepaliveMs(sessionKeepaliveMs)
                .build(callback);
    }

    /** prepare */
    public void Z() {
        a.prepare();
    }

    public void release() {
        a.release();
    }
}
