/*
 * Builds a player MediaInfo from one autoplay content entry and an optional thumbnail, then stores
 * it as the controller's nextMediaInfo. Each field of the content is converted to the form
 * MediaInfo expects: the kind becomes a product category, the year becomes a date and the length
 * in seconds becomes milliseconds.
 */
package net.zenvatra.novaplus.player.media

import android.graphics.Bitmap
import com.evnorix.ottplayer.model.MediaInfo
import app.download.ContentKind
import net.zenvatra.novaplus.player.model.parcelable.PlayerData
import java.text.SimpleDateFormat
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MediaInfoUpdater(
    private val controller: NovaAutoplayController,
    private val content: PlayerData.AutoPlayContent,
    private val bitmap: Bitmap?
) {

    fun update() {
        val contentId = content.contentId
        val description = content.description
        val title = content.contentTitle
        val showTitle = content.showTitle

        // Kinds other than these five get a null category.
        val productCategory = when (content.contentType) {
            ContentKind.EPISODE -> MediaInfo.ProductCategory.EPISODE
            ContentKind.MOVIE -> MediaInfo.ProductCategory.MOVIE
            ContentKind.LIVE_CHANNEL -> MediaInfo.ProductCategory.LIVESTREAM
            ContentKind.TRAILER -> MediaInfo.ProductCategory.TRAILER
            ContentKind.BONUS -> MediaInfo.ProductCategory.BONUS
            else -> null
        }

        // The year is parsed as a whole year, so 2019 becomes a Date at the start of 2019 in the
        // default time zone; a null year gives a null premiere date.
        val releaseDate = content.productionYear?.let { SimpleDateFormat("yyyy").parse(it.toString()) }
        // The length is in seconds, so 5400 becomes 5,400,000 ms; a null length stays null.
        val duration = content.length?.toDuration(DurationUnit.SECONDS)?.inWholeMilliseconds
        val ageLimit = content.ageRestriction

        // The show title fills both title fields and the content title becomes the subtitle.
        controller.nextMediaInfo = MediaInfo(
            id = contentId,
            originalTitle = showTitle,
            seriesTitle = showTitle,
            episodeTitle = title,
            totalDuration = duration,
            productCategory = productCategory,
            thumbnail = bitmap,
            ageLimit = ageLimit,
            premiereDate = releaseDate,
            annotation = description
        )
    }
}
