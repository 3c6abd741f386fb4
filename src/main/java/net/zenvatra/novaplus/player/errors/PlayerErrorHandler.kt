/*
 * Turns playback errors into either a full error screen or a message string. getErrorMessage first
 * passes media provider exceptions to showErrorFragment. For known app exception types, that
 * method overlays PlayerErrorFragment on the player's parent view, or finishes the activity if the
 * player is not resumed. Other errors map to a string resource. The handler holds no state, so it
 * writes nothing to a Parcel and the Parcel constructor ignores its input.
 */
package net.zenvatra.novaplus.player.errors

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import app.common.core.data.withArguments
import app.error.AppException
import app.error.InvalidStatusException
import app.error.UnknownException
import app.error.WrappedException
import app.player.error.PlayerException
import app.player.error2.PlayerErrorFragment
import com.evnorix.ottplayer.ErrorHandler
import com.evnorix.ottplayer.OttPlayerFragment
import timber.log.Timber
import net.zenvatra.voyo.sk.R
import app.download.state.DrmException
import app.player.model.PlaybackError

class PlayerErrorHandler : ErrorHandler {

    constructor() : super()

    private constructor(parcel: Parcel) : super()

    override fun getErrorMessage(ottPlayer: OttPlayerFragment, error: PlaybackError): String? {
        (error as? PlaybackError.MediaProviderError)?.e?.let { exception ->
            if (showErrorFragment(ottPlayer, exception)) {
                // Null means there is no message text, because showErrorFragment has already dealt
                // with the error.
                return null
            }
        }
        Timber.i(error.toString())
        // IoError maps to the no-connection text. LicenseExpiredError, or a MediaProviderError
        // wrapping a DrmException, maps to license expired. DecodingError and every other error
        // map to the generic text. A MediaProviderError gets here only when showErrorFragment
        // returned false for it.
        val messageId = when {
            error is PlaybackError.ExoError.IoError -> R.string.player_error_no_internet_connection
            error is PlaybackError.ExoError.DecodingError -> R.string.player_error_generic
            error is PlaybackError.ExoError.DrmError.LicenseExpiredError
                    || error is PlaybackError.MediaProviderError && error.e is DrmException -> {
                R.string.player_error_drm_license_expired
            }
            else -> R.string.player_error_generic
        }

        return ottPlayer.getString(messageId)
    }

    fun showErrorFragment(ottPlayer: OttPlayerFragment, e: Exception): Boolean {
        Timber.e(e)
        // The listed exception types return true; any other returns false, so the caller falls
        // back to a message.
        when (e) {
            is PlayerException,
            is AppException,
            is InvalidStatusException,
            is WrappedException,
            is UnknownException -> {
                if (ottPlayer.isResumed) {
                    // The container is the id of the player view's parent. If the view or parent
                    // is missing, or the parent is not a View, nothing is added, yet true is still
                    // returned.
                    ottPlayer.view?.parent?.let { (it as? View)?.id }
                        ?.let { rootViewId ->
                            val fm = ottPlayer.requireActivity().supportFragmentManager
                            // Nothing is added if the last fragment in the manager's list is
                            // already an error fragment, which prevents stacked duplicates.
                            if (fm.fragments.last() !is PlayerErrorFragment) {
                                fm.beginTransaction().run {
                                    add(
                                        rootViewId,
                                        PlayerErrorFragment().apply {
                                            // The error fragment receives the exception under the
                                            // "exception" key.
                                            withArguments(Pair("exception", e))
                                        }
                                    )
                                    commit()
                                }
                            }
                        }
                } else {
                    // When the player is not resumed, the activity is finished and no fragment
                    // transaction is committed.
                    ottPlayer.requireActivity().finish()
                }

                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Zero declares that no file descriptors are parcelled.
     */
    override fun describeContents(): Int = 0

    /**
     * Nothing is written, matching the Parcel constructor, which reads nothing.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    companion object CREATOR : Parcelable.Creator<PlayerErrorHandler> {
        override fun createFromParcel(parcel: Parcel): PlayerErrorHandler {
            return PlayerErrorHandler(parcel)
        }

        override fun newArray(size: Int): Array<PlayerErrorHandler?> {
            return arrayOfNulls(size)
        }
    }
}
