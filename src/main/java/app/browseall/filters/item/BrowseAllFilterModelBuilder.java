/*
 * Chaining setters for a filter button model; each returns the builder so calls can be strung
 * together. BrowseAllFilterModel implements them.
 */
package app.browseall.filters.item;

import c0.p;
import c0.x.b.l;

import net.zenvatra.novaplus.browseall.model.CategoryContent;

public interface BrowseAllFilterModelBuilder {
    BrowseAllFilterModelBuilder setFilter(CategoryContent.ListingModifier listingModifier);

    BrowseAllFilterModelBuilder setName(CharSequence charSequence);

    BrowseAllFilterModelBuilder setOnFilterSelected(l<? super CategoryContent.ListingModifier, p> listener);
}
