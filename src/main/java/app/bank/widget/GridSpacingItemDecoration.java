/*
 * Spaces the items of a RecyclerView grid that may start with header rows. Headers get only a
 * bottom gap. Each grid item gets a share of the column gap, plus a bottom gap unless it sits in a
 * trailing partial row. Spacing is converted from dp to px once, in the constructor.
 */
package app.bank.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import quanpin.ling.com.quanpinzulin.utils.CommonUtils;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int verticalSpacing;
    public int headerCount;
    public int horizontalSpacing;
    public int spanCount;

    /**
     * 针对recyclerview实现的网格布局itemdecoration
     *
     * @param context           上下文，用于 dp 转 px
     * @param spanCount         列数
     * @param headerViewCount   标题数量
     * @param verticalSpacing   垂直间隔 dp
     * @param horizontalSpacing 水平间隔 dp
     */
    public GridSpacingItemDecoration(Context context, int spanCount, int headerViewCount, float verticalSpacing, float horizontalSpacing) {
        this.spanCount = spanCount;
        this.headerCount = headerViewCount;
        this.verticalSpacing = CommonUtils.Companion.dp2px(context, verticalSpacing);
        // Per-item horizontal inset, gap*(span-1)/span: with 3 columns and a 12 px gap, each item
        // gives up 8 px.
        this.horizontalSpacing = (CommonUtils.Companion.dp2px(context, horizontalSpacing) * (spanCount - 1)) / spanCount;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // NO_POSITION (-1) is below any non-negative headerCount, so an unbound view gets header
        // offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position < this.headerCount) {
            outRect.set(0, 0, 0, verticalSpacing);
        } else {
            int newPosition = position - headerCount;
            int newSpanIndex = newPosition % spanCount;

            int grindCount = parent.getAdapter().getItemCount() - headerCount;
            int newBottom;
            // With 7 grid items in 3 columns, positions 0 to 5 get a bottom gap and 6 gets none;
            // with 6 items, every row keeps its gap.
            if (newPosition < grindCount - (grindCount % spanCount)) {
                newBottom = verticalSpacing;
            } else {
                newBottom = 0;
            }

            if (newSpanIndex == 0) {
                outRect.set(0, 0, horizontalSpacing, newBottom);
            } else if (newSpanIndex == spanCount - 1) {
                outRect.set(horizontalSpacing, 0, 0, newBottom);
            } else {
                // Middle columns split the inset by column index: column 1 of 3 gets 4 px on each
                // side, so next to the 8 px edge insets each gap sums to 12.
                float percent = 1.0f * newPosition % spanCount / (spanCount - 1);
                int left = (int) (percent * horizontalSpacing);
                outRect.set(left, 0, horizontalSpacing - left, newBottom);
            }
        }
    }
}
