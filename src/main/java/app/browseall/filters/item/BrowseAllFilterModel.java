/*
 * Model for one filter button in an Epoxy-style list. Its builder setters store the filter, the
 * selection listener and the name, each returning this so calls can be chained. equals and
 * hashCode decide whether two models count as the same content. The hooks C and n pass a position
 * to X with messages about the model being changed after it was added or during bind. View
 * creation and binding come from BrowseAllFilterModelBase.
 */
package app.browseall.filters.item;

import android.view.View;

import c0.x.b.l;

import java.util.Objects;

import net.zenvatra.novaplus.browseall.model.CategoryContent;

import x.a.a.n;
import x.a.a.s_2;
import x.a.a.w_2;
import x.a.a.x_2;

public class BrowseAllFilterModel extends BrowseAllFilterModelBase implements x_2, BrowseAllFilterModelBuilder {
    @Override // x.a.a.x_2
    public void C(w_2 holder, Object obj, int i) {
        View view = (View) obj;
        // C runs before binding, with the position i. n below runs the same check with the message
        // for changes made during the bind call.
        X("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public BrowseAllFilterModelBuilder setOnFilterSelected(l listener) {
        // T() is called before the field changes; setFilter does the same.
        T();
        this.onFilterSelected = listener;
        return this;
    }

    @Override
    public void G(n controller) {
        // The model is added to the controller before H is called with that same controller.
        controller.addInternal(this);
        H(controller);
    }

    @Override // x.a.a.s_2
    public s_2 P(long j) {
        super.P(j);
        return this;
    }

    @Override
    public void W(Object obj) {
        super.a0((View) obj);
    }

    @Override
    public BrowseAllFilterModelBuilder setName(CharSequence charSequence) {
        // The name goes through Q rather than a field on this class, so equals and hashCode here
        // do not compare it directly.
        Q(charSequence);
        return this;
    }

    @Override // x.a.a.s_2
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BrowseAllFilterModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BrowseAllFilterModel browseAllFilterModel = (BrowseAllFilterModel) obj;
        // The instanceof check above already excludes null, so this never throws.
        Objects.requireNonNull(browseAllFilterModel);
        CategoryContent.ListingModifier listingModifier = this.filter;
        if (listingModifier != null) {
            if (!listingModifier.equals(browseAllFilterModel.filter)) {
                return false;
            }
        } else if (browseAllFilterModel.filter != null) {
            return false;
        }
        // Listeners are compared only by whether one is set. Two models with different non-null
        // listeners still count as equal.
        if ((this.onFilterSelected == null) != (browseAllFilterModel.onFilterSelected == null)) {
            return false;
        }
        return true;
    }

    @Override // x.a.a.s_2
    public int hashCode() {
        // This mirrors equals. Four zero terms, then the filter's hash (0 when null), then 1 or 0
        // for whether a listener is set are folded in with factor 31, so models that are equal get
        // equal hashes.
        int hashCode = super.hashCode() * 31;
        CategoryContent.ListingModifier listingModifier = this.filter;
        return (((((hashCode + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (listingModifier != null ? listingModifier.hashCode() : 0)) * 31
                + (this.onFilterSelected != null ? 1 : 0);
    }

    @Override
    public BrowseAllFilterModelBuilder setFilter(CategoryContent.ListingModifier listingModifier) {
        T();
        this.filter = listingModifier;
        return this;
    }

    @Override // x.a.a.x_2
    public void n(Object obj, int i) {
        View view = (View) obj;
        X("The model was changed during the bind call.", i);
    }

    @Override // x.a.a.s_2
    public String toString() {
        // The output starts with the filter, and the superclass's string is appended after the
        // closing brace.
        StringBuilder builder = x.b.b.a.a.X("BrowseAllFilterModel_{filter=");
        builder.append(this.filter);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}
