/*
 * Creates a DeviceActivationMapperImpl with no constructor arguments. The receiver and parameters
 * are cast and checked but never used to build it.
 */
package app.di.modules;

import app.response.mapper.DeviceActivationMapperImpl;
import kotlin.jvm.functions.Function2;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SettingsStoreFactory extends Lambda implements Function2 {
    public static final SettingsStoreFactory INSTANCE = new SettingsStoreFactory();

    public SettingsStoreFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        s.b.c.n.a scope = (s.b.c.n.a) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        Intrinsics.e(scope, "$this$factory");
        Intrinsics.e(parameters, "it");
        // Nothing is requested from the receiver, so the mapper has no dependencies to satisfy.
        return new DeviceActivationMapperImpl();
    }
}
