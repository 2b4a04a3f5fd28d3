/*
 * Holds one scene record and works out display and timing values from its command code, which
 * every derived method parses again as a JSON array. getDescribel maps each array element into a
 * DScene through AnnotationUtils.traverseData and joins the names it finds. sceneIsStart,
 * getRemainingTime and getSceneTiming each add up the elements' "times" values, and the first two
 * scale that sum by 1000 against sceneStartTime and nowTime. Callers must set nowTime with
 * setNowTime before the two time checks, because it stays 0 otherwise.
 */
package com.fenrotor.chuguansmart.bean;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.annotion.MyKey;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;

public class MScene implements Serializable {
    @MyKey(majorKey = "homeId")
    public String mS_homeId;
    public boolean delete;
    @MyKey(majorKey = "sceneUserId")
    private String mS_userId;
    @MyKey(majorKey = "sceneId")
    private String mS_id;
    @MyKey(majorKey = "sceneIndex")
    private String mS_index;
    @MyKey(majorKey = "sceneHostId")
    private String mS_hostId;
    @MyKey(majorKey = "sceneName")
    private String mS_name;
    @MyKey(majorKey = "sceneToken")
    private String mS_token;
    @MyKey(majorKey = "sceneCommandCode")
    private String mS_commandCode;
    @MyKey(majorKey = "RoleIconId")
    private String mS_RoleIconId;
    @MyKey(majorKey = "sceneNickName")
    private String sceneNickName;
    @MyKey(majorKey = "sceneStartTime")
    private String sceneStartTime;

    public String getSceneNickName() {
        return sceneNickName;
    }

    public void setSceneNickName(String sceneNickName) {
        this.sceneNickName = sceneNickName;
    }

    public String getSceneStartTime() {
        return sceneStartTime;
    }

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    /**
     * Reference "now" for sceneIsStart and getRemainingTime, in the same unit as sceneStartTime;
     * the default is 0 until setNowTime is called.
     */
    @MyKey(majorKey = "nowTime")
    private long nowTime;

    public void setSceneStartTime(String sceneStartTime) {
        this.sceneStartTime = sceneStartTime;
    }

    /**
     * The flag sits in an ObservableField so bound views see changes, and observableFieldType
     * tells AnnotationUtils that the wrapped value is a boolean.
     */
    @MyKey(majorKey = "sceneIsAdmin", observableFieldType = boolean.class)
    public ObservableField<Boolean> mOField_isAdmin = new ObservableField<>();

    @MyKey(majorKey = "sceneTiming")
    private String mS_sceneTiming;
    @MyKey(majorKey = "sceneIconId")
    private String mS_sceneIconId;
    public boolean isSelected;
    private String VioceText;

    public String getVioceText() {
        return VioceText;
    }

    public void setVioceText(String vioceText) {
        VioceText = vioceText;
    }

    public void setHomeId(String homeId) {
        mS_homeId = homeId;
    }

    public String getHomeId() {
        return mS_homeId;
    }


    /**
     * Returns a fresh instance with every field at its default, so the admin ObservableField holds
     * no value yet.
     */
    public static MScene getNullInstance() {
        return new MScene();
    }

    /**
     * Turns the command code into a comma-separated list of the DScene names it contains, for
     * example "A,B" for two elements with the names A and B, and falls back to the placeholder.
     */
    public String getDescribel() {
        String describel = "未设置";
        try {
            JSONArray jsonArray = new JSONArray(getS_commandCode());
            int len = jsonArray.length();
            StringBuffer stringBuffer = new StringBuffer();

            DScene dScene;
            for (int i = 0; i < len; i++) {
                // A new DScene is filled for each element, so no values carry over from one
                // element to the next; a null name is appended as the text "null".
                dScene = AnnotationUtils.traverseData(new DScene(), jsonArray.getJSONObject(i));
                // The comma goes in only before the second and later names, so the result has no
                // leading or trailing separator.
                if (stringBuffer.length() > 0) stringBuffer.append(",");
                stringBuffer.append(dScene.getmS_name());
            }
            // An empty array gives an empty buffer, and that is reported as the placeholder just
            // like a parse failure.
            describel=AtyUtils.isStringNotEmpty(stringBuffer.toString())?stringBuffer.toString():"未设置";
            return describel;
        } catch (JSONException e) {
            e.printStackTrace();
            return "未设置";
        }
    }

