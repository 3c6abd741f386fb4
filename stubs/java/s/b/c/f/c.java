// Stand-in: org.koin.core.definition.Options under its R8 name; holds the real Options.
package s.b.c.f;

import org.koin.core.definition.Options;

public final class c {
    public final Options options;

    public c(Options options) {
        this.options = options;
    }
}
