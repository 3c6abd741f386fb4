/*
 * Koin factory lambda that builds a new AppContextHolder from the Android Context obtained from
 * the resolving scope through ViewUtils.androidContext. MessagingModuleDefinition registers its
 * shared INSTANCE.
 */
package app.messaging.module;

import app.messaging.AppContextHolder;
import app.review.ViewUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ContextHolderFactory extends Lambda implements Function2 {
    public static final ContextHolderFactory INSTANCE = new ContextHolderFactory();

    public ContextHolderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        // Only the scope is used. The definition parameters are checked for null and then ignored.
        Intrinsics.checkNotNullParameter((Scope) receiver, "$this$factory");
        Intrinsics.checkNotNullParameter((DefinitionParameters) it, "it");
        return new AppContextHolder(ViewUtils.androidContext((Scope) receiver));
    }
}
