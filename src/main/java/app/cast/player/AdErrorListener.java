/*
 * Forwards ad-load failures, which arrive as LOG events from the ad SDK, to every ad event
 * listener registered on the player view. Only events whose ad data has type "adLoadError" are
 * passed on; all other events are ignored.
 */
package app.cast.player;

import com.google.ads.interactivemedia.v3.api.AdEvent;

import java.util.Iterator;
import java.util.Map;

import lib.ott.player.listener.AdEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class AdErrorListener implements AdEvent.AdEventListener {

    public final OttPlayerView player;

    public AdErrorListener(OttPlayerView player) {
        this.player = player;
    }

    @Override
    public final void onAdEvent(AdEvent adEvent) {
        OttPlayerView player = this.player;
        if (adEvent.getType() == AdEvent.AdEventType.LOG) {
            Map<String, String> adData = adEvent.getAdData();
            // A null ad data map compares as null here, so such LOG events are dropped without any
            // lookup.
            if (Intrinsics.areEqual(adData == null ? null : adData.get("type"), "adLoadError")) {
                String errorCodeString = adEvent.getAdData().get("errorCode");

                // A missing errorCode becomes -1, while a non-numeric one makes parseInt throw
                // NumberFormatException out of this callback.
                int errorCode = errorCodeString == null ? -1 : Integer.parseInt(errorCodeString);
                String errorMessage = adEvent.getAdData().get("errorMessage");

                Iterator<AdEventListener> iterator = player.onAdEventListeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onAdError(errorCode, errorMessage);
                }
            }
        }
    }

}
