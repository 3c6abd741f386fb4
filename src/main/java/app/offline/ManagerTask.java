/*
 * Runnable that calls updateStates on the captured OfflineStateTracker, on whichever thread runs
 * it, wherever a Runnable is accepted.
 */
package app.offline;

import app.collections.i;

public final class ManagerTask implements Runnable {

    public final OfflineStateTracker manager;

    public ManagerTask(OfflineStateTracker offlineStateTracker) {
        this.manager = offlineStateTracker;
    }

    @Override
    public final void run() {
        OfflineStateTracker offlineStateTracker = this.manager;
        i.e(offlineStateTracker, "this$0");
        offlineStateTracker.updateStates();
    }
}
