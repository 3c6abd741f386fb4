package app.browseall.converter

import app.home.mapper.ContentMapper
import net.zenvatra.novaplus.browseall.model.CategoryContent
import net.zenvatra.novaplus.networking.model.response.CategoryContentResponse

/**
 * Maps a page of the filtered listing (GET content/filter) to CategoryContent.
 */
class CategoryContentConverter(private val contentConverter: ContentMapper) {

    /**
     * countPerPage and totalCount pass through unchanged; a missing items list gives an empty
     * page.
     */
    fun convert(response: CategoryContentResponse): CategoryContent = CategoryContent(
        response.countPerPage,
        response.items.orEmpty().map { contentConverter.toDomain(it) },
        response.availableListingModifiers.orEmpty().map { modifier ->
            CategoryContent.ListingModifier(
                modifier.name,
                modifierType(modifier.type),
                modifier.label.orEmpty(),
                modifier.options.orEmpty().map { CategoryContent.ListingModifier.Option(it.label.orEmpty(), it.value, it.selected) },
                modifier.isActive
            )
        },
        response.totalCount,
        response.resetFilters.orEmpty().map { CategoryContent.ResetFilter(it.condition.orEmpty(), it.reset.orEmpty()) }
    )

    private fun modifierType(type: String?): CategoryContent.ListingModifier.ModifierType {
        // Splits camelCase and turns dashes into underscores before upper-casing: "sortOrder"
        // gives "SORT_ORDER", and "release-year" gives "RELEASE_YEAR".
        val name = type.orEmpty().replace(Regex("([a-z])([A-Z])"), "$1_$2").replace('-', '_').uppercase()
        // A null or unmatched type falls back to UNKNOWN instead of failing the whole page.
        return CategoryContent.ListingModifier.ModifierType.values().firstOrNull { it.name == name }
            ?: CategoryContent.ListingModifier.ModifierType.UNKNOWN
    }
}
