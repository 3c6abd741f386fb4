/*
 * A RemoteCall that sends a namespace and a message to the cast device service, tagged with a
 * fresh request id. It leaves the TaskCompletionSource registered under that id in
 * pendingRequests. It catches RemoteException itself and fails the task instead of throwing.
 */
package cast.internal.media;

import android.os.Parcel;
import android.os.RemoteException;

import lib.play.services.core.cast.internal.CastDeviceService;
import lib.play.services.core.cast.internal.CastServiceClient;
import lib.play.services.core.common.api.internal.RemoteCall;
import lib.play.services.core.common.client.ApiClient;
import lib.play.services.core.internal.binder.RemoteService;
import lib.play.services.core.tasks.TaskCompletionSource;

public final class SendCustomDataOp implements RemoteCall {
    public final CastSessionClient client;
    public final String namespace;
    public final String message;

    @Override
    public final void accept(Object obj, Object obj2) {
        CastSessionClient castSessionClient = this.client;
        String str = this.namespace;
        String str2 = this.message;
        ApiClient apiClient = (CastServiceClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        // The id is taken before ensureActive, so a call stopped there still advances the counter;
        // incrementAndGet is atomic, so concurrent calls get distinct ids.
        long incrementAndGet = castSessionClient.requestIdCounter.incrementAndGet();
        castSessionClient.ensureActive();
        try {
            // The task is registered before transact, so the entry already exists by the time the
            // service receives the id.
            castSessionClient.pendingRequests.put(incrementAndGet, taskCompletionSource);
            RemoteService castDeviceService = (CastDeviceService) apiClient.getService();
            Parcel parcel = castDeviceService.obtainParcel();
            parcel.writeString(str);
            parcel.writeString(str2);
            // The parcel holds namespace, message and then the request id, in that order, and is
            // sent with transaction code 9.
            parcel.writeLong(incrementAndGet);
            castDeviceService.transact(9, parcel);
        } catch (RemoteException e) {
            // On failure the entry is removed and the task is failed with the same exception, so
            // nothing stays registered for a request whose transaction threw.
            castSessionClient.pendingRequests.remove(Long.valueOf(incrementAndGet));
            taskCompletionSource.task.setException(e);
        }
    }

    public SendCustomDataOp(CastSessionClient castSessionClient, String str, String str2) {
        this.client = castSessionClient;
        this.namespace = str;
        this.message = str2;
    }
}
