/*
 * Value object for one selectable content row in the player settings: a text, an optional payload,
 * selected and enabled flags, and a drawable shown on the right. The constructor takes a bit mask
 * that swaps chosen arguments for their defaults, and equals, hashCode and toString cover all five
 * fields.
 */
package app.player.settings;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ContentItem {

    @NonNull
    public final String text;
    @Nullable
    public final Object item;
    /**
     * isSelected and isEnabled can change after construction and take part in equals and hashCode,
     * so changing one while the item is a key in a hash-based collection makes it unreachable
     * there.
     */
    public boolean isSelected;
    public boolean isEnabled;
    @DrawableRes
    public final int rightDrawableRes;

    // Each set bit of defaultsMask replaces the matching argument with its default value
    public ContentItem(@NonNull String text, Object item, boolean selected, boolean enabled, @DrawableRes int rightDrawableRes, int defaultsMask) {
        // Bit 0x2 clears item, 0x4 unselects, 0x8 enables and 0x10 zeroes the drawable. Bit 0x1 is
        // not checked, so text is always taken as passed. For example, mask 0x6 gives a null item
        // and isSelected false, with enabled and the drawable as passed.
        Object itemValue = item;
        boolean selectedValue = selected;
        boolean enabledValue = enabled;
        int drawableRes = rightDrawableRes;
        if ((defaultsMask & 0x2) != 0) {
            itemValue = null;
        }
        if ((defaultsMask & 0x4) != 0) {
            selectedValue = false;
        }
        if ((defaultsMask & 0x8) != 0) {
            enabledValue = true;
        }
        if ((defaultsMask & 0x10) != 0) {
            drawableRes = 0;
        }
        this.text = text;
        this.item = itemValue;
        this.isSelected = selectedValue;
        this.isEnabled = enabledValue;
        this.rightDrawableRes = drawableRes;
    }

    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContentItem)) {
            return false;
        }
        final boolean b = true;
        ContentItem contentItem = (ContentItem)o;
        if (!Intrinsics.areEqual(this.text, contentItem.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.item, contentItem.item)) {
            return false;
        }
        if (this.isSelected != contentItem.isSelected) {
            return false;
        }
        if (this.isEnabled != contentItem.isEnabled) {
            return false;
        }
        return this.rightDrawableRes == contentItem.rightDrawableRes && b;
    }

    public int hashCode() {
        int hashCode = this.text.hashCode();
        Object item = this.item;
        int result = hashCode * 31;
        int n;
        if (item == null) {
            n = 0;
        }
        else {
            n = item.hashCode();
        }
        final int selected = this.isSelected ? 1 : 0;
        final int enabled = this.isEnabled ? 1 : 0;
        // Fields are folded in declaration order with multiplier 31. For a text hash h, a null
        // item, selected, enabled and drawable 0, the result is (((h*31+0)*31+1)*31+1)*31+0.
        return (((result + n) * 31 + selected) * 31 + enabled) * 31 + this.rightDrawableRes;
    }

    @Override
    @NonNull
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SettingsContentItem(text=");
        sb.append(this.text);
        sb.append(", item=");
        sb.append(this.item);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", rightDrawableRes=");
        sb.append(this.rightDrawableRes);
        sb.append(')');
        return sb.toString();
    }
}