    /**
     * Returns true while the scene's run is still in progress. With a start of 10000, "times"
     * values 2 and 3 and a nowTime of 14000, 10000 + 5000 − 14000 ≥ 0 gives true, while a nowTime
     * of 16000 gives false.
     */
    public boolean sceneIsStart() {
        boolean sceneIsStart = false;
        // An empty start time is read as 0, which skips the check and returns false.
        // sceneStartTime must otherwise be a decimal long, because Long.parseLong throws
        // NumberFormatException here and only JSONException is caught.
        long start = Long.parseLong(AtyUtils.isStringNotEmpty(getSceneStartTime()) ? getSceneStartTime() : "0");
        if (start > 0) {
            double timing = 0;//时长
            try {
                JSONArray jsonArray = new JSONArray(getS_commandCode());
                for (int i = 0; i < jsonArray.length(); i++) {
                    // getDouble throws JSONException when an element lacks a numeric "times"
                    // value, and that error leads to the catch below.
                    timing += jsonArray.getJSONObject(i).getDouble("times");
                }
                long nowtime = getNowTime();
                // The cast applies after "* 1000", so fractional seconds are kept: a total of
                // 2.5 adds 2500.
                return (start + (long) (timing * 1000) - nowtime) >= 0;
            } catch (JSONException e) {
                e.printStackTrace();
                // A parse error counts as started here, whereas getRemainingTime and
                // getSceneTiming return 0 on the same error.
                return true;
            }
        }

        return sceneIsStart;
    }


    /**
     * Returns the milliseconds still left, or the full duration in milliseconds when no start time
     * is set. The result goes negative once nowTime is past the end.
     */
    public int getRemainingTime() {

        double timing = 0;//时长
        try {
            JSONArray jsonArray = new JSONArray(getS_commandCode());
            for (int i = 0; i < jsonArray.length(); i++) {
                timing += jsonArray.getJSONObject(i).getDouble("times");
            }
            // The start time is parsed only after the JSON is summed, so a JSON error returns 0
            // without reading the start time.
            long start = Long.parseLong(AtyUtils.isStringNotEmpty(getSceneStartTime()) ? getSceneStartTime() : "0");
            if (start > 0) {
                // Example: start 10000, "times" total 1.5 and nowTime 10500 give 10000 + 1500 −
                // 10500 = 1000. The difference is cast to int, so gaps beyond the int range wrap
                // around.
                return (int) (start + ((long) (timing * 1000)) - getNowTime());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
        // Reached when the start is 0 or empty. For example, a "times" total of 1.5 returns 1500.
        return (int) (timing * 1000);
    }

    /**
     * Total of every element's "times" value, unscaled, and 0 if the command code fails to parse.
     */
    public double getSceneTiming() {
        try {
            JSONArray jsonArray = new JSONArray(getS_commandCode());
            double timing = 0;//时长
            for (int i = 0; i < jsonArray.length(); i++) {
                timing += jsonArray.getJSONObject(i).getDouble("times");
            }
            return timing;
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * Leaves out the role icon, nickname, start time, nowTime, timing, selection and voice text
     * fields.
     */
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

    public void setmS_sceneIconId(String mS_sceneIconId) {
        this.mS_sceneIconId = mS_sceneIconId;
    }

    public String getmS_RoleIconId() {
        return mS_RoleIconId;
    }

    public void setmS_RoleIconId(String mS_RoleIconId) {
        this.mS_RoleIconId = mS_RoleIconId;
    }

    public String getS_hostId() {
        return mS_hostId;
    }

    public void setS_hostId(String s_hostId) {
        this.mS_hostId = s_hostId;
    }

    /**
     * Never returns empty: a null or empty stored timing is reported as "0".
     */
    public String getmS_sceneTiming() {
        return TextUtils.isEmpty(mS_sceneTiming) ? "0" : mS_sceneTiming;
    }

    public void setmS_sceneTiming(String mS_sceneTiming) {
        this.mS_sceneTiming = mS_sceneTiming;
    }

    public String getS_userId() {
        return mS_userId;
    }

    public void setS_userId(String s_userId) {
        this.mS_userId = s_userId;
    }

    public String getS_id() {
        return mS_id;
    }

    public void setS_id(String s_id) {
        this.mS_id = s_id;
    }

    public String getS_name() {
        return mS_name;
    }

    public void setS_name(String s_name) {
        this.mS_name = s_name;
    }

    public String getS_token() {
        return mS_token;
    }

    public void setS_token(String s_token) {
        this.mS_token = s_token;
    }

    public String getS_commandCode() {
        return mS_commandCode;
    }

    public void setS_commandCode(String s_commandCode) {
        this.mS_commandCode = s_commandCode;
    }

    public void setB_isAdmin(boolean b_isAdmin) {
        this.mOField_isAdmin.set(b_isAdmin);
    }

    /**
     * The flag must be set first. An unset ObservableField returns null, and unboxing that null
     * throws NullPointerException.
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

    public void setS_index(String s_index) {
        this.mS_index = s_index;
    }
}
