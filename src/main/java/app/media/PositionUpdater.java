/*
 * Reports playback position to the PlaybackTimer listener while prepared content, not an ad, is
 * playing. Live streams report player.n() through onTick; other content reports position and
 * duration through onProgress. lastState.lastPosition holds back repeats of an unchanged position.
 */
package app.media;

import app.cast.player.OttPlayerView;

import x.g.b.b.q1;

public final class PositionUpdater implements Runnable {

  public final PlaybackTimer owner;
  public final PlaybackTimer.TickTask lastState;

  public PositionUpdater(PlaybackTimer owner, PlaybackTimer.TickTask lastState) {
    this.owner = owner;
    this.lastState = lastState;
  }

  @Override public final void run() {
    PlaybackTimer playbackTimer = this.owner;
    PlaybackTimer.TickTask lastState = this.lastState;
    if (playbackTimer.player.prepared && !playbackTimer.player.isPlayingAd()) {
      long contentPosition;

      OttPlayerView view;
      if (playbackTimer.player.isLiveStream()) {
        view = playbackTimer.player;
        contentPosition = 0;
        q1 player = view.getPlayer();
        // Without a player, 0 is treated as the live position.
        if (player != null) {
          contentPosition = player.n();
        }

        if (contentPosition != lastState.lastPosition) {
          playbackTimer.listener.onTick(contentPosition);
          lastState.lastPosition = contentPosition;
        }
      } else {
        view = playbackTimer.player;
        contentPosition = view.getContentPosition();
        long duration = playbackTimer.player.getContentDuration();

        // Nothing is reported until both duration and position are positive; for example, position
        // 0 at the start is skipped.
        if (duration > 0L) {
          if (contentPosition > 0L && contentPosition != lastState.lastPosition) {
            playbackTimer.listener.onProgress(contentPosition, duration);
            lastState.lastPosition = contentPosition;
          }
        }
      }
    }
  }
}
