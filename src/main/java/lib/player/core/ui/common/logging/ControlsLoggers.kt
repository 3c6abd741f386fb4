/*
 * Listeners that keep no state and turn each callback into one debug log line under the given tag.
 * Each line is the callback's name with its argument, so the log shows control changes in the
 * order they arrived.
 */
package lib.player.core.ui.common.logging

import app.logging.DebugLogger
import com.evnorix.ottplayer.model.VideoResolution
import lib.ott.player.listener.VisibilityListener
import lib.ott.player.listener.VolumeListener

/** Writes the changes made on the controls to the debug log under [tag]. */
class StateLogger(private val tag: String) : VolumeListener {
    override fun onVolumeChanged(volume: Float) = DebugLogger.log(tag, "onVolumeChanged(volume: $volume)")

    override fun onMuteChanged(muted: Boolean) = DebugLogger.log(tag, "onMuteChanged(muted: $muted)")

    /**
     * A null language or resolution appears in the message as the text null, because string
     * templates print null that way.
     */
    override fun onAudioLanguageChanged(language: String?) = DebugLogger.log(tag, "onAudioLanguageChanged(language: $language)")

    override fun onSubtitleLanguageChanged(language: String?) = DebugLogger.log(tag, "onSubtitleLanguageChanged(language: $language)")

    override fun onVideoResolutionChanged(resolution: VideoResolution?) =
        DebugLogger.log(tag, "onVideoResolutionChanged(resolution: $resolution)")
}

/** Writes the controls' shown/hidden changes to the debug log under [tag]. */
class VisibilityLogger(private val tag: String) : VisibilityListener {
    override fun onVisibilityChanged(visible: Boolean) = DebugLogger.log(tag, "onVisibilityChanged(visible: $visible)")
}
