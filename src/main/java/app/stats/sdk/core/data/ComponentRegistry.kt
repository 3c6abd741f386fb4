/*
 * Process-wide map from tracker key to its StatsSession, backed by ConcurrentHashMap, which
 * rejects null keys and null values.
 */
package app.stats.sdk.core.data

import java.util.concurrent.ConcurrentHashMap

/** The open stats sessions, by tracker key. */
object ComponentRegistry {
    val sessions: MutableMap<String, StatsSession> = ConcurrentHashMap()
}
