/*
 * A one-argument function that forwards an Exception to the owner's reportError only while the
 * owner's ottPlayer fragment exists and has an activity. In every other case the error is dropped,
 * and Unit is returned either way.
 */
package app.media.delegate;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentErrorHandler extends Lambda implements Function1 {
    public final MediaProviderDelegate owner;

    public FragmentErrorHandler(MediaProviderDelegate owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        Intrinsics.checkNotNullParameter(exc, "it");
        Fragment fragment = this.owner.ottPlayer;
        // A fragment that is null or detached from its activity skips reporting.
        if (fragment != null && fragment.getActivity() != null) {
            this.owner.reportError(exc);
        }
        return Unit.INSTANCE;
    }
}
