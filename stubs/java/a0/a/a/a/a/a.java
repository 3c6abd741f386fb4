// Stand-in: the in-house UI kit's context/resource helpers under their R8 name.
package a0.a.a.a.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class a {
    private a() {
    }

    /** Drawable of a theme attribute, e.g. ?selectableItemBackground. */
    public static Drawable b(Context ctx, int attr) {
        TypedArray array = ctx.obtainStyledAttributes(new int[] {attr});
        try {
            return array.getDrawable(0);
        } finally {
            array.recycle();
        }
    }

    public static int c(Context ctx, int colorRes) {
        return ContextCompat.getColor(ctx, colorRes);
    }

    public static Drawable e(Context ctx, int drawableRes) {
        return ContextCompat.getDrawable(ctx, drawableRes);
    }

    public static int g(Context ctx) {
        return ctx.getResources().getDisplayMetrics().heightPixels;
    }

    public static int h(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    /** Status bar height; called with the Kotlin default mask 1, the flag is then the default. */
    public static int i(Context ctx, boolean flag, int mask) {
        int id = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? ctx.getResources().getDimensionPixelSize(id) : 0;
    }
}
