/*
 * Builds FavoritesData as two parallel lists: the category names and, at the same index, that
 * category's items converted through the content converter.
 */
package app.home.mapper

import app.download.FavoritesData
import net.zenvatra.novaplus.networking.model.ApiFavoriteCategory

class ReducerState(private val contentConverter: ContentMapper) : SettingsRepository {
    override fun convert(categories: List<ApiFavoriteCategory>): FavoritesData = FavoritesData(
        categories.map { it.name },
        categories.map { category -> category.items.map { contentConverter.toDomain(it) } }
    )
}
