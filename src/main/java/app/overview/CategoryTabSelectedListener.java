/*
 * Handles a tap on a category tab: it resets the list scroll on the overview fragment, then asks
 * the overview view model to fetch the category at the tapped tab's position.
 */
package app.overview;

import com.google.android.material.tabs.TabLayout;

import org.jetbrains.annotations.NotNull;

import app.home.model.Overview;
import app.ui.dsl.TabSelectedListenerAdapter;
import app.collections.Intrinsics;
import net.zenvatra.novaplus.main.screens.overview.OverviewFragment;

public final class CategoryTabSelectedListener extends TabSelectedListenerAdapter {
    public final OverviewFragment fragment;

    public CategoryTabSelectedListener(OverviewFragment overviewFragment) {
        this.fragment = overviewFragment;
    }

    @Override
    public void onTabSelected(@NotNull TabLayout.Tab tab) {
        // Stays null when the categories LiveData holds no value or the entry is null, and fetch
        // is then called with a null id.
        String str = null;
        Intrinsics.e(tab, "tab");
        OverviewFragment.resetScroll(this.fragment);
        OverviewViewModel viewModel = this.fragment.createScreenState();
        // Tab positions match indexes in the categories list because CategoryTabsBinder adds one
        // tab per category in list order.
        int position = tab.getPosition();
        OverviewViewModel.CategoriesData value = viewModel.categories.getValue();
        if (value != null) {
            Overview.Category category = (Overview.Category) value.categories.get(position);
            if (category != null) {
                str = category.id;
            }
        }
        // ResetCategoryAction calls fetch with true here instead.
        viewModel.fetch(str, false);
    }
}
