/*
 * Describes one scene: its identifiers, name, token, command code, linked host and home, and an
 * observable admin flag. The DBTable and MyKey annotations carry a table name and a key name for
 * each of the stored fields. Scenes move between Android components as a Parcelable. writeToParcel
 * writes nine strings and then the serialized admin field, and the parcel constructor reads them
 * back in that same order. isHostExpire checks the scene's host id against the application-wide
 * hardware list held by ApplicationUtils.
 */
package com.fenrotor.chuguansmart.Model;

import androidx.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.annotion.DBTable;
import com.fenrotor.chuguansmart.util.annotion.MyKey;

@DBTable("tb_hardware")
public class MScene implements Parcelable {
    @MyKey(majorKey = "sceneIconId")
    private String mS_sceneIconId;
    @MyKey(majorKey = "sceneUserId")
    private String mS_userId;//user id
    @MyKey(majorKey = "sceneId")
    private String mS_id;//scene id
    @MyKey(majorKey = "sceneIndex")
    private String mS_index;//sceneIndex
    @MyKey(majorKey = "sceneHostId")
    private String mS_hostId; //场景关联的主机id
    @MyKey(majorKey = "sceneName")
    private String mS_name; //场景名字
    @MyKey(majorKey = "sceneToken")
    private String mS_token;
    @MyKey(majorKey = "sceneCommandCode")
    private String mS_commandCode;
    @MyKey(majorKey = "homeId")
    public  String mS_homeId;

    /**
     * Starts as an empty field holding null until setB_isAdmin or the parcel constructor fills it.
     */
    @MyKey(majorKey = "sceneIsAdmin", observableFieldType = boolean.class)
    public ObservableField<Boolean> mOField_isAdmin = new ObservableField<>(); //是否是管理员



    public void setHomeId(String mS_homeId) {
        this.mS_homeId = mS_homeId;
    }

    public String getHomeId() {
        return mS_homeId;
    }



    public static MScene getNullInstance() {
        return new MScene();
    }

    @Override
    public String toString() {
        return "MScene{" +
                "mS_userId='" + mS_userId + '\'' +
                ", mS_id='" + mS_id + '\'' +
                ", mS_index='" + mS_index + '\'' +
                ", mS_hostId='" + mS_hostId + '\'' +
                ", mS_name='" + mS_name + '\'' +
                ", mS_token='" + mS_token + '\'' +
                ", mS_commandCode='" + mS_commandCode + '\'' +
                ", mS_sceneIconId='" + mS_sceneIconId + '\'' +
                ", mOField_isAdmin=" + mOField_isAdmin +
                ", delete=" + delete +
                ", mS_homeId='" + mS_homeId + '\'' +
                '}';
    }

    public boolean delete; //场景中关联的主机 是否已删除


    /**
     * Starts from true and scans the shared hardware list, skipping any entry whose expire flag is
     * set. The first live entry whose id equals this scene's host id sets the result to false and
     * ends the loop. An empty list, or a list whose only match is expired, gives true. Example:
     * with host id "h1" and entries [h1 expired, h2 live, h1 live], the loop skips the first,
     * passes the second, matches the third and returns false.
     */
    public boolean isHostExpire(){
        boolean expire = true;
        for (MHardware hardware : ApplicationUtils.getInstance().mAL_allHardware) {
            if (hardware.mOField_expire.get()) {
                continue;
            }
            //这个主机存在
            if (hardware.getS_id().equals(this.getS_hostId()) ) {
                expire = false;//存在
                break;
            }

        }
        return expire;
    }

    public void setmS_sceneIconId(String mS_sceneIconId) {
        this.mS_sceneIconId = mS_sceneIconId;
    }

    public MScene() {
    }

    /**
     * Reads the nine strings in exactly the order writeToParcel writes them, then the admin field.
     * A Parcel keeps no field names, so moving one read without its matching write shifts every
     * later value. The cast expects the serialized object to be the ObservableField written on the
     * other side, and it replaces the instance made by the field initializer.
     */
    protected MScene(Parcel in) {
        mS_sceneIconId = in.readString();
        mS_userId = in.readString();
        mS_id = in.readString();
        mS_index = in.readString();
        mS_hostId = in.readString();
        mS_name = in.readString();
        mS_token = in.readString();
        mS_commandCode = in.readString();
        mS_homeId = in.readString();
        //是不是管理员
        mOField_isAdmin = (ObservableField<Boolean>) in.readSerializable();
    }

    public String getS_hostId() {
        return mS_hostId;
    }


    public void setS_hostId(String mS_hostId) {
        this.mS_hostId = mS_hostId;
    }

    public String getS_userId() {
        return mS_userId;
    }

    public void setS_userId(String mS_userId) {
        this.mS_userId = mS_userId;
    }

    public String getS_id() {
        return mS_id;
    }

    public void setS_id(String mS_id) {
        this.mS_id = mS_id;
    }

    public String getS_name() {
        return mS_name;
    }

    public void setS_name(String mS_name) {
        this.mS_name = mS_name;
    }

    public String getS_token() {
        return mS_token;
    }

    public void setS_token(String mS_token) {
        this.mS_token = mS_token;
    }

    public String getS_commandCode() {
        return mS_commandCode;
    }

    public void setS_commandCode(String mS_commandCode) {
        this.mS_commandCode = mS_commandCode;
    }

    public void setB_isAdmin(boolean b_isAdmin) {
        mOField_isAdmin.set(b_isAdmin);
    }

    /**
     * Unboxes the stored Boolean, so an empty field, as on a fresh or getNullInstance scene,
     * throws NullPointerException; set the flag first.
     */
    public boolean isAdmin() {
        return mOField_isAdmin.get();
    }

    public String getmS_sceneIconId() {
        return mS_sceneIconId;
    }

    public String getS_index() {
        return mS_index;
    }

    public void setS_index(String mS_index) {
        this.mS_index = mS_index;
    }


    /**
     * Android reads this static field to rebuild scenes from a parcel; newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<MScene> CREATOR = new Creator<MScene>() {
        @Override
        public MScene createFromParcel(Parcel in) {
            return new MScene(in);
        }

        @Override
        public MScene[] newArray(int size) {
            return new MScene[size];
        }
    };


    /**
     * Returns zero because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the contract that the parcel constructor reads back; a null string is
     * written as null and comes back null. The admin flag goes through Java serialization as the
     * whole ObservableField rather than as a plain boolean.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mS_sceneIconId);
        dest.writeString(mS_userId);
        dest.writeString(mS_id);
        dest.writeString(mS_index);
        dest.writeString(mS_hostId);
        dest.writeString(mS_name);
        dest.writeString(mS_token);
        dest.writeString(mS_commandCode);
        dest.writeString(mS_homeId);
        //是不是管理員
        dest.writeSerializable(mOField_isAdmin);

    }
}
