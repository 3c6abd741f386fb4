/*
 * Scrub popup holder that inflates the nova_popup_thumbnail layout, keeps its image and label
 * views, and caches the localized today and yesterday strings from the Context. getView returns
 * the one inflated root, so the ScrubPopup base gets the same view instance on every call. All
 * lookups happen in the constructor, so a missing id or resource fails at construction rather than
 * while scrubbing.
 */
package app.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.scrub.ScrubPopup;

import app.collections.i;

import net.zenvatra.voyo.sk.R;

public final class ThumbnailHolder extends ScrubPopup {

    public final View view;
    public final ImageView thumbnailImage;
    public final TextView thumbnailLabel;
    public final String today;
    public final String yesterday;

    public ThumbnailHolder(Context context) {
        // Inflating with a null parent applies no container layout params until the view is
        // attached where the popup is shown.
        View rootView = View.inflate(context, R.layout.nova_popup_thumbnail, null);
        i.d(rootView, "inflate(context, R.layou…va_popup_thumbnail, null)");
        this.view = rootView;
        View imageView = rootView.findViewById(R.id.thumbnail_image);
        i.d(imageView, "view.findViewById(R.id.thumbnail_image)");
        // The casts rely on the layout declaring these ids as an ImageView and a TextView. Any
        // other view type throws ClassCastException here.
        this.thumbnailImage = (ImageView) imageView;
        View labelView = this.view.findViewById(R.id.thumbnail_label);
        i.d(labelView, "view.findViewById(R.id.thumbnail_label)");
        this.thumbnailLabel = (TextView) labelView;
        String todayText = context.getString(R.string.nova_time_today);
        i.d(todayText, "context.getString(R.string.nova_time_today)");
        this.today = todayText;
        String yesterdayText = context.getString(R.string.nova_time_yesterday);
        i.d(yesterdayText, "context.getString(R.string.nova_time_yesterday)");
        this.yesterday = yesterdayText;
    }

    @Override
    public View getView() {
        return this.view;
    }
}
