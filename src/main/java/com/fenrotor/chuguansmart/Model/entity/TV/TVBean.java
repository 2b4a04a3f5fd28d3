/*
 * Holds one television infrared code record: brand and chip identifiers, a record id, and one
 * string per TV remote button. All fields are public and default to null or zero until set.
 */
package com.fenrotor.chuguansmart.Model.entity.TV;

public class TVBean {
    //红外本地ID
    public String DeviceTypeID;
    //品牌ID
    public int brandId;
    //品牌名字
    public String brandName;
    /**
     * Stored as an unparsed String.
     */
    public String updateDate;
    //红外芯片ID
    public int sI_key;
    //红外部分键值
    public int id;
    // 数据库中的id
    public int row;
    /**
     * The ten KEY_TV_* strings match, name for name, the Text columns of the TV table created by
     * TVOpenHelper. VoiceDao.update copies them into ContentValues under those names.
     */
    public String KEY_TV_POWER;
    public String KEY_TV_VOLUME_IN;
    public String KEY_TV_VOLUME_OUT;
    public String KEY_TV_CHANNEL_IN;
    public String KEY_TV_CHANNEL_OUT;
    public String KEY_TV_BACK;
    public String KEY_TV_UP;
    public String KEY_TV_DOWN;
    public String KEY_TV_LEFT;
    public String KEY_TV_RIGHT;
    @Override
    public String toString() {
        // Prints all fields in declaration order, quoting strings. Null values appear as null.
        return "TVBean{" +
                "DeviceTypeID='" + DeviceTypeID + '\'' +
                ", brandId=" + brandId +
                ", brandName='" + brandName + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", sI_key=" + sI_key +
                ", id=" + id +
                ", row=" + row +
                ", KEY_TV_POWER='" + KEY_TV_POWER + '\'' +
                ", KEY_TV_VOLUME_IN='" + KEY_TV_VOLUME_IN + '\'' +
                ", KEY_TV_VOLUME_OUT='" + KEY_TV_VOLUME_OUT + '\'' +
                ", KEY_TV_CHANNEL_IN='" + KEY_TV_CHANNEL_IN + '\'' +
                ", KEY_TV_CHANNEL_OUT='" + KEY_TV_CHANNEL_OUT + '\'' +
                ", KEY_TV_BACK='" + KEY_TV_BACK + '\'' +
                ", KEY_TV_UP='" + KEY_TV_UP + '\'' +
                ", KEY_TV_DOWN='" + KEY_TV_DOWN + '\'' +
                ", KEY_TV_LEFT='" + KEY_TV_LEFT + '\'' +
                ", KEY_TV_RIGHT='" + KEY_TV_RIGHT + '\'' +
                '}';
    }
}
