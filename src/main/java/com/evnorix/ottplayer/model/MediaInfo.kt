/*
 * Holds the metadata of one playable item and writes it into a Parcel by hand, and
 * MediaInfoCreator reads it back in the same field order. The parcel starts with a format version.
 * Fields added in version 2 come last, so a reader can stop early on older data. The thumbnail is
 * not written into the parcel but goes through BitmapCache under a key built from id.
 */
package com.evnorix.ottplayer.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import app.media.BitmapCache
import app.nova.fade.writeBooleanObj
import app.nova.fade.writeIntObj
import java.util.Date

data class MediaInfo(
  @JvmField val id: String,
  @JvmField val externalId: String? = null,
  @JvmField val originalTitle: String? = null,
  @JvmField val localTitle: String? = null,
  @JvmField val episodeTitle: String? = null,
  @JvmField val totalDuration: Long? = null,
  @JvmField val isLiveStream: Boolean? = null,
  @JvmField val productCategory: ProductCategory? = null,
  @JvmField val seriesTitle: String? = null,
  @JvmField val thumbnail: Bitmap? = null,
  @JvmField val ageLimit: Int? = null,
  @JvmField val premiereDate: Date? = null,
  @JvmField val annotation: String? = null,
  @JvmField val seasonNumber: Int? = null,
  @JvmField val episodeNumber: Int? = null,
  @JvmField val liveChannelNumber: Int? = null,
  @JvmField val liveChannelName: String? = null
) : Parcelable {
  /**
   * The parcel stores the ordinal and the creator rebuilds it by index, so new constants may only
   * be appended; reordering or removing one changes what stored parcels decode to.
   */
  enum class ProductCategory {
    MOVIE,
    EPISODE,
    BONUS,
    TRAILER,
    VIDEOPART,
    LIVESTREAM,
    SIMULCAST,
    SERIES,
    SEASON,
    COLLECTION,
    PROMOTION,
    BUNDLE
  }

  /**
   * Prefers the local title: with localTitle null and originalTitle "Heat" this gives "Heat", and
   * with both null it gives null.
   */
  val displayTitle get() = localTitle ?: originalTitle

  /** totalDuration under the name the player code reads */
  @JvmField val duration: Long? = totalDuration

  val contentId get() = id

  /**
   * A null isLiveStream counts as not live.
   */
  val isLive get() = isLiveStream == true

  fun getId() = id

  fun getLocalTitle() = localTitle

  fun getOriginalTitle() = originalTitle

  fun getEpisodeTitle() = episodeTitle

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(2) // Version

    out.writeString(id)
    out.writeString(externalId)
    out.writeString(originalTitle)
    out.writeString(localTitle)
    out.writeString(episodeTitle)
    // Null is written as Long.MIN_VALUE; premiereDate below uses the same sentinel, which the
    // creator maps back to null.
    out.writeLong(totalDuration ?: Long.MIN_VALUE)
    out.writeBooleanObj(isLiveStream)
    // -1 marks a null category, and the creator treats any negative value as null.
    out.writeInt(productCategory?.ordinal ?: -1)
    out.writeString(seriesTitle)
    out.writeIntObj(ageLimit)
    out.writeLong(premiereDate?.time ?: Long.MIN_VALUE)
    out.writeString(annotation)

    /* Added in version 2: */
    out.writeIntObj(seasonNumber)
    out.writeIntObj(episodeNumber)
    out.writeIntObj(liveChannelNumber)
    out.writeString(liveChannelName)

    // The bitmap is not parcelled; it is kept in memory under a key derived from the id
    BitmapCache.addBitmapToMemoryAndLaterRemove(thumbnail, "MediaInfo_$id")
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<MediaInfo> = MediaInfoCreator()
  }
}
