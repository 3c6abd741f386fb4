// Stand-in: the in-house UI kit's card container (an Anko-style CardView) under its R8 name; a(..) is its
// lparams(width, height, init) with Kotlin default-argument mask (1 width, 2 height, 4 init).
package a0.a.a.a.b;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import c0.x.b.l;

public class a extends CardView {
    public a(Context ctx) {
        super(ctx);
    }

    public static <T extends View> T a(a card, T view, int width, int height,
            l<? super FrameLayout.LayoutParams, ?> init, int mask, Object marker) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((mask & 1) != 0 ? -2 : width,
                (mask & 2) != 0 ? -2 : height);
        if ((mask & 4) == 0 && init != null) {
            init.invoke(params);
        }
        view.setLayoutParams(params);
        return view;
    }
}
