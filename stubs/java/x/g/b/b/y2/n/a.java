// Stand-in: com.google.android.exoplayer2.upstream.DataSource.Factory under its R8 name.
package x.g.b.b.y2.n;

import com.google.android.exoplayer2.upstream.DataSource;

public interface a extends DataSource.Factory {
}
