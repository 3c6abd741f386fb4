/*
 * Holds the shared state of one Cast connection: the connection state gates requests through
 * ensureActive, and completeRequest, under lock, keeps at most one pending status task.
 * statusFromCode turns an error code into the ErrorStatus that such tasks fail with.
 */
package cast.internal.media;

import android.util.SparseArray;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import lib.play.services.core.cast.common.ParcelReader;
import lib.play.services.core.cast.internal.CastServiceClient;
import lib.play.services.core.common.api.ErrorStatus;
import lib.play.services.core.tasks.TaskCompletionSource;

/**
 * State of one Cast connection that the session ops read and update: the connection state, the
 * pending requests, and the last known volume and mute flag.
 */
public class CastSessionClient {
    /** connectionState value while no device connection is active. */
    public static final int STATE_NOT_ACTIVE = 1;
    public static final int STATE_ACTIVE = 2;

    /**
     * Names for the codes put in below; statusFromCode falls back to CommonStatusCodes for any
     * other code.
     */
    private static final SparseArray<String> STATUS_MESSAGES = new SparseArray<>();

    static {
        STATUS_MESSAGES.put(2001, "Invalid request");
        STATUS_MESSAGES.put(2002, "In progress");
        STATUS_MESSAGES.put(2003, "Application not found");
        STATUS_MESSAGES.put(2005, "Application not running");
    }

    public final CastServiceClient serviceClient = new CastServiceClient();
    public final CastChannel channel = new CastChannel();
    /**
     * Guards pendingStatus in completeRequest.
     */
    public final Object lock = new Object();
    public final AtomicLong requestIdCounter = new AtomicLong();
    public final Map<Long, TaskCompletionSource> pendingRequests = new HashMap<>();
    public TaskCompletionSource pendingResult;
    public TaskCompletionSource pendingStatus;
    /**
     * Starts not active, so ensureActive fails until something sets another state.
     */
    public int connectionState = STATE_NOT_ACTIVE;
    public double volume;
    public boolean mute;

    public static ErrorStatus statusFromCode(int code) {
        String message = STATUS_MESSAGES.get(code);
        // Example: 2002 gives an ErrorStatus whose Status carries code 2002 and the text "In
        // progress".
        return new ErrorStatus(new Status(code, message != null ? message : CommonStatusCodes.getStatusCodeString(code)));
    }

    /** Fails with IllegalStateException unless a device connection is active. */
    public final void ensureActive() {
        // Any value other than STATE_NOT_ACTIVE passes, not only STATE_ACTIVE.
        ParcelReader.checkState(connectionState != STATE_NOT_ACTIVE, "Not connected to device");
    }

    /**
     * Keeps the task as the single pending status request; a second one fails with code 2001.
     */
    public final void completeRequest(TaskCompletionSource taskCompletionSource) {
        // The check and the set happen under one lock, so two racing callers cannot both become
        // the pending task.
        synchronized (lock) {
            if (pendingStatus != null) {
                // The rejected task fails with "Invalid request"; the task already pending is left
                // untouched.
                taskCompletionSource.task.setException(statusFromCode(2001));
            } else {
                pendingStatus = taskCompletionSource;
            }
        }
    }
}
