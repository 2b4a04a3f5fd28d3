/*
 * Holds display attribute settings as plain fields; Lombok's @Data generates the accessors,
 * equals, hashCode and toString.
 */
package cn.telnelix.model;

import lombok.Data;

@Data
public class T2sAttriButeModel {
    private int SwitchWayCount;     // 路数
    private int SwitchDisType;      // 开关数
    private String TextScroll;    // 文字滚动

    private int StandbyDisType;//背景
    private String K1XY;//坐标
    private String K2XY;
    private String K3XY;
    private String K4XY;



}
