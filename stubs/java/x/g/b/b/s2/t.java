// Stand-in: com.google.android.exoplayer2.offline.DownloadHelper under its R8 name. It holds the real helper, which
// does the work; the fields the app reads inline (b playbackProperties, c mediaSource, d trackSelector,
// e rendererCapabilities, g callbackHandler, i isPreparedWithMedia, j_2 callback, k mediaPreparer, l trackGroupArrays,
// m mappedTrackInfos, n trackSelectionsByPeriodAndRenderer) are taken from the real helper once it is prepared.
package x.g.b.b.s2;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.offline.DownloadHelper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import x.g.b.b.e1;
import x.g.b.b.u2.h0_2;

/**
 * Wraps the library's DownloadHelper, which does all the work, and copies its private fields into
 * the public ones by reflection: once in the constructor and again in sync() when preparation
 * succeeds or fails. Unlike the library's fields, these are snapshots, so a field the helper
 * reassigns later is seen here only after the next sync(). j_2 is never copied and must be set
 * before preparing, since both prepare callbacks call it.
 */
public final class t {
    /** DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT */
    public static final DefaultTrackSelector.Parameters a = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT;

    public final DownloadHelper real;
    public final e1.g b;
    public final h0_2 c;
    public DefaultTrackSelector d;
    public RendererCapabilities[] e;
    public Handler g;
    public boolean i;
    public a j_2;
    public e k;
    public TrackGroupArray[] l;
    public MappedTrackInfo[] m;
    public List<x.g.b.b.w2.g>[][] n;

    public t(e1 mediaItem, h0_2 mediaSource, DefaultTrackSelector.Parameters parameters, RendererCapabilities[] rendererCapabilities) {
        this.real = new DownloadHelper(mediaItem.a, mediaSource == null ? null : mediaSource.a, parameters, rendererCapabilities);
        this.b = mediaItem.e;
        this.c = mediaSource;
        sync();
    }

    /** getDefaultTrackSelectorParameters */
    public static DefaultTrackSelector.Parameters a(Context context) {
        return DownloadHelper.getDefaultTrackSelectorParameters(context);
    }

    /** getManifest; a DASH manifest is given as its stand-in */
    public Object b() {
        Object manifest = real.getManifest();
        return manifest instanceof DashManifest ? new x.g.b.b.u2.b1.n.c((DashManifest) manifest) : manifest;
    }

    /** runTrackSelection(periodIndex) */
    public void c(int periodIndex) {
        try {
            // Any exception thrown inside runTrackSelection arrives wrapped in
            // InvocationTargetException and so leaves here as an IllegalStateException rather than
            // as itself.
            Method method = DownloadHelper.class.getDeclaredMethod("runTrackSelection", int.class);
            method.setAccessible(true);
            method.invoke(real, periodIndex);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void release() {
        real.release();
    }

    @SuppressWarnings("unchecked")
    void sync() {
        d = (DefaultTrackSelector) read(real, "trackSelector");
        e = (RendererCapabilities[]) read(real, "rendererCapabilities");
        g = (Handler) read(real, "callbackHandler");
        i = (Boolean) read(real, "isPreparedWithMedia");
        l = (TrackGroupArray[]) read(real, "trackGroupArrays");
        MappingTrackSelector.MappedTrackInfo[] infos = (MappingTrackSelector.MappedTrackInfo[]) read(real, "mappedTrackInfos");
        if (infos != null) {
            // New wrappers are built on every sync; when the library's array is null, m keeps its
            // previous value.
            m = new MappedTrackInfo[infos.length];
            for (int index = 0; index < infos.length; index++) {
                m[index] = new MappedTrackInfo(infos[index]);
            }
        }
        n = (List<x.g.b.b.w2.g>[][]) read(real, "trackSelectionsByPeriodAndRenderer");
        if (k != null) {
            Object preparer = read(real, "mediaPreparer");
            k.j = preparer == null ? null : (MediaPeriod[]) read(preparer, "mediaPeriods");
        }
    }

    static Object read(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** DownloadHelper.Callback: a onPrepared, b onPrepareError. */
    public interface a {
        void a(t helper);

        void b(t helper, IOException e);
    }

    /** DownloadHelper.LiveContentUnsupportedException */
    public static final class d extends IOException {
    }

    /**
     * DownloadHelper.MediaPreparer: creating it prepares the helper's media (through the real helper), which then
     * reports to the helper's callback; j its media periods.
     */
    public static final class e {
        public final h0_2 a;
        public final t b;
        public MediaPeriod[] j;

        public e(h0_2 mediaSource, final t helper) {
            this.a = mediaSource;
            this.b = helper;
            helper.k = this;
            // Creating e calls the library's prepare, which accepts one call per helper, so a
            // second e for the same helper fails there. The helper's own media source is prepared;
            // the mediaSource argument is only stored in a.
            helper.real.prepare(new DownloadHelper.Callback() {
                @Override
                public void onPrepared(DownloadHelper downloadHelper) {
                    helper.sync();
                    helper.j_2.a(helper);
                }

                @Override
                public void onPrepareError(DownloadHelper downloadHelper, IOException e) {
                    helper.sync();
                    // The live-content error is replaced by a new d without message or cause.
                    helper.j_2.b(helper, e instanceof DownloadHelper.LiveContentUnsupportedException ? new d() : e);
                }
            });
        }
    }

    /** MappingTrackSelector.MappedTrackInfo: a rendererCount, b renderer track types, c renderer track groups. */
    public static final class MappedTrackInfo {
        public final MappingTrackSelector.MappedTrackInfo real;
        public final int a;
        public final int[] b;
        public final TrackGroupArray[] c;

        public MappedTrackInfo(MappingTrackSelector.MappedTrackInfo info) {
            this.real = info;
            this.a = info.getRendererCount();
            this.b = new int[a];
            this.c = new TrackGroupArray[a];
            for (int index = 0; index < a; index++) {
                b[index] = info.getRendererType(index);
                c[index] = info.getTrackGroups(index);
            }
        }
    }
}
