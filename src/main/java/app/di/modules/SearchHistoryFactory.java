/*
 * Returns a new MapContentCache on every invoke, with no dependencies drawn from the receiver. The
 * arguments are cast and checked only.
 */
package app.di.modules;

import app.overview.MapContentCache;
import kotlin.jvm.functions.Function2;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SearchHistoryFactory extends Lambda implements Function2 {
    public static final SearchHistoryFactory INSTANCE = new SearchHistoryFactory();

    public SearchHistoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        s.b.c.n.a scope = (s.b.c.n.a) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        Intrinsics.e(scope, "$this$factory");
        Intrinsics.e(parameters, "it");
        // This code keeps no reference to the cache, so each call's result is independent of the
        // others.
        return new MapContentCache();
    }
}
