/*
 * Builds the download settings screen from a SettingsData snapshot as two rows: a Wi-Fi-only
 * switch followed by a quality dropdown. Each call to buildModels rebuilds both rows from the
 * data. User actions leave only through the two constructor callbacks, so the rows reflect a
 * change only after the caller supplies new data and the models are built again.
 */
package net.zenvatra.novaplus.main.screens.profile.settings;

import app.download.DownloadNetwork;
import app.download.DownloadQuality;
import app.profile.settings.SettingsData;
import settings.epoxy.SettingsDropdownModel;
import settings.epoxy.SettingsSwitchModel;

import com.airbnb.epoxy.TypedEpoxyController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsController extends TypedEpoxyController<SettingsData> {
    /**
     * Receives UNMETERED when the switch is turned on and NONE when it is turned off.
     */
    private final Function1<DownloadNetwork, Unit> onWiFiOnlyToggleChange;
    /**
     * Called with no arguments when the quality row is clicked, so it does not learn the current
     * quality from here.
     */
    private final Function0<Unit> onQualityDropdownClicked;

    public SettingsController(Function1<? super DownloadNetwork, Unit> onWiFiOnlyToggleChange, Function0<Unit> onQualityDropdownClicked) {
        super();
        Intrinsics.checkNotNullParameter(onWiFiOnlyToggleChange, "onWiFiOnlyToggleChange");
        Intrinsics.checkNotNullParameter(onQualityDropdownClicked, "onQualityDropdownClicked");
        // The cast only narrows the wildcard type; the stored object is the one passed in.
        this.onWiFiOnlyToggleChange = (Function1<DownloadNetwork, Unit>) onWiFiOnlyToggleChange;
        this.onQualityDropdownClicked = onQualityDropdownClicked;
    }

    /**
     * Adds the switch before the dropdown, and Epoxy shows models in the order they are added.
     */
    @Override
    public void buildModels(SettingsData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Maps the switch state to the allowed download network.
        final class WifiOnlyToggleListener extends Lambda implements c0.x.b.l {
            @Override
            public Object invoke(Object o) {
                // Example: checking the switch sends UNMETERED and unchecking sends NONE, whatever
                // restriction the data held before.
                boolean isChecked = (Boolean) o;
                SettingsController.this.onWiFiOnlyToggleChange.invoke(isChecked ? DownloadNetwork.UNMETERED
                        : DownloadNetwork.NONE);
                return Unit.INSTANCE;
            }

            public WifiOnlyToggleListener() {
                super(1);
            }
        }
        WifiOnlyToggleListener toggleListener = new WifiOnlyToggleListener();
        SettingsSwitchModel switchModel = new SettingsSwitchModel(net.zenvatra.voyo.sk.R.string.settings_downloads_wifi_only, toggleListener);
        switchModel.Q("switch-downloads-wifi-only");
        // The switch shows on only for UNMETERED, and any other restriction, NONE included, shows
        // it off. Turning it off sends NONE, which maps back to the off state when the data comes
        // back.
        boolean wifiOnly = data.networkRestriction == DownloadNetwork.UNMETERED;
        switchModel.T();
        switchModel.checked = wifiOnly;
        add(switchModel);
        switchModel.H(this);
        final class QualityDropdownListener extends Lambda implements c0.x.b.a {
            @Override
            public Object invoke() {
                // Forwards the click unchanged and gives the callback no argument.
                SettingsController.this.onQualityDropdownClicked.invoke();
                return Unit.INSTANCE;
            }

            public QualityDropdownListener() {
                super(0);
            }
        }
        QualityDropdownListener dropdownListener = new QualityDropdownListener();
        SettingsDropdownModel dropdownModel = new SettingsDropdownModel(net.zenvatra.voyo.sk.R.string.settings_downloads_quality, dropdownListener);
        dropdownModel.Q("dropdown-downloads-quality");
        // The dropdown shows data.videoQuality as its current value and changes only when models
        // are built from new data.
        DownloadQuality quality = data.videoQuality;
        dropdownModel.T();
        dropdownModel.currentQuality = quality;
        add(dropdownModel);
        dropdownModel.H(this);
    }
}
