/*
 * Callback receiving whether device location has just been switched on or off.
 */
package com.fenrotor.chuguansmart.util.Gps;

/**
 * 定位开关的变化
 */
public interface GPS_Interface {
    void gpsSwitchState(boolean isOpen);
}
