/*
 * Holds one scheduled command for a hardware device: its ids, RF address, start time, repeat type,
 * and command code and description. Each string field carries its key name in @MyKey. The class
 * implements Parcelable so an instance can pass between Android components, which requires
 * writeToParcel and the Parcel constructor to handle fields in the same order. getHintWeek turns a
 * seven-day selection into a display label, reading localized text through the ApplicationUtils
 * context.
 */
package com.fenrotor.chuguansmart.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.annotion.MyKey;

public class DHardwareTiming implements Parcelable {
    @MyKey(majorKey = "timingId")
    private String mS_id;
    @MyKey(majorKey = "hardwareId")
    private String mS_hardwareId;
    @MyKey(majorKey = "hardwareBindHostId")
    private String mS_hostId;
    @MyKey(majorKey = "hardwareRFAddress")
    private String mS_hardwareRfAddress;
    @MyKey(majorKey = "timingTime")
    private String mS_startTime;
    @MyKey(majorKey = "timingRepeatType")
    private String mS_repeatType;
    @MyKey(majorKey = "timingTimeCommandCode")
    private String mS_commandCode;
    @MyKey(majorKey = "timingTimeCommandDescribe")
    private String mS_commandDescribe;
    @MyKey(majorKey = "timingTimeKeyId")
    private String mS_k_timingtimekeyid;
    @MyKey(majorKey = "type")
    private String mS_k_type;

    public String getmS_k_type() {
        return mS_k_type;
    }

    public void setmS_k_type(String mS_k_type) {
        this.mS_k_type = mS_k_type;
    }

    public void setmS_k_timingtimekeyid(String mS_k_timingtimekeyid) {
        this.mS_k_timingtimekeyid = mS_k_timingtimekeyid;
    }

    public String getmS_k_timingtimekeyid() {
        return mS_k_timingtimekeyid;
    }

    /**
     * Index 0 to 6 maps to the characters for Monday through Sunday, so bools needs at least seven
     * elements or indexing throws ArrayIndexOutOfBoundsException. The method returns "" when
     * nothing is selected, the every-day string when all seven are set, and the working-day string
     * when exactly indexes 0 to 4 are set. Otherwise it joins the chosen days with "、". For
     * example, {true,false,true,false,false,false,true} clears isB and everyDay at index 1 and
     * yields "一、三、日".
     */
    public String getHintWeek(boolean[] bools) {
        StringBuffer buffer = new StringBuffer();
        boolean everyDay = true;
        boolean noneSelected = true;
        boolean isB = true;
        for (int i = 0; i < 7; i++) {
            String week = "";
            if (bools[i]) {
                switch (i) {
                    case 0:
                        week = "一";
                        break;
                    case 1:
                        week = "二";
                        break;
                    case 2:
                        week = "三";
                        break;
                    case 3:
                        week = "四";
                        break;
                    case 4:
                        week = "五";
                        break;
                    case 5:
                        week = "六";
                        break;
                    case 6:
                        week = "日";
                        break;
                }
                buffer.append(week).append("、");
                noneSelected = false;
            } else {
                // Any unselected Monday-to-Friday slot rules out both the working-day and the
                // every-day labels. An unselected weekend slot rules out only every-day.
                if (i <= 4) {
                    isB = false;
                    everyDay=false;
                } else {
                    everyDay = false;
                }
            }
        }
        if (noneSelected) return "";
        // A selected Saturday or Sunday rules out the working-day label, even when all five
        // weekdays are set.
        if (bools[5] || bools[6]) {
            isB = false;
        }
        if (everyDay) return ApplicationUtils.getInstance().getContext().getString(R.string.txt_everyDay);
        if (isB) {
            return ApplicationUtils.getInstance().getContext().getString(R.string.txt_working_day);
        } else {
            // Removes the trailing separator added after the last day. The buffer cannot be empty
            // here because noneSelected was cleared.
            if (buffer.charAt(buffer.length() - 1) == '、')
                buffer.deleteCharAt(buffer.length() - 1);
            return buffer.toString();
        }
    }

    public DHardwareTiming() {
    }

    public String getS_id() {
        return mS_id;
    }

    public void setS_id(String mS_id) {
        this.mS_id = mS_id;
    }

    public String getS_hardwareId() {
        return mS_hardwareId;
    }

    public void setS_hardwareId(String mS_hardwareId) {
        this.mS_hardwareId = mS_hardwareId;
    }

    public String getS_hostId() {
        return mS_hostId;
    }

    public void setS_hostId(String mS_hostId) {
        this.mS_hostId = mS_hostId;
    }

    public String getS_hardwareRfAddress() {
        return mS_hardwareRfAddress;
    }

    public void setS_hardwareRfAddress(String mS_hardwareRfAddress) {
        this.mS_hardwareRfAddress = mS_hardwareRfAddress;
    }

    public String getS_startTime() {
        return mS_startTime;
    }

    public void setS_startTime(String mS_startTime) {
        this.mS_startTime = mS_startTime;
    }

    public String getS_repeatType() {
        return mS_repeatType;
    }

    public void setS_repeatType(String mS_repeatType) {
        this.mS_repeatType = mS_repeatType;
    }

    public String getS_commandCode() {
        return mS_commandCode;
    }

    public void setS_commandCode(String mS_commandCode) {
        this.mS_commandCode = mS_commandCode;
    }

    public String getS_commandDescribe() {
        return mS_commandDescribe;
    }

    public void setS_commandDescribe(String mS_commandDescribe) {
        this.mS_commandDescribe = mS_commandDescribe;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the reads in the Parcel constructor field for field, including
     * mS_k_type before mS_k_timingtimekeyid. Otherwise values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mS_id);
        dest.writeString(this.mS_hardwareId);
        dest.writeString(this.mS_hostId);
        dest.writeString(this.mS_hardwareRfAddress);
        dest.writeString(this.mS_startTime);
        dest.writeString(this.mS_repeatType);
        dest.writeString(this.mS_commandCode);
        dest.writeString(this.mS_commandDescribe);
        dest.writeString(this.mS_k_type);
        dest.writeString(this.mS_k_timingtimekeyid);
    }

    /**
     * Reads strings in exactly the order writeToParcel wrote them.
     */
    protected DHardwareTiming(Parcel in) {
        this.mS_id = in.readString();
        this.mS_hardwareId = in.readString();
        this.mS_hostId = in.readString();
        this.mS_hardwareRfAddress = in.readString();
        this.mS_startTime = in.readString();
        this.mS_repeatType = in.readString();
        this.mS_commandCode = in.readString();
        this.mS_commandDescribe = in.readString();
        this.mS_k_type = in.readString();
        this.mS_k_timingtimekeyid = in.readString();
    }

    /**
     * Android uses this factory to rebuild instances and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<DHardwareTiming> CREATOR = new Parcelable.Creator<DHardwareTiming>() {
        @Override
        public DHardwareTiming createFromParcel(Parcel source) {
            return new DHardwareTiming(source);
        }

        @Override
        public DHardwareTiming[] newArray(int size) {
            return new DHardwareTiming[size];
        }
    };
}
