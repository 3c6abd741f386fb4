/*
 * Each override only delegates to the parent's setter of the same name and narrows the return
 * type. The stored state and any side effects stay the parent's alone.
 */
package app.client.mobile.features.screens.search.suggestions;

import app.search.suggestions.EmptySearchModel;

import x.a.a.s_2;

/**
 * The "nothing found" row with its builder setters returning this type.
 */
public class EmptySearchModel_ extends EmptySearchModel {
    @Override
    public EmptySearchModel_ key(CharSequence key) {
        super.key(key);
        return this;
    }

    @Override
    public EmptySearchModel_ setEmptyTextResId(int emptyTextResId) {
        super.setEmptyTextResId(emptyTextResId);
        return this;
    }

    @Override
    public EmptySearchModel_ spanSizeOverride(s_2.b_2 callback) {
        super.spanSizeOverride(callback);
        return this;
    }
}
