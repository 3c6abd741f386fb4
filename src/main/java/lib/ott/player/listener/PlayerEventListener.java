/*
 * Player event listener with two enum forms and no-op defaults.
 */
package lib.ott.player.listener;

import com.evnorix.ottplayer.OttPlayerFragment;

/** Events about the player itself (its media provider, layers, collectors). */
public interface PlayerEventListener {

    enum PlayerEvent {
        MEDIA_PROVIDER_CHANGED, MEDIA_PROVIDER3, FULLSCREEN_LAYER_CHANGE, LIVE_RESTART, RELOAD_STOP,
        ANALYTICS_COLLECTORS_CHANGED
    }

    /** PlayerEvent under the name some callers use, same constants in the same order. */
    enum Event {
        MEDIA_PROVIDER_CHANGED, MEDIA_PROVIDER3, FULLSCREEN_LAYER_CHANGE, LIVE_RESTART, RELOAD_STOP,
        ANALYTICS_COLLECTORS_CHANGED
    }

    default void onPlayerEvent(OttPlayerFragment player, PlayerEvent event) {
    }

    default void onPlayerEvent(OttPlayerFragment player, Event event) {
        // The Event form maps to PlayerEvent by ordinal, so both enums must keep the same order.
        // Overriding the PlayerEvent form receives calls made in either form.
        onPlayerEvent(player, PlayerEvent.values()[event.ordinal()]);
    }
}
