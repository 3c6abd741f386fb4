// Stand-in: com.google.android.gms.cast.framework.CastContext under its R8 name (a() = getSessionManager).
package x.g.b.e.d.c;

import com.google.android.gms.cast.framework.CastContext;

public class a extends CastContext {
    public a() {
    }

    public g a() {
        // This throws ClassCastException when the session manager is not a g.
        return (g) getSessionManager();
    }
}
