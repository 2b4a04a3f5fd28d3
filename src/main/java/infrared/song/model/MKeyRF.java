/*
 * Describes one custom RF key on a layout: its name, icon, numeric id, key value as a string and
 * x/y position. Unlike MKey, all of its fields cross a Parcel. Because the plain constructor is
 * private, instances come from getInstance or a Parcel.
 */
package infrared.song.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrotor.chuguansmart.util.annotion.MyKey;

public class MKeyRF implements Parcelable {


    public String getS_name() {
        return mS_name;
    }

    public void setS_name(String mS_name) {
        this.mS_name = mS_name;
    }

    public String getmS_LogoSrc() {
        return mS_LogoSrc;
    }

    public void setmS_LogoSrc(String mS_LogoSrc) {
        this.mS_LogoSrc = mS_LogoSrc;
    }

    /**
     * The id is a primitive int, so an unset id reads as 0 instead of throwing the way MKey's
     * Integer id does.
     */
    public int getDiyKeyId() {
        return DiyKeyId;
    }

    public void setDiyKeyId(int diyKeyId) {
        DiyKeyId = diyKeyId;
    }

    public String getDiyKeyValue() {
        return DiyKeyValue;
    }

    public void setDiyKeyValue(String diyKeyValue) {
        DiyKeyValue = diyKeyValue;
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
    // 名称
    @MyKey(majorKey = "DiyKeyName")
    private String mS_name;

    // 显示图标

    @MyKey(majorKey = "LogoSrc")
    private String mS_LogoSrc;



    @MyKey(majorKey = "DiyKeyId")
    private int DiyKeyId;




    /**
     * Holds the key code as text, while MKey keeps it as bytes and a JSON array.
     */
    @MyKey(majorKey = "DiyKeyValue")
    private String DiyKeyValue;


    // 坐标 x
    @MyKey(majorKey = "DiyKeyX")
    private float mf_x;

    // 坐标 y
    @MyKey(majorKey = "DiyKeyY")
    private float mf_y;






    private MKeyRF(){
    }



    public static MKeyRF getInstance(){
        return new MKeyRF();
    }









    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all six fields. The Parcel constructor reads them back in this exact order, so the
     * two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mS_name);
        dest.writeString(mS_LogoSrc);
        dest.writeInt(DiyKeyId);
        dest.writeString(DiyKeyValue);
        dest.writeFloat(mf_x);
        dest.writeFloat(mf_y);
    }

    protected MKeyRF(Parcel in) {
        mS_name = in.readString();
        mS_LogoSrc = in.readString();
        DiyKeyId = in.readInt();
        DiyKeyValue = in.readString();
        mf_x = in.readFloat();
        mf_y = in.readFloat();
    }

    public static final Creator<MKeyRF> CREATOR = new Creator<MKeyRF>() {
        @Override
        public MKeyRF createFromParcel(Parcel in) {
            return new MKeyRF(in);
        }

        @Override
        public MKeyRF[] newArray(int size) {
            return new MKeyRF[size];
        }
    };
}
