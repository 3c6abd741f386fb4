/*
 * Holds load request data and, when invoked with a client d, passes the data on. It wraps the
 * client and data in an s_2 for d.B when the client's A() returns true, and otherwise calls d.v
 * instead.
 */
package app.cast.player;

import com.google.android.gms.cast.MediaLoadRequestData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import x.g.b.e.d.c.k.d;
import x.g.b.e.d.c.k.s_2;

public final class MediaLoadCallback extends Lambda<Unit> implements Function1<d, Unit> {

    public final MediaLoadRequestData requestData;

    public MediaLoadCallback(MediaLoadRequestData requestData) {
        super(1);
        this.requestData = requestData;
    }

    @Override
    public Unit invoke(d remoteClient) {
        d remoteClient2 = remoteClient;
        MediaLoadRequestData requestData = this.requestData;
        // This call, carrying the main-thread message, runs before the branch on every invocation.
        x.g.b.e.d.c.d.d("Must be called from the main thread.");
        if (!remoteClient2.A()) {
            d.v(17, null);
        } else {
            d.B(new s_2(remoteClient2, requestData));
        }
        return Unit.INSTANCE;
    }

}
