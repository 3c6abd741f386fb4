/*
 * Concrete model for the caption that heads the suggestions row; SuggestionsModelsBuilder adds one
 * on each bind under the fixed key "suggestions_title". It holds no fields of its own, so
 * equality, hash and toString depend only on the superclass, and key returns the marker type.
 */
package app.search.suggestions;

import android.widget.TextView;

import x.a.a.s_2;
import x.a.a.w_2;
import x.a.a.x_2;

public class SearchSuggestionsTitleModel extends SuggestionsTitleModelBase implements x_2, SuggestionsTitleModelMarker {
    public SuggestionsTitleModelMarker key(CharSequence key) {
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
        } else if (!(other instanceof SearchSuggestionsTitleModel)) {
            return false;
        } else {
            // With no state of its own to compare, any two instances with equal superclass state
            // are equal.
            return super.equals(other);
        }
    }

    @Override
    public s_2 P(long id) {
        super.P(id);
        return this;
    }

    @Override
    public String toString() {
        return "SearchSuggestionsTitleModel_{}" + super.toString();
    }

    @Override
    public void n(Object object, int position) {
        String message = "The model was changed during the bind call.";
        this.X(message, position);
    }

    @Override
    public void W(Object view) {
        // nothing to release on unbind
    }

    @Override
    public int hashCode() {
        // The four fixed steps add no data, so two equal instances still hash alike.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public void C(w_2 holder, Object object, int position) {
        String message = "The model was changed between being added to the controller and being bound.";
        this.X(message, position);
    }
}
