/*
 * Links a StreamFetcher to the screens its states lead to. StreamStateObserver turns state changes
 * into dialogs or navigation on this controller, and onActivityResult feeds the results of those
 * screens back into the fetcher. A result either restarts the fetch or posts a new state, which
 * the observer then handles. Request codes 2, 6, 7 and 10 are handled here, and every other code
 * goes to the parent router.
 */
package app.download.stream;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.navigation2.FragmentNavigator;
import app.navigation2.ScreenRouter;
import app.datepicker.LoginScreen;
import app.player.presenter.PlayerDialogRouter;
import app.player.presenter.StreamFetcher;
import app.domain.playback.PlayerState;

import c0.x.b.l;
import app.collections.i;

public final class StreamFragmentController extends PlayerDialogRouter {
    /**
     * The fetcher whose state is observed and which the handled activity results update or
     * restart.
     */
    public final StreamFetcher streamFetcher;

    public StreamFragmentController(Fragment fragment, ScreenRouter deviceManagementRoute, FragmentNavigator loginRoute, StreamFetcher streamFetcher) {
        super(fragment, deviceManagementRoute, loginRoute);
        i.e(fragment, "fragment");
        i.e(deviceManagementRoute, "deviceManagementRoute");
        i.e(loginRoute, "loginRoute");
        i.e(streamFetcher, "streamFetcher");
        this.streamFetcher = streamFetcher;
    }

    // The callback argument is not forwarded; the observer is always registered without one.
    public static void observeStreamState$default(StreamFragmentController streamFragmentController, l callback, int mask) {
        int defaultMask = mask & 1;
        Fragment fragment = streamFragmentController.fragment;
        // Observing with the view lifecycle owner ties the subscription to the fragment's view. It
        // must therefore be called once the view exists, and it stops when the view is destroyed.
        streamFragmentController.streamFetcher.getState().observe(fragment.getViewLifecycleOwner(), new StreamStateObserver(null, streamFragmentController));
    }

    @Override // app.player.presenter.PlayerDialogRouter
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Code 2 reads a date from the login screen result, but only for RESULT_OK (-1) with data.
        // A non-null date is reported to the stream provider before a new fetch; otherwise the
        // state falls back to Retry.
        if (requestCode == 2) {
            StreamFetcher streamFetcher = this.streamFetcher;
            s.e.a.f date = null;
            if (resultCode == -1 && intent != null) {
                date = LoginScreen.extractDate(intent);
            }
            if (date == null) {
                streamFetcher.postState(PlayerState.Retry.INSTANCE);
            } else {
                streamFetcher.streamProvider.reportFailure(date);
                streamFetcher.fetch();
            }
        } else if (requestCode != 6) {
            // Code 7 only posts Buffering, which the observer turns into opening device
            // management.
            if (requestCode == 7) {
                this.streamFetcher.postState(PlayerState.Buffering.INSTANCE);
            } else if (requestCode != 10) {
                // Codes not handled here reach the parent router unchanged.
                super.onActivityResult(requestCode, resultCode, intent);
            } else {
                // Code 10 refetches on RESULT_OK (-1). Any other result closes the hosting
                // activity if the fragment is still attached to one.
                if (resultCode == -1) {
                    this.streamFetcher.fetch();
                } else {
                    Activity activity = this.fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        } else {
            // Code 6 expects a parental_pin extra. A non-OK result, a null intent or a missing
            // extra yields Retry, while a pin is passed to selectStream before fetching again.
            StreamFetcher streamFetcher = this.streamFetcher;
            String pin = null;
            if (resultCode == -1 && intent != null) {
                i.e(intent, "data");
                pin = intent.getStringExtra("parental_pin");
            }
            if (pin == null) {
                streamFetcher.postState(PlayerState.Retry.INSTANCE);
                return;
            }
            streamFetcher.streamProvider.selectStream(pin);
            streamFetcher.fetch();
        }
    }
}
