// Stand-in: com.google.android.exoplayer2.source.chunk.ChunkExtractor under its R8 name; holds the real extractor.
package x.g.b.b.u2.a1;

import com.google.android.exoplayer2.source.chunk.ChunkExtractor;

public class g {
    public final ChunkExtractor a;

    public g(ChunkExtractor extractor) {
        this.a = extractor;
    }
}
