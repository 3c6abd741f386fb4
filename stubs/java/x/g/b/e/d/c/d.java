// Stand-in: com.google.android.gms.common.internal.Preconditions (merged into the cast.framework package) under its
// R8 name: d = checkMainThread, i = checkNotNull.
package x.g.b.e.d.c;

import android.os.Looper;

public final class d {
    private d() {
    }

    public static void d(String errorMessage) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static <T> T i(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
