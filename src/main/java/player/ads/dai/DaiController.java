/*
 * Connects an OttPlayerView to IMA dynamic ad insertion for live streams. requestStream resets any
 * earlier session, registers playback and metadata listeners, builds an AdsLoader around the
 * videoStreamPlayer bridge and sends the stream request; IMA then calls AdsLoadedHandler,
 * AdEventHandler and AdErrorHandler, which write adsManagerLoadedEvent, currentAd and
 * adStartOffset back into this object's public fields. The bridge loads the stitched URL into the
 * player and relays player state to IMA through the registered callbacks, while click, skip and
 * getAdPosition read the shared fields. reset undoes the registrations and clears that state.
 */
package player.ads.dai;

import android.content.Context;
import android.net.Uri;
import android.widget.FrameLayout;

import c0.d0.g;
import c0.p;
import c0.x.b.l;
import app.collections.i;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.BaseManager;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.StreamDisplayContainer;
import com.google.ads.interactivemedia.v3.api.StreamRequest;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;
import com.evnorix.ottplayer.model.VideoResolution;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import player.ads.controller.AdController;
import lib.ott.player.listener.AdEventListener;
import lib.ott.player.listener.AdPlaybackListener;
import app.listeners.PlaybackCallback;
import app.logging.DebugLogger;
import app.media.MediaSourceFactory;
import app.media.SafeCollection;
import app.media.player.PlayerTypeMapper;
import app.player.model.AdInfo;
import app.player.model.StreamFormat;
import app.player.model.MediaSource.DaiTrack;
import app.player.core.util.ext.Extensions;
import app.cast.player.OttPlayerView;

import w.d.b.f;

import x.g.b.b.c2;
import x.g.b.b.g2;
import x.g.b.b.r2.e;
import x.g.b.b.u2.h0_2;
import x.g.b.b.v0;
import x.g.b.e.j.a.j23;

public final class DaiController implements AdController {
    // Extracts the HTTP status code at the end of an IMA load error message
    public static final g STATUS_CODE_REGEX = new g("status code: (\\d+)$");
    /**
     * Set by AdsLoadedHandler and cleared by reset; while null, click still opens the link but
     * does not report the click, and skip does nothing.
     */
    public AdsManagerLoadedEvent adsManagerLoadedEvent;
    /**
     * Non-null only between a completed requestStream and reset; requestStream uses it to decide
     * whether to tear down an earlier session first.
     */
    public AdsLoader adsLoader;
    /**
     * Records whether the player was playing at the moment of an ad click; reset returns it to
     * false.
     */
    public boolean adBreakClicked;
    /**
     * Content position captured by AdEventHandler on the IMA STARTED event, or 0 without a player;
     * getAdPosition measures elapsed ad time from it.
     */
    public long adStartOffset;
    /**
     * Set on LOADED, cleared on AD_BREAK_ENDED and by reset; notifyAdEvent, notifyAdPlaybackEvent,
     * click and getAdPosition do nothing or return null while it is null.
     */
    public AdInfo currentAd;
    public final OttPlayerView player;
    /**
     * IMA callbacks added through videoStreamPlayer.addCallback; playbackListener and
     * MetadataHandler push player state and timed text to every entry.
     */
    public final ArrayList<VideoStreamPlayer.VideoStreamPlayerCallback> callbacks = new ArrayList<>();
    public final MediaSourceFactory sourceFactory;
    public final ImaSdkFactory sdkFactory;
    /**
     * Scratch window reused by getContentPosition, which fills it on each call instead of
     * allocating a new one.
     */
    public final g2.d timeline;
    /**
     * Starts as HLS and is overwritten by requestStream with the format actually requested, so
     * loadUrl builds its track in the matching format.
     */
    public StreamFormat streamType;
    public final AdsLoader.AdsLoadedListener adsLoadedListener;
    public final PlaybackCallback playbackListener;
    public final AdEvent.AdEventListener adEventListener;
    public final AdErrorEvent.AdErrorListener adErrorListener;
    public final e metadataListener;
    public final VideoStreamPlayer videoStreamPlayer;

