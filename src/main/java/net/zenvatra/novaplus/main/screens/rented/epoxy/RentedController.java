/*
 * Builds one row per rented item, each carrying the item's content, its expiresAt value and the
 * click callback given to the constructor. The untyped buildModels override casts its data to a
 * list of rented items and forwards it. A null list builds no rows.
 */
package net.zenvatra.novaplus.main.screens.rented.epoxy;

import app.client.core.screens.main.rented.items.RentedItemModel;
import app.home.model.Overview;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.zenvatra.novaplus.domain.Content;

import s.e.a.g;

public final class RentedController extends TypedEpoxyController {
    private final Function1<Content, Unit> onClick;

    public RentedController(Function1<? super Content, Unit> onClick) {
        super();
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = (Function1<Content, Unit>) onClick;
    }

    @Override
    public void buildModels(Object o) {
        buildModels((List) o);
    }

    public void buildModels(List<Overview.Section.RentedItem> list) {
        if (list != null) {
            for (Overview.Section.RentedItem rentedItem : list) {
                RentedItemModel model = new RentedItemModel();
                // Q receives the rented item's id.
                model.Q(rentedItem.id);
                Content content = rentedItem.content;
                model.T();
                model.content = content;
                g expiresAt = rentedItem.expiresAt;
                model.T();
                model.expiresAt = expiresAt;
                Function1<Content, Unit> onClick = this.onClick;
                model.T();
                model.onClick = onClick;
                // addTo places the row in this controller, so rows appear in the same order as the
                // list.
                model.addTo(this);
            }
        }
    }
}
