/*
 * Loads category content page by page for a browse screen, starting from the filter values it is
 * given. Non-null filter settings become a mutable map of listing modifiers keyed by name, and
 * every page request sends the map's current values to the repository. After each response,
 * inactive and paging modifiers are dropped, map entries named in reset filters are removed, and
 * the selected category option's label is published. Every load goes through newRequest, which
 * cancels the previous job so only the latest fetch keeps running.
 */
package app.browseall.browse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.browseall.repository.CategoryContentRepository
import app.common.livedata.Resource
import app.paging.Pager
import app.viewmodel.BaseViewModel2
import kotlinx.coroutines.Job
import net.zenvatra.novaplus.browseall.model.CategoryContent
import net.zenvatra.novaplus.domain.Content
import net.zenvatra.novaplus.domain.FilterSettings

class BrowseAllViewModel(
    val repository: CategoryContentRepository,
    val filterSettings: FilterSettings) : BaseViewModel2() {

    private var currentJob: Job? = null
    /**
     * Starts as the category name from the settings and is replaced after a fetch whenever a
     * selected category option is found.
     */
    private val selectedFilterLabelSource = MutableLiveData(filterSettings.categoryName)
    val selectedFilterLabel: LiveData<String> = selectedFilterLabelSource

    /**
     * Null settings are skipped, so with categoryId "5" and all others null the map holds only
     * "category" with one selected option whose value is "5".
     */
    val listingModifiers = listOf(
        FilterEntry("category",
            CategoryContent.ListingModifier.ModifierType.CATEGORY,
            filterSettings.categoryId
        ),
        FilterEntry("genre",
            CategoryContent.ListingModifier.ModifierType.GENRE,
            filterSettings.genreId
        ),
        FilterEntry("sort",
            CategoryContent.ListingModifier.ModifierType.SORT,
            filterSettings.sort
        ),
        FilterEntry("lang",
            CategoryContent.ListingModifier.ModifierType.LANG,
            filterSettings.language
        )
    )
        .filter { it.value != null }
        .map {
            it.name to CategoryContent.ListingModifier(
                it.name,
                it.type,
                "",
                listOf(
                    CategoryContent.ListingModifier.Option(
                        "",
                        it.value ?: "",
                        true
                    )
                ),
                true
            )
        }.toMap<String, CategoryContent.ListingModifier>().toMutableMap()

    var selectedValue: String = filterSettings.categoryName

    /**
     * Returns the first selected option of the first CATEGORY modifier, or null when there is no
     * such modifier or none of its options is selected.
     */
    fun findCategoryOption(modifiers: Collection<CategoryContent.ListingModifier>): CategoryContent.ListingModifier.Option? {
        val option = modifiers.firstOrNull {
            it.type == CategoryContent.ListingModifier.ModifierType.CATEGORY
        }?.options?.firstOrNull { it.selected }
        return option
    }

    private fun newRequest(block: suspend () -> Unit) {
        // Cancelling first stops an older fetch from finishing later and overwriting pager state
        // set by the newer one.
        currentJob?.cancel()
        currentJob =  launchWithErrorHandling {
            block()
        }
    }

    val pager : Pager<Content, CategoryContent> = Pager { page ->
        val content = repository.getCategoryContent(listingModifiers.values.toList(),
            page
        )

        // keep only active modifiers that are not about paging
        var availableListingModifiers =
            content.availableListingModifiers.filter {
                // Paging types are excluded so that callers never receive them as filters.
                it.isActive && (it.type !in
                    listOf(
                        CategoryContent.ListingModifier.ModifierType.PAGE,
                        CategoryContent.ListingModifier.ModifierType.CURRENT_PAGE,
                        CategoryContent.ListingModifier.ModifierType.PAGE_SIZE
                    ))
            }

        val content2 = CategoryContent(
            content.countPerPage,
            content.items,
            availableListingModifiers,
            content.totalCount,
            content.resetFilters
        )
        // Removing these keys means the next page request no longer sends those filters.
        content2.resetFilters.forEach { f ->
            f.reset.forEach { f2 ->
                listingModifiers.remove(f2)
            }
        }

        // find selected category option title
        val option = findCategoryOption(content2.availableListingModifiers)
        // With no selected category option, the previous label stays as it was.
        if (option != null) {
            selectedValue = option.label
            selectedFilterLabelSource.value = option.label
        }
        return@Pager content2
    }

    /**
     * This block must stay below the pager declaration, because property initializers and init
     * blocks run in order and pager would still be unset above it.
     */
    init {
        newRequest {
            pager.nextPage = 1
            pager.pages = emptyList()
            pager.result.value = Resource.Idle
            pager.fetch()
        }
    }

    fun loadNextPage() = newRequest {
        pager.result.value = Resource.Loading
        pager.fetch()
    }

    /**
     * Holds one filter setting before conversion, and a null value leaves that filter out of the
     * map.
     */
    class FilterEntry(val name: String,
                      val type : CategoryContent.ListingModifier.ModifierType,
                      val value: String?)
}
