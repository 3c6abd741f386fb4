/*
 * Constructs an OverviewMapperImpl from three values requested from the receiver by class token: a
 * ContentMapper, a ProfileRepository and a PageRepository. The receiver label "$this$factory"
 * marks a factory definition, and the parameters are checked but unused.
 */
package app.di.modules;

import app.home.mapper.ContentMapper;
import app.home.mapper.PageRepository;
import app.home.mapper.ProfileRepository;
import app.response.mapper.OverviewMapperImpl;
import kotlin.jvm.functions.Function2;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.collections.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SubscriptionRepositoryFactory extends Lambda implements Function2 {
    public static final SubscriptionRepositoryFactory INSTANCE = new SubscriptionRepositoryFactory();

    public SubscriptionRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        s.b.c.n.a scope = (s.b.c.n.a) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        Intrinsics.e(scope, "$this$factory");
        Intrinsics.e(parameters, "it");
        // The three requests run left to right as constructor arguments, so the ContentMapper
        // request runs first. A failed cast on any of them prevents the mapper from being built.
        return new OverviewMapperImpl((ContentMapper) scope.a(Reflection.a(ContentMapper.class), null, null), (ProfileRepository) scope.a(Reflection.a(ProfileRepository.class), null, null), (PageRepository) scope.a(Reflection.a(PageRepository.class), null, null));
    }
}
