/*
 * Auto-play overlay that shows the next item. onCreateView picks the movie or episode layout from
 * the MediaInfo argument. bind registers countdownListener with the provider's NextPlayController
 * and fills the title, thumbnail, info and subtitle from the controller's next MediaInfo. unbind
 * removes the listener again. While the listener is registered, each countdown tick rewrites the
 * countdown text.
 */
package app.nova.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import lib.ott.player.listener.NextPlayListener;
import app.nova.fade.CollectionUtils;

import com.evnorix.ottplayer.MediaProvider;
import com.evnorix.ottplayer.NextPlayController;
import com.evnorix.ottplayer.model.MediaInfo;

import java.util.Calendar;
import java.util.Date;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.voyo.sk.R;

import x.g.b.e.j.a.j23;

public final class NextPlayOverlayFragment extends BaseOverlayFragment {
    public static final int DEFAULT_FLAGS;
    /**
     * Set only by bind, and only when the provider supplies a controller.
     */
    public NextPlayController nextPlayController;
    /**
     * Each view is looked up by id through a Lazy, so it can only be read once the fragment's view
     * exists.
     */
    public final Lazy exitButton = CollectionUtils.bindView(this, R.id.play_next_exit);
    public final Lazy countdownView = CollectionUtils.bindView(this, R.id.play_next_countdown);
    public final Lazy titleView = CollectionUtils.bindView(this, R.id.play_next_title);
    public final Lazy subtitleView = CollectionUtils.bindView(this, R.id.play_next_subtitle);
    public final Lazy infoView = CollectionUtils.bindView(this, R.id.play_next_info);
    public final     Lazy thumbnailView =     CollectionUtils.bindView(    this,     R.id.play_next_thumbnail);
    public final Lazy nextTouchArea = CollectionUtils.bindView(this, R.id.play_next_next_touch);
    /**
     * keepsVisible returns this value.
     */
    public final boolean alwaysVisible = true;
    public final View.OnClickListener clickListener = new PlayNextClickListener(this);
    public final NextPlayListener countdownListener = new NextPlayListener() {

        @Override
        public void onNextPlayEvent(NextPlayEvent event, MediaInfo mediaInfo) {
        }

        @Override
        public void onCountdownTick(long position, long duration) {
            if (NextPlayOverlayFragment.this.getContext() != null) {
                // The 500 ms offset plus ceil rounds up. For example, 6700 ms left gives 7200 /
                // 1000 = 7.2, which becomes 8. With 0 ms left the result is 0.5, which becomes 1.
                int seconds = (int) (float) Math.ceil((duration - position + 500) / 1000.0F);
                // seconds chooses the plural form and also fills the format argument.
                String countdownText = NextPlayOverlayFragment.this.getResources().getQuantityString(R.plurals.nova_auto_play_next_countdown, seconds,
                        new Object[]{Integer.valueOf(seconds)});
                ((TextView) NextPlayOverlayFragment.this.countdownView.getValue()).setText(CollectionUtils.formatText(countdownText));
            }
        }
    };

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public void unbind() {
        NextPlayController nextPlayController;
        // unbind looks the controller up again from the provider rather than using the stored
        // field.
        MediaProvider mediaProvider = getPlayer().getMediaProvider2();
        nextPlayController = mediaProvider == null ? null : mediaProvider.getNextPlayController();
        if (nextPlayController != null) {
            CollectionUtils.removeListener(nextPlayController.getListeners(),  countdownListener);
        }
    }

