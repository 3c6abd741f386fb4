// Stand-in: com.google.android.gms.common.api.internal.RemoteCall under an invented name.
package lib.play.services.core.common.api.internal;

import android.os.RemoteException;

public interface RemoteCall<A, R> {
    void accept(A client, R completionSource) throws RemoteException;
}
