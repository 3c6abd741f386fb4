/*
 * Suspending lookup of a DeviceActivation by item id; the declared type lets the result be null.
 */
package app.data.remote.api

import app.home.model.DeviceActivation

interface ContentSource {

    /**
     * Kotlin suspend function: the DeviceActivation arrives through the continuation, and the
     * Object return may be the coroutine suspension marker.
     */
    suspend fun fetchItem(id: String): DeviceActivation?
}
