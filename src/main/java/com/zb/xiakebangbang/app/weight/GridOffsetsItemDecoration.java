package com.zb.xiakebangbang.app.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid (or a list, one span): horizontal gaps between columns,
 * vertical gaps between rows, and with offsetEdge the same gaps along the outer edges.
 */
public class GridOffsetsItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * RecyclerView.VERTICAL (1): rows follow each other down; HORIZONTAL (0): across.
     */
    private final int orientation;
    private int horizontalItemOffsets;
    private int verticalItemOffsets;
    private boolean offsetEdge;

    public GridOffsetsItemDecoration(int orientation) {
        this.orientation = orientation;
    }

    public void setHorizontalItemOffsets(int horizontalItemOffsets) {
        this.horizontalItemOffsets = horizontalItemOffsets;
    }

    public void setVerticalItemOffsets(int verticalItemOffsets) {
        this.verticalItemOffsets = verticalItemOffsets;
    }

    public void setOffsetEdge(boolean offsetEdge) {
        this.offsetEdge = offsetEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        int lines = (state.getItemCount() + spanCount - 1) / spanCount;
        int span = position % spanCount;
        int line = position / spanCount;
        boolean vertical = orientation == RecyclerView.VERTICAL;
        // across the spans: the gap is shared so that every cell gets the same width
        int across = vertical ? horizontalItemOffsets : verticalItemOffsets;
        int start = offsetEdge ? across - span * across / spanCount : span * across / spanCount;
        int end = offsetEdge ? (span + 1) * across / spanCount : across - (span + 1) * across / spanCount;
        // along the lines: a gap before every line but the first, and around them with offsetEdge
        int along = vertical ? verticalItemOffsets : horizontalItemOffsets;
        int before = line > 0 || offsetEdge ? along : 0;
        int after = offsetEdge && line == lines - 1 ? along : 0;
        if (vertical) {
            outRect.set(start, before, end, after);
        } else {
            outRect.set(before, start, after, end);
        }
    }
}
