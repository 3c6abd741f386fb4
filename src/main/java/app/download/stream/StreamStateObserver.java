/*
 * Reacts to each PlayerState the fetcher emits. The optional callback sees the state first. Each
 * singleton state is then matched by equality and turned into one controller action, and an
 * AccessDenied state shows its message in a top snackbar. States not listed cause no action beyond
 * the callback.
 */
package app.download.stream;

import android.view.View;

import app.navigation2.FragmentNavigator;
import app.domain.playback.PlayerState;
import app.ui.extensions.ViewExtensionsKt;

import c0.x.b.l;
import app.collections.i;

import w.s.i0_2;

public final class StreamStateObserver implements i0_2 {
    /**
     * May be null; the controller's only construction shown passes null, so in that path only the
     * state mapping runs.
     */
    public final l callback;
    public final StreamFragmentController owner;

    public StreamStateObserver(l callback, StreamFragmentController owner) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override // w.s.i0_2
    public final void a(Object value) {
        l callback = this.callback;
        StreamFragmentController streamFragmentController = this.owner;
        PlayerState playerState = (PlayerState) value;
        i.e(streamFragmentController, "this$0");
        if (callback != null) {
            i.d(playerState, "streamState");
            callback.invoke(playerState);
        }
        i.d(playerState, "streamState");
        // These states are single INSTANCE objects, so equality matching is enough, and the chain
        // stops at the first match.
        if (i.a(playerState, PlayerState.Idle.INSTANCE)) {
            streamFragmentController.openLogin();
        } else if (i.a(playerState, PlayerState.Offline.INSTANCE)) {
            streamFragmentController.showGeoblocked();
        } else if (i.a(playerState, PlayerState.Stopped.INSTANCE)) {
            streamFragmentController.showAlreadyWatching();
        } else if (i.a(playerState, PlayerState.Playing.INSTANCE)) {
            streamFragmentController.showDeviceLimit();
        } else if (i.a(playerState, PlayerState.Buffering.INSTANCE)) {
            streamFragmentController.openDeviceManagement();
        } else if (i.a(playerState, PlayerState.Seeking.INSTANCE)) {
            streamFragmentController.showSolleTixInvalid();
        } else if (i.a(playerState, PlayerState.Ended.INSTANCE)) {
            // Ended navigates through loginRoute to tab 10 rather than through a controller
            // helper.
            streamFragmentController.loginRoute.navigateFragment(streamFragmentController.fragment, new FragmentNavigator.Destination.Tab(10));
        } else if (playerState instanceof PlayerState.AccessDenied) {
            String message = ((PlayerState.AccessDenied) playerState).getMessage();
            // A null message shows nothing, and no snackbar appears while the fragment has no
            // view.
            if (message != null) {
                View view = streamFragmentController.fragment.getView();
                if (view != null) {
                    ViewExtensionsKt.showTopSnackbarDefault$default(view, message, 0, 2);
                }
            }
        }
    }
}
