// Stand-in: com.google.android.exoplayer2.util.MimeTypes under its R8 name.
package x.g.b.b.z2;

import com.google.android.exoplayer2.util.MimeTypes;

public final class v_2 {
    private v_2() {
    }

    /** isText (its one caller picks subtitle selections with it) */
    public static boolean l(String mimeType) {
        return MimeTypes.isText(mimeType);
    }

    /** isAudio */
    public static boolean k(String mimeType) {
        return MimeTypes.isAudio(mimeType);
    }
}
