/*
 * An Epoxy RecyclerView whose padding offsets extend the fading-edge regions outward across the
 * full padding on every side.
 */
package app.ui.recycler;

import android.content.Context;
import android.util.AttributeSet;

import app.collections.i;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class ProgressRecyclerView extends EpoxyRecyclerView {

    @Override
    public boolean isPaddingOffsetRequired() {
        return true;
    }

    @Override
    public int getLeftPaddingOffset() {
        return -getPaddingLeft();
    }

    @Override
    public int getRightPaddingOffset() {
        return getPaddingRight();
    }

    @Override
    public int getTopPaddingOffset() {
        return -getPaddingTop();
    }

    @Override
    public int getBottomPaddingOffset() {
        return getPaddingBottom();
    }

    public ProgressRecyclerView(Context context) {
        super(context, null, 0);
        i.e(context, "context");
    }

    // Default-argument constructor: bits 2 and 4 of the mask select the default attrs and style
    public ProgressRecyclerView(Context context, AttributeSet attrs, int defStyle, int defaultsMask) {
        // For example, mask 6 passes null attrs and style 0, while mask 2 drops attrs but keeps
        // defStyle.
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyle);
        i.e(context, "context");
    }
}
