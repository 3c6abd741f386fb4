/*
 * Static holder for a Context. It stays null until assigned, and PermissionChecker.hasPermission
 * reads it.
 */
package app.analytics.device.platform;

import android.content.Context;

/**
 * The application context the analytics platform components use.
 */
public final class AppContext {
    public static Context context;

    private AppContext() {
    }
}
