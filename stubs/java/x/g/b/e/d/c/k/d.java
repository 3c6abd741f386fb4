// Stand-in: com.google.android.gms.cast.framework.media.RemoteMediaClient under its R8 name: sends media commands
// as JSON on the media namespace through the session's Cast client. A() = has a connected client, B(request) =
// run a request, v(code, msg) = a failed result, s(..) = queueLoad. No receiver answers here, so the media status
// stays null.
package x.g.b.e.d.c.k;

import android.os.Looper;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicLong;

import cast.internal.media.e0_2;
import x.g.b.e.f.k.k.q;

public class d {
    public static final String NAMESPACE = "urn:x-cast:com.google.cast.media";

    public final e0_2 castClient;
    private final AtomicLong requestIds = new AtomicLong();
    private MediaStatus mediaStatus;

    public d(e0_2 castClient) {
        this.castClient = castClient;
    }

    public boolean A() {
        return castClient != null && castClient.serviceClient.isConnected();
    }

    public static q v(int statusCode, String statusMessage) {
        q result = new q(Looper.getMainLooper());
        result.g(new Status(statusCode, statusMessage));
        return result;
    }

    public static <R extends Request> R B(R request) {
        // The request is sent at once and returned itself, and nothing ever completes it, unlike
        // the real client's pending results, which finish when the receiver replies.
        request.execute();
        return request;
    }

    public MediaStatus getMediaStatus() {
        // This is always null, because nothing here sets mediaStatus, whereas the real client
        // fills it from receiver status messages.
        return mediaStatus;
    }

    public Object s(MediaQueueItem[] items, int startIndex, int repeatMode, long playPosition,
            JSONObject customData) {
        return send(new QueueLoad(this, items, startIndex, repeatMode, playPosition, customData));
    }

    public Object play() {
        return command("PLAY");
    }

    public Object pause() {
        return command("PAUSE");
    }

    public Object stop() {
        return command("STOP");
    }

    public Object seek(long positionMs) {
        return send(new Request(this) {
            @Override
            JSONObject body() throws JSONException {
                return new JSONObject().put("type", "SEEK").put("currentTime", positionMs / 1000.0);
            }
        });
    }

    private Object command(String type) {
        return send(new Request(this) {
            @Override
            JSONObject body() throws JSONException {
                return new JSONObject().put("type", type);
            }
        });
    }

    /** Runs the request on the main thread; without a connected client the result fails (code 17). */
    private Object send(Request request) {
        x.g.b.e.d.c.d.d("Must be called from the main thread.");
        if (!A()) {
            return v(17, null);
        }
        return B(request);
    }

    /** One media command: its JSON body goes out with a fresh request id. */
    public abstract static class Request {
        public final d client;

        protected Request(d client) {
            this.client = client;
        }

        abstract JSONObject body() throws JSONException;

        public void execute() {
            try {
                JSONObject message = body().put("requestId", client.requestIds.incrementAndGet());
                client.castClient.k(NAMESPACE, message.toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static final class QueueLoad extends Request {
        private final MediaQueueItem[] items;
        private final int startIndex;
        private final int repeatMode;
        private final long playPosition;
        private final JSONObject customData;

        QueueLoad(d client, MediaQueueItem[] items, int startIndex, int repeatMode, long playPosition,
                JSONObject customData) {
            super(client);
            this.items = items;
            this.startIndex = startIndex;
            this.repeatMode = repeatMode;
            this.playPosition = playPosition;
            this.customData = customData;
        }

        @Override
        JSONObject body() throws JSONException {
            JSONArray queue = new JSONArray();
            for (MediaQueueItem item : items) {
                queue.put(new JSONObject()
                        .put("media", Messages.media(item.getMedia()))
                        .put("activeTrackIds", Messages.ids(item.getActiveTrackIds())));
            }
            JSONObject message = new JSONObject().put("type", "QUEUE_LOAD").put("items", queue)
                    .put("startIndex", startIndex).put("repeatMode", repeatMode)
                    .put("currentTime", playPosition / 1000.0);
            if (customData != null) {
                message.put("customData", customData);
            }
            return message;
        }
    }
}
