// Stand-in: com.google.android.exoplayer2.offline.Download under its R8 name: a its request (a.b = id), b its state.
package x.g.b.b.s2;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadRequest;

public final class n {
    public final Download c;
    public final a a;
    public final int b;

    public n(Download download) {
        this.c = download;
        this.a = new a(download.request);
        this.b = download.state;
    }

    /**
     * Equal when request and state match, so progress is ignored; the library's Download keeps
     * identity equality.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof n && ((n) other).c.request.equals(c.request) && ((n) other).b == b;
    }

    @Override
    public int hashCode() {
        return c.request.hashCode() * 31 + b;
    }

    /** DownloadRequest: b its id, c its uri. */
    public static final class a {
        public final DownloadRequest a;
        public final String b;
        public final android.net.Uri c;

        public a(DownloadRequest request) {
            this.a = request;
            this.b = request.id;
            this.c = request.uri;
        }
    }
}
