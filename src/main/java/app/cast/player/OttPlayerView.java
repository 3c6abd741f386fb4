/*
 * Takes one media item from a provider to the screen. setMediaProvider or setFragment starts
 * load(), whose thread hands a result to onProviderResult. That method builds mediaSource and
 * passes it to preparePlayer for the local player, or to loadCastMedia while a cast session
 * exists. The static onPlaybackStateChanged and onPlayerDiscontinuity methods turn player reports
 * into PlaybackCallback states and drive the 500 ms progress timer. While media plays on a
 * receiver (castPlayer set and isCastingMedia true), play, seek, position and duration calls go to
 * castPlayer instead. stopPlayback forgets the media but keeps the player; only release() drops
 * the player and the listeners registered on the shared cast context.
 */
package app.cast.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evnorix.ottplayer.AnalyticsCollector;
import com.evnorix.ottplayer.ErrorHandler;
import com.evnorix.ottplayer.MediaController;
import com.evnorix.ottplayer.MediaProvider;
import com.evnorix.ottplayer.OttPlayerFragment;
import com.evnorix.ottplayer.model.MediaInfo;
import com.evnorix.ottplayer.model.VideoResolution;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Timer;

import app.cast.media.CastMediaBuilder;
import app.cast.media.CastPlayer;
import app.listeners.PlaybackCallback;
import app.media.cast.CastSessionCallbacks;
import app.media.MediaSourceFactory;
import app.media.ObservableCollection;
import app.media.PlaybackTimer;
import app.media.PlaybackTracker;
import app.media.SafeCollection;
import app.player.model.CastDeviceState;
import app.player.model.Chapter;
import app.player.model.MediaSource;
import app.player.model.PlaybackError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lib.ott.player.listener.AdEventListener;
import lib.ott.player.listener.AdPlaybackListener;
import lib.ott.player.listener.CastEventListener;
import lib.ott.player.listener.FullscreenListener;
import lib.ott.player.listener.PlaybackErrorListener;
import lib.ott.player.listener.PlayerEventListener;
import lib.ott.player.listener.UserInteractionListener;
import player.ads.controller.AdController;
import player.ads.dai.DaiController;
import x.g.b.b.c2;
import x.g.b.b.g2;
import x.g.b.b.q1;
import x.g.b.b.u2.h0_2;
import x.g.b.b.v2.b_2;

/**
 * The player view: loads the media provider's streams, plays them in a local ExoPlayer or on a
 * cast receiver, shows video and subtitles, and tells the listener collections about playback,
 * ads, errors, casting and the player itself.
 */
public class OttPlayerView extends FrameLayout {
    /** Custom data sent with cast queue loads that carry none. */
    public static final JSONObject emptyJson = new JSONObject();

    // Listeners

    public final SafeCollection<PlayerEventListener> playerEventListeners = new SafeCollection<>(new ArrayList<>());
    /**
     * The same collection under a second name: a listener added through either one is notified by
     * setMediaProvider, which walks playerEventListeners.
     */
    public final SafeCollection<PlayerEventListener> onPlayerEventListeners = playerEventListeners;
    public final SafeCollection<AdEventListener> onAdEventListeners = new SafeCollection<>(new ArrayList<>());
    public final SafeCollection<AdPlaybackListener> onAdPlaybackListeners = new SafeCollection<>(new ArrayList<>());
    public final SafeCollection<CastEventListener> onCastEventListeners = new SafeCollection<>(new ArrayList<>());
    public final SafeCollection<FullscreenListener> onFullscreenEventListeners = new SafeCollection<>(new ArrayList<>());
    public final SafeCollection<PlaybackErrorListener> onPlaybackErrorListeners = new SafeCollection<>(new ArrayList<>());
    public final SafeCollection<PlaybackCallback> onPlaybackListeners = new SafeCollection<>(new ArrayList<>());
    public final SafeCollection<UserInteractionListener> onUserInteractionListeners = new SafeCollection<>(new ArrayList<>());
    /**
     * Assigned in the constructor with a CollectorListener over this view. setFragment,
     * preparePlayer and release each walk a copy of its delegate list.
     */
    public final ObservableCollection<AnalyticsCollector> analyticsCollectors;
    public final List<Chapter> chapters = new ArrayList<>();
    /** The ad breaks of the stream, marked on the time bar until played. */
    public final List<AdGroup> adGroups = new ArrayList<>();

    // Views

    public final VideoContainer videoContainer;
    /**
     * Placed inside videoContainer; the local player renders into it and the analytics collectors
     * receive it in preparePlayer.
     */
    public final TextureView videoSurfaceView;
    /**
     * Added after the container, so it is drawn over the video;
     * setPreferredSubtitlesLanguage(null) empties it.
     */
    public final SubtitleLayer subtitleView;

    // Media

    // Package-private, so Kotlin callers go through setFragment and setMediaProvider.
    OttPlayerFragment fragment;
    /**
     * Set only by setMediaProvider; load, error handling and loadCastMedia read it.
     */
    MediaProvider mediaProvider;
    /**
     * Null means nothing is loaded. Together with a null playbackThread, it lets setFragment and
     * setPlaying start a load. It is set from a Success result in onProviderResult and cleared by
     * stopPlayback.
     */
    public List<MediaSource> currentStreams;
    /**
     * drmData and productPlacement come from the last Success; they go into the media sources and
     * into the cast queue item.
     */
    public MediaProvider.DrmData drmData;
    public MediaProvider.ProductPlacement productPlacement;
    public final MediaSourceFactory mediaSourceFactory;
    /** The data source each stream is read through: its cache when the provider has one. */
    public Function1<MediaSource, DataSource.Factory> streamMapper;
    /**
     * Built by onProviderResult for non-DAI streams and cleared by stopPlayback; preparePlayer
     * does nothing while it is null.
     */
    public h0_2 mediaSource;
    /**
     * Interrupted by a newer load and by stopPlayback. While it is non-null, setFragment and
     * setPlaying do not start another load.
     */
    public Thread playbackThread;
    /**
     * One lambda instance shared by every load; it forwards each result to onProviderResult.
     */
    public final Function1<MediaProvider.Result, Unit> providerCallback = result -> {
        onProviderResult(result);
        return Unit.INSTANCE;
    };
    /**
     * Without a handler, handlePlaybackError shows the error's toString text.
     */
    public ErrorHandler errorHandler;
    /** The controls drawn over the video; attached while the view has a fragment. */
    public MediaController mediaController;
    /** How long an ad plays before it counts as watched, in milliseconds. */
    public long adWatchThreshold;
    /** The time a restarted live stream plays from, or null when it plays behind the live edge. */
    public Date liveRestartDate;

