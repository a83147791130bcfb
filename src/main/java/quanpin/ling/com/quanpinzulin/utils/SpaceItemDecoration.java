/*
 * Adds spacing around items in a RecyclerView laid out by a StaggeredGridLayoutManager: leftRight
 * for horizontal gaps and topBottom for vertical ones, with extra space after the last item along
 * the scroll direction. Any other layout manager makes the cast in getItemOffsets throw
 * ClassCastException.
 */
package quanpin.ling.com.quanpinzulin.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {//定义一个空行继承ItemDecoration

    public int leftRight;
    public int topBottom;

    public SpaceItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //瀑布流布局
        //通过判断不通的布局设置下 右 左
        StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) parent.getLayoutManager();//获取布局管理器，并强制转换瀑布流
        int orientation = manager.getOrientation();//获取方向
        //获取item所在的index
        int position = parent.getChildAdapterPosition(view);//给你当前的index
        //最后一行
        int spanCount = manager.getItemCount();
        if (orientation == StaggeredGridLayoutManager.VERTICAL) {//是否是瀑布流竖直布局
            if (position == spanCount - 1) {
                outRect.bottom = topBottom;//将底部空出该距离
            }
            // Every item gets a top gap, so adjacent items in a column are separated by topBottom,
            // and the first row also sits topBottom below the edge.
            outRect.top = topBottom;//上部单出该距离
            outRect.left = leftRight;
            outRect.right = leftRight;
        } else {//水平布局
            if (position == spanCount - 1) {
                outRect.right = leftRight;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
            outRect.bottom = topBottom;
        }
    }
}
