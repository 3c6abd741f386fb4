/*
 * Click handler for a rented item tile. It passes the rented item's content to the model's
 * onContentClick callback. A null callback is skipped without error. When the callback is set, a
 * missing rentedItem still throws through getRentedItem.
 */
package app.rented.sections;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.zenvatra.novaplus.domain.Content;

public final class RentedItemClickListener extends Lambda<Unit> implements Function1<View, Unit> {
  public final RentedItemModel model;

  public RentedItemClickListener(RentedItemModel model) {
    super(1);
    this.model = model;
  }

  @Override
  public Unit invoke(View it) {
    RentedItemModel model = this.model;
    Function1<? super Content, Unit> onContentClick = model.onContentClick;
    if (onContentClick != null) {
      onContentClick.invoke(model.getRentedItem().content);
    }
    return Unit.INSTANCE;
  }
}
