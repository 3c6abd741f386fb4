/*
 * Wraps on-demand content for the player, delegating loading and player attach and detach to a
 * MediaProviderDelegate and reporting media info with the stream's own length. On attach it fills
 * an EventsManager with end events and a PlayerEventListener, and hooks the manager's playback and
 * progress listeners onto the player. Detach empties the manager and unhooks those listeners, so
 * attach and detach are expected to alternate. prepareNextProvider builds the autoplay successor
 * from autoPlayNext through the injected PlayerDataMapper and starts its load when a player
 * context is at hand. Parceling writes a marker int, the player data and the request parameters,
 * and MediaProviderCreator reads them back in that order.
 */
package net.zenvatra.novaplus.player.media

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import app.common.core.data.appKoin
import app.media.delegate.MediaProviderDelegate
import app.media.delegate.PlayerEventListener
import app.player.mapper.PlayerDataMapper
import com.evnorix.ottplayer.MediaProvider
import com.evnorix.ottplayer.NextPlayController
import com.evnorix.ottplayer.OttPlayerFragment
import com.evnorix.ottplayer.model.MediaInfo
import com.evnorix.ottplayer.utils.events.Event
import com.evnorix.ottplayer.utils.events.EventsManager
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import net.zenvatra.novaplus.player.model.parcelable.PlayerData
import net.zenvatra.novaplus.player.model.parcelable.RequestParameters
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import player.ads.AdPlaybackHost
import app.player.model.PlaybackError
import app.player.core.nova.fade.addListener as addToCollection
import app.player.core.nova.fade.removeListener as removeFromCollection
import app.player.core.nova.fade.writeParcelable
import s.e.a.f

