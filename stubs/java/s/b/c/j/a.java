// Stand-in: org.koin.core.module.Module under its R8 name; wraps the real (final) Module, which is what startKoin loads.
package s.b.c.j;

import java.util.HashSet;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;

public final class a {
    public final Module module;
    /** rootScope */
    public final s.b.c.l.a a;
    /** definitions (the real module's set) */
    public final HashSet<BeanDefinition<?>> d;

    public a(Module module) {
        this.module = module;
        this.a = new s.b.c.l.b_2(module.getRootScope());
        this.d = module.getDefinitions();
    }

    /** makeOptions(override, createdAtStart) */
    public s.b.c.f.c a(boolean override, boolean createdAtStart) {
        return new s.b.c.f.c(module.makeOptions(override, createdAtStart));
    }
}
