/*
 * Models player states as a sealed hierarchy. Loaded carries the fetched stream and AccessDenied
 * an optional message. All other states are singletons, so observers can compare them by identity.
 */
package app.domain.playback

import net.zenvatra.novaplus.streams.model.PlayerStream

sealed class PlayerState {
    data class Loaded(val data: PlayerStream) : PlayerState()
    data class AccessDenied(val message: String? = null) : PlayerState()

    object Idle : PlayerState()
    object Loading : PlayerState()
    object Ended : PlayerState()
    object Stopped : PlayerState()
    object Playing : PlayerState()
    object Paused : PlayerState()
    object Buffering : PlayerState()
    object Seeking : PlayerState()
    object Offline : PlayerState()
    object Retry : PlayerState()
}
