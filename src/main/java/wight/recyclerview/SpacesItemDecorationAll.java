/*
 * Item decoration that gives every RecyclerView child the same fixed left, right, top and bottom
 * offsets, chosen once by a constructor.
 */
package wight.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

//出于绘制的需要,在RecyclerView增加间距，四个边距值
public class SpacesItemDecorationAll extends RecyclerView.ItemDecoration {
    private int Lspace, Rspace, Tspace, Bspace;

    //四周设置边距
    public SpacesItemDecorationAll(int space) {
        this.Tspace = space;
        this.Bspace = space;
        this.Lspace = space;
        this.Rspace = space;

    }

    //左右边距为x，上下边距为y
    public SpacesItemDecorationAll(int x, int y) {
        this.Lspace = x;
        this.Rspace = x;
        this.Tspace = y;
        this.Bspace = y;
    }


    /**
     * Offsets add up between neighbours: with space 8, adjacent items end up 16 apart while the
     * list edges get only 8.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = Lspace;
        outRect.right = Rspace;
        outRect.top = Tspace;
        outRect.bottom = Bspace;
    }
}
