/*
 * Holds a context, a fixed scale factor and a mutable slot for the last MotionEvent, which stays
 * null until a caller assigns it. It has no behaviour of its own.
 */
package app.ui.recycler;

import android.content.Context;
import android.view.MotionEvent;

import app.collections.i;

public final class GestureTracker {
    public MotionEvent lastEvent;
    public final Context context;
    public final double scale;

    public GestureTracker(Context context, double scale) {
        i.e(context, "context");
        this.context = context;
        this.scale = scale;
    }
}
