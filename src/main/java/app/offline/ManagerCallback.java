/*
 * TaskCallback that SaveMediaTask builds around an OfflineStore, kept in the manager field.
 */
package app.offline;

import app.media.tasks.TaskCallback;

public final class ManagerCallback implements TaskCallback {
    public final OfflineStore manager;

    public ManagerCallback(OfflineStore OfflineStore, String str) {
        this.manager = OfflineStore;
    }
}
