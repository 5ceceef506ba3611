package app.lorlaro;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import jp.quatenex.line.androib.R;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int bottomSpacing;
    public final int horizontalPadding;
    public final int spanCount;

    public GridSpacingDecoration(Resources resources, int spanCount, int bottomSpacing) {
        this.spanCount = spanCount;
        this.bottomSpacing = bottomSpacing;
        // The dimension is doubled to cover both sides.
        this.horizontalPadding = resources.getDimensionPixelSize(R.dimen.wallet_category_grid_horizontal_padding) * 2;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        rect.getClass();
        view.getClass();
        state.getClass();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        layoutManager.getClass();
        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        int columns = gridLayoutManager.getSpanCount();
        int column = recyclerView.getChildAdapterPosition(view) % columns;
        // spanCount is multiplied by the column count, so it is used as one item's width in
        // pixels.
        int totalItemWidth = this.spanCount * columns;
        int measuredWidth = recyclerView.getMeasuredWidth();
        Integer width = measuredWidth;
        // A width of zero or less falls back to getWidth().
        if (measuredWidth <= 0) {
            width = null;
        }
        // free space left for each column once padding and items are taken out
        int spacing = ((width != null ? width.intValue() : recyclerView.getWidth()) - this.horizontalPadding - totalItemWidth) / columns;
        if (columns == 1) {
            rect.left = spacing / 2;
            rect.right = spacing / 2;
        } else {
            // Example: width 1000, padding 40, spanCount 200, 4 columns gives spacing
            // (1000-40-800)/4 = 40. Left is 40/3*column = 13*column: column 0 gets 0/40, column 3
            // gets 39/1.
            rect.left = spacing / (columns - 1) * column;
            rect.right = spacing - rect.left;
        }
        rect.bottom = this.bottomSpacing;
    }
}
