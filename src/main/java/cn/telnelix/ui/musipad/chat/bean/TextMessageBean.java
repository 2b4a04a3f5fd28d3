/*
 * Text message subtype whose constructor fixes the view type to 0 and that carries the text.
 * MessageRecyclerView offers copy only for this type.
 */
package cn.telnelix.ui.musipad.chat.bean;

import cn.telnelix.ui.musipad.chat.TUIMessageBean;

/**
 * 文字消息（viewType 0）
 */
public class TextMessageBean extends TUIMessageBean {
    private String text;

    public TextMessageBean() {
        setViewType(0);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
