/*
 * Models the in-app destinations a link can open as a sealed set of parcelable types, so a
 * destination can travel between Android components. Singleton destinations write and skip one
 * marker int, while data destinations write their fields as strings, with section types stored by
 * enum name. Each type has its own CREATOR, and each CREATOR reads values back in the same order
 * its writeToParcel wrote them, so changing one side alone misaligns every later read.
 */
package net.zenvatra.novaplus.domain.deeplink

import android.os.Parcel
import android.os.Parcelable

import app.deeplink.SectionType

sealed class DeepLink : Parcelable {

    // Singleton links carry no data; a marker int is written so the parcel is not empty.
    object Default : DeepLink() {
        @JvmField
        val CREATOR = object: Parcelable.Creator<Default> {
            override fun createFromParcel(parcel: Parcel): Default {
                // Consumes the marker so the parcel position moves past it, then returns the
                // single existing instance, so identity checks and when branches still match after
                // a round trip.
                parcel.readInt()
                return Default
            }

            override fun newArray(size: Int): Array<Default?> = arrayOfNulls(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    data class Overview(val category: SectionType) : DeepLink() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The enum is written by name, so parcels written before a SectionType constant is
            // renamed fail in valueOf below with IllegalArgumentException.
            out.writeString(category.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Overview> = object: Parcelable.Creator<Overview> {
                override fun createFromParcel(parcel: Parcel) = Overview(SectionType.valueOf(parcel.readString()!!))
                override fun newArray(size: Int): Array<Overview?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * genreId is required and read back with !!, while sort and language may be null;
     * writeString(null) reads back as null, so absent options survive the round trip.
     */
    data class SectionFilter(
        @JvmField val category: SectionType,
        @JvmField val genreId: String,
        @JvmField val sort: String?,
        @JvmField val language: String?
    ) : DeepLink() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(category.name)
            out.writeString(genreId)
            out.writeString(sort)
            out.writeString(language)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SectionFilter> = object: Parcelable.Creator<SectionFilter> {
                // Order must match writeToParcel: for SectionFilter(type, "12", null, "en") the
                // four reads yield the type name, "12", null and "en" in turn.
                override fun createFromParcel(parcel: Parcel) = SectionFilter(
                    SectionType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
                )
                override fun newArray(size: Int): Array<SectionFilter?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Detail links each carry one id string, and each CREATOR reads it back with !!, matching the
     * non-null constructor parameter.
     */
    data class SeriesDetail(@JvmField val seriesId: String) : DeepLink() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(seriesId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SeriesDetail> = object: Parcelable.Creator<SeriesDetail> {
                override fun createFromParcel(parcel: Parcel) = SeriesDetail(parcel.readString()!!)
                override fun newArray(size: Int): Array<SeriesDetail?> = arrayOfNulls(size)
            }
        }
    }

    data class ShowDetail(@JvmField val showId: String) : DeepLink() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(showId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowDetail> = object: Parcelable.Creator<ShowDetail> {
                override fun createFromParcel(parcel: Parcel) = ShowDetail(parcel.readString()!!)
                override fun newArray(size: Int): Array<ShowDetail?> = arrayOfNulls(size)
            }
        }
    }

    data class MovieDetail(@JvmField val movieId: String) : DeepLink() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(movieId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MovieDetail> = object: Parcelable.Creator<MovieDetail> {
                override fun createFromParcel(parcel: Parcel) = MovieDetail(parcel.readString()!!)
                override fun newArray(size: Int): Array<MovieDetail?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Live channels are addressed by liveId alone, written and read as one string.
     */
    data class LiveChannel(@JvmField val liveId: String) : DeepLink() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(liveId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LiveChannel> = object: Parcelable.Creator<LiveChannel> {
                override fun createFromParcel(parcel: Parcel) = LiveChannel(parcel.readString()!!)
                override fun newArray(size: Int): Array<LiveChannel?> = arrayOfNulls(size)
            }
        }
    }

    object Downloads : DeepLink() {
        @JvmField
        val CREATOR = object: Parcelable.Creator<Downloads> {
            override fun createFromParcel(parcel: Parcel): Downloads {
                // Same marker handling as Default: the int is read only to keep the read position
                // aligned with what writeToParcel wrote.
                parcel.readInt()
                return Downloads
            }

            override fun newArray(size: Int): Array<Downloads?> = arrayOfNulls(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object Settings : DeepLink() {
        @JvmField
        val CREATOR = object: Parcelable.Creator<Settings> {
            override fun createFromParcel(parcel: Parcel): Settings {
                // Discards the marker and hands back the one Settings instance.
                parcel.readInt()
                return Settings
            }

            override fun newArray(size: Int): Array<Settings?> = arrayOfNulls(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object ComingSoon : DeepLink() {
        @JvmField
        val CREATOR = object: Parcelable.Creator<ComingSoon> {
            override fun createFromParcel(parcel: Parcel): ComingSoon {
                // Discards the marker and returns the shared ComingSoon instance.
                parcel.readInt()
                return ComingSoon
            }

            override fun newArray(size: Int): Array<ComingSoon?> = arrayOfNulls(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The value 1 carries no meaning; the reader ignores it.
            out.writeInt(1)
        }
    }
}
