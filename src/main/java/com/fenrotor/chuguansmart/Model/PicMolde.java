/*
 * Pairs an int id with a position; the constructor sets both public fields.
 */
package com.fenrotor.chuguansmart.Model;

public class PicMolde {
    public int id;
    /**
     * 获取的哪个数据的位置
     */
    public int postion;

    public PicMolde(int id, int postion) {
        this.id = id;
        this.postion = postion;
    }
}
