/*
 * Background job, invoked with a Thread argument, that deletes a stored provider's cover file and
 * each thumbnail file the OfflineStore lists for it, then asks the store to schedule a save.
 */
package app.offline;

import app.collections.i;

import com.evnorix.ottplayer.offline.StoredMediaProvider;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteMediaFilesTask extends Lambda<Unit> implements Function1<Thread, Unit> {

    public final OfflineStore manager;
    public final StoredMediaProvider provider;

    public DeleteMediaFilesTask(OfflineStore offlineStore, StoredMediaProvider storedMediaProvider) {
        super(1);
        this.manager = offlineStore;
        this.provider = storedMediaProvider;
    }

    @Override
    public Unit invoke(Thread thread) {
        i.e(thread, "it");
        // The boolean results of delete are ignored, so a missing or undeletable file stops
        // neither the thumbnail loop nor the save.
        this.manager.getCoverFile(this.provider).delete();
        for (File file : this.manager.listThumbnailFiles(this.provider)) {
            file.delete();
        }
        this.manager.scheduleSave();
        return Unit.INSTANCE;
    }
}
