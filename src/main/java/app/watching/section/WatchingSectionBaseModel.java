/*
 * Carousel model for a list of watching items. getModels supplies the items, and buildModel turns
 * each one into a WatchingItemModel keyed by the item's id. It copies the item and the section's
 * three callbacks into that model, then adds it to the controller. The items and all three
 * callbacks must be set before building.
 */
package app.watching.section;

import app.home.model.Overview;
import app.ui.carousel.models.CarouselModelBase;

import com.airbnb.epoxy.EpoxyController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.domain.Content;

public class WatchingSectionBaseModel extends CarouselModelBase {

    public List<Overview.Section.WatchingItem> items;

    public Function1<? super Content, Unit> onPlayClick;
    public Function1<? super Content, Unit> onDetailClick;
    public Function1<? super Content, Unit> onRemoveClick;

    public WatchingSectionBaseModel() {
    }

    @Override
    public void buildModel(EpoxyController controller, Object model) {
        Overview.Section.WatchingItem item = (Overview.Section.WatchingItem) model;

        // A new child model is created for every item on every build, so the children never share
        // state.
        WatchingItemModel watchingItemModel = new WatchingItemModel();
        watchingItemModel.Q(item.id);
        watchingItemModel.T();

        watchingItemModel.watchingItem = item;

        // A missing callback calls throwUninitializedPropertyAccessException, which always throws,
        // so the assignment below never stores null.
        Function1 onPlayClick = this.onPlayClick;
        if (onPlayClick == null) Intrinsics.throwUninitializedPropertyAccessException("onPlayClick");
        watchingItemModel.T();

        watchingItemModel.onPlayClick = onPlayClick;

        Function1 onDetailClick = this.onDetailClick;
        if (onDetailClick == null) Intrinsics.throwUninitializedPropertyAccessException("onDetailClick");
        watchingItemModel.T();

        watchingItemModel.onDetailClick = onDetailClick;

        Function1 onRemoveClick = this.onRemoveClick;
        if (onRemoveClick == null) Intrinsics.throwUninitializedPropertyAccessException("onRemoveClick");
        watchingItemModel.T();

        watchingItemModel.onRemoveClick = onRemoveClick;
        // addTo on the generated subclass also runs its debug validation, so this must stay the
        // last step after every field is set.
        watchingItemModel.addTo(controller);
    }

    @Override
    public List<Overview.Section.WatchingItem> getModels() {
        // Returns the list itself; an unset list throws rather than producing an empty carousel.
        List<Overview.Section.WatchingItem> list = this.items;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("items");
        throw null;
    }
}
