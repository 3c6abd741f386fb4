/*
 * Concrete model for the whole suggestions row. Its chainable setters fill the list and click
 * callback that SearchSuggestionsModelBase hands to SuggestionsModelsBuilder on each bind.
 * Equality covers the superclass state, the list and whether a callback is set, so a row with the
 * same list and any non-null callback counts as unchanged. The two hooks report a changed model to
 * X with its position.
 */
package app.search.suggestions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import x.a.a.s_2;
import x.a.a.w_2;
import x.a.a.x_2;

public class SearchSuggestionsModel extends SearchSuggestionsModelBase implements x_2, SearchSuggestionsModelBuilder {
    @Override
    public SearchSuggestionsModelBuilder key(CharSequence key) {
        super.Q(key);
        return this;
    }

    @Override
    public void G(x.a.a.n controller) {
        controller.addInternal(this);
        this.H(controller);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SearchSuggestionsModel)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            SearchSuggestionsModel that = (SearchSuggestionsModel) other;
            // Uses List.equals, so order matters: ["a","b"] and ["b","a"] differ, and a null list
            // matches only another null.
            if (this.suggestions != null ? !this.suggestions.equals(that.suggestions) : that.suggestions != null) {
                return false;
            }
            // Only presence is compared, so swapping one non-null lambda for another leaves the
            // models equal.
            return (this.onSuggestionClick == null) == (that.onSuggestionClick == null);
        }
    }

    @Override
    public s_2 P(long id) {
        super.P(id);
        return this;
    }

    @Override
    public SearchSuggestionsModelBuilder setOnSuggestionClick(Function1<? super String, Unit> onSuggestionClick) {
        super.T();
        this.onSuggestionClick = onSuggestionClick;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("SearchSuggestionsModel_{suggestions=");
        builder.append(this.suggestions);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public void n(Object object, int position) {
        String message = "The model was changed during the bind call.";
        this.X(message, position);
    }

    @Override
    public void W(Object object) {
        // nothing to release on unbind
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Mirrors equals: the list's own hashCode, or 0 for null, then 1 or 0 for the callback.
        result = 31 * result + (this.suggestions != null ? this.suggestions.hashCode() : 0);
        result = 31 * result + (this.onSuggestionClick != null ? 1 : 0);
        return result;
    }

    @Override
    public SearchSuggestionsModelBuilder spanSizeOverride(s_2.b_2 callback) {
        this.i_2 = callback;
        return this;
    }

    @Override
    public void C(w_2 holder, Object object, int position) {
        String message = "The model was changed between being added to the controller and being bound.";
        this.X(message, position);
    }

    @Override
    public SearchSuggestionsModelBuilder setSuggestions(List<String> suggestions) {
        super.T();
        this.suggestions = suggestions;
        return this;
    }
}
