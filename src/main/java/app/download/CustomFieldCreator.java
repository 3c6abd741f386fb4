/*
 * Rebuilds a CustomField from a Parcel by skipping one leading int and reading two strings in
 * order, and allocates arrays for the Parcelable array path.
 */
package app.download;

import android.os.Parcel;
import android.os.Parcelable;

import net.zenvatra.novaplus.domain.CustomField;

public final class CustomFieldCreator implements Parcelable.Creator<CustomField> {
    @Override
    public CustomField createFromParcel(Parcel parcel) {
        c0.x.c.i.e(parcel, "parcel");
        // The int is read and discarded only to advance the parcel position, so the two strings
        // that follow are read from the right place.
        parcel.readInt();
        String readString = parcel.readString();
        c0.x.c.i.c(readString);
        c0.x.c.i.d(readString, "parcel.readString()!!");
        String readString2 = parcel.readString();
        c0.x.c.i.c(readString2);
        c0.x.c.i.d(readString2, "parcel.readString()!!");
        return new CustomField(readString, readString2);
    }

    public CustomField[] newCustomFieldArray(int size) {
        return new CustomField[size];
    }

    @Override // android.os.Parcelable.Creator
    public CustomField[] newArray(int i) {
        // Delegates to newCustomFieldArray.
        return newCustomFieldArray(i);
    }
}
