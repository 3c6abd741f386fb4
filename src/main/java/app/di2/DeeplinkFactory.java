/*
 * Builder for the DownloadRepository binding, the only one AppModulesInit registers with the
 * Single kind. invoke returns a FavoritesRepositoryImpl built from an ApiService and a
 * SettingsRepository.
 */
package app.di2;

import app.download.repository.FavoritesRepositoryImpl;
import app.home.mapper.SettingsRepository;
import app.network.annotation.ApiService;

import c0.x.b.p;
import app.collections.i;
import app.collections.j;
import app.collections.u;

public final class DeeplinkFactory extends j implements p {
    public static final DeeplinkFactory INSTANCE = new DeeplinkFactory();

    public DeeplinkFactory() {
        super(2);
    }

    @Override // c0.x.b.p
    public Object invoke(Object scopeArg, Object paramsArg) {
        s.b.c.n.a scope = (s.b.c.n.a) scopeArg;
        s.b.c.k.a params = (s.b.c.k.a) paramsArg;
        i.e(scope, "$this$single");
        i.e(params, "it");
        // Both arguments come from scope.a and are cast to their types. SettingsRepository is
        // bound to ReducerFactory, whose product in turn needs a ContentMapper.
        return new FavoritesRepositoryImpl((ApiService) scope.a(u.a(ApiService.class), null, null),
                (SettingsRepository) scope.a(u.a(SettingsRepository.class), null, null));
    }
}
