/*
 * Holds the filter and selection callback for one filter button and binds them to a
 * FilterButtonUi. The filter's label goes into the name text and the label of the first selected
 * option goes into the value text. A FilterClickListener created for this model is passed to Q0
 * with the holder's h() view. Z creates a new FilterButtonUi for each parent's context.
 */
package app.browseall.filters.item;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import c0.p;
import c0.x.b.l;
import app.collections.i;

import java.util.Iterator;

import net.zenvatra.novaplus.browseall.model.CategoryContent;

public class BrowseAllFilterModelBase extends a0.a.a.a.c.a {
    /**
     * getFilter throws while this is null, so it must be set before binding or clicks.
     */
    public CategoryContent.ListingModifier filter;
    /**
     * FilterClickListener reads this on every click and throws if it was never set.
     */
    public l<? super CategoryContent.ListingModifier, p> onFilterSelected;

    @Override
    public void Y(a0.a.a.a.b.b.a viewHolderModel) {
        Object obj;
        FilterButtonUi filterButtonUi = (FilterButtonUi) viewHolderModel;
        i.e(filterButtonUi, "<this>");
        filterButtonUi.getTxtName().setText(getFilter().label);
        TextView textView = filterButtonUi.txtValue;
        String str = null;
        if (textView != null) {
            Iterator<CategoryContent.ListingModifier.Option> it = getFilter().options.iterator();
            // Options are scanned in order, and the loop stops at the first one whose selected
            // flag is true. For [A off, B on, C on] the value shows B. With none selected, obj
            // ends as null and the value text is set to null.
            do {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
            } while (!((CategoryContent.ListingModifier.Option) obj).selected);
            CategoryContent.ListingModifier.Option option = (CategoryContent.ListingModifier.Option) obj;
            if (option != null) {
                str = option.label;
            }
            textView.setText(str);
            // A new FilterClickListener is made on each bind, wrapping this model rather than a
            // copy of the filter, so clicks use whatever filter the model holds at that time.
            x.l.a.n.a.c.Q0(filterButtonUi.h(), 0L, new FilterClickListener(this), 1);
            return;
        }
        i.l("txtValue");
        throw null;
    }

    @Override
    public a0.a.a.a.b.b.a Z(ViewGroup viewGroup) {
        i.e(viewGroup, "parent");
        Context context = viewGroup.getContext();
        i.d(context, "parent.context");
        return new FilterButtonUi(context);
    }

    public final CategoryContent.ListingModifier getFilter() {
        CategoryContent.ListingModifier listingModifier = this.filter;
        if (listingModifier != null) {
            return listingModifier;
        }
        i.l("filter");
        throw null;
    }
}
