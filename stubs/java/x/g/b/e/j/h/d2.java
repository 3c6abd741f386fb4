// Stand-in: UMP's consent info update request under its R8 name. There is no consent server here: a stored status
// stays as it is (a test may set "consent_status"), otherwise consent counts as not required. The success listener
// then runs on the main thread.
package x.g.b.e.j.h;

import android.app.Activity;
import android.content.SharedPreferences;

public class d2 implements Runnable {
    private final a2 handler;
    private final x.g.b.g.c.b_2 onSuccess;

    public d2(a2 handler, Activity activity, x.g.b.g.d parameters, x.g.b.g.c.b_2 onSuccess,
            x.g.b.g.c.a onFailure) {
        this.handler = handler;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        SharedPreferences preferences = handler.a.a;
        if (!preferences.contains("consent_status")) {
            preferences.edit().putInt("consent_status", x.g.b.g.c.NOT_REQUIRED).apply();
        }
        b1.a.post(onSuccess::a);
    }
}
