/*
 * A RemoteCall that asks the cast device service to launch an application. After ensureActive, it
 * writes the application id and LaunchOptions into one parcel, sends transaction 13 and hands the
 * TaskCompletionSource to the client's completeRequest.
 */
package cast.internal.media;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.LaunchOptions;

import lib.play.services.core.cast.internal.CastDeviceService;
import lib.play.services.core.cast.internal.CastServiceClient;
import lib.play.services.core.common.api.internal.RemoteCall;
import lib.play.services.core.common.client.ApiClient;
import lib.play.services.core.internal.binder.ParcelWriter;
import lib.play.services.core.internal.binder.RemoteService;
import lib.play.services.core.tasks.TaskCompletionSource;

public final class LaunchApplicationOp implements RemoteCall {
    public final CastSessionClient client;
    public final String applicationId;
    public final LaunchOptions launchOptions;

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        CastSessionClient castSessionClient = this.client;
        String str = this.applicationId;
        LaunchOptions launchOptions = this.launchOptions;
        ApiClient apiClient = (CastServiceClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        castSessionClient.ensureActive();
        RemoteService castDeviceService = (CastDeviceService) apiClient.getService();
        Parcel parcel = castDeviceService.obtainParcel();
        parcel.writeString(str);
        // LaunchOptions follows the id in the same parcel, so the receiving side must read the
        // string first and the parcelable second.
        ParcelWriter.writeParcelable(parcel, launchOptions);
        castDeviceService.transact(13, parcel);
        // completeRequest is reached only after transact returns; a RemoteException from transact
        // leaves accept earlier, with the task untouched by this method.
        castSessionClient.completeRequest(taskCompletionSource);
    }

    public LaunchApplicationOp(CastSessionClient castSessionClient, String str, LaunchOptions launchOptions) {
        this.client = castSessionClient;
        this.applicationId = str;
        this.launchOptions = launchOptions;
    }
}
