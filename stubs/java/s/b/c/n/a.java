// Stand-in: org.koin.core.scope.Scope under its R8 name; holds the real (final) Scope and hands on.
package s.b.c.n;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class a {
    public final Scope scope;

    public a(Scope scope) {
        this.scope = scope;
    }

    /** get(clazz, qualifier, parameters) */
    @SuppressWarnings("unchecked")
    public <T> T a(KClass<?> clazz, Qualifier qualifier, Function0 parameters) {
        return (T) scope.get((KClass) s.b.c.f.a.real(clazz), s.b.c.l.b_2.real(qualifier), parameters);
    }
}
