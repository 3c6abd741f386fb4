/*
 * Wraps one Android Context for injection. The constructor rejects null with an exception before
 * storing it.
 */
package app.messaging;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
