/*
 * A Binder that reports DESCRIPTOR but has no local owner, so queryLocalInterface returns null for
 * it and calls arrive through transact.
 */
package cast.internal.media;

import android.os.Binder;

/**
 * The client's callback binder, handed to the device controller so the device can reach this
 * session.
 */
public final class CastChannel extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.cast.internal.ICastDeviceControllerListener";

    public CastChannel() {
        attachInterface(null, DESCRIPTOR);
    }
}
