/*
 * A RemoteCall that sends a session id to the cast device service and parks its
 * TaskCompletionSource as the client's single pending result. The transaction is sent before the
 * pending slot is checked, so even a call whose task fails has already reached the service.
 */
package cast.internal.media;

import android.os.Parcel;
import android.os.RemoteException;

import lib.play.services.core.cast.internal.CastDeviceService;
import lib.play.services.core.cast.internal.CastServiceClient;
import lib.play.services.core.common.api.ErrorStatus;
import lib.play.services.core.common.api.internal.RemoteCall;
import lib.play.services.core.common.client.ApiClient;
import lib.play.services.core.internal.binder.RemoteService;
import lib.play.services.core.tasks.TaskCompletionSource;

public final class JoinSessionOp implements RemoteCall {
    public final CastSessionClient client;
    public final String sessionId;

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        CastSessionClient castSessionClient = this.client;
        String str = this.sessionId;
        ApiClient apiClient = (CastServiceClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        // ensureActive runs first, before the service is fetched or any parcel is written.
        castSessionClient.ensureActive();
        RemoteService castDeviceService = (CastDeviceService) apiClient.getService();
        Parcel parcel = castDeviceService.obtainParcel();
        parcel.writeString(str);
        castDeviceService.transact(5, parcel);
        synchronized (castSessionClient.lock) {
            // Only one pending request at a time; a second one fails right away.
            if (castSessionClient.pendingResult != null) {
                // Status code 2001 is turned into an ErrorStatus and only the new task fails; the
                // earlier pending task is left untouched.
                ErrorStatus errorStatus = CastSessionClient.statusFromCode(2001);
                taskCompletionSource.task.setException(errorStatus);
            } else {
                // accept returns with this task still open; the stored reference in pendingResult
                // is all that remains of it.
                castSessionClient.pendingResult = taskCompletionSource;
            }
        }
    }

    public JoinSessionOp(CastSessionClient castSessionClient, String str) {
        this.client = castSessionClient;
        this.sessionId = str;
    }
}
