/*
 * A RemoteCall that first checks connectionState. It sends its message string to the cast device
 * service with code 12 only when the listener field is non-null, and it completes the task with
 * null in either case.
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

public final class SendMessageOp implements RemoteCall {
    public final CastSessionClient client;
    public final CastApi.CastListener device;
    public final String message;

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        CastSessionClient castSessionClient = this.client;
        CastApi.CastListener castListener = this.device;
        String str = this.message;
        ApiClient apiClient = (CastServiceClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        ParcelReader.checkState(castSessionClient.connectionState != 1, "Not active connection");
        // A null listener means no transaction at all, yet the task below still succeeds.
        if (castListener != null) {
            RemoteService castDeviceService = (CastDeviceService) apiClient.getService();
            Parcel parcel = castDeviceService.obtainParcel();
            parcel.writeString(str);
            castDeviceService.transact(12, parcel);
        }
        // Success is set right after transact returns, without any reply; a RemoteException from
        // transact leaves the method before this line.
        taskCompletionSource.task.setResult(null);
    }

    public SendMessageOp(CastSessionClient castSessionClient, CastApi.CastListener castListener, String str) {
        this.client = castSessionClient;
        this.device = castListener;
        this.message = str;
    }
}
