/*
 * Adds a fluent id, bind-time state checks and value equality to the rented titles section, so
 * that an EpoxyController can add it and diff it. Besides the items and onContentClick declared by
 * RentedSectionModel, it also compares, hashes and prints the contentFilters and onFilterClick
 * fields reachable from its base. It has no setters, so callers assign all four fields directly.
 */
package app.rented.sections;

import android.view.View;

import app.home.model.Overview;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;

public class RentedSectionEpoxyModel extends RentedSectionModel
    implements GeneratedModel<View> {

  public RentedSectionEpoxyModel() {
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

  @Override
  public void unbind(View object) {
    super.unbind(object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RentedSectionEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RentedSectionEpoxyModel that = (RentedSectionEpoxyModel) o;
    List<Overview.Section.RentedItem> items = this.items;
    // Fields are compared in order. The items lists are compared element by element.
    // onContentClick counts only by whether it is set. contentFilters are compared by equals, and
    // onFilterClick again by whether it is set.
    if (items != null ? !items.equals(that.items) : that.items != null) {
      return false;
    }
    if ((onContentClick == null) != (that.onContentClick == null)) {
      return false;
    }
    Overview.Section.ContentFilters contentFilters = this.contentFilters;
    if (contentFilters != null ? !contentFilters.equals(that.contentFilters) : that.contentFilters != null) {
      return false;
    }
    return (onFilterClick == null) == (that.onFilterClick == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode() * 31;
    List<Overview.Section.RentedItem> items = this.items;
    // Take super hash h, list hash I, filters hash F, and cc and fc as 1 or 0 for whether each
    // callback is set. The result is 31^8·h + 31^3·I + 31^2·cc + 31·F + fc. For h=0, an empty
    // list, both callbacks set and F=0, that is 29791 + 961 + 1 = 30753.
    int partial = ((((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (items != null ? items.hashCode() : 0)) * 31
        + (onContentClick != null ? 1 : 0)) * 31;
    Overview.Section.ContentFilters contentFilters = this.contentFilters;
    return (partial + (contentFilters != null ? contentFilters.hashCode() : 0)) * 31 + (onFilterClick != null ? 1 : 0);
  }

  @Override
  public String toString() {
    // The text includes items and filters but not the two callbacks.
    return "RentedSectionModel_{" +
        "items=" + items +
        ", contentFilters=" + contentFilters +
        "}" + super.toString();
  }
}
