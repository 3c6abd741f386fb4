/*
 * Runs on a worker thread to turn a MediaProvider's result into PlaybackTracks for offline
 * download, sending at most one outcome to the ErrorCallback through AsyncTasks.execute. A
 * successful result must be downloadable, not live, free of DAI tracks and hold at least one
 * general track. Each general or subtitle track then becomes a DownloadPackage that pairs its URI
 * with a helper built from the tracker's OfflineStore. AttachListeners runs over all packages
 * under a latch, then an optional Widevine license is fetched from the first matching manifest and
 * the tracks are assembled. Each rejection or failure goes out as a small deferred callback object
 * rather than a direct call.
 */
package app.offline;

import android.content.Context;
import android.net.Uri;

import c0.r.e;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.evnorix.ottplayer.MediaProvider;
import com.evnorix.ottplayer.model.VideoResolution;
import com.evnorix.ottplayer.offline.model.DrmLicense;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.media.ErrorCallback;
import app.media.async.AsyncTasks;
import app.nova.fade.CollectionUtils;
import app.offline.drm.DrmLicenseDownloader;
import app.offline.drm.LicenseClient;
import app.download.state.DownloadPackage;
import app.download.state.DownloadSchedule;
import app.download.state.PlaybackTracks;
import app.player.model.MediaSource;

import x.g.b.b.e1;
import x.g.b.b.s0;
import x.g.b.b.u2.w0;
import x.g.b.b.x1;
import x.g.b.b.y1;
import x.g.b.b.z2.l0;

public final class SourcePreparer extends c0.x.c.j implements c0.x.b.l {

    /**
     * Provider being prepared, tracker supplying context and OfflineStore, and callback that
     * receives the outcome.
     */
    public final MediaProvider provider;
    public final OfflineStateTracker controller;
    public final ErrorCallback<PlaybackTracks> callback;

    @Override
    public Object invoke(Object obj) {
        invoke((Thread) obj);
        return c0.p.a;
    }

    public SourcePreparer(MediaProvider mediaProvider, OfflineStateTracker tracker, ErrorCallback<PlaybackTracks> errorCallback) {
        super(1);
        this.provider = mediaProvider;
        this.controller = tracker;
        this.callback = errorCallback;
    }

