/*
 * Large tile layout that fixes the root at 132x184 dp; the thumbnail keeps the base full-size
 * params and so fills that whole area.
 */
package app.carousel.model;

import android.content.Context;
import android.widget.FrameLayout;

import app.review.ViewUtils;

public final class LargeCarouselItemLayout
        extends CarouselItemLayout {
    public LargeCarouselItemLayout(Context context) {
        super(context);
    }

    @Override
    public FrameLayout.LayoutParams createRootLayoutParams() {
        return new FrameLayout.LayoutParams(
                ViewUtils.dpToPx(context, 132),
                ViewUtils.dpToPx(context, 184)
        );
    }
}
