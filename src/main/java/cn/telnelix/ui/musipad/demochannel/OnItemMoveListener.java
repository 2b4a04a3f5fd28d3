/*
 * Implemented by ChannelAdapter; ItemDragHelperCallback calls it from onMove.
 */
package cn.telnelix.ui.musipad.demochannel;

/**
 * 拖拽排序的适配器：同一栏内移动，或把"我的"栏的项拖到另一栏
 */
public interface OnItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);

    void onChangeItem();
}
