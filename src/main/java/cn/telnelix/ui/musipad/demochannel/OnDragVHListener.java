/*
 * Implemented by ChannelAdapter.MyViewHolder; ItemDragHelperCallback calls both methods.
 */
package cn.telnelix.ui.musipad.demochannel;

/**
 * 可拖拽的 ViewHolder：开始拖拽和拖拽结束
 */
public interface OnDragVHListener {
    void onItemSelected();

    void onItemFinish();
}
