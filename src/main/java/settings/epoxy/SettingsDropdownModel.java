/*
 * Concrete dropdown row model. On top of SettingsDropdownBaseModel it adds controller
 * registration, setting an id, the C and n hooks, and value-based equality. The C and n hooks pass
 * a fixed message and the position to X. equals and hashCode start from super's result and add
 * only currentQuality, so two models that pass super.equals but hold different qualities are
 * unequal.
 */
package settings.epoxy;

import android.view.View;

import c0.p;

import java.util.Objects;

import app.download.DownloadQuality;

import x.a.a.n;
import x.a.a.s_2;
import x.a.a.w_2;
import x.a.a.x_2;

public class SettingsDropdownModel extends SettingsDropdownBaseModel implements x_2 {
    public SettingsDropdownModel(int titleRes, c0.x.b.a<p> onDropdownClicked) {
        super(titleRes, onDropdownClicked);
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
        // Returns this model itself, whatever super.P returns.
        super.P(id);
        return this;
    }

    @Override
    public void W(Object obj) {
        View view = (View) obj;
        super.a0(view);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SettingsDropdownModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SettingsDropdownModel that = (SettingsDropdownModel) o;
        Objects.requireNonNull(that);
        DownloadQuality downloadQuality = this.currentQuality;
        // Null-safe comparison: two nulls count as equal, one null as different, and otherwise
        // DownloadQuality.equals decides.
        if (downloadQuality != null ? !downloadQuality.equals(that.currentQuality) : that.currentQuality != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The four zero terms leave super.hashCode() multiplied by 31 five times (31^5 =
        // 28629151). For example, a super hash of 1 and a null quality give 28629151; larger
        // values wrap on int overflow.
        int hashCode = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        DownloadQuality downloadQuality = this.currentQuality;
        return hashCode + (downloadQuality != null ? downloadQuality.hashCode() : 0);
    }

    @Override
    public void n(Object obj, int position) {
        View boundView = (View) obj;
        X("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        // After X returns the builder, the quality is appended (as "null" when it is unset), then
        // a closing brace, then super.toString().
        StringBuilder builder = x.b.b.a.a.X("SettingsDropdownModel_{currentQuality=");
        builder.append(this.currentQuality);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}
