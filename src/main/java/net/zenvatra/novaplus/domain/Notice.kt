/*
 * Holds a notice's title, text, forced flag and follow-up action, and moves it through Android
 * parcels by writing and reading the four fields in one fixed order.
 */
package net.zenvatra.novaplus.domain

import android.os.Parcel
import android.os.Parcelable

data class Notice(
    val title: String,
    val text: String,
    val forced: Boolean,
    val action: Action
): Parcelable {
    enum class Action {
        NONE,
        UPDATE_APPS;

        companion object
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(text)
        // Stored as 1 or 0; reading treats any nonzero int as true.
        out.writeInt(if (forced) 1 else 0)
        out.writeString(action.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notice> = object: Parcelable.Creator<Notice> {
            override fun createFromParcel(p: Parcel): Notice {
                // Action.valueOf throws if the stored name matches no constant.
                return Notice(p.readString()!!, p.readString()!!,
                    p.readInt() != 0,
                    Notice.Action.valueOf(p.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Notice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
