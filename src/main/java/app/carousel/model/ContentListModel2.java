/*
 * Epoxy model that implements ContentListBuilder on top of ContentListModel, storing the content
 * list and click callback and using the title as the model id. Setters call T() before writing
 * their field and return the model for chaining. equals and hashCode compare the list by value and
 * the callback only by presence. The pre-bind and post-bind hooks check that this state did not
 * change after the model was added or while it was being bound.
 */
package app.carousel.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.zenvatra.novaplus.domain.Content;

public class ContentListModel2 extends ContentListModel implements GeneratedModel, ContentListBuilder {

  @Override
  public ContentListBuilder contentList(List<Content> contentList) {
    T();
    this.contentList = contentList;
    return this;
  }

  @Override
  public void G(x.a.a.n controller) {
    controller.addInternal(this);
    H(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Object object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ContentListBuilder title(CharSequence title) {
    // The title is turned into the Epoxy id rather than stored.
    id(title);
    return this;
  }

  @Override
  public ContentListBuilder onClick(Function1<? super Content, Unit> onClick) {
    T();
    this.onClick = onClick;
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void W(Object object) {
    super.unbindView((View) object);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ContentListModel2)) return false;
    if (!super.equals(o)) return false;
    ContentListModel2 that = (ContentListModel2) o;
    if (contentList != null ? !contentList.equals(that.contentList) : that.contentList != null) {
      return false;
    }
    // Only null versus non-null matters, so rebuilding with a new callback instance keeps the
    // models equal.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode() * 31;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // The list hash depends on element order and values, which matches the List.equals comparison
    // in equals.
    result = 31 * result + (contentList != null ? contentList.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContentListModel_{" +
        "contentList=" + contentList +
        "}" + super.toString();
  }
}
