/*
 * Shows and hides a product-placement overlay view during on-demand playback and mirrors each
 * change to a connected cast session as a JSON command. Progress and ad-break callbacks from the
 * inner listeners feed updateOverlay. updateOverlay checks the current position against the start,
 * end-relative and midroll-relative windows of adBreak, then calls setOverlayVisible.
 * setOverlayVisible fades the view and sends showOverlay or hideOverlay through
 * sendOverlayCommand. A hide records hideTimestamp and clears midrollStart, which later updates
 * read, while the ad-start and cast-connect listeners force a hide or re-send the shown state.
 */
package app.media;

import android.os.Looper;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.gms.common.api.Status;
import com.evnorix.ottplayer.MediaProvider;
import com.evnorix.ottplayer.OttPlayerFragment;
import com.evnorix.ottplayer.model.VideoResolution;

import org.json.JSONException;
import org.json.JSONObject;

import app.cast.player.OttPlayerView;
import lib.ott.player.listener.AdEventListener;
import lib.ott.player.listener.CastEventListener;
import app.listeners.PlaybackCallback;
import app.player.model.AdInfo;
import app.player.model.CastDeviceState;
import cast.internal.media.b1;
import x.g.b.e.d.c.j0;
import x.g.b.e.d.c.k0;
import cast.internal.media.e0_2;
import x.g.b.e.j.a.j23;

public final class AdOverlayController {
    public View overlayView;
    public MediaProvider.ProductPlacement adBreak;
    public OttPlayerFragment playerFragment;
    public final PlaybackListener playbackListener = new PlaybackListener();
    public final AdListener adListener = new AdListener();
    public final ConnectionListener connectionListener = new ConnectionListener();
    /**
     * Wall-clock millis of the last hide; it is 0 until then, so the hideDelay check in
     * updateOverlay cannot block the first show.
     */
    public long hideTimestamp;
    /**
     * Content position where the latest midroll break began, or Long.MIN_VALUE when none is
     * pending; AdListener sets it and every hide clears it.
     */
    public long midrollStart = Long.MIN_VALUE;

    /**
     * Recomputes visibility from scratch on each call; with no adBreak it returns without touching
     * the view.
     */
    public final void updateOverlay(long position, long duration) {
        MediaProvider.ProductPlacement b = this.adBreak;
        if (b == null) {
            return;
        }

        Number startPosition = b.startPosition;
        boolean timeMatches = false;
        if (startPosition != null) {
            // The window is [start, start + duration): with start 60000 and duration 10000 the
            // overlay qualifies for positions 60000 through 69999.
            long t = startPosition.longValue();
            boolean as = position >= t;
            timeMatches = as && (position < t + b.duration);
        }

        boolean endMatches = false;
        Number endOffset = b.endOffset;
        if (endOffset != null) {
            // End windows count back from the content length: duration 600000 and endOffset 30000
            // give a window from 570000 up to 570000 + b.duration.
            long endTime = duration - endOffset.longValue();
            endMatches = position >= endTime && (position < endTime + b.duration);
        }

        boolean middleMatches = false;
        Number middleOffset = b.midrollOffset;
        if (middleOffset != null) {
            // While midrollStart is Long.MIN_VALUE, the sum stays far below zero for ordinary
            // offsets and durations, so the upper bound fails for any non-negative position and no
            // midroll window matches.
            long middleStart = this.midrollStart + middleOffset.longValue();
            middleMatches = position >= middleStart && (position < middleStart + b.duration);
        }

        Number hideDelay = b.hideDelay;
        // Blocks re-showing for hideDelay ms after a hide: with hideDelay 30000 and a hide 10000
        // ms ago, 10000 <= 30000, so the overlay stays hidden.
        boolean hideDelayMatches = hideDelay != null && System
                .currentTimeMillis() - this.hideTimestamp <= hideDelay.longValue();

        boolean allowRefresh = !hideDelayMatches;
        OttPlayerFragment f = this.playerFragment;
        boolean isOnDemand = f != null && !f.getPlayerView().isLiveStream();
        OttPlayerFragment p = this.playerFragment;
        boolean isPlaying = p == null || p.isPlaying();
        // With no fragment isOnDemand is false, so playerReady is false and the overlay stays
        // hidden.
        boolean playerReady = isOnDemand && isPlaying;

        // Passing false also runs the hide path, which acts only when the overlay is fully shown.
        boolean refreshed = allowRefresh && playerReady && (timeMatches || endMatches || middleMatches);
        this.setOverlayVisible(refreshed);
    }

