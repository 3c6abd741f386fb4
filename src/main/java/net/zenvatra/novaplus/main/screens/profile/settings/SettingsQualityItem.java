/*
 * Holds one selectable quality option, with an id, a display name and a selection flag, as a value
 * that can be written to a Parcel and read back. writeToParcel and the CREATOR handle the same
 * three fields in the same order: id, name, then the flag as an int. A change to one side must be
 * mirrored in the other. equals and hashCode both cover all three fields.
 */
package net.zenvatra.novaplus.main.screens.profile.settings;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.base.screens.seasonselection.model.SelectableItem;

import x.b.b.a.a;

public final class SettingsQualityItem implements SelectableItem {
    public static final Parcelable.Creator<SettingsQualityItem> CREATOR;
    public final String id;
    public final String name;
    public final boolean isSelected;

    static {
        final class ItemCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Any nonzero int reads as selected, matching the 1 or 0 that writeToParcel
                // writes. If the parcel yields a null string, the constructor's checks reject it.
                return new SettingsQualityItem(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            }

            @Override
            public Object[] newArray(int size) {
                return new SettingsQualityItem[size];
            }
        }
        CREATOR = new ItemCreator();
    }

    /**
     * id and name must be non-null, or the Kotlin checks throw before any field is set.
     */
    public SettingsQualityItem(String id, String name, boolean isSelected) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.isSelected = isSelected;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingsQualityItem)) {
            return false;
        }
        SettingsQualityItem item = (SettingsQualityItem) o;
        if (!Intrinsics.areEqual(id, item.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, item.name)) {
            return false;
        }
        // Selection counts toward equality, so the same option selected and unselected are two
        // different values.
        return isSelected == item.isSelected;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        int hash = id.hashCode() * 31;
        int combined = a.o0(name, hash, 31);
        int selected = this.isSelected ? 1 : 0;
        // Adds 1 when selected and 0 otherwise, so the hash follows the flag just as equals does.
        return combined + (selected != 0 ? 1 : selected);
    }

    @Override
    public String toString() {
        return a.Q(a.X("SettingsQualityItem(id=").append(id).append(", name=").append(name).append(", isSelected="), isSelected, ')');
    }

    @Override
    public int describeContents() {
        // Returns 0 because the item holds only two strings and an int.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(id);
        out.writeString(name);
        out.writeInt(isSelected ? 1 : 0);
    }
}
