/*
 * Content describes one catalog item together with its nested Label, Style and GeoRestriction
 * types, and lets it travel between Android components as a Parcelable. Each writeToParcel writes
 * its fields in a fixed order, and the matching CREATOR.createFromParcel reads them back in
 * exactly that order, so the two sides must always change together. Enums travel by their name and
 * come back through valueOf. A list is written as a count followed by its items, and a nullable
 * number or object gets a leading 0/1 presence int. The companion's copy rebuilds a Content from a
 * bit mask that picks, property by property, between the old value and a given one.
 */
package net.zenvatra.novaplus.domain

import android.os.Parcel
import android.os.Parcelable
import app.download.ContentKind
import app.download.PlanType
import s.e.a.g

data class Content(@JvmField val id: String,
                   @JvmField val type: ContentKind,
                   @JvmField val title: String,
                   @JvmField val image: String? = null,
                   @JvmField val releaseDateLabel: String? = null,
                   @JvmField val distributionMethod: PlanType,
                   @JvmField val labels: List<Label> = emptyList(),
                   @JvmField val genres: List<String> = emptyList(),
                   @JvmField val languages: List<String> = emptyList(),
                   @JvmField val subtitles: List<String> = emptyList(),
                   @JvmField val properties: List<CustomField> = emptyList(),
                   @JvmField val geoRestriction: GeoRestriction? = null,
                   @JvmField val description: String? = null,
                   @JvmField val watchedTime: Int? = null,
                   @JvmField val stream: Stream? = null,
                   @JvmField val isFavorite: Boolean? = null,
                   @JvmField val startAt: g? = null,
                   @JvmField val endAt: g? = null,
                   @JvmField val parentShowId: String? = null,
                   @JvmField val parentShowTitle: String? = null,
                   @JvmField val ageRestriction:Int? = null,
                   @JvmField val teaserText1: String? = null,
                   @JvmField val typeLabel: String? = null
                   ) : Parcelable {

    /** Java form of the default-argument constructor: the lists left null become empty. */
    constructor(id: String, type: ContentKind, title: String, image: String?, releaseDateLabel: String?,
                distributionMethod: PlanType, labels: List<Label>?, genres: List<String>?, languages: List<String>?,
                subtitles: List<String>?, properties: List<CustomField>?, geoRestriction: GeoRestriction?,
                description: String?, watchedTime: Int?, stream: Stream?, isFavorite: Boolean?, startAt: g?, endAt: g?,
                parentShowId: String?, parentShowTitle: String?, ageRestriction: Int?, teaserText1: String?,
                typeLabel: String?, mask: Int) : this(id, type, title, image, releaseDateLabel, distributionMethod,
        labels ?: emptyList(), genres ?: emptyList(), languages ?: emptyList(), subtitles ?: emptyList(),
        properties ?: emptyList(), geoRestriction, description, watchedTime, stream, isFavorite, startAt, endAt,
        parentShowId, parentShowTitle, ageRestriction, teaserText1, typeLabel)

    /**
     * Write order is a contract with CREATOR.createFromParcel further down. A field added, removed
     * or moved here must be changed at the same position there, or every later read takes the
     * wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            // Enums are stored by name. On read, valueOf throws IllegalArgumentException for a
            // name it doesn't know, so renaming a constant breaks any parcel written under the old
            // name.
            writeString(type.name)
            writeString(title)
            writeString(image)
            writeString(releaseDateLabel)
            writeString(distributionMethod.name)
            // Labels are written as a count followed by each Label's own fields, inline rather
            // than through writeTypedList. The reader loops that count and calls Label.CREATOR, so
            // two labels give int 2, then label one's fields, then label two's.
            writeInt(labels.size)
            labels.forEach {
                it.writeToParcel(this, flags)
            }
            // The three string lists use writeStringList, and the reader takes them back with
            // createStringArrayList()!!. That works because these properties are never null.
            writeStringList(genres)
            writeStringList(languages)
            writeStringList(subtitles)
            writeInt(properties.size)
            properties.forEach {
                it.writeToParcel(this, flags)
            }
            // The presence int lets the reader know whether an object follows. Null writes only 0;
            // otherwise 1 comes first and then the GeoRestriction fields, so nothing is read for
            // an absent value.
            if (geoRestriction == null) {
                writeInt(0)
            } else {
                writeInt(1)
                geoRestriction.writeToParcel(this, flags)
            }
            writeString(description)
            // A nullable Int takes the same flag form: null writes 0, and 42 writes 1 then 42.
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
            // A Boolean is stored as two ints: null is 0, false is 1 then 0, and true is 1 then 1.
            // The reader turns the second int back into a Boolean with != 0.
            if (isFavorite == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if(isFavorite) 1 else 0)
            }
            // writeSerializable takes null directly, so no presence int is written here. The
            // reader casts whatever readSerializable returns back to the nullable type.
            writeSerializable(startAt)
            writeSerializable(endAt)
            writeString(parentShowId)
            writeString(parentShowTitle)
            // The same flag form is used for the optional age value: null is 0, and 16 is 1 then
            // 16.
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
     * Nothing here holds file descriptors, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * A Label carries a kind, its text and an optional Style. The outer Content parcels it inline
     * through writeToParcel and Label.CREATOR.
     */
    data class Label(@JvmField val type: LabelType,
                     @JvmField val text: String,
                     @JvmField val style: Style?) : Parcelable {

        /**
         * The order is the type name, then the text, then a presence int and the Style fields when
         * a style is set. Label.CREATOR reads in that same order.
         */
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

        /**
         * Parceling keeps this enum by name, so the constant names are part of the parcel format.
         */
        enum class LabelType {
            CONTENT_TYPE,
            UNKNOWN;

            companion object
        }

        /**
         * The three colours are optional ints, each written with its own presence flag. A style
         * with only fontColor = 5 writes 0, then 1, 5, then 0.
         */
        data class Style(@JvmField val backgroundColor: Int?,
                         @JvmField val fontColor: Int?,
                         @JvmField val borderColor: Int?) : Parcelable {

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
                    // Kotlin evaluates arguments left to right, so the flag and value reads pair
                    // up as background, font, border. The third test is written as != 0 with its
                    // branches swapped, which picks the same result as the others.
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
                // Type and text are read with !!, so a parcel with a null string there throws
                // NullPointerException. The Style is parsed only when its presence int is nonzero.
                override fun createFromParcel(parcel: Parcel): Label = Label(LabelType.valueOf(parcel.readString()!!), parcel.readString()!!, if (parcel.readInt() == 0) null else Style.CREATOR.createFromParcel(parcel))
                override fun newArray(size: Int): Array<Label?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The rule says how the country list is applied. Only the rule's name and the list are
     * parceled.
     */
    data class GeoRestriction(@JvmField val rule: RestrictionRule,
                              @JvmField val countries: List<String>) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeString(rule.name)
                writeStringList(countries)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * toString gives lowercase words, but parceling uses name and valueOf, so toString has no
         * effect on the parcel format.
         */
        enum class RestrictionRule {
            WHITELIST,
            BLACKLIST,
            UNKNOWN;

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
                // The order is the rule name, then the country list, matching writeToParcel above.
                // A null rule name or list fails at the !!.
                override fun createFromParcel(parcel: Parcel): GeoRestriction = GeoRestriction(RestrictionRule.valueOf(parcel.readString()!!),
                        parcel.createStringArrayList()!!)
                override fun newArray(size: Int): Array<GeoRestriction?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * In copy, a property whose bit is clear takes the argument as given. For a non-null property
     * that argument is checked with !!, so passing null with its bit clear throws
     * NullPointerException. For example, mask 8355839 keeps everything except bit 15, giving a
     * copy that differs only in isFavorite. copyDefault forwards every argument unchanged to copy.
     */
    companion object {
        /**
         * Java form of copy with default arguments: bit i of mask keeps the i-th property of content
         * (bit 0 = id ... bit 22 = typeLabel), the others take the given values.
         */
        @JvmStatic
        fun copy(content: Content,
                 id: String?,
                 type: ContentKind?,
                 title: String?,
                 image: String?,
                 releaseDateLabel: String?,
                 distributionMethod: PlanType?,
                 labels: List<Label>?,
                 genres: List<String>?,
                 languages: List<String>?,
                 subtitles: List<String>?,
                 properties: List<CustomField>?,
                 geoRestriction: GeoRestriction?,
                 description: String?,
                 watchedTime: Int?,
                 stream: Stream?,
                 isFavorite: Boolean?,
                 startAt: g?,
                 endAt: g?,
                 parentShowId: String?,
                 parentShowTitle: String?,
                 ageRestriction: Int?,
                 teaserText1: String?,
                 typeLabel: String?,
                 mask: Int): Content =
            Content(
                if (mask and 1 != 0) content.id else id!!,
                if (mask and 2 != 0) content.type else type!!,
                if (mask and 4 != 0) content.title else title!!,
                if (mask and 8 != 0) content.image else image,
                if (mask and 16 != 0) content.releaseDateLabel else releaseDateLabel,
                if (mask and 32 != 0) content.distributionMethod else distributionMethod!!,
                if (mask and 64 != 0) content.labels else labels!!,
                if (mask and 128 != 0) content.genres else genres!!,
                if (mask and 256 != 0) content.languages else languages!!,
                if (mask and 512 != 0) content.subtitles else subtitles!!,
                if (mask and 1024 != 0) content.properties else properties!!,
                if (mask and 2048 != 0) content.geoRestriction else geoRestriction,
                if (mask and 4096 != 0) content.description else description,
                if (mask and 8192 != 0) content.watchedTime else watchedTime,
                if (mask and 16384 != 0) content.stream else stream,
                if (mask and 32768 != 0) content.isFavorite else isFavorite,
                if (mask and 65536 != 0) content.startAt else startAt,
                if (mask and 131072 != 0) content.endAt else endAt,
                if (mask and 262144 != 0) content.parentShowId else parentShowId,
                if (mask and 524288 != 0) content.parentShowTitle else parentShowTitle,
                if (mask and 1048576 != 0) content.ageRestriction else ageRestriction,
                if (mask and 2097152 != 0) content.teaserText1 else teaserText1,
                if (mask and 4194304 != 0) content.typeLabel else typeLabel
            )

        /** The same copy under the name copy$default that ShowDetailFragment calls. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(content: Content, id: String?, type: ContentKind?, title: String?, image: String?,
                        releaseDateLabel: String?, distributionMethod: PlanType?, labels: List<Label>?,
                        genres: List<String>?, languages: List<String>?, subtitles: List<String>?,
                        properties: List<CustomField>?, geoRestriction: GeoRestriction?, description: String?,
                        watchedTime: Int?, stream: Stream?, isFavorite: Boolean?, startAt: g?, endAt: g?,
                        parentShowId: String?, parentShowTitle: String?, ageRestriction: Int?,
                        teaserText1: String?, typeLabel: String?, mask: Int): Content =
            copy(content, id, type, title, image, releaseDateLabel, distributionMethod, labels, genres, languages,
                    subtitles, properties, geoRestriction, description, watchedTime, stream, isFavorite, startAt, endAt,
                    parentShowId, parentShowTitle, ageRestriction, teaserText1, typeLabel, mask)

        /**
         * The CREATOR mirrors Content.writeToParcel read for read. The Android framework finds it
         * by the field name CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = object : Parcelable.Creator<Content> {
            // Id, kind and title are read with !!, and the kind and plan names go through valueOf,
            // so missing or unknown values throw here rather than producing a partial Content.
            override fun createFromParcel(parcel: Parcel): Content = Content(parcel.readString()!!, ContentKind.valueOf(parcel.readString()!!),
                    parcel.readString()!!, parcel.readString(),
                    parcel.readString(), PlanType.valueOf(parcel.readString()!!),
                    (mutableListOf<Label>() as MutableList<Content.Label>).apply {
                        // The count read first sets how many Labels are parsed. Each Label.CREATOR
                        // call consumes exactly that label's fields, leaving the parcel positioned
                        // at the genres list.
                        repeat(parcel.readInt()) {
                            add(Content.Label.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    (mutableListOf<CustomField>() as MutableList<CustomField>).apply {
                        // Custom fields follow the same count-then-items form, each parsed by
                        // CustomField.CREATOR.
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
            // The array starts filled with nulls, as Parcelable.Creator expects, for the caller to
            // fill.
            override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
        }
    }
}