    /**
     * Sends nothing when there is no fragment or no current session from the player view's
     * castContext; the JSON carries the command and the productPlacement namespace and is
     * pretty-printed with an indent of 2.
     */
    public final void sendOverlayCommand(String command) {
        try {
            OttPlayerFragment p = this.playerFragment;
            if (p == null) return;
            OttPlayerView v = p.getPlayerView();

            JSONObject data = new JSONObject().put("command", command);
            String str = "productPlacement";

            x.g.b.e.d.c.b_2 c = null;
            x.g.b.e.d.c.a context = v.castContext;
            x.g.b.e.d.c.g sm = (context != null) ? context.a() : null;
            if (sm != null) {
                c = sm.c();
            }

            if (c != null) {
                String message = data.put("namespace", str).toString(2);
                x.g.b.e.d.c.d.d("Must be called from the main thread.");

                final b1 api = c.j;
                // With no channel object on the session, a Status result is set on a handler for
                // the main looper instead of a message being sent.
                if (api == null) {
                    Status status = new Status(17, null);
                    x.g.b.e.d.c.d.i(status, "Result must not be null");
                    new x.g.b.e.f.k.k.q(Looper.getMainLooper()).g(status);
                } else {
                    // Sends on the player's custom namespace and chains two listeners onto the
                    // returned task, both built on the same src object.
                    x.g.b.e.n.i task = ((e0_2) api).k("urn:x-cast:com.evnorix.ottplayer", message);
                    x.g.b.e.j.e.j src = new x.g.b.e.j.e.j<>(j0.a);
                    {
                        x.g.b.e.j.e.i success = new x.g.b.e.j.e.i(src, k0.a);
                        task = task.f(success);
                    }
                    {
                        x.g.b.e.j.e.h failure = new x.g.b.e.j.e.h(src, j0.a);
                        task = task.d(failure);
                    }
                }
            }
        } catch (JSONException e) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(e);
        }
    }

    /**
     * Show and hide are edge-triggered: each animates and sends a command only from the opposite
     * settled state, so repeated calls with the same value do nothing.
     */
    public final void setOverlayVisible(boolean visible) {
        View overlay = this.overlayView;
        if (overlay == null) {
            return;
        }
        if (visible) {
            // View.GONE becomes View.VISIBLE at alpha 0, so the fade below starts from fully
            // transparent.
            if (overlay.getVisibility() == 8) {
                overlay.setVisibility(0);
                overlay.setAlpha(0f);
            }
            // A non-zero alpha means the view is already shown or mid-fade, so no second animation
            // or showOverlay goes out.
            if (overlay.getAlpha() != 0f) {
                return;
            }
            ViewPropertyAnimator anim = overlay.animate();
            anim.alpha(1f).start();
            this.sendOverlayCommand("showOverlay");
        }
        else {
            boolean hideOverlay = false;
            if (overlay.getVisibility() == 0) {
                // Only a VISIBLE view at full alpha is hidden; a view still fading in is left
                // alone.
                hideOverlay = overlay.getAlpha() == 1;
            }
            if (!hideOverlay) return;
            // Hiding starts the hideDelay cooldown and drops the midroll anchor, so the midroll
            // window cannot reopen before the next MIDROLL break.
            this.hideTimestamp = System.currentTimeMillis();
            this.midrollStart = Long.MIN_VALUE;
            ViewPropertyAnimator anim = overlay.animate();
            anim.alpha(0f).start();
            this.sendOverlayCommand("hideOverlay");
        }
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception propagates without callers
        // declaring it.
        throw (T) thrown;
    }

    private final class PlaybackListener implements PlaybackCallback {
        public PlaybackListener() {}

        @Override
        public void onPositionChanged(long position) {
        }

        @Override
        public void onPlaybackEvent(PlaybackCallback.PlaybackState event) {
            j23.g1(this, event);
        }

        @Override
        public void onProgressChanged(long position, long duration) {
            // Each progress tick re-evaluates the overlay against the current position and content
            // duration.
            AdOverlayController.this.updateOverlay(position, duration);
        }

        @Override
        public void onVideoResolutionChanged(VideoResolution resolution) {
            j23.h1(this, resolution);
        }
    }

    private final class AdListener implements AdEventListener {
        public AdListener() {}

        @Override
        public void onAdBreak(AdInfo.AdType type, int index) {
            // A MIDROLL break anchors midroll windows at the current content position; any break
            // then re-evaluates the overlay at once when a fragment exists.
            if (type == AdInfo.AdType.MIDROLL) {
                OttPlayerFragment p = AdOverlayController.this.playerFragment;
                AdOverlayController.this.midrollStart = p == null ?
                        Long.MIN_VALUE : p.getContentPosition2();
            }
            OttPlayerFragment p = AdOverlayController.this.playerFragment;
            if (p != null) {
                AdOverlayController.this.updateOverlay(p.getContentPosition2(), p.getContentDuration2());
            }
        }

        @Override
        public void onAdData(int eventType, String data) {
        }

        @Override
        public void onAdStateChanged(AdEventListener.AdEvent event, AdInfo ad) {
            if (event == AdEventListener.AdEvent.STARTED) {
                // An ad starting hides the overlay, which also starts the hideDelay cooldown.
                AdOverlayController.this.setOverlayVisible(false);
            }
        }
    }

    private final class ConnectionListener implements CastEventListener {
        public ConnectionListener() {}

        @Override
        public void onCastStateChanged(CastDeviceState state) {
            if (state == CastDeviceState.CONNECTED) {
                View overlay = AdOverlayController.this.overlayView;
                boolean isVisible = false;
                if (overlay != null) {
                    // A newly connected receiver gets showOverlay when the local overlay is
                    // visible and not fully transparent, including mid-fade.
                    isVisible = overlay.getVisibility() == 0 && overlay.getAlpha() > 0;
                }
                if (isVisible) AdOverlayController.this.sendOverlayCommand("showOverlay");
            }
        }
    }
}
