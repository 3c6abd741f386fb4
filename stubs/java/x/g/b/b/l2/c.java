// Stand-in: com.google.android.exoplayer2.database.ExoDatabaseProvider under its R8 name; holds the real provider.
package x.g.b.b.l2;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;

public final class c {
    public final ExoDatabaseProvider a;

    public c(Context context) {
        this.a = new ExoDatabaseProvider(context);
    }
}
