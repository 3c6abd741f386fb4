/*
 * Fetches rented items from the API and returns them as a list.
 */
package app.data.remote.api

import app.home.model.Overview.Section.RentedItem
import app.network.annotation.ApiService
import app.response.mapper.OverviewMapper

internal class RentedRepositoryImpl(
        private val apiDescription: ApiService,
        private val overviewConverter: OverviewMapper
) : SearchHistoryApi {

    override suspend fun listSearchHistory(): List<RentedItem> {
        val response = apiDescription.getRented()
        // Only the first section of the response is mapped; any later sections are ignored.
        val overview = response.sections.firstOrNull()?.let { section ->
            overviewConverter.mapSection(section)
        }
        // An empty section list, or a mapped section without rented items, gives an empty list
        // instead of null.
        return overview?.rented ?: emptyList()
    }

}
