/*
 * Hands out the existing OfflineStateTracker.instance instead of building one. It throws
 * IllegalStateException while that static field is still null, so whatever sets the field must run
 * before the first lookup through this definition.
 */
package app.player.di;

import c0.x.b.p;
import app.collections.j;

import app.offline.OfflineStateTracker;

public final class InstanceProvider extends j implements p {
    public static final InstanceProvider INSTANCE = new InstanceProvider();

    public InstanceProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        s.b.c.n.a receiver = (s.b.c.n.a) obj;
        OfflineStateTracker offlineStateTracker = OfflineStateTracker.instance;
        if (offlineStateTracker != null) {
            return offlineStateTracker;
        }
        throw new IllegalStateException("Instance was not created!".toString());
    }
}