    /**
     * getResult, helper construction and the license request all run on the calling thread; only
     * the delivery of the outcome is handed to AsyncTasks.execute.
     */
    public void invoke(Thread thread) {
        c0.x.c.i.e(thread, "it");
        MediaProvider.Result result = this.provider.getResult(this.controller.context);
        if (result instanceof MediaProvider.Result.Success) {
            OfflineStateTracker tracker = this.controller;
            MediaProvider mediaProvider = this.provider;
            MediaProvider.Result.Success success = (MediaProvider.Result.Success) result;
            ErrorCallback<PlaybackTracks> errorCallback = this.callback;
            Objects.requireNonNull(tracker);
            // The checks run in a fixed order and the first one that fails picks the error: not
            // downloadable, then live stream, then DAI tracks, then no general track.
            if (!mediaProvider.isDownloadable()) {
                AsyncTasks.execute(new MediaProviderNotDownloadable(errorCallback, mediaProvider));
            } else if (c0.x.c.i.a(mediaProvider.getMediaInfo().isLiveStream, Boolean.TRUE)) {
                AsyncTasks.execute(new LiveStreamNotDownloadable(errorCallback));
            } else {
                boolean hasDaiTrack = false;
                List<MediaSource> list = success.tracks;
                // A List is always a Collection, so this is only a non-empty test; an empty track
                // list skips the scan and is later rejected for having no download data.
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    Iterator<MediaSource> it = list.iterator();
                    while (it.hasNext()) {
                        if (it.next() instanceof MediaSource.DaiTrack) {
                            hasDaiTrack = true;
                            break;
                        }
                    }
                }
                if (hasDaiTrack) {
                    AsyncTasks.execute(new GoogleDaiNotDownloadable(errorCallback));
                } else {
                    // An empty list, or one holding only subtitle tracks, leaves this true and is
                    // rejected with MediaProviderNoDownloadData.
                    boolean noGeneralTrack = true;
                    List<MediaSource> list2 = success.tracks;
                    if (!(list2 instanceof Collection) || !list2.isEmpty()) {
                        Iterator<MediaSource> it2 = list2.iterator();
                        while (it2.hasNext()) {
                            if (it2.next() instanceof MediaSource.GeneralTrack) {
                                noGeneralTrack = false;
                                break;
                            }
                        }
                    }
                    if (noGeneralTrack) {
                        AsyncTasks.execute(new MediaProviderNoDownloadData(errorCallback));
                    } else {
                        List<MediaSource> list3 = success.tracks;
                        ArrayList<DownloadPackage> packages = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list3, 10));
                        int i = 0;
                        for (MediaSource mediaSource : list3) {
                            Uri uri;
                            x.g.b.b.s2.t downloadHelper;
                            int i2 = i + 1;
                            // i can only be negative after the track counter overflows int, and
                            // that case ends in a throw rather than building a package.
                            if (i < 0) {
                                e.L();
                                throw null;
                            }
                            MediaSource mediaSource2 = mediaSource;
                            // Only general and subtitle tracks have URLs here; lists containing a
                            // DaiTrack never reach this loop because they were rejected above.
                            if (mediaSource2 instanceof MediaSource.GeneralTrack) {
                                uri = CollectionUtils.parseUri(((MediaSource.GeneralTrack) mediaSource2).url);
                            } else if (mediaSource2 instanceof MediaSource.SubtitleTrack) {
                                uri = CollectionUtils.parseUri(((MediaSource.SubtitleTrack) mediaSource2).url);
                            } else if (mediaSource2 instanceof MediaSource.DaiTrack) {
                                throw new IllegalStateException();
                            } else {
                                throw new c0.g();
                            }
                            if (mediaSource2 instanceof MediaSource.GeneralTrack) {
                                MediaSource.GeneralTrack generalTrack = (MediaSource.GeneralTrack) mediaSource2;
                                String str;
                                // The mime type follows the format enum's ordinal: 0 gives DASH, 1
                                // HLS, 2 MP4, and others throw. Reordering that enum would change
                                // the type each format gets.
                                switch (generalTrack.format.ordinal()) {
                                    case 0:
                                        str = "application/dash+xml";
                                        break;
                                    case 1:
                                        str = "application/x-mpegURL";
                                        break;
                                    case 2:
                                        str = "application/mp4";
                                        break;
                                    default:
                                        throw new c0.g();
                                }
                                e1.c builder = new e1.c();
                                // The media id puts the track's position in front of its label, so
                                // two tracks with the same label stay distinct; track 0 labelled
                                // HD gives 0-HD.
                                String mediaId = i + "-" + generalTrack.label;
                                Objects.requireNonNull(mediaId);
                                builder.a = mediaId;
                                builder.c = str;
                                builder.b = CollectionUtils.parseUri(generalTrack.url);
                                e1 mediaItem = builder.a();
                                c0.x.c.i.d(mediaItem, "Builder()\n              …                 .build()");
                                Context context = this.controller.context;
                                OfflineStore offlineStore = this.controller.downloadComponent;
                                // The OfflineStore field named databaseProvider is used as the
                                // renderers factory; when it is null, the helper gets an empty
                                // capabilities array.
                                s0 renderersFactory = offlineStore.databaseProvider;
                                x.g.b.b.y2.n.a dataSourceFactory = offlineStore.cacheDataSourceFactory;
                                DefaultTrackSelector.Parameters parameters = x.g.b.b.s2.t.a(context);
                                e1.g playbackProperties = mediaItem.e;
                                Objects.requireNonNull(playbackProperties);
                                x.g.b.b.u2.h0_2 preparedSource = null;
                                int progressive = 0;
                                // The progressive flag is set only when l0.H returns 4 for the
                                // track's uri and mime type; a progressive track keeps
                                // preparedSource null.
                                if (l0.H(playbackProperties.a, playbackProperties.b) == 4) {
                                    progressive = 1;
                                }
                                x.g.b.b.x2.j.c(progressive != 0 || dataSourceFactory != null);
                                // Progressive streams are prepared without a media source
                                if (progressive == 0) {
                                    int flags = x.g.b.b.p2.m.a;
                                    x.g.b.b.p2.a defaults = x.g.b.b.p2.a.b;
                                    // A non-progressive item gets a source built from the cache
                                    // data source factory with default settings, then created for
                                    // the media item.
                                    x.g.b.b.u2.v_2 sourceFactory = new x.g.b.b.u2.v_2(dataSourceFactory, defaults);
                                    sourceFactory.c(null);
                                    preparedSource = sourceFactory.a(mediaItem);
                                }
                                y1[] capabilities;
                                if (renderersFactory != null) {
                                    x1[] renderers = renderersFactory.a(l0.o(), new x.g.b.b.s2.r(), new x.g.b.b.s2.s_2(), x.g.b.b.s2.f.b, x.g.b.b.s2.a.b);
                                    capabilities = new y1[renderers.length];
                                    // Capabilities are collected one per renderer, in renderer
                                    // order, from each renderer's k().
                                    for (int index = 0; index < renderers.length; index++) {
                                        capabilities[index] = renderers[index].k();
                                    }
                                } else {
                                    capabilities = new y1[0];
                                }
                                // The helper combines the media item, the prepared source (null
                                // for progressive tracks), the context-derived parameters and the
                                // capabilities.
                                downloadHelper = new x.g.b.b.s2.t(mediaItem, preparedSource, parameters, capabilities);
                                c0.x.c.i.d(downloadHelper, "{\n                val mi\u2026rceFactory)\n            }");
                            } else if (mediaSource2 instanceof MediaSource.SubtitleTrack) {
                                // A subtitle track is prepared with a single DisabledTextRenderer
                                // and a w0 source built from the subtitle's uri, mime type and
                                // label over the cache data source factory.
                                DisabledTextRenderer disabledTextRenderer = new DisabledTextRenderer();
                                MediaSource.SubtitleTrack subtitleTrack = (MediaSource.SubtitleTrack) mediaSource2;
                                e1.c builder = new e1.c();
                                String mediaId = i + "-" + subtitleTrack.label;
                                Objects.requireNonNull(mediaId);
                                builder.a = mediaId;
                                builder.c = subtitleTrack.format.mimeType;
                                builder.b = CollectionUtils.parseUri(subtitleTrack.url);
                                e1 mediaItem = builder.a();
                                c0.x.c.i.d(mediaItem, "Builder()\n              …                 .build()");
                                e1.h subtitle = new e1.h(CollectionUtils.parseUri(subtitleTrack.url), subtitleTrack.format.mimeType, subtitleTrack.label);
                                x.g.b.b.y2.n.a dataSourceFactory = this.controller.downloadComponent.cacheDataSourceFactory;
                                Objects.requireNonNull(dataSourceFactory);
                                x.g.b.b.y2.w_2 loadErrorPolicy = new x.g.b.b.y2.w_2();
                                w0 subtitleSource = new w0(null, subtitle, dataSourceFactory, -9223372036854775807L, loadErrorPolicy, true, null, null);
                                c0.x.c.i.d(subtitleSource, "Factory(dataProvider.dat…e(subtitle, C.TIME_UNSET)");
                                Object defaultParameters = x.g.b.b.s2.t.a;
                                DefaultTrackSelector.Parameters parameters = x.g.b.b.s2.t.a(this.controller.context);
                                DisabledTextRenderer[] renderers = {disabledTextRenderer};
                                downloadHelper = new x.g.b.b.s2.t(mediaItem, subtitleSource, parameters, renderers);
                            } else if (mediaSource2 instanceof MediaSource.DaiTrack) {
                                throw new IllegalArgumentException();
                            } else {
                                throw new c0.g();
                            }
                            // The uri is parsed again from the track URL and stored with its
                            // helper, so package order matches track order; i advances only after
                            // a package is added.
                            packages.add(new DownloadPackage(uri, downloadHelper));
                            i = i2;
                        }
                        kotlin.jvm.internal.Ref.ObjectRef errorRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                        // withLatch gets one count per package plus the AttachListeners task.
                        // Afterwards a non-null errorRef.element marks failure and goes to
                        // LiveStreamFailure instead of building tracks.
                        CollectionUtils.withLatch(packages.size(), new AttachListeners(packages, errorRef));
                        Exception exc = (Exception) errorRef.element;
                        if (exc == null) {
                            MediaProvider.DrmData drmData = success.drmData;
                            DrmLicense drmLicense;
                            // Without DRM data no license is fetched and drmLicense stays null. A
                            // scheme other than WIDEVINE is rejected with UnsupportedDrmCallback
                            // and the method returns.
                            if (drmData != null) {
                                if (drmData.scheme == MediaProvider.DrmData.Scheme.WIDEVINE) {
                                    ArrayList licenses = new ArrayList<>();
                                    Iterator<DownloadPackage> it3 = packages.iterator();
                                    while (true) {
                                        if (!it3.hasNext()) {
                                            break;
                                        }
                                        x.g.b.b.u2.b1.n.c manifest;
                                        // Only a package whose helper's b() result has the
                                        // manifest type b1.n.c can carry a license request.
                                        // Widevine data with no such package leaves licenses empty
                                        // and drmLicense null.
                                        Object manifestObject = it3.next().downloadHelper.b();
                                        if (manifestObject instanceof x.g.b.b.u2.b1.n.c) {
                                            manifest = (x.g.b.b.u2.b1.n.c) manifestObject;
                                        } else {
                                            manifest = null;
                                        }
                                        if (manifest != null) {
                                            // A failed license request is delivered through
                                            // FailDeferred and ends preparation, so no tracks are
                                            // sent.
                                            try {
                                                LicenseClient licenseDownloader = tracker.downloadComponent.downloadHelper;
                                                Objects.requireNonNull(licenseDownloader);
                                                c0.x.c.i.e(drmData, "drmData");
                                                c0.x.c.i.e(manifest, "manifest");
                                                // The request goes through makeRequest with a
                                                // DrmLicenseDownloader built from this manifest and
                                                // the DRM data, and its result is cast to
                                                // DrmLicense.
                                                CollectionUtils.addItem(licenses, (DrmLicense) licenseDownloader.makeRequest(drmData, new DrmLicenseDownloader(licenseDownloader, manifest, drmData)));
                                            } catch (Exception ex) {
                                                AsyncTasks.execute(new FailDeferred(errorCallback, ex));
                                                return;
                                            }
                                            // Only the first manifest is used for the license
                                            break;
                                        }
                                    }
                                    // Picks the license whose scheduled date is the earliest
                                    Iterator it4 = licenses.iterator();
                                    // A license whose schedule is not Scheduled, or has no date,
                                    // counts as Long.MIN_VALUE and so beats any dated one. A later
                                    // candidate replaces the pick only when it is strictly
                                    // earlier, so ties keep the first. Example: times 500 and 300
                                    // pick the second; an undated first license is kept.
                                    if (!it4.hasNext()) {
                                        drmLicense = null;
                                    } else {
                                        Object next = it4.next();
                                        if (!it4.hasNext()) {
                                            drmLicense = (DrmLicense) next;
                                        } else {
                                            DownloadSchedule requestLicense = ((DrmLicense) next).requestLicense(tracker.context);
                                            if (!(requestLicense instanceof DownloadSchedule.Scheduled)) {
                                                requestLicense = null;
                                            }
                                            DownloadSchedule.Scheduled scheduled = (DownloadSchedule.Scheduled) requestLicense;
                                            Date date;
                                            long time;
                                            if (scheduled == null || (date = scheduled.date) == null) {
                                                time = Long.MIN_VALUE;
                                            } else {
                                                time = date.getTime();
                                            }
                                            do {
                                                Object candidate = it4.next();
                                                DownloadSchedule requestLicense2 = ((DrmLicense) candidate).requestLicense(tracker.context);
                                                if (!(requestLicense2 instanceof DownloadSchedule.Scheduled)) {
                                                    requestLicense2 = null;
                                                }
                                                DownloadSchedule.Scheduled scheduled2 = (DownloadSchedule.Scheduled) requestLicense2;
                                                Date date2;
                                                long candidateTime;
                                                if (scheduled2 == null || (date2 = scheduled2.date) == null) {
                                                    candidateTime = Long.MIN_VALUE;
                                                } else {
                                                    candidateTime = date2.getTime();
                                                }
                                                if (time > candidateTime) {
                                                    next = candidate;
                                                    time = candidateTime;
                                                }
                                            } while (it4.hasNext());
                                            drmLicense = (DrmLicense) next;
                                        }
                                    }
                                } else {
                                    AsyncTasks.execute(new UnsupportedDrmCallback(errorCallback, drmData));
                                    return;
                                }
                            } else {
                                drmLicense = null;
                            }
                            // Resolution is optional: a null info gives PlaybackTracks a null
                            // resolution.
                            MediaProvider.Info info = success.info;
                            VideoResolution resolution = info == null ? null : info.resolution;
                            PlaybackTracks playbackTracks = new PlaybackTracks(mediaProvider, drmLicense, packages, resolution);
                            // Tracks with neither audio nor video streams are reported through
                            // UnavailableInfoCallback instead of success.
                            if (playbackTracks.audioStreams.isEmpty() && playbackTracks.videoStreams.isEmpty()) {
                                AsyncTasks.execute(new UnavailableInfoCallback(errorCallback));
                            } else {
                                AsyncTasks.execute(new SuccessDelivery(errorCallback, playbackTracks));
                            }
                        } else {
                            AsyncTasks.execute(new LiveStreamFailure(exc, errorCallback));
                        }
                    }
                }
            }
        } else if (result instanceof MediaProvider.Result.Failure) {
            OfflineStateTracker tracker2 = this.controller;
            MediaProvider.Result.Failure failure = (MediaProvider.Result.Failure) result;
            ErrorCallback<PlaybackTracks> errorCallback2 = this.callback;
            Objects.requireNonNull(tracker2);
            // A provider failure skips every check and goes straight to FailureDelivery.
            AsyncTasks.execute(new FailureDelivery(errorCallback2, failure));
        }
    }
}
