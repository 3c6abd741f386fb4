/*
 * Builds the view tree for one rented title tile in code. A fixed 132×184dp rounded card holds a
 * vertical layout. In that layout a thumbnail takes all the height the label leaves, and a centred
 * expiry label carries a tinted icon. The thumbnail and label are kept for RentedItemModel to
 * fill. Unlike the live tile, the card itself is the root that is returned, so the label sits
 * inside the card.
 */
package app.rented.sections;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.review.ViewUtils;
import app.ui.dsl.ViewBuildersKt;
import app.helpers.ViewHelpers;
import app.ui.extensions.ViewExtensionsKt;
import app.ui.views.CardLayout;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;

public final class RentedItemHolder extends a0.a.a.a.b.b.a {
  public ImageView imgThumbnail;
  public TextView txtTimeLeft;

  public RentedItemHolder(Context context) {
    super(context);
  }

  @Override
  public View createView(AnkoContext<? extends Context> ui) {
    CardLayout card = new CardLayout(
        AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ui), 0));

    int cardWidth = ViewExtensionsKt.dp(card.getContext(), 132);
    int cardHeight = ViewExtensionsKt.dp(card.getContext(), 184);
    // The card is the root, so it gets plain ViewGroup params rather than those of a particular
    // parent layout.
    card.setLayoutParams(new ViewGroup.LayoutParams(cardWidth, cardHeight));
    card.setCardElevation(0.0F);
    // The card is flat with 8dp rounded corners. Its foreground comes from the
    // selectableItemBackground attribute, so press feedback covers the whole tile.
    card.setRadius(ViewExtensionsKt.dp(card.getContext(), 8));

    card.setCardBackgroundColor(ViewHelpers.etxR(card, net.zenvatra.voyo.sk.R.color.primary));
    card.setForeground(ViewHelpers.ta(card, com.dorsalin.sdk.R.attr.selectableItemBackground));

    View layoutView = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY()
        .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(card), 0));
    _LinearLayout verticalLayout = (_LinearLayout) layoutView;

    AppCompatImageView thumbnail = ViewBuildersKt.imageView(verticalLayout, null, 1);
    // With height 0 and weight 1, LinearLayout measures the label first and gives the thumbnail
    // the rest. For example, a label 30dp tall leaves 154dp of the 184dp card for the image.
    thumbnail.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0F));
    this.imgThumbnail = thumbnail;

    View textView = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW()
        .invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(verticalLayout), 0));
    TextView timeLeft = (TextView) textView;
    ViewUtils.tinyLine(timeLeft);
    // The expiration icon is a compound drawable with a 4dp gap to the text. The 8dp horizontal
    // and 6dp vertical padding add 12dp to the label's height.
    ViewHelpers.setDrawableTinted(timeLeft, net.zenvatra.voyo.sk.R.drawable.ic_expiration);
    timeLeft.setCompoundDrawablePadding(ViewExtensionsKt.dp(timeLeft.getContext(), 4));
    ViewExtensionsKt.setPaddingHorizontal(timeLeft, ViewExtensionsKt.dp(timeLeft.getContext(), 8));
    ViewExtensionsKt.setPaddingVertical(timeLeft, ViewExtensionsKt.dp(timeLeft.getContext(), 6));
    AnkoInternals.INSTANCE.addView(verticalLayout, textView);

    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    );
    // The label wraps its content and is centred across the card's width.
    params.gravity = Gravity.CENTER_HORIZONTAL;
    timeLeft.setLayoutParams(params);
    this.txtTimeLeft = timeLeft;

    AnkoInternals.INSTANCE.addView(card, layoutView);
    AnkoInternals.INSTANCE.addView(ui, card);
    return card;
  }
}
