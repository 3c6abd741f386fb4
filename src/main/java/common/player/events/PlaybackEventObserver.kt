/*
 * Callback that EventsManager calls once each time playback reaches a watched event.
 */
package common.player.events

import com.evnorix.ottplayer.utils.events.Event

/** Told when playback reaches one of the events an EventsManager watches. */
interface PlaybackEventObserver {
    fun onEvent(event: Event)
}
