/*
 * Mutable holder that SessionClient stores for each session; createSession sets isAd and
 * updateMetric writes into metrics.
 */
package app.analytics.client;

import java.util.HashMap;
import java.util.Map;

/**
 * Content info and custom metrics of one session.
 */
public class SessionMetadata {
    public final Map<String, Object> contentInfo = new HashMap<>();
    public final Map<String, String> metrics = new HashMap<>();
    public boolean isAd;

    public SessionMetadata() {
    }

    /**
     * Copies the entries, so later changes to the passed map do not reach contentInfo.
     */
    public SessionMetadata(Map<String, Object> contentInfo) {
        this.contentInfo.putAll(contentInfo);
    }
}
