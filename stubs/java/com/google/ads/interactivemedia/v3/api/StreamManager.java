// Stand-in: the IMA SDK (DAI stream API) is not served. With no ad server, a stream request is answered at once with
// no ads: the stream manager hands the player the stream of the asset key and reports no ad events.
package com.google.ads.interactivemedia.v3.api;

import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Manages one DAI stream: init() hands the player the stream of the request's asset key. */
public final class StreamManager implements BaseManager {
    private final StreamRequest request;
    private final VideoStreamPlayer player;
    private final List<AdEvent.AdEventListener> eventListeners = new CopyOnWriteArrayList<>();
    private final List<AdErrorEvent.AdErrorListener> errorListeners = new CopyOnWriteArrayList<>();

    StreamManager(StreamRequest request, VideoStreamPlayer player) {
        this.request = request;
        this.player = player;
    }

    /** The DAI live stream address of the request's asset key in its format. */
    public String getStreamUrl() {
        String kind = request.getFormat() == StreamRequest.StreamFormat.DASH ? "dash" : "hls";
        String file = request.getFormat() == StreamRequest.StreamFormat.DASH ? "manifest.mpd" : "master.m3u8";
        return "https://dai.google.com/linear/" + kind + "/event/" + request.getAssetKey() + "/" + file;
    }

    @Override
    public void addAdEventListener(AdEvent.AdEventListener listener) {
        eventListeners.add(listener);
    }

    @Override
    public void removeAdEventListener(AdEvent.AdEventListener listener) {
        eventListeners.remove(listener);
    }

    @Override
    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    @Override
    public void removeAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.remove(listener);
    }

    @Override
    public void init() {
        if (player != null) {
            // The address comes from the asset key and format alone, the API key is unused and no
            // subtitles are passed, whereas the SDK loads the address its stream server returned.
            player.loadUrl(getStreamUrl(), Collections.<HashMap<String, String>>emptyList());
        }
    }

    @Override
    public void destroy() {
        eventListeners.clear();
        errorListeners.clear();
    }
}
