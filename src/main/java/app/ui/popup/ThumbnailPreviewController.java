/*
 * Scrub preview controller that builds its own ThumbnailHolder from the Context and reads the
 * today and yesterday strings again. The controller and its holder therefore each keep their own
 * references to those labels, both loaded from the same Context at construction.
 */
package app.ui.popup;

import android.content.Context;

import app.ui.scrub.ScrubPreviewController;

import app.collections.i;

import net.zenvatra.voyo.sk.R;

public final class ThumbnailPreviewController extends ScrubPreviewController {

    public final ThumbnailHolder thumbnail;
    public final String today;
    public final String yesterday;

    public ThumbnailPreviewController(Context context) {
        thumbnail = new ThumbnailHolder(context);
        String todayText = context.getString(R.string.nova_time_today);
        i.d(todayText, "context.getString(R.string.nova_time_today)");
        this.today = todayText;
        String yesterdayText = context.getString(R.string.nova_time_yesterday);
        i.d(yesterdayText, "context.getString(R.string.nova_time_yesterday)");
        this.yesterday = yesterdayText;
    }
}
