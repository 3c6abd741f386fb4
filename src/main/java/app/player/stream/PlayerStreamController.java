package app.player.stream;

import app.download.event.DownloadEvent;

import c0.p;
import c0.u.d;

import d0.a.j2.e;

import net.zenvatra.novaplus.streams.model.PlayerStream;

/**
 * getPosition and startStream take a trailing d; setStreamId, release and observeEvents return
 * directly.
 */
public interface PlayerStreamController {
    Object getPosition(d<? super Long> continuation);

    void release();

    void setStreamId(String id);

    Object startStream(PlayerStream playerStream, d<? super p> continuation);

    e<DownloadEvent> observeEvents();
}
