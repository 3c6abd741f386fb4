/*
 * Immutable, parcelable season entry for a selection list, holding an id, a display name and
 * whether it is the chosen season. equals, hashCode and toString cover all three fields.
 * writeToParcel and CREATOR share one field order, so a season comes back unchanged after going
 * through a Parcel.
 */
package net.zenvatra.novaplus.detail.screens.show.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.collections.i;

import net.zenvatra.novaplus.base.screens.seasonselection.model.SelectableItem;

public final class SelectableSeason implements SelectableItem {

	public final String id;

	public final String name;

	public final boolean isSelected;

	@Override
	public boolean isSelected() {
		return this.isSelected;
	}

	public SelectableSeason(String id, String name, boolean isSelected) {
		i.e(id, "id");
		i.e(name, "name");
		this.id = id;
		this.name = name;
		this.isSelected = isSelected;
	}

	@Override
	public String getId() {
		return this.id;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof SelectableSeason)) {
			return false;
		}

		SelectableSeason selectableSeason = (SelectableSeason) other;

		if (!i.a(this.id, selectableSeason.id)) {
			return false;
		}

		if (!i.a(this.name, selectableSeason.name)) {
			return false;
		}

		return this.isSelected == selectableSeason.isSelected;
	}

	@Override
	public int hashCode() {
		int result = this.id.hashCode();
		result = result * 31 + this.name.hashCode();
		// isSelected adds 1 or 0 after the two string hashes, so two seasons with the same id and
		// name but different selection state hash one apart.
		result = result * 31 + (this.isSelected ? 1 : 0);

		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("SelectableSeason(id=");
		sb.append(id).append(", name=").append(name).append(", isSelected=").append(isSelected);
		sb.append(')');

		return sb.toString();
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		i.e(out, "out");
		out.writeString(this.id);
		out.writeString(this.name);
		// The flag is sent as an int, 1 for true, and the read side turns any non-zero int back
		// into true.
		out.writeInt(this.isSelected ? 1 : 0);
	}

	public static final Parcelable.Creator<SelectableSeason> CREATOR = new Parcelable.Creator<SelectableSeason>() {
		@Override
		public SelectableSeason createFromParcel(Parcel parcel) {
			i.e(parcel, "parcel");

			// Java evaluates arguments left to right, so the two readString calls return the id
			// and then the name, which matches the write order.
			return new SelectableSeason(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
		}

		@Override
		public SelectableSeason[] newArray(int size) {
			return new SelectableSeason[size];
		}
	};
}
