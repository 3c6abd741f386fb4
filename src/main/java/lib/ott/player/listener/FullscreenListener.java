/*
 * Fullscreen listener with no-op defaults; each call from the player forwards to a second name.
 */
package lib.ott.player.listener;

import com.evnorix.ottplayer.OttPlayerFragment;

/**
 * Fullscreen changes of the player. The player calls onFullscreenChanging before a change and
 * onFullscreenChanged after it; onPlayerDetached/onPlayerAttached when the player view moves between
 * fragments.
 */
public interface FullscreenListener {

    default void onFullscreenChanging(OttPlayerFragment player, boolean fullscreen) {
        // Overriding this without calling the default stops onFullscreenRequested.
        onFullscreenRequested(player, fullscreen);
    }

    default void onFullscreenRequested(OttPlayerFragment player, boolean fullscreen) {
    }

    default void onFullscreenChanged(OttPlayerFragment player, boolean fullscreen) {
        // Overriding this without calling the default, as DefaultListeners does, stops
        // onFullscreenChangeFinished.
        onFullscreenChangeFinished(player, fullscreen);
    }

    default void onFullscreenChangeFinished(OttPlayerFragment player, boolean fullscreen) {
    }

    default void onPlayerDetached(OttPlayerFragment player, boolean fullscreen) {
    }

    default void onPlayerAttached(OttPlayerFragment player, boolean fullscreen) {
    }
}
