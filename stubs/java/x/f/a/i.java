// Stand-in: com.fondesa.recyclerviewdivider.Line under its R8 name (library not served): a row (or column) of cells.
package x.f.a;

import java.util.ArrayList;
import java.util.List;

public final class i {
    /** cells */
    public final List<b_2> a = new ArrayList<>();
}
