/*
 * Plain Serializable base class for linkage data; Lombok @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.fenrotor.chuguansmart.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public abstract class LinkModel implements Serializable {
    private String linkageName;
    private String  linkageId;
    public String  hardwarewifishowlinkageName;
    public String hardwarewifishowlinkageId;
    private MHardware mHardware;

}
