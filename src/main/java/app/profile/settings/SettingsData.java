/*
 * Immutable pair of download settings: which network downloads may use and which video quality
 * they use. Value equality and hashing cover both fields, and copy builds a new instance with
 * either field replaced.
 */
package app.profile.settings;

import app.download.DownloadNetwork;
import app.download.DownloadQuality;

public final class SettingsData {
    public final DownloadNetwork networkRestriction;
    public final DownloadQuality videoQuality;

    public SettingsData(DownloadNetwork downloadsNetworkRestriction, DownloadQuality downloadsVideoQuality) {
        // Both values are required, so every instance holds non-null fields, which hashCode relies
        // on.
        c0.x.c.i.e(downloadsNetworkRestriction, "downloadsNetworkRestriction");
        c0.x.c.i.e(downloadsVideoQuality, "downloadsVideoQuality");
        this.networkRestriction = downloadsNetworkRestriction;
        this.videoQuality = downloadsVideoQuality;
    }

    // Bits set in the mask make the matching value fall back to the current one
    public static SettingsData copy(SettingsData settingsData, DownloadNetwork downloadNetwork, DownloadQuality downloadQuality, int i) {
        // Example: WithNetworkRestriction passes mask 2 and a null quality, so bit 2 swaps that
        // null for the current quality. The new network is kept because bit 1 is clear.
        if ((i & 1) != 0) {
            downloadNetwork = settingsData.networkRestriction;
        }
        if ((i & 2) != 0) {
            downloadQuality = settingsData.videoQuality;
        }
        // These checks run after the fallback, so a null argument is allowed only when its bit is
        // set.
        c0.x.c.i.e(downloadNetwork, "downloadsNetworkRestriction");
        c0.x.c.i.e(downloadQuality, "downloadsVideoQuality");
        return new SettingsData(downloadNetwork, downloadQuality);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsData)) {
            return false;
        }
        SettingsData settingsData = (SettingsData) obj;
        // Both fields are compared by reference, which is exact for enum constants.
        if (this.networkRestriction != settingsData.networkRestriction) {
            return false;
        }
        return this.videoQuality == settingsData.videoQuality;
    }

    @Override
    public int hashCode() {
        // Computed as network hash * 31 + quality hash. This uses the same two fields as equals,
        // so equal objects hash alike.
        return this.videoQuality.hashCode() + (this.networkRestriction.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = x.b.b.a.a.X("SettingsData(downloadsNetworkRestriction=");
        builder.append(this.networkRestriction);
        builder.append(", downloadsVideoQuality=");
        builder.append(this.videoQuality);
        builder.append(')');
        return builder.toString();
    }
}
