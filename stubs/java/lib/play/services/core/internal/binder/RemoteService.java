// Stand-in: Play services' binder proxy base (BaseProxy) under an invented name: builds request parcels with the
// interface token and sends them one-way to the remote binder.
package lib.play.services.core.internal.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteService implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected RemoteService(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** Sends the parcel one-way under the given code and recycles it. */
    public void transact(int code, Parcel data) throws RemoteException {
        try {
            // Every call is one-way and no reply is read; BaseProxy also has two-way calls that
            // read remote exceptions.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
