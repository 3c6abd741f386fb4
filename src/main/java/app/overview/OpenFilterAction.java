/*
 * Opens filter settings from a section's content filters, passing the section's category id and
 * genre id to the fragment's filter router.
 */
package app.overview;

import app.home.model.Overview;
import app.navigation2.FilterRouter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.collections.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.zenvatra.novaplus.domain.FilterSettings;
import net.zenvatra.novaplus.main.screens.overview.OverviewFragment;

public final class OpenFilterAction extends Lambda implements Function1 {
    public final OverviewFragment fragment;

    public OpenFilterAction(OverviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Overview.Section.ContentFilters filters = (Overview.Section.ContentFilters) obj;
        Intrinsics.e(filters, "it");
        // Unlike OpenCategoryFilterAction this passes an empty name and fills in the genre id
        // taken from the section.
        FilterSettings settings = new FilterSettings(filters.categoryId, "", filters.genreId, null, null, 24);
        ((FilterRouter) this.fragment.filterRouter.getValue()).showFilterSettings(this.fragment, settings);
        return Unit.INSTANCE;
    }
}
