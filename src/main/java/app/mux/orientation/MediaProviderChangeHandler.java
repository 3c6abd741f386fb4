/*
 * When the player reports that its media provider changed, this checks whether the collector's
 * current player still has a provider. If it has none, it calls K on the collector's muxPlayer
 * when one is set and then clears that field. All other events are ignored.
 */
package app.mux.orientation;

import lib.ott.player.listener.PlayerEventListener;

import com.evnorix.ottplayer.OttPlayerFragment;
import com.evnorix.ottplayer.mux.MuxCollector;

import x.j.a.a.b.j;

public final class MediaProviderChangeHandler implements PlayerEventListener {
    public final MuxCollector collector;

    public MediaProviderChangeHandler(MuxCollector collector)   {
        this.collector = collector;
    }

    @Override
    public void onPlayerEvent(OttPlayerFragment player, PlayerEvent event) {
        if (event == PlayerEvent.MEDIA_PROVIDER_CHANGED) {
            OttPlayerFragment ottPlayer = collector.getMediaProvider();
            // A missing player and a player without a provider are treated the same way.
            if ((ottPlayer == null ? null : ottPlayer.getMediaProvider2()) == null) {
                j muxPlayer;
                if ((muxPlayer = collector.muxPlayer) != null) {
                    muxPlayer.K();
                }

                // The field is cleared even when it was already null, so later checks find no
                // player.
                collector.muxPlayer = null;
            }
        }
    }
}
