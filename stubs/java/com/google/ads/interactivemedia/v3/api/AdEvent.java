// Stand-in: the IMA SDK (DAI stream API) is not served. With no ad server, a stream request is answered at once with
// no ads: the stream manager hands the player the stream of the asset key and reports no ad events.
package com.google.ads.interactivemedia.v3.api;

import java.util.Map;

public interface AdEvent {
    enum AdEventType {
        /**
         * Only some of the SDK's event types; CONTENT_PAUSE_REQUESTED and AD_BUFFERING, for two,
         * are absent here.
         */
        ALL_ADS_COMPLETED, AD_BREAK_ENDED, AD_BREAK_READY, AD_BREAK_STARTED, AD_PERIOD_ENDED, AD_PERIOD_STARTED, AD_PROGRESS,
        CLICKED, COMPLETED, CUEPOINTS_CHANGED, FIRST_QUARTILE, LOADED, LOG, MIDPOINT, PAUSED, RESUMED, SKIPPED, STARTED,
        TAPPED, THIRD_QUARTILE
    }

    interface AdEventListener {
        void onAdEvent(AdEvent event);
    }

    AdEventType getType();

    Ad getAd();

    Map<String, String> getAdData();
}
