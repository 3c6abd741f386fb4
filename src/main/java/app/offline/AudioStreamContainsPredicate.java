/*
 * Predicate over an AudioStream that returns true when the captured PlaybackTracks' audioStreams
 * list has a stream whose label i.a accepts against the item's label and whose bitrate
 * CollectionUtils.compare ranks above the item's.
 */
package app.offline;

import app.collections.i;

import com.evnorix.ottplayer.offline.model.stream.AudioStream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.download.state.PlaybackTracks;
import app.nova.fade.CollectionUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AudioStreamContainsPredicate extends Lambda<Boolean> implements Function1<AudioStream, Boolean> {

    public final PlaybackTracks tracks;

    public AudioStreamContainsPredicate(PlaybackTracks playbackTracks) {
        super(1);
        this.tracks = playbackTracks;
    }

    @Override
    public Boolean invoke(AudioStream audioStream) {
        i.e(audioStream, "item");
        ArrayList<AudioStream> audioStreams = this.tracks.audioStreams;
        // The instanceof test always holds for an ArrayList, so only emptiness matters here, and
        // an empty list yields false without looping.
        if (!(audioStreams instanceof Collection) || !audioStreams.isEmpty()) {
            Iterator<AudioStream> it = audioStreams.iterator();
            while (it.hasNext()) {
                AudioStream next = it.next();
                // The first stored stream that passes both tests ends the search with true. If no
                // stream passes both, the method falls through to false.
                if (i.a(next.getLabel(), audioStream.getLabel()) && CollectionUtils.compare(next.bitrate, audioStream.bitrate) > 0) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }
}
