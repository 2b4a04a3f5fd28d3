/*
 * Hardware linkage record whose fields map to keys through @MyKey and which can be passed between
 * Android components as a Parcelable. writeToParcel writes ten string fields in a fixed order, and
 * the protected Parcel constructor, reached through CREATOR, reads them back in that same order.
 * The key id, linkage timing and type fields are not in the parcel, so a copy rebuilt from it has
 * those three null.
 */
package com.fenrotor.chuguansmart.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrotor.chuguansmart.util.annotion.MyKey;

/**
 * Description: 硬件联动码
 */
public class DHardwareLinkage  implements    Parcelable{

    @MyKey(majorKey = "hardwareLinkageKeyId")
    private String hardwarelinkagekeyid;

    @MyKey(majorKey = "hardwareLinkageTiming")
   private String mS_hardwareLinkageTiming;

    @MyKey(majorKey = "type")
    private String mS_k_type;

    public String getmS_k_type() {
        return mS_k_type;
    }

    public void setmS_k_type(String pMS_k_type) {
        mS_k_type = pMS_k_type;
    }


    public String getHardwarelinkagekeyid() {
        return hardwarelinkagekeyid;
    }

    public void setHardwarelinkagekeyid(String pHardwarelinkagekeyid) {
        hardwarelinkagekeyid = pHardwarelinkagekeyid;
    }






    public String getmS_hardwareLinkageTiming() {
        return mS_hardwareLinkageTiming;
    }

    public void setmS_hardwareLinkageTiming(String pMS_hardwareLinkageTiming) {
        mS_hardwareLinkageTiming = pMS_hardwareLinkageTiming;
    }

    //联动id
     @MyKey(majorKey = "hardwareLinkageId")
    private String mS_ID;

     //模块id
     @MyKey(majorKey = "hardwareId")
    private String mS_hardwareId ;

     //主机id
     @MyKey(majorKey = "hardwareBindHostId")
    private String mS_hostId ;

     //硬件联动地址
     @MyKey(majorKey = "hardwareRFAddress")
    private String mS_hardwareRfAddress ;

     /**
      * Command code and its description are parceled fifth and sixth, right after the RF address.
      */
     @MyKey(majorKey = "hardwareLinkageCommandCode")
    private String mS_commandCode ;

     @MyKey(majorKey = "hardwareLinkageCommandDescribe")
    private String mS_commandDescribe ;

     //主机联动名称
     @MyKey(majorKey = "hardwareLinkageLinkageName")
    private String mS_linkageName ;

     //主机联动id
     @MyKey(majorKey = "hardwareLinkageLinkageCode")
    private String mS_linkageCode ;

     //时间
     @MyKey(majorKey = "hardwareLinkageStartTime")
    private String mS_startTime ;

     //时间
     @MyKey(majorKey = "hardwareLinkageEndTime")
    private String mS_endTime ;


    /**
     * The no-argument constructor leaves every field null until setters are called.
     */
    public DHardwareLinkage() {
    }

    public String getS_ID() {
        return mS_ID;
    }

    public void setS_ID(String s_ID) {
        mS_ID = s_ID;
    }

    public String getS_hardwareId() {
        return mS_hardwareId;
    }

    public void setS_hardwareId(String s_hardwareId) {
        mS_hardwareId = s_hardwareId;
    }

    public String getS_hostId() {
        return mS_hostId;
    }

    public void setS_hostId(String s_hostId) {
        mS_hostId = s_hostId;
    }

    public String getS_hardwareRfAddress() {
        return mS_hardwareRfAddress;
    }

    public void setS_hardwareRfAddress(String s_hardwareRfAddress) {
        mS_hardwareRfAddress = s_hardwareRfAddress;
    }

    public String getS_commandDescribe() {
        return mS_commandDescribe;
    }

    public void setS_commandDescribe(String s_commandDescribe) {
        mS_commandDescribe = s_commandDescribe;
    }

    public String getS_linkageName() {
        return mS_linkageName;
    }

    public void setS_linkageName(String s_linkageName) {
        mS_linkageName = s_linkageName;
    }

    public String getS_linkageCode() {
        return mS_linkageCode;
    }

    public void setS_linkageCode(String s_linkageCode) {
        mS_linkageCode = s_linkageCode;
    }

    public String getS_commandCode() {
        return mS_commandCode;
    }

    public void setS_commandCode(String s_commandCode) {
        mS_commandCode = s_commandCode;
    }

    public String getS_startTime() {
        return mS_startTime;
    }

    public void setS_startTime(String s_startTime) {
        mS_startTime = s_startTime;
    }

    public String getS_endTime() {
        return mS_endTime;
    }

    public void setS_endTime(String s_endTime) {
        mS_endTime = s_endTime;
    }


    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A field added here must be read at the same position in the Parcel constructor: the strings
     * carry no names, so a shift assigns every later value to the wrong field. The flags argument
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mS_ID);
        dest.writeString(mS_hardwareId);
        dest.writeString(mS_hostId);
        dest.writeString(mS_hardwareRfAddress);
        dest.writeString(mS_commandCode);
        dest.writeString(mS_commandDescribe);
        dest.writeString(mS_linkageName);
        dest.writeString(mS_linkageCode);
        dest.writeString(mS_startTime);
        dest.writeString(mS_endTime);
    }

    /**
     * Parcelable needs this public static field named CREATOR; createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public  static final Creator<DHardwareLinkage>CREATOR=new Creator< DHardwareLinkage >(){

        @Override
        public  DHardwareLinkage createFromParcel(Parcel source) {
            return new  DHardwareLinkage( source);
        }

        @Override
        public  DHardwareLinkage[]newArray(int pI_i) {
            return new  DHardwareLinkage[pI_i];
        }
    };
    /**
     * Reads the ten strings in exactly the order writeToParcel wrote them, from the linkage id
     * through the end time; the fields left out of the parcel keep their default null.
     */
    protected  DHardwareLinkage(Parcel in){
        this.mS_ID =in.readString();
        this.mS_hardwareId =in.readString();
        this.mS_hostId =in.readString();
        this.mS_hardwareRfAddress =in.readString();
        this.mS_commandCode =in.readString();
        this.mS_commandDescribe =in.readString();
        this.mS_linkageName =in.readString();
        this.mS_linkageCode =in.readString();
        this.mS_startTime =in.readString();
        this.mS_endTime =in.readString();
    }
}
