/*
 * Lombok-backed holder of a name, type and model string.
 */
package com.fenrotor.chuguansmart.bean;

import lombok.Data;

@Data
public class SortTypeModel {

    private String name;
    private String type;
    private String model;
}
