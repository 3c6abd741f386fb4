// Stand-in: com.google.android.gms.cast.framework.CastContext (play-services-cast-framework is not served): the
// app's cast entry point. No Cast devices are discovered here, so its session manager never gets a session.
package com.google.android.gms.cast.framework;

import android.content.Context;

public class CastContext {
    private static x.g.b.e.d.c.a sharedInstance;

    private final x.g.b.e.d.c.g sessionManager = new x.g.b.e.d.c.g();

    protected CastContext() {
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new x.g.b.e.d.c.a();
        }
        return sharedInstance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
