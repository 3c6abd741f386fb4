/*
 * Settings screen for download options, covering network restriction and video quality. A lazily
 * resolved SettingsViewModel holds the current SettingsData, and a SettingsController renders it
 * and reports two user actions. A network change is written at once to the view model's
 * DownloadStore and then to its live data. A quality change opens a picker activity for result
 * with request code 100. The chosen item's id is turned back into a DownloadQuality, stored, and
 * pushed into the live data. onViewCreated observes that live data and hands each value to the
 * controller.
 */
package app.profile.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import app.base.fragment.BasePlayerFragment;
import app.ui.seasons.SeasonListFragment;
import app.data.user.repository.DownloadStore;
import app.download.DownloadNetwork;
import app.download.DownloadQuality;
import app.review.ViewUtils;
import app.ui.list.ListScreen;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import w.s.h0_2;

import net.zenvatra.novaplus.base.screens.activity.FragmentActivity;
import net.zenvatra.novaplus.main.screens.profile.settings.SettingsController;
import net.zenvatra.novaplus.main.screens.profile.settings.SettingsQualityItem;
import net.zenvatra.voyo.sk.R;

import java.util.ArrayList;

public final class SettingsFragment extends BasePlayerFragment {
    public static final int INITIAL_STATE = 0;
    public final SettingsController settingsController;

    /**
     * Created with LazyThreadSafetyMode.NONE, so the view model is resolved on the first
     * createScreenState call and must be reached from one thread only.
     */
    public final Lazy settingsViewModelLazy;

    /**
     * Returned by hasOwnToolbar. It is set to true in the constructor.
     */
    public boolean backEnabled;

    public SettingsFragment() {
        // Builds the owner from this fragment's own ViewModelStore, so the view model is scoped to
        // this fragment and survives its configuration changes.
        final class ViewModelOwnerProducer extends Lambda<s.b.b.a.a> implements Function0<s.b.b.a.a> {
            ViewModelOwnerProducer() {
                super(0);
            }

            @Override
            public s.b.b.a.a invoke() {
                Fragment fragment = SettingsFragment.this;
                c0.x.c.i.e(fragment, "storeOwner");
                ViewModelStore viewModelStore = fragment.getViewModelStore();
                c0.x.c.i.d(viewModelStore, "storeOwner.viewModelStore");
                return new s.b.b.a.a(viewModelStore, fragment);
            }
        }
        final class SettingsViewModelProducer extends Lambda<Object> implements Function0<Object> {
            private final Function0 ownerProducer;

            SettingsViewModelProducer(Function0 ownerProducer) {
                super(0);
                this.ownerProducer = ownerProducer;
            }

            @Override
            public Object invoke() {
                return ViewUtils.resolveViewModel(SettingsFragment.this, null, null, ownerProducer, c0.x.c.u.a(SettingsViewModel.class), null);
            }
        }
        ViewModelOwnerProducer viewModelOwnerProducer = new ViewModelOwnerProducer();
        // Nothing is resolved here. The producer runs on the first getValue.
        this.settingsViewModelLazy = x.l.a.n.a.c.I0(LazyThreadSafetyMode.NONE, new SettingsViewModelProducer(viewModelOwnerProducer));

        this.backEnabled = true;
        // Called by the controller when the user picks a network restriction.
        final class NetworkRestrictionListener extends Lambda<Unit> implements Function1<DownloadNetwork, Unit> {
            NetworkRestrictionListener() {
                super(1);
            }

            @Override
            public Unit invoke(DownloadNetwork downloadNetwork) {
                DownloadNetwork downloadNetwork2 = downloadNetwork;
                c0.x.c.i.e(downloadNetwork2, "networkRestriction");
                SettingsViewModel createScreenState = SettingsFragment.this.createScreenState();
                c0.x.c.i.e(downloadNetwork2, "networkRestriction");
                DownloadStore downloadStore = createScreenState.repository;
                // The store is written before the live data, so the saved value and the shown
                // value stay in step.
                downloadStore.setCurrentDownload(downloadNetwork2);
                WithNetworkRestriction withNetworkRestriction = new WithNetworkRestriction(downloadNetwork2);
                h0_2<SettingsData> settingsLiveData = createScreenState.settingsLiveData;
                SettingsData currentSettings = settingsLiveData.d();
                // Throws if the holder is empty. The view model constructor always seeds a value,
                // so this holds once the view model exists.
                c0.x.c.i.c(currentSettings);
                c0.x.c.i.d(currentSettings, "_settingsLiveData.value!!");
                // Replaces the value with a copy in which only the network differs; the quality
                // comes from currentSettings.
                settingsLiveData.k(withNetworkRestriction.invoke(currentSettings));
                return Unit.INSTANCE;
            }
        }
        // Called by the controller to open the quality picker.
        final class QualityPickerOpener extends Lambda<Unit> implements Function0<Unit> {
            QualityPickerOpener() {
                super(0);
            }

            @Override
            public Unit invoke() {
                String name = SeasonListFragment.class.getName();
                SettingsData currentSettings = SettingsFragment.this.createScreenState().settingsDataLiveData.getValue();
                // A null value leaves selectedQuality null, so no item is marked as selected.
                DownloadQuality selectedQuality = currentSettings == null ? null : currentSettings.videoQuality;
                // This fixed order of MAXIMUM, HIGH, LOW is the order of the items in the picker.
                Iterable qualities = c0.r.e.w(new DownloadQuality[]{DownloadQuality.MAXIMUM, DownloadQuality.HIGH, DownloadQuality.LOW});
                int collectionSizeOrDefault = x.l.a.n.a.c.z(qualities, 10);
                ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
                for (DownloadQuality downloadQuality : (Iterable<DownloadQuality>) qualities) {
                    // The enum constant name serves as the item id, so onActivityResult can
                    // rebuild the quality with valueOf.
                    String id = downloadQuality.name();
                    String string = SettingsFragment.this.getString(downloadQuality.labelRes);
                    c0.x.c.i.d(string, "getString(quality.titleRes)");
                    // Marked selected only for the quality equal to the current one, so at most
                    // one item is checked.
                    arrayList.add(new SettingsQualityItem(id, string, selectedQuality == downloadQuality));
                }
                c0.x.c.i.e(arrayList, "selectableItems");
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair("selectable_items", new ArrayList(arrayList));
                Bundle bundleOf = BundleKt.bundleOf(pairs);
                // Hosts SeasonListFragment, named by class, in FragmentActivity, passing the items
                // under "selectable_items". Request code 100 is what onActivityResult checks.
                SettingsFragment.this.startActivityForResult(FragmentActivity.Companion.createIntent(SettingsFragment.this.getActivity(), FragmentActivity.class, name, bundleOf, null, false), 100);
                return Unit.INSTANCE;
            }
        }
        this.settingsController = new SettingsController(new NetworkRestrictionListener(), new QualityPickerOpener());

    }

