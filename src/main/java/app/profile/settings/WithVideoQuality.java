/*
 * A function that returns a copy of the given SettingsData with only the video quality replaced by
 * the value captured at construction.
 */
package app.profile.settings;

import app.download.DownloadQuality;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WithVideoQuality extends Lambda<SettingsData> implements Function1<SettingsData, SettingsData> {
    public final DownloadQuality videoQuality;

    public WithVideoQuality(DownloadQuality downloadQuality) {
        super(1);
        this.videoQuality = downloadQuality;
    }

    @Override
    public SettingsData invoke(SettingsData settingsData) {
        SettingsData settingsData2 = settingsData;
        c0.x.c.i.e(settingsData2, "currentSettings");
        // Mask 1 makes copy keep the current network restriction in place of the null passed here.
        return SettingsData.copy(settingsData2, null, this.videoQuality, 1);
    }
}
