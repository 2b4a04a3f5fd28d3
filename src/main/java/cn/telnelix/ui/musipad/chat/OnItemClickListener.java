/*
 * Single callback with the touched bubble's view, its list position and its message.
 */
package cn.telnelix.ui.musipad.chat;

import android.view.View;

/**
 * 消息气泡的点击（长按）监听
 */
public interface OnItemClickListener {
    void onMessageClick(View view, int position, TUIMessageBean messageInfo);
}
