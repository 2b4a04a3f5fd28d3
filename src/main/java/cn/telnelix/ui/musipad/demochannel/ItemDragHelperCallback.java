/*
 * Supplies the ItemTouchHelper rules for ChannelAdapter's list. Rows move in four directions under
 * a GridLayoutManager and vertically otherwise, are never swiped, and drag only when the adapter
 * calls startDrag. onMove reorders rows of one type through OnItemMoveListener, and holders
 * implementing OnDragVHListener hear when a drag begins and ends.
 */
package cn.telnelix.ui.musipad.demochannel;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 频道列表的拖拽：拖拽由适配器按住后开始（startDrag），同一栏内交换位置，
 * "我的"栏的项拖到另一栏时交给适配器的 onChangeItem
 */
public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // 0 for the swipe flags: no row can be swiped away.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // An adapter that is not an OnItemMoveListener gets no moves at all.
        if (!(recyclerView.getAdapter() instanceof OnItemMoveListener)) {
            return false;
        }
        OnItemMoveListener listener = (OnItemMoveListener) recyclerView.getAdapter();
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            //拖到下面的栏（类型值更大：另一栏的标题和项）
            if (viewHolder instanceof OnDragVHListener && target.getItemViewType() > viewHolder.getItemViewType()) {
                listener.onChangeItem();
            }
            // Returning false keeps the rows in place, so a row never swaps with a header or a row
            // of another section.
            return false;
        }
        // Positions are read at each move, so they already reflect the swaps made earlier in this
        // drag.
        listener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state is a drag here, since swiping is disabled.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof OnDragVHListener) {
            ((OnDragVHListener) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof OnDragVHListener) {
            ((OnDragVHListener) viewHolder).onItemFinish();
        }
        // super restores the row's default drawing after the drag.
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press does not start drags; ChannelAdapter starts them from its touch listener
        // after 100 ms.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
