/*
 * Holds the EpoxyRecyclerView that CarouselModelBase binds: createView builds and configures it,
 * and getCarousel hands it out.
 */
package app.ui.carousel.models;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;

import org.jetbrains.anko.AnkoContext;

import app.ui.dsl.ViewBuildersKt;
import kotlin.jvm.internal.Intrinsics;

public final class CarouselHolder extends a0.a.a.a.b.b.a {

  public EpoxyRecyclerView carousel;

  public final EpoxyRecyclerView getCarousel() {
    EpoxyRecyclerView recyclerView = carousel;
    if (recyclerView != null) {
      return recyclerView;
    } else {
      // Reached only if getCarousel is called before createView has stored the view.
      Intrinsics.throwUninitializedPropertyAccessException("carousel");
      throw null;
    }
  }

  public CarouselHolder(Context context) {
    super(context);
  }

  @Override
  public View createView(AnkoContext<? extends Context> ui) {
    carousel = ViewBuildersKt.epoxyRecyclerView(ui, CarouselConfigurer.INSTANCE);

    // The recycler itself is the root view.
    return getCarousel();
  }
}
