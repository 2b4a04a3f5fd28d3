/*
 * Pairs an RF code with a chose flag; Lombok writes the accessors.
 */
package com.fenrotor.chuguansmart.bean;

import lombok.Data;

@Data
public class AirerSnModel {
    private String rfCode;
    private boolean chose;
}
