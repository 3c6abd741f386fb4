package app.carousel.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * contentList, downloads and onDownloadClick are compared by value; onClick and onRemoveClick only
 * by presence. hashCode follows the same split, keeping equal models at equal hashes.
 */
public class PlayableContentListModel2
    extends PlayableContentListModel
    implements GeneratedModel<View> {

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state so the pre- and post-bind checks can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public PlayableContentListModel2 id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(View view) {
    super.unbind(view);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PlayableContentListModel2)) return false;
    if (!super.equals(o)) return false;
    PlayableContentListModel2 that = (PlayableContentListModel2) o;
    if (contentList != null ? !contentList.equals(that.contentList) : that.contentList != null) return false;
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    if (downloads != null ? !downloads.equals(that.downloads) : that.downloads != null) return false;
    // Compared with equals, unlike the other callbacks: if its equals is identity, a new instance
    // on each build makes the models differ.
    if (onDownloadClick != null ? !onDownloadClick.equals(that.onDownloadClick) : that.onDownloadClick != null) return false;
    if ((onRemoveClick == null) != (that.onRemoveClick == null)) {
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
    result = 31 * result + (contentList != null ? contentList.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    result = 31 * result + (downloads != null ? downloads.hashCode() : 0);
    result = 31 * result + (onDownloadClick != null ? onDownloadClick.hashCode() : 0);
    result = 31 * result + (onRemoveClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlayableContentListModel_{"
        + "contentList=" + contentList
        + ", downloads=" + downloads
        + "}"
        + super.toString();
  }
}
