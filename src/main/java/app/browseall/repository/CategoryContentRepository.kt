/*
 * Implementations turn the chosen modifiers and page number into one converted page. Because the
 * function suspends, it must be called from a coroutine.
 */
package app.browseall.repository

import net.zenvatra.novaplus.browseall.model.CategoryContent

/**
 * One page of the filtered listing for the selected listing modifiers; a null page is the
 * server's first page.
 */
interface CategoryContentRepository {
    suspend fun getCategoryContent(selectedValueIds: List<CategoryContent.ListingModifier>, currentPage: Int?): CategoryContent
}
