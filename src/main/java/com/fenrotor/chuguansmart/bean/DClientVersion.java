/*
 * Plain bean of strings plus one boolean, novatioNecessaria; Lombok @Data generates its getters,
 * setters, equals, hashCode and toString.
 */
package com.fenrotor.chuguansmart.bean;

import lombok.Data;

@Data
public class DClientVersion {
    private String clientType;
    private String clientVersion;
    private String clientVersionAddress;
    private String versionExplain;
    private boolean novatioNecessaria;
    private String isHint;
}
