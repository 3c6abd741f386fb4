/*
 * Keeps a live stream's playback position as a millisecond clock and reloads the player's streams
 * whenever that position is moved. seekTo resets the clock: accumulatedMs takes the target and
 * startedAt takes the current time. getPlaybackPosition then grows with wall time, minus offsetMs,
 * which the listener builds from changes between position reports. The public seek methods,
 * onError and onPlayingChanged all end in seekTo, which rewrites each general track URL with the
 * position in seconds and pushes the new sources into the fragment's player view. Every path does
 * nothing while isActive() is not TRUE, and the state can be carried through a Parcel.
 */
package com.evnorix.ottplayer.cra.live;

import android.media.UnsupportedSchemeException;
import android.net.Uri;
import android.os.Parcel;

import c0.r.e;

import com.evnorix.ottplayer.MediaProvider;
import com.evnorix.ottplayer.OttPlayerFragment;
import com.evnorix.ottplayer.model.VideoResolution;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;

import net.zenvatra.novaplus.player.media.NovaLiveMediaProvider;

import player.ads.dai.DaiController;
import app.nova.fade.CollectionUtils;
import app.listeners.PlaybackCallback;
import app.player.model.MediaSource;
import app.player.model.PlaybackError;
import app.player.model.StreamFormat;
import app.media.SafeCollection;
import app.media.async.AsyncTasks;
import app.cast.player.OttPlayerView;

import x.g.b.b.c2;
import x.g.b.b.g2;
import x.g.b.b.o0;
import x.g.b.b.q1;
import x.g.b.b.u2.h0_2;
import x.g.b.b.v0;
import x.g.b.e.j.a.j23;

public abstract class CRaLiveMediaProvider implements MediaProvider {
    /**
     * Position in ms set by the last seekTo; the clock adds elapsed wall time on top of it.
     */
    public long accumulatedMs;
    /**
     * Wall-clock time of the last seekTo; while null, the position is accumulatedMs alone.
     */
    public Long startedAt;
    public OttPlayerFragment playerFragment;
    public long durationMs;
    /**
     * Long.MAX_VALUE marks that no onPosition report has arrived since the last seekTo.
     */
    public long lastPositionMs = Long.MAX_VALUE;
    /**
     * Running total of changes in reported values since the last seekTo, subtracted from elapsed
     * wall time.
     */
    public long offsetMs;
    public final PlaybackCallback listener = new PlaybackCallback() {
        @Override
        public void onState(PlaybackCallback.PlaybackState state) {
            j23.g1(this, state);
        }

        @Override
        public void onResolutionChanged(VideoResolution resolution) {
            j23.h1(this, resolution);
        }

        @Override
        public void onPosition(long latencyMs) {
            // The first report after a reset only sets the baseline, and later ones add the
            // change. For example, reports of 200 then 350 add 150 to offsetMs.
            if (lastPositionMs != Long.MAX_VALUE) {
                offsetMs += latencyMs - lastPositionMs;
            }
            lastPositionMs = latencyMs;
        }

        @Override
        public void onProgress(long first, long second) {
            // Progress updates are not used here.
        }
    };

    public CRaLiveMediaProvider() {
        super();
    }

    /**
     * A null result counts as inactive, since every caller compares it with Boolean.TRUE.
     */
    public abstract Boolean isActive();

    @Override
    public final Long getLivePositionOr(long defValue) {
        if (Objects.equals(isActive(), Boolean.TRUE))
            return getPlaybackPosition();
        else
            return defValue;
    }

    /**
     * Example: seekTo(60000) at time T, then a read at T+5000 with offsetMs 1000, gives 60000 +
     * 5000 - 1000 = 64000. It returns 0 while inactive.
     */
    public final long getPlaybackPosition() {
        long base;
        if (Objects.equals(isActive(), Boolean.TRUE))
            base = this.accumulatedMs + ((startedAt != null) ? (System.currentTimeMillis() - startedAt - offsetMs) : 0L);
        else
            base = 0L;

        return base;
    }

