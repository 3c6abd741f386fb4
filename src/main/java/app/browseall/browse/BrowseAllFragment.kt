/*
 * Hosts the browse-all listing. The view model, built from the FilterSettings argument, owns a
 * pager whose result is observed through FilterStateHandler, and applyContent pushes each loaded
 * page into two controllers. Picking a filter goes through another activity that hosts
 * SeasonListFragment. The filter's name is kept in pickedFilter across recreation. The returned
 * option then rewrites that filter's modifier and restarts the pager.
 */
package app.browseall.browse

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base.fragment.BasePlayerFragment
import app.common.livedata.Resource
import app.navigation2.ContentRouter
import app.ui.seasons.SeasonListFragment
import net.zenvatra.novaplus.base.screens.activity.FragmentActivity
import net.zenvatra.novaplus.base.screens.content.ContentController
import net.zenvatra.novaplus.browseall.model.CategoryContent
import net.zenvatra.novaplus.browseall.screens.browse.epoxy.BrowseAllFiltersController
import net.zenvatra.novaplus.domain.Content
import net.zenvatra.novaplus.domain.FilterSettings
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Browse all: a paged list of the content matching the filters in the row above it. Tapping a
 * filter opens the list of its options; picking one reloads the listing from the first page.
 */
class BrowseAllFragment : BasePlayerFragment<FilterListView>() {

    /**
     * requireArguments throws when the fragment has no arguments. A missing FilterSettings entry
     * passes null to the view model.
     */
    private val viewModel: BrowseAllViewModel by viewModel {
        parametersOf(requireArguments().getParcelable<FilterSettings>(ARG_FILTER_SETTINGS))
    }
    private val contentRouter: ContentRouter by inject()

    /**
     * lateinit: both are set in onCreate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentController: ContentController
    lateinit var filtersController: BrowseAllFiltersController

    /** Name of the filter whose options are open in the picker. */
    private var pickedFilter: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pickedFilter = savedInstanceState?.getString(STATE_PICKED_FILTER)
        // Tapping an item opens it through contentRouter, with this fragment as the caller.
        contentController = ContentController({ content: Content -> contentRouter.openContent(this, content) })
        filtersController = BrowseAllFiltersController { filter: CategoryContent.ListingModifier -> openFilter(filter) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so onActivityResult can still name the filter after the fragment is recreated;
        // onCreate reads it back.
        outState.putString(STATE_PICKED_FILTER, pickedFilter)
    }

    override fun hasOwnToolbar(): Boolean = true

    override fun getTitle(): String? = viewModel.selectedValue

    override fun isBackEnabled(): Boolean = true

    override fun createScreenState(): BrowseAllViewModel = viewModel

    override fun createLayout(context: Context): FilterListView =
        FilterListView(requireContext(), contentController, object : c0.x.b.a<c0.p> {
            override fun invoke(): c0.p {
                // A page on its way is not asked for again (the list lays out anew while it loads).
                if (viewModel.pager.result.value !is Resource.Loading) viewModel.loadNextPage()
                return c0.p.a
            }
        })

    override fun bindLayout(layout: FilterListView, savedInstanceState: Bundle?) {
        layout.listFilters.setController(filtersController)
        // The pager's result drives the list and the filter row, and the selected filter's label
        // drives the screen title.
        observe(viewModel.pager.result, FilterStateHandler(layout, this))
        observe(viewModel.selectedFilterLabel, ScreenTitleHandler(this))
    }

    private fun openFilter(filter: CategoryContent.ListingModifier) {
        // Remembered by name, because the options screen returns only the chosen option.
        pickedFilter = filter.name
        // REQUEST_FILTER marks the result so onActivityResult can tell it apart from other
        // results. The options travel as arguments of SeasonListFragment inside FragmentActivity.
        startActivityForResult(
            FragmentActivity.createIntent(requireContext(), FragmentActivity::class.java, SeasonListFragment::class.java.name,
                SeasonListFragment.createArguments(filter.options), null, false),
            REQUEST_FILTER
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val name = pickedFilter
        val option = data?.getParcelableExtra<CategoryContent.ListingModifier.Option>(SeasonListFragment.RESULT_ITEM)
        // Unless this request returns OK with both a remembered filter and a returned option, the
        // result goes to the default handling.
        if (requestCode != REQUEST_FILTER || resultCode != Activity.RESULT_OK || name == null || option == null) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        // The filter is looked up among the modifiers last shown in the row. If it is gone, the
        // result is dropped without default handling. For example, options with values a, b and c,
        // with b picked, become selected false, true, false, and the modifier is marked active.
        val filter = filtersController.currentData?.firstOrNull { it.name == name } ?: return
        // The picked option becomes the only selected one; the listing starts again from page 1.
        viewModel.listingModifiers[name] = CategoryContent.ListingModifier(
            filter.name, filter.type, filter.label,
            filter.options.map { CategoryContent.ListingModifier.Option(it.label, it.value, it.value == option.value) },
            true
        )
        // Resetting result to Idle before loadNextPage means the loading guard in createLayout no
        // longer sees an earlier load as running.
        viewModel.pager.nextPage = 1
        viewModel.pager.pages = emptyList()
        viewModel.pager.result.value = Resource.Idle
        viewModel.loadNextPage()
    }

    companion object {
        /** Kept for callers that read the screen's title key; the title comes from the view model. */
        const val titleKey = 0
        const val ARG_FILTER_SETTINGS = "filterSettings"
        /**
         * Request code for the options screen; any other code falls through to the default
         * onActivityResult.
         */
        private const val REQUEST_FILTER = 200
        private const val STATE_PICKED_FILTER = "picked_filter"

        /** Shows one loaded page: the filter row from its modifiers and every item loaded so far. */
        @JvmStatic
        fun applyContent(fragment: BrowseAllFragment, content: CategoryContent, pagedList: List<Content>) {
            // The filter row is rebuilt from each page's modifiers, so it follows the latest
            // response, and onActivityResult searches this same data.
            fragment.filtersController.setData(content.availableListingModifiers)
            fragment.contentController.setContentList(pagedList)
        }
    }
}
