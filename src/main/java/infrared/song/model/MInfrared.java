/*
 * Wraps one infrared device: it holds the host id, the type, the brand data and the JSON key
 * lists, and it hands key lookup, buffer saving and air-conditioner state to an IInfrared engine
 * that init obtains from ETIR.Builder. The two-argument constructor calls init. The no-argument
 * and Parcel constructors leave the engine null, so init or setIInfrared must run before
 * getmyKeyValue, SaveBuf or any Get/Set air method. A Parcel carries six fields: host id, type,
 * type string, brand name, brand index and brand position.
 */
package infrared.song.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrotor.chuguansmart.util.annotion.MyKey;

import et.song.IInfrared;
import et.song.jni.ir.ETIR;

import org.json.JSONArray;

/**
 * 红外设备类
 */
public class MInfrared extends InfraredBase implements Parcelable {

    public String getLocalDeviceId() {
        return localDeviceId;
    }

    public void setLocalDeviceId(String localDeviceId) {
        this.localDeviceId = localDeviceId;
    }
    public String getCloudTemplateID() {
        return cloudTemplateID;
    }

    public void setCloudTemplateID(String cloudTemplateID) {
        this.cloudTemplateID = cloudTemplateID;
    }
    public String getTemplateID() {
        return templateID;
    }

    public void setTemplateID(String templateID) {
        this.templateID = templateID;
    }

    /**
     * Stored under the RFDiyKeys tag and kept apart from the infrared key array that getJA_diyKeys
     * returns; neither array is built from the other here.
     */
    public JSONArray getmRF_diyKeys() {
        return mRF_diyKeys;
    }

    public void setmRF_diyKeys(JSONArray mRF_diyKeys) {
        this.mRF_diyKeys = mRF_diyKeys;
    }

    public int getIstime() {
        return istime;
    }

    public void setIstime(int istime) {
        this.istime = istime;
    }

    @MyKey(majorKey = "infraredDiyKeys")
    private JSONArray mJA_diyKeys;


    @MyKey(majorKey = "RFDiyKeys")
    private JSONArray mRF_diyKeys;


    @MyKey(majorKey = "keyAndValue")
    private JSONArray mJA_keyAndValue;
    @MyKey(majorKey = "cloudTemplateID")
    private String cloudTemplateID;
    @MyKey(majorKey = "localDeviceId")
    private String localDeviceId;
    @MyKey(majorKey = "templateID")
    private String templateID;
    private int istime;

    /**
     * Engine for key codes and air-conditioner state. It is null until init or setIInfrared runs,
     * and it is not parceled.
     */
    private IInfrared mIInfrared = null;
     private String  mS_hostId;
    private int mI_type;
    private String mS_type;
    private String mS_brandName;
    @MyKey(majorKey = "brandIndex")
    private String mI_brandIndex;
    @MyKey(majorKey = "brandPos")
    private String mI_brandPos;
    /**
     * Leaves every field at its default, including a null engine.
     */
    public MInfrared() {
    }

    /**
     * @param i_type   红外类型
     * @param hostId 控制设备ID
     */
    public MInfrared(int i_type, String hostId) {
        init(i_type, hostId);
    }

