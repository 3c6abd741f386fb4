/*
 * A RemoteCall that, when accepted with a CastServiceClient and a TaskCompletionSource, sends two
 * binder transactions to the cast device service and then completes the task with null. The first
 * transaction carries the client's channel and the second carries an empty parcel.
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

public final class GetStatusOp implements RemoteCall {
    public final CastSessionClient client;

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        CastSessionClient castSessionClient = this.client;
        ApiClient apiClient = (CastServiceClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        RemoteService castDeviceService = (CastDeviceService) apiClient.getService();
        CastChannel castChannel = castSessionClient.channel;
        Parcel parcel = castDeviceService.obtainParcel();
        ParcelWriter.writeCastChannel(parcel, castChannel);
        // Transaction 18 carries the channel written by ParcelWriter; a RemoteException here
        // propagates out of accept before the task is touched.
        castDeviceService.transact(18, parcel);
        RemoteService castDeviceService2 = (CastDeviceService) apiClient.getService();
        // The service is fetched again and code 17 is sent with an empty parcel, only after code
        // 18 has returned.
        castDeviceService2.transact(17, castDeviceService2.obtainParcel());
        // The result is set without waiting for any reply, so success only means both transactions
        // were sent.
        taskCompletionSource.task.setResult(null);
    }

    public GetStatusOp(CastSessionClient castSessionClient) {
        this.client = castSessionClient;
    }
}