    // Local playback

    public final DefaultTrackSelector trackSelector;
    /**
     * Created on first use by preparePlayer and kept across stopPlayback for later media; only
     * release() releases it and sets it to null.
     */
    public c2 exoPlayer;
    public final ExoPlayerListener exoPlayerListener = new ExoPlayerListener(this);
    public final g2.d timelineWindow = new g2.d();
    /**
     * True from preparePlayer until stopPlayback, which sends CLOSED only while it is set, so each
     * prepared media gets at most one CLOSED.
     */
    public boolean prepared;
    /** Listeners heard PREPARED for the loaded media: the player got ready once. */
    public boolean readyNotified;
    public boolean restoring;
    /**
     * The wanted play state rather than the player's. preparePlayer applies it to the player,
     * stopCasting resumes the local player with it, and ENDED clears it.
     */
    private boolean isPlaying;
    public boolean loadPending;
    /**
     * Reset by a new provider and on every READY state.
     */
    public int errorCount;
    /**
     * Kept while no player exists, and applied when preparePlayer creates one.
     */
    private float volume = 1f;
    private String preferredAudioLanguage;
    private String preferredSubtitlesLanguage;
    private VideoResolution maxVideoResolution;
    public VideoResolution currentVideoResolution;
    /**
     * The state from the last playbackStateChanged call; it detects a repeated ENDED and answers
     * isAllowedFullscreen. stopPlayback resets it to IDLE.
     */
    public int lastPlaybackState = Player.STATE_IDLE;
    public boolean controlsEnabled = true;
    public boolean nextPlayEnabled = true;

    // Progress

    public final PlaybackTimer progressTracker;
    /**
     * Non-null while progress ticks run; startProgress checks it so that only one timer exists.
     */
    public Timer progressTimer;
    /**
     * Replaced for every prepared media in preparePlayer.
     */
    public PlaybackTracker watchDurationCounter;

    // Ads

    public DaiController daiController;
    public PendingAdPlayback primaryAdsManager;

    // Cast

    public x.g.b.e.d.c.a castContext;
    /**
     * Non-null means a session is active, which is what isCasting reports. loadCastMedia sets it
     * from the session manager and castEndListener clears it.
     */
    public x.g.b.e.d.c.b_2 castSession;
    /**
     * Created by startCasting with its listener and dropped by stopCasting, so a new session gets
     * a new one.
     */
    public CastPlayer castPlayer;
    public final CastSessionListener castSessionListener = new CastSessionListener(this);
    /** An ended session moves playback back to the local player. */
    public final CastSessionCallbacks castEndListener = new CastSessionCallbacks() {
        @Override
        public void onSessionEnded(CastSession session, int error) {
            // Cleared before setCastingMedia, so the listeners it notifies hear
            // NO_DEVICES_AVAILABLE and not CONNECTING.
            castSession = null;
            setCastingMedia(false);
        }
    };
    /**
     * At most one polling thread; startCastPolling checks it and stopCasting interrupts and clears
     * it.
     */
    public Thread castPollingThread;
    /**
     * True while media plays on the receiver. Together with a non-null castPlayer, it routes
     * setPlaying, seeks, position and duration to castPlayer.
     */
    private boolean isCastingMedia;
    public boolean castIgnoreActiveTrackChanged;
    /**
     * Set by startCasting and cleared by stopCasting.
     */
    public boolean castStarted;
    public String currentCastAudioLanguage;

