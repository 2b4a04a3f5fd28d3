/*
 * Describes one custom infrared key on a remote layout: its name, two icon strings, display type,
 * x/y position, and the key code held both as raw bytes and as a JSON array. Because the
 * no-argument constructor is private, instances come from getInstance or from a Parcel. Parceling
 * carries the name, icons, type, position and raw bytes, but not the two ids or the JSON key
 * value.
 */
package infrared.song.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrotor.chuguansmart.util.annotion.MyKey;

import org.json.JSONArray;

public class MKey implements Parcelable {


    public String getInfraredDiyKeyId() {
        return infraredDiyKeyId;
    }

    public void setInfraredDiyKeyId(String infraredDiyKeyId) {
        this.infraredDiyKeyId = infraredDiyKeyId;
    }

    /**
     * Unboxes the Integer field, so calling this before setDiyKeyId, or after setting null, throws
     * NullPointerException.
     */
    public int getDiyKeyId() {
        return DiyKeyId;
    }

    public void setDiyKeyId(Integer diyKeyId) {
        DiyKeyId = diyKeyId;
    }

    @MyKey(majorKey = "infraredDiyKeyId")
    private String infraredDiyKeyId;
    @MyKey(majorKey = "DiyKeyId")
    private Integer DiyKeyId;

    // 名称
    @MyKey(majorKey = "infraredDiyKeyName")
    private String mS_name;

    // 显示图标
    @MyKey(majorKey = "logosrc")
    private String mS_logosrc;
    /**
     * Separate from mS_logosrc above: the two differ only in the case of their majorKey, and each
     * has its own getter and setter.
     */
    @MyKey(majorKey = "LogoSrc")
    private String mS_LogoSrc;

    // 显示类型
    @MyKey(majorKey = "infraredDiyKeyDisplayType")
    private int mI_type;

    // 坐标 x
    @MyKey(majorKey = "infraredDiyKeyX")
    private float mf_x;

    // 坐标 y
    @MyKey(majorKey = "infraredDiyKeyY")
    private float mf_y;

    // 键值
    private byte [] mBytes_KeyValue;

    @MyKey(majorKey = "infraredDiyKeyValue")
    private JSONArray mJA_keyValue;



    /**
     * Private, so construction goes through getInstance or the Parcel constructor.
     */
    private MKey(){
    }

    public String getmS_logosrc() {
        return mS_logosrc;
    }

    public void setmS_logosrc(String mS_logosrc) {
        this.mS_logosrc = mS_logosrc;
    }

    public static MKey getInstance(){
        return new MKey();
    }

    public String getmS_LogoSrc() {
        return mS_LogoSrc;
    }

    public void setmS_LogoSrc(String mS_LogoSrc) {
        this.mS_LogoSrc = mS_LogoSrc;
    }

    public int getI_type() {
        return mI_type;
    }

    public void setI_type(int i_type) {
        mI_type = i_type;
    }

    public String getS_name() {
        return mS_name;
    }

    public void setS_name(String s_name) {
        mS_name = s_name;
    }

    public float getMf_x() {
        return mf_x;
    }

    public void setMf_x(float mf_x) {
        this.mf_x = mf_x;
    }

    public float getMf_y() {
        return mf_y;
    }

    public void setMf_y(float mf_y) {
        this.mf_y = mf_y;
    }

    public byte[] getBytes_KeyValue() {
        return mBytes_KeyValue;
    }

    public void setBytes_KeyValue(byte[] bytes_KeyValue) {
        mBytes_KeyValue = bytes_KeyValue;
    }

    public JSONArray getJA_keyValue() {
        return mJA_keyValue;
    }

    public void setJA_keyValue(JSONArray JA_keyValue) {
        mJA_keyValue = JA_keyValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mS_name);
        dest.writeString(mS_logosrc);
        dest.writeString(mS_LogoSrc);
        dest.writeInt(mI_type);
        dest.writeFloat(mf_x);
        dest.writeFloat(mf_y);
        // writeByteArray accepts null and createByteArray returns null for it, so an unset key
        // code survives the round trip.
        dest.writeByteArray(mBytes_KeyValue);
    }

    /**
     * Must read fields in the order that writeToParcel writes them. infraredDiyKeyId, DiyKeyId and
     * mJA_keyValue stay null.
     */
    protected MKey(Parcel in) {
        mS_name = in.readString();
        mS_logosrc = in.readString();
        mS_LogoSrc = in.readString();
        mI_type = in.readInt();
        mf_x = in.readFloat();
        mf_y = in.readFloat();
        mBytes_KeyValue = in.createByteArray();
    }

    public static final Creator<MKey> CREATOR = new Creator<MKey>() {
        @Override
        public MKey createFromParcel(Parcel in) {
            return new MKey(in);
        }

        @Override
        public MKey[] newArray(int size) {
            return new MKey[size];
        }
    };
}
