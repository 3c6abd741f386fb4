// Stand-in: com.google.android.exoplayer2.drm.MediaDrmCallbackException under its R8 name; holds the real one, its
// cause given under the R8 names of the HttpDataSource exceptions.
package x.g.b.b.o2;

import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

import java.io.IOException;

import x.g.b.b.y2.z_2;

public final class m0 extends IOException {
    public final MediaDrmCallbackException a;

    public m0(MediaDrmCallbackException exception) {
        super(exception.getMessage(), z_2.e.of(exception.getCause()));
        this.a = exception;
    }
}
