// Stand-in: androidx.appcompat.app.ActionBar under its R8 name; the real ActionBar is the activity's, so this
// holds it and hands on.
package w.b.c;

import androidx.appcompat.app.ActionBar;

public final class a {
    public final ActionBar value;

    public a(ActionBar value) {
        this.value = value;
    }

    /** setHomeButtonEnabled(enabled) */
    public void m(boolean enabled) {
        value.setHomeButtonEnabled(enabled);
    }

    /** setDisplayShowHomeEnabled(show) */
    public void n(boolean show) {
        value.setDisplayShowHomeEnabled(show);
    }

    /** setDisplayHomeAsUpEnabled(showHomeAsUp) */
    public void o(boolean showHomeAsUp) {
        value.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
