// Stand-in: the Cast device controller binder proxy (ICastDeviceController) under an invented name.
package lib.play.services.core.cast.internal;

import android.os.IBinder;

import lib.play.services.core.internal.binder.RemoteService;

public class CastDeviceService extends RemoteService {
    public static final String DESCRIPTOR = "com.google.android.gms.cast.internal.ICastDeviceController";

    public CastDeviceService(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
