/*
 * Observable-collection callback for an OfflineStore. Adding a provider queues a named
 * SaveMediaTask. Removing one forwards the removal to the store's providers callback, marks the
 * provider removed and queues a named DeleteMediaFilesTask.
 */
package app.offline;

import app.collections.i;

import com.evnorix.ottplayer.offline.StoredMediaProvider;

import app.media.ObservableCollection;
import app.media.async.AsyncTasks;

public final class StoredMediaProviderListener implements ObservableCollection.CollectorCallback<StoredMediaProvider> {

    public final OfflineStore manager;

    public StoredMediaProviderListener(OfflineStore offlineStore) {
        this.manager = offlineStore;
    }

    @Override
    public void onAdded(StoredMediaProvider storedMediaProvider) {
        i.e(storedMediaProvider, "element");
        // Providers already marked removed by onRemoved are rejected, so an instance can't be
        // added back after removal.
        if (storedMediaProvider.getRemoved()) {
            throw new IllegalStateException("StoredMediaProvider can not be removed and added again.".toString());
        }
        AsyncTasks.executeNamed("StoredMediaProviders::onAdded", new SaveMediaTask(this.manager, storedMediaProvider));
    }

    @Override
    public void onRemoved(StoredMediaProvider storedMediaProvider) {
        i.e(storedMediaProvider, "element");
        ObservableCollection.CollectorCallback<StoredMediaProvider> collectorCallback = this.manager.providers;
        if (collectorCallback != null) {
            collectorCallback.onRemoved(storedMediaProvider);
        }
        // The flag is set before the delete task is queued, so a later onAdded with this instance
        // throws even while its files are still being deleted.
        storedMediaProvider.setRemoved(true);
        AsyncTasks.executeNamed("StoredMediaProviders::onRemoved", new DeleteMediaFilesTask(this.manager, storedMediaProvider));
    }
}