class NovaMediaProvider(
    playerData: PlayerData,
    @JvmField val requestParameters: RequestParameters = RequestParameters()
) : MediaProvider, KoinComponent {
    /**
     * Resolved lazily and used only by prepareNextProvider to turn autoPlayNext into content.
     */
    private val serviceLazy: Lazy<PlayerDataMapper> = inject()
    @JvmField val playerController = MediaProviderDelegate(playerData, requestParameters, false)
    /**
     * Filled by prepareNextProvider. It stays null when the content has no autoPlayNext, and a
     * later call that finds none leaves an earlier value in place.
     */
    @JvmField var nextProvider: NovaMediaProvider? = null

    private val eventsManager = EventsManager()
    private var enabled = true
    /**
     * Read once from the delegate at construction; getNextPlayController returns this same
     * instance afterwards.
     */
    private var nextPlayController = playerController.autoplayController

    @Suppress("PropertyName")
    private val seekable = true
    val content get() = playerController.playerData.content
    private var thumbnail: Bitmap? = null

    //Common
    override fun loadOnline(context: Context): MediaProvider.Result {
        // Passes true here, where the live provider passes false to the same delegate method.
        return playerController.loadOnline(context, true)
    }

    override fun loadMedia(context: Context): MediaProvider.Result {
        return loadOnline(context)
    }

    override fun release() {
        playerController.setupTracking()
    }

    //UI
    override fun getThumbnail() = thumbnail

    override fun getAdapter(): AdPlaybackHost? = null

    override fun isEnabled(): Boolean {
        return enabled
    }

    //Next Play | Playlist
    override fun isSeekable(): Boolean {
        return seekable
    }

    override fun getNextPlayController(): NextPlayController {
        return nextPlayController
    }

    //Utils
    fun copy(
        parentalPin: String? = requestParameters.parentalPin,
        claimedBirthDate: f? = requestParameters.claimedBirthDate,
        tvodPlaybackConfirmed: Boolean? = requestParameters.tvodPlaybackConfirmed,
        isAutoplay: Boolean? = requestParameters.isAutoplay,
    ) = NovaMediaProvider(
        playerData = playerController.playerData,
        requestParameters = RequestParameters(
            parentalPin = parentalPin,
            claimedBirthDate = claimedBirthDate,
            tvodPlaybackConfirmed = tvodPlaybackConfirmed,
            isAutoplay = isAutoplay
        )
    )

    /**
     * Returns false for every error, so no error is reported as handled here.
     */
    override fun onError(error: PlaybackError): Boolean {
        return false
    }

    override fun onPlayingChanged(isPlaying: Boolean) {
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun isExpired(date: Date): Boolean = false

    override fun getKoin(): Koin = appKoin()

    /**
     * Rejects every position, while clampPosition returns any position unchanged.
     */
    override fun canSeekTo(positionMs: Long): Boolean = false

    override fun clampPosition(positionMs: Long): Long? = positionMs

    override fun detach() {
        // Handled events, events and event listeners are cleared so a later attach starts with
        // none. The playback and progress listeners are then removed from the player they were
        // registered on, before that reference is cleared.
        eventsManager.handledEvents.clear()
        eventsManager.events.clear()
        eventsManager.listeners.clear()
        eventsManager.player?.let {
            it.playbackListeners.removeFromCollection(eventsManager.playbackListener)
            it.progressListeners.removeFromCollection(eventsManager.progressListener)
        }
        eventsManager.player = null
        playerController.detachPlayer()
    }

    /**
     * The delegate is attached first. Then two end events, a PlayerEventListener bound to this
     * provider and the player, and the manager's playback and progress listeners are registered.
     * player is stored last so that detach knows which fragment to unhook. Without a detach in
     * between, a second attach adds the events and listeners again.
     */
    override fun attach(ottPlayer: OttPlayerFragment) {
        playerController.attachPlayer(ottPlayer)
        eventsManager.apply {
            events.add(Event.End(1, 10 * 1000L))
            events.add(Event.End(2))
            listeners.add(PlayerEventListener(this@NovaMediaProvider, ottPlayer))
            ottPlayer.playbackListeners.addToCollection(playbackListener)
            ottPlayer.progressListeners.addToCollection(progressListener)
            player = ottPlayer
        }
    }

    /**
     * As in hashCode, only the player data counts, so providers made by copy with other request
     * parameters are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as NovaMediaProvider

        if (playerController.playerData != other.playerController.playerData) return false

        return true
    }

    override fun hashCode(): Int {
        return playerController.playerData.hashCode()
    }

    override fun setThumbnail(bitmap: Bitmap?) {
        thumbnail = bitmap
    }

    /**
     * Built anew on each call from the current content. streamLength is in seconds, so 90 gives
     * 90000 ms, and a null length gives a null total duration.
     */
    override fun getMediaInfo(): MediaInfo {
        return MediaInfo(
            id = content.contentId,
            originalTitle = content.contentTitle,
            localTitle = content.contentTitle,
            totalDuration = playerController.playerData.streamLength?.toDuration(
                DurationUnit.SECONDS
            )?.inWholeMilliseconds,
            isLiveStream = false,
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A marker int that createFromParcel reads and discards before the two parcelables.
        // Dropping it on one side only would shift every later read.
        parcel.writeInt(1)
        parcel.writeParcelable(playerController.playerData)
        parcel.writeParcelable(requestParameters)
    }

    companion object {
        @JvmField
        val CREATOR = MediaProviderCreator()

        @JvmStatic
        fun prepareNextProvider(provider: NovaMediaProvider) {
            // A null autoPlayNext returns here, before any provider is created or assigned.
            val nextProviderData = provider.playerController.playerData.autoPlayNext?.let {
                PlayerData(
                    content = provider.serviceLazy.value.toAutoPlayContent(it)
                )
            } ?: return
            // The successor is marked as autoplay and takes no PIN or other request parameters
            // from this provider. Its media loads right away only when the delegate holds a player
            // whose context is not null; otherwise no load is started here.
            provider.nextProvider = NovaMediaProvider(
                playerData = nextProviderData,
                requestParameters = RequestParameters(isAutoplay = true),
            ).also { nextProvider ->
                provider.playerController.ottPlayer?.context?.let {
                    nextProvider.loadMedia(it)
                }
            }
        }

        class MediaProviderCreator : Parcelable.Creator<NovaMediaProvider> {
            override fun createFromParcel(parcel: Parcel): NovaMediaProvider {
                parcel.readInt()
                return NovaMediaProvider(
                    playerData = parcel.readParcelable(PlayerData::class.java.classLoader)!!,
                    requestParameters = parcel.readParcelable(RequestParameters::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<NovaMediaProvider?> = arrayOfNulls(size)
        }
    }
}
