// Stand-in: com.google.android.exoplayer2.upstream.DefaultDataSourceFactory under its R8 name; holds the real one.
package x.g.b.b.y2;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public final class u implements x.g.b.b.y2.n.a {
    public final DefaultDataSourceFactory a;

    public u(Context context, DataSource.Factory baseDataSourceFactory) {
        this.a = new DefaultDataSourceFactory(context, baseDataSourceFactory);
    }

    @Override
    public DataSource createDataSource() {
        return a.createDataSource();
    }
}
