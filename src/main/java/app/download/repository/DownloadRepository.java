package app.download.repository;

import app.download.FavoritesData;

import d0.a.j2.e;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Methods taking a Continuation are Kotlin suspend functions. Their Object result may be the
 * suspension marker.
 */
public interface DownloadRepository {
    Object deleteAll(Continuation<? super Unit> continuation);

    Object deleteDownload(String contentId, Continuation<? super Unit> continuation);

    e<FavoritesData> observeDownloads();

    Object pauseDownload(String contentId, Continuation<? super Unit> continuation);
}
