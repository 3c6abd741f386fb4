/*
 * Connects an OTT player fragment to a video analytics SDK and keeps one analytics session per
 * playback. attach registers three player listeners and a lifecycle observer. startPlayback opens
 * a session, builds a content-metadata tag map from the current media provider and hands it to
 * that session. stopSession closes the session when the provider changes, playback ends, a new
 * playback starts or the collector is detached. The static activeSessionCount is shared by all
 * instances and decides whether release tears down the SDK's shared client. The collector is
 * Parcelable, so its three settings can travel in a Bundle; attach must run before startPlayback,
 * which needs the player's Context.
 */
package com.evnorix.ottplayer.conviva;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.evnorix.ottplayer.AnalyticsCollector;
import com.evnorix.ottplayer.MediaProvider;
import com.evnorix.ottplayer.OttPlayerFragment;
import com.evnorix.ottplayer.model.MediaInfo;
import com.evnorix.ottplayer.model.VideoResolution;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import w.s.j;
import w.s.m0;
import w.s.y_2;

import x.c.a.m;
import x.c.a.o;
import app.session.b_2;
import app.session.f;
import x.g.b.b.c2;
import x.g.b.e.j.a.j23;

import app.nova.fade.CollectionUtils;
import app.listeners.PlaybackCallback;
import lib.ott.player.listener.PlaybackErrorListener;
import lib.ott.player.listener.PlayerEventListener;
import app.player.model.PlaybackError;
import app.player.model.MediaSource;
import app.ott.player.stream.StreamPredicates;

public class ConvivaCollector implements AnalyticsCollector {
    /**
     * Only customerKey must be non-null on restore from a parcel. A null gatewayUrl makes
     * startPlayback initialize the SDK without the custom settings map. A null viewerId goes into
     * the tags as is.
     */
    public final String customerKey;
    public final String gatewayUrl;
    public final String viewerId;

    /**
     * The parameters come in the order key, viewer, gateway, while the parcel is written as key,
     * gateway, viewer, so callers must pass viewerId second.
     */
    public ConvivaCollector(String customerKey, String viewerId, String gatewayUrl) {
        this.customerKey = customerKey;
        this.gatewayUrl = gatewayUrl;
        this.viewerId = viewerId;
    }

    /**
     * Parcelable needs this static creator to rebuild a collector through the Parcel constructor
     * below.
     */
    public static final Parcelable.Creator<ConvivaCollector> CREATOR =
        new Parcelable.Creator() {
            @Override
            public ConvivaCollector createFromParcel(Parcel source) {
                return new ConvivaCollector(source);
            }

            @Override
            public ConvivaCollector[] newArray(int size) {
                return new ConvivaCollector[size];
            }
        };

    /**
     * Reads the strings in the same order writeToParcel writes them. A null customerKey throws
     * NullPointerException here instead of producing a collector that would later fail in
     * hashCode.
     */
    public ConvivaCollector(Parcel parcel) {
        String customerKey = parcel.readString();
        Objects.requireNonNull(customerKey);
        this.customerKey = customerKey;
        this.gatewayUrl = parcel.readString();
        this.viewerId = parcel.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order must stay in step with the Parcel constructor, or the restored fields
        // end up swapped.
        parcel.writeString(customerKey);
        parcel.writeString(gatewayUrl);
        parcel.writeString(viewerId);
    }

    /**
     * Set by attach and cleared by detach. startPlayback takes the application Context, the media
     * provider and the current streams from it.
     */
    public OttPlayerFragment player;

    /**
     * Null before the first startPlayback, after each stopSession, and also when startPlayback
     * finds no ready shared client.
     */
    public x.c.g.i session;

    public final PlayerEventListener playerListener = new PlayerEventListener() {
        @Override
        public void onPlayerEvent(OttPlayerFragment player, PlayerEvent event) {
            // Closing the session on a provider change means the next startPlayback builds its
            // tags from the new provider.
            if (event == PlayerEvent.MEDIA_PROVIDER_CHANGED) {
                stopSession();
            }
        }
    };

