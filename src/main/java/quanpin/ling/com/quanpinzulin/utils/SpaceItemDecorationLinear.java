/*
 * Adds spacing around the items of a RecyclerView laid out by a LinearLayoutManager. In a vertical
 * list each item gets topBottom above it and leftRight on both sides, and only the last item also
 * gets topBottom below it. A horizontal list mirrors this: each item gets leftRight on its left
 * and topBottom above and below, and only the last item also gets leftRight on its right.
 */
package quanpin.ling.com.quanpinzulin.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 描述：这个类用做 在LinearLayoutManager中给条目设置间距
 */
public class SpaceItemDecorationLinear extends RecyclerView.ItemDecoration {
    public int leftRight;
    public int topBottom;

    public SpaceItemDecorationLinear(int leftRight, int topBottom){
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // The cast assumes the parent uses a LinearLayoutManager; any other layout manager throws
        // ClassCastException here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int manager = layoutManager.getOrientation();

        int totalCount = layoutManager.getItemCount();
        int currentPos=parent.getChildAdapterPosition(view);
        if (manager == LinearLayoutManager.VERTICAL){
            // Each item's top offset makes the gap above it, so only the last item needs a bottom
            // offset. With 3 items and topBottom 10, positions 0 to 2 each get top 10, and
            // position 2 also gets bottom 10.
            if (currentPos==totalCount-1){
                outRect.bottom=topBottom;
            }

            outRect.top = topBottom;
            outRect.right = outRect.left = leftRight;
        }else{
            if (currentPos==totalCount-1){
                outRect.right=leftRight;
            }
            outRect.top = outRect.bottom = topBottom;
            outRect.left = leftRight;
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
