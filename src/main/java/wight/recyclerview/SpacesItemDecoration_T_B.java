/*
 * Gives every item the same top and bottom inset, so two neighbours end up 2 x space apart while
 * the list ends get one space.
 */
package wight.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

//RecyclerView的间距：每项只在上下留出space
public class SpacesItemDecoration_T_B extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesItemDecoration_T_B(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = space;
        outRect.bottom = space;
    }
}
