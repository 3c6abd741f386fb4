/*
 * Rebuilds a PlayerData.Drm from a Parcel: after a leading int it reads a DrmSystem name, a
 * required string and a list of CustomField, in that order.
 */
package app.player.parcel

import android.os.Parcel
import android.os.Parcelable
import app.domain.playback.DrmSystem
import net.zenvatra.novaplus.domain.CustomField
import net.zenvatra.novaplus.player.model.parcelable.PlayerData

class DrmCreator : Parcelable.Creator<PlayerData.Drm> {
    override fun newArray(size: Int): Array<PlayerData.Drm?> = arrayOfNulls(size)
    /**
     * valueOf throws on an unknown DrmSystem name, and each !! throws on a null value.
     */
    override fun createFromParcel(parcel: Parcel): PlayerData.Drm {
        // the leading int is read and ignored
        parcel.readInt()
        return PlayerData.Drm(
            DrmSystem.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readArrayList(CustomField::class.java.classLoader)!!
                .map { it as CustomField }
        )
    }
}
