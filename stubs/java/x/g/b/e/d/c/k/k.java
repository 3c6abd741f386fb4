// Stand-in: RemoteMediaClient's set-active-tracks request under its R8 name (EDIT_TRACKS_INFO).
package x.g.b.e.d.c.k;

import org.json.JSONException;
import org.json.JSONObject;

public class k extends d.Request {
    private final long[] trackIds;

    public k(d client, long[] trackIds) {
        super(client);
        this.trackIds = trackIds;
    }

    @Override
    JSONObject body() throws JSONException {
        return new JSONObject().put("type", "EDIT_TRACKS_INFO").put("activeTrackIds", Messages.ids(trackIds));
    }
}
