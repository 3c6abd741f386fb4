/*
 * Supplies a CacheManager built from the Context resolved without a qualifier. PlayerModuleBuilder
 * registers it as NetworkMonitor with kind Single rather than Factory.
 */
package app.player.di;

import android.content.Context;

import app.media.delegate.CacheManager;

import c0.x.b.p;
import app.collections.j;
import app.collections.u;

public final class ContextConnectivityFactory extends j implements p {
    public static final ContextConnectivityFactory INSTANCE = new ContextConnectivityFactory();

    public ContextConnectivityFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        s.b.c.n.a receiver = (s.b.c.n.a) obj;
        s.b.c.l.b_2 qualifier = null;
        return new CacheManager((Context) receiver.a(u.a(Context.class), qualifier, null));
    }
}
