/*
 * Concrete model for one suggestion chip. Its setters store the text and click callback in the
 * fields that SuggestionChipModelBase binds, and they return the marker type. Equality compares
 * the text but checks only whether a callback is present, so a model rebuilt with a new lambda for
 * the same text counts as unchanged.
 */
package app.search.suggestions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import x.a.a.s_2;
import x.a.a.w_2;
import x.a.a.x_2;

public class SearchSuggestionModel extends SuggestionChipModelBase implements x_2, SearchSuggestionModelMarker {
    public SearchSuggestionModelMarker key(CharSequence key) {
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
        } else if (!(other instanceof SearchSuggestionModel)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            SearchSuggestionModel that = (SearchSuggestionModel) other;
            // Null-safe text comparison: two null suggestions match, but null against "tv" does
            // not.
            if (this.suggestion != null ? !this.suggestion.equals(that.suggestion) : that.suggestion != null) {
                return false;
            }
            // Callbacks are compared by presence only, never by identity; for example, two
            // different non-null lambdas count as equal.
            return (this.onSuggestionClick == null) == (that.onSuggestionClick == null);
        }
    }

    @Override
    public s_2 P(long id) {
        super.P(id);
        return this;
    }

    public SearchSuggestionModelMarker setSuggestion(String suggestion) {
        super.T();
        this.suggestion = suggestion;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("SearchSuggestionModel_{suggestion=");
        builder.append(this.suggestion);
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
        result = 31 * result + (this.suggestion != null ? this.suggestion.hashCode() : 0);
        // Adds 1 or 0 for the callback's presence, matching equals, which ignores which callback
        // it is.
        result = 31 * result + (this.onSuggestionClick != null ? 1 : 0);
        return result;
    }

    /**
     * SuggestionClickHandler reads the callback from this model at click time; it is not copied
     * into the view here.
     */
    public SearchSuggestionModelMarker setOnSuggestionClick(Function1<? super String, Unit> onSuggestionClick) {
        super.T();
        this.onSuggestionClick = onSuggestionClick;
        return this;
    }

    @Override
    public void C(w_2 holder, Object object, int position) {
        String message = "The model was changed between being added to the controller and being bound.";
        this.X(message, position);
    }
}
