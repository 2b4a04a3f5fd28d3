package cn.telnelix.model;

import lombok.Data;

/**
 * 语音面板支持的设备：{"ItemId": 设备ID, "ItemType": 设备类型}。相等按两个字段比较。
 */
@Data
public class PadsSupportModel {
    private String ItemId;
    private String ItemType;
}
