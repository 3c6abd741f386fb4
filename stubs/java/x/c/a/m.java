// Stand-in: com.conviva.api.ConvivaException under its R8 name (Conviva is not served); the app's client throws
// app.analytics.client.ClientException, a subclass.
package x.c.a;

public class m extends Exception {
    public m(String message) {
        super(message);
    }
}
