/*
 * Drives the control layer shown over ad playback. bind() fills the icons, counter label and
 * progress bar from the player's current ad, then subscribes four player listeners and the
 * fragment lifecycle callbacks; unbind() cancels the fade and removes the same ones. Player
 * callbacks then keep the ad counter, visit and skip views, progress bar, play and fullscreen
 * icons current. A single ValueAnimator moves a value from the controls' current alpha toward 1 or
 * 0, and AdAnimatorListener switches the controls' visibility at its start and end and chains the
 * delayed fade-out. Every button and the root view share one click listener.
 */
package app.nova.list;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import player.ads.controller.AdController;
import lib.ott.player.listener.AdEventListener;
import lib.ott.player.listener.AdPlaybackListener;
import lib.ott.player.listener.FullscreenListener;
import app.listeners.PlaybackCallback;
import app.player.model.AdInfo;
import app.nova.fade.CollectionUtils;
import app.media.SafeCollection;

import com.evnorix.ottplayer.OttPlayerFragment;
import com.evnorix.ottplayer.OttPlayerFullscreenActivity;
import com.evnorix.ottplayer.controller.utils.views.RectView;
import com.evnorix.ottplayer.model.VideoResolution;

import x.g.b.e.j.a.j23;

public final class AdsOverlayFragment extends BaseOverlayFragment {
    /**
     * Each view below is reached through its delegate's getValue() by layout id rather than stored
     * in a plain field.
     */
    public final c0.e controlsView$delegate = CollectionUtils.bindView(this, net.zenvatra.voyo.sk.R.id.ads_controls);
    public final c0.e visitView$delegate = CollectionUtils.bindView(this, net.zenvatra.voyo.sk.R.id.ads_visit);
    public final c0.e fullscreenButton$delegate = CollectionUtils.bindView(this, net.zenvatra.voyo.sk.R.id.ads_fullscreen);
    public final c0.e muteButton$delegate = CollectionUtils.bindView(this, net.zenvatra.voyo.sk.R.id.ads_mute);
    public final c0.e castButton$delegate = CollectionUtils.bindView(this, net.zenvatra.voyo.sk.R.id.ads_cast);
    public final c0.e playButton$delegate = CollectionUtils.bindView(this, net.zenvatra.voyo.sk.R.id.ads_play);
    public final c0.e labelView$delegate = CollectionUtils.bindView(this, net.zenvatra.voyo.sk.R.id.ads_label);
    public final c0.e skipView$delegate = CollectionUtils.bindView(this, net.zenvatra.voyo.sk.R.id.ads_skip);
    public final c0.e progressView$delegate = CollectionUtils.bindView(this, net.zenvatra.voyo.sk.R.id.ads_progress);
    /**
     * Animates the controls' fade: fadeControls sets its range from the current alpha to 0 or 1,
     * and AdAnimatorListener reads getAnimatedValue() when it ends to pick the visibility.
     */
    public final ValueAnimator progressAnimator = new ValueAnimator();
    /**
     * One listener instance serves every button and the root view, all wired in onViewCreated.
     */
    public final View.OnClickListener clickListener = new OverlayButtonListener(this);
    /**
     * Only the STARTED event matters: it refreshes the counter, visit and skip views for the ad
     * that just began, while errors and break notices are ignored.
     */
    public final AdEventListener adEventListener = new AdEventListener() {
        @Override
        public void onAdError(int code, String message) {
        }

        @Override
        public void onAdBreak(AdInfo.AdType type, int count) {
            c0.x.c.i.e(type, "type");
        }

        @Override
        public void onAdEvent(AdEventListener.Event event, AdInfo ad) {
            c0.x.c.i.e(event, "event");
            c0.x.c.i.e(ad, "ad");
            if (event == AdEventListener.Event.STARTED) {
                AdsOverlayFragment.this.updateAdLabel(ad);
            }
        }
    };
    /**
     * Only PLAY and PAUSE refresh the play/pause icon; position and progress callbacks do nothing,
     * since ad progress arrives through adProgressListener instead.
     */
    public final PlaybackCallback playbackListener = new PlaybackCallback() {
        @Override
        public void onPlaybackEvent(PlaybackCallback.Event event) {
            c0.x.c.i.e(event, "event");
            if (event == PlaybackCallback.Event.PLAY || event == PlaybackCallback.Event.PAUSE) {
                AdsOverlayFragment.this.updatePlayIcon();
            }
        }

        @Override
        public void onVideoResolutionChanged(VideoResolution resolution) {
            j23.h1(this, resolution);
        }

        @Override
        public void onPositionChanged(long position) {
        }

        @Override
        public void onProgressChanged(long position, long duration) {
        }
    };
    public final AdPlaybackListener adProgressListener = new AdPlaybackListener() {
        @Override
        public void onAdPlaybackEvent(AdInfo ad, AdPlaybackListener.Event event) {
            c0.x.c.i.e(ad, "ad");
            c0.x.c.i.e(event, "event");
        }

        @Override
        public void onAdProgress(AdInfo ad, long position, long duration) {
            c0.x.c.i.e(ad, "ad");
            // Fills the bar with position over duration, e.g. 7500 of 30000 gives 0.25, then
            // re-evaluates the skip countdown at that same position.
            AdsOverlayFragment.this.getProgressView().setHorizontalFraction((float) position / duration);
            AdsOverlayFragment.this.updateSkipButton(ad, position);
        }
    };
    /**
     * Only a completed fullscreen change updates the icon; a request alone is ignored.
     */
    public final FullscreenListener playerListener = new FullscreenListener() {
        @Override
        public void onFullscreenRequested(OttPlayerFragment fragment, boolean fullscreen) {
            c0.x.c.i.e(fragment, "player");
        }

        @Override
        public void onFullscreenChanged(OttPlayerFragment player, boolean fullscreen) {
            c0.x.c.i.e(player, "player");
            AdsOverlayFragment.this.updateFullscreenIcon();
        }
    };
    /**
     * Sees resumes of the fragments in the parent manager but reacts only to this fragment itself,
     * posting OverlayRefreshCheck to its view so it runs on the UI thread after the current pass.
     */
    public final FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentResumed(FragmentManager fm, Fragment f) {
            c0.x.c.i.e(fm, "fm");
            c0.x.c.i.e(f, "f");
            if (c0.x.c.i.a(f, AdsOverlayFragment.this)) {
                View view = AdsOverlayFragment.this.getView();
                if (view != null) {
                    view.post(new OverlayRefreshCheck(AdsOverlayFragment.this));
                }
            }
        }
    };

    public final TextView getLabelView() {
        return (TextView) this.labelView$delegate.getValue();
    }

    public final RectView getProgressView() {
        return (RectView) this.progressView$delegate.getValue();
    }

    public final TextView getSkipView() {
        return (TextView) this.skipView$delegate.getValue();
    }

    /**
     * Reads the player state at call time: the pause drawable while playing, the play drawable
     * otherwise.
     */
    public final void updatePlayIcon() {
        ((ImageView) this.playButton$delegate.getValue()).setImageResource(getPlayer().isPlaying() ? net.zenvatra.voyo.sk.R.drawable.nova_pause : net.zenvatra.voyo.sk.R.drawable.nova_play);
    }

    @Override
    public boolean isAdOverlay() {
        return false;
    }

    @Override
    public boolean isControllable() {
        return false;
    }

    @Override
    public boolean isTouchable() {
        return false;
    }

    /**
     * Mirrors bind(): a running or delayed fade is cancelled first, then the same four listeners
     * and the lifecycle callbacks are removed so the player stops calling into this overlay.
     */
    @Override
    public void unbind() {
        this.progressAnimator.cancel();
        ((SafeCollection) getPlayer().getAdEventListeners()).remove(this.adEventListener);
        ((SafeCollection) getPlayer().getPlaybackListeners()).remove(this.playbackListener);
        ((SafeCollection) getPlayer().getAdPlaybackListeners()).remove(this.adProgressListener);
        ((SafeCollection) getPlayer().getFullscreenEventListeners()).remove(this.playerListener);
        getParentFragmentManager().unregisterFragmentLifecycleCallbacks(this.fragmentCallbacks);
    }

    /**
     * The counter shows only for breaks of more than one ad, formatted from index + 1 and adCount,
     * e.g. index 0 with adCount 3 passes 1 and 3 to the string.
     */
    public final void updateAdLabel(AdInfo adInfo) {
        int i;
        boolean z = true;
        if (adInfo == null || adInfo.adCount <= 1) {
            getLabelView().setVisibility(8);
        } else {
            getLabelView().setText(getString(net.zenvatra.voyo.sk.R.string.nova_ads_label, Integer.valueOf(adInfo.index + 1), Integer.valueOf(adInfo.adCount)));
            getLabelView().setVisibility(0);
        }
        c0.e lazy = this.visitView$delegate;
        if (adInfo == null || !adInfo.hasClickThrough) {
            z = false;
        }
        // Yields 0 (VISIBLE) when the ad has a click-through and 8 (GONE) otherwise; the inner
        // ternary is reached only with z false.
        i = !z ? z ? 0 : 8 : 0;
        ((TextView) lazy.getValue()).setVisibility(i);
        // The skip view appears only when the ad carries a skip offset, and updateSkipButton at
        // position 0 then starts it with the full countdown.
        getSkipView().setVisibility((adInfo == null ? null : adInfo.skipOffset) == null ? 8 : 0);
        updateSkipButton(adInfo, 0);
    }

    /**
     * Inside the fullscreen activity opened from a play intent the button always shows the exit
     * icon; anywhere else it toggles between enter and exit fullscreen from the player's state.
     */
    public final void updateFullscreenIcon() {
        OttPlayerFullscreenActivity ottPlayerFullscreenActivity;
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity instanceof OttPlayerFullscreenActivity) {
            ottPlayerFullscreenActivity = (OttPlayerFullscreenActivity) activity;
        } else {
            ottPlayerFullscreenActivity = null;
        }
        if (ottPlayerFullscreenActivity != null && ottPlayerFullscreenActivity.startedFromPlayIntent) {
            getFullscreenButton().setImageResource(net.zenvatra.voyo.sk.R.drawable.nova_exit);
        } else {
            getFullscreenButton().setImageResource(getPlayer().isFullscreen() ? net.zenvatra.voyo.sk.R.drawable.nova_fullscreen_exit : net.zenvatra.voyo.sk.R.drawable.nova_fullscreen);
        }
    }

    /**
     * Without a skip offset the skip view is left as it is. Once position reaches the offset, the
     * view is enabled with the skip text. Before that it is disabled and shows the remaining
     * seconds rounded up, e.g. offset 5000 and position 1200 give ceil(3800 / 1000.0) = 4.
     */
    public final void updateSkipButton(AdInfo adInfo, long j) {
        Long l = adInfo.skipOffset;
        if (l != null) {
            long longValue = l.longValue();
            if (j >= longValue) {
                getSkipView().setEnabled(true);
                getSkipView().setText(net.zenvatra.voyo.sk.R.string.nova_ads_skip_enabled);
                return;
            }
            getSkipView().setEnabled(false);
            getSkipView().setText(getString(net.zenvatra.voyo.sk.R.string.nova_ads_skip_disabled, Integer.valueOf((int) Math.ceil(((double) (longValue - j)) / 1000.0d))));
        }
    }

    /**
     * z picks fade-in or fade-out, and z2 makes a fade-out start at once instead of after the
     * controller's hide delay; a fade-in always starts immediately. Cancelling first stops any
     * running or delayed fade, and starting from the current alpha keeps an interrupted fade from
     * jumping.
     */
    public final void fadeControls(boolean z, boolean z2) {
        this.progressAnimator.cancel();
        if (z) {
            this.progressAnimator.setStartDelay(0L);
            this.progressAnimator.setFloatValues(getControlsView().getAlpha(), 1.0f);
        } else {
            this.progressAnimator.setStartDelay(!z2 ? getController().getHideDelayMillis() : 0L);
            this.progressAnimator.setFloatValues(getControlsView().getAlpha(), 0.0f);
        }
        this.progressAnimator.start();
    }

    /**
     * The bar is reset before the ads manager is read, so a missing manager or ad leaves it empty.
     * With a current ad, the bar shows ad position over ad duration, and a null position counts as
     * 0. Listeners are added only after the views show the current state.
     */
    @Override
    public void bind() {
        getController().setControlsVisible(true, true);
        RectView progressView = getProgressView();
        progressView.setHorizontalFraction(0.0f);
        updatePlayIcon();
        updateFullscreenIcon();
        AdController adsManager2 = getPlayer().getAdsManager2();
        if (adsManager2 != null) {
            AdInfo currentAd = adsManager2.getCurrentAd();
            if (currentAd != null) {
                updateAdLabel(currentAd);
                Number adPosition = adsManager2.getAdPosition();
                progressView.setHorizontalFraction(adPosition == null ? 0.0f : ((float) adPosition.longValue()) / ((float) currentAd.duration));
            }
        }
        ((SafeCollection) getPlayer().getAdEventListeners()).add(this.adEventListener);
        ((SafeCollection) getPlayer().getPlaybackListeners()).add(this.playbackListener);
        ((SafeCollection) getPlayer().getAdPlaybackListeners()).add(this.adProgressListener);
        ((SafeCollection) getPlayer().getFullscreenEventListeners()).add(this.playerListener);
        // false limits the callbacks to fragments this manager holds directly, not their child
        // fragments.
        getParentFragmentManager().registerFragmentLifecycleCallbacks(this.fragmentCallbacks, false);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        c0.x.c.i.e(layoutInflater, "inflater");
        return layoutInflater.inflate(net.zenvatra.voyo.sk.R.layout.nova_fragment_ads, viewGroup, false);
    }

    public final View getControlsView() {
        return (View) this.controlsView$delegate.getValue();
    }

    public final ImageView getFullscreenButton() {
        return (ImageView) this.fullscreenButton$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        c0.x.c.i.e(view, "view");
        super.onViewCreated(view, bundle);
        // Every fade lasts 250 ms; the update listener and AdAnimatorListener are attached once,
        // when the view is created.
        this.progressAnimator.setDuration(250);
        this.progressAnimator.addUpdateListener(new SurfaceFadeListener(this));
        this.progressAnimator.addListener(new AdAnimatorListener(this));
        getLabelView().setShadowLayer(j23.o0(2.0f), 0.0f, 0.0f, -16777216);
        getFullscreenButton().setOnClickListener(this.clickListener);
        ((ImageView) this.muteButton$delegate.getValue()).setOnClickListener(this.clickListener);
        ((ImageView) this.castButton$delegate.getValue()).setOnClickListener(this.clickListener);
        ((ImageView) this.playButton$delegate.getValue()).setOnClickListener(this.clickListener);
        ((TextView) this.visitView$delegate.getValue()).setOnClickListener(this.clickListener);
        getSkipView().setOnClickListener(this.clickListener);
        // The root view takes the shared listener too, so taps outside the buttons reach it as
        // well.
        view.setOnClickListener(this.clickListener);
    }

    /**
     * Does nothing unless the overlay's view is on screen. The mute icon is chosen only for a
     * volume of exactly 0.0f, and the cast button shows only while the player view holds a cast
     * session.
     */
    public final void updateVolumeIcon() {
        View view = getView();
        int i = 0;
        if (!(view != null && view.isShown())) {
            return;
        }
        ImageView imageView = (ImageView) this.muteButton$delegate.getValue();
        int i2 = getPlayer().getPlayerView().getVolume() == 0.0f ? 1 : 0;
        int i3 = net.zenvatra.voyo.sk.R.drawable.nova_mute;
        if (i2 == 0) {
            i3 = net.zenvatra.voyo.sk.R.drawable.nova_volume;
        }
        imageView.setImageResource(i3);
        ((ImageView) this.castButton$delegate.getValue()).setVisibility(getPlayer().getPlayerView().castSession == null ? 8 : i);
        View view1 = getView();
        if (view1 != null) {
            view1.removeCallbacks(new OverlayRefreshTask(this));
        }
        View view2 = getView();
        if (view2 != null) {
            // Each call that gets this far posts a fresh OverlayRefreshTask to run 100 ms later.
            view2.postDelayed(new OverlayRefreshTask(this), 100);
        }
    }
}
