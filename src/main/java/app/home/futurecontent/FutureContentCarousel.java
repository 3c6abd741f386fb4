/*
 * Turns future-content items into carousel card models for an Epoxy controller. buildModel logs a
 * warning and drops any item whose content type sits at enum position 1, 5 or 6. Every other item
 * becomes one card carrying its content, both teaser texts and a visible label. getModels returns
 * the public items field, which must be assigned before the carousel builds.
 */
package app.home.futurecontent;

import app.carousel.model.FutureCarouselContentItemModel;

import app.home.model.Overview;

import app.ui.carousel.models.FilterListModelBase;

import app.collections.i;

import java.util.List;

import x.a.a.n;
import timber.log.Timber;

public class FutureContentCarousel extends FilterListModelBase<Overview.Section.FutureContentItem>
{
  public List<Overview.Section.FutureContentItem> items;

  @Override public void buildModel(com.airbnb.epoxy.EpoxyController controller,
                                   Overview.Section.FutureContentItem item)
  {
    // Content types at these enum positions cannot be shown in this carousel
    int ordinal = item.content.type.ordinal();
    if (ordinal == 1 || ordinal == 5 || ordinal == 6) {
      Timber.w(
          "Incompatible content type " + item.content.type + " for \"Future content\" carousel found for id " + item.id
              + '.', new Object[0]);
      return;
    }

    FutureCarouselContentItemModel model = new FutureCarouselContentItemModel();
    model.Q(item.id);
    model.showLabel = true;
    model.content = item.content;
    model.teaserText1 = item.teaserText1;
    model.teaserText2 = item.teaserText2;
    // The card is added only after every field is copied, so the controller receives it fully
    // populated.
    model.addTo(controller);
  }

  @Override
  public List<Overview.Section.FutureContentItem> getModels()
  {
    List<Overview.Section.FutureContentItem> list = this.items;
    if (list != null) {
      return list;
    }
    i.l("items");
    throw null;
  }
}
