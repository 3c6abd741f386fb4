/*
 * A RemoteCall that, once ensureActive has run, writes its two strings and a null parcelable into
 * one parcel. It sends transaction 14 to the cast device service and passes the task to the
 * client's completeRequest.
 */
package cast.internal.media;

import android.os.Parcel;
import android.os.RemoteException;

import lib.play.services.core.cast.internal.CastDeviceService;
import lib.play.services.core.cast.internal.CastServiceClient;
import lib.play.services.core.common.api.internal.RemoteCall;
import lib.play.services.core.common.client.ApiClient;
import lib.play.services.core.internal.binder.ParcelWriter;
import lib.play.services.core.internal.binder.RemoteService;
import lib.play.services.core.tasks.TaskCompletionSource;

public final class SetSessionIdOp implements RemoteCall {
    public final CastSessionClient client;
    public final String namespace;
    public final String message;

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        CastSessionClient castSessionClient = this.client;
        String str = this.namespace;
        String str2 = this.message;
        ApiClient apiClient = (CastServiceClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        castSessionClient.ensureActive();
        RemoteService castDeviceService = (CastDeviceService) apiClient.getService();
        Parcel parcel = castDeviceService.obtainParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        // A null is written in the parcelable slot, so the parcel still holds two strings followed
        // by one parcelable entry.
        ParcelWriter.writeParcelable(parcel, null);
        castDeviceService.transact(14, parcel);
        // completeRequest runs only if transact returned normally; otherwise the RemoteException
        // propagates and the task is left as it was.
        castSessionClient.completeRequest(taskCompletionSource);
    }

    public SetSessionIdOp(CastSessionClient castSessionClient, String str, String str2) {
        this.client = castSessionClient;
        this.namespace = str;
        this.message = str2;
    }
}
