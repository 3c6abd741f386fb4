/*
 * Concrete switch row model. On top of SettingsSwitchBaseModel it adds controller registration,
 * setting an id, the C and n hooks, and equality that also compares checked. The C and n hooks
 * pass a fixed message and the position to X. Two rows that pass super.equals but differ only in
 * checked are unequal, and their hashes always differ by exactly one.
 */
package settings.epoxy;

import android.view.View;

import c0.p;
import c0.x.b.l;

import java.util.Objects;

import x.a.a.n;
import x.a.a.s_2;
import x.a.a.w_2;
import x.a.a.x_2;

public class SettingsSwitchModel extends SettingsSwitchBaseModel implements x_2 {
    public SettingsSwitchModel(int titleRes, l<? super Boolean, p> onChecked) {
        super(titleRes, onChecked);
    }

    @Override
    public void C(w_2 boundHolder, Object previousModelState, int position) {
        View boundView = (View) previousModelState;
        X("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void G(n controller) {
        controller.addInternal(this);
        H(controller);
    }

    @Override
    public s_2 P(long id) {
        super.P(id);
        return this;
    }

    @Override
    public void W(Object obj) {
        View view = (View) obj;
        // The cast throws ClassCastException if obj is not a View; otherwise the view is forwarded
        // to super.a0.
        super.a0(view);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SettingsSwitchModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SettingsSwitchModel that = (SettingsSwitchModel) o;
        Objects.requireNonNull(that);
        boolean thisChecked = this.checked;
        boolean thatChecked = that.checked;
        // Returns false exactly when the two checked values differ; the second clause can only
        // hold when the first already does.
        if (thisChecked != thatChecked || (!thisChecked && thisChecked != thatChecked)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // checked adds 1 or 0 after super.hashCode() has been multiplied by 31 five times. With a
        // super hash of 2, true gives 57258303 and false gives 57258302.
        return ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31 + (this.checked ? 1 : 0);
    }

    @Override
    public void n(Object obj, int position) {
        View boundView = (View) obj;
        X("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        StringBuilder builder = x.b.b.a.a.X("SettingsSwitchModel_{checked=");
        // StringBuilder.append(boolean) writes the word, so an unchecked row shows "false".
        builder.append(this.checked);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}
