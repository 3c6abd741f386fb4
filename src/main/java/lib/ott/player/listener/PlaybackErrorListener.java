/*
 * Single-method interface, so a lambda implements it, as in DefaultListeners.
 */
package lib.ott.player.listener;

import app.player.model.PlaybackError;

/** Playback errors with the message the player shows for them. */
public interface PlaybackErrorListener {

    void onError(PlaybackError error, CharSequence message);
}
