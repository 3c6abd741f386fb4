// Stand-in: com.google.android.exoplayer2.offline.DownloadCursor under its R8 name (k0 = moveToNext, close).
package x.g.b.b.s2;

public interface p extends java.io.Closeable {
    boolean k0();

    @Override
    void close();
}
