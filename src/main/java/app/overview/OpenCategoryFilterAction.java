/*
 * Opens filter settings for the category currently selected in the overview view model, passing
 * that category's id and name to the fragment's filter router.
 */
package app.overview;

import app.home.model.Overview;
import app.navigation2.FilterRouter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.zenvatra.novaplus.domain.FilterSettings;
import net.zenvatra.novaplus.main.screens.overview.OverviewFragment;

public final class OpenCategoryFilterAction extends Lambda implements Function0 {
    public final OverviewFragment fragment;

    public OpenCategoryFilterAction(OverviewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Does nothing when no category is selected, but still returns Unit.
        Overview.Category category = this.fragment.createScreenState().findSelectedCategory();
        if (category != null) {
            OverviewFragment fragment = this.fragment;
            // Only the category id and name are supplied, and the three remaining settings are
            // passed as null.
            FilterSettings settings = new FilterSettings(category.id, category.name, null, null, null, 28);
            ((FilterRouter) fragment.filterRouter.getValue()).showFilterSettings(fragment, settings);
        }
        return Unit.INSTANCE;
    }
}
