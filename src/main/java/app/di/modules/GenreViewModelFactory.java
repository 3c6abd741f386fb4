/*
 * Produces a RentedViewModel whose only dependency is a SearchHistoryApi requested from the
 * receiver by class token. The parameters pass the Intrinsics.e check and are otherwise ignored.
 */
package app.di.modules;

import app.data.remote.api.SearchHistoryApi;
import app.rented.RentedViewModel;
import kotlin.jvm.functions.Function2;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.collections.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class GenreViewModelFactory extends Lambda implements Function2 {
    public static final GenreViewModelFactory INSTANCE = new GenreViewModelFactory();

    public GenreViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        s.b.c.n.a scope = (s.b.c.n.a) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        Intrinsics.e(scope, "$this$viewModel");
        Intrinsics.e(parameters, "it");
        // A null qualifier and null third argument are passed, the same as every other unqualified
        // request in these factories.
        return new RentedViewModel((SearchHistoryApi) scope.a(Reflection.a(SearchHistoryApi.class), null, null));
    }
}
