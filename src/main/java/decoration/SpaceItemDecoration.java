/*
 * Computes per-item insets so that cells in a list or grid get even gaps. Each interior side gets
 * half of space, so two neighbours add up to one full gap, while sides on the grid's outer edges
 * get itemLR or itemTB instead.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps in a grid: space between neighbouring cells, itemLR at the grid's left and right
 * edges and itemTB above the first and below the last row.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int space;
    public int itemLR;
    public int itemTB;

    public SpaceItemDecoration(int space) {
        this.space = space;
        this.itemLR = space;
        this.itemTB = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Without a GridLayoutManager these defaults make the list one column, so every item
        // touches both side edges and only positions 0 and count - 1 count as first and last rows.
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        int spanCount = 1;
        int spanIndex = 0;
        int spanSize = 1;
        boolean firstRow = position == 0;
        boolean lastRow = position == count - 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            spanCount = grid.getSpanCount();
            spanIndex = lookup.getSpanIndex(position, spanCount);
            spanSize = lookup.getSpanSize(position);
            int group = lookup.getSpanGroupIndex(position, spanCount);
            firstRow = group == 0;
            lastRow = count > 0 && group == lookup.getSpanGroupIndex(count - 1, spanCount);
        }
        // With spanCount 3, space 10 and itemLR 16, a cell at spanIndex 2 gets left 5 and right
        // 16; an odd space such as 9 yields 4 per side.
        outRect.left = spanIndex == 0 ? itemLR : space / 2;
        outRect.right = spanIndex + spanSize == spanCount ? itemLR : space / 2;
        outRect.top = firstRow ? itemTB : space / 2;
        outRect.bottom = lastRow ? itemTB : space / 2;
    }
}
