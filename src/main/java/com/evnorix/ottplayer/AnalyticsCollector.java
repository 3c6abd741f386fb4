/*
 * Every call defaults to doing nothing or returning null, so a collector overrides only the calls
 * it uses; being Parcelable, it can travel in a Bundle or Intent.
 */
package com.evnorix.ottplayer;

import android.os.Parcelable;
import android.view.View;

import com.google.ads.interactivemedia.v3.api.AdsLoader;

import x.g.b.b.c2;

/**
 * An analytics service fed by the player: attached to the player fragment while it plays, told when playback
 * starts on the ExoPlayer, released with the player.
 */
public interface AnalyticsCollector extends Parcelable {

    default void attach(OttPlayerFragment ottPlayer) {
    }

    default void detach() {
    }

    /** Playback started on exoPlayer, drawn into videoSurfaceView; adsLoader is the DAI loader, if any. */
    default void startPlayback(c2 exoPlayer, View videoSurfaceView, int mode, AdsLoader adsLoader) {
    }

    default void release() {
    }

    /** A text about the collector for the player's info screen, or null. */
    default CharSequence getDescription() {
        return null;
    }

    /**
     * getInfo and getInfoText both hand on to getDescription, so overriding it covers all three
     * names.
     */
    default CharSequence getInfo() {
        return getDescription();
    }

    default CharSequence getInfoText() {
        return getDescription();
    }
}