    @Override
    public boolean keepsVisible() {
        return alwaysVisible;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MediaInfo mediaInfo;
        int layoutResId;
        Bundle args = this.getArguments();
        // With no arguments or no parcel under this key, mediaInfo stays null and the code below
        // throws.
        mediaInfo = args == null ? null :(MediaInfo) args.getParcelable("PlayNextFragment::ARG_MEDIA_INFO");
        if (mediaInfo != null) {
            // Only MOVIE and EPISODE have a layout; any other category throws
            // IllegalStateException.
            if (mediaInfo.productCategory == MediaInfo.ProductCategory.MOVIE) {
                layoutResId = R.layout.nova_fragment_play_next_movie;
            } else if (mediaInfo.productCategory == MediaInfo.ProductCategory.EPISODE) {
                layoutResId = R.layout.nova_fragment_play_next_episode;
            } else {
                throw new IllegalStateException(
                        x.b.b.a.a.X("Invalid productCategory '")
                                .append(mediaInfo.productCategory)
                                .append('\'')
                                .toString()
                                .toString());
            }
            return inflater.inflate(layoutResId, container, false);
        } else {
            throw new IllegalStateException("Missing MediaInfo".toString());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root view, the exit button and the touch area all share one click listener.
        view.setOnClickListener(clickListener);
        ((View) exitButton.getValue()).setOnClickListener(clickListener);
        ((View) nextTouchArea.getValue()).setOnClickListener(clickListener);
    }

    @Override
    public void bind() {
        final MediaProvider mediaProvider;
        MediaInfo nextMediaInfo;
        ((View) exitButton.getValue()).setVisibility(getPlayer().isFullscreen() ? 0 : 8);
        NextPlayController nextPlayController;
        mediaProvider = getPlayer().getMediaProvider2();
        nextPlayController = mediaProvider == null ? null : mediaProvider.getNextPlayController();
        // Without a controller, bind returns before registering the listener and before showing
        // the controls.
        if (nextPlayController == null) {
            return;
        } else {
            this.nextPlayController = nextPlayController;
            nextPlayController.getListeners().add(this.countdownListener);
        }
        nextPlayController = this.nextPlayController;
        nextMediaInfo = nextPlayController.getNextMediaInfo();
        // If there is no next item, the listener stays registered but the views keep their
        // inflated content and the controls are not shown.
        if (nextMediaInfo == null) {
            return;
        }
        if (nextMediaInfo.productCategory == MediaInfo.ProductCategory.MOVIE) { //movie info
            ((TextView) titleView.getValue()).setText(nextMediaInfo.getDisplayTitle());
            ((ImageView) thumbnailView.getValue()).setImageBitmap(nextMediaInfo.thumbnail);
            String details = "";
            final Date premiereDate;
            if ((premiereDate = nextMediaInfo.premiereDate) != null) { //premiere info
                final Calendar calendar;
                (calendar = Calendar.getInstance()).setTime(premiereDate);
                // Field 1 is Calendar.YEAR, so the details text starts with the premiere year.
                details = Intrinsics.stringPlus(details, calendar.get(1));
            }
            final Number totalDuration;
            if ((totalDuration = nextMediaInfo.totalDuration) != null) { //total duration info
                final long duration;
                final String hourFormat, minFormat;
                duration = totalDuration.longValue();
                hourFormat = this.getResources()
                        .getString(
                        R.string.nova_auto_play_next_duration_hours_minutes_format
                );
                minFormat = this.getResources().getString(R.string.nova_auto_play_next_duration_minutes_format);
                // The separator is added only when something comes before it, so the parts join as
                // year, duration and age with no leading bar.
                if (details.length() > 0) {
                    details = Intrinsics.stringPlus(details, "  |  ");
                }
                details = Intrinsics.stringPlus(details, j23.d1(duration, hourFormat, minFormat, null, 8));
            }
            final Number ageLimit;
            if ((ageLimit = nextMediaInfo.ageLimit) != null) { //age limit info
                final int limit = ageLimit.intValue();
                if (details.length() > 0) {
                    details = Intrinsics.stringPlus(details, "  |  ");
                }
                // The age is written as a number followed by "+". For example, a year plus age 12
                // with no duration gives "<year>  |  12+".
                details = (details + limit)    + "+";
            }
            // If no parts were collected, the info line is hidden instead of showing an empty
            // string.
            if (details.length() > 0) { //details info
                this.getInfoView().setText(details);
                this.getInfoView().setVisibility(0);
            } else {
                this.getInfoView().setVisibility(8);
            }
            // The subtitle shows the annotation when there is one and is hidden otherwise.
            if (nextMediaInfo.annotation != null) { //annotation info
                this.getSubtitleView().setText(nextMediaInfo.annotation);
                this.getSubtitleView().setVisibility(0);
            } else {
                this.getSubtitleView().setVisibility(8);
            }
        } else if (nextMediaInfo.productCategory == MediaInfo.ProductCategory.EPISODE) {
            ((TextView) titleView.getValue()).setText(nextMediaInfo.episodeTitle);
            // In the episode layout the subtitle and info views keep their visibility; only their
            // text changes.
            this.getSubtitleView().setText(nextMediaInfo.getDisplayTitle());
            this.getInfoView().setText(nextMediaInfo.seriesTitle);
            ((ImageView) thumbnailView.getValue()).setImageBitmap(nextMediaInfo.thumbnail);
        } else {
            // Any other category leaves the views unfilled and the controls untouched.
            return;
        }
        // The controls are shown only after the content has been filled in.
        this.getController().setControlsVisible(true, true);
    }

    public final TextView getInfoView() {
        return (TextView) this.infoView.getValue();
    }

    public final TextView getSubtitleView() {
        return (TextView) this.subtitleView.getValue();
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public boolean isDismissOnTap() {
        return false;
    }
}
