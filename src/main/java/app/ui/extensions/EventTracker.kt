/*
 * A one-method sink for analytics events. Its implementation logs the event name and the string
 * form of its bundle under the Analytics tag, and Timber drops the line unless a tree is planted.
 */
package app.ui.extensions

import app.analytics.events.AnalyticsEvent
import timber.log.Timber

/** Receives the app's analytics events (player start/pause/resume/seek/end/quality). */
interface EventTracker {
    fun track(event: AnalyticsEvent)
}

/** EventTracker that writes each event with its parameters to the log (no analytics SDK in this build). */
class LoggingEventTracker : EventTracker {
    override fun track(event: AnalyticsEvent) {
        Timber.tag("Analytics").i("%s %s", event.eventName, event.toBundle())
    }
}
