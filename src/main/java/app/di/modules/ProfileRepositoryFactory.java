/*
 * Constructs a SearchMapperImpl that depends on a single ContentMapper requested from the
 * receiver. The parameters pass the check and are not used.
 */
package app.di.modules;

import app.home.mapper.ContentMapper;
import app.response.mapper.SearchMapperImpl;
import kotlin.jvm.functions.Function2;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.collections.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ProfileRepositoryFactory extends Lambda implements Function2 {
    public static final ProfileRepositoryFactory INSTANCE = new ProfileRepositoryFactory();

    public ProfileRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        s.b.c.n.a scope = (s.b.c.n.a) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        Intrinsics.e(scope, "$this$factory");
        Intrinsics.e(parameters, "it");
        // The same ContentMapper class token is requested here as by other mapper factories, so
        // these mappers share that dependency type.
        return new SearchMapperImpl((ContentMapper) scope.a(Reflection.a(ContentMapper.class), null, null));
    }
}
