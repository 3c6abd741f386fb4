/*
 * Builds a Barrier inside a ConstraintLayoutContainer from a group of views. The views' ids become
 * the barrier's referenced ids and its type is set to 3. Then either the caller's initializer or
 * the default BarrierInitializer configures it. Finally the barrier is handed with the container
 * to s.a.a.a.a.a and returned.
 */
package app.layout;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;

import c0.r.e;
import c0.x.b.l;
import app.collections.i;

import java.util.ArrayList;
import java.util.Arrays;

public final class BarrierKt {
    public static Barrier createBarrier(ConstraintLayoutContainer receiver, View[] views, l init, int flags) {
        l initializer;
        // bit 2 of flags selects the default initializer
        if ((flags & 2) != 0) {
            initializer = BarrierInitializer.INSTANCE;
        } else {
            initializer = init;
        }
        i.f(receiver, "$receiver");
        i.f(views, "views");
        i.f(initializer, "init");
        View[] viewsCopy = Arrays.copyOf(views, views.length);
        i.f(receiver, "$receiver");
        i.f(viewsCopy, "views");
        i.f(initializer, "init");
        ArrayList<Integer> list = new ArrayList<>(viewsCopy.length);
        // Ids are read once here, so a view whose id changes later is not followed, and a view
        // without an id contributes -1.
        for (View view : viewsCopy) {
            list.add(view.getId());
        }
        int[] ids = e.O(list);
        int[] idsCopy = Arrays.copyOf(ids, ids.length);
        i.f(receiver, "$receiver");
        i.f(idsCopy, "ids");
        i.f(initializer, "init");
        Context context = s.a.a.a.a.d(s.a.a.a.a.b(receiver), 0);
        Barrier barrier = new Barrier(context);
        barrier.setType(3);
        barrier.setReferencedIds(idsCopy);
        // The initializer runs after type and referenced ids are set, so it can override either
        // before the barrier is added.
        initializer.invoke(barrier);
        s.a.a.a.a.a(receiver, barrier);
        return barrier;
    }
}
