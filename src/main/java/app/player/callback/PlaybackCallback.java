package app.player.callback;

import app.player.data.PlaybackData;

import c0.p;
import c0.u.d;
import c0.x.b.a;
import c0.x.b.l;

import org.json.JSONObject;

/**
 * Playback hooks. syncPlaybackData takes both onError and onSuccess, while loadPlaybackData takes
 * only onError.
 */
public interface PlaybackCallback {
    void onPlaybackStarted(String type, JSONObject data);

    void onPlaybackDataSaved(PlaybackData data);

    Object getPlaybackPosition(d<? super Integer> continuation);

    void loadPlaybackData(PlaybackData data, l<? super Exception, p> onError);

    void syncPlaybackData(PlaybackData data, l<? super Exception, p> onError, a<p> onSuccess);
}
