/*
 * Shared FACTORY instance of a one-argument function that builds an OfflineStore from a Context.
 * Each invoke creates a separate store rather than reusing an earlier one.
 */
package app.offline;

import android.content.Context;

import app.collections.i;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ManagerFactory extends kotlin.jvm.internal.Lambda<OfflineStore> implements Function1<Context, OfflineStore> {

    public static final ManagerFactory FACTORY = new ManagerFactory();

    public ManagerFactory() {
        super(1);
    }

    @Override
    public OfflineStore invoke(Context context) {
        i.e(context, "p0");
        return new OfflineStore(context);
    }
}
