/*
 * Holds a key's RectF, separate int edges, a way number, a name and a color string; Lombok's @Data
 * generates the accessors.
 */
package cn.telnelix.model;

import android.graphics.RectF;

import lombok.Data;

@Data
public class T2sKeyModel {

    private RectF rectF;
    private int way;
    private String name;
    private int left;
    private int top;
    private int right;
    private int bottom;
    private String color = "#FF0000";

    /**
     * These are public fields, filled by the two-argument constructor and left at 0 by the empty
     * one.
     */
    public int cx;
    public int cy;

    public T2sKeyModel() {
    }

    public T2sKeyModel(int cx, int cy) {
        this.cx = cx;
        this.cy = cy;
    }
}
