/*
 * Download quality levels, each bound to its settings label.
 */
package app.download;

import net.zenvatra.voyo.sk.R;

public enum DownloadQuality {
    MAXIMUM(R.string.settings_downloads_quality_max),
    HIGH(R.string.settings_downloads_quality_high),
    LOW(R.string.settings_downloads_quality_low);

    /**
     * Android string resource id for this level's label.
     */
    public final int labelRes;

    DownloadQuality(int i) {
        this.labelRes = i;
    }
}
