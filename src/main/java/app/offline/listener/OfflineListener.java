package app.offline.listener;

import app.download.state.DownloadBarrier;
import app.download.state.DownloadError;
import app.download.state.DownloadState;

import com.evnorix.ottplayer.offline.StoredMediaProvider;

import java.util.List;

/**
 * Callbacks for offline download events; only the state, cancel and error callbacks name the media
 * they concern.
 */
public interface OfflineListener {
    void onStateChanged(StoredMediaProvider mediaProvider, DownloadState state);

    void onPaused();

    void onCanceled(StoredMediaProvider mediaProvider);

    void onResumed();

    void onBarriersChanged(List<? extends DownloadBarrier> barriers);

    void onError(StoredMediaProvider mediaProvider, DownloadError error);
}
