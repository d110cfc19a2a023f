package com.talrizo.bcaizhu.audit.util.viewutil;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/**
 * Spacing of a grid of spanCount columns: the map gives "top_space", "bottom_space", "left_space"
 * and "right_space" in pixels. Without includeEdge the outer columns get no outer margin.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final Map<String, Integer> spaces;
    private final boolean includeEdge;

    public SpacesItemDecoration(int spanCount, Map<String, Integer> spaces, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spaces = spaces;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int column = parent.getChildAdapterPosition(view) % spanCount;
        outRect.top = space("top_space");
        outRect.bottom = space("bottom_space");
        outRect.left = includeEdge || column > 0 ? space("left_space") : 0;
        outRect.right = includeEdge || column < spanCount - 1 ? space("right_space") : 0;
    }

    private int space(String key) {
        Integer value = spaces.get(key);
        return value == null ? 0 : value;
    }
}