    public OttPlayerView(Context context) {
        super(context);
        // Black fills the bars that VideoContainer leaves around the video.
        setBackgroundColor(Color.BLACK);
        // Clickable, so taps reach onTouchEvent and performClick.
        setClickable(true);
        this.videoContainer = new VideoContainer(context);
        this.videoSurfaceView = new TextureView(context);
        // The texture view fills the container, and the container sizes itself to the video's
        // aspect ratio.
        this.videoContainer.addView(this.videoSurfaceView,
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Centered, so letterbox or pillarbox bars are split evenly on both sides.
        addView(this.videoContainer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER));
        this.subtitleView = new SubtitleLayer(context);
        // Wrap-content height at the bottom keeps subtitle text just above the lower edge.
        addView(this.subtitleView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        this.analyticsCollectors = new ObservableCollection<>(new ArrayList<>(), new CollectorListener(this));
        this.mediaSourceFactory = new MediaSourceFactory(context);
        this.trackSelector = new DefaultTrackSelector(context);
        this.progressTracker = new PlaybackTimer(this, new PlaybackProgressListener(this));
        // The shared CastContext instance, so every view registers on the same session manager.
        this.castContext = (x.g.b.e.d.c.a) CastContext.getSharedInstance(context);
        // Both listeners stay registered on the shared context until release() removes them, so a
        // view that is dropped has to be released first or the context keeps referencing it.
        this.castContext.getSessionManager().addSessionManagerListener(this.castSessionListener, CastSession.class);
        this.castContext.getSessionManager().addSessionManagerListener(this.castEndListener, CastSession.class);
    }

    /** The view that keeps the video at its aspect ratio. */
    public static VideoContainer videoContainerOf(OttPlayerView view) {
        return view.videoContainer;
    }

    /** The view that shows the current subtitle cues. */
    public static SubtitleLayer subtitleViewOf(OttPlayerView view) {
        return view.subtitleView;
    }

    /**
     * Lets the fullscreen activity read the media provider it is started with: parcelled providers
     * are app classes, so the intent extras need the app's class loader.
     */
    public static void ensureMediaProvider(Activity activity) {
        // This has to run before the activity reads its extras, or unparcelling the provider
        // cannot find its class.
        activity.getIntent().setExtrasClassLoader(OttPlayerView.class.getClassLoader());
    }

    // Listener collections

    public SafeCollection<PlayerEventListener> getOnPlayerEventListeners() {
        return this.onPlayerEventListeners;
    }

    public SafeCollection<AdEventListener> getOnAdEventListeners() {
        return this.onAdEventListeners;
    }

    public SafeCollection<AdPlaybackListener> getOnAdPlaybackListeners() {
        return this.onAdPlaybackListeners;
    }

    public SafeCollection<PlaybackCallback> getOnPlaybackListeners() {
        return this.onPlaybackListeners;
    }

    public Collection<AnalyticsCollector> getAnalyticsCollectors() {
        return this.analyticsCollectors;
    }

    public Collection<Chapter> getChapters() {
        return this.chapters;
    }

    // Fragment and media provider

    public OttPlayerFragment getFragment() {
        return this.fragment;
    }

    /** A fragment attaches the collectors and the media provider, and later loads play in it. */
    public void setFragment(OttPlayerFragment fragment) {
        // The same fragment again attaches nothing a second time.
        if (this.fragment == fragment) {
            return;
        }
        this.fragment = fragment;
        // A null fragment only clears the reference; collectors, controls and provider are not
        // detached here.
        if (fragment == null) {
            return;
        }
        // Iterates a copy, so a collector that changes the collection during attach does not
        // disturb the loop.
        for (AnalyticsCollector collector : new ArrayList<>(this.analyticsCollectors.delegate)) {
            collector.attach(fragment);
        }
        MediaController controller = this.mediaController;
        if (controller != null) {
            // Detached from any earlier fragment before being attached to the new one.
            controller.detach();
            controller.attach(this, fragment);
        }
        MediaProvider provider = this.mediaProvider;
        if (provider != null) {
            provider.attach(fragment);
            // Loads only when nothing is loaded and no load runs. A provider set before any
            // fragment is stored without loading (see setMediaProvider), so its first load happens
            // here.
            if (this.currentStreams == null && this.playbackThread == null) {
                load(provider);
            }
        }
    }

    public MediaController getMediaController() {
        return this.mediaController;
    }

    public void setMediaController(MediaController controller) {
        MediaController previous = this.mediaController;
        // The same controller again is neither detached nor attached again.
        if (previous == controller) {
            return;
        }
        if (previous != null) {
            previous.detach();
        }
        this.mediaController = controller;
        // Without a fragment the controller is only stored; setFragment attaches it later.
        if (controller != null && this.fragment != null) {
            controller.attach(this, this.fragment);
        }
    }

    /** Touches that no overlay takes go to the controls. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MediaController controller = this.mediaController;
        if (controller == null) {
            return super.onTouchEvent(event);
        }
        // Returning true takes the whole gesture, so the controls receive the moves and the
        // release as well as the press. Without controls, FrameLayout's clickable handling applies
        // and a tap reaches performClick.
        controller.handleTouch(event);
        return true;
    }

    /** A click (accessibility, or a tap that is no touch) is a tap on the video: a touch that ends here. */
    @Override
    public boolean performClick() {
        super.performClick();
        MediaController controller = this.mediaController;
        if (controller != null) {
            // Times of 0 and the view's center, with the action ACTION_UP; the event comes from
            // the pool, so it is recycled once handled.
            MotionEvent up = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, getWidth() / 2f, getHeight() / 2f, 0);
            controller.handleTouch(up);
            up.recycle();
        }
        return true;
    }

    public List<MediaSource> getCurrentStreams() {
        return this.currentStreams;
    }

    public MediaProvider getMediaProvider() {
        return this.mediaProvider;
    }

    /**
     * Stops what is playing and loads the new provider's media; listeners hear
     * MEDIA_PROVIDER_CHANGED.
     */
    public void setMediaProvider(MediaProvider provider) {
        MediaProvider previous = this.mediaProvider;
        if (previous == provider) {
            return;
        }
        if (previous != null) {
            // The old provider is detached before playback stops, and stopPlayback sends CLOSED to
            // the playback listeners.
            previous.detach();
        }
        stopPlayback();
        this.mediaProvider = provider;
        // A new provider starts with no counted errors.
        this.errorCount = 0;
        OttPlayerFragment fragment = this.fragment;
        if (fragment != null) {
            for (PlayerEventListener listener : new ArrayList<>(this.playerEventListeners.delegate)) {
                listener.onPlayerEvent(fragment, PlayerEventListener.Event.MEDIA_PROVIDER_CHANGED);
            }
        }
        // Without a fragment the provider is only stored and setFragment loads it later; a null
        // provider leaves the view stopped and empty.
        if (provider != null && fragment != null) {
            provider.attach(fragment);
            load(provider);
        }
    }

    /** Loads the provider's media on its own thread; the result arrives through providerCallback. */
    public final void load(MediaProvider provider) {
        Thread previous = this.playbackThread;
        if (previous != null) {
            // Interrupted so that playbackThread only ever refers to the newest load.
            previous.interrupt();
        }
        final ProviderLoadTask task = new ProviderLoadTask(provider, this, this.providerCallback);
        // The task receives the thread it runs on.
        Thread thread = new Thread(() -> task.invoke(Thread.currentThread()), "OttPlayerView-load");
        this.playbackThread = thread;
        thread.start();
    }

