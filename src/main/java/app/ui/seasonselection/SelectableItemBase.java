package app.ui.seasonselection;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import c0.p;
import c0.x.b.l;
import app.collections.i;

import net.zenvatra.novaplus.base.screens.seasonselection.model.SelectableItem;
import net.zenvatra.voyo.sk.R;

/**
 * A season list model that creates a SeasonButton holder for each row and binds a SelectableItem
 * into it. Selected items get white text and others get the accent colour, and a tap passes the
 * item to onClick. Both onClick and selectableItem must be set before they are read; otherwise the
 * lookups throw instead of yielding null.
 */
public class SelectableItemBase extends a0.a.a.a.c.a {

    public l<? super SelectableItem, p> onClick;

    public SelectableItem selectableItem;

    @Override
    public a0.a.a.a.b.b.a Z(ViewGroup parent) {
        i.e(parent, "parent");
        Context context = parent.getContext();
        i.d(context, "parent.context");
        return new SeasonButton(context);
    }

    @Override
    public void Y(a0.a.a.a.b.b.a holder) {
        i.e((SeasonButton)holder, "<this>");
        TextView receiver = ((SeasonButton)holder).getBtnSeason();
        // 0xFFFFFFFF is opaque white.
        int textColor = getSelectableItem().isSelected() ? 0xFFFFFFFF : a0.a.a.a.a.a.c(((SeasonButton)holder).b_5, R.color.accent);
        i.f(receiver, "receiver$0");
        receiver.setTextColor(textColor);
        ((SeasonButton)holder).getBtnSeason().setText(getSelectableItem().getName());

        int n2 = 1;
        x.l.a.n.a.c.Q0(((SeasonButton)holder).getBtnSeason(), 0L, new l<View, p>() {
            @Override
            public p invoke(View it) {
                i.e(it, "it");
                // onClick and the item are looked up when the tap happens, not at bind time, so a
                // button that is already bound sees later assignments.
                l<? super SelectableItem, p> onClick = SelectableItemBase.this.onClick;
                if (onClick == null) {
                    i.l("onClick");
                    throw null;
                }
                onClick.invoke(getSelectableItem());
                return p.a;
            }
        }, n2);
    }

    public final SelectableItem getSelectableItem() {
        SelectableItem selectableItem = this.selectableItem;
        if (selectableItem != null) {
            return selectableItem;
        }
        i.l("selectableItem");
        throw null;
    }
}
