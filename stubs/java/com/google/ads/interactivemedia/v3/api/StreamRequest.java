// Stand-in: the IMA SDK (DAI stream API) is not served. With no ad server, a stream request is answered at once with
// no ads: the stream manager hands the player the stream of the asset key and reports no ad events.
package com.google.ads.interactivemedia.v3.api;

public final class StreamRequest {
    public enum StreamFormat { DASH, HLS }

    private final String assetKey;
    private final String apiKey;
    private StreamFormat format = StreamFormat.HLS;

    StreamRequest(String assetKey, String apiKey) {
        this.assetKey = assetKey;
        this.apiKey = apiKey;
    }

    public String getAssetKey() {
        return assetKey;
    }

    public String getApiKey() {
        return apiKey;
    }

    public StreamFormat getFormat() {
        return format;
    }

    public void setFormat(StreamFormat format) {
        this.format = format;
    }
}
