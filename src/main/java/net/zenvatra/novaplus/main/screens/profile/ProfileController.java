/*
 * Builds the profile screen's Epoxy models from a UserProfile, in this order: username and
 * subscription rows for signed-in users, then feature-flagged buttons for TV connect, settings and
 * device management. After them come one row per distinct profile link, a spacer, a login or
 * logout button and the version row. Each click handler comes in through the constructor and is
 * attached to its model on every build. TypedEpoxyController.setData triggers buildModels, and a
 * null profile yields an empty list.
 */
package net.zenvatra.novaplus.main.screens.profile;

import app.ui.dsl.TextSpec;
import app.config.FeatureFlags;
import app.ui.carousel.models.SpaceModel;
import app.core.lib.ui.screens.profile.items.LoginLogoutModel;
import app.core.lib.ui.screens.profile.items.ProfileButtonModel;
import app.core.lib.ui.screens.profile.items.ProfileLinkModel;
import app.core.lib.ui.screens.profile.items.UsernameModel;
import app.core.lib.ui.screens.profile.items.VersionModel;
import app.data.user.UserProfile;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.zenvatra.voyo.sk.R;

public final class ProfileController extends TypedEpoxyController<UserProfile> {
    private final Function0<Unit> onDevicesClick;
    private final Function0<Unit> onLoginClick;
    private final Function0<Unit> onLogoutClick;
    private final Function1<UserProfile.ProfileLink, Unit> onLinkClick;
    private final Function0<Unit> onSettingsClick;
    private final Function0<Unit> onRentedClick;
    private final Function0<Unit> onSmartTvConnectClick;
    private final Function0<Unit> onSubscriptionClick;

    public ProfileController(Function1<? super UserProfile.ProfileLink, Unit> onLinkClick, Function0<Unit> onSubscriptionClick,
            Function0<Unit> onSmartTvConnectClick, Function0<Unit> onSettingsClick, Function0<Unit> onDevicesClick,
            Function0<Unit> onRentedClick, Function0<Unit> onLoginClick, Function0<Unit> onLogoutClick) {
        super();
        // The cast narrows the accepted "? super ProfileLink" function to the stored exact type;
        // it is only ever called with ProfileLink values.
        this.onLinkClick = (Function1<UserProfile.ProfileLink, Unit>) onLinkClick;
        this.onSubscriptionClick = onSubscriptionClick;
        this.onSmartTvConnectClick = onSmartTvConnectClick;
        this.onSettingsClick = onSettingsClick;
        this.onDevicesClick = onDevicesClick;
        this.onRentedClick = onRentedClick;
        this.onLoginClick = onLoginClick;
        this.onLogoutClick = onLogoutClick;
    }

    @Override
    public void buildModels(UserProfile data) {
        ProfileLinkModel model;
        if (data != null) {
            // These rows appear only for a signed-in user. The username row is also skipped when
            // the name is null, and the subscription row is hidden in simple mode.
            if (data.isSigned) {
                String username = data.username;
                if (username != null) {
                    UsernameModel usernameModel = new UsernameModel();
                    usernameModel.id("username");
                    usernameModel.username(username);
                    add(usernameModel);
                }
                if (!FeatureFlags.simpleMode) {
                    ProfileButtonModel profileButtonModel = new ProfileButtonModel(R.drawable.ic_user_subscription, R.string.profile_subscription_title, R.id.Profile_SubscriptionButton);
                    profileButtonModel.id("subscription");
                    profileButtonModel.onClick(this.onSubscriptionClick);
                    add(profileButtonModel);
                }
            }
            // From here on, rows are shown to signed-in and anonymous users alike and depend only
            // on feature flags: TV connect and settings when enabled, device management outside
            // simple mode.
            if (FeatureFlags.tvConnectEnabled) {
                ProfileButtonModel profileButtonModel2 = new ProfileButtonModel(R.drawable.ic_connect_tv, R.string.smart_tv_connect_title, R.id.Profile_TvConnectButton);
                profileButtonModel2.id("connect_smart_tv");
                profileButtonModel2.onClick(this.onSmartTvConnectClick);
                add(profileButtonModel2);
            }
            if (FeatureFlags.settingsEnabled) {
                ProfileButtonModel profileButtonModel3 = new ProfileButtonModel(R.drawable.ic_settings, R.string.profile_settings, R.id.Profile_SettingsButton);
                profileButtonModel3.id("settings");
                profileButtonModel3.onClick(this.onSettingsClick);
                add(profileButtonModel3);
            }
            if (!FeatureFlags.simpleMode) {
                ProfileButtonModel profileButtonModel4 = new ProfileButtonModel(R.drawable.ic_devices, R.string.profile_device_management, R.id.Profile_DevicesButton);
                profileButtonModel4.id("device_management");
                profileButtonModel4.onClick(this.onDevicesClick);
                add(profileButtonModel4);
            }
            boolean simpleMode = FeatureFlags.simpleMode;
            Iterable<UserProfile.ProfileLink> links = data.profileLinks;
            // Each title becomes the model id below, and Epoxy needs distinct ids within one
            // build. For example, links titled Help, Terms, Help keep the first Help and Terms, in
            // that order.
            HashSet<Object> set = new HashSet<>();
            ArrayList<UserProfile.ProfileLink> distinctLinks = new ArrayList<>();
            // Keep only the first link for each title.
            for (UserProfile.ProfileLink element : links) {
                Object title = element.title;
                if (set.add(title)) {
                    distinctLinks.add(element);
                }
            }

            Iterator<UserProfile.ProfileLink> iterator = distinctLinks.iterator();
            while (iterator.hasNext()) {
                UserProfile.ProfileLink link = iterator.next();
                model = new ProfileLinkModel();
                model.id(link.title);
                model.link(link);
                model.onLinkClick(this.onLinkClick);
                add(model);
            }
            // A fixed gap of 32, in density-independent pixels, before the login or logout button.
            SpaceModel spaceModel = new SpaceModel();
            spaceModel.id("logout_space");
            spaceModel.size = 32;
            spaceModel.sizeInDip = true;
            add(spaceModel);

            LoginLogoutModel loginLogoutModel = new LoginLogoutModel(R.id.Profile_LogoutButton);
            loginLogoutModel.id("login_logout");
            // One model serves both states: signed-in users get the logout text and callback,
            // everyone else the login text and callback.
            loginLogoutModel.text(new TextSpec.ResourceText(data.isSigned ? R.string.profile_logout : R.string.profile_login));
            loginLogoutModel.onClick(data.isSigned ? this.onLogoutClick : this.onLoginClick);
            add(loginLogoutModel);

            // The version row is always last and takes no data from the profile.
            VersionModel versionModel = new VersionModel();
            versionModel.id("version");
            add(versionModel);
        }
    }
}
