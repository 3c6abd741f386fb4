/*
 * Handles the exo player's callbacks for the player view: video size changes, cues,
 * discontinuities, errors and play-state changes. A size change resizes the video container. If
 * the resolution differs, it also records the new one on the view and notifies the playback
 * callbacks. An error either schedules a reload through PlaylistLoader, counted in the view's
 * errorCount, or is mapped by its code to a PlaybackError subtype and handed to
 * handlePlaybackError. Discontinuity and state callbacks go to the same static view handlers that
 * CastPlayerListener uses.
 */
package app.cast.player;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.evnorix.ottplayer.model.VideoResolution;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.listeners.PlaybackCallback;
import app.media.SafeCollection;
import app.media.util.DelayedActionRunnable;
import app.player.model.PlaybackError;
import x.g.b.b.c2;
import x.g.b.b.n1;
import x.g.b.b.q1;
import x.g.b.b.v2.b_2;

public final class ExoPlayerListener implements q1.e {

    public final OttPlayerView player;

    public ExoPlayerListener(OttPlayerView player) {
        this.player = player;
    }

    @Override
    public void B(int width, int height, int unappliedRotationDegrees,
            float pixelWidthHeightRatio) {
        // The ratio is width times pixel ratio over height, so 1280 x 720 with pixel ratio 1.0
        // gives about 1.78; a zero width or height falls back to 1.
        float aspectRatio = width == 0 || height == 0 ? 1 : width *
                pixelWidthHeightRatio / height;

        // The container is resized on every call, even when the resolution is unchanged.
        OttPlayerView.videoContainerOf(player).setAspectRatio(aspectRatio);
        boolean isSameResolution = (player.getCurrentVideoResolution() != null)
                && (player.getCurrentVideoResolution().width == width)
                && (player.getCurrentVideoResolution().height == height);

        // A stored resolution with the same width and height ends the call here, so callbacks hear
        // only of real changes; when none is stored yet, the call always notifies.
        if (isSameResolution)
            return;

        VideoResolution videoResolution = new VideoResolution(width, height);

        // The resolution is stored before notifying, so callbacks that read it from the view see
        // the new value.
        player.currentVideoResolution = videoResolution;

        SafeCollection<PlaybackCallback> onPlaybackListeners = player.getOnPlaybackListeners();

        // Iterate over a copy so listeners may unregister while being notified
        Iterator iterator = new ArrayList<>(onPlaybackListeners.delegate).iterator();
        while (iterator.hasNext())
            ((PlaybackCallback) iterator.next()).onVideoResolutionChanged(videoResolution);

    }

    @Override
    public void H(List<b_2> cues) {
        // The cue list is passed to the view's subtitle view unchanged.
        OttPlayerView.subtitleViewOf(player).setCues(cues);
    }

    @Override
    public void g(int reason) {
        c2 exoPlayer = this.player.getExoPlayer();
        OttPlayerView player = this.player;

        // Skipped when the view has no exo player.
        if (null != exoPlayer)
            OttPlayerView.onPlayerDiscontinuity(player, exoPlayer, reason);
    }

    @Override
    public void o(n1 error) {
        c2 exoPlayer = this.player.getExoPlayer();
        OttPlayerView player = this.player;

        if (exoPlayer == null)
            return;

        // Errors are ignored while the view has no fragment or its fragment has no context.
        Fragment fragment = player.fragment;
        Context context = fragment == null ? null : fragment.getContext();

        if (context == null)
            return;

        // Connection failures are retried after a delay, at most ten times
        if (error.b == 2001 ||
                error.b == 2002) {

            // Each retry increments errorCount; once it reaches 10, these two codes fall through
            // to the mapping below and are reported as IoError.
            if (player.errorCount < 10) {
                PlaylistLoader playlistLoader = new PlaylistLoader(player);

                // The reload runs on the view after 3000 ms, and returning here means this error
                // is never passed to handlePlaybackError.
                player.postDelayed(new DelayedActionRunnable(playlistLoader), 3000L);

                player.errorCount++;
                return;
            }
            
        }

        int code = error.b;
        PlaybackError.ExoError playbackError;

        // Codes map to subtypes by range. For example, 1002 gives BehindLiveWindowError, 2005
        // gives IoError and 6008 gives LicenseExpiredError, while any unlisted code, such as 3000
        // or 7000, gives MiscOtherError.
        switch (code) {
        case 1000:
        case 1001:
        case 1003:
        case 1004:
            playbackError = new PlaybackError.ExoError.MiscellaneousError.MiscOtherError(
                    code, error.getCause());
            break;

        case 1002:
            playbackError = new PlaybackError.ExoError.MiscellaneousError.BehindLiveWindowError(code,
                    error.getCause());
            break;

        case 2000:
        case 2001:
        case 2002:
        case 2003:
        case 2004:
        case 2005:
        case 2006:
        case 2007:
        case 2008:
            playbackError = new PlaybackError.ExoError.IoError(code, error.getCause());
            break;

        case 3001:
        case 3002:
        case 3003:
        case 3004:
            playbackError = new PlaybackError.ExoError.ContentParsingError(code,
                    error.getCause());
            break;

        case 4001:
        case 4002:
        case 4003:
        case 4004:
        case 4005:
            playbackError = new PlaybackError.ExoError.DecodingError(code, error.getCause());
            break;

        case 5001:
        case 5002:
            playbackError = new PlaybackError.ExoError.AudioTrackError(code, error.getCause());
            break;

        case 6000:
        case 6001:
        case 6002:
        case 6003:
        case 6004:
        case 6005:
        case 6006:
        case 6007:
            playbackError = new PlaybackError.ExoError.DrmError.DrmOtherError(code,
                    error.getCause());
            break;

        case 6008:
            playbackError = new PlaybackError.ExoError.DrmError.LicenseExpiredError(code,
                    error.getCause());
            break;

        default:
            playbackError = new PlaybackError.ExoError.MiscellaneousError.MiscOtherError(
                    code, error.getCause());
            break;
        }

        player.handlePlaybackError(playbackError);
    }

    @Override
    public void z(boolean playWhenReady, int playbackState) {
        c2 exoPlayer = this.player.getExoPlayer();
        OttPlayerView player = this.player;

        // Skipped when the view has no exo player.
        if (null != exoPlayer)
            OttPlayerView.onPlaybackStateChanged(player, exoPlayer, playWhenReady, playbackState);
    }

}
