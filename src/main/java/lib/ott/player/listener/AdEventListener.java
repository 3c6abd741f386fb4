/*
 * Ad listener whose methods all default to doing nothing, so implementers override only what they
 * need; the Event2 form fans out to the Event and AdEvent forms.
 */
package lib.ott.player.listener;

import app.player.model.AdInfo;

/**
 * Ad events of the player. The ad controllers call onAdEvent(Event2, ad), onAdBreak, onAdBreakFinished,
 * onAdData and onAdError; onAdEvent(Event2, ad) hands the event on to the other forms.
 */
public interface AdEventListener {

    enum Event2 {
        LOADED, STARTED, PAUSED, RESUMED, CLICKED, SKIPPED, COMPLETED
    }

    /** Event2 under the name some listeners use, same constants in the same order. */
    enum Event {
        LOADED, STARTED, PAUSED, RESUMED, CLICKED, SKIPPED, COMPLETED
    }

    /** Event2 under the name some listeners use, same constants in the same order. */
    enum AdEvent {
        LOADED, STARTED, PAUSED, RESUMED, CLICKED, SKIPPED, COMPLETED
    }

    default void onAdEvent(Event2 event, AdInfo ad) {
        // Maps by ordinal, so the three enums must keep the same constants in the same order. An
        // implementation that overrides this method stops the other two forms from being called,
        // as in DefaultListeners.
        onAdEvent(Event.values()[event.ordinal()], ad);
        onAdStateChanged(AdEvent.values()[event.ordinal()], ad);
    }

    default void onAdEvent(Event event, AdInfo ad) {
    }

    default void onAdStateChanged(AdEvent event, AdInfo ad) {
    }

    default void onAdBreak(AdInfo.AdType type, int index) {
    }

    default void onAdBreakFinished(AdInfo.AdType type, int index) {
    }

    /** The ad break (its index and time) ended. */
    default void onAdBreakEnded(int adBreakIndex, long adBreakTime) {
    }

    default void onAdData(int eventType, String data) {
    }

    default void onAdError(int code, String message) {
    }
}
