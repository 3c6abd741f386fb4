package com.evnorix.ottplayer.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import app.media.BitmapCache
import app.nova.fade.writeBooleanObj
import app.nova.fade.writeIntObj
import java.util.Date

/**
 * Parcelable media description. The thumbnail is passed through BitmapCache under an id-based key
 * instead of the parcel.
 */
data class MediaInfo(
  val id: String,
  val externalId: String? = null,
  val originalTitle: String? = null,
  val localTitle: String? = null,
  val episodeTitle: String? = null,
  val totalDuration: Long? = null,
  val isLiveStream: Boolean? = null,
  val productCategory: ProductCategory? = null,
  val seriesTitle: String? = null,
  val thumbnail: Bitmap? = null,
  val ageLimit: Int? = null,
  val premiereDate: Date? = null,
  val annotation: String? = null,
  val seasonNumber: Int? = null,
  val episodeNumber: Int? = null,
  val liveChannelNumber: Int? = null,
  val liveChannelName: String? = null
) : Parcelable {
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
   * Local title wins. This is null only when both titles are null.
   */
  val displayTitle get() = localTitle ?: originalTitle

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Field order must match MediaInfoCreator.createFromParcel exactly. New fields go at the end
    // under a higher version so older parcels still read.
    out.writeInt(2) // Version

    out.writeString(id)
    out.writeString(externalId)
    out.writeString(originalTitle)
    out.writeString(localTitle)
    out.writeString(episodeTitle)
    // Long.MIN_VALUE marks null here and for premiereDate, so that exact value cannot round-trip.
    out.writeLong(totalDuration ?: Long.MIN_VALUE)
    out.writeBooleanObj(isLiveStream)
    // The ordinal is written, so reordering or inserting constants changes what existing parcels
    // decode to. -1 marks null.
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
