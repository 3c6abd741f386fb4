/*
 * Epoxy model for a fixed-height spacer that adds debug checks and diffing on top of
 * SpaceModelBase. handlePreBind and handlePostBind fail if the model changed after it was added or
 * while it was being bound. equals and hashCode compare both size and sizeInDip.
 */
package app.ui.carousel.models;

import android.widget.Space;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SpaceModel extends SpaceModelBase implements GeneratedModel {

  public SpaceModel() {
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
  public void unbind(Space object) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpaceModel)) return false;
    if (!super.equals(o)) return false;

    SpaceModelBase that = (SpaceModel) o;
    if (size != that.size) return false;
    // size 8 with sizeInDip true and size 8 with sizeInDip false are different models, since only
    // the first height is converted from dp.
    if (sizeInDip != that.sizeInDip) return false;

    return true;
  }

  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + size;
    // With h the super hash, size 8 and sizeInDip true give h·31^6 + 31·8 + 1, which is h·31^6 +
    // 249.
    result = 31 * result + (sizeInDip ? 1 : 0);
    return result;
  }

  @Override
  public void handlePostBind(Object object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("SpaceModel_{");
    builder.append("size=").append(size);
    builder.append(", ").append("sizeInDip=").append(sizeInDip);
    builder.append("}");
    builder.append(super.toString());
    return builder.toString();
  }
}
