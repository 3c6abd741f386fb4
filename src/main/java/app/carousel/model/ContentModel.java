/*
 * Epoxy model for one content row. Its chained setters store the item, the edit flag and the click
 * callbacks, and each setter calls onMutation before writing, so Epoxy can catch changes made once
 * the model is in a controller. The pre- and post-bind hooks check that state again around
 * binding, and ContentModelBase does the binding itself. equals and hashCode compare the item and
 * edit flag by value but the callbacks only by presence, which decides what Epoxy counts as a
 * change.
 */
package app.carousel.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.zenvatra.novaplus.domain.Content;

public class ContentModel
    extends ContentModelBase
    implements ContentModelBuilder, GeneratedModel<View> {

  public ContentModel() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // Compares the model's state with the state recorded when it was added; if a setter ran in
    // between, the check fails with this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for the state checks that handlePreBind and handlePostBind run later.
    addWithDebugValidation(controller);
  }

  @Override
  public ContentModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(View view) {
    super.unbind(view);
  }

  @Override
  public ContentModel setOnClick(Function1<? super Content, Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public ContentModel setOnLongClick(Function1<? super Content, Unit> onLongClick) {
    onMutation();
    this.onLongClick = onLongClick;
    return this;
  }

  @Override
  public ContentModel setEditMode(boolean editMode) {
    onMutation();
    this.editMode = editMode;
    return this;
  }

  @Override
  public ContentModel setContent(Content content) {
    onMutation();
    this.content = content;
    return this;
  }

  @Override
  public ContentModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public String toString() {
    return "ContentModel_{"
        + "content=" + content
        + ", editMode=" + editMode
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ContentModel)) return false;
    if (!super.equals(o)) return false;
    ContentModel that = (ContentModel) o;
    if (content != null ? !content.equals(that.content) : that.content != null) return false;
    if (editMode != that.editMode) return false;
    // Callbacks count only as null or non-null. Two models with the same content, editMode true
    // and two different non-null onClick lambdas are equal, so swapping only a lambda is not seen
    // as a change.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    if ((onLongClick == null) != (that.onLongClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four constant slots precede the property hashes
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Mirrors equals: each present callback adds 1 whatever function it holds, so equal models
    // always hash alike.
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (editMode ? 1 : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    result = 31 * result + (onLongClick != null ? 1 : 0);
    return result;
  }
}
