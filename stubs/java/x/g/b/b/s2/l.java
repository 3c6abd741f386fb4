// Stand-in: com.google.android.exoplayer2.offline.DefaultDownloadIndex under its R8 name; holds the real index.
package x.g.b.b.s2;

import com.google.android.exoplayer2.offline.DefaultDownloadIndex;
import com.google.android.exoplayer2.offline.DownloadCursor;

import java.io.IOException;

public final class l {
    public final DefaultDownloadIndex a;

    public l(x.g.b.b.l2.c databaseProvider) {
        this.a = new DefaultDownloadIndex(databaseProvider.a);
    }

    /** getDownloads; its IOException reaches the callers unchecked, as from the R8-built library. */
    public p a() {
        try {
            return new b_2(a.getDownloads());
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** DownloadCursorImpl: k0 moveToNext, a getDownload, close. */
    public static final class b_2 implements p {
        public final DownloadCursor b;

        public b_2(DownloadCursor cursor) {
            this.b = cursor;
        }

        @Override
        public boolean k0() {
            return b.moveToNext();
        }

        public n a() {
            return new n(b.getDownload());
        }

        @Override
        public void close() {
            b.close();
        }
    }
}
