// Stand-in: R8-merged static host in com.airbnb.* (h = fondesa Context.dividerBuilder()).
package x.a.b;

import android.content.Context;

public final class a {
    /** dividerBuilder(context) */
    public static x.f.a.d h(Context context) {
        return new x.f.a.d(context);
    }
}
