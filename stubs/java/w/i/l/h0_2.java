// Stand-in: androidx.core.view.WindowInsetsCompat under its R8 name (e = getSystemWindowInsetTop); holds the real insets.
package w.i.l;

import androidx.core.view.WindowInsetsCompat;

public final class h0_2 {
    public final WindowInsetsCompat value;

    public h0_2(WindowInsetsCompat value) {
        this.value = value;
    }

    public int e() {
        return value.getSystemWindowInsetTop();
    }
}
