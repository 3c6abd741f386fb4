/*
 * Starts player dialogs and screens from a fragment, each inside FragmentActivity with its own
 * request code, and reacts when they return. AlertFragment shows the already-watching (4),
 * geoblocking (3), parental-lock failure (7) and device-limit (5) alerts. Login (2) and the
 * ParentalPinFragment screen (6) open without arguments. onActivityResult must receive the
 * fragment's results: codes 3 and 4 close the host activity, and code 5 can forward to
 * deviceManagementRoute first.
 */
package app.player.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.alert.AlertFragment;
import app.navigation2.FragmentNavigator;
import app.navigation2.ScreenRouter;
import app.datepicker.LoginScreen;
import app.solletix.ParentalPinFragment;

import app.collections.i;

import net.zenvatra.novaplus.base.screens.activity.FragmentActivity;
import net.zenvatra.voyo.sk.R;

public abstract class PlayerDialogRouter {

	/**
	 * Hosts every started screen and supplies getString and getActivity; its activity is the one
	 * finished on return.
	 */
	public final Fragment fragment;
	/**
	 * Opened only when the device-limit alert (code 5) returns result 10.
	 */
	public final ScreenRouter deviceManagementRoute;
	public final FragmentNavigator loginRoute;

	public PlayerDialogRouter(Fragment fragment, ScreenRouter deviceManagementRoute, FragmentNavigator loginRoute) {
		i.e(fragment, "fragment");
		i.e(deviceManagementRoute, "deviceManagementRoute");
		i.e(loginRoute, "loginRoute");
		this.fragment = fragment;
		this.deviceManagementRoute = deviceManagementRoute;
		this.loginRoute = loginRoute;
	}

	/**
	 * Codes 2, 6 and 7, used by openLogin, openDeviceManagement and showSolleTixInvalid, and
	 * any other code fall through without closing the activity.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request codes 1, 3, 4, 11 and 12 only close the screen; 5 may open device management first.
		if (requestCode != 1 && requestCode != 3 && requestCode != 4) {
			// Code 5 comes from showDeviceLimit. For example, a result of 10 shows the
			// device-management screen over the fragment and the activity still closes, while any
			// other result only closes it.
			if (requestCode == 5) {
				if (resultCode == 10) {
					this.deviceManagementRoute.showScreen(this.fragment);
				}
				Activity activity = this.fragment.getActivity();
				// The fragment may be detached, leaving no activity to finish.
				if (activity == null) {
					return;
				}
				activity.finish();
				return;
			} else if (requestCode != 11 && requestCode != 12) {
				return;
			}
		}
		Activity activity2 = this.fragment.getActivity();
		if (activity2 != null) {
			activity2.finish();
		}
	}

	public final void openLogin() {
		Fragment fragment = this.fragment;
		String name = LoginScreen.class.getName();
		// Login starts with no argument bundle; its result (code 2) leaves the activity open.
		fragment.startActivityForResult(FragmentActivity.companion.createIntent(fragment.getActivity(), FragmentActivity.class, name, null, null, false), 2);
	}

	public final void showAlreadyWatching() {
		Fragment fragment = this.fragment;
		String name = AlertFragment.class.getName();
		AlertFragment.Companion companion = AlertFragment.Companion;
		// A title string, a message string and a third string are read from resources and passed
		// to createArgs in that order.
		String string = fragment.getString(R.string.player_error_already_watching_title);
		i.d(string, "getString(R.string.player_error_already_watching_title)");
		String string2 = fragment.getString(R.string.player_error_already_watching);
		i.d(string2, "getString(R.string.player_error_already_watching)");
		String string3 = fragment.getString(R.string.basic_understand);
		i.d(string3, "getString(R.string.basic_understand)");
		Bundle createArgs$default = companion.createArgs(string, string2, string3, null, false);
		// Request code 4 makes the returning alert close the player activity.
		fragment.startActivityForResult(FragmentActivity.companion.createIntent(fragment.getActivity(), FragmentActivity.class, name, createArgs$default, null, false), 4);
	}

	public final void showGeoblocked() {
		Fragment fragment = this.fragment;
		String name = AlertFragment.class.getName();
		AlertFragment.Companion companion = AlertFragment.Companion;
		String string = fragment.getString(R.string.player_error_geoblocked_title);
		i.d(string, "getString(R.string.player_error_geoblocked_title)");
		String string2 = fragment.getString(R.string.player_error_geoblocked);
		i.d(string2, "getString(R.string.player_error_geoblocked)");
		String string3 = fragment.getString(R.string.basic_understand);
		i.d(string3, "getString(R.string.basic_understand)");
		Bundle createArgs$default = companion.createArgs(string, string2, string3, null, false);
		// Code 3 makes the player activity close after the geoblock alert returns.
		fragment.startActivityForResult(FragmentActivity.companion.createIntent(fragment.getActivity(), FragmentActivity.class, name, createArgs$default, null, false), 3);
	}

	public final void showSolleTixInvalid() {
		Fragment fragment = this.fragment;
		String name = AlertFragment.class.getName();
		AlertFragment.Companion companion = AlertFragment.Companion;
		String string = fragment.getString(R.string.parental_lock_invalid_title);
		i.d(string, "getString(R.string.parental_lock_invalid_title)");
		String string2 = fragment.getString(R.string.parental_lock_invalid_message);
		i.d(string2, "getString(R.string.parental_lock_invalid_message)");
		String string3 = fragment.getString(R.string.parental_lock_invalid_try_again);
		i.d(string3, "getString(R.string.parental_lock_invalid_try_again)");
		// Unlike the other alerts, this one passes true as the last createArgs argument, and its
		// third string offers another try.
		Bundle createArgs$default = companion.createArgs(string, string2, string3, null, true);
		// Code 7 is not handled by onActivityResult, so the player stays open after this alert.
		fragment.startActivityForResult(FragmentActivity.companion.createIntent(fragment.getActivity(), FragmentActivity.class, name, createArgs$default, null, false), 7);
	}

	public final void openDeviceManagement() {
		Fragment fragment = this.fragment;
		String name = ParentalPinFragment.class.getName();
		// Starts ParentalPinFragment with no arguments; code 6 is ignored on return.
		fragment.startActivityForResult(FragmentActivity.companion.createIntent(fragment.getActivity(), FragmentActivity.class, name, null, null, false), 6);
	}

	public final void showDeviceLimit() {
		Fragment fragment = this.fragment;
		String name = AlertFragment.class.getName();
		AlertFragment.Companion companion = AlertFragment.Companion;
		String string = fragment.getString(R.string.player_error_registered_devices_limit_title);
		i.d(string, "getString(R.string.player_error_registered_devices_limit_title)");
		String string2 = fragment.getString(R.string.player_error_registered_devices_limit);
		i.d(string2, "getString(R.string.player_error_registered_devices_limit)");
		String string3 = fragment.getString(R.string.player_error_registered_devices_limit_manage_devices);
		i.d(string3, "getString(R.string.player_error_registered_devices_limit_manage_devices)");
		Bundle createArgs$default = companion.createArgs(string, string2, string3, null, false);
		// Code 5 routes the return through the branch that opens deviceManagementRoute when the
		// result is 10.
		fragment.startActivityForResult(FragmentActivity.companion.createIntent(fragment.getActivity(), FragmentActivity.class, name, createArgs$default, null, false), 5);
	}
}