    /** Plays a loaded result, or reports the provider's failure. */
    public void onProviderResult(MediaProvider.Result result) {
        if (result instanceof MediaProvider.Result.Failure) {
            Throwable error = ((MediaProvider.Result.Failure) result).error;
            MediaProvider provider = this.mediaProvider;
            if (provider != null) {
                // A Throwable that is not an Exception is wrapped so that it fits
                // MediaProviderError; with no provider set, the failure is dropped.
                handlePlaybackError(new PlaybackError.MediaProviderError(provider,
                        error instanceof Exception ? (Exception) error : new Exception(error)));
            }
            return;
        }
        // Any other result kind is ignored.
        if (!(result instanceof MediaProvider.Result.Success)) {
            return;
        }
        MediaProvider.Result.Success success = (MediaProvider.Result.Success) result;
        // Copied, so later changes to the result's list do not reach the view.
        this.currentStreams = new ArrayList<>(success.streams);
        this.drmData = success.drmData;
        this.productPlacement = success.productPlacement;
        this.streamMapper = streamMapperOf(success.cacheLookup);
        // info overrides playbackInfo because it is read second. With startPosition 30000 and
        // currentPosition 45000 playback starts at 45000; with no info it starts at 30000. The
        // subtitle language works the same way, while the resolution cap comes only from info.
        Long startPosition = null;
        if (success.playbackInfo != null) {
            startPosition = success.playbackInfo.startPosition;
            if (success.playbackInfo.preferredSubtitleLanguage != null) {
                setPreferredSubtitlesLanguage(success.playbackInfo.preferredSubtitleLanguage);
            }
        }
        if (success.info != null) {
            if (success.info.currentPosition != null) {
                startPosition = success.info.currentPosition;
            }
            if (success.info.preferredSubtitleLanguage != null) {
                setPreferredSubtitlesLanguage(success.info.preferredSubtitleLanguage);
            }
            if (success.info.resolution != null) {
                setMaxVideoResolution(success.info.resolution);
            }
        }
        // The provider follows the playback of its loaded media from here (tracking, heartbeats).
        MediaProvider provider = this.mediaProvider;
        if (provider != null) {
            provider.refresh();
        }
        // An empty list gives no first stream, so it is not treated as DAI and goes on to
        // createMediaSources.
        MediaSource first = this.currentStreams.isEmpty() ? null : this.currentStreams.get(0);
        // Returns before mediaSource is built, so neither preparePlayer nor loadCastMedia runs
        // from here, even during a cast session.
        if (first instanceof MediaSource.DaiTrack.DaiLiveTrack) {
            // DAI streams are resolved by the ad SDK, which loads the stream URL into the player.
            if (this.daiController == null) {
                this.daiController = new DaiController(this);
            }
            this.daiController.requestStream((MediaSource.DaiTrack.DaiLiveTrack) first);
            return;
        }
        // Stream keys come only from playbackInfo; without it they are null.
        this.mediaSource = this.mediaSourceFactory.createMediaSources(this.currentStreams, this.streamMapper,
                success.playbackInfo == null ? null : success.playbackInfo.streamKeys, this.drmData);
        // An active session sends the media to the receiver; the local player is not prepared.
        if (isCasting()) {
            loadCastMedia();
        } else {
            preparePlayer(startPosition);
        }
    }

    private Function1<MediaSource, DataSource.Factory> streamMapperOf(
            final Function1<? super MediaSource, ? extends Cache> cacheLookup) {
        // The upstream factory is fetched once, when the mapper is built.
        final DataSource.Factory upstream = this.mediaSourceFactory.getDataSourceFactory();
        return stream -> {
            // Looked up for each stream. A null lookup, or a null cache for this stream, reads
            // straight from upstream.
            Cache cache = cacheLookup == null ? null : cacheLookup.invoke(stream);
            if (cache == null) {
                return upstream;
            }
            // CacheDataSource serves cached data from the cache and reads everything else from
            // upstream.
            return new CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(upstream);
        };
    }

    // Local player

    public c2 getExoPlayer() {
        return this.exoPlayer;
    }

    /** The player currently playing: the local one (a cast receiver is driven by castPlayer). */
    public q1 getPlayer() {
        return this.exoPlayer;
    }

    public CastPlayer getCastPlayer() {
        return this.castPlayer;
    }

    /** Creates the local player when needed and plays mediaSource from the given position. */
    public void preparePlayer(Long startPosition) {
        h0_2 source = this.mediaSource;
        if (source == null) {
            // Nothing happens when nothing is loaded, for example after stopPlayback or for a DAI
            // result.
            return;
        }
        c2 player = this.exoPlayer;
        // The listeners, surface and volume are set once, when the player is created; later media
        // reuse them.
        if (player == null) {
            player = new c2(new SimpleExoPlayer.Builder(getContext()).setTrackSelector(this.trackSelector));
            player.addListener(this.exoPlayerListener);
            player.addAnalyticsListener(new CastPlayerListener2(this, getContext().getApplicationContext()));
            player.setVideoTextureView(this.videoSurfaceView);
            player.setVolume(this.volume);
            this.exoPlayer = player;
        }
        // A null or negative start becomes 0: -1 starts at 0, while 45000 starts at 45000 ms.
        player.setMediaSource(source.a, startPosition == null || startPosition < 0 ? 0L : startPosition);
        player.prepare();
        // Follows isPlaying, so a paused view prepares without starting playback.
        player.setPlayWhenReady(this.isPlaying);
        this.prepared = true;
        this.loadPending = false;
        this.watchDurationCounter = new PlaybackTracker(this, new PlaybackProgressListener2(this));
        OttPlayerFragment fragment = this.fragment;
        for (AnalyticsCollector collector : new ArrayList<>(this.analyticsCollectors.delegate)) {
            // Every collector restarts with the player and the surface for each prepared media.
            collector.startPlayback(player, this.videoSurfaceView, 0, null);
        }
        // Progress starts here only with a fragment and while playing; otherwise a READY state
        // with play-when-ready starts it.
        if (fragment != null && this.isPlaying) {
            startProgress();
        }
    }

