// Stand-in: the flags constant of com.google.android.exoplayer2.extractor.DefaultExtractorsFactory under its R8 name.
package x.g.b.b.p2;

public final class m {
    /** no extractor flags */
    public static final int a = 0;

    private m() {
    }
}
