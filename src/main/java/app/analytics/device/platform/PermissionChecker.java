/*
 * Static-only helper: one permission test plus shared mutable fields for the user agent and the
 * fingerprint keys.
 */
package app.analytics.device.platform;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Permission checks and the device facts gathered at client start: the user agent and the
 * fingerprint keys to report.
 */
public final class PermissionChecker {
    public static Context context;
    public static String userAgent;
    /**
     * CopyOnWriteArrayList lets readers iterate while another thread adds keys. Each iteration
     * sees a snapshot and never throws ConcurrentModificationException.
     */
    public static final List<String> fingerprintKeys = new CopyOnWriteArrayList<>();

    private PermissionChecker() {
    }

    /** Whether the app holds the permission; false before the analytics context is set. */
    public static boolean hasPermission(String permission) {
        // Reads AppContext.context, not this class's own context field, so setting only
        // PermissionChecker.context leaves every check false.
        Context context = AppContext.context;
        return context != null && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
