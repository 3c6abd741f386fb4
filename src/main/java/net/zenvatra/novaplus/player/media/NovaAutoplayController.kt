/*
 * Works out when autoplay of the next content starts and how long its countdown lasts, using the
 * current videoData. It then loads a thumbnail on an IO coroutine and, back on the main thread,
 * passes it with the next content to MediaInfoUpdater, which sets nextMediaInfo. Dependencies come
 * from Koin through KoinAccessor. As a Parcelable, the controller writes videoData after the
 * superclass state. On restore it reads videoData back and calls loadMetadata again, so the
 * timings and the thumbnail are rebuilt.
 */
package net.zenvatra.novaplus.player.media

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import androidx.core.graphics.drawable.toBitmap
import app.download.ContentKind
import app.player.mapper.PlayerDataMapper
import app.ui.extensions.replaceSizePlaceholders as formatUrlSize
import ui.resources.getDrawableCompat
import app.util.dp as convertDpToPx
import org.koin.core.qualifier.named
import com.squareup.picasso.Picasso
import com.evnorix.ottplayer.AbstractNextPlayController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.zenvatra.novaplus.player.model.parcelable.PlayerData
import net.zenvatra.novaplus.player.model.parcelable.PlayerData.AutoPlayControl.AutoPlayPosition
import net.zenvatra.voyo.sk.R
import org.koin.core.component.get
import org.threeten.bp.Duration
import java.io.IOException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Next-play controller that computes when autoplay starts and prepares
 * the media info of the upcoming content.
 */

class NovaAutoplayController: AbstractNextPlayController {

    private val koinAccessor = KoinAccessor()

    private val scope = koinAccessor.get<CoroutineScope>(named("AppCoroutineScope"))
    private val repository = koinAccessor.get<PlayerDataMapper>()

    /**
     * loadMetadata reads this, so set it first; while it is null the stream length counts as zero
     * and all defaults apply.
     */
    var videoData: PlayerData? = null

    @SuppressLint("SimpleDateFormat")
    override fun loadMetadata() {
        val durationInMs = Duration.ofSeconds(videoData?.streamLength?.toLong() ?: 0L)

        // Content without its own autoplay control falls back to a position of 95 percent.
        val autoPlayPosition = videoData?.autoPlayControl?.nextVideoOfferPosition
            ?: AutoPlayPosition(AutoPlayPosition.PositionType.PERCENTAGE, 95)

        // Autoplay starts at the stream length minus an offset given in seconds, or at a percentage of the stream length
        autoplayPositionMs = when (autoPlayPosition.type) {
            // For a 1200 s stream with an offset of 30, autoplay starts at 1,200,000 - 30,000 =
            // 1,170,000 ms.
            AutoPlayPosition.PositionType.ABSOLUTE_TIME ->
                durationInMs.toMillis() - autoPlayPosition.value.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
            // For a 1200 s stream at 95 percent, autoplay starts at 0.95 * 1,200,000 = 1,140,000
            // ms; a zero stream length gives 0.
            AutoPlayPosition.PositionType.PERCENTAGE ->
                (autoPlayPosition.value / 100.0 * durationInMs.toMillis()).toLong()
        }

        // An offer duration of 10 s gives 10,000 ms; without one the 12 s default gives 12,000 ms.
        countdownDurationMs = videoData?.autoPlayControl?.nextVideoOfferDuration
            ?.toDuration(DurationUnit.SECONDS)?.inWholeMilliseconds
            ?: DEFAULT_COUNTDOWN_DURATION.toMillis()

        // Thumbnail loading blocks on the network, so it runs on the IO dispatcher rather than the
        // caller's thread.
        scope.launch(Dispatchers.IO) {
            // The generic drawable is used when there is no next content or no image URL, or when
            // loading returns null.
            val thumbLoader = try {
                videoData?.autoPlayNext?.let { content ->
                    content.imageUrl?.let { loadThumbnail(it, content.contentType) }
                } ?: koinAccessor.get<Context>()
                    .getDrawableCompat(R.drawable.img_autoplay_generic_thumbnail)
                    ?.toBitmap()
            } catch (e: Exception) {
                // Any failure, including an IOException from loadThumbnail, leaves the thumbnail
                // null and does not stop the media info update.
                null
            }

            // videoData is read again here, so no media info is set when there is no next content
            // at that moment.
            videoData?.autoPlayNext?.let { content ->
                withContext(Dispatchers.Main) {
                    // nextMediaInfo is assigned on the main thread.
                    MediaInfoUpdater(this@NovaAutoplayController, content, thumbLoader).update()
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun loadThumbnail(urlTextSource: String, kind: ContentKind?): Bitmap? {
        val context = koinAccessor.get<Context>()
        // Movies get a portrait thumbnail, everything else a landscape one
        val size = if (kind == ContentKind.MOVIE) 115 to 160 else 160 to 90
        val dpWidth = context.convertDpToPx(size.first)
        val dpHeight = context.convertDpToPx(size.second)
        val modifier = urlTextSource.formatUrlSize(dpWidth, dpHeight)
        // Picasso's get() loads synchronously, so this must run off the main thread.
        return Picasso.get().load(modifier).get()
    }

    /**
     * videoData is read after the flags because writeToParcel appends it after the superclass
     * state. The parcel must hold a non-null videoData, or the !! throws.
     */
    private constructor(parcel: Parcel) : super() {
        isActive = parcel.readInt() != 0
        isEnabled = parcel.readInt() != 0
        // A countdown that is still running is stopped when the restored state says autoplay is
        // disabled.
        if (!isEnabled && countdownTimer.isRunning) {
            cancel()
        }
        videoData = parcel.readParcelable<PlayerData>(PlayerData::class.java.classLoader)!!
        loadMetadata()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NovaAutoplayController> {
            override fun createFromParcel(source: Parcel): NovaAutoplayController {
                return NovaAutoplayController(source)
            }

            override fun newArray(size: Int): Array<NovaAutoplayController?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val DEFAULT_COUNTDOWN_DURATION: Duration = Duration.ofSeconds(12L)
    }

    constructor() : super()

    /**
     * Only videoData is compared, so two controllers with the same data are equal whatever their
     * flags; this matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as NovaAutoplayController

        if (videoData != other.videoData) return false

        return true
    }

    override fun hashCode(): Int{
        return videoData?.hashCode() ?: 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(videoData, 0)
    }

    /**
     * The parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
