// Stand-in: com.google.android.gms.cast.framework.CastSession under its R8 name: j is the session's Cast API
// client, and its remote media client talks through it.
package x.g.b.e.d.c;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastSession;

import cast.internal.media.b1;
import cast.internal.media.e0_2;

public class b_2 extends CastSession {
    public b1 j;
    private x.g.b.e.d.c.k.d remoteMediaClient;

    public b_2(CastDevice castDevice, b1 castApi) {
        super(castDevice);
        this.j = castApi;
        if (castApi instanceof e0_2) {
            remoteMediaClient = new x.g.b.e.d.c.k.d((e0_2) castApi);
        }
    }

    /**
     * Unlike CastSession, this makes no main-thread check, and it gives null unless the
     * constructor got an e0_2.
     */
    public x.g.b.e.d.c.k.d getRemoteMediaClient() {
        return remoteMediaClient;
    }
}
