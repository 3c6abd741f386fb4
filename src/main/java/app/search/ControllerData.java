/*
 * Immutable pair of a suggestion list and a SearchState that SearchStateBinder hands to the
 * results controller. Equality and hashing cover both fields, so two instances with equal contents
 * compare equal.
 */
package app.search;

import app.collections.i;

import java.util.List;

public final class ControllerData {
    public final List<String> suggestions;
    public final SearchState results;

    public ControllerData(List<String> list, SearchState results) {
        // hashCode and toString call methods on both fields without null checks, so neither may be
        // null.
        i.e(list, "suggestions");
        i.e(results, "results");
        this.suggestions = list;
        this.results = results;
    }

    /**
     * Bit 1 of mask picks c0.r.i.b for suggestions and bit 2 picks SearchState.Idle for results,
     * in place of the passed list and state.
     */
    public ControllerData(List list, SearchState searchState, int mask) {
        this((mask & 1) != 0 ? c0.r.i.b : list, (mask & 2) != 0 ? SearchState.Idle.INSTANCE : searchState);
    }

    public ControllerData() {
        // Mask 3 sets both bits, so the default instance holds c0.r.i.b and
        // SearchState.Idle.INSTANCE, and the null arguments are never stored.
        this(null, null, 3);
    }

    @Override
    // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ControllerData)) {
            return false;
        }
        ControllerData other = (ControllerData) o;
        if (!i.a(suggestions, other.suggestions)) {
            return false;
        }
        if (!i.a(results, other.results)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int suggestions$hashCode = suggestions.hashCode();
        int results$hashCode = results.hashCode();
        // Uses the same multiplier-31 scheme as List hashing: a suggestions hash of 5 and a
        // results hash of 2 give 5 * 31 + 2 = 157.
        return suggestions$hashCode * 31 + results$hashCode;
    }

    @Override
    // java.lang.Object
    public String toString() {
        StringBuilder result = x.b.b.a.a.X("ControllerData(suggestions=");
        result.append(suggestions);
        result.append(", results=");
        result.append(results);
        result.append(')');
        return result.toString();
    }
}
