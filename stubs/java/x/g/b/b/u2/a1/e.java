// Stand-in: com.google.android.exoplayer2.source.chunk.BundledChunkExtractor under its R8 name: c the wrapped
// extractor, k the sample formats (filled once the chunk has been read, see readFormats).
package x.g.b.b.u2.a1;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;

public final class e extends g {
    public final Extractor c;
    public Format[] k;

    public e(Extractor extractor, int primaryTrackType, Format format) {
        super(new BundledChunkExtractor(extractor, primaryTrackType, format));
        this.c = extractor;
    }

    /** Takes the sample formats the extractor found. */
    public void readFormats() {
        // k changes only when this runs, so it stays null or stale until readFormats is called
        // again after the extractor ends its tracks.
        k = ((BundledChunkExtractor) a).getSampleFormats();
    }
}