    @Override
    public final void onPlayingChanged(boolean isPlaying) {
        // Only a change to playing triggers the check; pausing leaves the position alone.
        if (!isPlaying)
            return;
        boolean behindLive = false;
        OttPlayerFragment playerFragment = this.playerFragment;
        if (playerFragment != null) {
            OttPlayerView playerView = playerFragment.getPlayerView();
            q1 player = playerView.getPlayer();
            if (player != null) {
                g2 timeline = player.v();
                long windowStartMs = 0L;
                if (!timeline.isEmpty()) {
                    // Sum the durations of the windows before the one holding the current period.
                    int windowCount = timeline.getWindowCount();
                    long elapsedUs = 0L;
                    for (int index = 0; index < windowCount; index++) {
                        timeline.getWindow(index, playerView.timelineWindow);
                        g2.d window = playerView.timelineWindow;
                        // The walk stops at the first window whose s holds this value, so later
                        // windows add nothing to elapsedUs.
                        if (window.s == -9223372036854775807L)
                            break;
                        int period = window.t;
                        int lastPeriod = window.u;
                        // Each period index from t to u is matched against player.k(). A window
                        // with t greater than u has nothing to match, but its s is still added.
                        if (period <= lastPeriod) {
                            while (true) {
                                if (period == player.k()) {
                                    windowStartMs = o0.c(elapsedUs);
                                }
                                if (period == lastPeriod)
                                    break;
                                period++;
                            }
                        }
                        elapsedUs += playerView.timelineWindow.s;
                    }
                }
                // When the sum of player.n() and windowStartMs is negative, a fresh seek goes to
                // the clock's current position.
                behindLive = player.n() + windowStartMs < 0L;
            }
        }
        if (behindLive)
            seekTo(getPlaybackPosition());
    }

    @Override
    public final boolean seekClamped(long time) {
        if (!Objects.equals(isActive(), Boolean.TRUE))
            return false;
        // Example: with durationMs 3600000, -5 becomes 0 and 4000000 becomes 3600000 before
        // seekTo.
        Long value = time;
        Long min = 0L;
        Long max = durationMs;
        if (value.compareTo(min) < 0)
            value = min;
        else if (value.compareTo(max) > 0)
            value = max;
        seekTo(value.longValue());
        return true;
    }

    @Override
    public final boolean seekToDate(Date time) {
        if (!Objects.equals(isActive(), Boolean.TRUE))
            return false;
        if (time == null)
            seekTo(0L);
        else {
            // The date is turned into ms before now; for example, a date 30000 ms ago seeks to
            // 30000.
            long value = System.currentTimeMillis() - time.getTime();
            long min = 0L;
            long max = durationMs;
            // Out-of-range values, such as a future date giving a negative value, cause no seek,
            // yet the method still returns true.
            if ((value >= min) && (value <= max))
                seekTo(value);
        }
        return true;
    }

    @Override
    public final boolean onError(PlaybackError e) {
        // This error is handled by reloading at the clock's position, and true tells the caller it
        // was consumed; other errors return false.
        if (e instanceof PlaybackError.ExoError.MiscellaneousError.BehindLiveWindowError) {
            seekTo(getPlaybackPosition());
            return true;
        } else
            return false;
    }

