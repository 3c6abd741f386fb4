// Stand-in: UMP's consent request handler under its R8 name: c = the executor the request runs on.
package x.g.b.e.j.h;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class a2 {
    public final w1.Store a;
    public final Executor c = Executors.newSingleThreadExecutor();

    a2(w1.Store store) {
        this.a = store;
    }
}
