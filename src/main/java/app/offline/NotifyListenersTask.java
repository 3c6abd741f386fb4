/*
 * Task queued by DownloadRemovalListener when a removed provider still matches a download in state
 * 0 or 2. It calls onCanceled with that provider on every listener the OfflineStateTracker holds,
 * in the order its listeners collection iterates.
 */
package app.offline;

import com.evnorix.ottplayer.offline.StoredMediaProvider;

import app.offline.listener.OfflineListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotifyListenersTask extends Lambda<Unit> implements Function0<Unit> {

    public final OfflineStateTracker manager;
    public final StoredMediaProvider provider;

    public NotifyListenersTask(OfflineStateTracker offlineStateTracker, StoredMediaProvider storedMediaProvider) {
        super(0);
        this.manager = offlineStateTracker;
        this.provider = storedMediaProvider;
    }

    @Override
    public Unit invoke() {
        for (OfflineListener offlineListener : (Iterable<OfflineListener>) this.manager.listeners) {
            offlineListener.onCanceled(this.provider);
        }
        return Unit.INSTANCE;
    }
}
