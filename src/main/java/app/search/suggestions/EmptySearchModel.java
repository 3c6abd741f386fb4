/*
 * Concrete empty-search model that adds chainable setters for the key, the text resource id and
 * the span callback on top of EmptySearchModelBase, which creates and fills the holder. Equality
 * and hash cover the superclass state plus emptyTextResId, so two models showing the same resource
 * compare equal. The two error hooks pass a fixed message and the position to X.
 */
package app.search.suggestions;

import android.view.View;

import x.a.a.s_2;
import x.a.a.w_2;
import x.a.a.x_2;

public class EmptySearchModel extends EmptySearchModelBase implements x_2, EmptySearchModelBuilder {
    @Override
    public EmptySearchModelBuilder key(CharSequence key) {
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
        } else if (!(other instanceof EmptySearchModel)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            EmptySearchModel that = (EmptySearchModel) other;
            // Reached only when the superclass state matches; for example, two models both left at
            // -1 compare equal.
            return this.emptyTextResId == that.emptyTextResId;
        }
    }

    @Override
    public s_2 P(long id) {
        super.P(id);
        return this;
    }

    @Override
    public EmptySearchModelBuilder setEmptyTextResId(int emptyTextResId) {
        super.T();
        // The id is read only when the holder is bound, through the base class's Y.
        this.emptyTextResId = emptyTextResId;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("EmptySearchModel_{emptyTextResId=");
        builder.append(this.emptyTextResId);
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
        // The object is cast to View first, so passing any other type throws ClassCastException.
        super.a0((View) object);
    }

    @Override
    public int hashCode() {
        // The four fixed steps add no field data, so the hash depends on super.hashCode() and
        // emptyTextResId, which is the same state that equals checks.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + this.emptyTextResId;
        return result;
    }

    @Override
    public EmptySearchModelBuilder spanSizeOverride(s_2.b_2 callback) {
        this.i_2 = callback;
        return this;
    }

    @Override
    public void C(w_2 holder, Object object, int position) {
        String message = "The model was changed between being added to the controller and being bound.";
        this.X(message, position);
    }
}
