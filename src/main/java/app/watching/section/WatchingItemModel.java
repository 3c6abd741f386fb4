/*
 * Epoxy generated-model layer over WatchingItemBaseModel. It checks that the model is not changed
 * after being added or during bind, and it registers itself with debug validation when added. Its
 * equality and hashing let Epoxy's diffing decide when an item needs rebinding.
 */
package app.watching.section;

import android.view.View;

import java.util.Objects;

import app.home.model.Overview;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class WatchingItemModel extends WatchingItemBaseModel implements GeneratedModel {
    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object target, int position) {
        View view = (View) target;
        // If the model's state differs from when it was added to the controller, this throws with
        // the given message and position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo runs before addWithDebugValidation, so validation sees the model already
        // added.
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
        super.a0((View) target);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof WatchingItemModel)) {
            return false;
        }
        // Base-class state is compared first, and any difference there ends the comparison.
        if (!super.equals(other)) {
            return false;
        }
        WatchingItemBaseModel model = (WatchingItemModel) other;
        Objects.requireNonNull(model);
        Overview.Section.WatchingItem watchingItem = this.watchingItem;
        // Items are compared with their own equals, so two null items count as equal.
        if (watchingItem != null ? !watchingItem.equals(model.watchingItem) : model.watchingItem != null) {
            return false;
        }
        // Callbacks count only by presence, not identity. Swapping one lambda for a new instance
        // therefore leaves the models equal and causes no rebind.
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
        Overview.Section.WatchingItem watchingItem = this.watchingItem;
        // The item hash and one flag per callback (1 when set, 0 when null) are folded in with
        // factor 31. This matches equals, so equal models hash alike. The four "+ 0" terms add
        // nothing.
        return (((((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (watchingItem != null ? watchingItem.hashCode() : 0)) * 31
                + (this.onPlayClick != null ? 1 : 0)) * 31 + (this.onDetailClick != null ? 1 : 0)) * 31 + (this.onRemoveClick != null ? 1 : 0);
    }

    @Override
    public void handlePostBind(Object target, int position) {
        View view = (View) target;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        // Only the item is printed; the callbacks are left out.
        return "WatchingItemModel_{watchingItem=" + this.watchingItem + "}" + super.toString();
    }
}
