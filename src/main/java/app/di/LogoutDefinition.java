/*
 * Returns a new app.router.DeepLinkIntentFactory each time it is called. It uses neither the scope
 * nor the parameters, so the object has no dependencies from the container.
 */
package app.di;

import app.router.DeepLinkIntentFactory;

import c0.x.b.p;
import app.collections.i;
import app.collections.j;

public final class LogoutDefinition extends j implements p {
    public static final LogoutDefinition INSTANCE = new LogoutDefinition();

    public LogoutDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        s.b.c.n.a scope = (s.b.c.n.a) o;
        s.b.c.k.a definitionParameters = (s.b.c.k.a) o1;
        i.e(scope, "$this$factory");
        i.e(definitionParameters, "it");
        return new DeepLinkIntentFactory();
    }
}
