// Stand-in: com.airbnb.epoxy.EpoxyModel under its R8 name; a real EpoxyModel whose members the app calls and
// overrides under their R8 names, bridged both ways.
package x.a.a;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

public abstract class s_2<T> extends EpoxyModel<T> {
    /** spanSizeOverride */
    public b_2 i_2;

    /** id(id) */
    public s_2<T> P(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<T> id(long id) {
        return P(id);
    }

    /** id(key) */
    public s_2<T> Q(CharSequence key) {
        super.id(key);
        return this;
    }

    /** onMutation() */
    public void T() {
        onMutation();
    }

    /** validateStateHasNotChangedSinceAdded(descriptionOfChange, modelPosition) */
    public void X(String descriptionOfChange, int modelPosition) {
        validateStateHasNotChangedSinceAdded(descriptionOfChange, modelPosition);
    }

    /** addWithDebugValidation(controller) */
    public void H(EpoxyController controller) {
        addWithDebugValidation(controller);
    }

    /** addTo(controller) */
    public void G(n controller) {
        super.addTo(controller);
    }

    @Override
    public void addTo(EpoxyController controller) {
        if (controller instanceof n) {
            G((n) controller);
        } else {
            super.addTo(controller);
        }
    }

    /** the real addTo, which stages this model on the controller (used by n.addInternal) */
    void stage(EpoxyController controller) {
        super.addTo(controller);
    }

    /** buildView(parent) */
    public View L(ViewGroup parent) {
        return super.buildView(parent);
    }

    @Override
    public View buildView(ViewGroup parent) {
        return L(parent);
    }

    /** bind(view) */
    @SuppressWarnings("unchecked")
    public void I(Object view) {
        super.bind((T) view);
    }

    @Override
    public void bind(T view) {
        I(view);
    }

    /** unbind(view) */
    @SuppressWarnings("unchecked")
    public void W(Object view) {
        super.unbind((T) view);
    }

    @Override
    public void unbind(T view) {
        W(view);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return i_2 != null ? i_2.getSpanSize(totalSpanCount, position, itemCount)
                : super.getSpanSize(totalSpanCount, position, itemCount);
    }

    /** Stand-in: EpoxyModel.SpanSizeOverrideCallback under its R8 name. */
    public interface b_2 extends EpoxyModel.SpanSizeOverrideCallback {
    }
}
