/*
 * Callbacks CodeModel uses to return task codes and signal a pending send.
 */
package cn.telnelix.ui.presenter;

public interface MqttCodeListener {
    /** 生成code码（0 说明 ，1 code码） */
    void onTaskCode(String state, String Code);

    void showProgress();

    void onSendCode(Object Obj);
}
