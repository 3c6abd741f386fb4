/*
 * Fills a featured-overview view from one Headline: cover image, auto-sized title, a play button
 * that dims to half opacity when disabled, the favorite checkbox, click forwarders, and an info
 * row whose form depends on the headline type. The switch over the type builds either an
 * InfoWithGenres or an InfoWithSubtitle, and only the matching layout is shown and filled. The
 * headline must be assigned before bindHolder runs, because every step reads it through
 * getHeadline, which throws when it is unset. The three callback fields are read when the user
 * acts, not during the bind.
 */
package app.home.info;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import app.download.Headline;
import app.download.PlayButton;
import app.download.Season;
import app.home.InfoFormat;
import app.nova.fade.CollectionUtils;
import app.review.ViewUtils;
import app.ui.binding.ViewBindingModel;
import app.ui.dsl.ViewBuildersKt;
import app.ui.extensions.ViewExtensionsKt;
import app.util.context.ContextUtils;
import unnamed.ViewClickForwarder;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.novaplus.domain.Stream;
import net.zenvatra.voyo.sk.R;

public class HeadlineModel extends ViewBindingModel {

    /**
     * Must be set before binding; the subclass compares it by value in equals.
     */
    public Headline headline;

    /**
     * Called from HeadlineCheckedAction with the new checked flag and the headline; null means
     * favorite changes are ignored.
     */
    public Function2<? super Boolean, ? super Headline, Unit> onCheckedChanged;

    public Function1<? super Headline, Unit> onPlayClick;

    public Function1<? super Headline, Unit> onInfoClick;

