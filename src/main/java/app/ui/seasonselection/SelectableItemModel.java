/*
 * The concrete model for the season list. Its chained setters change selectableItem and onClick,
 * calling T before each change. equals and hashCode compare only the item and whether a click
 * handler is present. G registers the model with the controller before calling H, and C and n
 * report through X when the model changed between adding and binding, or during binding.
 */
package app.ui.seasonselection;

import android.view.View;

import c0.x.b.l;

import net.zenvatra.novaplus.base.screens.seasonselection.model.SelectableItem;

import x.a.a.n;
import x.a.a.s_2;
import x.a.a.w_2;
import x.a.a.x_2;

public class SelectableItemModel extends SelectableItemBase implements x_2, SelectableItemModelBuilder {

    @Override
    public s_2 P(long id) {
        // Returns this so the id call can be chained.
        super.P(id);
        return this;
    }

    @Override
    public void W(Object object) {
        super.a0((View) object);
    }

    @Override
    public void G(n controller) {
        controller.addInternal(this);
        H(controller);
    }


    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        // XOR with true negates the instanceof test.
        if((o instanceof SelectableItemModel) ^ true) {
            return false;
        }
        if(!super.equals(o)) {
            return false;
        }
        SelectableItemBase that = (SelectableItemModel)o;
        SelectableItem selectableItem = this.selectableItem;
        if(selectableItem != null ? !selectableItem.equals(that.selectableItem) : that.selectableItem != null) {
            return false;
        }
        // Click handlers are compared only by presence, so two models with different non-null
        // handlers are equal when their items match.
        return (this.onClick == null) == (that.onClick == null);
    }

    @Override
    public int hashCode() {
        // The zero terms leave this equal to super.hashCode() times 29791 (31 cubed). Using only
        // the 1 or 0 for onClick keeps the hash consistent with equals.
        int internalImplHashCode = ((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0;

        SelectableItem selectableItem = this.selectableItem;
        return (((
                (((internalImplHashCode) * 31) + 0) *31 ) +
                (selectableItem != null ? selectableItem.hashCode() : 0)) * 31)
                + (this.onClick != null ? 1 : 0);
    }

    public SelectableItemModelBuilder setText2(CharSequence charSequence) {
        Q(charSequence);
        return this;
    }

    public SelectableItemModelBuilder setOnClick(l onClick) {
        T();
        this.onClick = onClick;
        return this;
    }

    public SelectableItemModelBuilder setSelectableItem(SelectableItem selectableItem) {
        T();
        this.selectableItem = selectableItem;
        return this;
    }

    @Override
    public void C(w_2 holder, Object object, int position) {
        X("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void n(Object object, int position) {
        X("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SelectableItemModel_{");
        sb.append("selectableItem=");
        sb.append(this.selectableItem);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
}
