/*
 * Gives HeadlineModel its identity for change detection: equals and hashCode compare the headline
 * by value but each callback only by whether it is set, so replacing one lambda with another never
 * makes two models differ. The hooks C and n pass X a message and the position for a model changed
 * before or during binding. G adds the model to the controller before calling H, and W unbinds a
 * View.
 */
package app.home.info;

import android.view.View;

import x.a.a.n;
import x.a.a.s_2;
import x.a.a.w_2;
import x.a.a.x_2;

public class HeadlineEpoxyModel extends HeadlineModel implements x_2 {

    @Override
    public void C(w_2 holder, Object viewObject, int position) {
        this.X("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void G(n controller) {
        controller.addInternal(this);
        this.H(controller);
    }

    @Override
    public s_2 P(long id) {
        // Returning this keeps chained calls on this subtype.
        super.P(id);
        return this;
    }

    @Override
    public void W(Object object) {
        // Callers must pass a View here, or the cast throws ClassCastException.
        super.unbindView((View) object);
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof HeadlineEpoxyModel)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            HeadlineEpoxyModel other = (HeadlineEpoxyModel) o;
            if(this.headline != null) {
                if(!this.headline.equals(other.headline)) {
                    return false;
                }
            } else if(other.headline != null) {
                return false;
            }

            // Two different non-null lambdas count as equal, so a rebuilt callback alone does not
            // mark the model as changed.
            if((this.onPlayClick == null) != (other.onPlayClick == null)) {
                return false;
            } else if((this.onInfoClick == null) != (other.onInfoClick == null)) {
                return false;
            } else {
                return (this.onCheckedChanged == null) == (other.onCheckedChanged == null);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These zero terms add nothing, but each one scales the running value by 31.
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + (this.headline != null ? this.headline.hashCode() : 0);
        // Hashing callbacks as 1 or 0 mirrors the null-only test in equals, so equal models hash
        // alike.
        result = result * 31 + (this.onPlayClick != null ? 1 : 0);
        result = result * 31 + (this.onInfoClick != null ? 1 : 0);
        return result * 31 + (this.onCheckedChanged != null ? 1 : 0);
    }

    @Override
    public void n(Object viewObject, int position) {
        this.X("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("HeadlineModel_{");
        builder.append("headline=");
        builder.append(this.headline);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}
