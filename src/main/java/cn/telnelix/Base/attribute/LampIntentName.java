/*
 * Lists the intent names put into MQTT messages sent to devices. Each constant carries a string
 * equal to its own name, so getIntentNameValues() and name() give the same text for any constant,
 * including the one ASCII name, upgrade.
 */
package cn.telnelix.Base.attribute;

/**
 * MQTT 消息的意图（intentName）。值与常量名相同，发送时用 getIntentNameValues()（或 name()）。
 */
public enum LampIntentName {
    设置指定属性("设置指定属性"),
    查询指定属性("查询指定属性"),
    查询所有属性("查询所有属性"),
    查询当前状态("查询当前状态"),
    音乐("音乐"),
    语音播报("语音播报"),
    创建提醒("创建提醒"),
    删除提醒("删除提醒"),
    设置唤醒词("设置唤醒词"),
    获取唤醒词("获取唤醒词"),
    按键名称("按键名称"),
    蓝牙消息("蓝牙消息"),
    添加蓝牙设备("添加蓝牙设备"),
    删除蓝牙设备("删除蓝牙设备"),
    搜索设备("搜索设备"),
    停止搜索("停止搜索"),
    upgrade("upgrade");

    private final String intentNameValues;

    LampIntentName(String intentNameValues) {
        this.intentNameValues = intentNameValues;
    }

    public String getIntentNameValues() {
        return intentNameValues;
    }
}
