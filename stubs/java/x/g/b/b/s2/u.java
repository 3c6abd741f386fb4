// Stand-in: com.google.android.exoplayer2.offline.DownloadManager under its R8 name; holds the real manager. c is its
// download index, o its current downloads and j_2 whether it waits for requirements (both refreshed on each event).
package x.g.b.b.s2;

import android.content.Context;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.scheduler.Requirements;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class u {
    public final DownloadManager a;
    public final l c;
    public List<n> o = new ArrayList<>();
    public boolean j_2;
    /**
     * Listeners are kept here, not on the library's manager. The copy-on-write list lets a
     * listener add or remove listeners while an event is being passed out.
     */
    private final List<d> listeners = new CopyOnWriteArrayList<>();

    public u(Context context, l downloadIndex, m downloaderFactory) {
        this.a = new DownloadManager(context, downloadIndex.a, downloaderFactory.a);
        this.c = downloadIndex;
        a.addListener(new DownloadManager.Listener() {
            @Override
            public void onInitialized(DownloadManager downloadManager) {
                refresh();
                for (d listener : listeners) listener.g(u.this);
            }

            @Override
            public void onDownloadsPausedChanged(DownloadManager downloadManager, boolean downloadsPaused) {
                refresh();
                for (d listener : listeners) listener.a(u.this, downloadsPaused);
            }

            @Override
            public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
                refresh();
                Exception exception = finalException;
                if (finalException != null) {
                    Throwable stand = x.g.b.b.y2.z_2.e.of(finalException);
                    exception = stand instanceof Exception ? (Exception) stand : finalException;
                }
                // Each listener gets a new n for the download, so compare downloads with equals,
                // not identity.
                for (d listener : listeners) listener.c(u.this, new n(download), exception);
            }

            @Override
            public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
                refresh();
                for (d listener : listeners) listener.e(u.this, new n(download));
            }

            @Override
            public void onIdle(DownloadManager downloadManager) {
                refresh();
                for (d listener : listeners) listener.f(u.this);
            }

            @Override
            public void onRequirementsStateChanged(DownloadManager downloadManager, Requirements requirements, int notMetRequirements) {
                refresh();
                for (d listener : listeners) listener.d(u.this, requirements, notMetRequirements);
            }

            @Override
            public void onWaitingForRequirementsChanged(DownloadManager downloadManager, boolean waitingForRequirements) {
                refresh();
                for (d listener : listeners) listener.b(u.this, waitingForRequirements);
            }
        });
        refresh();
    }

    /**
     * o and j_2 are copies taken here, once at construction and before each event is passed on, so
     * between events they can lag the library's manager. Each refresh builds a new n for every
     * download.
     */
    private void refresh() {
        List<n> downloads = new ArrayList<>();
        for (Download download : a.getCurrentDownloads()) {
            downloads.add(new n(download));
        }
        o = downloads;
        j_2 = a.isWaitingForRequirements();
    }

    public void addListener(d listener) {
        listeners.add(listener);
    }

    public void removeListener(d listener) {
        listeners.remove(listener);
    }

    public void setRequirements(Requirements requirements) {
        a.setRequirements(requirements);
    }

    public void setMaxParallelDownloads(int maxParallelDownloads) {
        a.setMaxParallelDownloads(maxParallelDownloads);
    }

    public void addDownload(DownloadRequest request) {
        a.addDownload(request);
    }

    public void removeDownload(String id) {
        a.removeDownload(id);
    }

    public void removeAllDownloads() {
        a.removeAllDownloads();
    }

    public void pauseDownloads() {
        a.pauseDownloads();
    }

    public void resumeDownloads() {
        a.resumeDownloads();
    }

    public void release() {
        a.release();
    }

    /**
     * DownloadManager.Listener: a onDownloadsPausedChanged, b onWaitingForRequirementsChanged, c onDownloadChanged,
     * d onRequirementsStateChanged, e onDownloadRemoved, f onIdle, g onInitialized.
     */
    public interface d {
        void a(u downloadManager, boolean downloadsPaused);

        void b(u downloadManager, boolean waitingForRequirements);

        void c(u downloadManager, n download, Exception finalException);

        void d(u downloadManager, Requirements requirements, int notMetRequirements);

        void e(u downloadManager, n download);

        void f(u downloadManager);

        void g(u downloadManager);
    }
}
