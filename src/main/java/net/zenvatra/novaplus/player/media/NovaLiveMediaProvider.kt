/*
 * Wraps a live channel for the player. It holds the player data and request parameters, hands
 * loading, attaching and detaching to a MediaProviderDelegate, and keeps the last successful load
 * as source. Loading first asks the injected UserRepository for an active subscription and refuses
 * live channels without one. Media info is built once at construction, from the content and a
 * duration that is nonzero only when timeshift is not off. Instances travel as Parcelables, with
 * the superclass state written ahead of the player data and request parameters.
 */
package net.zenvatra.novaplus.player.media

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import app.download.ContentKind
import app.common.core.data.appKoin
import app.data.user.repository.UserRepository
import app.media.delegate.MediaProviderDelegate
import app.player.error.PlayerException
import com.evnorix.ottplayer.MediaProvider
import com.evnorix.ottplayer.NextPlayController
import com.evnorix.ottplayer.OttPlayerFragment
import com.evnorix.ottplayer.cra.live.CRaLiveMediaProvider
import com.evnorix.ottplayer.model.MediaInfo
import kotlinx.coroutines.runBlocking
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import net.zenvatra.novaplus.player.model.parcelable.PlayerData
import net.zenvatra.novaplus.player.model.parcelable.RequestParameters
import net.zenvatra.novaplus.streams.model.PlayerStream
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import player.ads.AdPlaybackHost
import app.player.core.nova.fade.removeListener as removeFromCollection
import app.player.core.nova.fade.writeParcelable
import s.e.a.f

class NovaLiveMediaProvider : CRaLiveMediaProvider, KoinComponent {
    /**
     * Resolved on first use from the Koin instance that getKoin returns, so building a provider
     * does not touch the repository.
     */
    private val serviceLazy: Lazy<UserRepository> = inject()
    private var thumbnail: Bitmap? = null
    var playerController: MediaProviderDelegate
    private var enabled = true
    @JvmField val requestParameters: RequestParameters
    private val mediaInfo: MediaInfo
    /**
     * Set by every load that reaches the delegate: a success replaces it, and any other result
     * clears it to null, so source falls back to an empty list.
     */
    private var loadedSource: MediaProvider.Result.Success? = null

    /**
     * The streams last loaded, which a seek restarts at a new offset; none before the first load.
     */
    val source: MediaProvider.Result.Success
        get() = loadedSource ?: MediaProvider.Result.Success(emptyList())

    constructor(
        playerData: PlayerData,
        requestParameters: RequestParameters = RequestParameters()
    ) {
        this.requestParameters = requestParameters
        playerController = MediaProviderDelegate(playerData, requestParameters, true)
        // This must run before buildMediaInfo, which reads it. With timeshift off the value is 0.
        // Otherwise streamLength seconds become milliseconds, so 3600 becomes 3600000, and a null
        // length also gives 0.
        durationMs = playerData
            .takeIf { it.timeshiftMode != PlayerStream.StreamKind.OFF }
            ?.streamLength
            ?.toDuration(DurationUnit.SECONDS)
            ?.inWholeMilliseconds
            ?: 0L
        mediaInfo = buildMediaInfo()
    }

    /**
     * Reads in the order writeToParcel writes: superclass state, then PlayerData, then
     * RequestParameters. If either value is missing, the non-null assertion throws.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        val data = parcel.readParcelable<PlayerData>(PlayerData::class.java.classLoader)!!
        requestParameters =
            parcel.readParcelable<RequestParameters>(RequestParameters::class.java.classLoader)!!
        playerController = MediaProviderDelegate(data, requestParameters, true)
        mediaInfo = buildMediaInfo()
    }

    override fun getAdapter(): AdPlaybackHost? = null

    override fun isActive(): Boolean? = true

    override fun getNextPlayController(): NextPlayController? = null

    override fun getThumbnail() = thumbnail

    override fun getMediaInfo(): MediaInfo {
        return mediaInfo
    }

    override fun loadMedia(context: Context): MediaProvider.Result {
        return loadOnline(context)
    }

    //NextPlay | Playlist
    override fun isSeekable(): Boolean = false

    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    //Utils
    fun copy(
        parentalPin: String? = requestParameters.parentalPin,
        claimedBirthDate: f? = requestParameters.claimedBirthDate,
        tvodPlaybackConfirmed: Boolean? = requestParameters.tvodPlaybackConfirmed,
        isAutoplay: Boolean? = requestParameters.isAutoplay,
    ) = NovaLiveMediaProvider(
        playerData = playerController.playerData,
        requestParameters = RequestParameters(
            parentalPin = parentalPin,
            claimedBirthDate = claimedBirthDate,
            tvodPlaybackConfirmed = tvodPlaybackConfirmed,
            isAutoplay = isAutoplay
        )
    )

    /**
     * Blocks the calling thread until the subscription check returns. Live-channel content without
     * an active subscription yields an error and leaves loadedSource as it was. Any other content
     * type loads through the delegate even without a subscription.
     */
    override fun loadOnline(context: Context): MediaProvider.Result {
        val service = runBlocking {
            serviceLazy.value.hasActiveSubscription()
        }
        return if (!service && playerController.playerData.content.contentType == ContentKind.LIVE_CHANNEL) {
            MediaProvider.Result.Error(PlayerException())
        } else {
            playerController.loadOnline(context, false).also { loadedSource = it as? MediaProvider.Result.Success }
        }
    }

    /**
     * Only forwards to the delegate's setupTracking; the thumbnail, source and attached player are
     * left as they are.
     */
    override fun release() {
        playerController.setupTracking()
    }

    /**
     * Equality looks only at the player data, so copies that differ only in request parameters,
     * such as a new parental PIN, compare equal and share a hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as NovaLiveMediaProvider
        if (playerController.playerData != other.playerController.playerData) return false
        return true
    }

    override fun getKoin(): Koin = appKoin()

    /**
     * Removes the listener from the fragment it was added to before dropping that reference, then
     * detaches the delegate. When no fragment is attached, only the delegate call runs.
     */
    override fun detach() {
        playerFragment?.let { it.playbackListeners.removeFromCollection(listener) }
        playerFragment = null
        playerController.detachPlayer()
    }

    override fun attach(ottPlayer: OttPlayerFragment) {
        playerFragment = ottPlayer
        ottPlayer.playbackListeners.add(listener)
        // The start time is kept from the first attach, so a detach followed by another attach
        // does not reset it.
        if (startedAt == null) startedAt = System.currentTimeMillis()
        playerController.attachPlayer(ottPlayer = ottPlayer)
    }

    override fun setThumbnail(bitmap: Bitmap?) {
        thumbnail = bitmap
    }

    override fun describeContents(): Int = 0

    /**
     * The field order here must match the parcel constructor, which reads the superclass state
     * first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(playerController.playerData)
        parcel.writeParcelable(requestParameters)
    }

    override fun hashCode(): Int {
        return playerController.playerData.hashCode()
    }

    //Utils
    private fun buildMediaInfo() = MediaInfo(
        id = playerController.playerData.content.contentId,
        originalTitle = playerController.playerData.content.contentTitle,
        localTitle = playerController.playerData.content.contentTitle,
        totalDuration = durationMs,
        isLiveStream = true,
    )

    /**
     * CREATOR is the static field that Android looks up to rebuild instances, and it goes through
     * the private parcel constructor.
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NovaLiveMediaProvider> {
            override fun createFromParcel(parcel: Parcel) =
                NovaLiveMediaProvider(parcel)

            override fun newArray(size: Int): Array<NovaLiveMediaProvider?> {
                return arrayOfNulls(size)
            }
        }
    }
}
