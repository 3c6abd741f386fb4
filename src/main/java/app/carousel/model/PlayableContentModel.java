/*
 * Extends the base playable-content model with equality, change reports and controller
 * registration. equals and hashCode decide when two models count as the same: content, download
 * and the secondary-click listener are compared by value, while the play and retry listeners count
 * only by being set or not. C and n each pass X a message naming when the model changed, together
 * with the position. G adds the model to a controller and then calls H with it.
 */
package app.carousel.model;

import android.view.View;

/**
 * A Playable Content model.
 */
public class PlayableContentModel extends PlayableContentModelBase implements x.a.a.x_2 {

  @Override
  public void C(x.a.a.w_2 holder, Object object, int position) {
    X("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void G(x.a.a.n controller) {
    controller.addInternal(this);
    H(controller);
  }

  /**
   * Delegates to the superclass and returns this model itself, so calls can continue on the same
   * object.
   */
  @Override
  public x.a.a.s_2 P(long id) {
    super.P(id);
    return this;
  }

  /**
   * The object must be a View; it is cast and passed to a0, and any other type throws
   * ClassCastException.
   */
  @Override
  public void W(Object object) {
    super.a0((View) object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PlayableContentModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PlayableContentModel that = (PlayableContentModel) o;
    if (content != null ? !content.equals(that.content) : that.content != null) {
      return false;
    }
    // click listeners are compared by presence only
    if ((onPlayClick == null) != (that.onPlayClick == null)) {
      return false;
    }
    if (download != null ? !download.equals(that.download) : that.download != null) {
      return false;
    }
    if (onSecondaryClick != null ? !onSecondaryClick.equals(that.onSecondaryClick) : that.onSecondaryClick != null) {
      return false;
    }
    // Like onPlayClick, onRetryClick counts only by presence, so two models holding different
    // retry callbacks still compare equal.
    return (onRetryClick == null) == (that.onRetryClick == null);
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike: presence-only listeners add 1 or 0, and each
    // constant 0 term only multiplies the running value by 31. For example, if super.hashCode() is
    // h and every field is null except onPlayClick, the result is h·31^11 + 31^4, wrapping on int
    // overflow.
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + 0;
    result = 31 * result + (onPlayClick != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + (download != null ? download.hashCode() : 0);
    result = 31 * result + (onSecondaryClick != null ? onSecondaryClick.hashCode() : 0);
    result = 31 * result + (onRetryClick != null ? 1 : 0);
    return result;
  }

  @Override
  public void n(Object object, int position) {
    X("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    // editMode is always printed as false, which matches the false edit flag the base class binds.
    return new StringBuilder("PlayableContentModel_{content=").append(content).append(", editMode=").append(false)
        .append(", download=").append(download).append("}").append(super.toString()).toString();
  }
}
