package app.search;

import app.collections.i;

import java.util.List;

public final class SectionDividerRule implements x.f.a.t.a {
    public static final SectionDividerRule instance = new SectionDividerRule();

    // A divider is shown when the line above or below it holds more than one cell.
    @Override
    public final boolean a(x.f.a.f grid, x.f.a.c divider) {
        i.e(grid, "grid");
        i.e(divider, "divider");

        // The line above the divider is at index c - 1 and the line below is at c; a missing
        // (null) line on either side counts as single-cell.
        x.f.a.i above = c0.r.e.o(grid.d, divider.c - 1);
        List<x.f.a.b_2> aboveRows = above != null ? above.a : null;
        x.f.a.i below = c0.r.e.o(grid.d, divider.c);
        List<x.f.a.b_2> belowRows = below != null ? below.a : null;

        return belowRows != null && belowRows.size() > 1 || aboveRows != null && aboveRows.size() > 1;
    }
}
