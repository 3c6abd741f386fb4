/*
 * Rebuilds a PlayerData.Content from a Parcel by reading its fields in one fixed order after a
 * leading int, so any change in how the fields are written must be mirrored here.
 */
package app.player.parcel

import android.os.Parcel
import android.os.Parcelable
import app.download.ContentKind
import app.download.PlanType
import net.zenvatra.novaplus.player.model.parcelable.PlayerData

class ContentCreator : Parcelable.Creator<PlayerData.Content> {
    override fun newArray(size: Int): Array<PlayerData.Content?> = arrayOfNulls(size)
    /**
     * Both enum names go through valueOf, which throws on an unknown name, and each !! throws if
     * that value is null.
     */
    override fun createFromParcel(parcel: Parcel): PlayerData.Content {
        // the leading int is read and ignored
        parcel.readInt()
        return PlayerData.Content(
            parcel.readString()!!,
            parcel.readString()!!,
            ContentKind.valueOf(parcel.readString()!!),
            parcel.readString(),
            PlanType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readArrayList(String::class.java.classLoader)!!
                .map { it as String }
        )
    }
}
