/*
 * Epoxy model for a section title that adds debug checks and diffing on top of TitleModelBase.
 * handlePreBind and handlePostBind fail if the model changed after it was added or while it was
 * being bound. equals and hashCode compare the title text.
 */
package app.ui.carousel.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class TitleModel extends TitleModelBase implements GeneratedModel {


  public TitleModel() {
  }

  /**
   * Passes on a view id, which TitleModelBase.bindHolder sets on the title TextView.
   */
  public TitleModel(Integer id) {
    super(id);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object boundObject, int position) {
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
  public void unbind(View object) {
    super.unbindView(object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TitleModel)) return false;
    if (!super.equals(o)) return false;

    TitleModelBase that = (TitleModel) o;
    // Titles are compared by value, and two null titles count as equal.
    if (!(title == null ? that.title == null : title.equals(that.title))) return false;

    return true;
  }

  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // With h the super hash and a null title, the result is h·31^5; a non-null title adds its own
    // hash.
    result = 31 * result + (title != null ?  title.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePostBind(Object object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("TitleModel_{");
    builder.append("title=").append(title);
    builder.append("}");
    builder.append(super.toString());
    return builder.toString();
  }
}
