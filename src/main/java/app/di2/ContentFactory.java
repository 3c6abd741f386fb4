/*
 * Builder for the ApiSession binding in AppModulesInit. invoke passes its scope and parameter
 * arguments to i.e and uses neither to build its result.
 */
package app.di2;

import app.home.mapper.SearchRepository;

import c0.x.b.p;
import app.collections.i;
import app.collections.j;

public final class ContentFactory extends j implements p {
    public static final ContentFactory INSTANCE = new ContentFactory();

    public ContentFactory() {
        super(2);
    }

    @Override // c0.x.b.p
    public Object invoke(Object scopeArg, Object paramsArg) {
        s.b.c.n.a scope = (s.b.c.n.a) scopeArg;
        s.b.c.k.a params = (s.b.c.k.a) paramsArg;
        i.e(scope, "$this$factory");
        i.e(params, "it");
        // A new instance is made on every call, which fits the Factory kind it is registered with.
        return new SearchRepository();
    }
}
