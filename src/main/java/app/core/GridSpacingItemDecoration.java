/*
 * Grid item decoration giving every column equal pixel offsets, for spanCount columns (3 by
 * default), with edges padded by default.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public boolean includeEdge;
    public int spacing, spanCount = 3;

    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
        this.includeEdge = true;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        recyclerView.getClass();
        int position = recyclerView.getChildAdapterPosition(view);
        int span = this.spanCount;
        int column = position % span;
        if (this.includeEdge) {
            int space = this.spacing;
            // With edges, spacing 30 and 3 columns gives left/right of 30/10, 20/20, 10/30, so
            // each cell loses 40 and every gutter stays 30.
            rect.left = space - ((column * space) / span);
            rect.right = ((column + 1) * space) / span;
            if (position < span) {
                rect.top = space;
            }
            rect.bottom = space;
            return;
        }
        int space = this.spacing;
        // Without edges the same numbers give 0/20, 10/10, 20/0, keeping 30-pixel gutters and
        // flush outer sides; only rows after the first get top space.
        rect.left = (column * space) / span;
        rect.right = space - (((column + 1) * space) / span);
        if (position >= span) {
            rect.top = space;
        }
    }
}
