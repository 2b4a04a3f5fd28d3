package cn.telnelix.ui.musipad.chat;

/**
 * Chat screen contract: exposes the message list and input views, and drives sending and loading
 * of messages.
 */
public interface IChatLayout {

    /**
     * 获取消息列表布局
     *
     * @return 消息列表布局
     */
    MessageRecyclerView getMessageLayout();

    /**
     * 获取输入布局
     *
     * @return 输入布局
     */
    InputView getInputLayout();


    /**
     * 退出聊天
     */
    void exitChat();

    /**
     * 发送一条消息
     *
     * @param message     消息
     * @param needCheckIn 是否需要校验
     */
    void sendMessage(TUIMessageBean message, boolean needCheckIn);

    /**
     * 加载消息
     *
     * @param count 数量
     */
    void loadMessages(int count);


    void initDefault();

    void senTextMessage(String value);

    void requestPermission();
}
