/*
 * Three string fields, name, type and mqDeviceType, with Lombok accessors.
 */
package cn.telnelix.model;

import lombok.Data;

@Data
public class PadsSupportTypeModel {
    private String name;
    private String type;
    private String mqDeviceType;
}
