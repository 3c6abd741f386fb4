/*
 * Carousel base that appends a More button after its items when content filters are present;
 * tapping that button passes those filters to onFilterClick.
 */
package app.ui.carousel.models;

import com.airbnb.epoxy.EpoxyController;

import app.home.model.Overview;
import app.home.model.Overview.Section.ContentFilters;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class FilterListModelBase<T> extends CarouselModelBase<T> {

  public Overview.Section.ContentFilters contentFilters;

  public Function1<? super ContentFilters, Unit> onFilterClick = DefaultFilterClickListener.INSTANCE;

  public final boolean enabled = true;

  public boolean isEnabled() {
    return enabled;
  }

  public final void setOnMoreClick(Function1<? super ContentFilters, Unit> listener) {
    onFilterClick = listener;
  }

  @Override
  public void addFooter(EpoxyController controller) {
    ContentFilters filters = contentFilters;
    // No footer is added when contentFilters is null; isEnabled returns the constant true unless a
    // subclass overrides it.
    if (!isEnabled() || filters == null) return;
    MoreButtonModel model = new MoreButtonModel();
    // The id is fixed, so each carousel build adds at most one More button.
    model.id("content_filters_more_button");
    // (onMutation() is protected on the real EpoxyModel; this model is not added yet, so it has nothing to check.)
    model.onMoreClick = () -> {
      // filters is captured at build time, but onFilterClick is read at click time, so a later
      // setOnMoreClick still takes effect.
      onFilterClick.invoke(filters);
      return Unit.INSTANCE;
    };
    model.addTo(controller);
  }
}