    /**
     * Reads in the same order that writeToParcel writes, so a change on one side must be mirrored
     * on the other. The JSON arrays, template ids, local device id, istime and engine stay null or
     * zero, so a parceled copy needs init or setIInfrared before key or air calls.
     */
    protected MInfrared(Parcel in) {
        mS_hostId = in.readString();
        mI_type = in.readInt();
        mS_type = in.readString();
        mS_brandName = in.readString();
        mI_brandIndex = in.readString();
        mI_brandPos = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<MInfrared> CREATOR = new Creator<MInfrared>() {
        @Override
        public MInfrared createFromParcel(Parcel in) {
            return new MInfrared(in);
        }

        @Override
        public MInfrared[] newArray(int size) {
            return new MInfrared[size];
        }
    };

    @Override
    public String toString() {
        // Template ids, local device id, istime and the RF key array are not included.
        return "MInfrared{" +
                "mS_hostId='" + mS_hostId + '\'' +
                ", mI_type=" + mI_type +
                ", mS_type='" + mS_type + '\'' +
                ", mS_brandName='" + mS_brandName + '\'' +
                ", mI_brandIndex=" + mI_brandIndex +
                ", mI_brandPos=" + mI_brandPos +
                ", mJA_keyAndValue=" + mJA_keyAndValue +
                ", mJA_diyKeys=" + mJA_diyKeys +
                ", mIInfrared=" + mIInfrared +
                '}';
    }

    /**
     * @param i_type   红外类型
     * @param hostId 控制设备ID
     */
    public void init(int i_type, String  hostId){

        // The IInfrared instance, the type and the host ID are set here.
        mIInfrared = ETIR.Builder(i_type);
        // The type that selected the engine is stored as well, so getI_type reports the type the
        // engine was built for.
        setI_type(i_type);

        setS_hostId(hostId);
    }

    /**
     * Passes straight to the engine's MySearch. It throws NullPointerException if no engine has
     * been set, and any engine exception reaches the caller.
     */
    public byte[] getmyKeyValue(byte[] s, int i) throws Exception {
        return mIInfrared.MySearch(s, i);
    }

    /**
     * Hands the buffer to the engine's Savebuf and has the same engine precondition as
     * getmyKeyValue.
     */
    public void SaveBuf(byte[] s_buf) throws Exception {
        mIInfrared.Savebuf(s_buf);
    }

    public IInfrared getIInfrared() {
        return mIInfrared;
    }

    public void setIInfrared(IInfrared IInfrared) {
        mIInfrared = IInfrared;
    }


    /**
     * 获取温度
     */

    public byte GetTemp()  {
        // Each air getter and setter casts the engine to AIR. On another engine kind this throws
        // ClassCastException, and on a null engine it throws NullPointerException.
        return ((AIR) mIInfrared).GetTemp();
    }
    /**
     * 设置温度
     */
    public void SetTemp(byte value) {
        ((AIR) mIInfrared).SetTemp(value);
    }

    /**
     * 获取风量模式
     */
    public byte GetWindRate() {
        return ((AIR) mIInfrared).GetWindRate();
    }
    /**
     * 设置风量模式
     */
    public void SetWindRate(byte value)  {
        ((AIR) mIInfrared).SetWindRate(value);
    }

    /**
     * 获取风向模式
     */
    public byte GetWindDir()  {
        return ((AIR) mIInfrared).GetWindDir();
    }

    /**
     * 设置风向模式
     */
    public void SetWindDir(byte value)  {
        ((AIR) mIInfrared).SetWindDir(value);
    }


    /**
     * 获取自动风向模式
     */
    public byte GetAutoWindDir()  {
        return ((AIR) mIInfrared).GetAutoWindDir();
    }

    public void SetAutoWindDir(byte value)  {
        ((AIR) mIInfrared).SetAutoWindDir(value);
    }

    /**
     * 获取模式
     */
    public byte GetMode()  {
        return ((AIR) mIInfrared).GetMode();
    }

    /**
     * 设置模式
     */
    public void SetMode(byte value)  {
        ((AIR) mIInfrared).SetMode(value);
    }

    /**
     * Unlike the other air accessors, this catches any exception (wrong engine kind, null engine
     * or an engine error), prints it and returns 1 instead of passing it on.
     */
    public byte GetPower() {
        try {
            return ((AIR) mIInfrared).GetPower();
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    public void SetPower(byte value)  {
        ((AIR) mIInfrared).SetPower(value);
    }


    public String getS_hostId() {
        return mS_hostId;
    }

    public void setS_hostId(String s_hostId) {
        mS_hostId = s_hostId;
    }


    public String getI_brandIndex() {
        return mI_brandIndex;
    }

    public void setI_brandIndex(String i_brandIndex) {
        mI_brandIndex = i_brandIndex;
    }

    public String getI_brandPos() {
        return mI_brandPos;
    }

    public void setI_brandPos(String i_brandPos) {
        mI_brandPos = i_brandPos;
    }

    public String getS_brandName() {
        return mS_brandName;
    }

    public void setS_brandName(String s_brandName) {
        mS_brandName = s_brandName;
    }


    public int getI_type() {
        return mI_type;
    }

    public void setI_type(int i_type) {
        mI_type = i_type;
    }

    public String getS_type() {
        return mS_type;
    }

    public void setS_type(String s_type) {
        mS_type = s_type;
    }

    public JSONArray getJA_diyKeys() {
        return mJA_diyKeys;
    }

    public void setJA_diyKeys(JSONArray JA_diyKeys) {
        mJA_diyKeys = JA_diyKeys;
    }


    /**
     * No file descriptors are written, so the content flags are zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the layout that the Parcel constructor reads back.
        dest.writeString(mS_hostId);
        dest.writeInt(mI_type);
        dest.writeString(mS_type);
        dest.writeString(mS_brandName);
        dest.writeString(mI_brandIndex);
        dest.writeString(mI_brandPos);
    }
}
