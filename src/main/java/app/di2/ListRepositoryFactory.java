/*
 * Builder for the ContentMapper binding in AppModulesInit. invoke returns a new ListRepository on
 * every call.
 */
package app.di2;

import app.home.mapper.ApiClient;
import app.home.mapper.ListRepository;
import app.home.mapper.PageRepository;

import c0.x.b.p;
import app.collections.i;
import app.collections.j;
import app.collections.u;

public final class ListRepositoryFactory extends j implements p {
    public static final ListRepositoryFactory INSTANCE = new ListRepositoryFactory();

    public ListRepositoryFactory() {
        super(2);
    }

    @Override // c0.x.b.p
    public Object invoke(Object scopeArg, Object paramsArg) {
        s.b.c.n.a scope = (s.b.c.n.a) scopeArg;
        s.b.c.k.a params = (s.b.c.k.a) paramsArg;
        i.e(scope, "$this$factory");
        i.e(params, "it");
        // The two constructor arguments come from scope.a for PageRepository and ApiClient.
        // AppModulesInit serves these with EmptyStateFactory and PlaybackFactory.
        return new ListRepository((PageRepository) scope.a(u.a(PageRepository.class), null, null),
                (ApiClient) scope.a(u.a(ApiClient.class), null, null));
    }
}