    @Override
    public SettingsViewModel createScreenState() {
        return (SettingsViewModel) this.settingsViewModelLazy.getValue();
    }

    @Override
    public boolean hasOwnToolbar() {
        return this.backEnabled;
    }

    @Override
    public a0.a.a.a.b.b.a createLayout(Context context) {
        c0.x.c.i.e(context, "parent");
        SettingsController settingsController = this.settingsController;
        x.f.a.d layout = x.a.b.a.h(context);
        androidx.fragment.app.FragmentActivity requireActivity = requireActivity();
        c0.x.c.i.b(requireActivity, "requireActivity()");
        // Spacing of 16 and 2 is converted with ViewUtils.dp against the activity before it goes
        // into the layout config.
        int dp = ViewUtils.dp(requireActivity, 16);
        androidx.fragment.app.FragmentActivity requireActivity2 = requireActivity();
        c0.x.c.i.b(requireActivity2, "requireActivity()");
        layout.c(dp, ViewUtils.dp(requireActivity2, 16));
        androidx.fragment.app.FragmentActivity requireActivity3 = requireActivity();
        c0.x.c.i.b(requireActivity3, "requireActivity()");
        x.f.a.d.d(layout, ViewUtils.dp(requireActivity3, 2), 0, 2);
        layout.b(x.l.a.n.a.c.Q1(-1, 10));
        x.f.a.a layoutConfig = layout.a();
        // The list screen is driven by settingsController, which receives data from the observer
        // set up in onViewCreated.
        return new ListScreen(context, true, settingsController, null, layoutConfig, null, null, null, false, null, 1000, null);
    }

    @Override
    public String getTitle() {
        String string = getString(R.string.profile_settings);
        c0.x.c.i.d(string, "getString(R.string.profile_settings)");
        return string;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        SettingsQualityItem settingsQualityItem;
        // Acts only for request 100, a result of -1 (Activity.RESULT_OK), non-null data and a
        // parcelable "selected_item". A cancel or a missing extra leaves the settings as they are.
        if (requestCode == 100 && resultCode == -1 && data != null && (settingsQualityItem = (SettingsQualityItem) data.getParcelableExtra("selected_item")) != null) {
            SettingsViewModel createScreenState = createScreenState();
            // valueOf throws IllegalArgumentException for an id that is not a constant name. The
            // picker ids come from name(), which matches.
            DownloadQuality valueOf = DownloadQuality.valueOf(settingsQualityItem.id);
            c0.x.c.i.e(valueOf, "videoQuality");
            DownloadStore downloadStore = createScreenState.repository;
            // Same order as the network path: the store is written first, then the live data with
            // only the quality replaced.
            downloadStore.setDownloadConfig(valueOf);
            WithVideoQuality withVideoQuality = new WithVideoQuality(valueOf);
            h0_2<SettingsData> settingsLiveData = createScreenState.settingsLiveData;
            SettingsData currentSettings = settingsLiveData.d();
            c0.x.c.i.c(currentSettings);
            c0.x.c.i.d(currentSettings, "_settingsLiveData.value!!");
            settingsLiveData.k(withVideoQuality.invoke(currentSettings));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        c0.x.c.i.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final class SettingsObserver extends Lambda<Unit> implements Function1<SettingsData, Unit> {
            SettingsObserver() {
                super(1);
            }

            @Override
            public Unit invoke(SettingsData settingsData) {
                SettingsData settingsData2 = settingsData;
                c0.x.c.i.e(settingsData2, "settingsData");
                SettingsFragment.this.settingsController.setData(settingsData2);
                return Unit.INSTANCE;
            }
        }
        // Every SettingsData emitted, including the seeded initial one, goes to setData, so both
        // update paths show up in the list.
        observe(createScreenState().settingsDataLiveData, new SettingsObserver());
    }

    @Override
    public void configureToolbar(w.b.c.a toolbar, Toolbar toolbarView) {
        // toolbarView is ignored; only the action bar is configured.
        configureActionBar(toolbar);
    }
}
