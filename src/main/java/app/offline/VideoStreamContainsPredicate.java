/*
 * Predicate over a VideoStream that returns true when the captured PlaybackTracks' videoStreams
 * list has a stream whose resolution i.a accepts against the item's resolution and whose bitrate
 * CollectionUtils.compare ranks above the item's.
 */
package app.offline;

import app.collections.i;

import com.evnorix.ottplayer.offline.model.stream.VideoStream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.download.state.PlaybackTracks;
import app.nova.fade.CollectionUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VideoStreamContainsPredicate extends Lambda<Boolean> implements Function1<VideoStream, Boolean> {

    public final PlaybackTracks tracks;

    public VideoStreamContainsPredicate(PlaybackTracks playbackTracks) {
        super(1);
        this.tracks = playbackTracks;
    }

    @Override
    public Boolean invoke(VideoStream videoStream) {
        i.e(videoStream, "item");
        ArrayList<VideoStream> videoStreams = this.tracks.videoStreams;
        // The instanceof test always holds for an ArrayList, so only emptiness matters here, and
        // an empty list yields false without looping.
        if (!(videoStreams instanceof Collection) || !videoStreams.isEmpty()) {
            Iterator<VideoStream> it = videoStreams.iterator();
            while (it.hasNext()) {
                VideoStream next = it.next();
                // The first stored stream that passes both tests ends the search with true. If no
                // stream passes both, the method falls through to false.
                if (i.a(next.getResolution(), videoStream.getResolution()) && CollectionUtils.compare(next.bitrate, videoStream.bitrate) > 0) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }
}
