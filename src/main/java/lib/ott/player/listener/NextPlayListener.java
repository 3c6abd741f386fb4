/*
 * Next-play listener; only onNextPlayEvent is required.
 */
package lib.ott.player.listener;

import com.evnorix.ottplayer.model.MediaInfo;

/**
 * Events of a NextPlayController: the offer of the next media and its countdown. The controller
 * calls onNextPlayEvent and onCountdownProgress; the other countdown forms get the same values.
 */
public interface NextPlayListener {

    enum NextPlayEvent {
        /** the next media is offered */
        REQUEST,
        /** the countdown to the next media started */
        COUNTDOWN_STARTED,
        /** the countdown ran out and the next media plays */
        TIMEOUT,
        /** the user chose to play the next media now */
        PLAY_NEXT,
        /** the countdown was cancelled */
        CANCELED,
        /** the offer was closed */
        DISMISS
    }

    /**
     * The only abstract method, so a lambda can implement the interface.
     */
    void onNextPlayEvent(NextPlayEvent event, MediaInfo mediaInfo);

    default void onCountdownProgress(long position, long duration) {
        // Calls onCountdownTick first and then onCountdown, both with the same values; overriding
        // this method stops both.
        onCountdownTick(position, duration);
        onCountdown(position, duration);
    }

    default void onCountdownTick(long position, long duration) {
    }

    default void onCountdown(long position, long duration) {
    }
}
