/*
 * Data holder for a point with a way number, name, color, an LED index list and two coordinate
 * pairs. The constructors fill different subsets: center only, center plus position, or LED list
 * plus way; unfilled ints stay 0 and references stay null. Lombok's @Data supplies accessors,
 * while the hand-written toString is kept in place of a generated one.
 */
package cn.telnelix.model;

import java.util.List;

import lombok.Data;

@Data
public class YuanDian {

    public int way ;
    public String name ;
    public boolean isRed ;
    /**
     * Starts as #FF0000 whatever isRed holds; this class does not tie the two fields together.
     */
    public  String color = "#FF0000";

    public  List<Integer> ledList ;

    public int xPos ;
    public int yPos ;

    public int cx ;
    public int cy ;
    public YuanDian() {
    }

    public YuanDian(int cx, int cy) {
        this.cx = cx;
        this.cy = cy;
    }

    public YuanDian(int cx, int cy, int xPos, int yPos) {
        this.cx = cx;
        this.cy = cy;
        this.xPos = xPos;
        this.yPos = yPos;
    }

    public YuanDian(List<Integer> ledList, int way) {
        this.ledList = ledList;
        this.way = way;
    }

    /**
     * Prints all ten fields, so a missing ledList or name appears as null.
     */
    @Override
    public String toString() {
        return "YuanDian{" +
                "way=" + way +
                ", name='" + name + '\'' +
                ", isRed=" + isRed +
                ", color='" + color + '\'' +
                ", ledList=" + ledList +
                ", xPos=" + xPos +
                ", yPos=" + yPos +
                ", cx=" + cx +
                ", cy=" + cy +
                '}';
    }
}
