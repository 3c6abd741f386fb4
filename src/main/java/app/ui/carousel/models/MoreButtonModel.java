/*
 * Epoxy model for the More card that adds debug checks and diffing on top of MoreButtonModelBase.
 * handlePreBind and handlePostBind fail if the model changed after it was added or while it was
 * being bound. equals and hashCode compare only whether onMoreClick is set.
 */
package app.ui.carousel.models;

import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class MoreButtonModel extends MoreButtonModelBase implements GeneratedModel {

  public MoreButtonModel() {
  }


  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object boundObject, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller
  ) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(FrameLayout object) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MoreButtonModel)) return false;
    if (!super.equals(o)) return false;

    MoreButtonModelBase that = (MoreButtonModel) o;
    Object _onMoreClick = this.onMoreClick;
    boolean _thatOnMoreClickDefined = that.onMoreClick == null;
    // Two different non-null callbacks count as equal; the models differ only when one side is
    // null and the other is not.
    if (_onMoreClick == null ? !_thatOnMoreClickDefined : _thatOnMoreClickDefined) return false;

    return true;
  }

  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // With h the super hash, a set onMoreClick gives h·31^5 + 1 and an unset one gives h·31^5.
    result = 31 * result + (onMoreClick != null ?  1 : 0);
    return result;
  }

  @Override
  public void handlePostBind(Object object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("MoreButtonModel_{");
    // No fields are printed, so the braces stay empty.
    builder.append("}");
    builder.append(super.toString());
    return builder.toString();
  }
}
