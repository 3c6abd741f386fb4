/*
 * Immutable, parcelable name and value pair. Its CREATOR is a CustomFieldCreator, so reading
 * happens outside this class, while writeToParcel here sets the layout.
 */
package net.zenvatra.novaplus.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.download.CustomFieldCreator;

import app.collections.i;

public final class CustomField implements Parcelable {
	public static final CustomFieldCreator CREATOR = new CustomFieldCreator();

	public final String name;
	
	public final String value;
	
	public CustomField(String name, String value) {
		i.e(name, "name");
		i.e(value, "value");
		this.name = name;
		this.value = value;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		i.e(parcel, "parcel");
		// A leading int 1 comes before the name and value, so the layout has three items, and a
		// reader has to consume that int first.
		parcel.writeInt(1);
		parcel.writeString(this.name);
		parcel.writeString(this.value);
	}
	
	public int describeContents() {
		return 0;
	}
	
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof CustomField)) {
			return false;
		} else {
			CustomField field = (CustomField)other;
			if (!i.a(this.name, field.name)) {
				return false;
			} else {
				return i.a(this.value, field.value);
			}
		}
	}
	
	public int hashCode() {
		int result = this.name.hashCode();
		return result * 31 + this.value.hashCode();
	}
	
	public String toString() {
		return "CustomField(name=" + this.name + ", value=" + this.value + ')';
	}
}
