// Stand-in: org.koin.core.Koin under its R8 name; holds the real (final) Koin.
package s.b.c;

import org.koin.core.Koin;

public final class a {
    public final Koin koin;
    /** _scopeRegistry */
    public final s.b.c.m.c a;

    public a(Koin koin) {
        this.koin = koin;
        this.a = new s.b.c.m.c(koin.getScopeRegistry());
    }
}
