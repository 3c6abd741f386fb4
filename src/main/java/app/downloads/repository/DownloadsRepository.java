package app.downloads.repository;

import app.download.Download;
import app.download.Refreshable;

import c0.p;
import c0.u.d;

import d0.a.j2.e;

import java.util.List;

import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.novaplus.streams.model.PlayerStream;

import s.e.a.f;

/**
 * Every operation takes a String id, except the few that span all downloads. The three observe
 * methods return e directly; all others take a trailing d.
 */
public interface DownloadsRepository extends Refreshable {
    Object createStream(Content content, Content secondContent, String id, f date, d<? super PlayerStream> continuation);

    Object deleteDownload(String id, d<? super p> continuation);

    Object getDownload(String id, d<? super Download> continuation);

    Object getDownloadedIds(d<? super List<String>> continuation);

    Object getFreeSpace(d<? super Long> continuation);

    Object getProgress(String id, d<? super Integer> continuation);

    Object hasPendingDownloads(d<? super Boolean> continuation);

    Object isDownloaded(String id, d<? super Boolean> continuation);

    e<Download> observeDownload(String id);

    e<List<Download>> observeDownloads();

    e<List<Download>> observeDownloadsFor(String id);

    Object pauseDownload(String id, d<? super p> continuation);

    Object resumeDownload(String id, d<? super p> continuation);

    Object cancelDownload(String id, d<? super p> continuation);

    Object updateProgress(String id, int progress, d<? super p> continuation);
}
