/*
 * Creates a fresh DevicesMapperImpl on each invoke. Both arguments are cast and checked, but
 * neither is used to build the result.
 */
package app.di.modules;

import app.response.mapper.DevicesMapperImpl;
import kotlin.jvm.functions.Function2;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DefaultDetailsFactory extends Lambda implements Function2 {
    public static final DefaultDetailsFactory INSTANCE = new DefaultDetailsFactory();

    public DefaultDetailsFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        s.b.c.n.a scope = (s.b.c.n.a) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        Intrinsics.e(scope, "$this$factory");
        Intrinsics.e(parameters, "it");
        // No dependencies are requested, so the mapper needs no other definitions in order to be
        // constructed.
        return new DevicesMapperImpl();
    }
}
