/*
 * Keeps every beacon sent to one endpoint in a Collections.synchronizedList. Each single add is
 * locked, but iterating sent still needs a manual lock on the list.
 */
package app.stats.sdk.core.data

import app.stats.sdk.core.data.events.requests.SendRequest
import java.util.Collections

/** One tracker's stats session: the endpoint its beacons are for and the beacons sent. */
class StatsSession(val endpoint: String) {
    val sent: MutableList<SendRequest> = Collections.synchronizedList(mutableListOf())

    fun send(request: SendRequest) {
        sent += request
    }
}
