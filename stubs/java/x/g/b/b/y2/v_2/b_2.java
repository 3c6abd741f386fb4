// Stand-in: com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory under its R8 name; holds the real one.
package x.g.b.b.y2.v_2;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import x.g.b.b.y2.z_2;

public final class b_2 implements z_2.b_2 {
    public final DefaultHttpDataSource.Factory c = new DefaultHttpDataSource.Factory();

    public b_2 setUserAgent(String userAgent) {
        c.setUserAgent(userAgent);
        return this;
    }

    @Override
    public z_2 a() {
        return new z_2(c.createDataSource());
    }

    @Override
    public HttpDataSource.Factory b() {
        return c;
    }
}
