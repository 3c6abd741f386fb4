/*
 * Immutable, parcelable benefit entry with a required title and description and an optional image.
 * equals, hashCode and toString cover all three fields. writeToParcel and CREATOR use the same
 * order: title, description, image.
 */
package net.zenvatra.novaplus.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.collections.i;

public final class Benefit implements Parcelable {
	
	public final String title;
	
	public final String description;
	
	public final String image;
	
	public Benefit(String title, String description, String image) {
		i.e(title, "title");
		i.e(description, "description");
		this.title = title;
		this.description = description;
		this.image = image;
	}
	
	public int describeContents() {
		return 0;
	}
	
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof Benefit)) {
			return false;
		} else {
			Benefit benefit = (Benefit)other;
			if (!i.a(this.title, benefit.title)) {
				return false;
			} else if (!i.a(this.description, benefit.description)) {
				return false;
			} else {
				return i.a(this.image, benefit.image);
			}
		}
	}
	
	public int hashCode() {
		int result = this.title.hashCode();
		result = result * 31 + this.description.hashCode();
		String image = this.image;
		// A null image adds 0, so in that case title and description alone decide the hash.
		result = result * 31 + (image == null ? 0 : image.hashCode());
		return result;
	}
	
	public String toString() {
		StringBuilder builder = (new StringBuilder()).append("Benefit(title=").append(this.title).append(", description=").append(this.description).append(", image=");
		String image = this.image;
		return builder.append(image).append(')').toString();
	}
	
	public void writeToParcel(Parcel out, int flags) {
		i.e(out, "out");
		out.writeString(this.title);
		out.writeString(this.description);
		// image is written as it is, because writeString carries a null and the constructor
		// accepts a null image.
		out.writeString(this.image);
	}
	
	public static final Parcelable.Creator<Benefit> CREATOR = new Parcelable.Creator<Benefit>() {
		public Benefit createFromParcel(Parcel parcel) {
			i.e(parcel, "parcel");
			// Arguments are evaluated left to right, so the three reads return title, description
			// and image in write order.
			return new Benefit(parcel.readString(), parcel.readString(), parcel.readString());
		}
		
		public Benefit[] newArray(int size) {
			return new Benefit[size];
		}
	};
	
}
