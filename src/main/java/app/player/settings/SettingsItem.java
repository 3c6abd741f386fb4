/*
 * Value object for one row of the main settings menu: the setting it opens, an icon, a text
 * resource and a selected flag. Its equals and hashCode are value-based over all four fields.
 */
package app.player.settings;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public final class SettingsItem {

    public final SettingsItemType type;
    @DrawableRes
    public final int icon;
    @StringRes
    public final int text;
    public boolean isSelected;

    // Bit 0x8 of defaultsMask makes isSelected default to false
    public SettingsItem(SettingsItemType t, int icon, @StringRes int text, boolean isSelected,
                        int defaultsMask) {
        // Only bit 0x8 of the mask is read; for example, mask 0x8 with isSelected true still
        // builds an unselected item.
        boolean selected = isSelected;
        if ((defaultsMask & 0x8) != 0) {
            selected = false;
        }
        this.type = t;
        this.icon = icon;
        this.text = text;
        this.isSelected = selected;
    }

    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingsItem)) {
            return false;
        }
        boolean b = true;
        SettingsItem other = (SettingsItem)o;
        // type is an enum, so an identity comparison is enough here.
        if (this.type != other.type) {
            return false;
        }
        if (this.icon != other.icon) {
            return false;
        }
        if (this.text != other.text) {
            return false;
        }
        return this.isSelected == other.isSelected && b;
    }

    public int hashCode() {
        // type must not be null here, since its hashCode is called directly; isSelected is mutable
        // yet part of the hash, so changing it changes the result.
        final int type1 = this.type.hashCode();
        final int icon = this.icon;
        final int text = this.text;
        final int isSelected = this.isSelected ? 1 : 0;
        return ((type1 * 31 + icon) * 31 + text) * 31 + isSelected;
    }

    @Override
    @NonNull
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SettingsMainItem(type=");
        sb.append(this.type);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(')');
        return sb.toString();
    }

    public enum SettingsItemType {
        VIDEO_QUALITY, AUDIO_LANGUAGE, SUBTITLES_LANGUAGE;
    }

}
