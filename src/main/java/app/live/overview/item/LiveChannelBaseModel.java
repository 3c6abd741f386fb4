/*
 * Binds one LiveChannel into a LiveChannelView for an Epoxy-style list: Z builds a fresh view from
 * the parent's context, and Y fills it from the channel's currentlyPlaying and nextShow content.
 * Both liveChannel and the view's fields must be set before Y runs; each missing one ends in i.l
 * with its name and a throw. Y also hides the not-available label and attaches PlayClickLambda
 * handlers to the card and the play button.
 */
package app.live.overview.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.download.LiveChannel;
import app.ui.extensions.ViewExtensionsKt;

import c0.p;
import c0.x.b.l;
import app.collections.i;

import net.zenvatra.novaplus.domain.Content;
import net.zenvatra.voyo.sk.R;

import s.e.a.g;

import unnamed.PlayClickLambda;

public class LiveChannelBaseModel extends a0.a.a.a.c.a {
    /**
     * Must be set before binding; getLiveChannel throws while it is still null.
     */
    public LiveChannel liveChannel;
    /**
     * Not called in this class; the PlayClickLambda instances built in Y receive this model
     * instead.
     */
    public l<? super LiveChannel, p> clickListener;

    @Override
    public void Y(a0.a.a.a.b.b.a holder) {
        LiveChannelView liveChannelView = (LiveChannelView) holder;
        i.e(liveChannelView, "<this>");
        Content nextShow = getLiveChannel().nextShow;
        // Stays null when there is no next show, which later hides the whole next-show layout.
        String nextShowTitle = null;
        if (nextShow != null) {
            nextShowTitle = nextShow.title;
        }
        ImageView thumbnail = liveChannelView.getThumbnail();
        Content content = getLiveChannel().currentlyPlaying;
        String imageUrl = content == null ? null : content.image;
        // falls back to the channel's own image when the current show has none
        ViewExtensionsKt.loadImage(thumbnail, imageUrl == null ? getLiveChannel().logo : imageUrl);
        View notAvailable = liveChannelView.notAvailableText;
        if (notAvailable != null) {
            // 8 is View.GONE and 0 is View.VISIBLE, so the not-available label is hidden on every
            // bind by this model.
            notAvailable.setVisibility(8);
            TextView currentlyPlayingText = liveChannelView.getCurrentlyPlayingText();
            Content content1 = getLiveChannel().currentlyPlaying;
            currentlyPlayingText.setText(content1 == null ? null : content1.title);
            View currentlyPlayingView = liveChannelView.getCurrentlyPlayingText();
            Content content2 = getLiveChannel().currentlyPlaying;
            String currentTitle;
            // The title view is visible only when currentlyPlaying exists and its title is
            // non-null and not flagged by c0.d0.i.m; the text itself is set even when the view is
            // hidden.
            boolean hasCurrentTitle = content2 != null && (currentTitle = content2.title) != null && !c0.d0.i.m(currentTitle);
            currentlyPlayingView.setVisibility(hasCurrentTitle ? 0 : 8);
            TextView timeText = liveChannelView.getCurrentlyPlayingTimeText();
            Content content3 = getLiveChannel().currentlyPlaying;
            String showTime;
            // With no current show the time text becomes null; otherwise a missing start or end
            // time is passed as a null format argument, and the string is still formatted.
            if (content3 == null) {
                showTime = null;
            } else {
                Context context = liveChannelView.b_5;
                Object[] formatArgs = new Object[2];
                g startTime = content3.startAt;
                formatArgs[0] = startTime == null ? null : ViewExtensionsKt.formatTime(startTime);
                g endTime = content3.endAt;
                formatArgs[1] = endTime == null ? null : ViewExtensionsKt.formatTime(endTime);
                showTime = context.getString(R.string.overview_live_tv_show_time_format, formatArgs);
            }
            timeText.setText(showTime);
            TextView timeTextView = liveChannelView.getCurrentlyPlayingTimeText();
            // Visibility depends only on currentlyPlaying being non-null, so a show without start
            // and end times still shows its formatted text.
            timeTextView.setVisibility(getLiveChannel().currentlyPlaying != null ? 0 : 8);
            TextView nextShowText = liveChannelView.nextShowText;
            // A null view field means the LiveChannelView layout was never built; i.l gets the
            // field's name and the method throws.
            if (nextShowText == null) {
                i.l("txtNextShow");
                throw null;
            }
            nextShowText.setText(nextShowTitle);
            View nextShowLayout = liveChannelView.nextShowLayout;
            if (nextShowLayout == null) {
                i.l("layoutNextShow");
                throw null;
            }
            // Uses the same non-null and c0.d0.i.m test as the current title, so label and title
            // of the next show hide together.
            nextShowLayout.setVisibility(nextShowTitle != null && !c0.d0.i.m(nextShowTitle) ? 0 : 8);
            CardView currentShowCard = liveChannelView.currentShowCard;
            if (currentShowCard != null) {
                // Card and play button each get a PlayClickLambda holding this model, told apart
                // only by the first argument, 0 or 1.
                x.l.a.n.a.c.Q0(currentShowCard, 0L, new PlayClickLambda(0, this), 1);
                ImageView playButton = liveChannelView.playButton;
                if (playButton != null) {
                    x.l.a.n.a.c.Q0(playButton, 0L, new PlayClickLambda(1, this), 1);
                } else {
                    i.l("imgPlay");
                    throw null;
                }
            } else {
                i.l("cardCurrentShow");
                throw null;
            }
        } else {
            i.l("txtNotAvailable");
            throw null;
        }
    }

    @Override
    public a0.a.a.a.b.b.a Z(ViewGroup parent) {
        i.e(parent, "parent");
        Context context = parent.getContext();
        i.d(context, "parent.context");
        return new LiveChannelView(context);
    }

    /**
     * Non-null accessor used throughout Y; an unset channel ends in i.l("liveChannel") and a
     * throw.
     */
    public final LiveChannel getLiveChannel() {
        LiveChannel liveChannel = this.liveChannel;
        if (liveChannel != null) {
            return liveChannel;
        }
        i.l("liveChannel");
        throw null;
    }
}
