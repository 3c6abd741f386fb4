/*
 * Turns download failures into user-facing messages. Each of three exception types posts a fixed
 * string resource to the inherited errors stream. Anything else falls through to the player
 * presenter's own handling.
 */
package app.download.stream;

import app.error.ForbiddenException;
import app.error.NotFoundException;
import app.error.ParseException;
import app.player.presenter.PlaybackErrorPresenter;
import app.ui.dsl.TextSpec;

import app.collections.i;

import net.zenvatra.voyo.sk.R;
import timber.log.Timber;

public class DownloadErrorHandler extends PlaybackErrorPresenter {
    @Override // app.player.presenter.PlaybackErrorPresenter
    public void handleError(Throwable error) {
        i.e(error, "error");
        if (error instanceof NotFoundException) {
            this.errors.k(new TextSpec.ResourceText(R.string.downloads_error_low_storage));
        } else if (error instanceof ParseException) {
            this.errors.k(new TextSpec.ResourceText(R.string.downloads_error_already_stored));
        } else if (error instanceof ForbiddenException) {
            // ForbiddenException is also passed to Timber.e before the generic message is
            // posted.
            Timber.e(error);
            this.errors.k(new TextSpec.ResourceText(R.string.basic_error_message));
        } else {
            // Any other throwable keeps the base presenter's behaviour, so a new case added above
            // overrides it only for that type.
            super.handleError(error);
        }
    }
}