    public DaiController(OttPlayerView ottPlayerView) {
        i.e(ottPlayerView, "player");
        this.player = ottPlayerView;
        Context context = ottPlayerView.getContext();
        i.d(context, "player.context");
        this.sourceFactory = new MediaSourceFactory(context);
        this.sdkFactory = ImaSdkFactory.getInstance();
        this.timeline = new g2.d();
        this.streamType = StreamFormat.HLS;
        this.adsLoadedListener = new AdsLoadedHandler(this);
        // Added to the player's playback listeners by requestStream and removed by reset, so it
        // relays state only while a stream session is active.
        this.playbackListener = new PlaybackCallback() {

            @Override
            public void onStateChanged(PlaybackCallback.PlaybackState playbackState) {
                i.e(playbackState, "event");
                // Ordinal 1 resumes, 2 pauses and 3 completes content on every IMA callback; other
                // ordinals are ignored.
                int ordinal = playbackState.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            Iterator<VideoStreamPlayer.VideoStreamPlayerCallback> iterator = DaiController.this.callbacks.iterator();
                            while (iterator.hasNext()) {
                                iterator.next().onContentComplete();
                            }
                        }
                    } else {
                        Iterator<VideoStreamPlayer.VideoStreamPlayerCallback> iterator = DaiController.this.callbacks.iterator();
                        while (iterator.hasNext()) {
                            iterator.next().onPause();
                        }
                    }
                } else {
                    Iterator<VideoStreamPlayer.VideoStreamPlayerCallback> iterator = DaiController.this.callbacks.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().onResume();
                    }
                }
            }

            @Override
            public void onVideoResolutionChanged(VideoResolution resolution) {
                j23.h1(this, resolution);
            }

            @Override
            public void onSeek(long position) {
                i.e(this, "this");
            }

            @Override
            public void onProgress(long position, long duration) {
                i.e(this, "this");
            }
        };
        this.adEventListener = new AdEventHandler(this);
        this.adErrorListener = new AdErrorHandler(this);
        this.metadataListener = new MetadataHandler(this);
        // Bridge handed to IMA through the stream display container: IMA calls it to load the
        // stitched URL, read progress and volume, and register callbacks.
        this.videoStreamPlayer = new VideoStreamPlayer() {

            @Override
            public void addCallback(VideoStreamPlayer.VideoStreamPlayerCallback videoStreamPlayerCallback) {
                i.e(videoStreamPlayerCallback, "videoStreamPlayerCallback");
                DaiController.this.callbacks.add(videoStreamPlayerCallback);
            }

            @Override
            public VideoProgressUpdate getContentProgress() {
                // Reports not-ready while getExoPlayer returns null; otherwise the position comes
                // from getContentPosition so it includes any window offset.
                c2 exoPlayer = DaiController.this.getPlayer();
                if (exoPlayer == null) {
                    VideoProgressUpdate update = VideoProgressUpdate.VIDEO_TIME_NOT_READY;
                    i.d(update, "VIDEO_TIME_NOT_READY");
                    return update;
                }
                return new VideoProgressUpdate(DaiController.this.getContentPosition(exoPlayer), exoPlayer.getDuration());
            }

            @Override
            public int getVolume() {
                // Muted maps to 0; otherwise the volume is scaled by 100 and truncated, so 0.755
                // becomes 75.
                return DaiController.this.player.isMuted() ? 0 : (int) (DaiController.this.player.getVolume() * 100);
            }

            @Override
            public void loadUrl(String url, List<? extends HashMap<String, String>> subtitles) {
                i.e(url, "url");
                i.e(subtitles, "subtitles");
                DebugLogger.INSTANCE.log("DaiHandler", "loadUrl(url: " + url + ")");
                // The stitched URL becomes a single GeneralTrack in the current streamType; the
                // subtitles are not passed on.
                List tracks = Extensions.listOf(new app.player.model.MediaSource.GeneralTrack(url, DaiController.this.streamType, null, false));
                h0_2 mediaSource = DaiController.this.sourceFactory.createMediaSources(tracks, null, null, null);
                c2 exoPlayer = DaiController.this.getPlayer();
                if (exoPlayer != null) {
                    exoPlayer.Y();
                    v0 playerImpl = exoPlayer.e;
                    Objects.requireNonNull(playerImpl);
                    playerImpl.S(Collections.singletonList(mediaSource), true);
                }
                // The player is looked up again here, so a null player at either point just skips
                // that step instead of failing.
                c2 preparedPlayer = DaiController.this.getPlayer();
                if (preparedPlayer != null) {
                    preparedPlayer.O();
                }
            }

            @Override
            public void onAdBreakEnded() {
                DebugLogger.INSTANCE.log("DaiHandler", "onAdBreakEnded()");
            }

            @Override
            public void onAdBreakStarted() {
                DebugLogger.INSTANCE.log("DaiHandler", "onAdBreakStarted()");
            }

            @Override
            public void onAdPeriodEnded() {
                DebugLogger.INSTANCE.log("DaiHandler", "onAdPeriodEnded()");
            }

            @Override
            public void onAdPeriodStarted() {
                DebugLogger.INSTANCE.log("DaiHandler", "onAdPeriodStarted()");
            }

            @Override
            public void pause() {
                // pause and resume call m with false and true on the player and do nothing when
                // there is none.
                DebugLogger.INSTANCE.log("DaiHandler", "pause()");
                c2 exoPlayer = DaiController.this.getPlayer();
                if (exoPlayer != null) {
                    exoPlayer.m(false);
                }
            }

            @Override
            public void removeCallback(VideoStreamPlayer.VideoStreamPlayerCallback videoStreamPlayerCallback) {
                i.e(videoStreamPlayerCallback, "videoStreamPlayerCallback");
                DaiController.this.callbacks.remove(videoStreamPlayerCallback);
            }

            @Override
            public void resume() {
                DebugLogger.INSTANCE.log("DaiHandler", "resume()");
                c2 exoPlayer = DaiController.this.getPlayer();
                if (exoPlayer != null) {
                    exoPlayer.m(true);
                }
            }

            @Override
            public void seek(long timeMs) {
                // Only logs the requested time; the player position is not changed here.
                DebugLogger.INSTANCE.log("DaiHandler", "seek(timeMs: " + timeMs + ")");
            }
        };
    }

    @Override
    public void click(l<? super f.a, p> customize) {
        // Does nothing unless there is a current ad with a click-through URI. Otherwise it
        // notifies CLICKED, records the playing state, reports the click to the ads manager when
        // one is loaded, and then opens the URI with an f.a builder that the caller may customize
        // first.
        i.e(customize, "customize");
        AdInfo ad = getCurrentAd();
        if (ad != null) {
            Uri uri = ad.clickThroughUri;
            if (uri != null) {
                SafeCollection<AdEventListener> onAdEventListeners = this.player.getOnAdEventListeners();
                Objects.requireNonNull(onAdEventListeners);
                // Iterates a copy of the listener list so a listener that adds or removes
                // listeners during the callback does not disturb this loop.
                Iterator iterator = new ArrayList<>(onAdEventListeners.delegate).iterator();
                while (iterator.hasNext()) {
                    ((AdEventListener) iterator.next()).onAdEvent(AdEventListener.Event2.CLICKED, ad);
                }
                this.adBreakClicked = this.player.isPlaying();
                AdsManagerLoadedEvent loadedEvent = this.adsManagerLoadedEvent;
                if (loadedEvent != null) {
                    AdsManager adsManager = loadedEvent.getAdsManager();
                    if (adsManager != null) {
                        adsManager.clicked();
                    }
                }
                f.a builder = new f.a();
                // customize runs before a() is called on the builder; EmptyCustomizer leaves it
                // unchanged.
                customize.invoke(builder);
                builder.a().a(this.player.getContext(), uri);
            }
        }
    }

    @Override
    public void skip() {
        // Delegates to the loaded ads manager; before AdsLoadedHandler has run, or after reset, it
        // does nothing.
        AdsManagerLoadedEvent loadedEvent = this.adsManagerLoadedEvent;
        if (loadedEvent != null) {
            AdsManager adsManager = loadedEvent.getAdsManager();
            if (adsManager != null) {
                adsManager.skip();
            }
        }
    }

    @Override
    public Long getAdPosition() {
        // Elapsed ad time is the content position minus adStartOffset, capped at the ad duration:
        // position 125000, offset 120000 and duration 30000 give 5000, and position 160000 gives
        // 30000. It is not clamped at zero, and it is null without a current ad or player.
        AdInfo ad = getCurrentAd();
        if (ad == null) {
            return null;
        }
        c2 exoPlayer = getPlayer();
        if (exoPlayer == null) {
            return null;
        }
        return Long.valueOf(Math.min(getContentPosition(exoPlayer) - this.adStartOffset, ad.duration));
    }

    public final void requestStream(DaiTrack.DaiLiveTrack daiLiveTrack) {
        // Order matters: an earlier session is reset, listeners are attached to the player, IMA
        // settings and the loader are built, the request is sent, and only then are streamType and
        // adsLoader updated. Any throwable, including the checked one getPackageInfo can raise, is
        // rethrown unchecked through sneakyThrow.
        try {
            i.e(daiLiveTrack, "stream");
            AdsLoader currentLoader = this.adsLoader;
            // An existing loader means an earlier session, which is torn down first so listeners
            // are not registered twice and the old managers are destroyed.
            if (currentLoader != null) {
                reset();
            }
            StreamRequest createLiveStreamRequest = this.sdkFactory.createLiveStreamRequest(daiLiveTrack.assetKey, daiLiveTrack.apiKey);
            createLiveStreamRequest.setFormat(daiLiveTrack.getStreamFormat().toImaFormat());
            i.d(createLiveStreamRequest, "streamRequest");
            this.player.getOnPlaybackListeners().add(this.playbackListener);
            c2 exoPlayer = getPlayer();
            if (exoPlayer != null) {
                e metadataListener = this.metadataListener;
                Objects.requireNonNull(metadataListener);
                // Added to the player's k collection, from which reset removes the same instance.
                exoPlayer.k.add(metadataListener);
            }
            ImaSdkSettings createImaSdkSettings = this.sdkFactory.createImaSdkSettings();
            createImaSdkSettings.setPlayerType(PlayerTypeMapper.getPlayerType(getContext()));
            Context context = getContext();
            i.e(context, "<this>");
            // The app's own package versionName is reported to IMA as the player version.
            String str = context.getPackageManager().getPackageInfo(context.getPackageName(), 128).versionName;
            i.d(str, "packageManager.getPackag\u2026ET_META_DATA).versionName");
            createImaSdkSettings.setPlayerVersion(str);
            createImaSdkSettings.setLanguage(Locale.getDefault().getLanguage());
            // A new, unattached FrameLayout serves as the ad container, paired with the
            // videoStreamPlayer bridge.
            StreamDisplayContainer createStreamDisplayContainer = ImaSdkFactory.createStreamDisplayContainer(new FrameLayout(getContext()), this.videoStreamPlayer);
            AdsLoader createAdsLoader = this.sdkFactory.createAdsLoader(getContext(), createImaSdkSettings, createStreamDisplayContainer);
            createAdsLoader.addAdsLoadedListener(this.adsLoadedListener);
            createAdsLoader.addAdErrorListener(this.adErrorListener);
            createAdsLoader.requestStream(createLiveStreamRequest);
            StreamRequest.StreamFormat format = createLiveStreamRequest.getFormat();
            i.d(format, "streamRequest.format");
            i.e(format, "<this>");
            // Map the IMA stream format back to the player's own format
            int ordinal = format.ordinal();
            StreamFormat streamFormat;
            // Ordinal 0 maps to DASH and 1 to HLS; any other ordinal throws before streamType and
            // adsLoader are assigned.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new c0.g();
                }
                streamFormat = StreamFormat.HLS;
            } else {
                streamFormat = StreamFormat.DASH;
            }
            this.streamType = streamFormat;
            this.adsLoader = createAdsLoader;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void reset() {
        // Undoes requestStream: detaches the playback and metadata listeners, destroys the stream
        // and ads managers, releases the loader and clears the session fields. Each step checks
        // for null, so it can run when no stream was requested.
        this.player.getOnPlaybackListeners().remove(this.playbackListener);
        c2 exoPlayer = getPlayer();
        if (exoPlayer != null) {
            e metadataListener = this.metadataListener;
            exoPlayer.k.remove(metadataListener);
        }
        AdsManagerLoadedEvent loadedEvent = this.adsManagerLoadedEvent;
        if (loadedEvent != null) {
            BaseManager streamManager = loadedEvent.getStreamManager();
            if (streamManager != null) {
                streamManager.destroy();
            }
            BaseManager adsManager = loadedEvent.getAdsManager();
            if (adsManager != null) {
                adsManager.destroy();
            }
        }
        this.adsManagerLoadedEvent = null;
        AdsLoader currentLoader = this.adsLoader;
        if (currentLoader != null) {
            currentLoader.release();
        }
        this.adsLoader = null;
        this.adBreakClicked = false;
        this.adStartOffset = 0;
        this.currentAd = null;
    }

    public final Context getContext() {
        Context context = this.player.getContext();
        i.d(context, "player.context");
        return context;
    }

    public final c2 getPlayer() {
        return this.player.getExoPlayer();
    }

    @Override
    public AdInfo getCurrentAd() {
        return this.currentAd;
    }

    public final long getContentPosition(c2 exoPlayer) {
        // With an empty timeline, or when c() on the filled window is false, the result is A() as
        // is; otherwise the window's k field is added, so A() = 5000 with k = 1000000 gives
        // 1005000.
        if (exoPlayer.v().isEmpty()) {
            return exoPlayer.A();
        }
        exoPlayer.v().getWindow(exoPlayer.k(), this.timeline);
        if (this.timeline.c()) {
            return exoPlayer.A() + this.timeline.k;
        }
        return exoPlayer.A();
    }

    public final void notifyAdEvent(AdEventListener.Event2 event2) {
        // Reaches listeners only while an ad is current, iterating through a SnapshotIterator over
        // the player's ad event listeners.
        AdInfo ad = getCurrentAd();
        if (ad != null) {
            SafeCollection<AdEventListener> onAdEventListeners = this.player.getOnAdEventListeners();
            onAdEventListeners.getClass();
            Iterator iterator = new SafeCollection.SnapshotIterator(onAdEventListeners);
            while (iterator.hasNext()) {
                ((AdEventListener) iterator.next()).onAdEvent(event2, ad);
            }
        }
    }

    public final void notifyAdPlaybackEvent(AdPlaybackListener.PlaybackEvent playbackEvent) {
        // Same pattern as notifyAdEvent for quartile events, passing the current ad and the event
        // to each ad playback listener.
        AdInfo ad = getCurrentAd();
        if (ad != null) {
            SafeCollection<AdPlaybackListener> onAdPlaybackListeners = this.player.getOnAdPlaybackListeners();
            onAdPlaybackListeners.getClass();
            Iterator iterator = new SafeCollection.SnapshotIterator(onAdPlaybackListeners);
            while (iterator.hasNext()) {
                ((AdPlaybackListener) iterator.next()).onPlaybackEvent(ad, playbackEvent);
            }
        }
    }

    // Rethrows checked exceptions (e.g. from getPackageInfo) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
