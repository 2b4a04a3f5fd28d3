/*
 * Lets callers read the message at a list position and refresh that row.
 */
package cn.telnelix.ui.musipad.chat;

public interface ICommonMessageAdapter {
    void notifyItemChanged(int position);
    TUIMessageBean getItem(int position);
}
