// Stand-in: UMP's ConsentInformation implementation under its R8 name: a.a = the preferences holding
// "consent_status", b = the request handler.
package x.g.b.e.j.h;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class w1 implements x.g.b.g.c {
    public final Store a;
    public final a2 b;

    w1(Application application) {
        this.a = new Store(application.getSharedPreferences("__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__",
                Context.MODE_PRIVATE));
        this.b = new a2(this.a);
    }

    /** UMP's preference store: a = the preferences. */
    public static class Store {
        public final SharedPreferences a;

        Store(SharedPreferences preferences) {
            this.a = preferences;
        }
    }
}