    /**
     * The holder must be the OverviewFeaturedView built by createHolder, or the cast throws
     * ClassCastException.
     */
    @Override
    public void bindHolder(a0.a.a.a.b.b.a holder) {
        OverviewFeaturedView view = (OverviewFeaturedView) holder;
        Intrinsics.checkNotNullParameter(view, "<this>");

        ViewExtensionsKt.loadImageWhenMeasured(view.getImgCover(), getHeadline().image);

        view.getTxtTitle().setText(getHeadline().title);
        // Unit 2 is sp, so the title shrinks to fit between 11 and 112 sp in steps of 1.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view.getTxtTitle(), 11, 112, 1, 2);

        TextView playButtonView = view.getBtnPlay();
        String playButtonTitle;
        PlayButton playButton = getHeadline().playButton;
        if (playButton == null) {
            playButtonTitle = null;
        } else {
            playButtonTitle = playButton.title;
        }
        // Falls back to the basic_play string when there is no play button or it has no title.
        if (playButtonTitle == null) {
            playButtonTitle = view.context.getString(R.string.basic_play);
        }
        playButtonView.setText(playButtonTitle);

        playButtonView = view.getBtnPlay();
        Context ctx = view.context;
        PlayButton playButtonState = getHeadline().playButton;
        boolean isDisabled;
        if (playButtonState == null) {
            isDisabled = false;
        } else {
            // Comparing with Boolean.TRUE makes a null isDisabled count as enabled.
            isDisabled = Intrinsics.areEqual(playButtonState.isDisabled, Boolean.TRUE);
        }
        // One percentage drives the background, icon tint and text colour, so a disabled button is
        // dimmed in all three at once, for example 50 instead of 100.
        int opacity = (isDisabled) ? 50 : 100;
        playButtonView.setBackground(ViewBuildersKt.gradientDrawable(ctx, R.color.actionButtonSecondary, R.color.actionButtonPrimary, com.dorsalin.sdk.R.color.ripple_material_light, opacity, 100, ViewUtils.dpToPx(view.context, 8), GradientDrawable.Orientation.LEFT_RIGHT, !isDisabled));

        playButtonView = view.getBtnPlay();
        CollectionUtils.setDrawableStart(playButtonView, ViewExtensionsKt.tintDrawable(view.context, R.drawable.ic_play_small, CollectionUtils.createTint(ContextUtils.colorWithOpacity(view.context, R.color.content, opacity), null, null, null, null, null, 62)));

        playButtonView = view.getBtnPlay();
        playButtonView.setTextColor(ContextUtils.colorWithOpacity(view.context, R.color.content, opacity));

        CheckBox favoriteCheckBox = view.getCheckFavorite();
        Boolean isFavorite = getHeadline().isFavorite;
        boolean favorite;
        if (isFavorite == null) {
            favorite = false;
        } else {
            favorite = isFavorite;
        }

        // The checked state is set before this bind attaches its listener, so the new listener is
        // not told about the initial value; a reused view's listener from the last bind goes first.
        favoriteCheckBox.setOnCheckedChangeListener(null);
        favoriteCheckBox.setChecked(favorite);

        // The first argument of each forwarder tells the play button (0) from the info button (1);
        // both get this model.
        CollectionUtils.setDebouncedClickListener(view.getBtnPlay(), 0L, new ViewClickForwarder(0, this), 1);

        // Created with no completion; it only serves as a template, since its i makes a new
        // instance for each change.
        ViewUtils.setOnCheckedChangeListener(view.getCheckFavorite(), null, new HeadlineCheckedAction(this, null), 1);

        CollectionUtils.setDebouncedClickListener(view.getBtnInfo(), 0L, new ViewClickForwarder(1, this), 1);

        InfoModel infoModel;
        // Branches follow the order in which the type's constants are declared, so reordering or
        // adding constants changes which branch runs; an unhandled ordinal throws
        // NoWhenBranchMatchedException.
        int ordinal = getHeadline().type.ordinal();
        switch (ordinal) {
            case 0: {
                // type label, duration and age rating, followed by genres
                Headline current = getHeadline();
                Context ctx2 = view.context;
                String[] parts = new String[3];
                Content content = current.content;
                parts[0] = content.typeLabel;
                Stream stream = content.stream;
                String durationText;
                String minutesText = null;
                if (stream != null) {
                    int length = stream.length;
                    // The stream length is taken as seconds and split into whole hours and the
                    // minutes value below.
                    long duration = CollectionUtils.toDuration(length, c0.e0.d.SECONDS);
                    long hours = c0.e0.b_2.r(duration, c0.e0.d.HOURS);
                    int minutes = c0.e0.b_2.c(duration);
                    c0.e0.b_2.h(duration);
                    c0.e0.b_2.f(duration);
                    durationText = ctx2.getString(R.string.basic_hours, Long.valueOf(hours));
                    minutesText = ctx2.getString(R.string.basic_min_shortest_formatter, Integer.valueOf(minutes));
                    // Both parts shown only when both are positive; with hours but zero minutes
                    // the hours text stays alone, and with zero hours only the minutes text is
                    // used.
                    if (hours > 0L && minutes > 0) {
                        durationText = durationText + " " + minutesText;
                    } else if (hours <= 0L) {
                        durationText = minutesText;
                    }
                } else {
                    // Without a stream, minutesText is still null, so the duration part stays
                    // null.
                    durationText = minutesText;
                }
                parts[1] = durationText;
                Number ageRestriction = current.content.ageRestriction;
                // An age restriction of 12 becomes "12+"; a missing one leaves the part null.
                parts[2] = ageRestriction == null ? null : ageRestriction.intValue() + "+";
                String info = InfoFormat.joinParts(parts);
                List genres = c0.r.e.K(current.content.genres, 2);
                infoModel = new InfoModel.InfoWithGenres(info, genres);
                break;
            }
            case 1: {
                // content title with the season name
                Headline current = getHeadline();
                String title = current.content.title;
                // The subtitle stays empty when there is no season or the season has no name.
                String subtitle = "";
                Season season = current.season;
                if (season != null) {
                    String seasonName = season.name;
                    if (seasonName != null) {
                        subtitle = seasonName;
                    }
                }
                infoModel = new InfoModel.InfoWithSubtitle(title, subtitle);
                break;
            }
            case 2: {
                // live stream start with the parent show title
                Content content = getHeadline().content;
                Stream stream = content.stream;
                String timeFormatted;
                // The start time is assigned inside the condition; a missing stream or a missing
                // formatted time both fall back to an empty string.
                if (stream == null || (timeFormatted = stream.liveStartAtFormatted) == null) {
                    timeFormatted = "";
                }
                String parentShowTitle = content.parentShowTitle;
                String subtitle = parentShowTitle != null ? parentShowTitle : "";
                infoModel = new InfoModel.InfoWithSubtitle(timeFormatted, subtitle);
                break;
            }
            case 3: {
                // type label, season name and age rating, followed by genres
                Headline current = getHeadline();
                String[] parts = new String[3];
                Content content = current.content;
                parts[0] = content.typeLabel;
                Season season = current.season;
                // This branch shows the season name in the place where the first branch shows the
                // duration.
                parts[1] = season == null ? null : season.name;
                Number ageRestriction = content.ageRestriction;
                parts[2] = ageRestriction == null ? null : ageRestriction.intValue() + "+";
                String info = InfoFormat.joinParts(parts);
                List genres = c0.r.e.K(current.content.genres, 2);
                infoModel = new InfoModel.InfoWithGenres(info, genres);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The info layouts are set outside this method; an unset one aborts the bind with an
        // exception naming that property.
        FlexboxLayout genresLayout = view.layoutInfoWithGenres;
        if (genresLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutInfoWithGenres");
            throw null;
        }
        boolean withGenres = infoModel instanceof InfoModel.InfoWithGenres;
        // Every switch branch yields one of these two types, so exactly one of the two layouts
        // ends up visible.
        genresLayout.setVisibility(withGenres ? View.VISIBLE : View.GONE);
        w.g.c.g subtitleLayout = view.infoGroup;
        if (subtitleLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutInfoWithSubtitle");
            throw null;
        }
        boolean withSubtitle = infoModel instanceof InfoModel.InfoWithSubtitle;
        subtitleLayout.setVisibility(withSubtitle ? View.VISIBLE : View.GONE);

        if (withGenres) {
            genresLayout = view.layoutInfoWithGenres;
            if (genresLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutInfoWithGenres");
                throw null;
            }
            // A reused view still holds the children from its previous bind; without this, the
            // texts and badges would pile up.
            genresLayout.removeAllViews();
            genresLayout = view.layoutInfoWithGenres;
            if (genresLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutInfoWithGenres");
                throw null;
            }
            InfoModel.InfoWithGenres infoWithGenres = (InfoModel.InfoWithGenres) infoModel;
            String info = infoWithGenres.info;
            View infoView = s.a.a.c.h_3.invoke(s.a.a.a.a.d(s.a.a.a.a.b(genresLayout), 0));
            TextView infoText = (TextView) infoView;
            // -2 is WRAP_CONTENT, and a flex shrink of 0 keeps the info text at its full width
            // instead of letting the row squeeze it.
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(-2, -2);
            params.setFlexShrink(0.0F);
            Context context = infoText.getContext();
            params.bottomMargin = ViewUtils.dpToPx(context, 2);
            infoText.setLayoutParams(params);
            ViewExtensionsKt.setCaption(infoText);
            infoText.setTextSize(14.0F);
            // Gravity 16 centres the text vertically; with one line and an end ellipsis, a long
            // info string is cut instead of wrapping.
            infoText.setGravity(16);
            infoText.setText(info);
            infoText.setMaxLines(1);
            infoText.setEllipsize(TextUtils.TruncateAt.END);
            s.a.a.a.a.a(genresLayout, infoView);
            // Badges follow the info text in list order, each wrapped to its content and never
            // shrunk.
            for (String genre : infoWithGenres.genres) {
                FlexboxLayout badgeParent = view.layoutInfoWithGenres;
                if (badgeParent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutInfoWithGenres");
                    throw null;
                }
                View badgeView = s.a.a.c.h_3.invoke(s.a.a.a.a.d(s.a.a.a.a.b(badgeParent), 0));
                TextView badgeText = (TextView) badgeView;
                FlexboxLayout.LayoutParams badgeParams = new FlexboxLayout.LayoutParams(-2, -2);
                badgeParams.setFlexShrink(0.0F);
                badgeText.setLayoutParams(badgeParams);
                ViewExtensionsKt.setBadgeStyle(badgeText);
                badgeText.setText(genre);
                s.a.a.a.a.a(badgeParent, badgeView);
            }
            genresLayout = view.layoutInfoWithGenres;
            if (genresLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutInfoWithGenres");
                throw null;
            }
            // Runs only after the info text and every badge are in place, so it acts on the
            // complete row.
            ViewExtensionsKt.removeOverflowingChildren(genresLayout);
        } else if (withSubtitle) {
            TextView txtInfo = view.txtInfo;
            if (txtInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtInfo");
                throw null;
            }
            InfoModel.InfoWithSubtitle infoWithSubtitle = (InfoModel.InfoWithSubtitle) infoModel;
            txtInfo.setText(infoWithSubtitle.info);
            TextView txtSubtitle = view.txtSubtitle;
            if (txtSubtitle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtSubtitle");
                throw null;
            }
            txtSubtitle.setText(infoWithSubtitle.subtitle);
        }
    }

    /**
     * Builds the OverviewFeaturedView that bindHolder casts to, using the parent's context.
     */
    @Override
    public a0.a.a.a.b.b.a createHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context ctx = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "parent.context");
        return new OverviewFeaturedView(ctx);
    }

    /**
     * Throws an exception naming "headline" when the field is unset, so a bind before assignment
     * fails at once.
     */
    public final Headline getHeadline() {
        Headline headline = this.headline;
        if (headline == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headline");
            throw null;
        }

        return headline;
    }
}
