/*
 * Places every adapter item in one pass, left to right, starting a new row when the next item
 * would cross the right padding, and scrolls by moving the placed children. onLayoutChildren
 * records totalHeight, which scrollVerticallyBy uses to keep verticalOffset between 0 and the
 * overflow.
 */
package wight.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式布局（标签）：从左到右排列，一行放不下就换行，内容超出高度时可竖向滚动
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Current scroll in pixels, subtracted from each child's top at layout so a relayout keeps the
     * position.
     */
    private int verticalOffset = 0;
    private int totalHeight = 0;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            verticalOffset = 0;
            totalHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int cw = w + lp.leftMargin + lp.rightMargin;
            int ch = h + lp.topMargin + lp.bottomMargin;
            // The x > left test keeps an item wider than the row alone on its row instead of
            // leaving an empty line first; example: right 1000, x 850 and cw 200 wrap.
            if (x + cw > right && x > left) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y - verticalOffset, x + cw, y + ch - verticalOffset);
            x += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
        totalHeight = y + lineHeight + getPaddingBottom();
        int maxOffset = Math.max(0, totalHeight - getHeight());
        // If items shrank and the old offset passes the new end, the children move back down by
        // the excess and the offset is clamped.
        if (verticalOffset > maxOffset) {
            int dy = maxOffset - verticalOffset;
            verticalOffset = maxOffset;
            offsetChildrenVertical(-dy);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, totalHeight - getHeight());
        // Example: height 800, total 1200, offset 350 and dy 100 give target 400 and consumed 50;
        // returning less than dy marks the edge.
        int target = Math.max(0, Math.min(maxOffset, verticalOffset + dy));
        int consumed = target - verticalOffset;
        verticalOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
