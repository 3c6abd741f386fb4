/*
 * Hooks an analytics collector onto an OttPlayerFragment and, on each playback start, builds a
 * muxPlayer from the fragment's MediaInfo and the given player and view. attach must come first,
 * because it stores the fragment that startPlayback reads from and registers the player and
 * fullscreen listeners. startPlayback replaces any earlier muxPlayer and adds the layout listener.
 * detach removes all three listeners and drops muxPlayer. Only the settings survive parcelling,
 * not the attached state.
 */
package com.evnorix.ottplayer.mux

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import app.media.SafeCollection
import app.mux.orientation.MediaProviderChangeHandler
import app.mux.orientation.OrientationListener
import app.mux.orientation.PlayerLayoutBinder
import app.nova.fade.removeElement
import lib.ott.player.listener.FullscreenListener
import lib.ott.player.listener.PlayerEventListener
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.evnorix.ottplayer.AnalyticsCollector
import com.evnorix.ottplayer.OttPlayerFragment
import x.g.b.b.c2
import x.j.a.a.a.h.d
import x.j.a.a.a.h.e
import x.j.a.a.a.h.f
import x.j.a.a.b.j
import java.lang.ref.WeakReference

/**
 * sampleRatio is the share of playbacks that get tracked, from 0 to 1.
 */
