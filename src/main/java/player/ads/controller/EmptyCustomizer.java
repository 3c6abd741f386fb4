/*
 * Supplies a shared customizer for AdController.click that leaves the f.a builder unchanged; the
 * untyped invoke casts its argument, delegates to the typed one and returns p.a.
 */
package player.ads.controller;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;

import w.d.b.f;

public final class EmptyCustomizer extends j implements l {
    public static final EmptyCustomizer INSTANCE = new EmptyCustomizer();

    public EmptyCustomizer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((f.a) obj);
        return p.a;
    }

    public final void invoke(f.a builder) {
        i.e(builder, "");
    }
}
