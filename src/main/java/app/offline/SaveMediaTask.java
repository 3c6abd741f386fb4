/*
 * Background job that persists a newly added StoredMediaProvider. It passes the provider to the
 * store's providers callback and writes the cover bitmap as WEBP at quality 90 into the covers
 * directory. For a ready AdPlaybackHost with a known total duration, it registers one capture
 * callback at each position where the host's index changes. It ends by asking the OfflineStore to
 * schedule a save. Any Throwable is rethrown unchecked, so an IOException from writing the cover
 * escapes invoke even though Function1 declares none.
 */
package app.offline;

import android.graphics.Bitmap;

import c0.r.e;
import app.collections.i;

import com.evnorix.ottplayer.offline.StoredMediaProvider;
import com.evnorix.ottplayer.providers.MediaProviderWrapper;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import app.media.ObservableCollection;
import app.media.tasks.CaptureCallback;
import app.nova.fade.CollectionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import player.ads.AdPlaybackHost;

public final class SaveMediaTask extends Lambda<Unit> implements Function1<Thread, Unit> {

    public final OfflineStore manager;
    public final StoredMediaProvider provider;

    public SaveMediaTask(OfflineStore offlineStore, StoredMediaProvider storedMediaProvider) {
        super(1);
        this.manager = offlineStore;
        this.provider = storedMediaProvider;
    }

    @Override
    public Unit invoke(Thread thread) {
        try {
            i.e(thread, "it");
            ObservableCollection.CollectorCallback<StoredMediaProvider> collectorCallback = this.manager.providers;
            // With no providers callback, the add notification is skipped but the files are still
            // written.
            if (collectorCallback != null) {
                collectorCallback.onAdded(this.provider);
            }
            OfflineStore store = this.manager;
            StoredMediaProvider storedProvider = this.provider;
            // The directory is created before the cover file is opened in it. The result of mkdirs
            // is ignored, so an existing directory is fine.
            store.coversDir.mkdirs();
            Bitmap bitmap = storedProvider.getCoverImage();
            // A provider without a cover writes nothing, and try-with-resources closes the stream
            // even if compress throws.
            if (bitmap != null) {
                try (FileOutputStream output = new FileOutputStream(store.getCoverFile(storedProvider))) {
                    bitmap.compress(Bitmap.CompressFormat.WEBP, 90, output);
                }
            }
            MediaProviderWrapper mediaProviderWrapper = this.provider;
            OfflineStore offlineStore = this.manager;
            // The thumbnails directory is created even when no host or positions follow.
            offlineStore.thumbnailsDir.mkdirs();
            AdPlaybackHost adPlaybackHost = mediaProviderWrapper.getAdPlaybackHost();
            if (adPlaybackHost != null) {
                Long duration = mediaProviderWrapper.getMediaInfo().totalDuration;
                // With no host, no duration or a host that isn't ready, nothing is registered and
                // the task goes straight to scheduling the save.
                if (duration != null) {
                    long longValue = duration.longValue();
                    if (adPlaybackHost.isReady()) {
                        ManagerCallback managerCallback = new ManagerCallback(offlineStore, mediaProviderWrapper.getMediaInfo().getId());
                        i.e(adPlaybackHost, "<this>");
                        i.e(managerCallback, "callback");
                        // A capacity of 100 is only a sizing hint, and the list grows past it as
                        // needed.
                        ArrayList positions = new ArrayList(100);
                        Long segmentStart = null;
                        Integer segmentIndex = null;
                        // Record each position, in one-second steps, at which the index changes
                        for (long position = 0; position <= longValue; position += 1000) {
                            int indexAt = adPlaybackHost.getIndexAt(position);
                            // A run's start is appended only when the next change is seen, so the
                            // final run's start stays pending in segmentStart. Example: indices 0,
                            // 0, 1, 1 at 0 to 3000 leave positions as [0] and segmentStart as
                            // 2000.
                            if (segmentIndex == null || indexAt != segmentIndex.intValue()) {
                                if (segmentStart != null) {
                                    CollectionUtils.addTo(positions, segmentStart);
                                }
                                segmentIndex = Integer.valueOf(indexAt);
                                segmentStart = Long.valueOf(position);
                            }
                        }
                        // The pending start is appended unless it equals the value e.u gives for
                        // the list. In the example, 2000 differs from 0, so the list becomes [0,
                        // 2000].
                        Object last = positions.isEmpty() ? null : e.u(positions);
                        if (!(segmentStart != null && last != null && segmentStart.longValue() == ((Number) last).longValue())) {
                            CollectionUtils.addTo(positions, segmentStart);
                        }
                        // lastIndex holds the index of the final position, 1 in the example, and
                        // is handed to CaptureCallback with the host and the manager callback.
                        Ref.IntRef lastIndex = new Ref.IntRef();
                        lastIndex.element = positions.size() - 1;
                        CaptureCallback captureCallback = new CaptureCallback(managerCallback, adPlaybackHost, lastIndex);
                        Iterator it = positions.iterator();
                        // The one shared CaptureCallback is registered at every collected
                        // position.
                        while (it.hasNext()) {
                            Long position = (Long) it.next();
                            i.d(position, "position");
                            adPlaybackHost.registerListener(position, captureCallback);
                        }
                    }
                }
            }
            // The save is scheduled after all registrations, whether or not a cover or any
            // positions were saved.
            this.manager.scheduleSave();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
