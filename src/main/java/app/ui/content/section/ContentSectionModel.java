/*
 * Drives a horizontal section of content items for an Epoxy controller. getModels exposes the
 * items list, and buildModel turns one item into one child model. Playable items become episode
 * card models wired to onPlayClick, and the rest become carousel item models wired to onItemClick
 * and showLabels. isEnabled reports false as soon as any item is playable.
 */
package app.ui.content.section;

import app.ui.carousel.models.FilterListModelBase;
import app.carousel.model.CarouselContentItemModel;

import com.airbnb.epoxy.EpoxyController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.collections.Intrinsics;

import net.zenvatra.novaplus.domain.Content;

/**
 * Model showing a section with a horizontal list of items;
 * playable items are shown as episode items, the others as carousel content items.
 */
public class ContentSectionModel extends FilterListModelBase<Content> {

    /**
     * This must be set before getModels or isEnabled is called, because both throw when it is
     * null.
     */
    public List<Content> items;
    public boolean showLabels;
    public Function1<? super Content, Unit> onItemClick;
    public Function1<? super Content, Unit> onPlayClick;

    @Override
    public List<Content> getModels() {
        List<Content> items = this.items;
        if (items == null) {
            Intrinsics.l("items");
            throw null;
        }
        return items;
    }

    @Override
    public void buildModel(EpoxyController controller, Content content) {
        // onPlayClick is required only when a playable item is built; onItemClick goes to carousel
        // items unchecked, so it may be null there.
        if(isPlayable(content)) {
            GeneratedEpisodeItemModel episodeModel = new GeneratedEpisodeItemModel();
            episodeModel.Q(content.id);
            episodeModel.T();
            episodeModel.content = content;
            Function1<? super Content, Unit> onPlayClick = this.onPlayClick;
            if (onPlayClick == null) {
                Intrinsics.l("onPlayClick");
                throw null;
            }
            episodeModel.T();
            episodeModel.onPlayClick = onPlayClick;
            episodeModel.addTo(controller);
        }
        else {
			CarouselContentItemModel itemModel = new CarouselContentItemModel();
			itemModel.Q(content.id);
			itemModel.T();
			itemModel.showLabel = showLabels;
			itemModel.T();
			itemModel.content = content;
			itemModel.T();
			itemModel.onClickListener = onItemClick;
			itemModel.addTo(controller);
		}
    }

    /**
     * Enabled only when none of the items is playable.
     */
    @Override
    public boolean isEnabled() {
        List<Content> items = this.items;
        if (items == null) {
            Intrinsics.l("items");
            throw null;
        }
        boolean hasVideoContent = false;
        // The loop stops at the first playable item, and an empty list leaves the result true.
        for (Content item : items) {
            if(isPlayable(item)){
                hasVideoContent = true;
                break;
            }
        }
        return !hasVideoContent;
    }

    public final boolean isPlayable(Content content){
        // ordinals of the playable content types
        int ordinal = content.type.ordinal();
        return ordinal == 1 || ordinal == 5 || ordinal == 6;
    }

}
