/*
 * A single-method interface, so Kotlin callers can pass a lambda for it.
 */
package app.player.core.callbacks

import com.evnorix.ottplayer.MediaProvider

/** Told when a provider list switches to the provider at [index]. */
fun interface ProviderChangeListener {
    fun onProviderChanged(provider: MediaProvider, index: Int)
}
