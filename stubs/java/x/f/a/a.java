// Stand-in: com.fondesa.recyclerviewdivider.BaseDividerItemDecoration under its R8 name (library not served):
// a real RecyclerView.ItemDecoration drawing dividers between lines and between the cells of a line.
package x.f.a;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class a extends RecyclerView.ItemDecoration {
    private final Drawable drawable;
    private final int size;
    private final int insetStart;
    private final int insetEnd;
    private final boolean showFirst;
    private final boolean showLast;
    private final x.f.a.t.a visibility;

    public a(Drawable drawable, int size, int insetStart, int insetEnd, boolean showFirst, boolean showLast, x.f.a.t.a visibility) {
        this.drawable = drawable;
        this.size = size;
        this.insetStart = insetStart;
        this.insetEnd = insetEnd;
        this.showFirst = showFirst;
        this.showLast = showLast;
        this.visibility = visibility;
    }

    private boolean visible(f grid, c divider) {
        int line = divider.c;
        if (divider.d == grid.orientation && (line == 0 && !showFirst || line == grid.d.size() && !showLast)) {
            return false;
        }
        return visibility == null || visibility.a(grid, divider);
    }

    private f grid(RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return new f(parent.getLayoutManager(), adapter == null ? 0 : adapter.getItemCount());
    }

    /** Where the item sits: {line index, cell index}, or null. */
    private static int[] locate(f grid, int position) {
        for (int line = 0; line < grid.d.size(); line++) {
            java.util.List<b_2> cells = grid.d.get(line).a;
            for (int cell = 0; cell < cells.size(); cell++) {
                if (cells.get(cell).position == position) return new int[] {line, cell};
            }
        }
        return null;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.setEmpty();
        if (parent.getLayoutManager() == null) return;
        f grid = grid(parent);
        int[] at = locate(grid, parent.getChildAdapterPosition(view));
        if (at == null) return;
        boolean vertical = grid.orientation == j.HORIZONTAL;
        j cellOrientation = vertical ? j.VERTICAL : j.HORIZONTAL;
        int before = visible(grid, new c(at[0], grid.orientation)) ? size : 0;
        int after = at[0] == grid.d.size() - 1 && visible(grid, new c(at[0] + 1, grid.orientation)) ? size : 0;
        int side = at[1] > 0 && visible(grid, new c(at[0], cellOrientation)) ? size : 0;
        if (vertical) {
            outRect.set(side, before, 0, after);
        } else {
            outRect.set(before, side, after, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null) return;
        f grid = grid(parent);
        boolean vertical = grid.orientation == j.HORIZONTAL;
        j cellOrientation = vertical ? j.VERTICAL : j.HORIZONTAL;
        for (int index = 0; index < parent.getChildCount(); index++) {
            View child = parent.getChildAt(index);
            int[] at = locate(grid, parent.getChildAdapterPosition(child));
            if (at == null) continue;
            int left = child.getLeft(), top = child.getTop(), right = child.getRight(), bottom = child.getBottom();
            if (visible(grid, new c(at[0], grid.orientation))) {
                if (vertical) drawable.setBounds(left + insetStart, top - size, right - insetEnd, top);
                else drawable.setBounds(left - size, top + insetStart, left, bottom - insetEnd);
                drawable.draw(canvas);
            }
            if (at[0] == grid.d.size() - 1 && visible(grid, new c(at[0] + 1, grid.orientation))) {
                if (vertical) drawable.setBounds(left + insetStart, bottom, right - insetEnd, bottom + size);
                else drawable.setBounds(right, top + insetStart, right + size, bottom - insetEnd);
                drawable.draw(canvas);
            }
            // Cell dividers always go to the left of (or above) the cell, whatever the layout
            // direction, while the library puts them on the start side and so mirrors them in
            // right-to-left layouts.
            if (at[1] > 0 && visible(grid, new c(at[0], cellOrientation))) {
                if (vertical) drawable.setBounds(left - size, top, left, bottom);
                else drawable.setBounds(left, top - size, right, top);
                drawable.draw(canvas);
            }
        }
    }
}
