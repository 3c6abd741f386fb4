/*
 * Provides a shared listener that writes each offline download event to the debug log under the
 * OfflineHandler tag. Most events are logged as they arrive. Downloading states are throttled per
 * media id, using a map of last log times kept inside the listener.
 */
package app.offline.logging;

import app.download.state.DownloadBarrier;
import app.download.state.DownloadError;
import app.download.state.DownloadState;
import app.logging.DebugLogger;
import app.offline.listener.OfflineListener;

import app.collections.i;

import com.evnorix.ottplayer.offline.StoredMediaProvider;

import java.util.HashMap;
import java.util.List;

public final class OfflineLogger {
    public static final OfflineLogger Companion = null;

    public static final OfflineListener listener = new OfflineListener() {
        // Maps each media id to the clock time of its last logged Downloading state; entries are
        // only added or overwritten and never removed.
        public final HashMap<String, Long> lastLogTimes = new HashMap<>();

        @Override
        public void onStateChanged(StoredMediaProvider mediaProvider, DownloadState state) {
            i.e(mediaProvider, "mediaProvider");
            i.e(state, "state");
            String mediaId = mediaProvider.getMediaInfo().getId();
            // Progress updates are logged at most once per 3 seconds per media
            if (state instanceof DownloadState.Downloading) {
                long currentTimeMillis = System.currentTimeMillis();
                Long l = lastLogTimes.get(mediaId);
                // A media with no entry counts as last logged at time 0, so its first Downloading
                // state is logged.
                long lastLogTime = l == null ? 0L : l;
                // With a last log at 10,000 ms, an update at 12,500 ms is dropped, while one at
                // 13,001 ms is logged and its time stored.
                if (currentTimeMillis - lastLogTime <= 3000) return;
                lastLogTimes.put(mediaId, System.currentTimeMillis());
            }

            DebugLogger.INSTANCE.log("OfflineHandler",
                    "onStateChanged(mediaId: " + mediaId + ", state: " + state + ")");
        }

        @Override
        public void onPaused() {
            DebugLogger.INSTANCE.log("OfflineHandler", "onPaused()");
        }

        @Override
        public void onCanceled(StoredMediaProvider mediaProvider) {
            i.e(mediaProvider, "mediaProvider");
            DebugLogger.INSTANCE.log("OfflineHandler", "onCanceled(mediaId: " + mediaProvider.getMediaInfo().getId() + ')');
        }

        @Override
        public void onResumed() {
            DebugLogger.INSTANCE.log("OfflineHandler", "onResumed()");
        }

        @Override
        public void onBarriersChanged(List<? extends DownloadBarrier> barriers) {
            i.e(barriers, "barriers");
            DebugLogger.INSTANCE.log("OfflineHandler", "onBarriersChanged(barriers: " + barriers + ")");
        }

        @Override
        public void onError(StoredMediaProvider mediaProvider, DownloadError error) {
            i.e(mediaProvider, "mediaProvider");
            i.e(error, "error");
            // Errors log the whole provider's text form, while state and cancel events log only
            // its media id.
            DebugLogger.INSTANCE.log("OfflineHandler", "onError(mediaProvider: " + mediaProvider + ", error: " + error + ")");
        }
    };
}
