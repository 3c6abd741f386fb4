/*
 * Epoxy generated-model layer over WatchingSectionBaseModel, built like WatchingItemModel. It
 * rejects changes made after the model is added or during bind, and it validates on add. Equality
 * and hashing depend on the item list and on which callbacks are present.
 */
package app.watching.section;

import android.view.View;

import java.util.List;
import java.util.Objects;

import app.home.model.Overview;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class WatchingSectionModel extends WatchingSectionBaseModel implements GeneratedModel {
    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object target, int position) {
        View view = (View) target;
        // Throws with this message if the section's state differs from the state recorded when it
        // was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(Object target) {
        // Unbinding goes to the base class's unbindView with the target cast to a View.
        super.unbindView((View) target);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof WatchingSectionModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        WatchingSectionBaseModel model = (WatchingSectionModel) other;
        Objects.requireNonNull(model);
        List<Overview.Section.WatchingItem> list = this.items;
        // The list is compared with List.equals, element by element, so any item that compares
        // unequal makes the whole section unequal and triggers a rebind.
        if (list != null ? !list.equals(model.items) : model.items != null) {
            return false;
        }
        // As in WatchingItemModel, callbacks are compared only by whether they are set.
        if ((this.onPlayClick == null) != (model.onPlayClick == null)) {
            return false;
        }
        if ((this.onDetailClick == null) != (model.onDetailClick == null)) {
            return false;
        }
        return (this.onRemoveClick == null) == (model.onRemoveClick == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        List<Overview.Section.WatchingItem> list = this.items;
        // The result expands to h·31^8 + L·31^3 + play·31² + detail·31 + remove, with int
        // wraparound. Example: a null list and no callbacks leave only h·31^8.
        return (((((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (list != null ? list.hashCode() : 0)) * 31
                + (this.onPlayClick != null ? 1 : 0)) * 31 + (this.onDetailClick != null ? 1 : 0)) * 31 + (this.onRemoveClick != null ? 1 : 0);
    }

    @Override
    public void handlePostBind(Object target, int position) {
        View view = (View) target;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        // Prints the items but none of the callbacks.
        return "WatchingSectionModel_{items=" + this.items + "}" + super.toString();
    }
}
