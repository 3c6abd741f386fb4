package app.di;

import c0.x.b.p;
import app.collections.i;
import app.collections.j;

/**
 * Supplies the VersionCode integer as the fixed literal 2191, boxed to Integer. It depends on
 * neither the scope nor the parameters, so a new version code needs this literal changed.
 */
public final class VersionCodeDefinition extends j implements p {
    public static final VersionCodeDefinition INSTANCE = new VersionCodeDefinition();

    public VersionCodeDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        s.b.c.n.a scope = (s.b.c.n.a) o;
        s.b.c.k.a definitionParameters = (s.b.c.k.a) o1;
        i.e(scope, "$this$single");
        i.e(definitionParameters, "it");
        return 2191;
    }
}
