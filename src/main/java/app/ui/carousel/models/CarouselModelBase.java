package app.ui.carousel.models;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;

import java.util.List;

import app.ui.binding.ViewBindingModel;

public abstract class CarouselModelBase<T> extends ViewBindingModel {

  public abstract List<T> getModels();

  public abstract void buildModel(EpoxyController controller, T item);

  @Override
  public void bindHolder(a0.a.a.a.b.b.a viewHolder) {
    CarouselHolder holder = (CarouselHolder) viewHolder;
    // Each bind rebuilds the inner models from this model's getModels.
    holder.getCarousel().withModels(new CarouselBuildAction(this));
  }

  @Override
  public a0.a.a.a.b.b.a createHolder(ViewGroup parent) {
    Context context = parent.getContext();
    return new CarouselHolder(context);
  }

  @Override
  public void unbind(a0.a.a.a.b.b.a viewHolder) {
    CarouselHolder holder = (CarouselHolder) viewHolder;
    EpoxyRecyclerView recyclerView = holder.getCarousel();
    // A queued build is cancelled before the controller is dropped, so it cannot run after unbind.
    // (EpoxyRecyclerView.clear() does this with its private controller field.)
    // true also removes and recycles the current child views.
    recyclerView.clear();
  }

  /**
   * By default nothing is added after the items.
   */
  public void addFooter(EpoxyController controller) {
  }

}
