/*
 * Lombok data holder for a colour as integer hue, saturation and value.
 */
package cn.telnelix.model;

import lombok.Data;

@Data
public class DimmerLightLampHsvModel {
    //色调
    private int Hue;
    //饱和度
    private int Saturation;
    //亮度
    private int Value;
}
