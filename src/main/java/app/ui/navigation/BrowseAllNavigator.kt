/*
 * Implements FilterRouter by starting BrowseAllActivity with BrowseAllFragment's class name and
 * the filter settings under ARG_FILTER_SETTINGS. Both entry points build the same intent; the
 * fragment variant starts it from the fragment.
 */
package app.ui.navigation

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.browseall.browse.BrowseAllFragment
import app.navigation2.FilterRouter
import net.zenvatra.novaplus.base.screens.activity.FragmentActivity
import net.zenvatra.novaplus.browseall.screens.browse.BrowseAllActivity
import net.zenvatra.novaplus.domain.FilterSettings

/** Opens the browse-all listing with the given filter as BrowseAllFragment's argument. */
class BrowseAllNavigator : FilterRouter {

    override fun openFilterSettings(context: Context, filterSettings: FilterSettings) {
        context.startActivity(createIntent(context, filterSettings))
    }

    override fun showFilterSettings(fragment: Fragment, filterSettings: FilterSettings) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        fragment.startActivity(createIntent(fragment.requireContext(), filterSettings))
    }

    /**
     * bundleOf throws IllegalArgumentException if filterSettings is not a type a Bundle can hold.
     */
    private fun createIntent(context: Context, filterSettings: FilterSettings): Intent =
        FragmentActivity.createIntent(context, BrowseAllActivity::class.java, BrowseAllFragment::class.java.name,
            bundleOf(BrowseAllFragment.ARG_FILTER_SETTINGS to filterSettings), null, false)
}
