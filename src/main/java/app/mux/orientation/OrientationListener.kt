/*
 * Reports screen orientation changes for the current player session, driven by layout changes of a
 * view whose context must be an Activity, since the cast throws otherwise. The last seen
 * orientation is cached in collector.flags, so only a change triggers a report. A report needs
 * both a player and a session registered under the player's config key. It sends a JSON position
 * with x and y at 0 and z at 90 for portrait or 0 for landscape, under the "xdvor" param to the
 * session's endpoint.
 */
package app.mux.orientation

import android.app.Activity
import android.content.res.Configuration
import android.view.View
import app.stats.sdk.core.data.ComponentRegistry
import app.stats.sdk.core.data.Orientation
import app.stats.sdk.core.data.events.requests.SendRequest
import app.stats.sdk.core.data.model.Payload
import app.stats.sdk.core.data.model.PlaybackPosition
import com.evnorix.ottplayer.mux.MuxCollector
import org.json.JSONObject

class OrientationListener(private val collector: MuxCollector) : View.OnLayoutChangeListener {

  override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
    val orientation = ((v.context as Activity)).resources.configuration.orientation
    // Only an actual change of the orientation is reported.
    if (orientation != collector.flags) {
      // The cache is updated before any lookup, so a change with no player, no session or an
      // unknown orientation is not retried on later layouts.
      collector.flags = orientation
      val screenOrientation = when (orientation) {
        Configuration.ORIENTATION_LANDSCAPE -> Orientation.LANDSCAPE
        Configuration.ORIENTATION_PORTRAIT -> Orientation.PORTRAIT
        else -> Orientation.UNKNOWN
      }
      collector.muxPlayer?.let { muxPlayer ->
        ComponentRegistry.sessions[muxPlayer.config.key]?.let { session ->
          val position = PlaybackPosition().apply {
            x = 0
            y = 0
            z = when (screenOrientation) {
              Orientation.PORTRAIT -> 90
              Orientation.LANDSCAPE -> 0
              else -> return
            }
          }
          val data = JSONObject().apply {
            put("x", position.x)
            put("y", position.y)
            put("z", position.z)
          }.toString()
          val payload = Payload().apply { params["xdvor"] = data }
          val request = SendRequest(system = session.endpoint).apply { this.payload = payload }
          session.send(request)
        }
      }
    }
  }

  /**
   * Any two OrientationListener instances compare equal, but a subclass instance does not.
   */
  override fun equals(other: Any?) = other != null && other::class == OrientationListener::class

  /**
   * A constant hash keeps hashCode consistent with the class-based equals.
   */
  override fun hashCode() = 0
}
