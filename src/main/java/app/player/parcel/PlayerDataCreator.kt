/*
 * Rebuilds a PlayerData from a Parcel by reading every field in one fixed order after a leading
 * int. Nested objects come in through readParcelable and lists through readArrayList, each given
 * the class loader of the expected type.
 */
package app.player.parcel

import android.os.Parcel
import android.os.Parcelable
import app.domain.playback.StreamFormat
import net.zenvatra.novaplus.domain.CustomField
import net.zenvatra.novaplus.player.model.parcelable.PlayerData
import net.zenvatra.novaplus.streams.model.PlayerStream

class PlayerDataCreator : Parcelable.Creator<PlayerData> {
    override fun newArray(size: Int): Array<PlayerData?> = arrayOfNulls(size)
    /**
     * Reads must follow the written order exactly, because a Parcel has no field names and one
     * read out of place shifts every later one.
     */
    override fun createFromParcel(parcel: Parcel): PlayerData {

        // the leading int is read and ignored
        parcel.readInt()

        // Booleans are stored as ints, and any nonzero value is true; streamLength and watchedTime
        // come through readValue and may be null. properties, timeshiftMode, content and subtitles
        // throw if null, while drm, autoPlayNext, autoPlayControl, productPlacement and
        // subtitlesControl stay nullable, and videoType is parsed only when its string is
        // non-null.
        return PlayerData(
            continueWatching = parcel.readInt() != 0,
            streamLength = parcel.readValue(Int::class.java.classLoader) as Int?,
            url = parcel.readString(),
            videoType = parcel.readString()?.let { StreamFormat.valueOf(it) },
            watchedTime = parcel.readValue(Int::class.java.classLoader) as Int?,
            properties = parcel.readArrayList(CustomField::class.java.classLoader)!!
                .map { it as CustomField },
            tracking = parcel.readString(),
            adsData = parcel.readString(),
            allowCasting = parcel.readInt() != 0,
            timeshiftMode = PlayerStream.StreamKind.valueOf(parcel.readString()!!),
            content = parcel.readParcelable<PlayerData.Content>(PlayerData.Content::class.java.classLoader)!!,
            drm = parcel.readParcelable(PlayerData.Drm::class.java.classLoader),
            autoPlayNext = parcel.readParcelable(PlayerData.AutoPlayContent::class.java.classLoader),
            autoPlayControl = parcel.readParcelable(PlayerData.AutoPlayControl::class.java.classLoader),
            productPlacement = parcel.readParcelable(PlayerData.ProductPlacement::class.java.classLoader),
            subtitles = parcel.readArrayList(PlayerData.Subtitles::class.java.classLoader)!!
                .map { it as PlayerData.Subtitles },
            subtitlesControl = parcel.readParcelable(PlayerData.SubtitlesControl::class.java.classLoader),
            isOffline = parcel.readInt() != 0
        )
    }
}
