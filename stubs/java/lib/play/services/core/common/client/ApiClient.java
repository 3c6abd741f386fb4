// Stand-in: Play services' GmsClient (the connected service holder) under an invented name.
package lib.play.services.core.common.client;

import android.os.DeadObjectException;
import android.os.IInterface;

public abstract class ApiClient<T extends IInterface> {
    private volatile T service;

    public boolean isConnected() {
        return service != null;
    }

    /** Called when the remote service is bound; null on disconnect. */
    public void onServiceConnected(T service) {
        this.service = service;
    }

    public T getService() throws DeadObjectException {
        T current = service;
        if (current == null) {
            throw new DeadObjectException();
        }
        return current;
    }
}
