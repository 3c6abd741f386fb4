/*
 * Holds the Context it was constructed with in a final field, for package lookups.
 */
package app.analytics.device.platform;

import android.content.Context;

/**
 * App package facts component of the analytics platform.
 */
public final class PackageInfoProvider {
    public final Context context;

    public PackageInfoProvider(Context context) {
        this.context = context;
    }
}
