/*
 * Finishes DaiController's stream setup once IMA has loaded its managers: the event is stored on
 * the controller, the controller's ad event and error listeners are attached to the stream
 * manager, and the stream manager is initialized.
 */
package player.ads.dai;

import app.collections.i;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;

public final class AdsLoadedHandler implements AdsLoader.AdsLoadedListener {
    public final DaiController controller;

    @Override
    public final void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        DaiController daiController = this.controller;
        i.e(daiController, "");
        // Storing the event lets click, skip and reset reach the managers.
        daiController.adsManagerLoadedEvent = adsManagerLoadedEvent;
        adsManagerLoadedEvent.getStreamManager().addAdEventListener(daiController.adEventListener);
        adsManagerLoadedEvent.getStreamManager().addAdErrorListener(daiController.adErrorListener);
        // init comes last so both listeners are in place before it starts.
        adsManagerLoadedEvent.getStreamManager().init();
    }

    public AdsLoadedHandler(DaiController daiController) {
        this.controller = daiController;
    }
}
