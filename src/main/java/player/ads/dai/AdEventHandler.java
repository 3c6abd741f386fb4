/*
 * Maps IMA stream ad events onto DaiController state and the player's ad listeners. LOADED sets
 * currentAd and tells listeners the ad STARTED; quartile, completed and skipped events go through
 * the controller's notify methods, which need currentAd; AD_BREAK_ENDED clears it. The IMA STARTED
 * event only records the content position that getAdPosition later subtracts to get elapsed ad
 * time for AD_PROGRESS.
 */
package player.ads.dai;

import app.collections.i;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdEvent;

import lib.ott.player.listener.AdEventListener;
import lib.ott.player.listener.AdPlaybackListener;
import app.player.model.AdInfo;
import app.player.core.util.ext.Extensions;

import x.g.b.b.c2;

public final class AdEventHandler implements AdEvent.AdEventListener {
    public final DaiController controller;

    public AdEventHandler(DaiController daiController) {
        this.controller = daiController;
    }

    @Override
    public final void onAdEvent(AdEvent adEvent) {
        AdInfo adInfo;
        AdInfo adInfo2;
        DaiController daiController = this.controller;
        i.e(daiController, "");
        AdEvent.AdEventType type = adEvent.getType();
        // A null type, like any type not listed below, is ignored.
        if (type == null) {
            return;
        }
        switch (type) {
            case STARTED:
                c2 player = daiController.getPlayer();
                // The offset is 0 when getPlayer returns null.
                daiController.adStartOffset = player != null ? daiController.getContentPosition(player) : 0;
                return;
            case FIRST_QUARTILE:
                daiController.notifyAdPlaybackEvent(AdPlaybackListener.PlaybackEvent.FIRST_QUARTILE);
                return;
            case MIDPOINT:
                daiController.notifyAdPlaybackEvent(AdPlaybackListener.PlaybackEvent.MIDPOINT);
                return;
            case THIRD_QUARTILE:
                daiController.notifyAdPlaybackEvent(AdPlaybackListener.PlaybackEvent.THIRD_QUARTILE);
                return;
            case COMPLETED:
                daiController.notifyAdEvent(AdEventListener.Event2.COMPLETED);
                return;
            case AD_PROGRESS:
                // Progress is reported only with both a current ad and a position; listeners
                // receive the elapsed position and the ad's duration.
                adInfo = daiController.currentAd;
                if (adInfo == null) {
                    return;
                }
                Long adPosition = daiController.getAdPosition();
                if (adPosition == null) {
                    return;
                }
                long position = adPosition;
                for (AdPlaybackListener adPlaybackListener : daiController.player.getOnAdPlaybackListeners()) {
                    adPlaybackListener.onProgress(adInfo, position, adInfo.duration);
                }
                return;
            case LOADED:
                Ad ad = adEvent.getAd();
                i.d(ad, "event.ad");
                // The new AdInfo replaces currentAd before listeners run, so anything they query
                // through the controller already sees this ad; listeners are told STARTED, not
                // LOADED.
                AdInfo loadedAd = daiController.currentAd = Extensions.toAdInfo(ad);
                for (AdEventListener adEventListener : daiController.player.getOnAdEventListeners()) {
                    adEventListener.onAdEvent(AdEventListener.Event2.STARTED, loadedAd);
                }
                return;
            case SKIPPED:
                daiController.notifyAdEvent(AdEventListener.Event2.SKIPPED);
                return;
            case AD_BREAK_ENDED:
                adInfo2 = daiController.currentAd;
                if (adInfo2 == null) {
                    return;
                }
                // currentAd is cleared before listeners hear of the break end, which uses the
                // break index and time of the ad that was current; without a current ad nothing is
                // sent.
                daiController.currentAd = null;
                for (AdEventListener adEventListener2 : daiController.player.getOnAdEventListeners()) {
                    adEventListener2.onAdBreakEnded(adInfo2.adBreakIndex, adInfo2.adBreakTime);
                }
                return;
            default:
                return;
        }
    }
}
