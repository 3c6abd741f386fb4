/*
 * Adds fluent setters, bind-time state checks and value equality to the rented item model, so that
 * an EpoxyController can add it and diff it between builds. Each setter calls onMutation before it
 * writes its field. addTo registers the model and then runs debug validation. The pre-bind and
 * post-bind hooks throw if the state differs from the state recorded when the model was added.
 */
package app.rented.sections;

import android.view.View;

import app.home.model.Overview;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.zenvatra.novaplus.domain.Content;

public class RentedItemEpoxyModel extends RentedItemModel
    implements GeneratedModel<View> {

  public RentedItemEpoxyModel() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyModel<View> id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Setters must run before addTo. onMutation comes first so that Epoxy can refuse a change to a
   * model it already holds.
   */
  public RentedItemEpoxyModel rentedItem(Overview.Section.RentedItem rentedItem) {
    onMutation();
    this.rentedItem = rentedItem;
    return this;
  }

  public RentedItemEpoxyModel onContentClick(Function1<? super Content, Unit> onContentClick) {
    onMutation();
    this.onContentClick = onContentClick;
    return this;
  }

  @Override
  public void unbind(View object) {
    super.unbind(object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RentedItemEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RentedItemEpoxyModel that = (RentedItemEpoxyModel) o;
    Overview.Section.RentedItem rentedItem = this.rentedItem;
    if (rentedItem != null ? !rentedItem.equals(that.rentedItem) : that.rentedItem != null) {
      return false;
    }
    // Only whether onContentClick is set counts. A new lambda on every build therefore does not
    // make the item look changed.
    return (onContentClick == null) == (that.onContentClick == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode() * 31;
    Overview.Section.RentedItem rentedItem = this.rentedItem;
    // Take super hash h and rented item hash r. The result is 31^6·h + 31·r + 1 when the callback
    // is set, else + 0, wrapping on int overflow. For example, h=0, r=3 and a callback give 94.
    return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (rentedItem != null ? rentedItem.hashCode() : 0)) * 31
        + (onContentClick != null ? 1 : 0);
  }

  @Override
  public String toString() {
    // The label here is used only for logging and has no effect on equality or hashing.
    return "CarouselRentedItemModel_{" +
        "rentedItem=" + rentedItem +
        "}" + super.toString();
  }
}
