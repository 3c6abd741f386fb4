/*
 * Translates IMA ad errors for a DaiController. A LOAD error whose message ends in a status code
 * becomes a DaiError.InvalidResponseCodeError passed to the player's handlePlaybackError; any
 * other error, including a LOAD error without that suffix, goes as code number and message to
 * every ad event listener.
 */
package player.ads.dai;

import c0.d0.f;
import c0.d0.g;
import app.collections.i;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

import lib.ott.player.listener.AdEventListener;
import app.player.model.PlaybackError;

public final class AdErrorHandler implements AdErrorEvent.AdErrorListener {
    public final DaiController controller;

    public AdErrorHandler(DaiController daiController) {
        this.controller = daiController;
    }

    @Override
    public final void onAdError(AdErrorEvent adErrorEvent) {
        DaiController daiController = this.controller;
        i.e(daiController, "");
        // Only LOAD errors are scanned for a status code; a null message is replaced so the
        // matching still runs.
        if (adErrorEvent.getError().getErrorType() == AdError.AdErrorType.LOAD) {
            g regex = DaiController.STATUS_CODE_REGEX;
            String message = adErrorEvent.getError().getMessage();
            if (message == null) {
                message = "";
            }
            c0.d0.e match = g.a(regex, message, 0, 2);
            // statusCode stays null unless the match, its groups, group 1 and that group's text
            // are all present and c0.d0.i.G returns a value.
            Integer statusCode = null;
            if (match != null) {
                c0.d0.d groups = ((f) match).b;
                if (groups != null) {
                    c0.d0.c group = groups.get(1);
                    if (group != null) {
                        String value = group.a_5;
                        if (value != null) {
                            statusCode = c0.d0.i.G(value);
                        }
                    }
                }
            }
            if (statusCode != null) {
                // A recognized status code ends handling here, so ad event listeners do not also
                // receive this error.
                daiController.player.handlePlaybackError(new PlaybackError.DaiError.InvalidResponseCodeError(statusCode));
                return;
            }
        }
        int errorCodeNumber = adErrorEvent.getError().getErrorCodeNumber();
        String errorMessage = adErrorEvent.getError().getMessage();
        for (AdEventListener adEventListener : daiController.player.getOnAdEventListeners()) {
            adEventListener.onAdError(errorCodeNumber, errorMessage);
        }
    }
}