    /** Stops playback and forgets the loaded media, keeping the local player for the next media. */
    public void stopPlayback() {
        Thread thread = this.playbackThread;
        if (thread != null) {
            thread.interrupt();
            // Forgotten, so a later setFragment or setPlaying may start a load again.
            this.playbackThread = null;
        }
        stopProgress();
        c2 player = this.exoPlayer;
        if (player != null) {
            // The player is stopped and emptied but kept; release() is the only place that
            // releases it.
            player.stop();
            player.clearMediaItems();
        }
        DaiController dai = this.daiController;
        if (dai != null) {
            dai.reset();
        }
        // Stopping twice, or before any media was prepared, sends no CLOSED.
        if (this.prepared) {
            notifyState(PlaybackCallback.PlaybackState.CLOSED);
        }
        this.prepared = false;
        // Reset so the next media gets PREPARED again.
        this.readyNotified = false;
        this.mediaSource = null;
        this.currentStreams = null;
        this.currentVideoResolution = null;
        this.lastPlaybackState = Player.STATE_IDLE;
    }

    public boolean isPlaying() {
        return this.isPlaying;
    }

    /** Plays or pauses the local player or the cast receiver. */
    public void setPlaying(boolean playing) {
        // An unchanged value does nothing, so repeated calls do not restart timers or loads.
        if (this.isPlaying == playing) {
            return;
        }
        this.isPlaying = playing;
        CastPlayer cast = this.castPlayer;
        // On a receiver, the cast player alone follows the flag and the progress timer is left as
        // it is.
        if (cast != null && this.isCastingMedia) {
            cast.setPlayWhenReady(playing);
            return;
        }
        c2 player = this.exoPlayer;
        if (player != null) {
            player.setPlayWhenReady(playing);
        } else if (playing && this.mediaProvider != null && this.currentStreams == null
                && this.playbackThread == null && this.fragment != null) {
            load(this.mediaProvider);
        }
        // Progress ticks follow the flag at once, even before a player exists.
        if (playing) {
            startProgress();
        } else {
            stopProgress();
        }
    }

    /** The position; for a live stream, the distance behind the live edge, as the dashboard reads it. */
    public long getContentPosition() {
        CastPlayer cast = this.castPlayer;
        if (cast != null && this.isCastingMedia) {
            return cast.getCurrentPosition();
        }
        c2 player = this.exoPlayer;
        if (player != null && player.isCurrentWindowLive()) {
            // With a duration of 3600000 and a position of 3540000, this gives 60000 behind the
            // live edge; a position past the duration is clamped to 0.
            return Math.max(0L, getContentDuration() - player.getContentPosition());
        }
        return player == null ? 0L : player.getContentPosition();
    }

    /** Seeks to the position; for a live stream, to that distance behind the live edge. */
    public void setContentPosition(long position) {
        CastPlayer cast = this.castPlayer;
        if (cast != null && this.isCastingMedia) {
            cast.seekTo(position);
            return;
        }
        c2 player = this.exoPlayer;
        if (player != null) {
            // The inverse of getContentPosition: 60000 behind the edge of a 3600000 window seeks
            // to 3540000.
            player.seekTo(player.isCurrentWindowLive() ? getContentDuration() - position : position);
        }
    }

    public long getContentDuration() {
        CastPlayer cast = this.castPlayer;
        long duration;
        if (cast != null && this.isCastingMedia) {
            duration = cast.getDuration();
        } else {
            c2 player = this.exoPlayer;
            duration = player == null ? C.TIME_UNSET : player.getContentDuration();
        }
        // TIME_UNSET and negative values, such as the cast player's -1 without media info, become
        // 0.
        return duration == C.TIME_UNSET || duration < 0 ? 0L : duration;
    }

    public boolean isLiveStream() {
        c2 player = this.exoPlayer;
        if (player != null && player.isCurrentWindowLive()) {
            return true;
        }
        MediaProvider provider = this.mediaProvider;
        // The provider's flag answers before the player exists or knows its window.
        return provider != null && provider.isLive();
    }

    public boolean isLive() {
        return isLiveStream();
    }

    /** Jumps to the live edge. */
    public void backToLive() {
        c2 player = this.exoPlayer;
        if (player != null) {
            player.seekToDefaultPosition();
        }
    }

    public float getVolume() {
        return this.volume;
    }

    public void setVolume(float volume) {
        // Stored even without a player, so preparePlayer applies it on creation.
        this.volume = volume;
        c2 player = this.exoPlayer;
        if (player != null) {
            player.setVolume(volume);
        }
    }

    public boolean isMuted() {
        // Only an exact 0 counts as muted, and unmuting sets 1: a volume of 0.5, muted and then
        // unmuted, becomes 1.0.
        return this.volume == 0f;
    }

    public void setMuted(boolean muted) {
        setVolume(muted ? 0f : 1f);
    }

    // Tracks

    public String getPreferredAudioLanguage() {
        return this.preferredAudioLanguage;
    }

    public void setPreferredAudioLanguage(String language) {
        this.preferredAudioLanguage = language;
        // The selector is shared with the player built in preparePlayer, so the setting works
        // before and after it exists.
        this.trackSelector.setParameters(this.trackSelector.buildUponParameters().setPreferredAudioLanguage(language));
    }

    public String getPreferredSubtitlesLanguage() {
        return this.preferredSubtitlesLanguage;
    }

    /** A null language turns subtitles off. */
    public void setPreferredSubtitlesLanguage(String language) {
        this.preferredSubtitlesLanguage = language;
        // The text renderer stays enabled. A null language also disables tracks selected only by
        // their default flag, while any language clears that restriction.
        this.trackSelector.setParameters(this.trackSelector.buildUponParameters()
                .setPreferredTextLanguage(language)
                .setRendererDisabled(C.TRACK_TYPE_TEXT, false)
                .setDisabledTextTrackSelectionFlags(language == null ? C.SELECTION_FLAG_DEFAULT : 0));
        if (language == null) {
            // Visible cues are cleared at once, since no new ones may arrive to replace them.
            this.subtitleView.setCues(Collections.emptyList());
        }
    }

    public VideoResolution getMaxVideoResolution() {
        return this.maxVideoResolution;
    }

