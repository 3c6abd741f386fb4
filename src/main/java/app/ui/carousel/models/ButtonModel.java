/*
 * Epoxy model for the text button that adds change tracking, diffing and debug checks on top of
 * ButtonModelBase. The builder setters call onMutation before writing a field, and handlePreBind
 * and handlePostBind check that no change happened after the model was added or while it was being
 * bound. equals and hashCode decide when Epoxy treats two button models as the same content.
 */
package app.ui.carousel.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ButtonModel extends ButtonModelBase implements GeneratedModel, ButtonModelBuilder {

  public ButtonModel() {
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object boundObject, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ButtonModelBuilder onClick(Function0<Unit> function) {
    // Called before the write so that Epoxy can report changes made after the model was added to a
    // controller.
    onMutation();
    onClick = function;
    return this;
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
    if (!(o instanceof ButtonModel)) return false;
    if (!super.equals(o)) return false;

    ButtonModelBase that = (ButtonModel) o;
    if (!(text == null ? that.text == null : text.equals(that.text))) return false;
    Object _onClick = this.onClick;
    boolean _thatOnClickDefined = that.onClick == null;
    // Only whether each onClick is null is compared, so two different non-null callbacks count as
    // equal and a new lambda alone does not make the models differ.
    if (_onClick == null ? !_thatOnClickDefined : _thatOnClickDefined) return false;

    return true;
  }

  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (text != null ?  text.hashCode() : 0);
    // Mirrors equals: onClick adds 1 only when it is set. With h the super hash, a null text and a
    // set onClick, the result is h·31^6 + 1.
    result = 31 * result + (onClick != null ?  1 : 0);
    return result;
  }

  @Override
  public void handlePostBind(Object object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ButtonModelBuilder textString(String string) {
    onMutation();
    text = string;
    return this;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("ButtonModel_{");
    builder.append("text=").append(text);
    builder.append("}");
    // text is printed, but onClick is not.
    builder.append(super.toString());
    return builder.toString();
  }
}
