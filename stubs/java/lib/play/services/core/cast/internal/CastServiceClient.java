// Stand-in: the Cast client's GmsClient (CastClientImpl) under an invented name: holds the device controller once
// a Cast service binder is connected. No Cast service runs here, so it stays unconnected unless one is handed in.
package lib.play.services.core.cast.internal;

import android.os.IBinder;

import lib.play.services.core.common.client.ApiClient;

public class CastServiceClient extends ApiClient<CastDeviceService> {
    public void connect(IBinder binder) {
        onServiceConnected(binder == null ? null : new CastDeviceService(binder));
    }
}