    /** Caps the selected video size; null removes the cap. */
    public void setMaxVideoResolution(VideoResolution resolution) {
        this.maxVideoResolution = resolution;
        DefaultTrackSelector.ParametersBuilder parameters = this.trackSelector.buildUponParameters();
        if (resolution == null) {
            // Null lifts both the width and the height limits; otherwise both maxima are set
            // together.
            parameters.clearVideoSizeConstraints();
        } else {
            parameters.setMaxVideoSize(resolution.width, resolution.height);
        }
        this.trackSelector.setParameters(parameters);
    }

    public VideoResolution getCurrentVideoResolution() {
        return this.currentVideoResolution;
    }

    /** Distinct video sizes of the current tracks, largest first. */
    public List<VideoResolution> getAvailableVideoResolutions() {
        List<VideoResolution> resolutions = new ArrayList<>();
        for (Format format : currentFormats(C.TRACK_TYPE_VIDEO)) {
            // Formats with an unknown or zero size are skipped.
            if (format.width > 0 && format.height > 0) {
                VideoResolution resolution = new VideoResolution(format.width, format.height);
                // Duplicates are dropped by equality, and the list is sorted in the reverse of
                // VideoResolution's natural order.
                if (!resolutions.contains(resolution)) {
                    resolutions.add(resolution);
                }
            }
        }
        Collections.sort(resolutions, Collections.reverseOrder());
        return resolutions;
    }

    public List<String> getAvailableAudioLanguages() {
        // Embedded audio tracks only, in the order they first appear.
        return languagesOf(currentFormats(C.TRACK_TYPE_AUDIO), null);
    }

    /** Languages of the embedded text tracks and of the side-loaded subtitle streams. */
    public List<String> getAvailableSubtitlesLanguages() {
        List<String> sideLoaded = new ArrayList<>();
        List<MediaSource> streams = this.currentStreams;
        if (streams != null) {
            for (MediaSource stream : streams) {
                if (stream instanceof MediaSource.SubtitleTrack) {
                    sideLoaded.add(((MediaSource.SubtitleTrack) stream).getLanguage());
                }
            }
        }
        // Side-loaded languages follow the embedded ones without repeats: embedded [en] and
        // side-loaded [en, de] give [en, de].
        return languagesOf(currentFormats(C.TRACK_TYPE_TEXT), sideLoaded);
    }

    private List<Format> currentFormats(int trackType) {
        List<Format> formats = new ArrayList<>();
        c2 player = this.exoPlayer;
        // Without a player there are no track groups, so the list is empty.
        if (player == null) {
            return formats;
        }
        TrackGroupArray groups = player.getCurrentTrackGroups();
        for (int i = 0; i < groups.length; i++) {
            TrackGroup group = groups.get(i);
            for (int j = 0; j < group.length; j++) {
                Format format = group.getFormat(j);
                // A format matches by its sample or its container MIME type; a null MIME type maps
                // to an unknown type and matches neither.
                if (MimeTypes.getTrackType(format.sampleMimeType) == trackType
                        || MimeTypes.getTrackType(format.containerMimeType) == trackType) {
                    formats.add(format);
                }
            }
        }
        return formats;
    }

    private static List<String> languagesOf(List<Format> formats, List<String> extra) {
        List<String> languages = new ArrayList<>();
        for (Format format : formats) {
            // Keeps first-seen order and skips null languages.
            if (format.language != null && !languages.contains(format.language)) {
                languages.add(format.language);
            }
        }
        if (extra != null) {
            for (String language : extra) {
                if (language != null && !languages.contains(language)) {
                    languages.add(language);
                }
            }
        }
        return languages;
    }

    // Ads

    public AdController getAdsManager() {
        return this.daiController;
    }

    public DaiController getLegacyAdsManager() {
        return this.daiController;
    }

    public boolean isPlayingAd() {
        c2 player = this.exoPlayer;
        if (player != null && player.isPlayingAd()) {
            return true;
        }
        DaiController dai = this.daiController;
        // Either the local player is in an ad, or the DAI controller holds a current ad.
        return dai != null && dai.getCurrentAd() != null;
    }

    public boolean isAdPlaying() {
        return isPlayingAd();
    }

    public boolean isAdBreak() {
        return isPlayingAd();
    }

    /** The player is still loading its media (not ready yet, or buffering): the controller shows its spinner then. */
    public boolean isAllowedFullscreen() {
        // Also true after stopPlayback, which resets the state to IDLE.
        return this.lastPlaybackState == Player.STATE_IDLE || this.lastPlaybackState == Player.STATE_BUFFERING;
    }

    /** The view itself handles no back press. */
    public boolean performBackButton() {
        return false;
    }

    // Errors

    /**
     * Tells the error listeners, then, unless the provider handles the error itself, shows the error
     * handler's message on the controls (none when the handler showed the error its own way);
     * connection errors are retried by the player listener first.
     */
    public void handlePlaybackError(PlaybackError error) {
        // Progress stops before anyone is told about the error.
        stopProgress();
        // Every error listener is told, even without a fragment.
        for (PlaybackErrorListener listener : new ArrayList<>(this.onPlaybackErrorListeners.delegate)) {
            listener.onError(error, error.toString());
        }
        MediaProvider provider = this.mediaProvider;
        OttPlayerFragment fragment = this.fragment;
        // No message is shown without a fragment, or when the provider's onError returns true.
        if (fragment == null || (provider != null && provider.onError(error))) {
            return;
        }
        // A handler that returns null shows nothing; without a handler, the error's toString text
        // is shown.
        String message = this.errorHandler == null ? error.toString() : this.errorHandler.getErrorMessage(fragment, error);
        if (message != null && this.mediaController != null) {
            this.mediaController.showError(message);
        }
    }

    // Progress and state

    public void startProgress() {
        // A second call while the timer runs does nothing.
        if (this.progressTimer != null) {
            return;
        }
        // A daemon timer, so it does not keep the process alive. It ticks at a fixed 500 ms rate,
        // starting at once.
        Timer timer = new Timer("OttPlayerView-progress", true);
        PlaybackTimer.TickTask task = this.progressTracker.new TickTask();
        // Stored on the tracker so that progressTracker.cancel() in stopProgress can stop this
        // task.
        this.progressTracker.timerTask = task;
        timer.scheduleAtFixedRate(task, 0L, 500L);
        this.progressTimer = timer;
    }

