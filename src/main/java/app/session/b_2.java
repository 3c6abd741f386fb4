/*
 * Wraps one analytics session client and builds its f from the same client and settings. The
 * constructor casts both arguments, so a client or settings of another type fails there with
 * ClassCastException. a is checked before work and reports a client that is not ready through b,
 * which sends each message to the matching Android Log method under one fixed tag.
 */
package app.session;

import android.content.Context;
import android.util.Log;

import app.analytics.client.ClientSettings;
import app.analytics.client.SessionClient;

/**
 * Base of a video analytics session on the shared client. b is the session's monitor facade and
 * d_4 the player module driving it.
 */
public class b_2 {
    public final f b;
    public x.c.b.a d_4;
    public final SessionClient client;

    public b_2(Context context, x.c.a.b_2 client, Object settings) {
        this.client = (SessionClient) client;
        this.b = new f(context, this.client, (ClientSettings) settings);
    }

    /**
     * True when the session cannot take calls yet (no client or an inactive one); the caller then
     * skips methodName.
     */
    public boolean a(String methodName) {
        if (this.client == null || !this.client.isActive()) {
            b(methodName + ": client is not ready", x.c.a.o.a.WARNING);
            return true;
        }
        return false;
    }

    /**
     * A null level throws NullPointerException from the enum switch. A level other than the four
     * named cases is dropped without being logged.
     */
    public void b(String message, x.c.a.o.a level) {
        switch (level) {
            case DEBUG:
                Log.d("ConvivaVideoAnalytics", message);
                break;
            case INFO:
                Log.i("ConvivaVideoAnalytics", message);
                break;
            case WARNING:
                Log.w("ConvivaVideoAnalytics", message);
                break;
            case ERROR:
                Log.e("ConvivaVideoAnalytics", message);
                break;
            default:
                break;
        }
    }
}
