/*
 * Subclass of DeviceItemModel that plugs it into the list controller: G registers it through
 * addInternal, and C and n hand their messages and positions to X. equals and hashCode decide when
 * two rows count as the same. Equality looks at the device and at whether a delete callback is
 * present.
 */
package app.devices.management.items;

import android.view.View;

import java.util.Objects;

import net.zenvatra.novaplus.main.model.Device;

import x.a.a.n;
import x.a.a.s_2;
import x.a.a.w_2;
import x.a.a.x_2;

public class DeviceModel_ extends DeviceItemModel implements x_2 {
    @Override
    public void C(w_2 holder, Object obj, int i) {
        View view = (View) obj;
        X("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void G(n controller) {
        // Registers this model with the controller before H runs with the same controller.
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
        if (!(obj instanceof DeviceModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        DeviceModel_ other = (DeviceModel_) obj;
        Objects.requireNonNull(other);
        Device device = this.device;
        // Devices are compared with equals, and two null devices count as equal.
        if (device == null ? other.device != null : !device.equals(other.device)) {
            return false;
        }
        // Callbacks are compared by presence only: two models for equal devices, holding different
        // non-null onDeleteClick lambdas, are equal.
        if ((this.onDeleteClick == null) != (other.onDeleteClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        Device device = this.device;
        // Works out to h·31^6 + d·31 + c with int wrap-around. Here h is the super hash, d is the
        // device hash (0 if null) and c is 1 when a callback is set. For example, h 0, d 2 and a
        // callback set give 63. Counting the callback by presence keeps the hash consistent with
        // equals.
        return (((((hashCode + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (device != null ? device.hashCode() : 0)) * 31
                + (this.onDeleteClick != null ? 1 : 0);
    }

    @Override
    public void n(Object obj, int i) {
        View view = (View) obj;
        X("The model was changed during the bind call.", i);
    }

    @Override
    public String toString() {
        // The device, a closing brace and the superclass's string are appended, in that order, to
        // the builder X returns.
        StringBuilder builder = x.b.b.a.a.X("DeviceModel_{device=");
        builder.append(this.device);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}
