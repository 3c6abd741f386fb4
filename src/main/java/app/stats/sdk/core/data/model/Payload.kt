/*
 * Stores beacon parameters as string pairs in a LinkedHashMap, so they are read back in insertion
 * order.
 */
package app.stats.sdk.core.data.model

/** The key/value parameters of a beacon. */
class Payload {
    val params: MutableMap<String, String> = linkedMapOf()
}
