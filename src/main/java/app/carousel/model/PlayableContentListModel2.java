/*
 * Epoxy model for a list of playable content items, their download states and per-item play,
 * download and retry callbacks. Each chained setter calls onMutation before writing. The pre- and
 * post-bind hooks check that no setter ran between adding the model and binding it, or during the
 * bind. equals and hashCode first defer to the parent class, then cover the same five fields in
 * the same order.
 */
package app.carousel.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * contentList, downloads and onDownloadClick are compared by value; onPlayClick and onRetryClick only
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
    // Registers the model with the controller's debug checks, so a later change fails with the
    // matching bind-hook message.
    addWithDebugValidation(controller);
  }

  public PlayableContentListModel2 contentList(java.util.List<net.zenvatra.novaplus.domain.Content> contentList) {
    onMutation();
    this.contentList = contentList;
    return this;
  }

  public PlayableContentListModel2 onPlayClick(c0.x.b.l<? super net.zenvatra.novaplus.domain.Content, c0.p> onPlayClick) {
    onMutation();
    this.onPlayClick = onPlayClick;
    return this;
  }

  public PlayableContentListModel2 downloads(java.util.List<app.download.Download> downloads) {
    onMutation();
    this.downloads = downloads;
    return this;
  }

  public PlayableContentListModel2 onDownloadClick(c0.x.b.l<? super net.zenvatra.novaplus.domain.Content, c0.p> onDownloadClick) {
    onMutation();
    this.onDownloadClick = onDownloadClick;
    return this;
  }

  public PlayableContentListModel2 onRetryClick(c0.x.b.l<? super net.zenvatra.novaplus.domain.Content, c0.p> onRetryClick) {
    onMutation();
    this.onRetryClick = onRetryClick;
    return this;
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
    if ((onPlayClick == null) != (that.onPlayClick == null)) {
      return false;
    }
    if (downloads != null ? !downloads.equals(that.downloads) : that.downloads != null) return false;
    // A model rebuilt with a new onDownloadClick object differs from the old one unless that
    // object's equals says they match, whereas a new onPlayClick or onRetryClick is not seen as a
    // change.
    if (onDownloadClick != null ? !onDownloadClick.equals(that.onDownloadClick) : that.onDownloadClick != null) return false;
    if ((onRetryClick == null) != (that.onRetryClick == null)) {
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
    // Example: two models with equal lists and different non-null onPlayClick values both add 1
    // here, so their hashes agree, as equals requires.
    result = 31 * result + (onPlayClick != null ? 1 : 0);
    result = 31 * result + (downloads != null ? downloads.hashCode() : 0);
    result = 31 * result + (onDownloadClick != null ? onDownloadClick.hashCode() : 0);
    result = 31 * result + (onRetryClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callbacks are left out; only the two lists and the parent's string appear.
    return "PlayableContentListModel_{"
        + "contentList=" + contentList
        + ", downloads=" + downloads
        + "}"
        + super.toString();
  }
}
