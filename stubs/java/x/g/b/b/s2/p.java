// Stand-in: com.google.android.exoplayer2.offline.DownloadCursor under its R8 name (k0 = moveToNext).
package x.g.b.b.s2;

public interface p {
    boolean k0();
}
