/*
 * Reloads the category currently selected in the overview view model, calling fetch with true,
 * unlike a tab tap, which passes false.
 */
package app.overview;

import app.home.model.Overview;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.zenvatra.novaplus.main.screens.overview.OverviewFragment;

public final class ResetCategoryAction extends Lambda implements Function0 {
    public final OverviewFragment fragment;

    public ResetCategoryAction(OverviewFragment overviewFragment) {
        super(0);
        this.fragment = overviewFragment;
    }

    @Override
    public Object invoke() {
        OverviewViewModel viewModel = this.fragment.createScreenState();
        Overview.Category findSelectedCategory = viewModel.findSelectedCategory();
        // When no category is selected, fetch receives a null id.
        viewModel.fetch(findSelectedCategory != null ? findSelectedCategory.id : null, true);
        return Unit.INSTANCE;
    }
}