    public void stopProgress() {
        this.progressTracker.cancel();
        Timer timer = this.progressTimer;
        if (timer != null) {
            timer.cancel();
            this.progressTimer = null;
        }
    }

    public final void notifyState(PlaybackCallback.PlaybackState state) {
        // Iterates a copy, so a listener may unregister itself during the callback.
        for (PlaybackCallback listener : new ArrayList<>(this.onPlaybackListeners.delegate)) {
            listener.onState(state);
        }
    }

    /** A seek reported by the player: listeners hear SEEK with the new position. */
    public static void onPlayerDiscontinuity(OttPlayerView view, q1 player, int reason) {
        view.positionDiscontinuity(player.getContentPosition(), reason);
    }

    public static void onPlayerDiscontinuity(OttPlayerView view, CastPlayer player, int reason) {
        view.positionDiscontinuity(player.getCurrentPosition(), reason);
    }

    private void positionDiscontinuity(long position, int reason) {
        // Only seeks are reported; every other discontinuity reason is ignored.
        if (reason != Player.DISCONTINUITY_REASON_SEEK) {
            return;
        }
        notifyState(PlaybackCallback.PlaybackState.SEEK);
        for (PlaybackCallback listener : new ArrayList<>(this.onPlaybackListeners.delegate)) {
            listener.onSeek(position);
        }
    }

    /** Maps the player's state to PLAY, PAUSE, BUFFERING and END for the listeners. */
    public static void onPlaybackStateChanged(OttPlayerView view, q1 player, boolean playWhenReady, int state) {
        view.playbackStateChanged(playWhenReady, state);
    }

    public static void onPlaybackStateChanged(OttPlayerView view, CastPlayer player, boolean playWhenReady, int state) {
        view.playbackStateChanged(playWhenReady, state);
    }

    private void playbackStateChanged(boolean playWhenReady, int state) {
        int previous = this.lastPlaybackState;
        this.lastPlaybackState = state;
        switch (state) {
            case Player.STATE_BUFFERING:
                // Buffering before the first READY is not reported, so listeners never hear
                // BUFFERING ahead of PREPARED.
                if (this.readyNotified) {
                    notifyState(PlaybackCallback.PlaybackState.BUFFERING);
                }
                break;
            case Player.STATE_READY:
                this.errorCount = 0;
                // The media counts as prepared once the player first gets ready: PREPARED comes right
                // before the first PLAY (or PAUSE), with no BUFFERING in between.
                if (!this.readyNotified) {
                    this.readyNotified = true;
                    notifyState(PlaybackCallback.PlaybackState.PREPARED);
                }
                // Trace: IDLE, then BUFFERING (silent), then READY with play gives PREPARED and
                // PLAY and starts progress; a later BUFFERING then READY gives BUFFERING and PLAY.
                notifyState(playWhenReady ? PlaybackCallback.PlaybackState.PLAY : PlaybackCallback.PlaybackState.PAUSE);
                if (playWhenReady) {
                    startProgress();
                } else {
                    stopProgress();
                }
                break;
            case Player.STATE_ENDED:
                // A repeated ENDED is reported once.
                if (previous != Player.STATE_ENDED) {
                    stopProgress();
                    // Cleared so that a later setPlaying(true) passes its equality check and plays
                    // again.
                    this.isPlaying = false;
                    notifyState(PlaybackCallback.PlaybackState.END);
                }
                break;
            default:
                break;
        }
    }

    // Cast

    public CastDeviceState getCastDeviceState() {
        if (this.castSession != null) {
            // A session with media on the receiver is CONNECTED; a session without media is
            // CONNECTING.
            return this.isCastingMedia ? CastDeviceState.CONNECTED : CastDeviceState.CONNECTING;
        }
        return CastDeviceState.NO_DEVICES_AVAILABLE;
    }

    public boolean isCasting() {
        return this.castSession != null;
    }

    public boolean isCastingMedia() {
        return this.isCastingMedia;
    }

    /** Turning casting off stops the receiver and resumes locally from its position. */
    public void setCastingMedia(boolean casting) {
        if (this.isCastingMedia == casting) {
            return;
        }
        this.isCastingMedia = casting;
        if (!casting) {
            // The cast player is stopped before the listeners hear the new state.
            stopCasting();
        }
        for (CastEventListener listener : new ArrayList<>(this.onCastEventListeners.delegate)) {
            listener.onCastStateChanged(getCastDeviceState());
        }
    }

    /** Runs a load on the session's remote media client and follows the receiver from then on. */
    public void startCasting(Function1<? super x.g.b.e.d.c.k.d, Unit> load) {
        x.g.b.e.d.c.b_2 session = this.castSession;
        x.g.b.e.d.c.k.d client = session == null ? null : session.getRemoteMediaClient();
        // Without a session or client nothing happens, and castPlayer stays as it was.
        if (client == null) {
            return;
        }
        if (this.castPlayer == null) {
            CastPlayer cast = new CastPlayer(client);
            // The listener is added once, when the cast player is created for this casting.
            cast.addListener(new CastPlayerListener(this));
            this.castPlayer = cast;
        }
        c2 player = this.exoPlayer;
        if (player != null) {
            // The local player is paused before the receiver loads, so the two do not play at
            // once.
            player.setPlayWhenReady(false);
        }
        load.invoke(client);
        this.castStarted = true;
        setCastingMedia(true);
        startCastPolling();
    }

