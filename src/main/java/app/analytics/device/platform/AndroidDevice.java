/*
 * Holds the Android Context it was constructed with in a final field.
 */
package app.analytics.device.platform;

import android.content.Context;

/**
 * The Android device the analytics platform runs on.
 */
public final class AndroidDevice {
    public final Context context;

    public AndroidDevice(Context context) {
        this.context = context;
    }
}
