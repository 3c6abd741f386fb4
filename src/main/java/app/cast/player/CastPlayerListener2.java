/*
 * Keeps a cast session's tracks in step with the local track selections. When casting with
 * non-empty track groups, a DaiLiveTrack stream is recast through startCasting. Otherwise the
 * selections are scanned for one that needs the queue reloaded at the current position, and if
 * none does, only the active track ids are recomputed. The player's castIgnoreActiveTrackChanged,
 * loadPending, castStarted and currentCastAudioLanguage fields are read and written here, so their
 * values decide what the next event does.
 */
package app.cast.player;

import android.content.Context;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.gms.cast.MediaQueueItem;
import com.evnorix.ottplayer.MediaProvider;
import com.evnorix.ottplayer.model.MediaInfo;

import java.util.Collection;

import app.cast.media.CastMediaBuilder;
import app.cast.media.CastPlayer;
import app.media.tracks.TrackSelectionIterator;
import app.nova.fade.CollectionUtils;
import app.player.model.MediaSource.DaiTrack.DaiLiveTrack;
import kotlin.jvm.internal.Intrinsics;
import x.g.b.b.c2;
import x.g.b.b.z2.v_2;
import x.g.b.e.d.c.a;
import x.g.b.e.d.c.k.d;
import x.g.b.e.d.c.k.k;

public final class CastPlayerListener2 implements AnalyticsListener {
    /**
     * Shared player state; this listener both reads and changes its public cast fields.
     */
    public final OttPlayerView player;
    public final Context appContext;

    public CastPlayerListener2(OttPlayerView player, Context appContext) {
        this.player = player;
        this.appContext = appContext;
    }

    @Override
    public void onTracksChanged(
            AnalyticsListener.EventTime eventTime,
            TrackGroupArray trackGroups,
            TrackSelectionArray trackSelections) {

        MediaProvider mediaProvider2;
        MediaInfo mediaInfo2;
        d client2;
        // One-shot suppression: the flag is cleared as this event is dropped, so only a single
        // track change is ignored.
        if (player.castIgnoreActiveTrackChanged) {
            player.castIgnoreActiveTrackChanged = false;
            return;
        }
        if (trackGroups.length != 0 && player.isCasting()) {
            Collection collection = player.currentStreams;
            if (collection == null) {
                return;
            }
            // Only the object returned here decides whether the DAI path below is taken.
            Object activeStream = c0.r.e.k(collection);
            if (activeStream instanceof DaiLiveTrack) {
                DaiLiveTrack daiStream = (DaiLiveTrack) activeStream;
                MediaProvider mediaProvider = player.getMediaProvider();
                if (mediaProvider == null) {
                    return;
                }
                MediaInfo info = mediaProvider.getMediaInfo();
                if (info == null) {
                    return;
                }
                // A live DAI stream is recast with a full load request built from the stream and
                // media info. The return means no queue reload or id update follows.
                player.startCasting(new MediaLoadCallback(CastMediaBuilder.buildLoadRequest(appContext, daiStream, info)));
                return;
            }

            a context = player.castContext;
            // If any of these four values is missing, the event is dropped with no effect.
            if (context != null && (client2 = CollectionUtils.getRemoteMediaClient(context)) != null && (mediaProvider2 = player.mediaProvider) != null && (mediaInfo2 = mediaProvider2.getMediaInfo()) != null) {
                CastPlayer castPlayer = player.castPlayer;
                if (castPlayer == null) {
                    return;
                }

                // Look for a selection that requires reloading the cast queue;
                // if there is none, only the active track ids are updated.
                TrackSelection ts;
                boolean isAudioTrack;
                TrackSelectionIterator iterator = new TrackSelectionIterator(trackSelections);
                while (true) {
                    if (!iterator.hasNext()) {
                        ts = null;
                        break;
                    }
                    ts = iterator.next();
                    // Selections that are not ExoTrackSelection are skipped, since the check needs
                    // their selected format.
                    if (!(ts instanceof ExoTrackSelection)) {
                        continue;
                    }
                    ExoTrackSelection selection = (ExoTrackSelection) ts;

                    // A selection qualifies when v_2.k accepts its MIME type and a load is
                    // pending, its language is null, or its language differs from
                    // currentCastAudioLanguage. For example, current "en" and selected "fr"
                    // qualifies, but selected "en" with no pending load does not.
                    if (!v_2.k(selection.getSelectedFormat().sampleMimeType) || !(player.loadPending
                            || selection.getSelectedFormat().language == null
                            || !Intrinsics.areEqual(selection.getSelectedFormat().language, player.currentCastAudioLanguage))) {

                        isAudioTrack = false;
                    } else {
                        isAudioTrack = true;
                    }
                    // The first qualifying selection ends the scan; if the iterator runs out
                    // instead, ts stays null.
                    if (isAudioTrack) {
                        break;
                    }
                }
                if (ts != null) {
                    long startPositionMs = castPlayer.getCurrentPosition();
                    // A non-positive cast position falls back to the local player's n(), or to 0
                    // when there is no local player.
                    if (startPositionMs <= 0) {
                        c2 exoPlayer = player.getExoPlayer();
                        if (exoPlayer == null) {
                            startPositionMs = 0;
                        } else {
                            startPositionMs = exoPlayer.n();
                        }
                    }

                    // The single queue item is built from the same streams and selections and
                    // starts at startPositionMs.
                    client2.s(new MediaQueueItem[]{
                            CastMediaBuilder.buildQueueItem(context, mediaInfo2, collection, player.drmData, trackSelections, player.productPlacement)},
                            0, 0, startPositionMs, OttPlayerView.emptyJson);
                    // Recording the language and clearing loadPending means a later event in the
                    // same language takes the id-update path instead of reloading again.
                    player.currentCastAudioLanguage = ((ExoTrackSelection) ts).getSelectedFormat().language;
                    player.loadPending = false;
                    player.castStarted = false;
                } else {
                    // Ids are derived from the same streams and selections that queue building
                    // would use.
                    long[] newActiveIds = CastMediaBuilder.getActiveTrackIds(collection, trackSelections);
                    d client3 = client2;
                    x.g.b.e.d.c.d.d("Must be called from the main thread.");

                    // Which static call runs depends on A(); either way the method returns here.
                    if (!client3.A()) {
                        d.v(17, null);

                        return;
                    } else {
                        d.B(new k(client3, newActiveIds));

                        return;
                    }
                }
            }
        }
    }
}
