package net.zenvatra.novaplus.domain

import android.os.Parcel
import android.os.Parcelable
import app.download.ContentKind
import app.download.PlanType
import s.e.a.g

data class Content(val id: String,
                   val type: ContentKind,
                   val title: String,
                   val image: String? = null,
                   val releaseDateLabel: String? = null,
                   val distributionMethod: PlanType,
                   val labels: List<Label> = emptyList(),
                   val genres: List<String> = emptyList(),
                   val languages: List<String> = emptyList(),
                   val subtitles: List<String> = emptyList(),
                   val properties: List<CustomField> = emptyList(),
                   val geoRestriction: GeoRestriction? = null,
                   val description: String? = null,
                   val watchedTime: Int? = null,
                   val stream: Stream? = null,
                   val isFavorite: Boolean? = null,
                   val startAt: g? = null,
                   val endAt: g? = null,
                   val parentShowId: String? = null,
                   val parentShowTitle: String? = null,
                   val ageRestriction:Int? = null,
                   val teaserText1: String? = null,
                   val typeLabel: String? = null
                   ) : Parcelable {

    /**
     * Every nullable non-string field gets an int flag first: 0 means null, 1 means the value
     * follows. Adding a field means changing this method and CREATOR in the same position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            // Enums are written by name and read back with valueOf, which throws on a name the
            // enum lacks. Renaming a constant breaks parcels written under the old name.
            writeString(type.name)
            writeString(title)
            writeString(image)
            writeString(releaseDateLabel)
            writeString(distributionMethod.name)
            // Lists of parcelables are a count followed by each element inline. The reader repeats
            // that many CREATOR reads.
            writeInt(labels.size)
            labels.forEach {
                it.writeToParcel(this, flags)
            }
            writeStringList(genres)
            writeStringList(languages)
            writeStringList(subtitles)
            writeInt(properties.size)
            properties.forEach {
                it.writeToParcel(this, flags)
            }
            if (geoRestriction == null) {
                writeInt(0)
            } else {
                writeInt(1)
                geoRestriction.writeToParcel(this, flags)
            }
            writeString(description)
            if (watchedTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(watchedTime)
            }
            if (stream == null) {
                writeInt(0)
            } else {
                writeInt(1)
                stream.writeToParcel(this, flags)
            }
            if (isFavorite == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Two ints: the presence flag, then 1 for true or 0 for false.
                writeInt(if(isFavorite) 1 else 0)
            }
            // A null is written and read back as null. A present value must be Serializable, and
            // the reader casts it back to g.
            writeSerializable(startAt)
            writeSerializable(endAt)
            writeString(parentShowId)
            writeString(parentShowTitle)
            if(ageRestriction == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ageRestriction)
            }
            writeString(teaserText1)
            writeString(typeLabel)
        }
    }

    /**
     * Returns 0 because nothing here holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    data class Label(val type: LabelType,
                     val text: String,
                     val style: Style?) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeString(type.name)
                writeString(text)
                if (style == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    style.writeToParcel(this, flags)
                }
            }
        }

        override fun describeContents(): Int = 0

        enum class LabelType {
            CONTENT_TYPE,
            UNKNOWN;

            companion object
        }

        data class Style(val backgroundColor: Int?,
                         val fontColor: Int?,
                         val borderColor: Int?) : Parcelable {

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.run {
                    if (backgroundColor == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(backgroundColor)
                    }
                    if (fontColor == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(fontColor)
                    }
                    if (borderColor == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(borderColor)
                    }
                }
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Style> = object : Parcelable.Creator<Style> {
                    // The third argument flips the condition but keeps the same rule: 0 means
                    // null. The three reads run in field order, matching writeToParcel.
                    override fun createFromParcel(parcel: Parcel): Style = Style(if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() != 0) parcel.readInt() else null)
                    override fun newArray(size: Int): Array<Style?> = arrayOfNulls(size)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Label> = object : Parcelable.Creator<Label> {
                // Reads the name, then the text, then the style flag and, if set, the nested
                // Style.
                override fun createFromParcel(parcel: Parcel): Label = Label(LabelType.valueOf(parcel.readString()), parcel.readString(), if (parcel.readInt() == 0) null else Style.CREATOR.createFromParcel(parcel))
                override fun newArray(size: Int): Array<Label?> = arrayOfNulls(size)
            }
        }
    }

    data class GeoRestriction(val rule: RestrictionRule,
                              val countries: List<String>) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                // Writes name, not the lowercase toString, so valueOf on the reading side matches.
                writeString(rule.name)
                writeStringList(countries)
            }
        }

        override fun describeContents(): Int = 0

        enum class RestrictionRule {
            WHITELIST,
            BLACKLIST,
            UNKNOWN;

            /**
             * Lowercase text for display or matching. Parceling never uses it.
             */
            override fun toString(): String = when (this) {
                WHITELIST -> "whitelist"
                BLACKLIST -> "blacklist"
                UNKNOWN -> "unknown"
            }

            companion object

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GeoRestriction> = object : Parcelable.Creator<GeoRestriction> {
                override fun createFromParcel(parcel: Parcel): GeoRestriction = GeoRestriction(RestrictionRule.valueOf(parcel.readString()),
                        parcel.createStringArrayList())
                override fun newArray(size: Int): Array<GeoRestriction?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = object : Parcelable.Creator<Content> {
            // Arguments are evaluated left to right, so the reads happen in constructor parameter
            // order. That order must match writeToParcel field for field, or every later value is
            // read from the wrong offset.
            override fun createFromParcel(parcel: Parcel): Content = Content(parcel.readString(), ContentKind.valueOf(parcel.readString()),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), PlanType.valueOf(parcel.readString()),
                    (mutableListOf<Label>() as MutableList<Content.Label>).apply {
                        repeat(parcel.readInt()) {
                            add(Content.Label.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    (mutableListOf<CustomField>() as MutableList<CustomField>).apply {
                        repeat(parcel.readInt()) {
                            add(CustomField.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else GeoRestriction.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else Stream.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readSerializable() as g?,
                    parcel.readSerializable() as g?,
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString())
            override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
        }
    }
}
