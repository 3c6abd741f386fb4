/*
 * Produces a SearchViewModel whose only dependency is a RecentSearchApi requested from the
 * receiver by class token. The parameters argument is checked and then left unused.
 */
package app.di.modules;

import app.data.remote.api.RecentSearchApi;
import app.search.SearchViewModel;
import kotlin.jvm.functions.Function2;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.collections.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class HomeViewModelFactory extends Lambda implements Function2 {
    public static final HomeViewModelFactory INSTANCE = new HomeViewModelFactory();

    public HomeViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        s.b.c.n.a scope = (s.b.c.n.a) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        Intrinsics.e(scope, "$this$viewModel");
        Intrinsics.e(parameters, "it");
        // If the object returned for RecentSearchApi is of another type, the cast throws before
        // the view model is created.
        return new SearchViewModel((RecentSearchApi) scope.a(Reflection.a(RecentSearchApi.class), null, null));
    }
}
