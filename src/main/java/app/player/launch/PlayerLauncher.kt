/*
 * Starts the fullscreen OTT player activity for a content item or live channel, with every entry
 * point sharing one intent builder. showContent picks a media provider. It prefers a stored
 * offline provider whose content id matches. Otherwise it wraps mapped PlayerData in a live or
 * on-demand provider. The live-channel methods always build a live provider. Each launch starts
 * the activity for a result under the same request code, then raises the review tracker's launch
 * count.
 */
package app.player.launch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.download.ContentKind
import app.download.LiveChannel
import app.navigation2.ContentNavigator
import app.offline.OfflineStateTracker
import app.player.mapper.PlayerDataMapper
import app.review.ReviewTracker
import app.ui.extensions.isTabletLayout
import com.evnorix.ottplayer.AnalyticsCollector
import com.evnorix.ottplayer.MediaProvider
import com.evnorix.ottplayer.OttPlayerFullscreenActivity
import com.evnorix.ottplayer.nova.controller.NovaMediaController
import java.io.Serializable
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration
import net.zenvatra.novaplus.domain.Content
import net.zenvatra.novaplus.player.errors.PlayerErrorHandler
import net.zenvatra.novaplus.player.media.NovaLiveMediaProvider
import net.zenvatra.novaplus.player.media.NovaMediaProvider
import net.zenvatra.novaplus.player.model.parcelable.PlayerData

internal class PlayerLauncher(
        private val playerDataConverter: PlayerDataMapper,
        private val analyticsCollectors: List<AnalyticsCollector>,
        private val offlineHandler: OfflineStateTracker,
        private val appReviewManager: ReviewTracker
) : ContentNavigator {

    override fun showContent(fragment: Fragment, content: Content) {
        // Prefer a downloaded copy of the content when one is stored
        val provider = offlineHandler.providers.firstOrNull { it.mediaInfo.contentId == content.id }
                ?: PlayerData(content = playerDataConverter.toContent(content)).let {
            // A provider counts as live when the stream is flagged live or the kind is
            // LIVE_CHANNEL. A null stream fails the first test, so a LIVE_CHANNEL item with no
            // stream still gets the live provider.
            if (content.stream?.isLive == true || content.type == ContentKind.LIVE_CHANNEL) {
                NovaLiveMediaProvider(it)
            } else {
                NovaMediaProvider(it)
            }
        }

        // Starting from the fragment sends the result to that fragment's onActivityResult with
        // request code 9.
        fragment
                .startActivityForResult(buildPlayerIntent(fragment.requireContext(), provider, analyticsCollectors), PLAYER_INTENT_REQUEST_CODE)
        // The count rises once the start call returns, whether or not playback happens. If
        // startActivityForResult throws, the increment is skipped.
        appReviewManager.incrementLaunchCount()
    }

    override fun showContentOptions(fragment: Fragment, liveChannel: LiveChannel) {
        // Unlike showContent, this does no offline lookup, so a downloaded copy of the channel is
        // not used here.
        val provider = PlayerData(content = playerDataConverter.toLiveChannelContent(liveChannel)).let { NovaLiveMediaProvider(it) }
        fragment.startActivityForResult(buildPlayerIntent(fragment.requireContext(), provider, analyticsCollectors), PLAYER_INTENT_REQUEST_CODE)
        appReviewManager.incrementLaunchCount()
    }

    // For Activity
    override fun startContentOptions(activity: Activity, liveChannel: LiveChannel) {
        // Same as showContentOptions, but the activity receives the result and also serves as the
        // context for the intent and the tablet check.
        val provider = PlayerData(content = playerDataConverter.toLiveChannelContent(liveChannel)).let { NovaLiveMediaProvider(it) }
        activity.startActivityForResult(
            buildPlayerIntent(activity, provider, analyticsCollectors),
            PLAYER_INTENT_REQUEST_CODE
        )
        appReviewManager.incrementLaunchCount()
    }

    @OptIn(ExperimentalTime::class)
    private fun buildPlayerIntent(
            context: Context,
            mediaProvider: MediaProvider,
            analyticsCollectors: List<AnalyticsCollector>?
    ) = Intent(context, OttPlayerFullscreenActivity::class.java).apply {
        putExtra("OttPlayerFullscreenActivity:EXTRA_STARTED_FROM_PLAY_INTENT", true)
        putExtra(
            "OttPlayerFullscreenActivity:EXTRA_MEDIA_PROVIDER",
            mediaProvider
        )
        // Each launch gets a new controller, so retry state is not carried over from an earlier
        // playback.
        putExtra(
            "OttPlayerFullscreenActivity:EXTRA_MEDIA_CONTROLLER", NovaMediaController().apply {
                errorRetryLimit = 3
                retryCounter = 3
            }
        )
        putExtra("OttPlayerFullscreenActivity:EXTRA_ERROR_HANDLER",
                PlayerErrorHandler()
        )
        putExtra("OttPlayerFullscreenActivity:EXTRA_AUTO_PLAY", true)
        putExtra("OttPlayerFullscreenActivity:EXTRA_VOLUME", 1.0f)
        // On tablets the system chooses the orientation. Phones are held in landscape, and the
        // sensor can still flip between the two landscape sides.
        putExtra(
            "OttPlayerFullscreenActivity:EXTRA_ORIENTATION",
            if (context.isTabletLayout) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        )
        // The cast picks the String overload of putExtra, because a bare null would be ambiguous.
        // The key is stored with a null value rather than left out.
        putExtra("OttPlayerFullscreenActivity:EXTRA_PREFERRED_AUDIO_LANGUAGE", null as String?)
        putExtra("OttPlayerFullscreenActivity:EXTRA_PREFERRED_SUBTITLES_LANGUAGE", null as String?)
        putExtra("OttPlayerFullscreenActivity:EXTRA_MAX_VIDEO_RESOLUTION", null as Parcelable?)
        // The parameter shadows the non-null field it is always given, so an array is always
        // passed, even if it is empty.
        putExtra("OttPlayerFullscreenActivity:EXTRA_ANALYTICS_COLLECTORS", analyticsCollectors?.toTypedArray())
        // Stored as a boxed Long (serializable extra), one minute in milliseconds
        putExtra(
            "OttPlayerFullscreenActivity:EXTRA_AD_WATCH_THRESHOLD",
            1.toDuration(DurationUnit.MINUTES).toLongMilliseconds() as Serializable
        )
        // The cast selects the Serializable overload, so the key is present with a null value.
        putExtra("OttPlayerFullscreenActivity:EXTRA_LIVE_RESTART_DATE", null as Serializable?)
        putExtra("OttPlayerFullscreenActivity:EXTRA_IS_REQUIRED_EXIT_ON_END", true)
        putExtra("OttPlayerFullscreenActivity:EXTRA_IS_MUTED", false)
    }

    companion object {
        /**
         * All three launch methods use this code, so their results arrive with the same request
         * code.
         */
        private const val PLAYER_INTENT_REQUEST_CODE = 9
    }
}
