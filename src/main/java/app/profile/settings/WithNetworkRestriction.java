/*
 * A function that returns a copy of the given SettingsData with only the network restriction
 * replaced by the value captured at construction.
 */
package app.profile.settings;

import app.download.DownloadNetwork;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WithNetworkRestriction extends Lambda<SettingsData> implements Function1<SettingsData, SettingsData> {
    public final DownloadNetwork networkRestriction;

    public WithNetworkRestriction(DownloadNetwork downloadNetwork) {
        super(1);
        this.networkRestriction = downloadNetwork;
    }

    @Override
    public SettingsData invoke(SettingsData settingsData) {
        SettingsData settingsData2 = settingsData;
        c0.x.c.i.e(settingsData2, "currentSettings");
        // Mask 2 makes copy keep the current video quality in place of the null passed here.
        return SettingsData.copy(settingsData2, this.networkRestriction, null, 2);
    }
}
