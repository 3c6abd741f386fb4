/*
 * Rebuilds a MediaInfo from the layout that MediaInfo.writeToParcel produces, reading each value
 * in exactly the order it was written. The leading version decides whether the four trailing
 * fields are present. The thumbnail comes from BitmapCache, not from the parcel.
 */
package com.evnorix.ottplayer.model

import android.os.Parcel
import android.os.Parcelable
import app.media.BitmapCache
import app.nova.fade.optionalBool
import app.nova.fade.optionalInt
import app.nova.fade.optionalLong
import java.util.Date

class MediaInfoCreator : Parcelable.Creator<MediaInfo> {

  override fun newArray(size: Int) =
    arrayOfNulls<MediaInfo>(size)

  override fun createFromParcel(source: Parcel): MediaInfo {
    val version = source.readInt()
    // The writer always writes a non-null id, so a null here means the parcel is not in this
    // layout, and the !! throws.
    val id = source.readString()!!
    val externalId = source.readString()
    val originalTitle = source.readString()
    val localTitle = source.readString()
    val episodeTitle = source.readString()
    val totalDuration = source.optionalLong()
    val isLiveStream = source.optionalBool()
    // Maps the written ordinal back by index: 1 gives EPISODE, and -1 gives null.
    val productCategory = source.readInt().let { if (it >= 0) MediaInfo.ProductCategory.values()[it] else null }
    val seriesTitle = source.readString()
    val ageLimit = source.optionalInt()
    val premiereDate = source.readLong().let { if (it == Long.MIN_VALUE) null else Date(it) }
    val annotation = source.readString()
    // Version 1 parcels end after annotation, so these four fields stay null for them.
    val seasonNumber = if (version > 1) source.optionalInt() else null
    val episodeNumber = if (version > 1) source.optionalInt() else null
    val liveChannelNumber = if (version > 1) source.optionalInt() else null
    val liveChannelName = if (version > 1) source.readString() else null
    // Uses the same key format as writeToParcel; the result is whatever the cache holds for that
    // key, which may be null.
    val thumbnail = BitmapCache.getBitmapFromCache("MediaInfo_" + id)

    return MediaInfo(
        id,
        externalId,
        originalTitle,
        localTitle,
        episodeTitle,
        totalDuration,
        isLiveStream,
        productCategory,
        seriesTitle,
        thumbnail,
        ageLimit,
        premiereDate,
        annotation,
        seasonNumber,
        episodeNumber,
        liveChannelNumber,
        liveChannelName
    )
  }
}
