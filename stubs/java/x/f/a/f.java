// Stand-in: com.fondesa.recyclerviewdivider.Grid under its R8 name (library not served): the lines the items form.
package x.f.a;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class f {
    /** lines */
    public final List<i> d = new ArrayList<>();
    /** orientation of the dividers between lines */
    public final j orientation;

    public f(RecyclerView.LayoutManager manager, int itemCount) {
        // Reverse layout and right-to-left direction are ignored here, while the library's grid
        // takes both into account.
        boolean vertical = !(manager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL;
        orientation = vertical ? j.HORIZONTAL : j.VERTICAL;
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        i line = null;
        int used = 0;
        for (int position = 0; position < itemCount; position++) {
            int span = spanCount == 1 ? 1
                    : Math.min(spanCount, ((GridLayoutManager) manager).getSpanSizeLookup().getSpanSize(position));
            if (line == null || used + span > spanCount) {
                line = new i();
                d.add(line);
                used = 0;
            }
            line.a.add(new b_2(position, span));
            used += span;
        }
    }
}
