/*
 * Callback type through which messages from the cast receiver reach the client, tagged with their
 * device and namespace.
 */
package cast.internal.media;

import com.google.android.gms.cast.CastDevice;

/**
 * Cast API callbacks used by the session ops.
 */
public interface CastApi {

    /**
     * Receives messages that the receiver sends on one namespace.
     */
    interface CastListener {
        void onMessageReceived(CastDevice device, String namespace, String message);
    }
}
