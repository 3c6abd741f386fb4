/*
 * Epoxy subclass of the episode card model that adds equality, hashing, bind hooks and a text
 * form. Two instances are equal when their base state matches, their content is equal, and
 * onPlayClick is either set on both or null on both.
 */
package app.ui.content.section;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public class GeneratedEpisodeItemModel extends EpisodeItemModel implements GeneratedModel {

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
    // Returns this so the generated type can keep being used in chained calls.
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
    if (!(o instanceof GeneratedEpisodeItemModel)) return false;
    if (!super.equals(o)) return false;
    GeneratedEpisodeItemModel that = (GeneratedEpisodeItemModel) o;
    Objects.requireNonNull(that);
    if (content != null ? !content.equals(that.content) : that.content != null) return false;
    // Any two non-null callbacks match, so a new handler alone does not mark the model as changed.
    if (onPlayClick == null ? that.onPlayClick != null : that.onPlayClick == null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next part; onPlayClick adds 1 when set and 0 when
    // null, which matches equals.
    int __result = super.hashCode();
    __result = 31 * __result + 0;
    __result = 31 * __result + 0;
    __result = 31 * __result + 0;
    __result = 31 * __result + 0;
    __result = 31 * __result + (content != null ? content.hashCode() : 0);
    __result = 31 * __result + (onPlayClick == null ? 0 : 1);
    return __result;
  }

  @Override
  public void handlePostBind(Object object, int offset) {
    View view = (View) object;
    X("The model was changed during the bind call.", offset);
  }

  @Override
  public String toString() {
    // Only content is printed; onPlayClick is left out.
    return "EpisodeItemModel_{"
        + "content=" + content
        + "}"
        + super.toString();
  }
}
