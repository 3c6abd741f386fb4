/*
 * Turns progress reports into one-off notifications: events is the watch list, handledEvents the
 * ones already reported, and listeners the observers. The two PlaybackCallback fields are the
 * inputs; playbackListener calls into progressListener at the end of media, which needs player to
 * be set.
 */
package com.evnorix.ottplayer.utils.events

import app.listeners.PlaybackCallback
import com.evnorix.ottplayer.OttPlayerFragment
import common.player.events.PlaybackEventObserver

/**
 * Watches the progress of the attached player for [events] and tells [listeners] once about each one reached.
 * An event is reached again only after new media or a seek back before it.
 */
class EventsManager {
    val events: MutableList<Event> = ArrayList()
    val handledEvents: MutableSet<Event> = HashSet()
    val listeners: MutableCollection<PlaybackEventObserver> = ArrayList()
    var player: OttPlayerFragment? = null

    /**
     * Forgets the reached events when new media starts or playback seeks. The end of the media reaches the events
     * at its end: the last progress report comes a little before it.
     */
    val playbackListener: PlaybackCallback = object : PlaybackCallback {
        override fun onPlaybackEvent(state: PlaybackCallback.PlaybackState) {
            // Emptying the set on PREPARED or SEEK lets events reached at the new position fire
            // again on the next report.
            if (state == PlaybackCallback.PlaybackState.PREPARED || state == PlaybackCallback.PlaybackState.SEEK) {
                handledEvents.clear()
            }
            if (state == PlaybackCallback.PlaybackState.END) {
                // Reports position equal to duration, which reaches every End with a non-negative
                // offset; with no player or no duration nothing happens.
                player?.playerView?.contentDuration?.let { progressListener.onProgress(it, it) }
            }
        }
    }

    /** Checks each progress report for events reached. */
    val progressListener: PlaybackCallback = object : PlaybackCallback {
        override fun onProgress(position: Long, duration: Long) {
            // Drops events no longer reached: an End reached at 55000 leaves the set when position
            // goes back to 40000, so it can fire again.
            handledEvents.retainAll { it.isReached(position, duration) }
            // Iterates over copies, so observers may change events or listeners inside onEvent
            // without a ConcurrentModificationException.
            for (event in events.toList()) {
                if (event !in handledEvents && event.isReached(position, duration)) {
                    // Marked before notifying, so a reentrant progress call does not report it
                    // twice.
                    handledEvents.add(event)
                    listeners.toList().forEach { it.onEvent(event) }
                }
            }
        }
    }
}
