/*
 * Supplies a carousel section with its list of live channels and turns a list element into a
 * LiveItemEpoxyModel on request. getModels hands over the list and throws if it was never
 * assigned. buildModel converts one element and adds it to the given controller.
 */
package app.live.sections;

import app.download.LiveChannel;
import app.ui.carousel.models.CarouselModelBase;

import com.airbnb.epoxy.EpoxyController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class LiveSectionModel extends CarouselModelBase {
  public List<LiveChannel> items;
  public Function1<? super LiveChannel, Unit> onPlayClick;

  @Override
  public void buildModel(EpoxyController controller, Object item) {
    LiveChannel channel = (LiveChannel) item;
    LiveItemEpoxyModel model = new LiveItemEpoxyModel();
    // The channel id becomes the model id. The id and both setters must run before addTo.
    model.id(channel.id);
    model.channel(channel);
    Function1<? super LiveChannel, Unit> onPlayClick = this.onPlayClick;
    // A section with no callback fails here while models are being built, instead of on the first
    // tap.
    if (onPlayClick == null) {
      Intrinsics.throwUninitializedPropertyAccessException("onPlayClick");
    }
    model.onPlayClick(onPlayClick);
    model.addTo(controller);
  }

  @Override
  public List<LiveChannel> getModels() {
    List<LiveChannel> items = this.items;
    if (items == null) {
      Intrinsics.throwUninitializedPropertyAccessException("items");
    }
    return items;
  }
}
