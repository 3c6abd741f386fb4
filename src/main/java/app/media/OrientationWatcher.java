/*
 * Turns device orientation sensor angles into an orientation bucket and a side flag and reports
 * each change to callback. The inner OrientationListener does the bucketing and compares each
 * result against the static lastOrientation and lastLandscape, which every watcher shares. Passing
 * isNew resets them, so the next reading is reported. setEnabled starts and stops sensor delivery.
 */
package app.media;

import android.content.Context;
import android.view.OrientationEventListener;

import kotlin.jvm.internal.Intrinsics;

public final class OrientationWatcher {

    public OrientationWatcher(Context context, boolean isNew) {
        if (isNew) {
            lastOrientation = 0;
            lastLandscape = null;
        }

        this.listener = new OrientationListener(context, this);
    }

    private boolean enabled;

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Callbacks arrive only while the listener is enabled.
     */
    public final void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
        if (isEnabled) {
            listener.enable();
        } else {
            listener.disable();
        }
    }

    public interface OrientationCallback {
        void onOrientationChanged(OrientationWatcher helper, int orientation, boolean isLandscape);
    }

    public final class OrientationListener extends OrientationEventListener {
        OrientationListener(Context context, OrientationWatcher watcher) {
            super(context, 0x03);
            this.watcher = watcher;
        }

        @Override
        public void onOrientationChanged(int deg) {
            if (deg == OrientationEventListener.ORIENTATION_UNKNOWN) {
                return;
            }
            // Buckets the sensor angle into orientation 1 or 2 plus a side flag
            int orientation = 2;
            boolean isLandscape = false;
            // Traced: 180 gives 1/true, 90 gives 2/true, 270 gives 2/false, and 0 or 330 gives
            // 1/false.
            if (deg <= 300 && deg >= 60) {
                if (deg > 140 && deg < 225) {
                    orientation = 1;
                    isLandscape = true;
                } else if (deg < 225) {
                    isLandscape = true;
                }
            } else {
                orientation = 1;
            }
            // lastLandscape starts null, so the first reading after a reset is always reported;
            // after that only changes are.
            if ((orientation != lastOrientation) || (!Intrinsics.areEqual(isLandscape, lastLandscape))) {
                lastOrientation = orientation;
                lastLandscape = isLandscape;
                // With no callback the change is still recorded, so setting a callback later will
                // not replay it.
                OrientationCallback c = this.watcher.callback;
                if (c != null)
                    c.onOrientationChanged(this.watcher, orientation, isLandscape);
            }
        }

        private final OrientationWatcher watcher;
    }

    public final OrientationListener listener;
    public OrientationCallback callback;

    public static int lastOrientation = 0;

    public static Boolean lastLandscape = null;
}
