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
        val contentId = content.id
        val description = content.description
        val title = content.title
        val showTitle = content.showTitle

        // Any kind other than these five leaves the category null.
        val productCategory = when (content.kind) {
            ContentKind.EPISODE -> MediaInfo.ProductCategory.EPISODE
            ContentKind.MOVIE -> MediaInfo.ProductCategory.MOVIE
            ContentKind.LIVE_STREAM -> MediaInfo.ProductCategory.LIVESTREAM
            ContentKind.TEASER -> MediaInfo.ProductCategory.TRAILER
            ContentKind.BONUS -> MediaInfo.ProductCategory.BONUS
            else -> null
        }

        val bonusType = content.bonusType
        // Example: year 2019 parses to January 1, 2019, 00:00 in the default time zone.
        val releaseDate = content.year?.let { SimpleDateFormat("yyyy").parse(it.toString()) }
        val duration = content.durationSeconds?.toDuration(DurationUnit.SECONDS)?.inWholeMilliseconds
        val ageLimit = content.ageLimit

        // The show title fills both title fields, the content title becomes the subtitle, and
        // bonusType is passed as episodeName.
        controller.nextMediaInfo = MediaInfo(
            id = contentId,
            title = showTitle,
            titleSeries = showTitle,
            subTitle = title,
            duration = duration,
            probe = productCategory,
            episodeName = bonusType,
            bitmap = bitmap,
            ageLimit = ageLimit,
            releaseDate = releaseDate,
            description = description
        )
    }
}
