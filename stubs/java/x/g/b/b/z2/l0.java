// Stand-in: com.google.android.exoplayer2.util.Util under its R8 name.
package x.g.b.b.z2;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.util.Util;

public final class l0 {
    private l0() {
    }

    /** inferContentTypeForUriAndMimeType: its one caller passes a media item's uri and MIME type */
    public static int H(Uri uri, String mimeType) {
        return Util.inferContentTypeForUriAndMimeType(uri, mimeType);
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
