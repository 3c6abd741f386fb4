/*
 * Suspending call that lists favorites as UpcomingShow entries.
 */
package app.data.remote.api

import app.home.model.UpcomingShow

interface FavoriteApi {

    suspend fun listFavorites(): List<UpcomingShow>
}
