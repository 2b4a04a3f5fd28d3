/*
 * Lombok @Data adds accessors, equals, hashCode and toString for deviceId and sort.
 */
package cn.telnelix.model;

import lombok.Data;

@Data
public class DataModel {


    public String deviceId;
    public int sort;
}
