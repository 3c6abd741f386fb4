/*
 * A Runnable that copies the operator name into a static field when it runs.
 */
package app.analytics.device.platform;

import android.telephony.TelephonyManager;

/**
 * Reads the mobile network operator once the phone state may be read.
 */
public final class PhoneStateTask implements Runnable {
    /**
     * Marked volatile so that a value written by the thread running the task is visible to readers
     * on other threads.
     */
    public static volatile String networkOperatorName;

    public final TelephonyManager telephonyManager;

    public PhoneStateTask(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public void run() {
        // Without a TelephonyManager, the previous value is left in place; it is null if no task
        // has run yet.
        if (this.telephonyManager != null) {
            networkOperatorName = this.telephonyManager.getNetworkOperatorName();
        }
    }
}