    public final PlaybackCallback playbackListener = new PlaybackCallback() {
        @Override
        public void onPlaybackStateChanged(PlaybackState event) {
            // Only the END state closes the session; every other state change is ignored.
            if (event == PlaybackState.END) {
                stopSession();
            }
        }

        @Override
        public void onVideoResolutionChanged(VideoResolution resolution) {
            // Hands each resolution change to j23.h1, passing this callback as the first argument.
            j23.h1(this, resolution);
        }

        // Position and progress updates are not used by this collector.
        @Override
        public void onPositionChanged(long time) {
        }

        @Override
        public void onProgressChanged(long time, long duration) {
        }
    };

    public final PlaybackErrorListener errorListener = new PlaybackErrorListener() {
        @Override
        public void onError(PlaybackError error, CharSequence sequence) {
            // Copies the field into a local before the null check, so a stopSession in between
            // cannot null it mid-call.
            x.c.g.i currentSession = session;
            if (currentSession != null) {
                // Errors are forwarded only while a session is open, as the error text with the
                // constant 1. Errors that arrive after stopSession are dropped.
                currentSession.f(error.toString(), 1);
            }
        }
    };

    public final j lifecycleObserver = new j() {
        // The flag belongs to the single observer instance and is never reset. After a detach and
        // a later attach, the first callback is therefore no longer skipped.
        public boolean isFirstStart = true;

        @Override
        public void a(y_2 owner) {
            // The first call after registration is ignored.
            if (this.isFirstStart) {
                this.isFirstStart = false;
                return;
            }
            // The foreground event is sent only while a session exists, so an app that resumes
            // without active playback reports nothing.
            if (session != null) {
                x.c.g.a.b("App.Foregrounded", null);
            }
        }

        @Override
        public void d(y_2 owner) {
            // Background events are likewise sent only while a session is open.
            if (session != null) {
                x.c.g.a.b("App.Backgrounded", null);
            }
        }

        @Override
        public void b(y_2 owner) {
            // The remaining four callbacks pass the same owner on to the matching static helpers
            // in w.s.i.
            w.s.i.a(this, owner);
        }

        @Override
        public void e(y_2 owner) {
            w.s.i.f(this, owner);
        }

        @Override
        public void f(y_2 owner) {
            w.s.i.b(this, owner);
        }

        @Override
        public void g(y_2 owner) {
            w.s.i.e(this, owner);
        }
    };

    @Override
    public void attach(OttPlayerFragment ottPlayer) {
        // The player is stored before the listeners are registered, because startPlayback and
        // detach both read this field.
        this.player = ottPlayer;
        ottPlayer.getPlayerEventListeners().add(this.playerListener);
        ottPlayer.getPlaybackErrorListeners().add(this.errorListener);
        ottPlayer.getPlaybackListeners().add(this.playbackListener);
        // detach removes this observer through m0.b.h.c, so each attach should be paired with a
        // detach.
        m0.b.h.a(this.lifecycleObserver);
    }

