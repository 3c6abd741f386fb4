/*
 * TabLayout whose horizontal fading edges scale with how far tab content is scrolled out of view,
 * starting at 0.2 and reaching full strength once fadingEdgeOffset pixels (16 dp by default) are
 * hidden on that side.
 */
package net.zenvatra.novaplus.base.screens.view;

import android.content.Context;
import android.util.AttributeSet;

import app.review.ViewUtils;

import app.collections.i;

import com.google.android.material.tabs.TabLayout;

public final class FadingEdgesTabLayout extends TabLayout {
    public int fadingEdgeOffset;

    public FadingEdgesTabLayout(Context context) {
        // Mask 6 passes null attributes and a zero style attribute to the full constructor.
        this(context, (AttributeSet) null, 0, 6);
    }

    public FadingEdgesTabLayout(Context context, AttributeSet set) {
        // Mask 4 keeps the given attributes but uses a zero style attribute.
        this(context, set, 0, 4);
    }

    // Set bits in mask mark arguments that fall back to their defaults.
    public FadingEdgesTabLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask) {
        super(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
        i.e(context, "context");
        Context context2 = getContext();
        i.b(context2, "context");
        this.fadingEdgeOffset = ViewUtils.dpToPx(context2, 16);
    }

    // Grows from 0.2 to full strength over the first fadingEdgeOffset pixels of hidden content.
    public final float fadingEdgeStrength(int distance) {
        // Example with an offset of 40 px: 20 hidden px gives 20*0.8/40+0.2 = 0.6, and 40 px or
        // more is capped at 1.0.
        return getChildCount() == 0 ? 0.2f : Math.min(((((float) distance) * 0.8f) / ((float) this.fadingEdgeOffset)) + 0.2f, 1.0f);
    }

    public final int getFadingEdgeOffset() {
        return this.fadingEdgeOffset;
    }

    public final void setFadingEdgeOffset(int fadingEdgeOffset) {
        this.fadingEdgeOffset = fadingEdgeOffset;
    }

    @Override
    public float getLeftFadingEdgeStrength() {
        return fadingEdgeStrength(getScrollX());
    }

    @Override
    public float getRightFadingEdgeStrength() {
        // Hidden width on the right: how far the first child's right edge reaches past the
        // scrolled visible width, less the right padding.
        return fadingEdgeStrength(getChildAt(0).getRight() - getScrollX() - getWidth() + getPaddingRight());
    }
}
