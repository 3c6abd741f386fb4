// Stand-in: com.google.android.exoplayer2.Player (and Player.Listener as q1.e) under its R8 names.
package x.g.b.b;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.List;

import x.g.b.b.v2.b_2;

public interface q1 extends Player {

    /** getContentPosition */
    default long n() {
        return getContentPosition();
    }

    /** getCurrentTimeline */
    default g2 v() {
        return new g2(getCurrentTimeline());
    }

    /** getCurrentWindowIndex */
    default int k() {
        return getCurrentWindowIndex();
    }

    /** Player.Listener: the real callbacks hand on to the R8-named ones the app implements. */
    interface e extends Player.Listener {

        /** onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio) */
        default void B(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        }

        /** onCues */
        default void H(List<b_2> cues) {
        }

        /** onPositionDiscontinuity(reason) */
        default void g(int reason) {
        }

        /** onPlayerError */
        default void o(n1 error) {
        }

        /** onPlayerStateChanged(playWhenReady, playbackState) */
        default void z(boolean playWhenReady, int playbackState) {
        }

        @Override
        default void onVideoSizeChanged(VideoSize videoSize) {
            B(videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
        }

        @Override
        default void onCues(List<Cue> cues) {
            // Each callback builds a fresh list of new b_2 wrappers.
            List<b_2> wrapped = new ArrayList<>(cues.size());
            for (Cue cue : cues) {
                wrapped.add(new b_2(cue));
            }
            H(wrapped);
        }

        @Override
        default void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            // Only the reason is passed on; the old and new positions are dropped.
            g(reason);
        }

        @Override
        default void onPlayerError(ExoPlaybackException error) {
            o(new n1(error));
        }

        @Override
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            z(playWhenReady, playbackState);
        }
    }
}
