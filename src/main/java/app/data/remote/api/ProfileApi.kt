/*
 * Suspending profile calls that fetch an Overview by a nullable id, the result itself nullable, or
 * delete a profile by id.
 */
package app.data.remote.api

import app.home.model.Overview

interface ProfileApi {

    /**
     * Suspend function resolving a profile id to an Overview through the continuation.
     */
    suspend fun getProfile(profileId: String?): Overview?

    /**
     * Suspend function that completes with Unit once the delete call returns.
     */
    suspend fun deleteProfile(profileId: String)
}
