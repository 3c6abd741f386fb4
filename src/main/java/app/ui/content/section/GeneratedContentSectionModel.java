/*
 * Epoxy subclass of the section model that adds the value equality, hashing, bind hooks and text
 * form the controller uses. equals and hashCode cover items, showLabels, the content filters and
 * the three callbacks. Callbacks count only by whether they are set.
 */
package app.ui.content.section;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public class GeneratedContentSectionModel extends ContentSectionModel implements GeneratedModel {

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object object, int offset) {
    View view = (View) object;
    X("The model was changed between being added to the controller and being bound.", offset);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    H(controller);
  }

  @Override
  public EpoxyModel id(long id) {
    // Returns this so the generated type can be used in chained calls.
    super.id(id);
    return this;
  }

  @Override
  public void unbind(Object object) {
    View view = (View) object;
    super.unbindView(view);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GeneratedContentSectionModel)) return false;
    // Base-class state is compared first, and any mismatch there decides the result.
    if (!super.equals(o)) return false;
    GeneratedContentSectionModel that = (GeneratedContentSectionModel) o;
    Objects.requireNonNull(that);
    if (items != null ? !items.equals(that.items) : that.items != null) return false;
    if (showLabels != that.showLabels) return false;
    // A callback pair matches when both are null or both are set, so replacing one lambda with
    // another does not count as a change.
    if (onItemClick == null ? that.onItemClick != null : that.onItemClick == null) return false;
    if (onPlayClick == null ? that.onPlayClick != null : that.onPlayClick == null) return false;
    if (contentFilters != null ? !contentFilters.equals(that.contentFilters) : that.contentFilters != null) return false;
    if (onFilterClick == null ? that.onFilterClick != null : that.onFilterClick == null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // This mirrors equals, with callbacks adding only 0 or 1. For example, with null items,
    // showLabels true, null filters and no callbacks, the last six steps add 0, 1, 0, 0, 0, 0.
    int __result = super.hashCode();
    __result = 31 * __result + 0;
    __result = 31 * __result + 0;
    __result = 31 * __result + 0;
    __result = 31 * __result + 0;
    __result = 31 * __result + (items != null ? items.hashCode() : 0);
    __result = 31 * __result + (showLabels ? 1 : 0);
    __result = 31 * __result + (onItemClick == null ? 0 : 1);
    __result = 31 * __result + (onPlayClick == null ? 0 : 1);
    __result = 31 * __result + (contentFilters != null ? contentFilters.hashCode() : 0);
    __result = 31 * __result + (onFilterClick == null ? 0 : 1);
    return __result;
  }

  @Override
  public void handlePostBind(Object object, int offset) {
    View view = (View) object;
    X("The model was changed during the bind call.", offset);
  }

  @Override
  public String toString() {
    // Callbacks are left out of the text, and the base string is appended after the closing brace.
    return "ContentSectionModel_{"
        + "items=" + items
        + ", showLabels=" + showLabels
        + ", contentFilters=" + contentFilters
        + "}"
        + super.toString();
  }
}
