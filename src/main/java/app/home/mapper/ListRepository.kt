/*
 * Content converter that works in three directions: API content or autoplay content to domain
 * Content, domain Content to a database row, and that row back. Nested parts go to the stream and
 * custom-field converters. Private helpers map type strings to enums without regard to case, parse
 * colours, move timeslot times into the device zone, and split comma-joined lists. The row keeps
 * only identity, kind, title, image, release label, plan, genres and geo restriction.
 */
package app.home.mapper

import android.graphics.Color
import app.download.ContentKind
import app.download.PlanType
import net.zenvatra.novaplus.domain.AutoPlayContent
import net.zenvatra.novaplus.domain.Content
import net.zenvatra.novaplus.networking.model.ApiAutoPlayContent
import net.zenvatra.novaplus.networking.model.ApiContent
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import s.e.a.g
import app.db.model.Content as ContentEntity

/**
 * The content converter: API content to domain content, and domain content to and from its
 * database row.
 */
class ListRepository(
    private val streamConverter: PageRepository,
    private val customFieldConverter: ApiClient
) : ContentMapper {

    /**
     * Null API lists become empty lists and a null title becomes an empty string; a missing
     * stream, geo restriction or timeslot time stays null.
     */
    override fun toDomain(apiContent: ApiContent): Content = Content(
        id = apiContent.id,
        type = contentKind(apiContent.type),
        title = apiContent.title ?: "",
        image = apiContent.image,
        releaseDateLabel = apiContent.releaseDateLabel,
        distributionMethod = planType(apiContent.distributionMethod),
        labels = apiContent.labels.orEmpty().map { label(it) },
        genres = apiContent.genres.orEmpty().map { it.title },
        languages = apiContent.languages.orEmpty(),
        subtitles = apiContent.subtitles.orEmpty(),
        properties = apiContent.properties.orEmpty().map { customFieldConverter.toDomain(it) },
        geoRestriction = apiContent.geoRestriction?.let { geoRestriction(it) },
        description = apiContent.description,
        stream = apiContent.stream?.let { streamConverter.toDomain(it) },
        isFavorite = apiContent.isFavorite,
        startAt = apiContent.timeslot?.startAt?.let { localTime(it) },
        endAt = apiContent.timeslot?.endAt?.let { localTime(it) },
        parentShowTitle = apiContent.plainShowTitle,
        ageRestriction = apiContent.ageRestriction
    )

    override fun toAutoPlay(apiAutoPlayContent: ApiAutoPlayContent): AutoPlayContent = with(apiAutoPlayContent) {
        AutoPlayContent(
            id, contentKind(type), title ?: "", image, releaseDateLabel, planType(distributionMethod),
            labels.orEmpty().map { label(it) },
            genres.orEmpty().map { it.title },
            languages.orEmpty(),
            subtitles.orEmpty(),
            properties.orEmpty().map { customFieldConverter.toDomain(it) },
            geoRestriction?.let { geoRestriction(it) },
            description,
            stream?.let { streamConverter.toDomain(it) },
            isFavorite,
            timeslot?.startAt?.let { localTime(it) },
            timeslot?.endAt?.let { localTime(it) },
            plainEpisodeTitle, plainShowTitle, seasonTitle, productionYear, ageRestriction, length
        )
    }

    /**
     * Enums are stored by name and lists are comma-joined; an empty genre list stores an empty
     * string, which split reads back as an empty list.
     */
    override fun toCardModel(content: Content): ContentEntity = ContentEntity(
        content.id,
        content.type.name,
        content.title,
        content.image,
        content.releaseDateLabel,
        content.distributionMethod.name,
        content.genres.joinToString(SEPARATOR),
        content.geoRestriction?.rule?.name,
        content.geoRestriction?.countries?.joinToString(SEPARATOR)
    )

    /**
     * Unknown stored names fall back to ContentKind.UNKNOWN, PlanType.SVOD and
     * RestrictionRule.UNKNOWN; with no stored rule there is no geo restriction.
     */
    override fun toContent(entity: ContentEntity): Content = Content(
        id = entity.id,
        type = ContentKind.values().firstOrNull { it.name == entity.type } ?: ContentKind.UNKNOWN,
        title = entity.title,
        image = entity.image,
        releaseDateLabel = entity.releaseDateLabel,
        distributionMethod = PlanType.values().firstOrNull { it.name == entity.distributionMethod } ?: PlanType.SVOD,
        genres = split(entity.genres),
        geoRestriction = entity.geoRestrictionType?.let { rule ->
            Content.GeoRestriction(
                Content.GeoRestriction.RestrictionRule.values().firstOrNull { it.name == rule }
                    ?: Content.GeoRestriction.RestrictionRule.UNKNOWN,
                split(entity.geoRestrictionCountries)
            )
        }
    )

    /**
     * Case does not matter: "TVShow" lowers to "tvshow" and maps to TV_SHOW; an unlisted type
     * becomes UNKNOWN.
     */
    private fun contentKind(type: String): ContentKind = when (type.lowercase()) {
        "tvshow", "show" -> ContentKind.TV_SHOW
        "episode" -> ContentKind.EPISODE
        "movie" -> ContentKind.MOVIE
        "live", "livechannel", "live_channel" -> ContentKind.LIVE_CHANNEL
        "sport" -> ContentKind.SPORT
        "bonus" -> ContentKind.BONUS
        "trailer" -> ContentKind.TRAILER
        else -> ContentKind.UNKNOWN
    }

    /**
     * Null or unlisted methods, including "svod", map to SVOD.
     */
    private fun planType(method: String?): PlanType = when (method?.lowercase()) {
        "avod" -> PlanType.AVOD
        "tvod" -> PlanType.TVOD
        else -> PlanType.SVOD
    }

    /**
     * Only the "content_type" label type is recognised. Each style colour is parsed on its own, so
     * one bad value leaves only that colour null.
     */
    private fun label(label: ApiContent.Label): Content.Label = Content.Label(
        if (label.type == "content_type") Content.Label.LabelType.CONTENT_TYPE else Content.Label.LabelType.UNKNOWN,
        label.text,
        label.style?.let { Content.Label.Style(color(it.backgroundColor), color(it.textColor), color(it.borderColor)) }
    )

    private fun geoRestriction(geo: ApiContent.GeoRestriction): Content.GeoRestriction = Content.GeoRestriction(
        when (geo.rule.lowercase()) {
            "whitelist" -> Content.GeoRestriction.RestrictionRule.WHITELIST
            "blacklist" -> Content.GeoRestriction.RestrictionRule.BLACKLIST
            else -> Content.GeoRestriction.RestrictionRule.UNKNOWN
        },
        geo.countries.orEmpty()
    )

    /**
     * Color.parseColor throws on unknown input and runCatching turns that into null: "#FF0000"
     * parses, while "redish" gives null.
     */
    private fun color(value: String?): Int? =
        value?.let { runCatching { Color.parseColor(it) }.getOrNull() }

    /**
     * Example: 20:00 UTC on a device in a UTC+1 zone becomes 21:00 local time before it is wrapped
     * in g.
     */
    private fun localTime(time: ZonedDateTime): g =
        g(LocalDateTime.ofInstant(time.toInstant(), ZoneId.systemDefault()))

    /**
     * Empty pieces are dropped: "a,,b" gives [a, b] and null gives an empty list.
     */
    private fun split(value: String?): List<String> =
        value?.split(SEPARATOR)?.filter { it.isNotEmpty() }.orEmpty()

    private companion object {
        const val SEPARATOR = ","
    }
}
