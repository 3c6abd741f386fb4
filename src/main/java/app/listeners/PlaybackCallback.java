package app.listeners;

import com.evnorix.ottplayer.model.VideoResolution;

/**
 * Playback events of the player. The player calls the entry methods onState, onPositionChanged(position,
 * duration), onProgress, onTimeUpdate and onResolutionChanged; their default bodies hand each event on to the other
 * forms below, so a listener overrides only the forms it needs.
 */
public interface PlaybackCallback {

    /** Ordinals are read by listeners: 0 new media, 1 play, 2 pause, 3 end, 4 seek. */
    enum PlaybackState {
        PREPARED, PLAY, PAUSE, END, SEEK, BUFFERING, PLAYING, PAUSED, ENDED, CLOSED, PLAYBACK_STARTED, NEXT_PLAY, LOCAL
    }

    /** PlaybackState under the name some listeners use, same constants in the same order. */
    enum PlaybackEvent {
        PREPARED, PLAY, PAUSE, END, SEEK, BUFFERING, PLAYING, PAUSED, ENDED, CLOSED, PLAYBACK_STARTED, NEXT_PLAY, LOCAL
    }

    /** PlaybackState under the name some listeners use, same constants in the same order. */
    enum Event {
        PREPARED, PLAY, PAUSE, END, SEEK, BUFFERING, PLAYING, PAUSED, ENDED, CLOSED, PLAYBACK_STARTED, NEXT_PLAY, LOCAL
    }

    default void onState(PlaybackState state) {
        onPlaybackEvent(state);
        onPlaybackStateChanged(state);
        onStateChanged(state);
        onPlaybackStateChanged(PlaybackEvent.values()[state.ordinal()]);
        onPlaybackEvent(Event.values()[state.ordinal()]);
    }

    default void onPlaybackEvent(PlaybackState state) {
    }

    default void onPlaybackStateChanged(PlaybackState state) {
    }

    default void onStateChanged(PlaybackState state) {
    }

    default void onPlaybackStateChanged(PlaybackEvent event) {
    }

    default void onPlaybackEvent(Event event) {
    }

    default void onPositionChanged(long position, long duration) {
        onPosition(position);
        onProgress(position, duration);
    }

    default void onPosition(long position) {
        onPositionChanged(position);
    }

    default void onPositionChanged(long position) {
    }

    default void onSeek(long position) {
    }

    default void onProgress(long position, long duration) {
        onProgressChanged(position, duration);
        onBufferChanged(position, duration);
    }

    default void onProgressChanged(long position, long duration) {
    }

    default void onBufferChanged(long position, long buffered) {
    }

    /** The time watched so far (ms). */
    default void onTimeUpdate(long watchedMs) {
        onWatchedDurationChanged(watchedMs);
    }

    default void onWatchedDurationChanged(long watchedMs) {
    }

    default void onResolutionChanged(VideoResolution resolution) {
        onVideoResolutionChanged(resolution);
    }

    default void onVideoResolutionChanged(VideoResolution resolution) {
    }
}
