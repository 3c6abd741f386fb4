/*
 * Collects the distinct video, audio and subtitle streams offered by the parts of a media download
 * into sorted lists, along with a total duration. The constructor walks the parts in order and
 * pulls each part's streams from its download helper through CollectionUtils. It skips streams
 * already collected and, for video, streams not below the optional resolution cap, then sorts each
 * list. The duration comes from the provider's media info, with a sum over the parts used when
 * that is null. The lists are built once here and exposed as public fields.
 */
package app.download.state;

import app.nova.fade.CollectionUtils;

import c0.x.b.l;
import app.collections.i;
import app.collections.p;

import com.evnorix.ottplayer.MediaProvider;
import com.evnorix.ottplayer.model.VideoResolution;
import com.evnorix.ottplayer.offline.model.DrmLicense;
import com.evnorix.ottplayer.offline.model.stream.AudioStream;
import com.evnorix.ottplayer.offline.model.stream.SubtitlesStream;
import com.evnorix.ottplayer.offline.model.stream.VideoStream;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import x.g.b.b.s2.t;
import x.g.b.b.u2.b1.n.c;

public final class PlaybackTracks {
    public final MediaProvider provider;
    public final DrmLicense license;
    public final List<DownloadPackage> parts;
    public final Long duration;
    public final ArrayList<VideoStream> videoStreams;
    public final ArrayList<AudioStream> audioStreams;
    public final ArrayList<SubtitlesStream> subtitlesStreams;

    public PlaybackTracks(MediaProvider mediaProvider, DrmLicense drmLicense, List<DownloadPackage> parts, VideoResolution maxResolution) {
        i.e(mediaProvider, "mediaProvider");
        i.e(parts, "parts");
        this.provider = mediaProvider;
        this.license = drmLicense;
        this.parts = parts;
        Long mediaDuration = mediaProvider.getMediaInfo().totalDuration;
        // Without a known duration, it is computed from the parts' downloaded content
        this.duration = mediaDuration != null ? mediaDuration : CollectionUtils.sumOf(parts, (l<DownloadPackage, Long>) downloadPackage -> {
            i.e(downloadPackage, "it");
            // Only helper content of type c is used; any other content makes this part contribute
            // null, and so does the unknown-time marker below.
            Object content = downloadPackage.downloadHelper.b();
            c typedContent = content instanceof c ? (c) content : null;
            if (typedContent == null) {
                return null;
            }
            long j = typedContent.b;
            // this value marks an unknown time
            if (j != -9223372036854775807L) {
                return j;
            }
            return null;
        });
        ArrayList<VideoStream> videoStreams = new ArrayList<>();
        this.videoStreams = videoStreams;
        ArrayList<AudioStream> audioStreams = new ArrayList<>();
        this.audioStreams = audioStreams;
        ArrayList<SubtitlesStream> subtitlesStreams = new ArrayList<>();
        this.subtitlesStreams = subtitlesStreams;
        // Parts are visited in list order, so when two parts offer equal streams, the first
        // occurrence is the one kept.
        int size = parts.size();
        int i = 0;
        while (i < size) {
            int i2 = i + 1;
            t downloadHelper = parts.get(i).downloadHelper;
            for (VideoStream videoStream : CollectionUtils.getVideoStreams(downloadHelper)) {
                // Duplicates are found with contains, which relies on each stream type's equals.
                if (!this.videoStreams.contains(videoStream)) {
                    VideoResolution resolution = videoStream.getResolution();
                    // A null cap keeps every resolution; otherwise only streams strictly below the
                    // cap stay, so a stream exactly at the cap is dropped.
                    boolean z = maxResolution == null || resolution.compareTo(maxResolution) < 0;
                    if (z) {
                        CollectionUtils.add(this.videoStreams, videoStream);
                    }
                }
            }
            for (AudioStream audioStream : CollectionUtils.getAudioStreams(downloadHelper)) {
                if (!this.audioStreams.contains(audioStream)) {
                    CollectionUtils.add(this.audioStreams, audioStream);
                }
            }
            for (SubtitlesStream subtitlesStream : CollectionUtils.getSubtitlesStreams(downloadHelper)) {
                if (!this.subtitlesStreams.contains(subtitlesStream)) {
                    CollectionUtils.add(this.subtitlesStreams, subtitlesStream);
                }
            }

            i = i2;
        }
        // Video streams end up ordered by resolution, with bitrate breaking ties between streams
        // of equal resolution.
        CollectionUtils.sortWith(this.videoStreams, CollectionUtils.compareBy(new p(VideoStream.class, "videoResolution", "getVideoResolution()Lcom/evnorix/ottplayer/model/VideoResolution;", 0) {
            public Object get(Object o) {
                return ((VideoStream) o).getResolution();
            }
        }, new p(VideoStream.class, "bitrate", "getBitrate()Ljava/lang/Integer;", 0) {
            public Object get(Object o) {
                return ((VideoStream) o).bitrate;
            }
        }));
        // Audio streams are ordered by the value getLabel returns, then by bitrate.
        CollectionUtils.sortWith(this.audioStreams, CollectionUtils.compareBy(new p(AudioStream.class, "language", "getLanguage()Ljava/lang/String;", 0) {
            public Object get(Object o) {
                return ((AudioStream) o).getLabel();
            }
        }, new p(AudioStream.class, "bitrate", "getBitrate()Ljava/lang/Integer;", 0) {
            public Object get(Object o) {
                return ((AudioStream) o).bitrate;
            }
        }));
        // Subtitles are ordered by label alone.
        CollectionUtils.sortWith(this.subtitlesStreams, (Comparator) (Object o, Object o2) -> CollectionUtils.compareValues(((SubtitlesStream) o).getLabel(), ((SubtitlesStream) o2).getLabel()));
    }
}
