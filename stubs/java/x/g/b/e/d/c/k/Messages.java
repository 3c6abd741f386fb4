// Stand-in: the JSON forms of cast media objects that the Cast SDK sends to the receiver.
package x.g.b.e.d.c.k;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Messages {
    private Messages() {
    }

    static JSONArray ids(long[] ids) {
        JSONArray array = new JSONArray();
        if (ids != null) {
            for (long id : ids) {
                array.put(id);
            }
        }
        return array;
    }

    static JSONObject media(MediaInfo info) throws JSONException {
        // Any stream type other than live, including none, goes out as BUFFERED, while MediaInfo's
        // own JSON writes NONE.
        JSONObject media = new JSONObject().put("contentId", info.getContentId())
                .put("streamType", info.getStreamType() == MediaInfo.STREAM_TYPE_LIVE ? "LIVE" : "BUFFERED")
                .put("contentType", info.getContentType());
        MediaMetadata metadata = info.getMetadata();
        if (metadata != null) {
            media.put("metadata", new JSONObject().put("metadataType", metadata.getMediaType())
                    .put("title", metadata.getString(MediaMetadata.KEY_TITLE))
                    .put("subtitle", metadata.getString(MediaMetadata.KEY_SUBTITLE)));
        }
        if (info.getMediaTracks() != null) {
            JSONArray tracks = new JSONArray();
            for (MediaTrack track : info.getMediaTracks()) {
                // Every track is written as a TEXT subtitle track whatever its own type, unlike
                // MediaTrack's JSON.
                tracks.put(new JSONObject().put("trackId", track.getId()).put("type", "TEXT")
                        .put("trackContentId", track.getContentId()).put("name", track.getName())
                        .put("language", track.getLanguage()).put("subtype", "SUBTITLES"));
            }
            media.put("tracks", tracks);
        }
        if (info.getCustomData() != null) {
            media.put("customData", info.getCustomData());
        }
        return media;
    }
}
