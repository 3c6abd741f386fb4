/*
 * Callback interface for offline download events. Every method has an empty default body, so
 * implementers override only the events they need, as the OfflineLogger listener does.
 */
package app.offline.listener;

import app.download.state.DownloadBarrier;
import app.download.state.DownloadError;
import app.download.state.DownloadState;

import com.evnorix.ottplayer.offline.StoredMediaProvider;

import java.util.List;

public interface OfflineListener {
    default void onStateChanged(StoredMediaProvider mediaProvider, DownloadState state) {}

    default void onPaused() {}

    default void onCanceled(StoredMediaProvider mediaProvider) {}

    default void onResumed() {}

    default void onBarriersChanged(List<? extends DownloadBarrier> barriers) {}

    default void onError(StoredMediaProvider mediaProvider, DownloadError error) {}
}