open class MuxCollector(
  var environmentKey: String,
  var videoId: String? = null,
  val playerName: String = "OttPlayer Android",
  val userId: String? = null,
  var sampleRatio: Float = 1.0f
) : AnalyticsCollector {
  /**
   * Reads the five values in writeToParcel's order; the property initializers run first, and then
   * this body overwrites flags.
   */
  private constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString(),
      parcel.readString()!!,
      parcel.readString(),
      parcel.readFloat()
  ) {
    flags = parcel.readInt()
  }
  var flags: Int = 0
  var mediaProvider: OttPlayerFragment? = null
  @JvmField var muxPlayer: j? = null

  override fun describeContents() = 0

  /**
   * mediaProvider and muxPlayer are not written, so a collector rebuilt from a parcel must be
   * attached again before it tracks anything.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(environmentKey)
    parcel.writeString(videoId)
    parcel.writeString(playerName)
    parcel.writeString(userId)
    parcel.writeFloat(sampleRatio)
    parcel.writeInt(this.flags)
  }

  /**
   * The casts throw ClassCastException if the fragment's listener collections are not
   * SafeCollection instances.
   */
  override fun attach(ottPlayer: OttPlayerFragment) {
    this.mediaProvider = ottPlayer
    (ottPlayer.playerEventListeners as SafeCollection<PlayerEventListener>).add(playerListener)
    (ottPlayer.fullscreenEventListeners as SafeCollection<FullscreenListener>).add(eventListener)
  }

  /**
   * Removes the layout listener even if startPlayback never added it, then hands muxPlayer to K()
   * and clears it.
   */
  override fun detach() {
    mediaProvider?.view?.removeOnLayoutChangeListener(layoutListener)
    mediaProvider?.fullscreenEventListeners?.removeElement(eventListener)
    mediaProvider?.playerEventListeners?.removeElement(playerListener)
    muxPlayer?.K()
    muxPlayer = null
  }

  override fun startPlayback(exoPlayer: c2, videoSurfaceView: View, mode: Int, adsLoader: AdsLoader?) {
    // The previous muxPlayer is dropped first, so it is also gone when sampling or a missing
    // MediaInfo ends this call early.
    muxPlayer?.K()
    muxPlayer = null

    // Only a sampled share of playbacks is tracked
    if (Math.random() > sampleRatio) return

    // Returns without tracking when the collector is not attached or no MediaInfo is loaded.
    val mediaInfo = mediaProvider?.mediaProvider?.mediaInfo ?: return
    val activity = videoSurfaceView.context

    val customerData = e()
    // Each optional value is added only when it is set.
    environmentKey?.also { customerData.a.b("ake", it) }
    videoId?.also { customerData.a.b("ypyid", it) }
    userId?.also { customerData.a.b("uusid", it) }
    customerData.a.b("pve", "1.19.0")

    val videoData = f()
    mediaInfo.let {
      it.displayTitle?.also { videoData.a.b("vtt", it) }
      // A null isLiveStream is sent as "false".
      it.isLiveStream.also { videoData.a.b("visli", (it == true).toString()) }
      it.totalDuration?.also { videoData.a.b("vdu", it.toString()) }
      it.seriesTitle?.also { videoData.a.b("vsr", it) }
      it.productCategory?.also { videoData.a.b("vctty", it.name) }
      it.externalId?.also { videoData.a.b("vid", it) }
      // isLiveStream null or false gives "vod"; only true gives "live".
      val videoStreamType = if (it.isLiveStream == true) "live" else "vod"
      videoData.a.b("vsmty", videoStreamType)
    }

    val customData = d(customerData, videoData, null)
    val muxPlayer = j(activity, exoPlayer, playerName, customData)

    val displayMetrics = activity.resources.displayMetrics
    val realWidth = displayMetrics.widthPixels
    val realHeight = displayMetrics.heightPixels
    muxPlayer.x_3.i = muxPlayer.j(realWidth)
    muxPlayer.x_3.j = muxPlayer.j(realHeight)

    // Held weakly, so muxPlayer does not keep the view alive.
    muxPlayer.n = WeakReference(videoSurfaceView)

    // With no ads loader, no ad listener is added.
    when (adsLoader) {
      null -> x.j.a.a.a.j.b_2.a
      else -> {
        // Ad tracking is only set up when the IMA SDK classes are available
        try {
          // If any of these classes is missing, the catch skips the ads listener and tracking goes
          // on without it.
          Class.forName("com.google.ads.interactivemedia.v3.api.AdsLoader")
          Class.forName("com.google.ads.interactivemedia.v3.api.AdsManager")
          Class.forName("com.google.ads.interactivemedia.v3.api.AdErrorEvent")
          Class.forName("com.google.ads.interactivemedia.v3.api.AdEvent")
          Class.forName("com.google.ads.interactivemedia.v3.api.Ad")
          adsLoader.addAdsLoadedListener(x.j.a.a.b.e(muxPlayer))
        } catch (e: ClassNotFoundException) {
        }
      }
    }

    this.muxPlayer = muxPlayer

    // The listener is added only once a muxPlayer exists; detach removes it.
    mediaProvider?.view?.addOnLayoutChangeListener(layoutListener)
  }

  override fun release() {
  }

  /**
   * Compares the five parcelled settings and ignores flags and the attached state.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MuxCollector) return false
    if (environmentKey != other.environmentKey) return false
    if (videoId != other.videoId) return false
    if (playerName != other.playerName) return false
    if (userId != other.userId) return false
    if (sampleRatio != other.sampleRatio) return false
    return true
  }

  /**
   * Uses the same five fields as equals; they are vars, so changing one while the collector sits
   * in a hashed collection changes its hash.
   */
  override fun hashCode(): Int {
    var result = environmentKey.hashCode()
    result = 31 * result + (videoId?.hashCode() ?: 0)
    result = 31 * result + playerName.hashCode()
    result = 31 * result + (userId?.hashCode() ?: 0)
    result = 31 * result + sampleRatio.hashCode()
    return result
  }

  override fun toString() = "MuxCollector()"

  val label get() = null

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR = object : Parcelable.Creator<MuxCollector> {
      // Goes through the private Parcel constructor.
      override fun createFromParcel(source: Parcel) = MuxCollector(source)

      override fun newArray(size: Int) = arrayOfNulls<MuxCollector>(size)
    }
  }

  /**
   * Each listener receives this collector and is created along with it, before attach or
   * startPlayback registers it.
   */
  @JvmField val layoutListener = OrientationListener(this)
  val eventListener = PlayerLayoutBinder(this)
  val playerListener = MediaProviderChangeHandler(this)
}
