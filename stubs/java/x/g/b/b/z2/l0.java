// Stand-in: com.google.android.exoplayer2.util.Util under its R8 name.
package x.g.b.b.z2;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.util.Util;

public final class l0 {
    private l0() {
    }

    /** inferContentType(uri, overrideExtension) */
    public static int H(Uri uri, String overrideExtension) {
        return Util.inferContentType(uri, overrideExtension);
    }

    /** createHandlerForCurrentOrMainLooper */
    public static Handler o() {
        return Util.createHandlerForCurrentOrMainLooper();
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Util.areEqual(first, second);
    }
}
