/*
 * Chainable setters for the empty-search item, each returning the builder; EmptySearchModel
 * implements it.
 */
package app.search.suggestions;

import x.a.a.s_2;

public interface EmptySearchModelBuilder {
    EmptySearchModelBuilder key(CharSequence key);

    EmptySearchModelBuilder setEmptyTextResId(int emptyTextResId);

    EmptySearchModelBuilder spanSizeOverride(s_2.b_2 callback);
}
