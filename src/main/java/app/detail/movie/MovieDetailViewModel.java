/*
 * Holds the state of a movie detail screen built around one Content item. The constructor fills
 * every field, seeds the detail state from that item and finally starts MovieFetchDetail with this
 * view model. Download status comes from downloadsRepository, looked up by the item's id. The
 * stream action shares the error handler and download provider created here.
 */
package app.detail.movie;

import androidx.lifecycle.LiveData;

import app.detail.MovieDetail;

import app.content.source.MovieDetailSource;

import app.download.Download;

import app.download.repository.DownloadRepository;

import app.download.stream.DownloadErrorHandler;

import app.download.stream.DownloadsStreamProvider;

import app.download.stream.StreamDownloadViewModel;

import app.downloads.repository.DownloadsRepository;

import app.data.user.repository.UserRepository;

import app.messaging.TopicSubscriber;

import app.viewmodel.BaseViewModel2;

import d0.a.e0_2;

import net.zenvatra.novaplus.domain.Content;

import w.s.h0_2;
import w.s.p;

public final class MovieDetailViewModel extends BaseViewModel2 {

    public final MovieDetailSource movieDetailRepository;

    public final DownloadRepository favoritesRepository;

    public final DownloadsRepository downloadsRepository;

    public final e0_2 appCoroutineScope;

    /**
     * Not set in the constructor, so it starts at 0.
     */
    public int loadAttempts;

    /**
     * Holds the same object as movieDetail, seeded with a MovieDetail that wraps only the initial
     * content.
     */
    public final h0_2<MovieDetail> mutableState;

    public final LiveData<MovieDetail> movieDetail;

    /**
     * Same LiveData instance as downloadStatus; both observe the initial content's id in
     * downloadsRepository.
     */
    public final LiveData<Download> favoriteStatus;

    public final StreamDownloadViewModel streamAction;

    public final DownloadsStreamProvider downloadHandler;

    public final TopicSubscriber notificationTopicsManager;

    public final LiveData<Download> downloadStatus;

    public final UserRepository userRepository;

    public final Content content;

    public MovieDetailViewModel(MovieDetailSource movieDetailRepository, DownloadRepository favoritesRepository, TopicSubscriber notificationTopicsManager, DownloadsRepository downloadsRepository, UserRepository userRepository, DownloadErrorHandler errorHandler, Content initialContent, e0_2 appCoroutineScope, int mask) {
        // When bit 32 of mask is set, a new DownloadErrorHandler replaces the argument. The
        // assignment also rewrites the parameter, so the later check and StreamDownloadViewModel
        // get the handler the base class got. With mask 0 the passed handler is used throughout.
        super(errorHandler = (mask & 32) != 0 ? new DownloadErrorHandler() : errorHandler);
        c0.x.c.i.e(movieDetailRepository, "movieDetailRepository");
        c0.x.c.i.e(favoritesRepository, "favoritesRepository");
        c0.x.c.i.e(notificationTopicsManager, "notificationTopicsManager");
        c0.x.c.i.e(downloadsRepository, "downloadsRepository");
        c0.x.c.i.e(userRepository, "userRepository");
        c0.x.c.i.e(errorHandler, "errorHandler");
        c0.x.c.i.e(initialContent, "initialContent");
        c0.x.c.i.e(appCoroutineScope, "appCoroutineScope");
        c0.r.i emptyList;
        this.movieDetailRepository = movieDetailRepository;
        this.favoritesRepository = favoritesRepository;
        this.notificationTopicsManager = notificationTopicsManager;
        this.downloadsRepository = downloadsRepository;
        this.userRepository = userRepository;
        this.content = initialContent;
        this.appCoroutineScope = appCoroutineScope;
        // Only initialContent is real data here; the other slots hold null or the one shared value
        // c0.r.i.b.
        h0_2<MovieDetail> h0Var = new h0_2<MovieDetail>((MovieDetail) new MovieDetail(initialContent, null, null, emptyList = c0.r.i.b, emptyList, null, emptyList, null));
        this.mutableState = h0Var;
        this.movieDetail = h0Var;
        LiveData<Download> k = p.a(downloadsRepository.observeDownload(initialContent.id), null, 0L, 3);
        this.favoriteStatus = k;
        this.downloadStatus = k;
        this.downloadHandler = new DownloadsStreamProvider(initialContent, null, downloadsRepository);
        // downloadHandler must already be assigned here, since the stream action is built on it.
        this.streamAction = new StreamDownloadViewModel(appCoroutineScope, downloadHandler, errorHandler, userRepository, initialContent.type);
        // Runs last, so every field is assigned before MovieFetchDetail receives this.
        BaseViewModel2.launch(this, null, null, new MovieFetchDetail(this, null), 3, null);
    }
}
