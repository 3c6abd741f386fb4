/*
 * Ad progress listener with no-op defaults; each form the controllers call forwards to a second
 * form.
 */
package lib.ott.player.listener;

import app.player.model.AdInfo;

/** Progress of the ad being played. The ad controllers call onPlaybackEvent and onAdProgress. */
public interface AdPlaybackListener {

    enum PlaybackEvent {
        STARTED, FIRST_QUARTILE, MIDPOINT, THIRD_QUARTILE, COMPLETED
    }

    /** PlaybackEvent under the name some listeners use, same constants in the same order. */
    enum Event {
        STARTED, FIRST_QUARTILE, MIDPOINT, THIRD_QUARTILE, COMPLETED
    }

    default void onPlaybackEvent(AdInfo ad, PlaybackEvent event) {
        // Maps by ordinal, so both enums must keep the same order; overriding this method stops
        // onAdPlaybackEvent from being called.
        onAdPlaybackEvent(ad, Event.values()[event.ordinal()]);
    }

    default void onAdPlaybackEvent(AdInfo ad, Event event) {
    }

    default void onProgress(AdInfo ad, long position, long duration) {
        // Forwards the values unchanged.
        onAdProgress(ad, position, duration);
    }

    default void onAdProgress(AdInfo ad, long position, long duration) {
    }
}
