/*
 * Turns the selected listing modifiers into a map from modifier name to selected value, requests
 * filtered content for that map and the optional page from the API service, and converts the
 * response into the browse model.
 */
package app.browseall.repository

import app.browseall.converter.CategoryContentConverter
import app.network.annotation.ApiService
import net.zenvatra.novaplus.browseall.model.CategoryContent
import net.zenvatra.novaplus.networking.model.response.CategoryContentResponse

class CategoryContentRepositoryImpl(
    private val apiDescription: ApiService,
    private val categoryContentConverter: CategoryContentConverter
) : CategoryContentRepository {

    override suspend fun getCategoryContent(selectedValueIds: List<CategoryContent.ListingModifier>, currentPage: Int?): CategoryContent {
        // Modifiers with no selected option are dropped; when several options are selected, the
        // first one wins, and if two modifiers share a name, the later one replaces the earlier in
        // the map.
        return selectedValueIds.filter { listingModifier -> listingModifier.options.any { modifierValue -> modifierValue.selected } }
            .associate { listingModifier ->
                val modifier = listingModifier.options.first { modifierValue -> modifierValue.selected }
                listingModifier.name to modifier.value
            }.run {
                val response: CategoryContentResponse = apiDescription.getFilteredContent(currentPage, this)
                categoryContentConverter.convert(response)
            }
    }
}