    /** A cast session started: the current media moves to the receiver. */
    public void loadCastMedia() {
        x.g.b.e.d.c.a context = this.castContext;
        x.g.b.e.d.c.g sessionManager = context == null ? null : context.a();
        // Re-read on every call, and set even when the method returns early below; a missing
        // session sets it to null, which also turns isCasting false.
        this.castSession = sessionManager == null ? null : sessionManager.c();
        MediaProvider provider = this.mediaProvider;
        List<MediaSource> streams = this.currentStreams;
        // Nothing to cast without a session, a provider and loaded streams.
        if (this.castSession == null || provider == null || streams == null) {
            return;
        }
        MediaInfo info = provider.getMediaInfo();
        if (info == null) {
            return;
        }
        MediaSource first = streams.isEmpty() ? null : streams.get(0);
        // A DAI stream goes to the receiver as a load request; other streams go as a queue item.
        if (first instanceof MediaSource.DaiTrack.DaiLiveTrack) {
            startCasting(new MediaLoadCallback(CastMediaBuilder.buildLoadRequest(getContext(),
                    (MediaSource.DaiTrack.DaiLiveTrack) first, info)));
            return;
        }
        c2 player = this.exoPlayer;
        // The queue item carries the local player's current track selections, or an empty
        // selection when there is no local player.
        startCasting(new QueueItemLoader(CastMediaBuilder.buildQueueItem(context, info, streams, this.drmData,
                player == null ? new com.google.android.exoplayer2.trackselection.TrackSelectionArray()
                        : player.getCurrentTrackSelections(), this.productPlacement), this));
    }

    private void startCastPolling() {
        if (this.castPollingThread != null) {
            return;
        }
        final CastPollingTask task = new CastPollingTask(this);
        Thread thread = new Thread(() -> task.invoke(Thread.currentThread()), "OttPlayerView-cast");
        this.castPollingThread = thread;
        thread.start();
    }

    private void stopCasting() {
        Thread polling = this.castPollingThread;
        if (polling != null) {
            polling.interrupt();
            // Cleared, so a later startCasting starts a new polling thread.
            this.castPollingThread = null;
        }
        CastPlayer cast = this.castPlayer;
        // Cleared before stopping, so position and play calls go to the local player from here on.
        this.castPlayer = null;
        this.castStarted = false;
        if (cast != null) {
            // Read before stop(). The local player resumes only from a positive position: at
            // 125000 ms it seeks there and plays if isPlaying, while 0 leaves it where it was.
            long position = cast.getCurrentPosition();
            cast.stop();
            cast.release();
            c2 player = this.exoPlayer;
            if (player != null && position > 0) {
                player.seekTo(position);
                player.setPlayWhenReady(this.isPlaying);
            }
        }
    }

    // Release

    /** Stops playback and casting, releases the local player, the collectors and the media provider. */
    public void release() {
        // Stopping first sends CLOSED while the collectors are still attached.
        stopPlayback();
        stopCasting();
        this.castContext.getSessionManager().removeSessionManagerListener(this.castSessionListener, CastSession.class);
        this.castContext.getSessionManager().removeSessionManagerListener(this.castEndListener, CastSession.class);
        c2 player = this.exoPlayer;
        // Cleared before release, so getExoPlayer and getPlayer return null afterwards.
        this.exoPlayer = null;
        if (player != null) {
            player.release();
        }
        for (AnalyticsCollector collector : new ArrayList<>(this.analyticsCollectors.delegate)) {
            collector.detach();
            collector.release();
        }
        MediaProvider provider = this.mediaProvider;
        if (provider != null) {
            // The provider is detached, but the field keeps referencing it.
            provider.detach();
        }
        // The controls stay attached: their overlays go with the fragment manager of the view being destroyed, which
        // has saved its state by now, so a detach (a fragment transaction) would throw.
        DaiController dai = this.daiController;
        this.daiController = null;
        if (dai != null) {
            dai.reset();
        }
    }

    /** An ad break: its position in the stream in milliseconds, and whether it was played. */
    public static final class AdGroup {
        public final long position;
        public boolean isPlayed;

        public AdGroup(long position, boolean isPlayed) {
            this.position = position;
            // isPlayed can change after creation, so the marker can be updated once the break
            // plays.
            this.isPlayed = isPlayed;
        }
    }

    /** A client-side ad that waits for the view before it plays. */
    public static final class PendingAdPlayback {
        public final OttPlayerView player;
        public boolean playPending;

        public PendingAdPlayback(OttPlayerView player) {
            this.player = player;
        }
    }

    /** Keeps the video at its aspect ratio inside the view, centered. */
    public static final class VideoContainer extends FrameLayout {
        public float aspectRatio;

        public VideoContainer(Context context) {
            super(context);
        }

        public void setAspectRatio(float aspectRatio) {
            // A layout is requested only when the ratio really changes.
            if (this.aspectRatio != aspectRatio) {
                this.aspectRatio = aspectRatio;
                requestLayout();
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Measured normally first to learn the available space, then one side is shrunk.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // A ratio of zero or below (none set yet) keeps the normal measurement.
            if (this.aspectRatio <= 0f) {
                return;
            }
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            if (width == 0 || height == 0) {
                return;
            }
            float viewRatio = (float) width / height;
            // With 1920x1080 space and a ratio of 1.333, the view is wider, so the width becomes
            // 1440. With a ratio of 2.0 it is narrower, so the height becomes 960.
            if (viewRatio > this.aspectRatio) {
                width = (int) (height * this.aspectRatio);
            } else {
                height = (int) (width / this.aspectRatio);
            }
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    /** Shows the text of the current subtitle cues. */
    public static final class SubtitleLayer extends TextView {
        public SubtitleLayer(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextColor(Color.WHITE);
            // A shadow of radius 4 with no offset outlines the white text against any video.
            setShadowLayer(4f, 0f, 0f, Color.BLACK);
        }

        public void setCues(List<b_2> cues) {
            StringBuilder text = new StringBuilder();
            // Cues without text are skipped and the rest are joined with newlines: "Hi" and
            // "there" give "Hi\nthere".
            for (b_2 cue : cues) {
                if (cue.a.text != null) {
                    if (text.length() > 0) {
                        text.append('\n');
                    }
                    text.append(cue.a.text);
                }
            }
            setText(text);
            // No text at all hides the layer.
            setVisibility(text.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }
}
