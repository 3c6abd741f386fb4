// Stand-in: Play review's service client (zzi) under its R8 name: holds the context the review manager binds with.
package x.g.b.f.a.f;

import android.content.Context;

public class f {
    public final Context context;

    public f(Context context) {
        this.context = context;
    }
}
