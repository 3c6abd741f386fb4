/*
 * Shared, stateless setup that CarouselHolder applies to the carousel's EpoxyRecyclerView: full
 * width, wrap-content height, 16 dp padding on every side, 12 dp spacing between items and no
 * nested scrolling.
 */
package app.ui.carousel.models;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyItemSpacingDecorator;
import com.airbnb.epoxy.EpoxyRecyclerView;

import app.review.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CarouselConfigurer extends Lambda<Unit> implements Function1<EpoxyRecyclerView, Unit> {

  public static final CarouselConfigurer INSTANCE = new CarouselConfigurer();

  public CarouselConfigurer() {
    super(1);
  }

  @Override
  public Unit invoke(EpoxyRecyclerView recyclerView) {
    recyclerView.setLayoutParams(
      new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      ));
    Context context = recyclerView.getContext();
    int padding = ViewUtils.dpToPx(context, 16);
    recyclerView.setPadding(padding, padding, padding, padding);
    Context context1 = recyclerView.getContext();
    int space = ViewUtils.dpToPx(context1, 12);
    // Each call adds a new decoration, so invoking this twice on the same view would stack two
    // spacers.
    recyclerView.addItemDecoration(new EpoxyItemSpacingDecorator(space));
    // Scrolls in this list are not dispatched to a nested-scrolling parent.
    recyclerView.setNestedScrollingEnabled(false);
    return Unit.INSTANCE;
  }
}
