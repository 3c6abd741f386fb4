/*
 * Feeds a filterable list section with rented items and turns an item into a RentedItemEpoxyModel
 * keyed by the item's id. getModels throws if items was never assigned. buildModel passes
 * onContentClick through even when it is null, since RentedItemClickListener checks it when the
 * tap happens.
 */
package app.rented.sections;

import app.home.model.Overview;
import app.ui.carousel.models.FilterListModelBase;

import com.airbnb.epoxy.EpoxyController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.domain.Content;

public class RentedSectionModel extends FilterListModelBase {
  public List<Overview.Section.RentedItem> items;
  public Function1<? super Content, Unit> onContentClick;

  @Override
  public void buildModel(EpoxyController controller, Object item) {
    Overview.Section.RentedItem rentedItem = (Overview.Section.RentedItem) item;
    RentedItemEpoxyModel model = new RentedItemEpoxyModel();
    // The id and both setters must be applied before addTo, otherwise the mutation check in the
    // setters rejects them.
    model.id(rentedItem.id);
    model.rentedItem(rentedItem);
    model.onContentClick(onContentClick);
    model.addTo(controller);
  }

  @Override
  public List<Overview.Section.RentedItem> getModels() {
    List<Overview.Section.RentedItem> items = this.items;
    if (items == null) {
      Intrinsics.throwUninitializedPropertyAccessException("items");
    }
    return items;
  }
}
