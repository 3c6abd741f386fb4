// Stand-in: org.jetbrains.anko.design._CollapsingToolbarLayout under its R8 name.
package s.a.a.a0;

import android.content.Context;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class d extends CollapsingToolbarLayout {
    public d(Context ctx) {
        super(ctx);
    }
}
