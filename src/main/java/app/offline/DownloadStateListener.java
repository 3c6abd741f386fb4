/*
 * Turns download-manager callbacks into events for the OfflineStateTracker's OfflineListener list
 * and its providerStates map. A change to one download looks up that item's key among the
 * tracker's providers. The listener then asks the tracker to recompute its states, records and
 * announces completion, or announces an error. After that it scans the whole current-download list
 * and sends paused or resumed events, using the tracker's initialized flag so each is sent once
 * per transition. Requirement changes become DownloadBarrier lists, and another callback may start
 * the download service to resume queued items.
 */
package app.offline;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.scheduler.Requirements;
import com.evnorix.ottplayer.offline.StoredMediaProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.media.async.AsyncTasks;
import app.nova.fade.CollectionUtils;
import app.offline.listener.OfflineListener;
import app.download.state.DownloadBarrier;
import app.download.state.DownloadError;
import app.download.state.DownloadState;

public final class DownloadStateListener implements x.g.b.b.s2.u.d {

    /**
     * Shared tracker whose listeners, providerStates, initialized, pendingNotify, handler and
     * checkRunnable fields this listener reads and writes; nothing in this class guards them with
     * a lock.
     */
    public final OfflineStateTracker controller;

    public DownloadStateListener(OfflineStateTracker tracker) {
        this.controller = tracker;
    }

    @Override
    public void a(x.g.b.b.s2.u downloadManager, boolean value) {
        // Not handled here: forwarded to v_2.b with this listener and the same arguments.
        x.g.b.b.s2.v_2.b(this, downloadManager, value);
    }

    @Override
    public void b(x.g.b.b.s2.u downloadManager, boolean value) {
        // Not handled here: forwarded to v_2.e with this listener and the same arguments.
        x.g.b.b.s2.v_2.e(this, downloadManager, value);
    }

