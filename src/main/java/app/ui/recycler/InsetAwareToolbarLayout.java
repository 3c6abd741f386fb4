/*
 * A layout that shrinks its own height when measured with an unspecified height spec. It reads the
 * insets stored in CollapsingToolbarLayout's private lastInsets field by reflection. When the
 * resulting top value is positive, and both the layout and at least one child pass the z_2.d.b
 * check, it measures again with an exact height reduced by that value.
 */
package app.ui.recycler;

import android.content.Context;
import android.view.View;

import c0.r.m;
import app.collections.i;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import w.i.l.h0_2;
import w.i.l.z_2;

public final class InsetAwareToolbarLayout extends s.a.a.a0.d {

    private final int getTopSystemInset() {
        try {
            // Reflection needs this object to be a CollapsingToolbarLayout. A missing field or a
            // wrong receiver throws, and sneakyThrow passes that exception on unchanged.
            Field declaredField = CollapsingToolbarLayout.class.getDeclaredField("lastInsets");
            declaredField.setAccessible(true);
            h0_2 insets = null;

            Object obj = declaredField.get(this);

            if (obj instanceof androidx.core.view.WindowInsetsCompat) {
                insets = new h0_2((androidx.core.view.WindowInsetsCompat) obj);
            }
            // If no insets are stored, or the field holds another type, the result is 0, which
            // turns off the second measure.
            return insets != null ? insets.e() : 0;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        AtomicInteger atomicInteger = z_2.a_5;
        if (z_2.d.b(this)) {
            int mode = View.MeasureSpec.getMode(heightMeasureSpec);
            int topSystemInset = getTopSystemInset();
            // Mode 0 is MeasureSpec.UNSPECIFIED. With an AT_MOST or EXACTLY spec, the first
            // measurement stands.
            if (mode == 0  && topSystemInset > 0) {
                boolean found = false;

                Iterable childIndices = c0.a0.g.g(0, getChildCount());
                if (!(childIndices instanceof Collection) || !((Collection) childIndices).isEmpty()) {

                    Iterator it = childIndices.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (z_2.d.b((View) getChildAt(((m) it).a()))) {
                            found = true;
                            break;
                        }
                    }

                    if (found) {
                        // 1073741824 is MeasureSpec.EXACTLY. For example, a first pass of 300 px
                        // with a 24 px inset measures again at exactly 276 px.
                        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getMeasuredHeight() - topSystemInset, 1073741824));
                    }
                }
            }
        }
    }



    public InsetAwareToolbarLayout(Context context) {
        super(context);
        i.e(context, "context");

    }

    // Rethrows checked reflection exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
