/*
 * A plain class, not an Activity, holding one extra key string.
 */
package com.videogo.ui.devicelist;

/**
 * 设备重置说明页：这里只有它传给 AutoWifiNetConfigActivity 的参数名（从设备设置进入时为 true）
 */
public class ResetIntroduceActivity {
    public static final String IS_FROM_DEVICE_SETTING = "is_from_device_setting";
}
