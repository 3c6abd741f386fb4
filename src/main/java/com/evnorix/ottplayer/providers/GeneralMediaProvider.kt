/*
 * Plays a single stream given by a URL and a StreamFormat, and instances are only created from a
 * Parcel. loadOnline wraps the URL and format in a one-item list of GeneralTrack sources, together
 * with the description. attach and detach store and clear the player fragment, and ensureMediaInfo
 * reads that fragment to build a MediaInfo with its duration and live flag. Most other
 * capabilities return fixed answers: no casting, no seeking, never expired, and errors are not
 * handled.
 */
package com.evnorix.ottplayer.providers

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import player.ads.AdPlaybackHost
import app.player.model.MediaSource
import app.player.model.PlaybackError
import app.player.model.StreamFormat
import app.player.core.nova.fade.asList
import app.player.core.nova.fade.writeTo
import com.evnorix.ottplayer.MediaProvider
import com.evnorix.ottplayer.NextPlayController
import com.evnorix.ottplayer.OttPlayerFragment
import com.evnorix.ottplayer.model.MediaInfo
import java.util.Date

/**
 * Because the constructor is private, CREATOR is the only way to get an instance.
 */
class GeneralMediaProvider private constructor(parcel: Parcel) : MediaProvider{

    private val name:String
    private val sourceUrl:String
    val providerType:StreamFormat
    private val description:String?
    private val adaptive:Boolean
    private val secure:Boolean
    private val cached:Boolean
    private var mediaInfo: MediaInfo? = null

    /**
     * This is set by attach and cleared by detach, and only ensureMediaInfo reads it.
     */
    private var playerFragment: OttPlayerFragment? = null

    init {
        // Discards the leading int that writeToParcel writes as 1.
        parcel.readInt()
        this.name = parcel.readString()!!
        this.sourceUrl = parcel.readString()!!
        val readInt = parcel.readInt()
        // The value is used as an index into StreamFormat.values(). A negative value hits null!!,
        // which throws a NullPointerException, and a value past the last constant throws an index
        // error, so providerType is never null.
        this.providerType = if(readInt >= 0) StreamFormat.values()[readInt] else null!!
        this.description = parcel.readString()
        this.adaptive = parcel.readInt() != 0
        this.secure = parcel.readInt() != 0
        this.cached = parcel.readInt() != 0
        // May be null in the parcel, and in that case it is filled in later by ensureMediaInfo or
        // replaced on the fly by getMediaInfo.
        this.mediaInfo = parcel.readParcelable(MediaInfo::class.java.classLoader)
    }

    /**
     * The thumbnail and the enabled flag are not parceled, so a restored instance starts with no
     * thumbnail and with enabled set to true.
     */
    private var thumbnail: Bitmap? = null
    private var enabled: Boolean = true

    override fun getThumbnail() = thumbnail

    override fun setThumbnail(bitmap: Bitmap?) {
        thumbnail = bitmap
    }

    override fun isEnabled() = enabled

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun supportsCasting() = false

    override fun adjustPosition(position: Long) = position

    override fun onReady(ready: Boolean) {}

    override fun getSource(context: Context): MediaProvider.Source = createSource(context)

    override fun getAdPlaybackHost(): AdPlaybackHost? = null

    override fun loadOnline(context: Context): MediaProvider.Result {
        // The result holds the track list, two nulls, and the description, which may be null.
        return MediaProvider.Source.Resolved(
            MediaSource.GeneralTrack(
                sourceUrl, providerType
            ).asList(), null, null, description
        )
    }

    override fun ensureMediaInfo() {
        // The value is computed only while none is held. With no fragment attached it stays null,
        // so a later call after attach can fill it in.
        if(this.mediaInfo == null){
            val player = playerFragment
            // The id is the absolute value of sourceUrl.hashCode() as a decimal string, so a hash
            // of -42 gives "42". Math.abs(Int.MIN_VALUE) stays negative and gives "-2147483648".
            this.mediaInfo = if(player == null) null else
                MediaInfo(Math.abs(sourceUrl.hashCode()).toString(), null, name, name, null,
                    player.duration, player.isLive)
        }
    }

    override fun isExpired(date: Date) = false

    override fun handleError(error: PlaybackError) = false

    override fun detach() {
        playerFragment = null
    }

    override fun attach(ottPlayer: OttPlayerFragment) {
        playerFragment = ottPlayer
    }

    override fun getNextPlayController(): NextPlayController? = null

    override fun canSeekTo(position: Long) = false

    /**
     * The fallback uses the same id scheme but has no duration or live flag, and it is rebuilt on
     * each call rather than stored.
     */
    override fun getMediaInfo(): MediaInfo = mediaInfo ?: MediaInfo(Math.abs(sourceUrl.hashCode()).toString(), null, name, name)

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        // Every parceled field except mediaInfo is compared, and the thumbnail, the enabled flag
        // and the fragment are ignored.
        return other is GeneralMediaProvider &&
                name == other.name && sourceUrl == other.sourceUrl &&
                providerType == other.providerType && description == other.description &&
                adaptive == other.adaptive && secure == other.secure &&
                cached == other.cached
    }

    /**
     * The hash uses exactly the fields that equals compares, in the same order.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + sourceUrl.hashCode()
        result = 31 * result + providerType.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + adaptive.hashCode()
        result = 31 * result + secure.hashCode()
        result = 31 * result + cached.hashCode()
        return result
    }


    override fun toString(): String {
        return "GeneralMediaProvider(name: $name)"
    }


    override fun describeContents() = 0

    /**
     * The order must match init: marker, name, URL, format ordinal, description, the three flags,
     * and mediaInfo.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
        out.writeString(name)
        out.writeString(sourceUrl)
        out.writeInt(providerType.ordinal)
        out.writeString(description)
        // init reads each flag back as an int, where any nonzero value means true.
        out.writeTo(adaptive)
        out.writeTo(secure)
        out.writeTo(cached)
        out.writeParcelable(mediaInfo,flags)
    }

    companion object CREATOR: Parcelable.Creator<GeneralMediaProvider>{
        override fun createFromParcel(parcel: Parcel): GeneralMediaProvider {
            return GeneralMediaProvider(parcel)
        }

        override fun newArray(size: Int): Array<out GeneralMediaProvider?> = arrayOfNulls(size)
    }
}
