/*
 * Builds the view tree for one live channel tile in code and keeps the thumbnail and the two text
 * views for the binding model to fill. The root is a vertical column. It holds a fixed-size
 * rounded card, with the thumbnail filling the card and a play icon overlaid at the bottom-end
 * corner. Below the card come a title label and a smaller channel label. The three view fields
 * stay null until createView runs, which is why LiveItemModel checks them before use.
 */
package app.live.sections;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.review.ViewUtils;
import app.ui.dsl.ViewBuildersKt;
import app.helpers.ViewHelpers;
import app.ui.extensions.ViewExtensionsKt;
import app.ui.views.CardLayout;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;

public final class LiveItemHolder extends a0.a.a.a.b.b.a {
    /**
     * Assigned only inside createView. LiveItemModel.bindHolder throws an uninitialized-property
     * exception if it reads one while it is still null.
     */
    public ImageView imgThumbnail;
    public TextView txtTitle;
    public TextView txtChannel;

    public LiveItemHolder(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        // Each child is created from its parent's context, so styling carried by a parent's
        // context reaches the views built inside it.
        View rootView = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0));
        _LinearLayout verticalLayout = (_LinearLayout) rootView;

        CardLayout card = new CardLayout(
                AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(verticalLayout), 0));
        // The card is flat, with an 8dp corner radius and the primary colour. Its foreground comes
        // from the selectableItemBackground theme attribute, so press feedback is drawn over the
        // thumbnail rather than hidden under it.
        card.setCardElevation(0.0F);
        card.setRadius(ViewExtensionsKt.dp(card.getContext(), 8));
        card.setCardBackgroundColor(ViewHelpers.etxR(card, net.zenvatra.voyo.sk.R.color.primary));
        card.setForeground(ViewHelpers.ta(card, com.dorsalin.sdk.R.attr.selectableItemBackground));

        // A FrameLayout inside the card lets the play icon overlap the thumbnail. Later children
        // are drawn above earlier ones, so the thumbnail must be created before the icon.
        View frameView = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT()
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(card), 0));
        _FrameLayout frameLayout = (_FrameLayout) frameView;

        // The thumbnail fills the whole frame. It is kept because bindHolder loads the current
        // programme image into it and makes it the click target.
        AppCompatImageView thumbnail = ViewBuildersKt.imageView(frameLayout, null, 1);
        thumbnail.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        ));
        this.imgThumbnail = thumbnail;

        // The play icon is 32×32dp and is not kept in a field, so binding never touches it.
        View playIcon = ViewBuildersKt.drawableImageView(frameLayout, net.zenvatra.voyo.sk.R.drawable.ic_play, null, 2);
        int iconWidth = ViewExtensionsKt.dp(frameLayout.getContext(), 32);
        int iconHeight = ViewExtensionsKt.dp(frameLayout.getContext(), 32);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(iconWidth, iconHeight);
        // The end margin and END gravity mirror in right-to-left layouts, placing the icon 12dp
        // from the trailing edge and 16dp above the bottom.
        iconParams.setMarginEnd(ViewExtensionsKt.dp(frameLayout.getContext(), 12));
        iconParams.bottomMargin = ViewExtensionsKt.dp(frameLayout.getContext(), 16);
        iconParams.gravity = Gravity.BOTTOM | Gravity.END;
        playIcon.setLayoutParams(iconParams);

        // The card must already be inside the column when it gets LinearLayout params, because the
        // column is its parent. The card is fixed at 200×134dp whatever the thumbnail size.
        AnkoInternals.INSTANCE.addView(card, frameView);
        AnkoInternals.INSTANCE.addView(verticalLayout, card);
        int cardWidth = ViewExtensionsKt.dp(verticalLayout.getContext(), 200);
        int cardHeight = ViewExtensionsKt.dp(verticalLayout.getContext(), 134);
        card.setLayoutParams(new LinearLayout.LayoutParams(cardWidth, cardHeight));

        // One TextView factory serves both labels, and each invoke creates a separate view.
        Function1<Context, TextView> textViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();

        View titleView = textViewFactory
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(verticalLayout), 0));
        // The title is styled by singleLineAccent, wraps its content and sits 12dp below the card.
        ViewUtils.singleLineAccent((TextView) titleView);
        AnkoInternals.INSTANCE.addView(verticalLayout, titleView);
        TextView title = (TextView) titleView;
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        titleParams.topMargin = ViewExtensionsKt.dp(verticalLayout.getContext(), 12);
        title.setLayoutParams(titleParams);
        this.txtTitle = title;

        View channelView = textViewFactory
                .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(verticalLayout), 0));
        // The channel name uses the tinySingleline style and sits 2dp under the title.
        ViewUtils.tinySingleline((TextView) channelView);
        AnkoInternals.INSTANCE.addView(verticalLayout, channelView);
        TextView channel = (TextView) channelView;
        LinearLayout.LayoutParams channelParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        channelParams.topMargin = ViewExtensionsKt.dp(verticalLayout.getContext(), 2);
        channel.setLayoutParams(channelParams);
        this.txtChannel = channel;

        // The column is attached to the Anko UI context and returned as the item's view.
        AnkoInternals.INSTANCE.addView(ui, rootView);
        return (LinearLayout) rootView;
    }
}
