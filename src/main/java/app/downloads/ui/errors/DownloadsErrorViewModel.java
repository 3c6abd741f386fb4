/*
 * Adds one case to the download error mapping. An OfflineException emits a Unit event on events
 * instead of a message. Every other error goes through DownloadErrorHandler's mapping.
 */
package app.downloads.ui.errors;

import app.error.OfflineException;
import app.download.stream.DownloadErrorHandler;
import app.util.MutableLiveEvent;

import c0.p;
import app.collections.i;

public final class DownloadsErrorViewModel extends DownloadErrorHandler implements ErrorAwareView {
    /**
     * Carries no data; observers react to the event itself.
     */
    public final MutableLiveEvent<kotlin.Unit> events = new MutableLiveEvent<>();

    @Override // app.download.stream.DownloadErrorHandler
    public void handleError(Throwable error) {
        i.e(error, "error");
        if (error instanceof OfflineException) {
            this.events.k(kotlin.Unit.INSTANCE);
        } else {
            super.handleError(error);
        }
    }
}
