/*
 * Lombok @Data bean that holds one home-scoped key/value entry with image type and source strings.
 */
package com.fenrotor.chuguansmart.bean;

import lombok.Data;

@Data
public class MapKeyValuesModel {
    private String homeId;
    private String keyName;
    private String value;
    private String imgType;
    private String imgSrc;
}
