// Stand-in: com.conviva.playerinterface.ConvivaSDKExoPlayer, Conviva's ExoPlayer integration (not served): the player
// module a video session drives. While initialized it reports the player's state and play-head time to the session's
// open monitor (app.session.MetricsReporter) at each player event and every second, and the address of the stream's
// host once app.network2.HostIpResolver has resolved it; nothing is sent.
package com.conviva.playerinterface;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.analytics.client.playback.PlaybackSnapshot.PlaybackStateType;
import app.media.player.core.stream.StreamRequest2;
import app.network2.HostIpResolver;
import app.session.MetricsReporter;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

public class ConvivaSDKExoPlayer extends CVExoPlayerListener implements x.c.b.a, Player.Listener, Runnable {
    private final Player player;
    private final x.c.g.i session;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean initialized;
    private Uri resolved;

    public ConvivaSDKExoPlayer(Object player, x.c.g.i session) {
        this.player = (Player) player;
        this.session = session;
    }

    @Override
    public void initializeModule() {
        if (!initialized) {
            initialized = true;
            player.addListener(this);
            run();
        }
    }

    @Override
    public void releaseModule() {
        initialized = false;
        player.removeListener(this);
        handler.removeCallbacks(this);
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        report();
    }

    /** Reports, then again in a second. */
    @Override
    public void run() {
        report();
        handler.postDelayed(this, 1000);
    }

    private void report() {
        MetricsReporter reporter = session.b.reporter;
        if (reporter == null) {
            return;
        }
        int state = player.getPlaybackState();
        reporter.reportMetric2("Conviva.playback_state", state == Player.STATE_BUFFERING ? PlaybackStateType.BUFFERING
                : state != Player.STATE_READY ? PlaybackStateType.STOPPED
                : player.getPlayWhenReady() ? PlaybackStateType.PLAYING : PlaybackStateType.PAUSED);
        reporter.reportMetric2("Conviva.playback_head_time", player.getCurrentPosition());
        MediaItem item = player.getCurrentMediaItem();
        Uri uri = item == null || item.playbackProperties == null ? null : item.playbackProperties.uri;
        if (uri != null && !uri.equals(resolved)) {
            resolved = uri;
            new Thread(new HostIpResolver(this, new StreamRequest2(uri))).start();
        } else if (uri != null && getCDNServerIP() != null) {
            reporter.reportMetric2("Conviva.playback_cdn_ip", uri.getHost(), getCDNServerIP());
        }
    }
}
