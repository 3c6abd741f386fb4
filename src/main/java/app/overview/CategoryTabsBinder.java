/*
 * Builds the category tab strip from CategoriesData whenever a reload is asked for or the strip is
 * empty. It adds one tab per category in list order, selects the tab whose id matches
 * selectedCategoryId, and scrolls the strip to that tab after it has been laid out.
 * CategoryTabSelectedListener is attached only after all tabs exist, so building the strip does
 * not itself trigger a fetch.
 */
package app.overview;

import android.content.Context;
import android.widget.TextView;

import androidx.core.view.OneShotPreDrawListener;

import com.google.android.material.tabs.TabLayout;

import org.jetbrains.annotations.NotNull;

import app.home.model.Overview;
import app.review.ViewUtils;
import app.ui.dsl.ViewBuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.zenvatra.novaplus.main.screens.overview.OverviewFragment;
import net.zenvatra.voyo.sk.R;

public final class CategoryTabsBinder extends Lambda implements Function1 {
    public final OverviewHeader header;
    public final OverviewFragment fragment;

    public CategoryTabsBinder(OverviewHeader overviewHeader, OverviewFragment overviewFragment) {
        super(1);
        this.header = overviewHeader;
        this.fragment = overviewFragment;
    }

    /**
     * Untyped Function1 entry point: it casts the argument to CategoriesData and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((OverviewViewModel.CategoriesData) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull OverviewViewModel.CategoriesData categoriesData) {
        Intrinsics.e(categoriesData, "categoriesData");
        // When reloadTabs is false and tabs already exist, the strip is left alone, so the current
        // selection and scroll position stay as they are.
        if (categoriesData.reloadTabs || this.header.getTabLayout().getTabCount() <= 0) {
            // Listeners are cleared before tabs are removed and added because TabLayout selects
            // the first tab added to an empty strip, which would otherwise reach
            // CategoryTabSelectedListener and start a fetch.
            OverviewFragment fragment = this.fragment;
            ((OverviewHeader) fragment.getLayout()).getTabLayout().clearOnTabSelectedListeners();
            ((OverviewHeader) fragment.getLayout()).getTabLayout().removeAllTabs();
            Iterable<Overview.Category> iterable = categoriesData.categories;
            String selectedCategoryId = categoriesData.selectedCategoryId;
            // Because tabs are added in iteration order, tab position n is category n, which
            // CategoryTabSelectedListener relies on.
            for (Overview.Category category : iterable) {
                Context requireContext = fragment.requireContext();
                Intrinsics.d(requireContext, "requireContext()");
                TextView tabView = ViewBuildersKt.textViewWithText(requireContext, category.name);
                // Every tab view gets the same id.
                tabView.setId(R.id.Overview_CategoryButton);
                ViewUtils.setTextColorRes(tabView, R.color.overviewTabText);
                TabLayout.Tab tab = ((OverviewHeader) fragment.getLayout()).getTabLayout().newTab().setCustomView(tabView);
                ((OverviewHeader) fragment.getLayout()).getTabLayout().addTab(tab);
                // If no category matches selectedCategoryId, no tab is explicitly selected and the
                // strip keeps TabLayout's default selection of the first tab.
                if (Intrinsics.a(selectedCategoryId, category.id)) {
                    tab.select();
                    // The strip has not been measured yet, so scrolling is deferred to a one-shot
                    // pre-draw listener that runs TabScrollRunnable once before the next draw.
                    TabLayout tabLayout = ((OverviewHeader) fragment.getLayout()).getTabLayout();
                    Intrinsics.d(tab, "tab");
                    // Scroll the tab strip to the selected tab once it is laid out
                    Intrinsics.b(OneShotPreDrawListener.add(tabLayout, new TabScrollRunnable(tabLayout, tabLayout, tab)),
                            "OneShotPreDrawListener.add(this) { action(this) }");
                }
            }
            ((OverviewHeader) fragment.getLayout()).getTabLayout().addOnTabSelectedListener(new CategoryTabSelectedListener(fragment));
        }
    }
}
