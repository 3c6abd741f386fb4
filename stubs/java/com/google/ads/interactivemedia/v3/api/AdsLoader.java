// Stand-in: the IMA SDK (DAI stream API) is not served. With no ad server, a stream request is answered at once with
// no ads: the stream manager hands the player the stream of the asset key and reports no ad events.
package com.google.ads.interactivemedia.v3.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdsLoader {
    public interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent event);
    }

    private final ImaSdkSettings settings;
    private final StreamDisplayContainer container;
    private final List<AdsLoadedListener> loadedListeners = new CopyOnWriteArrayList<>();
    private final List<AdErrorEvent.AdErrorListener> errorListeners = new CopyOnWriteArrayList<>();
    private boolean released;

    AdsLoader(ImaSdkSettings settings, StreamDisplayContainer container) {
        this.settings = settings;
        this.container = container;
    }

    public ImaSdkSettings getSettings() {
        return settings;
    }

    public void addAdsLoadedListener(AdsLoadedListener listener) {
        loadedListeners.add(listener);
    }

    public void removeAdsLoadedListener(AdsLoadedListener listener) {
        loadedListeners.remove(listener);
    }

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    public void removeAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.remove(listener);
    }

    /** Answers with a stream manager for the request's stream and no ads. */
    public void requestStream(StreamRequest request) {
        if (released) {
            return;
        }
        // Listeners get the manager synchronously, before requestStream returns, and error
        // listeners are never called; the SDK answers later, after its stream server replies.
        AdsManagerLoadedEvent event = new AdsManagerLoadedEvent(new StreamManager(request, container.getVideoStreamPlayer()));
        for (AdsLoadedListener listener : loadedListeners) {
            listener.onAdsManagerLoaded(event);
        }
    }

    public void release() {
        released = true;
        loadedListeners.clear();
        errorListeners.clear();
    }
}
