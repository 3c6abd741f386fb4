/*
 * Listener for control changes; only onVolumeChanged must be implemented.
 */
package lib.ott.player.listener;

import com.evnorix.ottplayer.model.VideoResolution;

/** Changes made on the player's controls: volume (0 = muted, 1 = full), mute, audio and subtitles language, video resolution. */
public interface VolumeListener {

    /**
     * The only abstract method, so a lambda can implement the interface.
     */
    void onVolumeChanged(float volume);

    default void onMuteChanged(boolean muted) {
    }

    default void onAudioLanguageChanged(String language) {
    }

    default void onSubtitleLanguageChanged(String language) {
    }

    default void onVideoResolutionChanged(VideoResolution resolution) {
    }
}
