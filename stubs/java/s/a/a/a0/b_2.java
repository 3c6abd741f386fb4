// Stand-in: org.jetbrains.anko.design._AppBarLayout under its R8 name. This is the one class: Kotlin callers name it through
// the typealias org.jetbrains.anko.design._AppBarLayout, because Java subclasses override their _AppBarLayout extensions
// with this type.
package s.a.a.a0;

import android.content.Context;

import com.google.android.material.appbar.AppBarLayout;

public class b_2 extends AppBarLayout {
    public b_2(Context ctx) {
        super(ctx);
    }
}
