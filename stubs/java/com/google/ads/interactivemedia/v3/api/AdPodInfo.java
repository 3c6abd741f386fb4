// Stand-in: the IMA SDK (DAI stream API) is not served. With no ad server, a stream request is answered at once with
// no ads: the stream manager hands the player the stream of the asset key and reports no ad events.
package com.google.ads.interactivemedia.v3.api;

public interface AdPodInfo {
    int getAdPosition();

    int getTotalAds();

    int getPodIndex();

    double getTimeOffset();
}
