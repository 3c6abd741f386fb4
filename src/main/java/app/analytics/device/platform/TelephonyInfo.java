/*
 * Holds the Context it was constructed with in a final field, for telephony lookups.
 */
package app.analytics.device.platform;

import android.content.Context;

/**
 * Telephony facts component of the analytics platform.
 */
public final class TelephonyInfo {
    public final Context context;

    public TelephonyInfo(Context context) {
        this.context = context;
    }
}
