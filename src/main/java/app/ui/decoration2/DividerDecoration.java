/*
 * Lays out a RecyclerView list with one divider Drawable between items. getItemOffsets reserves a
 * gap before every item except the first: the drawable's intrinsic height above it when
 * orientation is 1, or its intrinsic width to its left when orientation is 0. onDrawOver then
 * paints the drawable into both positions for each visible child, whatever the orientation. A null
 * drawable turns off both steps.
 */
package app.ui.decoration2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分隔线：在每个子项的上方和左侧绘制分隔 Drawable
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Shared by offset calculation and drawing; its intrinsic height or width sets the gap
     * thickness.
     */
    private Drawable divider;

    /**
     * 方向值 0 表示横向
     * 方向值 1 表示纵向
     */
    private int orientation = 1;

    public DividerDecoration(Drawable divider) {
        this.divider = divider;
    }

    public DividerDecoration(Context context, int resId) {
        divider = context.getResources().getDrawable(resId);
    }

    public DividerDecoration(Context context,int resId,int orientation){
        divider = context.getResources().getDrawable(resId);
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,RecyclerView.State state) {
        if (divider == null) return;
        // The first item (layout position 0) gets no gap, and neither does a negative position, so
        // dividers appear only between items.
        if (parent.getChildLayoutPosition(view) < 1) return;

        // Any orientation other than 0 or 1 leaves outRect untouched, so no space is reserved.
        if (orientation == 1) {
            outRect.top = divider.getIntrinsicHeight();
        } else if (orientation == 0) {
            outRect.left = divider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }

        int chiildCount = parent.getChildCount();
        int width = parent.getWidth();

        for (int i = 0; i < chiildCount; i++) {
            View childView = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();
            // 子项上方的横向分隔线
            int horizontalLeft = parent.getPaddingLeft() + childView.getPaddingLeft();
            // The horizontal strip ends at the child's top minus its top margin and is as tall as
            // the drawable. For example, top 100, margin 0 and height 2 give the band 98..100,
            // stretched to the parent's full width.
            int horizontalBottom = childView.getTop() - params.topMargin;
            int horizontalTop = horizontalBottom - divider.getIntrinsicHeight();
            // 子项左侧的纵向分隔线
            int verticalTop = childView.getTop() + params.topMargin;
            int verticalBottom = childView.getBottom() + params.bottomMargin;
            int verticalRight = childView.getLeft() - params.leftMargin;
            int verticalLeft = verticalRight - divider.getIntrinsicWidth();

            // The vertical strip is drawn first, in the band just left of the child's left margin,
            // spanning the child's height plus its margins.
            divider.setBounds(verticalLeft, verticalTop, verticalRight, verticalBottom);
            divider.draw(c);

            divider.setBounds(horizontalLeft, horizontalTop, width, horizontalBottom);
            divider.draw(c);
        }
    }
}
