/*
 * Builds static int arrays once, during class initialisation, and indexes them by enum ordinal.
 */
package app.media.delegate;

import app.domain.playback.DrmSystem;
import app.domain.playback.StreamFormat;

// Ordinal lookup tables for switches over DrmSystem and StreamFormat.
public final class ConnectionStateMap {
    public static final int[] $SwitchMap$app$domain$playback$DrmSystem;
    public static final int[] $SwitchMap$app$domain$playback$StreamFormat;

    static {
        DrmSystem.values();
        // Only index 0 is set, to 1, so the other DrmSystem ordinal reads 0.
        int[] drmSystemCases = new int[2];
        drmSystemCases[0] = 1;
        $SwitchMap$app$domain$playback$DrmSystem = drmSystemCases;
        StreamFormat.values();
        // StreamFormat ordinals 0 to 3 map in order to 3, 2, 1 and 4.
        $SwitchMap$app$domain$playback$StreamFormat = new int[]{3, 2, 1, 4};
    }
}
