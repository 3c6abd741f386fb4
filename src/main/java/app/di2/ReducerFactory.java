/*
 * Builder for the SettingsRepository binding in AppModulesInit. invoke returns a new ReducerState
 * on every call.
 */
package app.di2;

import app.home.mapper.ContentMapper;
import app.home.mapper.ReducerState;

import c0.x.b.p;
import app.collections.i;
import app.collections.j;
import app.collections.u;

public final class ReducerFactory extends j implements p {
    public static final ReducerFactory INSTANCE = new ReducerFactory();

    public ReducerFactory() {
        super(2);
    }

    @Override // c0.x.b.p
    public Object invoke(Object scopeArg, Object paramsArg) {
        s.b.c.n.a scope = (s.b.c.n.a) scopeArg;
        s.b.c.k.a params = (s.b.c.k.a) paramsArg;
        i.e(scope, "$this$factory");
        i.e(params, "it");
        // The ContentMapper comes from scope.a. AppModulesInit serves it with
        // ListRepositoryFactory, so building this also pulls in PageRepository and ApiClient.
        return new ReducerState((ContentMapper) scope.a(u.a(ContentMapper.class), null, null));
    }
}
