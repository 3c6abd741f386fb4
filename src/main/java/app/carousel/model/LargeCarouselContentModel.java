/*
 * Content model for the large tile; createHolder builds a LargeCarouselItemLayout from the
 * parent's context, and bind later receives it.
 */
package app.carousel.model;

import android.content.Context;
import android.view.ViewGroup;


public class LargeCarouselContentModel
        extends ContentItemModel<LargeCarouselItemLayout> {
    @Override
    public a0.a.a.a.b.b.a createHolder(ViewGroup parent) {
        final Context context = parent.getContext();
        return new LargeCarouselItemLayout(context);
    }
}
