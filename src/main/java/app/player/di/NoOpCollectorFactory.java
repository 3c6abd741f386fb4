/*
 * Creates a new PlayerDataMapperImpl on every call and ignores both arguments. PlayerModuleBuilder
 * registers it as PlayerDataMapper with kind Factory.
 */
package app.player.di;

import app.player.mapper.PlayerDataMapperImpl;

import c0.x.b.p;
import app.collections.j;

public final class NoOpCollectorFactory extends j implements p {
    public static final NoOpCollectorFactory INSTANCE = new NoOpCollectorFactory();

    public NoOpCollectorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        s.b.c.n.a receiver = (s.b.c.n.a) obj;
        return new PlayerDataMapperImpl();
    }
}
