/*
 * Supplies a shared default initializer for a Barrier: its single instance passes the barrier to
 * i.f with the label "$receiver", leaves it otherwise unchanged and returns p.a.
 */
package app.layout;

import androidx.constraintlayout.widget.Barrier;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;

public final class BarrierInitializer extends j implements l {

    public static final BarrierInitializer INSTANCE = new BarrierInitializer();

    public BarrierInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        i.f((Barrier) o, "$receiver");
        return p.a;
    }
}
