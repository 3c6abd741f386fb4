/*
 * Returns a new ConsentFormController each time invoke runs, after casting and checking its two
 * arguments. The receiver label says "$this$single", unlike the viewModel labels used elsewhere.
 */
package app.di.modules;

import app.consent.form.ConsentFormController;
import kotlin.jvm.functions.Function2;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ContentDetailsFactory extends Lambda implements Function2 {
    public static final ContentDetailsFactory INSTANCE = new ContentDetailsFactory();

    public ContentDetailsFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        s.b.c.n.a scope = (s.b.c.n.a) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        Intrinsics.e(scope, "$this$single");
        Intrinsics.e(parameters, "it");
        // No call is made on the receiver, so the controller is built with no arguments.
        return new ConsentFormController();
    }
}