    @Override
    public void c(x.g.b.b.s2.u downloadManager, x.g.b.b.s2.n download, Exception exc) {
        c0.x.c.i.e(downloadManager, "downloadManager");
        c0.x.c.i.e(download, "download");
        // The same key finds the owning provider and serves as the providerStates key;
        // findProvider is null when no provider matches, and each branch that needs a provider
        // then does nothing.
        String downloadKey = CollectionUtils.getDownloadKey(download);
        StoredMediaProvider findProvider = CollectionUtils.findProvider(this.controller.getProviders(), downloadKey);
        // Download states: 0 queued, 2 downloading, 3 completed, 4 failed, 5 removing
        switch (download.b) {
            // Queued and downloading changes only make the tracker recompute; any state value not
            // listed in this switch goes straight to the paused/resumed check below.
            case 0:
            case 2:
                this.controller.updateStates();
                break;
            case 3:
                // Completion is announced only when every entry in the manager's current list is
                // completed and has this same key. An entry for another key, even a completed one,
                // or any unfinished entry blocks it, and an empty list counts as all completed.
                // Example: two completed entries of key A announce A; A completed plus B queued
                // announces nothing.
                if (findProvider != null) {
                    List<x.g.b.b.s2.n> currentDownloads = downloadManager.o;
                    c0.x.c.i.d(currentDownloads, "downloadManager.currentDownloads");
                    boolean allCompleted = true;
                    if (!currentDownloads.isEmpty()) {
                        Iterator<x.g.b.b.s2.n> it = currentDownloads.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            x.g.b.b.s2.n next = it.next();
                            if (next.b == 3) {
                                c0.x.c.i.d(next, "it");
                                if (c0.x.c.i.a(CollectionUtils.getDownloadKey(next), downloadKey)) {
                                    continue;
                                }
                            }
                            allCompleted = false;
                            break;
                        }
                    }
                    if (allCompleted) {
                        HashMap<String, DownloadState> providerStates = this.controller.providerStates;
                        DownloadState.Completed completed = new DownloadState.Completed();
                        Handler mainHandler = AsyncTasks.mainHandler;
                        c0.x.c.i.e(providerStates, "<this>");
                        c0.x.c.i.e(downloadKey, "key");
                        // The Completed stored in providerStates and the ones sent to listeners
                        // are separate instances, one per listener call.
                        providerStates.put(downloadKey, completed);
                        Iterator<OfflineListener> it2 = this.controller.listeners.iterator();
                        while (it2.hasNext()) {
                            it2.next().onStateChanged(findProvider, new DownloadState.Completed());
                        }
                    }
                }
                break;
            case 4:
                // An error is reported only when both the provider and the exception are known;
                // otherwise a failed download produces no event and no state refresh.
                if (!(findProvider == null || exc == null)) {
                    // An exception of type z_2.e becomes WrongResponseCode carrying its c value;
                    // any other exception is wrapped as Unknown.
                    DownloadError error = exc instanceof x.g.b.b.y2.z_2.e ? new DownloadError.WrongResponseCode(((x.g.b.b.y2.z_2.e) exc).c) : new DownloadError.Unknown(exc);
                    Iterator<OfflineListener> it3 = this.controller.listeners.iterator();
                    while (it3.hasNext()) {
                        it3.next().onError(findProvider, error);
                    }
                    // The refresh happens only after every listener has received onError.
                    this.controller.updateStates();
                }
                break;
            case 5:
                this.controller.updateStates();
                break;
        }
        // Here initialized records that onPaused has been sent. With the j_2 flag set, onPaused
        // fires once all current downloads are queued (an empty list included) and sets the flag.
        // With j_2 clear, onResumed fires once some download is downloading and clears it, so
        // neither event repeats on every callback.
        if (downloadManager.j_2) {
            if (!this.controller.initialized) {
                List<x.g.b.b.s2.n> currentDownloads2 = downloadManager.o;
                c0.x.c.i.d(currentDownloads2, "downloadManager.currentDownloads");
                boolean allQueued = true;
                if (!currentDownloads2.isEmpty()) {
                    Iterator<x.g.b.b.s2.n> it4 = currentDownloads2.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            break;
                        } else if (it4.next().b != 0) {
                            allQueued = false;
                            break;
                        }
                    }
                }
                if (allQueued) {
                    Iterator<OfflineListener> it5 = this.controller.listeners.iterator();
                    while (it5.hasNext()) {
                        it5.next().onPaused();
                    }
                    this.controller.initialized = true;
                }
            }
        } else if (!downloadManager.j_2 && this.controller.initialized) {
            List<x.g.b.b.s2.n> currentDownloads3 = downloadManager.o;
            c0.x.c.i.d(currentDownloads3, "downloadManager.currentDownloads");
            boolean anyDownloading = false;
            if (!currentDownloads3.isEmpty()) {
                Iterator<x.g.b.b.s2.n> it6 = currentDownloads3.iterator();
                while (true) {
                    if (!it6.hasNext()) {
                        break;
                    } else if (it6.next().b == 2) {
                        anyDownloading = true;
                        break;
                    }
                }
            }
            if (anyDownloading) {
                Iterator<OfflineListener> it7 = this.controller.listeners.iterator();
                while (it7.hasNext()) {
                    it7.next().onResumed();
                }
                this.controller.initialized = false;
            }
        }
    }

    @Override
    public void d(x.g.b.b.s2.u downloadManager, Requirements requirements, int notMetRequirements) {
        c0.x.c.i.e(downloadManager, "downloadManager");
        c0.x.c.i.e(requirements, "requirements");
        ArrayList arrayList = new ArrayList<>();
        // notMetRequirements is read as a bit set: bit 16 adds LowStorage, then bit 1 adds
        // NoInternetConnection, and other bits are ignored. Example: 17 gives [LowStorage,
        // NoInternetConnection]; 0 gives an empty list, which is still sent to every listener.
        if ((notMetRequirements & 16) > 0) {
            CollectionUtils.addItem(arrayList, new DownloadBarrier.LowStorage());
        }
        if ((notMetRequirements & 1) > 0) {
            CollectionUtils.addItem(arrayList, new DownloadBarrier.NoInternetConnection());
        }
        Iterator<OfflineListener> it = this.controller.listeners.iterator();
        while (it.hasNext()) {
            it.next().onBarriersChanged(arrayList);
        }
    }

    @Override
    public void e(x.g.b.b.s2.u downloadManager, x.g.b.b.s2.n download) {
        // Not handled here: forwarded to v_2.a with this listener and the same arguments.
        x.g.b.b.s2.v_2.a(this, downloadManager, download);
    }

    @Override
    public void f(x.g.b.b.s2.u downloadManager) {
        c0.x.c.i.e(downloadManager, "downloadManager");
        // This listener sets pendingNotify and never clears it, so the queued check below runs
        // once unless other code resets the flag.
        if (!this.controller.pendingNotify) {
            this.controller.pendingNotify = true;
            List<x.g.b.b.s2.n> currentDownloads = downloadManager.o;
            c0.x.c.i.d(currentDownloads, "downloadManager.currentDownloads");
            boolean anyQueued = false;
            if (!currentDownloads.isEmpty()) {
                Iterator<x.g.b.b.s2.n> it = currentDownloads.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (it.next().b == 0) {
                        anyQueued = true;
                        break;
                    }
                }
            }
            // The service is started with the RESUME_DOWNLOADS action only if at least one current
            // download is still queued; an empty list starts nothing.
            if (anyQueued) {
                Context context = this.controller.context;
                kotlin.reflect.KClass serviceClass = this.controller.serviceClass;
                c0.x.c.i.e(context, "context");
                c0.x.c.i.e(serviceClass, "clazz");
                BaseDownloadService.startDownloadService(context, BaseDownloadService.createIntent(context, serviceClass, "com.google.android.exoplayer.downloadService.action.RESUME_DOWNLOADS"), true);
            }
        }
        // checkRunnable is removed on every call, whether or not the resume block above ran.
        this.controller.handler.removeCallbacks(this.controller.checkRunnable);
    }

    @Override
    public void g(x.g.b.b.s2.u downloadManager) {
        // Not handled here: forwarded to v_2.c with this listener and the same arguments.
        x.g.b.b.s2.v_2.c(this, downloadManager);
    }
}
