/*
 * Turns a list of listing modifiers into one BrowseAllFilterModel per entry, in list order, and
 * wires each model's selection callback to the function passed at construction. An empty list
 * builds no models.
 */
package net.zenvatra.novaplus.browseall.screens.browse.epoxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.collections.Intrinsics;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.List;

import app.browseall.filters.item.BrowseAllFilterModel;

import net.zenvatra.novaplus.browseall.model.CategoryContent;

public final class BrowseAllFiltersController extends TypedEpoxyController<List<CategoryContent.ListingModifier>> {
    private final Function1<CategoryContent.ListingModifier, Unit> onFilterSelected;

    public BrowseAllFiltersController(Function1<? super CategoryContent.ListingModifier, Unit> onFilterSelected) {
        Intrinsics.e(onFilterSelected, "onFilterSelected");
        // The stored function accepts ListingModifier or any supertype of it, so narrowing the
        // wildcard only fixes the type the models will call it with.
        this.onFilterSelected = (Function1<CategoryContent.ListingModifier, Unit>) onFilterSelected;
    }

    @Override
    public void buildModels(List<CategoryContent.ListingModifier> data) {
        Intrinsics.e(data, "data");
        for (CategoryContent.ListingModifier filter : data) {
            BrowseAllFilterModel model = new BrowseAllFilterModel();
            model.setName(filter.name);
            model.setFilter(filter);
            // Each model reports its selected value as an untyped argument, so it is cast back to
            // ListingModifier before the stored function is called.
            model.setOnFilterSelected(selected -> onFilterSelected.invoke((CategoryContent.ListingModifier) selected));
            model.addTo(this);
        }
    }
}
