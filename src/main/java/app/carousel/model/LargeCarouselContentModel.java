package app.carousel.model;

import android.content.Context;
import android.view.ViewGroup;

import lib.ui.epoxy.anko.layout.base.ViewHolderModel;

public class LargeCarouselContentModel
        extends ContentItemModel<LargeCarouselItemLayout> {
    /**
     * Each holder gets a new LargeCarouselItemLayout built with the parent's context.
     */
    @Override
    public ViewHolderModel createHolder(ViewGroup parent) {
        final Context context = parent.getContext();
        return new LargeCarouselItemLayout(context);
    }
}
