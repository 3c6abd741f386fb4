/*
 * A one-argument function that casts its argument to Exception, fails on null through the Kotlin
 * check, hands it to the owner's reportError and returns Unit. Unlike FragmentErrorHandler, it
 * checks no fragment state first.
 */
package app.media.delegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandler2 extends Lambda implements Function1 {
    public final MediaProviderDelegate owner;

    public ErrorHandler2(MediaProviderDelegate owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        Intrinsics.checkNotNullParameter(exc, "it");
        this.owner.reportError(exc);
        return Unit.INSTANCE;
    }
}
