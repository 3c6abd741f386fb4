/*
 * A RemoteCall that sends the session id to the cast device service with code 12. When a listener
 * is present it sends the same id again with code 11, and it then completes the task with null. A
 * connection-state check guards the whole sequence.
 */
package cast.internal.media;

import android.os.Parcel;
import android.os.RemoteException;

import lib.play.services.core.cast.common.ParcelReader;
import lib.play.services.core.cast.internal.CastDeviceService;
import lib.play.services.core.cast.internal.CastServiceClient;
import lib.play.services.core.common.api.internal.RemoteCall;
import lib.play.services.core.common.client.ApiClient;
import lib.play.services.core.internal.binder.RemoteService;
import lib.play.services.core.tasks.TaskCompletionSource;

public final class LeaveSessionOp implements RemoteCall {
    public final CastSessionClient client;
    public final String sessionId;
    public final CastApi.CastListener device;

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        CastSessionClient castSessionClient = this.client;
        String str = this.sessionId;
        CastApi.CastListener castListener = this.device;
        ApiClient apiClient = (CastServiceClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        // checkState receives the condition connectionState != 1 and the message "Not active
        // connection", and runs before any parcel is obtained.
        ParcelReader.checkState(castSessionClient.connectionState != 1, "Not active connection");
        RemoteService castDeviceService = (CastDeviceService) apiClient.getService();
        Parcel parcel = castDeviceService.obtainParcel();
        parcel.writeString(str);
        castDeviceService.transact(12, parcel);
        // The listener itself is never written to a parcel; it only decides whether the second
        // transaction happens, so a null listener skips it.
        if (castListener != null) {
            RemoteService castDeviceService2 = (CastDeviceService) apiClient.getService();
            Parcel parcel2 = castDeviceService2.obtainParcel();
            parcel2.writeString(str);
            castDeviceService2.transact(11, parcel2);
        }
        // The task succeeds as soon as the transactions return, with no reply awaited; a
        // RemoteException from either transact leaves accept before this line.
        taskCompletionSource.task.setResult(null);
    }

    public LeaveSessionOp(CastSessionClient castSessionClient, String str, CastApi.CastListener castListener) {
        this.client = castSessionClient;
        this.sessionId = str;
        this.device = castListener;
    }
}
