/*
 * Reacts to results of screens opened from the fullscreen player, chosen by request code, either
 * by rebuilding the player's media provider with one request parameter changed or by finishing the
 * activity. An accepted result takes the provider from the activity's OttPlayerFragment, clears
 * it, copies a NovaMediaProvider or NovaLiveMediaProvider with a new birth date (request 2),
 * parental PIN (6) or TVOD confirmation (8), and sets the copy back; request 10 sets the same
 * provider back unchanged. Declined results close the player, and other request codes go to
 * PlayerDialogRouter.
 */
package app.player.pin;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.datepicker.LoginScreen;
import app.navigation2.FragmentNavigator;
import app.navigation2.ScreenRouter;
import app.player.presenter.PlayerDialogRouter;
import app.player.utils.FinishActivityDelayed;
import app.ui.extensions.ViewExtensionsKt;

import app.collections.i;

import com.evnorix.ottplayer.MediaProvider;
import com.evnorix.ottplayer.OttPlayerFragment;
import com.evnorix.ottplayer.OttPlayerFullscreenActivity;

import net.zenvatra.novaplus.player.media.NovaLiveMediaProvider;
import net.zenvatra.novaplus.player.media.NovaMediaProvider;
import net.zenvatra.voyo.sk.R;

import w.s.p;

import app.nova.fade.c;
import timber.log.Timber;

public final class PinResultHandler extends PlayerDialogRouter {
    public PinResultHandler(Fragment fragment, ScreenRouter deviceManagementRoute, FragmentNavigator loginRoute) {
        super(fragment, deviceManagementRoute, loginRoute);
    }

