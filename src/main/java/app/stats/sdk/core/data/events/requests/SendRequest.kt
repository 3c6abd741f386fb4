/*
 * Holds a beacon's target system, fixed at construction, and a payload that stays null until
 * someone assigns it.
 */
package app.stats.sdk.core.data.events.requests

import app.stats.sdk.core.data.model.Payload

/** One beacon for the stats endpoint [system]. */
class SendRequest(val system: String) {
    var payload: Payload? = null
}
