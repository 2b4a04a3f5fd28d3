/*
 * Draws nothing of its own; the two constructors let it be made in code and inflated from layout
 * XML.
 */
package com.videogo.ui.remoteplayback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 回放页的录像时间条（ez_remote_playback_page 中的位置）；页面没有给它设置录像文件，所以它只占位
 */
public class RemoteFileTimeBar extends View {

    public RemoteFileTimeBar(Context context) {
        super(context);
    }

    public RemoteFileTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