    public final OttPlayerFragment getPlayerFragment() {
        // The cast assumes the host activity is an OttPlayerFullscreenActivity; any other host
        // throws ClassCastException, and a detached fragment makes requireActivity throw
        // IllegalStateException.
        return ((OttPlayerFullscreenActivity) this.fragment.requireActivity()).getOttPlayer();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Class<?> cls;
        String naem;
        Class<?> cls2;
        String naem2;
        // Requests 2, 6 and 10 accept Activity.RESULT_OK (-1); requests 7 and 8 accept only result
        // code 10.
        if (requestCode == 2) {
            // A missing intent is treated like a decline, since the birth date is read from it.
            if (resultCode != -1 || intent == null) {
                closePlayer();
                return;
            }
            s.e.a.f claimedBirthDate = LoginScreen.getSelectedDate(intent);
            OttPlayerFragment fragment = getPlayerFragment();
            MediaProvider mediaProvider = fragment.getMediaProvider2();
            // Each accepted branch clears the provider before setting it again, so the player sees
            // a null assignment between the old and the new provider.
            fragment.setMediaProvider2(null);
            if (mediaProvider instanceof NovaMediaProvider) {
                // The copy keeps PIN, TVOD confirmation and autoplay from the current parameters
                // and replaces only the claimed birth date.
                mediaProvider = ((NovaMediaProvider) mediaProvider).copy(((NovaMediaProvider) mediaProvider).requestParameters.parentalPin, claimedBirthDate, ((NovaMediaProvider) mediaProvider).requestParameters.tvodPlaybackConfirmed, ((NovaMediaProvider) mediaProvider).requestParameters.isAutoplay);
            } else if (mediaProvider instanceof NovaLiveMediaProvider) {
                mediaProvider = ((NovaLiveMediaProvider) mediaProvider).copy(((NovaLiveMediaProvider) mediaProvider).requestParameters.parentalPin, claimedBirthDate, ((NovaLiveMediaProvider) mediaProvider).requestParameters.tvodPlaybackConfirmed, ((NovaLiveMediaProvider) mediaProvider).requestParameters.isAutoplay);
            } else {
                // Any other provider type, or no provider, cannot carry the new value: an error
                // built from the class name (null without a provider) is logged through Timber and
                // the old provider is set back as it was.
                if (mediaProvider != null) {
                    cls2 = mediaProvider.getClass();
                } else {
                    cls2 = null;
                }
                if (cls2 != null) {
                    naem2 = cls2.getName();
                } else {
                    naem2 = null;
                }
                String pin_not_supported_for_s = i.j("Pin not supported for ", naem2);
                Object[] args = new Object[0];
                Timber.e(pin_not_supported_for_s, args);
            }
            fragment.setMediaProvider2(mediaProvider);
        } else if (requestCode != 6) {
            if (requestCode != 7) {
                if (requestCode != 8) {
                    if (requestCode != 10) {
                        // Request codes other than 2, 6, 7, 8 and 10 go to PlayerDialogRouter.
                        super.onActivityResult(requestCode, resultCode, intent);
                    } else if (resultCode == -1) {
                        OttPlayerFragment fragment2 = getPlayerFragment();
                        MediaProvider mediaProvider2 = fragment2.getMediaProvider2();
                        fragment2.setMediaProvider2(null);
                        // Request 10 changes no parameter; the same provider is only cleared and
                        // set back.
                        fragment2.setMediaProvider2(mediaProvider2);
                    } else {
                        closePlayer();
                    }
                } else if (resultCode != 10) {
                    closePlayer();
                } else {
                    OttPlayerFragment fragment3 = getPlayerFragment();
                    MediaProvider mediaProvider3 = fragment3.getMediaProvider2();
                    fragment3.setMediaProvider2(null);
                    if (mediaProvider3 instanceof NovaMediaProvider) {
                        // Request 8 with result 10 passes Boolean.TRUE as the TVOD confirmation
                        // and keeps the other three parameters.
                        mediaProvider3 = ((NovaMediaProvider) mediaProvider3).copy(((NovaMediaProvider) mediaProvider3).requestParameters.parentalPin, ((NovaMediaProvider) mediaProvider3).requestParameters.claimedBirthDate, Boolean.TRUE, ((NovaMediaProvider) mediaProvider3).requestParameters.isAutoplay);
                    } else if (mediaProvider3 instanceof NovaLiveMediaProvider) {
                        mediaProvider3 = ((NovaLiveMediaProvider) mediaProvider3).copy(((NovaLiveMediaProvider) mediaProvider3).requestParameters.parentalPin, ((NovaLiveMediaProvider) mediaProvider3).requestParameters.claimedBirthDate, Boolean.TRUE, ((NovaLiveMediaProvider) mediaProvider3).requestParameters.isAutoplay);
                    } else {
                        if (mediaProvider3 != null) {
                            cls = mediaProvider3.getClass();
                        } else {
                            cls = null;
                        }
                        if (cls != null) {
                            naem = cls.getName();
                        } else {
                            naem = null;
                        }
                        String pin_not_supported_for_s_2 = i.j("Pin not supported for ", naem);
                        Object[] args = new Object[0];
                        Timber.e(pin_not_supported_for_s_2, args);
                    }
                    fragment3.setMediaProvider2(mediaProvider3);
                }
            } else if (resultCode != 10) {
                closePlayer();
            } else {
                // Request 7 with result 10 replays request 6 with an empty intent.
                onRequestConfirmed();
            }
        } else if (resultCode != -1 || intent == null) {
            closePlayer();
        } else {
            // getStringExtra returns null when the extra is absent, so the copy then carries a
            // null PIN.
            String parentalPin = intent.getStringExtra("parental_pin");
            OttPlayerFragment fragment4 = getPlayerFragment();
            MediaProvider mediaProvider4 = fragment4.getMediaProvider2();
            fragment4.setMediaProvider2(null);
            if (mediaProvider4 instanceof NovaMediaProvider) {
                mediaProvider4 = ((NovaMediaProvider) mediaProvider4).copy(parentalPin, ((NovaMediaProvider) mediaProvider4).requestParameters.claimedBirthDate, ((NovaMediaProvider) mediaProvider4).requestParameters.tvodPlaybackConfirmed, ((NovaMediaProvider) mediaProvider4).requestParameters.isAutoplay);
            } else if (mediaProvider4 instanceof NovaLiveMediaProvider) {
                mediaProvider4 = ((NovaLiveMediaProvider) mediaProvider4).copy(parentalPin, ((NovaLiveMediaProvider) mediaProvider4).requestParameters.claimedBirthDate, ((NovaLiveMediaProvider) mediaProvider4).requestParameters.tvodPlaybackConfirmed, ((NovaLiveMediaProvider) mediaProvider4).requestParameters.isAutoplay);
            } else {
                if (mediaProvider4 != null) {
                    cls = mediaProvider4.getClass();
                } else {
                    cls = null;
                }
                if (cls != null) {
                    naem = cls.getName();
                } else {
                    naem = null;
                }
                String pin_not_supported_for_s_2 = i.j("Pin not supported for ", naem);
                Object[] args = new Object[0];
                Timber.e(pin_not_supported_for_s_2, args);
            }
            fragment4.setMediaProvider2(mediaProvider4);
        }
    }

    /** Tries again after a wrong PIN: the media plays anew with no PIN, so the backend asks for one. */
    public final void onRequestConfirmed() {
        // The new Intent has no parental_pin extra and the result is -1, so the request 6 branch
        // copies a Nova provider with parentalPin null and the other parameters kept.
        onActivityResult(6, -1, new Intent());
    }

    /**
     * Shows a top snackbar with the given message, or the default error string when it is null, if
     * the fragment has a view, then hands a FinishActivityDelayed for the fragment to c.G0.
     */
    public final void showError(String str) {
        OttPlayerFragment playerFragment = getPlayerFragment();
        View view = playerFragment.getView();
        if (view != null) {
            String message = str;
            if (message == null) {
                message = playerFragment.getString(R.string.basic_error_message);
                i.d(message, "getString(R.string.basic_error_message)");
            }
            ViewExtensionsKt.showTopSnackbarDefault$default(view, message, 0, 2);
        }
        // This step runs even when the fragment has no view, so with no snackbar shown the
        // FinishActivityDelayed is still handed on.
        i.e(playerFragment, "<this>");
        c.G0(p.b(playerFragment), null, null, new FinishActivityDelayed(playerFragment, null), 3, null);
    }

    public final void closePlayer() {
        // Finishes the host activity at once; requireActivity throws IllegalStateException if the
        // fragment is not attached.
        this.fragment.requireActivity().finish();
    }
}
