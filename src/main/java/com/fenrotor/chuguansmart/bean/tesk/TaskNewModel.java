/*
 * Gson-mapped task record that carries header fields plus two nested lists: TMInfo of TMInfoBean
 * entries and TCInfo of TaskModel entries. @SerializedName binds each field to its JSON key, so
 * fields declared between the methods still map normally. Two getters return a default when the
 * stored value is empty, and one translates a day code. None of them writes back to its field, so
 * what Gson reads and writes from the fields stays as received.
 */
package com.fenrotor.chuguansmart.bean.tesk;

import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskNewModel {
    @SerializedName("TCType")
    private String tCType;
    @SerializedName("TMTaskId")
    private String tMTaskId;
    @SerializedName("TMTaskSort")
    private String tMTaskSort;
    @SerializedName("TMTaskName")
    private String tMTaskName;
    /**
     * Whether the task is open is kept as text. Callers compare string values, not a boolean.
     */
    @SerializedName("TMTaskIsOpen")
    private String tMTaskIsOpen;
    @SerializedName("TMTaskRoleIconId")
    private String tMTaskRoleIconId;
    @SerializedName("TMTaskStarTime")
    private String tMTaskStarTime;
    @SerializedName("TMTaskEndTime")
    private String tMTaskEndTime;
    @SerializedName("TMTaskDayOfWeek")
    private String tMTaskDayOfWeek;
    @SerializedName("TMSTimeSort")
    private String tMSTimeSort;

    public String getTMTaskId() {
        return tMTaskId;
    }

    public void setTMTaskId(String tMTaskId) {
        this.tMTaskId = tMTaskId;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    /**
     * Declared after the accessors that use it. Field position does not affect Java access, and
     * Gson binds the field through the HomeId key wherever it appears.
     */
    @SerializedName("HomeId")
    private String homeId;
    @SerializedName("DefenceState")
    private String defenceState;

    public String getTMTaskName() {
        return tMTaskName;
    }

    public String gettMSTimeSort() {
        // Returns "0" whenever AtyUtils.isStringNotEmpty rejects the stored value, so callers
        // always get some sort value. The field itself is left as it was.
        if (AtyUtils.isStringNotEmpty(tMSTimeSort)) {
            return tMSTimeSort;
        }
        return "0";
    }

    public void settMSTimeSort(String tMSTimeSort) {
        this.tMSTimeSort = tMSTimeSort;
    }

    public void setTMTaskName(String tMTaskName) {
        this.tMTaskName = tMTaskName;
    }

    public String getDefenceState() {
        return defenceState;
    }

    public void setDefenceState(String defenceState) {
        this.defenceState = defenceState;
    }

    public String getTMTaskIsOpen() {
        return tMTaskIsOpen;
    }

    public void setTMTaskIsOpen(String tMTaskIsOpen) {
        this.tMTaskIsOpen = tMTaskIsOpen;
    }

    public String getTMTaskSort() {
        return tMTaskSort;
    }

    public void setTMTaskSort(String tMTaskSort) {
        this.tMTaskSort = tMTaskSort;
    }

    public String getTMTaskRoleIconId() {
        return tMTaskRoleIconId;
    }

    public void setTMTaskRoleIconId(String tMTaskRoleIconId) {
        this.tMTaskRoleIconId = tMTaskRoleIconId;
    }

    public String getTMTaskStarTime() {
        return tMTaskStarTime;
    }

    public void setTMTaskStarTime(String tMTaskStarTime) {
        this.tMTaskStarTime = tMTaskStarTime;
    }

    public String getTMTaskEndTime() {
        return tMTaskEndTime;
    }

    public void setTMTaskEndTime(String tMTaskEndTime) {
        this.tMTaskEndTime = tMTaskEndTime;
    }

    /**
     * Returns "每天" for the stored "0000" code without changing the field, so a later Gson
     * write of this object still sends "0000". A null field throws NullPointerException here.
     */
    public String getTMTaskDayOfWeek() {
        // equals is called on the field, so the field must be non-null. Calling
        // "0000".equals(tMTaskDayOfWeek) would give the same mapping and also accept null.
        if (tMTaskDayOfWeek.equals("0000")) {
            return "每天";
        }
        return tMTaskDayOfWeek;
    }

    public void setTMTaskDayOfWeek(String tMTaskDayOfWeek) {
        this.tMTaskDayOfWeek = tMTaskDayOfWeek;
    }

    public String getTCType() {
        // Falls back to "and" when AtyUtils.isStringNotEmpty rejects the stored type, so callers
        // handle a task without TCType as the "and" case. The field keeps its empty value.
        if (AtyUtils.isStringNotEmpty(tCType))
            return tCType;
        else
            return "and";
    }

    public void setTCType(String tCType) {
        this.tCType = tCType;
    }

    /**
     * Both lists stay null when their keys are absent from the JSON. Their getters return them as
     * stored, so check for null before iterating.
     */
    @SerializedName("TMInfo")
    private List<TMInfoBean> tMInfo;
    @SerializedName("TCInfo")
    private List<TaskModel> tCInfo;

    public List<TMInfoBean> getTMInfo() {
        return tMInfo;
    }

    public void setTMInfo(List<TMInfoBean> tMInfo) {
        this.tMInfo = tMInfo;
    }

    public List<TaskModel> getTCInfo() {
        return tCInfo;
    }

    public void setTCInfo(List<TaskModel> tCInfo) {
        this.tCInfo = tCInfo;
    }

}
