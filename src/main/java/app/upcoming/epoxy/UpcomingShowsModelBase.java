/*
 * Binds one upcoming show into an UpcomingShowView. The view gets a hero image, an optional play
 * button, a watchlist checkbox, texts, and a row of genre chips. bindHolder first clears the
 * listeners left from an earlier binding, then fills the views, then attaches new click handlers.
 * Those handlers receive this model, which carries the callback fields set through the builder.
 * createHolder supplies the view that bindHolder casts and fills.
 */
package app.upcoming.epoxy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import app.home.model.UpcomingShow;
import app.nova.fade.CollectionUtils;
import app.review.ViewUtils;
import app.ui.binding.ViewBindingModel;
import app.ui.extensions.ViewExtensionsKt;

import com.google.android.flexbox.FlexboxLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.novaplus.streams.model.PlayerStream;

import org.jetbrains.anko.internals.AnkoInternals;

import unnamed.DetailPlayClickLambda;

public class UpcomingShowsModelBase extends ViewBindingModel {

    /**
     * This must be set before binding, since bindHolder reads show.content and its fields without
     * null checks.
     */
    public UpcomingShow upcomingShow;

    /**
     * This callback and the three below are not called directly here; they reach the click
     * handlers through the this reference passed in bindHolder.
     */
    public Function1<? super Content, Unit> onContentClick;

    public Function1<? super Content, Unit> onDetailsClick;

    public Function1<? super Content, Unit> onMoreClick;

    public Function2<? super Boolean, ? super Content, Unit> onWatchlistChange;

    @Override
    public void bindHolder(a0.a.a.a.b.b.a holder) {
        UpcomingShowView view = (UpcomingShowView) holder;
        UpcomingShow show = upcomingShow;

        // drop listeners of a previous binding first
        view.getPlayButton().setOnClickListener(null);
        // Views are recycled between shows, so stale listeners are removed before any new ones are
        // attached.
        view.getTitleText().setOnClickListener(null);
        view.getDescriptionText().setOnClickListener(null);
        CheckBox watchlist = view.favoriteButton;
        // favoriteButton may be null, and every use of it below is guarded.
        if (watchlist != null) {
            watchlist.setOnCheckedChangeListener(null);
        }

        ViewExtensionsKt.loadImage(view.getHeaderImage(), show.heroImage);
        view.getPlayButton().setVisibility(show.previewStream != null ? View.VISIBLE : View.GONE);
        PlayerStream stream = show.previewStream;
        if (stream != null) {
            Content streamContent = stream.content;
            if (streamContent != null) {
                // The play button is shown whenever a preview stream exists, but it only gets a
                // click handler if that stream also has content.
                CollectionUtils.onClick(view.getPlayButton(), 0L, new DetailPlayClickLambda(0, this, streamContent), 1);
            }
        }

        if (watchlist != null) {
            Boolean inWatchlist = show.content.isFavorite;
            // A null isFavorite shows as unchecked. The state is set while no listener is
            // attached, so it does not trigger a watchlist toggle.
            watchlist.setChecked(inWatchlist == null ? false : inWatchlist.booleanValue());
        }
        if (watchlist != null) {
            ViewUtils.onCheckedChange(watchlist, null, new FavoriteToggleContinuation(this, show, null), 1);
        }

        ViewExtensionsKt.bindBadge(view.getTeaserText(), show.content.releaseDateLabel);
        view.getTitleText().setText(show.content.title);
        view.getTypeText().setText(show.content.typeLabel);
        view.getDescriptionText().setText(show.content.description);

        String info = show.content.typeLabel;
        boolean hasInfo = info != null && info.length() != 0;
        // The separator is shown only when both the type label is non-empty and at least one genre
        // exists; for example, the type "Series" with no genres hides it.
        view.getVerticalSeparator().setVisibility(hasInfo && !show.content.genres.isEmpty() ? View.VISIBLE : View.GONE);

        FlexboxLayout layoutGenres = view.genresLayout;
        // Removing the old chips first stops genres from piling up when a recycled view is bound
        // again.
        layoutGenres.removeAllViews();
        for (String genre : show.content.genres) {
            // The created view is cast to TextView and styled as a genre chip.
            View genreView = s.a.a.c.h_3.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(layoutGenres), 0));
            TextView genreText = (TextView) genreView;
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(-2, -2);
            // A shrink factor of 0 keeps each chip at its natural size, so the flexbox does not
            // squeeze chips to fit a line.
            params.setFlexShrink(0.0F);
            genreText.setLayoutParams(params);
            ViewExtensionsKt.styleGenreChip(genreText);
            genreText.setText(genre);
            AnkoInternals.INSTANCE.addView(layoutGenres, genreView);
        }
        ViewExtensionsKt.applyGenreLayout(layoutGenres);

        // Without detail, the title and description keep the null listeners set at the start and
        // do not respond to taps.
        if (show.hasDetail) {
            CollectionUtils.onClick(view.getTitleText(), 0L, new DetailPlayClickLambda(1, this, show), 1);
            CollectionUtils.onClick(view.getDescriptionText(), 0L, new DetailPlayClickLambda(2, this, show), 1);
        }
    }

    @Override
    public a0.a.a.a.b.b.a createHolder(ViewGroup parent) {
        // This creates a new UpcomingShowView for the parent's context; bindHolder later casts the
        // holder back to this type.
        Context context = parent.getContext();
        return new UpcomingShowView(context);
    }
}
