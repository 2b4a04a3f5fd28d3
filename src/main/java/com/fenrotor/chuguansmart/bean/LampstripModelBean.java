/*
 * Holds one lamp-strip colour entry as a packed color int with red, green and blue parts, plus
 * alpha, hue, saturation, type, brightness, speed and a selection flag; Lombok generates the other
 * accessors.
 */
package com.fenrotor.chuguansmart.bean;

import android.graphics.Color;

import lombok.Data;

@Data
public class LampstripModelBean {

    private int colors;
    private boolean Chose;
    private int red;
    private int blue;
    private int green;
    private int alpha=255;

    private int type;
    private int bright;
    private int speed;
    private int hue =0;
    private int Saturation=0;

    public LampstripModelBean() {
    }

    public LampstripModelBean(int colors,  boolean chose) {
        this.colors = colors;
        Chose = chose;
        // Color.red, green and blue extract the 8-bit channels, so 0xFF336699 gives 0x33, 0x66 and
        // 0x99.
        this.setRed(Color.red(colors));
        this.setGreen(Color.green(colors));
        this.setBlue(Color.blue(colors));
    }

    public LampstripModelBean(int red, int green, int blue, boolean chose) {
        this.red = red;
        this.blue = blue;
        this.green = green;
        Chose = chose;
    }

    public LampstripModelBean(int red, int green, int blue, boolean chose,int type) {
        this.red = red;
        this.blue = blue;
        this.green = green;
        Chose = chose;
        // The type argument is stored in colors, and red, green and blue are not re-derived from
        // it.
        this.colors = type;
    }

    public LampstripModelBean(int hue, int saturation) {
        this.hue = hue;
        Saturation = saturation;
    }


    public int getColors() {
        return colors;
    }

    public void setColors(int colors) {
        this.colors = colors;
        this.setRed(Color.red(colors));
        this.setGreen(Color.green(colors));
        this.setBlue(Color.blue(colors));
    }
}
