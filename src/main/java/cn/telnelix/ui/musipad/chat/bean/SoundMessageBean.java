/*
 * Sound message subtype whose constructor fixes the view type to 1. It carries the local recording
 * path, the uploaded address and the length in seconds. MessageRecyclerView offers resend only for
 * this type.
 */
package cn.telnelix.ui.musipad.chat.bean;

import cn.telnelix.ui.musipad.chat.TUIMessageBean;

/**
 * 语音消息（viewType 1）：本地录音文件、上传后的地址和时长（秒）
 */
public class SoundMessageBean extends TUIMessageBean {
    private String dataPath;
    /**
     * Stays null until set, separate from dataPath, so a message can keep its local file before
     * any address is known.
     */
    private String dataPathUrl;
    private int duration;

    public SoundMessageBean() {
        setViewType(1);
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public String getDataPathUrl() {
        return dataPathUrl;
    }

    public void setDataPathUrl(String dataPathUrl) {
        this.dataPathUrl = dataPathUrl;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
