package cn.telnelix.ui.musipad.chat;

/**
 * 输入栏的回调：录音状态（1 开始录音或上滑取消，2 结束保存，3 回到录音，4 取消）和点击输入区
 */
public interface ChatInputHandler {
    void onRecordStatusChanged(int status);

    void onInputAreaClick();
}
