// Stand-in: the IMA SDK (DAI stream API) is not served. With no ad server, a stream request is answered at once with
// no ads: the stream manager hands the player the stream of the asset key and reports no ad events.
package com.google.ads.interactivemedia.v3.api;

public final class AdsManagerLoadedEvent {
    private final StreamManager streamManager;

    AdsManagerLoadedEvent(StreamManager streamManager) {
        this.streamManager = streamManager;
    }

    public StreamManager getStreamManager() {
        return streamManager;
    }

    /** Client-side ads manager: none for a stream request. */
    public AdsManager getAdsManager() {
        return null;
    }
}
