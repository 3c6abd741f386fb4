// Stand-in: com.google.android.exoplayer2.util.Assertions under its R8 name.
package x.g.b.b.x2;

import com.google.android.exoplayer2.util.Assertions;

public final class j {
    private j() {
    }

    /** checkState */
    public static void g(boolean expression) {
        Assertions.checkState(expression);
    }

    /** checkArgument */
    public static void c(boolean expression) {
        Assertions.checkArgument(expression);
    }

    /** checkNotNull */
    public static <T> T i(T reference) {
        return Assertions.checkNotNull(reference);
    }
}
