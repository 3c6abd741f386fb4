/*
 * Describes what a media provider hands the player and the data that travels with it. A load
 * answers with a Result: a Success carries the streams plus optional DRM, ads, start info, product
 * placement, a per-stream cache lookup and offline playback info, while a Failure or Error carries
 * the throwable. Source.Resolved is a Success built from streams, DRM, info and description only.
 * DrmData is parcelable and turns its type, license URL and licence message into a DRM session
 * manager that sends the message with every license request. Several fields also appear under a
 * second name (tracks, scheme, requestMessage, licenseServerUrl, token) holding the same value.
 */
package com.evnorix.ottplayer

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.player.model.MediaSource
import com.evnorix.ottplayer.model.IndexedStreamKey
import com.evnorix.ottplayer.model.VideoResolution
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import x.g.b.b.o2.y_2
import java.util.UUID

/**
 * Source of one playable media for the player: loads its streams, describes the media and follows the
 * player it is attached to. The calls are declared in [BaseMediaProvider].
 */
interface MediaProvider : BaseMediaProvider {

    /** What a provider hands the player; every source is a [Result]. */
    abstract class Source {
        /** A source whose streams are known: a [Result.Success] built from streams and a description. */
        class Resolved(
            streams: List<MediaSource>,
            drmData: DrmData?,
            info: Info?,
            description: String?,
        ) : Result.Success(streams, drmData, info = info, description = description)
    }

    /**
     * Resolved extends Success and Error extends Failure, so an is-check on Success or Failure
     * also matches those subclasses.
     */
    sealed class Result : Source() {
        /** Streams to play, with their DRM, ads, start position, product placement and offline data. */
        open class Success(
            @JvmField val streams: List<MediaSource>,
            @JvmField val drmData: DrmData? = null,
            @JvmField val adsData: String? = null,
            @JvmField val info: Info? = null,
            @JvmField val productPlacement: ProductPlacement? = null,
            @JvmField val cacheLookup: ((MediaSource) -> Cache?)? = null,
            @JvmField val playbackInfo: PlaybackInfo? = null,
            @JvmField val description: String? = null,
        ) : Result() {
            /** The streams under the name the download code uses. */
            @JvmField
            val tracks: List<MediaSource> = streams

            /**
             * Success is not a data class, so copy is written by hand and each parameter defaults
             * to the current value; copy(drmData = null) keeps the streams and drops DRM, and
             * tracks follows the new streams. Equality stays by reference.
             */
            fun copy(
                streams: List<MediaSource> = this.streams,
                drmData: DrmData? = this.drmData,
                adsData: String? = this.adsData,
                info: Info? = this.info,
                productPlacement: ProductPlacement? = this.productPlacement,
                cacheLookup: ((MediaSource) -> Cache?)? = this.cacheLookup,
                playbackInfo: PlaybackInfo? = this.playbackInfo,
                description: String? = this.description,
            ): Success = Success(streams, drmData, adsData, info, productPlacement, cacheLookup, playbackInfo, description)

            /**
             * Leaves out adsData, productPlacement, cacheLookup and description.
             */
            override fun toString(): String =
                "Result.Success(streams=$streams, drmData=$drmData, info=$info, playbackInfo=$playbackInfo)"
        }

        /** Loading failed with [error]. */
        open class Failure(@JvmField val error: Throwable) : Result() {
            override fun toString(): String = "Result.Failure(error=$error)"
        }

        /**
         * Error adds nothing to Failure; it differs only in type.
         */
        class Error(error: Throwable) : Failure(error)
    }

    /** Where playback starts and which subtitles are preferred; resolution is the one to start with. */
    data class Info(
        @JvmField val currentPosition: Long? = null,
        @JvmField val preferredSubtitleLanguage: String? = null,
        @JvmField val resolution: VideoResolution? = null,
    )

    /** Start position and downloaded tracks for playing stored media. */
    data class PlaybackInfo(
        @JvmField val startPosition: Long?,
        @JvmField val extras: Bundle?,
        @JvmField val label: String?,
        @JvmField val preferredSubtitleLanguage: String?,
        @JvmField val streamKeys: List<IndexedStreamKey>?,
    )

    /** A text shown for the media with an optional icon. */
    data class Description(@JvmField val text: CharSequence, @JvmField val icon: Drawable? = null)

