/*
 * Holds one projector remote record: the id and row it is filed under, sI_key, and ten key
 * strings. ProjectorDao copies each field to and from a column of the Projector table, and stores
 * row in the column named rows.
 */
package com.fenrotor.chuguansmart.Model.entity.Projector;

public class Projector {


    public int id;
    public int sI_key;
    public int row;
    public String KEY_PJT_POWER_ON;                     //启动
    public String KEY_PJT_POWER_OFF;                 //停止
    public String KEY_PJT_ZOOM_IN;                  //缩放
    public String KEY_PJT_ZOOM_OUT;
    public String KEY_PJT_PICTURE_IN;               //画面
    public String KEY_PJT_PICTURE_OUT;
    public String KEY_PJT_VOLUME_IN;                  //音量
    public String KEY_PJT_VOLUME_OUT;
    public String KEY_PJT_BRIGHTNESS;               //亮度
    public String KEY_PJT_EXIT;                     //退出


    /**
     * Prints only the ten key strings, in declaration order. id, sI_key and row are left out, and
     * a key that was never set prints as null.
     */
    @Override
    public String toString() {
        return "Projector{" +
                "KEY_PJT_POWER_ON='" + KEY_PJT_POWER_ON + '\'' +
                ", KEY_PJT_POWER_OFF='" + KEY_PJT_POWER_OFF + '\'' +
                ", KEY_PJT_ZOOM_IN='" + KEY_PJT_ZOOM_IN + '\'' +
                ", KEY_PJT_ZOOM_OUT='" + KEY_PJT_ZOOM_OUT + '\'' +
                ", KEY_PJT_PICTURE_IN='" + KEY_PJT_PICTURE_IN + '\'' +
                ", KEY_PJT_PICTURE_OUT='" + KEY_PJT_PICTURE_OUT + '\'' +
                ", KEY_PJT_VOLUME_IN='" + KEY_PJT_VOLUME_IN + '\'' +
                ", KEY_PJT_VOLUME_OUT='" + KEY_PJT_VOLUME_OUT + '\'' +
                ", KEY_PJT_BRIGHTNESS='" + KEY_PJT_BRIGHTNESS + '\'' +
                ", KEY_PJT_EXIT='" + KEY_PJT_EXIT + '\'' +
                '}';
    }
}
