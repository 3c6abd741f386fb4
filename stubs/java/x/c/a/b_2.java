// Stand-in: com.conviva.api.Client under its R8 name (Conviva is not served): c = the settings handed to new video
// sessions, h = the call dispatcher, i_2 = released, d() = isActive. app.analytics.client.SessionClient is the
// implementation.
package x.c.a;

import java.util.concurrent.Callable;

public abstract class b_2 {
    public Object c;
    public Dispatcher h;
    public boolean i_2;

    public abstract boolean d();

    /** Releases the client: no further calls are accepted. */
    public abstract void release();

    /** Runs client calls; a = dispatch. */
    public interface Dispatcher {
        void a(Callable<?> call, String name) throws m;
    }
}