    /**
     * An image shown over the video: from [startPosition] for [duration] ms, again [endOffset] ms before the
     * end and [midrollOffset] ms after a midroll; after it hides it stays away for [hideDelay] ms. Times in ms.
     */
    class ProductPlacement(
        val drawable: Drawable,
        @JvmField val startPosition: Long?,
        @JvmField val duration: Long,
        @JvmField val hideDelay: Long?,
        @JvmField val fadeDuration: Long?,
        @JvmField val endOffset: Long?,
        val location: Position,
        @JvmField val midrollOffset: Long? = null,
    ) {
        enum class Position { TOP_START, TOP_END, BOTTOM_START, BOTTOM_END }
    }

    /** DRM of the streams: the license server and the message its requests carry. */
    class DrmData(
        val type: Type,
        @JvmField val licenseUrl: String,
        val licenceMessage: String,
    ) : Parcelable {
        /**
         * The ordinal is what goes into the parcel, so reordering these constants changes which
         * type an existing parcel restores to.
         */
        enum class Type {
            WIDEVINE, PLAYREADY, CLEARKEY;

            /**
             * Maps each type to ExoPlayer's scheme UUID; the when is exhaustive, so a new constant
             * does not compile until it is mapped here.
             */
            val uuid: UUID
                get() = when (this) {
                    WIDEVINE -> C.WIDEVINE_UUID
                    PLAYREADY -> C.PLAYREADY_UUID
                    CLEARKEY -> C.CLEARKEY_UUID
                }
        }

        /** Type under the name the download and error code use. */
        enum class Scheme { WIDEVINE, PLAYREADY, CLEARKEY }

        /**
         * Resolved by name at construction: every Type constant needs a Scheme constant of the
         * same name, or valueOf throws IllegalArgumentException.
         */
        @JvmField
        val scheme: Scheme = Scheme.valueOf(type.name)

        /** The license request message under the name the download code uses. */
        @JvmField
        val requestMessage: String = licenceMessage

        /**
         * Same values as licenseUrl and licenceMessage, under other names.
         */
        val licenseServerUrl: String get() = licenseUrl

        val token: String get() = licenceMessage

        /** A DRM session manager that gets its licenses from [licenseUrl] with the request message. */
        fun createDrmSessionManager(context: Context): y_2 {
            // License requests go over HTTP to licenseUrl through a new default data source
            // factory.
            val callback = HttpMediaDrmCallback(licenseUrl, DefaultHttpDataSource.Factory())
            // Every key request carries licenceMessage under the LICENSE_MESSAGE_HEADER request
            // property.
            callback.setKeyRequestProperty(LICENSE_MESSAGE_HEADER, licenceMessage)
            // Builds a session manager for type.uuid on the framework MediaDrm provider and hands
            // it to y_2.
            return y_2(
                DefaultDrmSessionManager.Builder()
                    .setUuidAndExoMediaDrmProvider(type.uuid, FrameworkMediaDrm.DEFAULT_PROVIDER)
                    .build(callback)
            )
        }

        /**
         * Builds a new manager on each call, so two calls never share one.
         */
        fun getDrmSessionManager(context: Context): y_2 = createDrmSessionManager(context)

        override fun describeContents(): Int = 0

        /**
         * Writes the type ordinal, licenseUrl and licenceMessage in the order createFromParcel
         * reads them; changing only one side misreads the parcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(type.ordinal)
            parcel.writeString(licenseUrl)
            parcel.writeString(licenceMessage)
        }

        /**
         * Value equality over all three fields; hashCode combines the same three, so equal objects
         * hash alike.
         */
        override fun equals(other: Any?): Boolean =
            other is DrmData && type == other.type && licenseUrl == other.licenseUrl && licenceMessage == other.licenceMessage

        /**
         * Type hash times 31 plus the URL hash, then times 31 plus the message hash, in Int
         * arithmetic that wraps on overflow.
         */
        override fun hashCode(): Int = (type.hashCode() * 31 + licenseUrl.hashCode()) * 31 + licenceMessage.hashCode()

        /**
         * The licence message is not part of the text.
         */
        override fun toString(): String = "DrmData(type=$type, licenseUrl=$licenseUrl)"

        companion object {
            /**
             * Name of the request property the licence message is sent under.
             */
            const val LICENSE_MESSAGE_HEADER = "X-AxDRM-Message"

            /**
             * JvmField makes CREATOR a static field, which Parcelable needs in order to recreate
             * DrmData.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<DrmData> {
                // A null string fails the !! with NullPointerException, and an unknown ordinal
                // throws ArrayIndexOutOfBoundsException.
                override fun createFromParcel(parcel: Parcel): DrmData =
                    DrmData(Type.values()[parcel.readInt()], parcel.readString()!!, parcel.readString()!!)

                override fun newArray(size: Int): Array<DrmData?> = arrayOfNulls(size)
            }
        }
    }
}
