package com.cyratra.remote.music.device.entity;

/**
 * The music box's Bluetooth name and pairing pin.
 */
public class BTInfo {
    private String name;
    private String pin;

    public String getName() {
        return name;
    }

    public String getPin() {
        return pin;
    }
}
