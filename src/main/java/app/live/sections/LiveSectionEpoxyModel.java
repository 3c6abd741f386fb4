/*
 * Adds a fluent id, bind-time state checks and value equality to the live channel carousel
 * section, so that an EpoxyController can add it and diff it between builds. It defines no setters
 * of its own. Callers assign items and onPlayClick directly on the fields inherited from
 * LiveSectionModel.
 */
package app.live.sections;

import android.view.View;

import app.download.LiveChannel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;

public class LiveSectionEpoxyModel extends LiveSectionModel
    implements GeneratedModel<View> {

  public LiveSectionEpoxyModel() {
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
    if (!(o instanceof LiveSectionEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LiveSectionEpoxyModel that = (LiveSectionEpoxyModel) o;
    List<LiveChannel> items = this.items;
    // Sections are equal only when their channel lists are equal element by element, so a change
    // to any channel marks the whole section as changed. The callback counts only by whether it is
    // set.
    if (items != null ? !items.equals(that.items) : that.items != null) {
      return false;
    }
    return (onPlayClick == null) == (that.onPlayClick == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode() * 31;
    List<LiveChannel> items = this.items;
    // Take super hash h and list hash L. The result is 31^6·h + 31·L + 1 when onPlayClick is set,
    // else + 0, in wrapping int arithmetic. An empty list has L = 1, so with h=0 and a callback
    // set the result is 32.
    return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (items != null ? items.hashCode() : 0)) * 31
        + (onPlayClick != null ? 1 : 0);
  }

  @Override
  public String toString() {
    return "LiveSectionModel_{" +
        "items=" + items +
        "}" + super.toString();
  }
}
