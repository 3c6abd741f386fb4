// Stand-in: org.koin.core.registry.ScopeRegistry under its R8 name; holds the real registry.
package s.b.c.m;

import org.koin.core.registry.ScopeRegistry;

public final class c {
    public final ScopeRegistry registry;

    public c(ScopeRegistry registry) {
        this.registry = registry;
    }

    /** rootScope */
    public s.b.c.n.a a() {
        return new s.b.c.n.a(registry.getRootScope());
    }
}
