/*
 * Stateless MediaPlayer callback, shared through INSTANCE, that sets both left and right volume to
 * zero once playback is prepared, so the video plays silently.
 */
package app.router;

import android.media.MediaPlayer;

import net.zenvatra.novaplus.router.RouterActivity;

public final class MutePreparedListener implements MediaPlayer.OnPreparedListener {
    public static final MutePreparedListener INSTANCE = new MutePreparedListener();

    public MutePreparedListener() {
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int defaultIndex = RouterActivity.DEFAULT_INDEX;
        mediaPlayer.setVolume(0.0f, 0.0f);
    }
}
