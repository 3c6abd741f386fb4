/*
 * Model-building callback that CarouselModelBase.bindHolder passes to
 * EpoxyRecyclerView.withModels.
 */
package app.ui.carousel.models;

import com.airbnb.epoxy.EpoxyController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CarouselBuildAction extends Lambda<Unit> implements Function1<EpoxyController, Unit> {

  public final CarouselModelBase owner;

  public CarouselBuildAction(CarouselModelBase owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Unit invoke(EpoxyController controller) {
    // getModels is called once per build, and an empty list yields only the footer.
    for (Object element : owner.getModels()) {
      owner.buildModel(controller, element);
    }

    // This runs after every item model, so a footer added here comes last.
    owner.addFooter(controller);
    return Unit.INSTANCE;
  }
}
