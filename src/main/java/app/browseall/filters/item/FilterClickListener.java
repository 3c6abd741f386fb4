/*
 * Turns a click on a filter button into a call to the owning model's onFilterSelected with the
 * filter that model holds.
 */
package app.browseall.filters.item;

import android.view.View;

import c0.p;
import c0.x.b.l;
import app.collections.i;
import app.collections.j;

public final class FilterClickListener extends j implements l {
    public final BrowseAllFilterModelBase model;

    public FilterClickListener(BrowseAllFilterModelBase browseAllFilterModelBase) {
        super(1);
        this.model = browseAllFilterModelBase;
    }

    @Override
    public Object invoke(Object obj) {
        i.e((View) obj, "it");
        // The listener and the filter are both read at click time, so values set after binding are
        // used. It throws if no listener was set.
        l listener = this.model.onFilterSelected;
        if (listener != null) {
            listener.invoke(this.model.getFilter());
            return p.a;
        }
        i.l("onFilterSelected");
        throw null;
    }
}
