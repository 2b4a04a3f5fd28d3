/*
 * Lombok @Data bean that holds device control state, with generated getters, setters, equals and
 * toString.
 */
package cn.telnelix.viewModel;

import cn.telnelix.model.DimmerLightLampHsvModel;

import lombok.Data;

@Data
public class ControlBackModel {
    private int brightness;
    private int powerstate;
    private int mode;
    private int powerOffMemory;
    private int delayOffFunction;
    private int colorTemperature;
    private int delayCloseTime;
    /**
     * Starts at 100 rather than 0 unless a caller sets it.
     */
    private int curtainPosition=100;
    private DimmerLightLampHsvModel HSVColor;
}
