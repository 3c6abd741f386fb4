// Stand-in: com.fondesa.recyclerviewdivider.visibility.VisibilityProvider under its R8 name (library not served).
package x.f.a.t;

import x.f.a.c;
import x.f.a.f;

public interface a {
    /** isDividerVisible(grid, divider) */
    boolean a(f grid, c divider);
}
