/*
 * Holds scrolling-text settings, and Lombok @Data generates getters, setters, equals, hashCode and
 * toString.
 */
package cn.telnelix.ui.lamp.cgmq_switch.T2s;

import lombok.Data;

@Data
public class TextScrollModel {
    private int font;
    private boolean date;
    private boolean weather;
    private String text;
    private String showText;
    private boolean change=true;
}
