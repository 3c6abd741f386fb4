// Stand-in: UMP's main-thread handler holder under its R8 name.
package x.g.b.e.j.h;

import android.os.Handler;
import android.os.Looper;

public final class b1 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    private b1() {
    }
}
