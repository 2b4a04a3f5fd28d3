package cn.telnelix.ui.musipad.chat;

/**
 * Message list settings; any custom adapter passed in must extend MessageAdapter.
 */
public interface IMessageLayout {

    /**
     * 设置Adapter，可据此自定义Adapter
     *
     * @param adapter 继承MessageAdapter的适配器
     */
    void setAdapter(MessageAdapter adapter);

    /**
     * 获取消息气泡点击监听器
     *
     * @return 点击监听器
     */
    OnItemClickListener getOnItemClickListener();


}
