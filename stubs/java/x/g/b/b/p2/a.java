// Stand-in: com.google.android.exoplayer2.extractor.ExtractorsFactory under its R8 name; b = ExtractorsFactory.EMPTY.
package x.g.b.b.p2;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class a {
    public static final a b = new a(ExtractorsFactory.EMPTY);

    public final ExtractorsFactory a;

    public a(ExtractorsFactory factory) {
        this.a = factory;
    }
}
