/*
 * One lamp-strip mode entry. Lombok's @Data generates its getters, setters, equals, hashCode and
 * toString.
 */
package com.fenrotor.chuguansmart.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 灯带的一个模式（平台 604 返回的列表项）：模式值、模式名称、颜色数据，以及界面上是否选中
 */
@Data
public class LampStripSencen implements Serializable {

    private String modeValue;
    private String modeName;
    private String rgbData;
    private boolean chose;

    public LampStripSencen() {
    }

    public LampStripSencen(String modeValue) {
        this.modeValue = modeValue;
    }
}
