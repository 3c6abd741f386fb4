/*
 * Builder for the PageRepository binding in AppModulesInit. invoke passes its scope and parameter
 * arguments to i.e and returns a new EmptyState on every call.
 */
package app.di2;

import app.home.mapper.EmptyState;

import c0.x.b.p;
import app.collections.i;
import app.collections.j;

public final class EmptyStateFactory extends j implements p {
    public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();

    public EmptyStateFactory() {
        super(2);
    }

    @Override // c0.x.b.p
    public Object invoke(Object scopeArg, Object paramsArg) {
        s.b.c.n.a scope = (s.b.c.n.a) scopeArg;
        s.b.c.k.a params = (s.b.c.k.a) paramsArg;
        i.e(scope, "$this$factory");
        i.e(params, "it");
        return new EmptyState();
    }
}
