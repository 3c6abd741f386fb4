// Stand-in: com.google.android.gms.cast.framework.SessionManager under its R8 name (c() = getCurrentCastSession).
package x.g.b.e.d.c;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;

public class g extends SessionManager {
    public b_2 c() {
        CastSession session = getCurrentCastSession();
        // A current session that is not a b_2 gives null here.
        return session instanceof b_2 ? (b_2) session : null;
    }
}
