/*
 * Holds the settings screen state. A mutable live holder is seeded from the DownloadStore's
 * current network restriction and download config, and is also exposed read-only as
 * settingsDataLiveData. Writers update the store and settingsLiveData together.
 */
package app.profile.settings;

import androidx.lifecycle.LiveData;

import app.data.user.repository.DownloadStore;
import app.viewmodel.BaseViewModel2;

import w.s.h0_2;

public final class SettingsViewModel extends BaseViewModel2 {
    public final DownloadStore repository;
    public final h0_2<SettingsData> settingsLiveData;
    public final LiveData<SettingsData> settingsDataLiveData;

    public SettingsViewModel(DownloadStore downloadStore) {
        super(null, 1);
        c0.x.c.i.e(downloadStore, "userSettingsRepository");
        this.repository = downloadStore;

        // The seeded value is why readers of settingsLiveData can assert it is non-null.
        this.settingsLiveData = new h0_2<>(new SettingsData(downloadStore.getCurrentDownload(), downloadStore.getDownloadConfig()));
        this.settingsDataLiveData = this.settingsLiveData;
    }
}
