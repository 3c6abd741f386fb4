// Stand-in: com.conviva.api.Client's release call under its R8 name.
package x.c.a;

import java.util.concurrent.Callable;

public class e implements Callable<Void> {
    private final b_2 client;

    public e(b_2 client) {
        this.client = client;
    }

    @Override
    public Void call() {
        client.release();
        return null;
    }
}
