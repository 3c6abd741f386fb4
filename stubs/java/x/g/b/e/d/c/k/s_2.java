// Stand-in: RemoteMediaClient's load request under its R8 name (LOAD with the request data).
package x.g.b.e.d.c.k;

import com.google.android.gms.cast.MediaLoadRequestData;

import org.json.JSONException;
import org.json.JSONObject;

public class s_2 extends d.Request {
    private final MediaLoadRequestData data;

    public s_2(d client, MediaLoadRequestData data) {
        super(client);
        this.data = data;
    }

    @Override
    JSONObject body() throws JSONException {
        // Only media and autoplay are sent, so the request's start time, track ids and custom data
        // are dropped.
        return new JSONObject().put("type", "LOAD").put("media", Messages.media(data.getMediaInfo()))
                .put("autoplay", data.getAutoplay());
    }
}