    public final void seekTo(long time) {
        if (!Objects.equals(isActive(), Boolean.TRUE))
            return;
        // Resetting the clock here means getPlaybackPosition below yields about the clamped target
        // for the URL.
        accumulatedMs = AsyncTasks.clamp(time, 0L, durationMs);
        startedAt = System.currentTimeMillis();
        // Clearing the report baseline and offsetMs keeps reports from the old stream out of the
        // new clock.
        lastPositionMs = Long.MAX_VALUE;
        offsetMs = 0L;
        // The cast requires the instance to be a NovaLiveMediaProvider; any other subclass throws
        // ClassCastException here.
        Iterable<MediaSource> streams = ((NovaLiveMediaProvider) this).getSource().streams;
        ArrayList<MediaSource> tracks = new ArrayList<>(CollectionUtils.sizeOrDefault(streams, 10));
        for (MediaSource item : streams) {
            if (item instanceof MediaSource.GeneralTrack) {
                MediaSource.GeneralTrack track = (MediaSource.GeneralTrack) item;
                // Restart the stream at the current live offset.
                Uri uri = CollectionUtils.toUri(track.url);
                // Integer division drops the sub-second part, so 90500 ms gives offsetSeconds=90.
                // Scheme, authority, path and query are copied, and other source types pass
                // through unchanged.
                String newUri = new Uri.Builder().scheme(uri.getScheme()).authority(uri.getAuthority()).path(uri.getPath())
                        .encodedQuery(uri.getEncodedQuery()).appendQueryParameter("offsetSeconds", String.valueOf(getPlaybackPosition() / 1000)).build()
                        .toString();
                StreamFormat format = track.format;
                String label = track.label;
                boolean active = track.active;
                item = new MediaSource.GeneralTrack(newUri, format, label, active);
            }
            tracks.add(item);
        }
        OttPlayerFragment playerFragment = this.playerFragment;
        if (playerFragment != null) {
            OttPlayerView playerView = playerFragment.getPlayerView();
            SafeCollection lastPosition = playerView.onPlaybackListeners;
            Objects.requireNonNull(lastPosition);
            // Iterating a copy lets a callback change the listener collection without disturbing
            // this loop.
            Iterator iterator = new ArrayList<>(lastPosition.delegate).iterator();
            while (iterator.hasNext()) {
                PlaybackCallback classType = (PlaybackCallback) iterator.next();
                // A listener hears PAUSE first only when the view is playing, then SEEK in every
                // case.
                if (playerView.isPlaying())
                    classType.onState(PlaybackCallback.PlaybackState.PAUSE);
                classType.onState(PlaybackCallback.PlaybackState.SEEK);
            }
            playerView.currentStreams = tracks;
            playerView.loadPending = true;
            MediaSource first = (MediaSource) e.k(tracks);
            // DAI live tracks go to the DAI controller, skipped when absent; all other sources are
            // built by the media source factory.
            if (first instanceof MediaSource.DaiTrack.DaiLiveTrack) {
                DaiController controller = playerView.daiController;
                if (controller != null) {
                    controller.requestStream((MediaSource.DaiTrack.DaiLiveTrack) first);
                }
            } else {
                MediaProvider.DrmData.Scheme scheme = null;
                h0_2 mediaSource;
                try {
                    // The factory may throw this checked exception without declaring it.
                    if (false) {
                        throw (UnsupportedSchemeException) null;
                    }
                    mediaSource = playerView.mediaSourceFactory.createMediaSources(tracks, playerView.streamMapper, null, playerView.drmData);
                } catch (UnsupportedSchemeException exception) {
                    MediaProvider.DrmData drmData = playerView.drmData;
                    if (drmData != null) {
                        scheme = drmData.scheme;
                    }
                    // Without a DRM scheme to report, the exception becomes an
                    // IllegalStateException.
                    if (scheme == null) {
                        throw new IllegalStateException();
                    }
                    playerView.handlePlaybackError(new PlaybackError.DrmSchemeError.UnsupportedSchemeError(scheme));
                    return;
                }
                // The new source replaces the view's stored one before it is given to the internal
                // player as a one-element list.
                playerView.mediaSource = mediaSource;
                c2 exoPlayer = playerView.exoPlayer;
                if (exoPlayer != null) {
                    exoPlayer.Y();
                    v0 internalPlayer = exoPlayer.e;
                    Objects.requireNonNull(internalPlayer);
                    internalPlayer.S(Collections.singletonList(mediaSource), true);
                }
                c2 currentPlayer = playerView.exoPlayer;
                if (currentPlayer != null) {
                    currentPlayer.O();
                }
            }
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
        parcel.writeLong(offsetMs);
        parcel.writeLong(durationMs);
        parcel.writeLong(getPlaybackPosition());
        parcel.writeLong(System.currentTimeMillis());
    }

    public CRaLiveMediaProvider(Parcel parcel) {
        parcel.readInt();
        offsetMs = parcel.readLong();
        durationMs = parcel.readLong();
        long position = parcel.readLong();
        long writtenAt = parcel.readLong();
        // The stored position is moved forward by the time spent parcelled, so 120000 written 2000
        // ms ago seeks to 122000. When active, seekTo then clears the restored offsetMs.
        seekTo(System.currentTimeMillis() + position - writtenAt);
    }
}
