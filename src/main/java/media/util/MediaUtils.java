/*
 * Static helpers around ExoPlayer's DASH classes for the download code. They pick a representation
 * of one track type from a period, build a chunk extractor that suits the container, and load an
 * initialization chunk through that extractor. loadInitializationData takes a j such as
 * getFirstRepresentation returns and a g such as newChunkExtractor builds. The license helper only
 * hands back a value the session already holds.
 */
package media.util;

import android.util.Pair;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.source.chunk.InitializationChunk;
import com.google.android.exoplayer2.source.dash.DashUtil;
import com.google.android.exoplayer2.source.dash.manifest.AdaptationSet;
import com.google.android.exoplayer2.util.MimeTypes;

import java.io.IOException;
import java.util.List;

import x.g.b.b.o2.u;
import x.g.b.b.u2.a1.e;
import x.g.b.b.u2.a1.g;
import x.g.b.b.u2.b1.n.j;
import x.g.b.b.y2.z_2;

/** DASH and offline-license helpers of the download code. */
public final class MediaUtils {
    private MediaUtils() {
    }

    /** The first representation of the period's first adaptation set of the given track type, or null. */
    public static j getFirstRepresentation(x.g.b.b.u2.b1.n.g period, int type) {
        // Scans the adaptation sets in list order, and the first set of the requested type that
        // has at least one representation wins. A set of that type with no representations is
        // skipped and does not end the search.
        List<AdaptationSet> sets = period.a.adaptationSets;
        for (AdaptationSet set : sets) {
            if (set.type == type && !set.representations.isEmpty()) {
                return new j(set.representations.get(0));
            }
        }
        // Null when no set has the type, or every set of that type is empty.
        return null;
    }

    /** A chunk extractor for the representation's container (WebM or fragmented MP4). */
    public static g newChunkExtractor(int trackType, Format format) {
        String mimeType = format.containerMimeType;
        // The container MIME type is matched by prefix against the video and audio WebM types, so
        // a type followed by parameters still matches.
        boolean webm = mimeType != null && (mimeType.startsWith(MimeTypes.VIDEO_WEBM) || mimeType.startsWith(MimeTypes.AUDIO_WEBM));
        // Anything not WebM, including a null container type, gets a fragmented MP4 extractor;
        // only WebM gets the Matroska extractor.
        Extractor extractor = webm ? new MatroskaExtractor() : new FragmentedMp4Extractor();
        return new e(extractor, trackType, format);
    }

    /** Loads the representation's initialization chunk through the extractor, which then knows the sample formats. */
    public static void loadInitializationData(g extractor, z_2 dataSource, j representation, int flags, boolean loadIndex)
            throws IOException {
        // DashUtil builds the data spec from the representation's b and e with the given flags.
        // The chunk reads through the data source's a into the extractor's a, with an unknown
        // selection reason and no selection data.
        InitializationChunk chunk = new InitializationChunk(dataSource.a,
                DashUtil.buildDataSpec(representation.b, representation.e, flags), representation.a,
                C.SELECTION_REASON_UNKNOWN, null, extractor.a);
        // Blocks until the chunk has been read, and throws IOException when the read fails.
        chunk.load();
        // Only extractors of type e get readFormats afterwards; any other g is loaded without that
        // step.
        if (extractor instanceof e) {
            ((e) extractor).readFormats();
        }
    }

    /** The remaining license and playback durations (s) the license query found. */
    public static Pair<Long, Long> getLicenseDurationRemainingSec(u session) {
        // Returns the session's d as it stands and starts no query of its own.
        return session.d;
    }
}
