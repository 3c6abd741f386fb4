/*
 * A sealed hierarchy that sorts playback failures into DAI response errors, player errors carrying
 * a numeric code and an optional cause, unsupported DRM schemes, and failures raised by a
 * MediaProvider. All player leaf classes are internal, so only this module can create them.
 * Outside code can still branch on the public sealed parents ExoError, DrmError and
 * MiscellaneousError. Every leaf overrides toString to print a dotted path, such as
 * PlaybackError.Exo.Drm.LicenseExpired, followed by its fields for logs.
 */
package app.player.model

import com.evnorix.ottplayer.MediaProvider

sealed class PlaybackError {
    sealed class DaiError : PlaybackError() {
        /**
         * Keeps the received response code exactly as it was passed in.
         */
        class InvalidResponseCodeError(val responseCode: Int) : DaiError() {
            override fun toString(): String =
                "PlaybackError.Dai.InvalidResponseCode(responseCode: $responseCode)"
        }
    }

    /**
     * errorCode and cause are shared by every player error subclass, and cause may be null.
     * Subclasses that are themselves sealed group related failures so one branch can handle the
     * whole group.
     */
    sealed class ExoError(val errorCode: Int, val cause: Throwable?) : PlaybackError() {
        internal class IoError(errorCode: Int, cause: Throwable?) : ExoError(errorCode, cause) {
            override fun toString(): String =
                "PlaybackError.Exo.Io(errorCode: $errorCode, cause: $cause)"
        }

        internal class ContentParsingError(errorCode: Int, cause: Throwable?) :
            ExoError(errorCode, cause) {
            override fun toString(): String =
                "PlaybackError.Exo.ContentParsing(errorCode: $errorCode, cause: $cause)"
        }

        /**
         * Groups DRM failures so a caller can treat all of them alike, or single out
         * LicenseExpiredError and send the rest to DrmOtherError.
         */
        sealed class DrmError(errorCode: Int, cause: Throwable?) :
            ExoError(errorCode, cause) {
            internal class LicenseExpiredError(errorCode: Int, cause: Throwable?) :
                DrmError(errorCode, cause) {
                override fun toString(): String =
                    "PlaybackError.Exo.Drm.LicenseExpired(errorCode: $errorCode, cause: $cause)"
            }

            internal class DrmOtherError(errorCode: Int, cause: Throwable?) :
                DrmError(errorCode, cause) {
                override fun toString(): String =
                    "PlaybackError.Exo.Drm.Other(errorCode: $errorCode, cause: $cause)"
            }
        }

        internal class DecodingError(errorCode: Int, cause: Throwable?) :
            ExoError(errorCode, cause) {
            override fun toString(): String =
                "PlaybackError.Exo.Decoding(errorCode: $errorCode, cause: $cause)"
        }

        internal class AudioTrackError(errorCode: Int, cause: Throwable?) :
            ExoError(errorCode, cause) {
            override fun toString(): String =
                "PlaybackError.Exo.AudioTrack(errorCode: $errorCode, cause: $cause)"
        }

        /**
         * Separates falling behind the live window from every other uncategorised player failure,
         * which goes to MiscOtherError.
         */
        sealed class MiscellaneousError(errorCode: Int, cause: Throwable?) :
            ExoError(errorCode, cause) {
            internal class BehindLiveWindowError(errorCode: Int, cause: Throwable?) :
                MiscellaneousError(errorCode, cause) {
                override fun toString(): String =
                    "PlaybackError.Exo.Miscellaneous.BehindLiveWindow(errorCode: $errorCode, cause: $cause)"
            }

            internal class MiscOtherError(errorCode: Int, cause: Throwable?) :
                MiscellaneousError(errorCode, cause) {
                override fun toString(): String =
                    "PlaybackError.Exo.Miscellaneous.Other(errorCode: $errorCode, cause: $cause)"
            }
        }
    }

    sealed class DrmSchemeError : PlaybackError() {
        /**
         * Records which requested DRM scheme could not be used.
         */
        class UnsupportedSchemeError(val scheme: MediaProvider.DrmData.Scheme) : DrmSchemeError() {
            override fun toString(): String =
                "PlaybackError.Drm.UnsupportedScheme(scheme: $scheme)"
        }
    }

    /**
     * Pairs the failing provider with its exception. toString prints both through their own
     * toString.
     */
    class MediaProviderError(val mediaProvider: MediaProvider, val e: Exception) :
        PlaybackError() {
        override fun toString(): String =
            "PlaybackError.MediaProvider(mediaProvider: $mediaProvider, e: $e)"
    }
}