    @Override
    public final void startPlayback(c2 exoPlayer,
                                   View videoSurfaceView,
                                   int adGroupIndex,
                                   AdsLoader adsLoader) {
        // Closing any previous session first keeps activeSessionCount balanced when playback
        // restarts without an END event.
        this.stopSession();
        Fragment attachedFragment = this.player;
        x.c.b.a playerModule = null;
        Context context;
        Context applicationContext;
        if (attachedFragment != null && (context = attachedFragment.getContext()) != null) {
            applicationContext = context.getApplicationContext();
        } else {
            applicationContext = null;
        }
        // Precondition: attach must have been called, and the fragment must have a Context;
        // otherwise startPlayback throws.
        if (applicationContext == null) {
            throw new IllegalStateException("Player is not attached");
        }
        String gatewayUrl = this.gatewayUrl;
        // With a gateway URL, the SDK setup gets a settings map with that URL and INFO logging;
        // without one, it gets null settings.
        if (gatewayUrl != null) {
            HashMap<String, Object> customSettings = MapsKt.hashMapOf(
                TuplesKt.to("gatewayUrl", gatewayUrl),
                TuplesKt.to("logLevel", x.c.g.g.INFO)
            );
            x.c.g.a.a(applicationContext, this.customerKey, customSettings, null);
        } else {
            String customerKey = this.customerKey;
            x.c.a.b_2 previousClient = x.c.g.a.a_5;
            x.c.g.a.a(applicationContext, customerKey, null, null);
        }
        x.c.a.b_2 client = x.c.g.a.a_5;
        x.c.g.i videoAnalytics;
        // A new session object is built only when the static client x.c.g.a.a_5 is non-null and
        // its d() returns true. Otherwise session stays null and the module and tag steps below
        // are skipped.
        if (client != null && client.d()) {
            x.c.a.b_2 currentClient;
            videoAnalytics = new x.c.g.i(applicationContext, currentClient = x.c.g.a.a_5,
                    !currentClient.d() ? null : currentClient.c);
        } else {
            videoAnalytics = null;
        }
        this.session = videoAnalytics;
        if (videoAnalytics != null) {
            o.a logLevel = o.a.INFO;
            if (!videoAnalytics.a("setPlayer()")) {
                // Any module left on this session object is released before a new one is chosen,
                // so two modules never remain attached at once.
                x.c.b.a previousModule = videoAnalytics.d_4;
                if (previousModule != null) {
                    previousModule.releaseModule();
                    videoAnalytics.d_4 = null;
                }
                // Picks the Conviva player interface that matches the player class.
                Class proxyClass;
                // The three checks run in order, and a later match overwrites an earlier one. They
                // test the c2 class itself rather than exoPlayer's runtime class, so each call
                // makes the same choice.
                try {
                    if (Class.forName("com.google.android.exoplayer2.ExoPlayer").isAssignableFrom(c2.class)) {
                        proxyClass = Class.forName("com.conviva.playerinterface.ConvivaSDKExoPlayer");
                    } else {
                        proxyClass = null;
                    }
                } catch (Exception e1) {
                    // A class that is not on the classpath throws ClassNotFoundException. It is
                    // logged, and the selection continues with the next check.
                    e1.toString();
                    videoAnalytics.b("No player proxy initialized : " + e1.getMessage(), logLevel);
                    proxyClass = null;
                }
                try {
                    if (Class.forName("com.brightcove.player.view.BrightcoveExoPlayerVideoView")
                            .isAssignableFrom(c2.class)
                            || Class.forName("com.brightcove.player.view.BrightcoveVideoView")
                            .isAssignableFrom(c2.class)) {
                        proxyClass = Class.forName("com.conviva.playerinterface.brightcove.ConvivaSDKBrightcove");
                    }
                } catch (Exception e1) {
                    e1.toString();
                    videoAnalytics.b("No player proxy initialized : " + e1.getMessage(), logLevel);
                }
                try {
                    if (Class.forName("com.nexstreaming.nexplayerengine.NexPlayer").isAssignableFrom(c2.class)) {
                        proxyClass = Class.forName("com.conviva.playerinterface.nexstreaming.CVNexPlayerInterfaceSimplified");
                    }
                } catch (Exception e1) {
                    e1.toString();
                    videoAnalytics.b("No player proxy initialized : " + e1.getMessage(), logLevel);
                }
                if (proxyClass != null) {
                    try {
                        // The chosen class must have a public constructor taking (Object, session
                        // type); the player and the new session are passed to it.
                        Object proxy = proxyClass.getConstructor(Object.class, x.c.g.i.class)
                                .newInstance(exoPlayer, videoAnalytics);
                        if (proxy != null) {
                            ((x.c.b.a) proxy).initializeModule();
                        }
                        playerModule = (x.c.b.a) proxy;
                    } catch (InstantiationException e1) {
                        videoAnalytics.b("1 No player proxy initialized : " + e1.getMessage(), logLevel);
                    } catch (IllegalAccessException e1) {
                        videoAnalytics.b("2No player proxy initialized : " + e1.getMessage(), logLevel);
                    } catch (InvocationTargetException e1) {
                        videoAnalytics.b("3No player proxy initialized : " + e1.getCause(), logLevel);
                    } catch (NoSuchMethodException e1) {
                        videoAnalytics.b("4No player proxy initialized : " + e1.getMessage(), logLevel);
                    }
                }
                videoAnalytics.d_4 = playerModule;
            }
        }
        // This count is raised once per startPlayback call, and stopSession lowers it only when a
        // session object exists.
        activeSessionCount++;
        OttPlayerFragment player = this.player;
        if (player != null) {
            MediaProvider mediaProvider = player.getMediaProvider2();
            if (mediaProvider != null) {
                MediaInfo mediaInfo = mediaProvider.getMediaInfo();
                Collection currentStreams = player.getPlayerView().getCurrentStreams();
                String fallback = "unknown";
                MediaSource.GeneralTrack stream;
                String streamUrl;
                // The URL falls back to "unknown" when there are no streams, no stream matches
                // PRIMARY_STREAM, or the matching stream has a null url.
                if (currentStreams == null
                        || (stream = (MediaSource.GeneralTrack) CollectionUtils.firstOrNull(currentStreams, StreamPredicates.PRIMARY_STREAM)) == null
                        || (streamUrl = stream.url) == null) {
                    streamUrl = "unknown";
                }
                MediaInfo.ProductCategory category = mediaInfo.productCategory;
                String assetName;
                // The case numbers are enum ordinals. For example, with ordinal 0, id "42",
                // localTitle null and originalTitle "Dune", the result is "[42] Dune".
                switch (category == null ? -1 : category.ordinal()) {
                    case 0:
                        assetName = "[" + mediaInfo.id + "] " + (mediaInfo.localTitle == null ? mediaInfo.originalTitle : mediaInfo.localTitle);
                        break;
                    case 1:
                    case 7:
                    case 8:
                        // For example, with id "7", localTitle "Show", season 2, episode 5 and no
                        // episode title, the result is "[7] Show - S:2:E5 - unknown".
                        assetName = "[" + mediaInfo.id + "] " + (mediaInfo.localTitle == null ? mediaInfo.originalTitle : mediaInfo.localTitle) + " - S:" + (mediaInfo.seasonNumber == null ? "unknown" : mediaInfo.seasonNumber) + ":E" + (mediaInfo.episodeNumber == null ? "unknown" : mediaInfo.episodeNumber) + " - " + (mediaInfo.episodeTitle != null ? mediaInfo.episodeTitle : fallback);
                        break;
                    case 5:
                    case 6:
                        // Ordinals 5 and 6 put the live channel number in brackets instead of the
                        // id.
                        assetName = "[" + mediaInfo.liveChannelNumber + "] " + (mediaInfo.localTitle == null ? mediaInfo.originalTitle : mediaInfo.localTitle);
                        break;
                    default:
                        assetName = "[" + mediaInfo.id + "] " + (mediaInfo.localTitle == null ? mediaInfo.originalTitle : mediaInfo.localTitle);
                        break;
                }
                MediaInfo.ProductCategory productCategory = mediaInfo.productCategory;
                String categoryType;
                if (productCategory == null) {
                    categoryType = "NA";
                } else {
                    // This mapping, like the asset-name switch, depends on the declaration order
                    // of ProductCategory. Reordering or adding constants changes the tags, and an
                    // ordinal above 11 throws NoWhenBranchMatchedException.
                    switch (productCategory.ordinal()) {
                        case 0:
                            categoryType = "Movies";
                            break;
                        case 1:
                            categoryType = "Episodic";
                            break;
                        case 2:
                            categoryType = "Bonuses";
                            break;
                        case 3:
                            categoryType = "Trailers";
                            break;
                        case 4:
                            categoryType = "Videoparts";
                            break;
                        case 5:
                            categoryType = "Livestreams";
                            break;
                        case 6:
                            categoryType = "Simulcasts";
                            break;
                        case 7:
                            categoryType = "Series";
                            break;
                        case 8:
                            categoryType = "Seasons";
                            break;
                        case 9:
                            categoryType = "Collections";
                            break;
                        case 10:
                            categoryType = "Promotions";
                            break;
                        case 11:
                            categoryType = "Bundles";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                // The show title prefers episodeTitle, then localTitle, then originalTitle. It
                // becomes "Null" in the tags only if all three are null.
                String showTitle = mediaInfo.episodeTitle;
                if (showTitle == null) {
                    showTitle = mediaInfo.localTitle;
                    if (showTitle == null) {
                        showTitle = mediaInfo.originalTitle;
                    }
                }
                // isLive is true only when isLiveStream equals Boolean.TRUE, so a null flag
                // reports false and "VOD". Missing optional values become "Null", and fields this
                // collector never fills are sent as "NA".
                HashMap<String, Object> tags = MapsKt.hashMapOf(
                    TuplesKt.to("Conviva.streamUrl", streamUrl),
                    TuplesKt.to("Conviva.assetName", assetName),
                    TuplesKt.to("Conviva.isLive", (Boolean) Objects.equals(mediaInfo.isLiveStream, Boolean.TRUE)),
                    TuplesKt.to("Conviva.playerName", "OttPlayer for Android"),
                    TuplesKt.to("Conviva.viewerId", this.viewerId),
                    TuplesKt.to(
                        "c3.cm.contentType",
                        (Objects.equals(mediaInfo.isLiveStream, Boolean.TRUE) ? "Live" : "VOD")
                    ),
                    TuplesKt.to(
                        "c3.cm.channel",
                        (mediaInfo.liveChannelName == null ? "Null" : mediaInfo.liveChannelName)
                    ),
                    TuplesKt.to("c3.cm.brand", "NA"),
                    TuplesKt.to("c3.cm.affiliate", "NA"),
                    TuplesKt.to("c3.cm.categoryType", categoryType),
                    TuplesKt.to("c3.cm.name", "NA"),
                    TuplesKt.to("c3.cm.id", mediaInfo.id),
                    TuplesKt.to(
                        "c3.cm.seriesName",
                        (mediaInfo.seriesTitle == null ? "Null" : mediaInfo.seriesTitle)
                    ),
                    TuplesKt.to(
                        "c3.cm.seasonNumber",
                        (mediaInfo.seasonNumber == null ? "Null" : mediaInfo.seasonNumber.toString())
                    ),
                    TuplesKt.to(
                        "c3.cm.showTitle",
                        (showTitle == null ? "Null" : showTitle)
                    ),
                    TuplesKt.to(
                        "c3.cm.episodeNumber",
                        (mediaInfo.episodeNumber == null ? "Null" : mediaInfo.episodeNumber.toString())
                    ),
                    TuplesKt.to("c3.cm.genre", "NA"),
                    TuplesKt.to("c3.cm.genreList", "NA"),
                    TuplesKt.to("c3.cm.utmTrackingUrl", "NA")
                );
                // The hook runs after the map is complete, so an override can add keys or replace
                // any of the defaults before they are sent.
                this.addContentInfo(mediaProvider, tags);
                b_2 currentSession = this.session;
                // The content info, module initialization and monitor call happen only when the
                // session exists and its a() check on "reportPlaybackRequested()" returns false.
                if (currentSession != null && !currentSession.a("reportPlaybackRequested()")) {
                    // An empty map is not passed on, and the session's a() check on
                    // "setContentInfo()" can also skip this step.
                    if (!tags.isEmpty() && !currentSession.a("setContentInfo()")) {
                        currentSession.b.m(tags);
                    }
                    x.c.b.a module = currentSession.d_4;
                    if (module != null) {
                        module.initializeModule();
                    }
                    f monitor = currentSession.b;
                    // j(true) is called only when the monitor's e flag is not already set, so
                    // repeated starts do not call it twice.
                    if (!monitor.e) {
                        monitor.j(true);
                    }
                }
            }
        }
    }

    /**
     * Empty by default. Subclasses can override it to add provider-specific tags to the map before
     * startPlayback passes it to the session.
     */
    public void addContentInfo(MediaProvider mediaProvider, Map<String, Object> contentInfo) {
    }

    /**
     * Safe to call repeatedly: after the first call session is null, so later calls change neither
     * the count nor the SDK state.
     */
    public final void stopSession() {
        b_2 currentSession = this.session;
        if (currentSession != null) {
            activeSessionCount--;
        }
        // Teardown is skipped when the session's a() check on "release()" returns true. The
        // counter has already been lowered either way.
        if (currentSession != null && !currentSession.a("release()")) {
            f monitor = currentSession.b;
            if (monitor.e) {
                // j(false) runs only when the monitor's e flag is set, mirroring the j(true) guard
                // in startPlayback.
                monitor.j(false);
            }
            currentSession.b.b();
            // The player module is released and cleared so that a later stopSession cannot release
            // it a second time.
            if (currentSession.d_4 != null) {
                currentSession.b("Release::", o.a.INFO);
                currentSession.d_4.releaseModule();
                currentSession.d_4 = null;
            }
        }
        // The field is cleared even when teardown was skipped, so listeners stop forwarding to
        // this session.
        this.session = null;
    }

    @Override
    public void detach() {
        // Removing the lifecycle observer first stops foreground and background events from
        // reaching a session that is being closed.
        m0.b.h.c(lifecycleObserver);
        stopSession();
        OttPlayerFragment currentPlayer = player;
        if (currentPlayer != null) {
            // Each removal reads player again and handles a null player, so detach without a prior
            // attach does nothing beyond stopSession.
            CollectionUtils.remove(currentPlayer.getPlayerEventListeners(), playerListener);
        }
        currentPlayer = player;
        if (currentPlayer != null) {
            CollectionUtils.remove(currentPlayer.getPlaybackErrorListeners(), errorListener);
        }
        currentPlayer = player;
        if (currentPlayer != null) {
            CollectionUtils.remove(currentPlayer.getPlaybackListeners(), playbackListener);
        }
        // Clearing the player makes a later startPlayback throw IllegalStateException until attach
        // is called again.
        player = null;
    }

    // Sessions currently open; the shared client is only released when none remain.
    public static int activeSessionCount = 0;

    @Override
    public void release() {
        // The shared client is torn down only when the static count is zero, meaning no collector
        // still holds an open session.
        if (activeSessionCount == 0) {
            x.c.a.b_2 client = x.c.g.a.a_5;
            if (client != null && client.d()) {
                try {
                    x.c.a.b_2 sharedClient = x.c.g.a.a_5;
                    // The release task is queued only when the client's i_2 flag is unset and its
                    // d() returns true. An m exception from queuing is printed and does not stop
                    // the cleanup below.
                    if (!sharedClient.i_2 && sharedClient.d()) {
                        sharedClient.h.a(new x.c.a.e(sharedClient), "Client.release");
                    }
                } catch (m exception) {
                    exception.printStackTrace();
                }
                x.c.g.a.b.c();
                x.c.a.b_2 releasedClient = x.c.g.a.a_5;
                // Clearing the static a_5 reference makes the d() check in startPlayback fail
                // until x.c.g.a.a is run again.
                x.c.g.a.a_5 = null;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the three fields as ((key*31 + gateway)*31 + viewer), using 0 for a null field.
        // With key hash 2 and both other fields null, the result is 1922.
        int result = this.customerKey.hashCode() * 31;
        String value = this.gatewayUrl;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.viewerId;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Two collectors are equal when all three fields match, with null values treated as equal,
        // which keeps equals consistent with hashCode.
        if (this != other) {
            if (other instanceof ConvivaCollector) {
                ConvivaCollector collector = (ConvivaCollector) other;
                return Objects.equals(this.customerKey, collector.customerKey) && Objects.equals(this.gatewayUrl, collector.gatewayUrl) && Objects.equals(this.viewerId, collector.viewerId);
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public CharSequence getDescription() {
        // This collector supplies no description.
        return null;
    }

    @Override
    public String toString() {
        // Returns a fixed text that leaves out the customer key and the viewer id.
        return "ConvivaCollector()";
    }
}
