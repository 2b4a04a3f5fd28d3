/*
 * Holds a single item ID, readable only through the Lombok-made getItemId().
 */
package cn.telnelix.model;

import lombok.Getter;

/**
 * 语音面板已添加/支持的条目（设备、场景、任务），平台返回 {"ItemId": ...}
 */
@Getter
public class ModelDefult {
    private String ItemId;
}
