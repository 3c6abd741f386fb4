// Stand-in: com.fondesa.recyclerviewdivider.DividerBuilder under its R8 name (library not served): builds x.f.a.a.
package x.f.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class d {
    public final Context context;
    /** showLastDivider() */
    public boolean g;
    /** showFirstDivider() */
    public boolean a_5;
    protected Drawable drawable;
    int size = -1;
    int insetStart;
    int insetEnd;
    x.f.a.t.a visibility;

    public d(Context context) {
        this.context = context;
    }

    /** size$default(builder, size, unit, mask): unit defaults to pixels */
    public static d d(d builder, int size, int unit, int mask) {
        if ((mask & 2) != 0) {
            unit = TypedValue.COMPLEX_UNIT_PX;
        }
        builder.size = Math.round(TypedValue.applyDimension(unit, size, builder.context.getResources().getDisplayMetrics()));
        return builder;
    }

    /** color(color) */
    public d b(int color) {
        drawable = new ColorDrawable(color);
        return this;
    }

    /** insets(start, end) */
    public d c(int start, int end) {
        insetStart = start;
        insetEnd = end;
        return this;
    }

    /** visibilityProvider(provider) */
    public d e(x.f.a.t.a provider) {
        visibility = provider;
        return this;
    }

    /** build() */
    public a a() {
        Drawable divider = drawable;
        if (divider == null) {
            TypedArray attrs = context.obtainStyledAttributes(new int[] {android.R.attr.listDivider});
            divider = attrs.getDrawable(0);
            attrs.recycle();
            if (divider == null) {
                divider = new ColorDrawable(0);
            }
        }
        int thickness = size;
        if (thickness < 0) {
            thickness = divider.getIntrinsicHeight() > 0 ? divider.getIntrinsicHeight()
                    : Math.round(context.getResources().getDisplayMetrics().density);
        }
        return new a(divider, thickness, insetStart, insetEnd, a_5, g, visibility);
    }
}
