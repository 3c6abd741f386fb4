/*
 * Binds one rented item to a RentedItemHolder. It loads the content's image, shows the time until
 * expiry, and makes the holder's root view forward taps through RentedItemClickListener to
 * onContentClick. createHolder builds a new holder from the parent's context, and bindHolder
 * refills it on every bind.
 */
package app.rented.sections;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.review.ViewUtils;
import app.helpers.ViewHelpers;
import app.home.model.Overview;
import app.ui.binding.ViewBindingModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.domain.Content;

public class RentedItemModel extends ViewBindingModel {
  /**
   * rentedItem must be set before binding. onContentClick may stay null, because the click
   * listener checks it.
   */
  public Overview.Section.RentedItem rentedItem;
  public Function1<? super Content, Unit> onContentClick;

  @Override
  public void bindHolder(a0.a.a.a.b.b.a viewHolder) {
    RentedItemHolder holder = (RentedItemHolder) viewHolder;
    ImageView imgThumbnail = holder.imgThumbnail;
    if (imgThumbnail == null) {
      Intrinsics.throwUninitializedPropertyAccessException("imgThumbnail");
    }
    ViewUtils.loadImage(imgThumbnail, getRentedItem().content.image);

    TextView txtTimeLeft = holder.txtTimeLeft;
    if (txtTimeLeft == null) {
      Intrinsics.throwUninitializedPropertyAccessException("txtTimeLeft");
    }
    // Without an expiry time, the label text is set to null, which TextView shows as empty.
    // Otherwise ViewUtils turns the value into relative-time text using the holder's context.
    s.e.a.g expiresAt = getRentedItem().expiresAt;
    txtTimeLeft.setText(expiresAt != null ? ViewUtils.getRelativeTimeText(expiresAt, holder.context) : null);

    // The tap target is the view returned by getRoot, not just the thumbnail as in the live tile.
    // The listener reads the model at click time.
    ViewHelpers.clicked(holder.getRoot(), 0L, new RentedItemClickListener(this), 1);
  }

  @Override
  public a0.a.a.a.b.b.a createHolder(ViewGroup parent) {
    return new RentedItemHolder(parent.getContext());
  }

  public final Overview.Section.RentedItem getRentedItem() {
    Overview.Section.RentedItem rentedItem = this.rentedItem;
    if (rentedItem == null) {
      Intrinsics.throwUninitializedPropertyAccessException("rentedItem");
    }
    return rentedItem;
  }
}
