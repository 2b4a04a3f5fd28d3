/*
 * Non-instantiable holder of int codes 0 to 6 for placement directions, including top and bottom
 * variants without a margin.
 */
package me.samlss.lighter.parameter;

public class Direction {
    private Direction() {
    }

    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int TOP = 2;
    public static final int BOTTOM = 3;
    public static final int ABOVE = 4;
    public static final int BOTTOM_NO_MARGIN = 5;
    public static final int TOP_NO_MARGIN = 6;
}
