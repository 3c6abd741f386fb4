// Stand-in: UMP's per-application component under its R8 name (UMP is not served): b() = the consent information,
// c() = the consent form manager.
package x.g.b.e.j.h;

import android.app.Application;
import android.content.Context;

public class z0 {
    private static z0 instance;

    private final w1 consentInformation;
    private final y_2 formManager;

    private z0(Application application) {
        this.consentInformation = new w1(application);
        this.formManager = new y_2(application);
    }

    public static synchronized z0 a(Context context) {
        if (instance == null) {
            instance = new z0((Application) context.getApplicationContext());
        }
        return instance;
    }

    public w1 b() {
        return consentInformation;
    }

    public y_2 c() {
        return formManager;
    }
}
