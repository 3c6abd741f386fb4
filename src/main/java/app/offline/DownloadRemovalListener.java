/*
 * Collection callback on an OfflineStateTracker that ignores additions and acts when a
 * StoredMediaProvider is removed. On removal it scans the download manager's current downloads for
 * one in state 0 or 2 whose content id matches the provider's media id. If one is found,
 * NotifyListenersTask is queued, which calls onCanceled on each listener. Then, for each
 * DownloadRequest of the provider, it starts the tracker's service class with a REMOVE_DOWNLOAD
 * intent carrying the request id as content_id.
 */
package app.offline;

import android.content.Context;

import app.collections.i;

import com.google.android.exoplayer2.offline.DownloadRequest;
import com.evnorix.ottplayer.offline.StoredMediaProvider;

import java.util.Iterator;
import java.util.List;

import app.media.ObservableCollection;
import app.media.async.AsyncTasks;
import app.nova.fade.CollectionUtils;

public final class DownloadRemovalListener implements ObservableCollection.CollectorCallback<StoredMediaProvider> {

    public final OfflineStateTracker manager;

    public DownloadRemovalListener(OfflineStateTracker offlineStateTracker) {
        this.manager = offlineStateTracker;
    }

    @Override
    public void onAdded(StoredMediaProvider storedMediaProvider) {
        i.e(this, "this");
    }

    @Override
    public void onRemoved(StoredMediaProvider storedMediaProvider) {
        i.e(storedMediaProvider, "element");
        List<x.g.b.b.s2.n> list = this.manager.downloadComponent.downloadManager.o;
        i.d(list, "downloadManager.currentDownloads");
        boolean found = false;
        // An empty current-download list skips the scan, leaves found false and sends no
        // notification.
        if (!list.isEmpty()) {
            Iterator<x.g.b.b.s2.n> it = list.iterator();
            while (it.hasNext()) {
                x.g.b.b.s2.n next = it.next();
                int state = next.b;
                // Only states 2 and 0 are compared, and the break at the first match means the
                // notification is queued at most once per removal.
                if (state == 2 || state == 0) {
                    i.d(next, "it");
                    if (i.a(CollectionUtils.getContentId(next), storedMediaProvider.getMediaInfo().getId())) {
                        found = true;
                        break;
                    }
                }
            }
        }
        if (found) {
            AsyncTasks.execute(new NotifyListenersTask(this.manager, storedMediaProvider));
        }
        // Removal intents are sent whether or not a match was found, one per request. A provider
        // with no requests sends none.
        for (DownloadRequest request : storedMediaProvider.getDownloadRequests()) {
            OfflineStateTracker offlineStateTracker = this.manager;
            Context context = offlineStateTracker.context;
            kotlin.reflect.KClass clazz = offlineStateTracker.serviceClass;
            String id = request.id;
            i.d(id, "request.id");
            i.e(context, "context");
            i.e(clazz, "clazz");
            i.e(id, "id");
            BaseDownloadService.startDownloadService(context, BaseDownloadService.createIntent(context, clazz, "com.google.android.exoplayer.downloadService.action.REMOVE_DOWNLOAD").putExtra("content_id", id), false);
        }
    }
}
