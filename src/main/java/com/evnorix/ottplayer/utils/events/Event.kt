/*
 * Events are matched by value, so equal instances count as the same event in a set.
 */
package com.evnorix.ottplayer.utils.events

/** A point of playback an [EventsManager] watches for; [id] tells the observers which one was reached. */
sealed class Event(val id: Int) {

    /** Whether playback at [positionMs] of [durationMs] has reached this event. */
    abstract fun isReached(positionMs: Long, durationMs: Long): Boolean

    /** The event's id. */
    fun l(): Int = id

    /** Reached [offsetMs] before the end of the media (at the end when 0). */
    class End(id: Int, val offsetMs: Long = 0L) : Event(id) {
        /**
         * With a duration of 60000 and an offset of 5000, the event is reached from 55000 on; a
         * duration of 0 or less never reaches it.
         */
        override fun isReached(positionMs: Long, durationMs: Long): Boolean =
            durationMs > 0 && positionMs >= durationMs - offsetMs

        /**
         * Value equality lets handledEvents in EventsManager recognise an End that is already
         * reported, even as another instance.
         */
        override fun equals(other: Any?): Boolean = other is End && other.id == id && other.offsetMs == offsetMs

        override fun hashCode(): Int = id * 31 + offsetMs.hashCode()

        override fun toString(): String = "Event.End(id=$id, offsetMs=$offsetMs)"
    }
}
