// Stand-in: com.mux.stats.sdk.muxstats.AdsImaSDKListener under its R8 name (Mux is not served): keeps the ads
// manager each loaded IMA stream gives, for the tracker.
package x.j.a.a.b;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;

public class e implements AdsLoader.AdsLoadedListener {
    public final j tracker;
    public AdsManagerLoadedEvent lastLoaded;

    public e(j tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent event) {
        this.lastLoaded = event;
    }
}
