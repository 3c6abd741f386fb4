/*
 * Assembles an UpcomingShowsRepositoryImpl from an ApiService and an UpcomingShowsMapper, each
 * requested from the receiver by class token with null for the other two arguments. The parameters
 * are checked but never read.
 */
package app.di.modules;

import app.response.mapper.UpcomingShowsMapper;
import app.data.remote.api.UpcomingShowsRepositoryImpl;
import app.network.annotation.ApiService;
import kotlin.jvm.functions.Function2;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.collections.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ContentRepositoryFactory extends Lambda implements Function2 {
    public static final ContentRepositoryFactory INSTANCE = new ContentRepositoryFactory();

    public ContentRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        s.b.c.n.a scope = (s.b.c.n.a) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        Intrinsics.e(scope, "$this$single");
        Intrinsics.e(parameters, "it");
        ApiService apiService = (ApiService) scope.a(Reflection.a(ApiService.class), null, null);
        // The ApiService is requested before the mapper, and both are passed in that order to the
        // constructor.
        return new UpcomingShowsRepositoryImpl(apiService, (UpcomingShowsMapper) scope.a(Reflection.a(UpcomingShowsMapper.class), null, null));
    }
}
