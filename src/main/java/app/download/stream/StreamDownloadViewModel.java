/*
 * A stream fetcher for the download flow that adds nothing beyond its constructor. It types the
 * error handler as DownloadErrorHandler, so that handler's mapping is the one the parent receives.
 */
package app.download.stream;

import app.data.user.repository.UserRepository;
import app.download.ContentKind;
import app.player.presenter.StreamFetcher;
import app.player.presenter.StreamSource;

import app.collections.i;

import d0.a.e0_2;

public final class StreamDownloadViewModel extends StreamFetcher {
    public StreamDownloadViewModel(kotlinx.coroutines.CoroutineScope coroutineScope, StreamSource streamProvider, DownloadErrorHandler errorHandler, UserRepository userRepository, ContentKind contentType) {
        super(coroutineScope, streamProvider, errorHandler, userRepository, contentType);
        // These checks run after super, so the parent constructor has already received the
        // arguments by the time they run.
        i.e(coroutineScope, "coroutineScope");
        i.e(streamProvider, "streamProvider");
        i.e(errorHandler, "errorHandler");
        i.e(userRepository, "userRepository");
        i.e(contentType, "contentType");
    }
}
