/*
 * Registers the header model with the list controller through G and defines its identity. It has
 * no fields of its own, so equals and hashCode rest entirely on the superclass.
 */
package app.devices.management.items;

import android.view.View;

import java.util.Objects;

import x.a.a.n;
import x.a.a.s_2;
import x.a.a.w_2;
import x.a.a.x_2;

public class DevicesHeaderModel_ extends DevicesHeaderModelBase implements x_2 {
    @Override
    public void C(w_2 holder, Object obj, int i) {
        View view = (View) obj;
        X("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void G(n controller) {
        // addInternal comes before H, in the same order as DeviceModel_.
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
        super.a0((View) obj);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DevicesHeaderModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // With no fields to compare, any two instances that pass super.equals are equal.
        Objects.requireNonNull((DevicesHeaderModel_) obj);
        return true;
    }

    @Override
    public int hashCode() {
        // Equals the super hash times 31^4 = 923521, with int wrap-around; a super hash of 1 gives
        // 923521.
        return super.hashCode() * 31 * 31 * 31 * 31;
    }

    @Override
    public void n(Object obj, int i) {
        View view = (View) obj;
        X("The model was changed during the bind call.", i);
    }

    @Override
    public String toString() {
        StringBuilder builder = x.b.b.a.a.X("DevicesHeaderModel_{}");
        builder.append(super.toString());
        return builder.toString();
    }
}
