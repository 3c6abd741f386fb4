/*
 * A RemoteCall that sends code 7 to the cast device service with a parcel holding the requested
 * volume, the client's current volume and its mute flag. It then completes the task with null.
 */
package cast.internal.media;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.Objects;

import lib.play.services.core.cast.internal.CastDeviceService;
import lib.play.services.core.cast.internal.CastServiceClient;
import lib.play.services.core.common.api.internal.RemoteCall;
import lib.play.services.core.common.client.ApiClient;
import lib.play.services.core.internal.binder.ParcelWriter;
import lib.play.services.core.internal.binder.RemoteService;
import lib.play.services.core.tasks.TaskCompletionSource;

public final class SetVolumeOp implements RemoteCall {
    public final CastSessionClient client;
    public final double volume;

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        CastSessionClient castSessionClient = this.client;
        double d = this.volume;
        ApiClient apiClient = (CastServiceClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        // A null client throws NullPointerException here, before any service call.
        Objects.requireNonNull(castSessionClient);
        RemoteService castDeviceService = (CastDeviceService) apiClient.getService();
        // The current volume and mute flag are read from the client when accept runs, not when the
        // op was constructed.
        double d2 = castSessionClient.volume;
        boolean z = castSessionClient.mute;
        Parcel parcel = castDeviceService.obtainParcel();
        parcel.writeDouble(d);
        parcel.writeDouble(d2);
        int i = ParcelWriter.initFlag;
        // The boolean is written as an int, 1 when mute is true and 0 otherwise.
        parcel.writeInt(z ? 1 : 0);
        castDeviceService.transact(7, parcel);
        // Success is reported as soon as transact returns; nothing here updates the client's
        // stored volume.
        taskCompletionSource.task.setResult(null);
    }

    public SetVolumeOp(CastSessionClient castSessionClient, double d) {
        this.client = castSessionClient;
        this.volume = d;
    }
}
