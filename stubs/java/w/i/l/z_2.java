// Stand-in: androidx.core.view.ViewCompat under its R8 name (a_5 = sNextGeneratedId, d.b = getFitsSystemWindows).
package w.i.l;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.concurrent.atomic.AtomicInteger;

public final class z_2 {
    /**
     * This is a counter of its own, not ViewCompat's private one.
     */
    public static final AtomicInteger a_5 = new AtomicInteger(1);

    /** Stand-in: the ViewCompat API-level helper holding getFitsSystemWindows. */
    public static final class d {
        public static boolean b(View view) {
            return ViewCompat.getFitsSystemWindows(view);
        }
    }
}
