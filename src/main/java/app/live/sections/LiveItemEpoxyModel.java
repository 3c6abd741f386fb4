/*
 * Adds fluent setters, bind-time state checks and value equality to the live channel item model,
 * so that an EpoxyController can add it, diff it against earlier builds and detect changes made
 * after it was added. Each setter calls onMutation before it writes its field. addTo registers the
 * model with the controller and then runs debug validation. The pre-bind and post-bind hooks then
 * compare the current state with the state recorded when the model was added.
 */
package app.live.sections;

import android.view.View;

import app.download.LiveChannel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LiveItemEpoxyModel extends LiveItemModel
    implements GeneratedModel<View> {

  public LiveItemEpoxyModel() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyModel<View> id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Setters must run before addTo. onMutation comes first so that Epoxy can refuse a change to a
   * model it already holds.
   */
  public LiveItemEpoxyModel channel(LiveChannel channel) {
    onMutation();
    this.channel = channel;
    return this;
  }

  public LiveItemEpoxyModel onPlayClick(Function1<? super LiveChannel, Unit> onPlayClick) {
    onMutation();
    this.onPlayClick = onPlayClick;
    return this;
  }

  @Override
  public void unbind(View object) {
    super.unbind(object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LiveItemEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LiveItemEpoxyModel that = (LiveItemEpoxyModel) o;
    if (channel != null ? !channel.equals(that.channel) : that.channel != null) {
      return false;
    }
    // Only whether a click callback is set counts here. Two models that differ just by their
    // lambda instance compare equal and are treated as unchanged when diffing.
    return (onPlayClick == null) == (that.onPlayClick == null);
  }

  @Override
  public int hashCode() {
    // Take super hash h, channel hash c and a set callback. The zero terms leave 31^6·h + 31·c +
    // 1, wrapping on int overflow. For example, h=0 and c=2 give 63.
    int result = super.hashCode() * 31;
    return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (channel != null ? channel.hashCode() : 0)) * 31
        + (onPlayClick != null ? 1 : 0);
  }

  @Override
  public String toString() {
    return "LiveItemModel_{" +
        "channel=" + channel +
        "}" + super.toString();
  }
}
