/*
 * Holds one task record as a serializable bean whose fields are filled through setters or the
 * four-argument constructor and read back through getters. Several text getters return a fixed
 * fallback when AtyUtils.isStringNotEmpty is false but leave the field itself unchanged, so
 * reading a public field directly can differ from calling its getter. taskIsStart and
 * getRemainingTime work from three values the caller must set first: the start time string, the
 * needed duration and the current time. Both methods assume the start and current times share one
 * unit, and that the duration is in a unit a thousand times larger.
 */
package com.fenrotor.chuguansmart.bean;

import com.fenrotor.chuguansmart.util.AtyUtils;

import java.io.Serializable;

// 任务
public class TaskModel implements Serializable {

    private String TaskIndex;
    /**
     * Starts as "0000" rather than null, and its getter has no fallback, so passing null to
     * setLockId makes getLockId return null.
     */
    private String LockId = "0000";
    private String LockUser;
    private String HardwareId;//硬件唯一标识号
    private String LockType;
    private String HardType;//硬件类型
    private String TaskId;//任务唯一标识号
    private String TaskName;//任务自定义名字
    private String HostId;//主机唯一标识号
    private String CommandCode;//命令码
    private String CommandDescribe;//命令码说明
    private String Time;//运行时间
    private String RepeatType;//重复类型
    private String AddTime;//添加任务时间
    private String HomeId;//家庭id
    private String UserId;//用户账号授权id
    private String TaskState;//任务状态
    private String DefenceState;//布防撤防状态
    private String EndTime;//结束时间
    private String StartTime;//开始时间
    private String TaskEndTime;//任务结束时时间
    /**
     * Like LockId, this defaults to "0000" and loses that default once a setter overwrites it.
     */
    private String IRKeyId = "0000";//按键唯一标识号
    /**
     * Boxed Integer defaulting to 10; after setTCEffTime(null) the getter returns null, and
     * unboxing that result throws NullPointerException.
     */
    private Integer TCEffTime = 10;  //生效时间
    private String TCCustomText;    //自定义内容
    private String TCLockTypes;    //绑定锁类型
    private String TCLockUsers;    //绑定锁id
    private String ScreenCommandDescribe;

    private String PS3;
    private String DateStr;//日期字符串
    private String IsOpen;//是否开启
    /**
     * Public fields can be read and written without the accessors; for HardwareName and
     * HardwareType that skips the empty-string fallback their getters apply.
     */
    public String roomName;
    public String HardwareName;//硬件昵称

    public String getTMTaskRoleIconId() {
        return TMTaskRoleIconId;
    }

    public void setTMTaskRoleIconId(String TMTaskRoleIconId) {
        this.TMTaskRoleIconId = TMTaskRoleIconId;
    }

    private String TMTaskRoleIconId;
    public String HardwareType;//硬件类型

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    private String Id;//id

    private String Sort;

    public String nikeName;
    public String LockUserName;

    /**
     * Kept boxed so that "never set" shows up as null, which getAdd_type then replaces.
     */
    private Integer add_type;

    /**
     * isSelected and delete are public flags with no accessors; they are not transient, so they
     * are serialized along with the task.
     */
    public boolean isSelected;
    public boolean delete;
    /**
     * Current time supplied by the caller, not read from a clock; taskIsStart and getRemainingTime
     * compare against the last value set, so it must be refreshed before each check.
     */
    private long nowTime;
    /**
     * Multiplied by 1000 before it is added to the start time, so it is in a unit a thousand times
     * that of nowTime and taskStartTime; a fraction survives until the long cast.
     */
    private double taskNeedTime;
    private String displayText;

    public TaskModel() {
    }

    /**
     * Fills only the description, hardware type and hardware name fields; every other field keeps
     * its declared default.
     */
    public TaskModel(String commandDescribe, String hardType, String hardwareName, String hardwareType) {
        CommandDescribe = commandDescribe;
        HardType = hardType;
        HardwareName = hardwareName;
        HardwareType = hardwareType;
    }

    public String getTCLockTypes() {
        return TCLockTypes;
    }

    public void setTCLockTypes(String TCLockTypes) {
        this.TCLockTypes = TCLockTypes;
    }

    public String getTCLockUsers() {
        return TCLockUsers;
    }

    public void setTCLockUsers(String TCLockUsers) {
        this.TCLockUsers = TCLockUsers;
    }

    public String getScreenCommandDescribe() {
        return ScreenCommandDescribe;
    }

    public Integer getAdd_type() {
        // 未设置时默认为 5
        if (add_type == null) {
            // The default is written back into the field, so this getter has a side effect: later
            // reads and any serialized copy carry 5 even though no setter ran.
            add_type = 5;
        }
        return add_type;
    }

    public void setAdd_type(Integer add_type) {
        this.add_type = add_type;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public void setScreenCommandDescribe(String screenCommandDescribe) {
        ScreenCommandDescribe = screenCommandDescribe;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public double getTaskNeedTime() {
        return taskNeedTime;
    }

    public void setTaskNeedTime(double taskNeedTime) {
        this.taskNeedTime = taskNeedTime;
    }

    public String getSort() {
        return Sort;
    }

    public String getTaskStartTime() {
        return taskStartTime;
    }

    public void setTaskStartTime(String taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    /**
     * Held as text but parsed with Long.parseLong by taskIsStart and getRemainingTime, so it must
     * be null, empty or a decimal integer; any other text makes those methods throw
     * NumberFormatException.
     */
    private String taskStartTime;

    public String TMTaskStarTime;
    public String TMTaskEndTime;
    public String TMTaskDayOfWeek;
    public String LockLockTypeName;

    public String getTMTaskStarTime() {
        return TMTaskStarTime;
    }

    public void setTMTaskStarTime(String TMTaskStarTime) {
        this.TMTaskStarTime = TMTaskStarTime;
    }

    public String getTMTaskEndTime() {
        return TMTaskEndTime;
    }

    public void setTMTaskEndTime(String TMTaskEndTime) {
        this.TMTaskEndTime = TMTaskEndTime;
    }

    public String getTMTaskDayOfWeek() {
        return TMTaskDayOfWeek;
    }

    public void setTMTaskDayOfWeek(String TMTaskDayOfWeek) {
        this.TMTaskDayOfWeek = TMTaskDayOfWeek;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public String getPS3() {
        return PS3;
    }

    public void setPS3(String PS3) {
        this.PS3 = PS3;
    }

    public Integer getTCEffTime() {
        return TCEffTime;
    }

    public void setTCEffTime(Integer TCEffTime) {
        this.TCEffTime = TCEffTime;
    }

    public void setHardwareName(String hardwareName) {
        HardwareName = hardwareName;
    }

    public void setHardwareType(String hardwareType) {
        HardwareType = hardwareType;
    }

    public String getDefenceState() {
        return DefenceState;
    }

    public String getLockUser() {
        return LockUser;
    }

    public void setLockUser(String lockUser) {
        LockUser = lockUser;
    }

    public void setDefenceState(String defenceState) {
        DefenceState = defenceState;
    }

    public String getIsOpen() {
        return IsOpen;
    }

    public void setIsOpen(String isOpen) {
        IsOpen = isOpen;
    }

    public String getDateStr() {
        return DateStr;
    }

    public void setDateStr(String dateStr) {
        DateStr = dateStr;
    }

    public String getTaskIndex() {
        return TaskIndex;
    }

    public void setTaskIndex(String taskIndex) {
        TaskIndex = taskIndex;
    }

    public String getLockId() {
        return LockId;
    }

    public void setLockId(String lockId) {
        LockId = lockId;
    }

    public String getLockType() {
        return LockType;
    }

    public void setLockType(String lockType) {
        LockType = lockType;
    }

    public String getTaskId() {
        return TaskId;
    }

    public void setTaskId(String taskId) {
        TaskId = taskId;
    }

    public String getTaskName() {
        return TaskName;
    }

    public void setTaskName(String taskName) {
        TaskName = taskName;
    }

    public String getHardwareId() {
        return HardwareId;
    }

    public void setHardwareId(String hardwareId) {
        HardwareId = hardwareId;
    }

    public String getHostId() {
        return HostId;
    }

    public void setHostId(String hostId) {
        HostId = hostId;
    }

    public String getCommandCode() {
        return CommandCode;
    }

    public void setCommandCode(String commandCode) {
        CommandCode = commandCode;
    }

    public String getCommandDescribe() {
        return CommandDescribe;
    }

    public void setCommandDescribe(String commandDescribe) {
        CommandDescribe = commandDescribe;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setRepeatType(String repeatType) {
        RepeatType = repeatType;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getHomeId() {
        return HomeId;
    }

    public void setHomeId(String homeId) {
        HomeId = homeId;
    }


    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getTaskState() {
        return TaskState;
    }

    public void setTaskState(String taskState) {
        TaskState = taskState;
    }

    public String getTaskEndTime() {
        return TaskEndTime;
    }

    public void setTaskEndTime(String taskEndTime) {
        TaskEndTime = taskEndTime;
    }

    public String getHardType() {
        return HardType;
    }

    public void setHardType(String hardType) {
        HardType = hardType;
    }

    public String getTaskType() {
        return TaskType;
    }

    public void setTaskType(String taskType) {
        TaskType = taskType;
    }


    public String getIRKeyId() {
        return IRKeyId;
    }

    public void setIRKeyId(String IRKeyId) {
        this.IRKeyId = IRKeyId;
    }

    public void setTCCustomText(String TCCustomText) {
        this.TCCustomText = TCCustomText;
    }

    private String TaskType;

    /**
     * The stored name is returned only when AtyUtils.isStringNotEmpty is true for it. Otherwise an
     * empty string is returned.
     */
    public String getHardwareName() {
        if (AtyUtils.isStringNotEmpty(HardwareName)) {
            return HardwareName;
        } else {
            return "";
        }
    }

    /**
     * Same rule as getHardwareName: the field is returned only when AtyUtils.isStringNotEmpty is
     * true, else "".
     */
    public String getHardwareType() {
        if (AtyUtils.isStringNotEmpty(HardwareType)) {
            return HardwareType;
        } else {
            return "";
        }
    }

    /**
     * Falls back to "每天" whenever AtyUtils.isStringNotEmpty(RepeatType) is false.
     */
    public String getRepeatType() {
        if (AtyUtils.isStringNotEmpty(RepeatType)) {
            return RepeatType;
        } else {
            return "每天";
        }
    }


    /**
     * Falls back to an empty string under the same check as getHardwareName.
     */
    public String getTCCustomText() {
        if (AtyUtils.isStringNotEmpty(TCCustomText)) {
            return TCCustomText;
        } else {
            return "";
        }
    }

    /**
     * Falls back to "0000" with no colon, unlike getStartTime and getEndTime, which fall back to
     * "00:00".
     */
    public String getTime() {
        if (AtyUtils.isStringNotEmpty(Time)) {
            return Time;
        } else {
            return "0000";
        }
    }

    /**
     * The EndTime field stays null when unset; only this getter supplies "00:00".
     */
    public String getEndTime() {
        if (AtyUtils.isStringNotEmpty(EndTime)) {
            return EndTime;
        } else {
            return "00:00";
        }
    }


    public String getStartTime() {
        if (AtyUtils.isStringNotEmpty(StartTime)) {
            return StartTime;
        } else {
            return "00:00";
        }
    }

    /**
     * Returns true while the current time has not passed start plus duration; a missing or
     * non-positive start yields false. Example: start 10000, taskNeedTime 5.5 and nowTime 15000
     * give an end of 15500 and a difference of 500, so true; at nowTime 15500 the difference is 0,
     * which is still true.
     */
    public boolean taskIsStart() {
        // An empty start becomes "0", which the branch below treats as not started.
        String needTaskStartTime = AtyUtils.isStringNotEmpty(getTaskStartTime()) ? getTaskStartTime() : "0";
        long taskStartTime = Long.parseLong(needTaskStartTime);
        if (taskStartTime > 0) {
            // The sum is computed as a double and the cast truncates it toward zero, e.g. 1000 +
            // 0.0015 * 1000 = 1001.5 becomes 1001.
            long l = (long) (taskStartTime + getTaskNeedTime() * 1000);
            long result = l - getNowTime();
            return result >= 0;
        } else {
            return false;
        }
    }

    /**
     * Returns the time left until start plus duration, in the start time's unit, or the full
     * duration when no start is set; a task that is past its end gives a negative value.
     */
    public int getRemainingTime() {
        double taskNeedTime = getTaskNeedTime();
        if (taskNeedTime == 0) {
            // A zero duration returns the fixed value 2 before the start string is parsed, so in
            // this case an unparsable start string does not throw.
            return 2;
        }

        String needTaskStartTime = AtyUtils.isStringNotEmpty(getTaskStartTime()) ? getTaskStartTime() : "0";
        long taskStartTime = Long.parseLong(needTaskStartTime);
        if (taskStartTime > 0) {
            long l = (long) (taskStartTime + taskNeedTime * 1000);
            // Narrowing to int keeps only the low 32 bits, so a difference outside the int range
            // wraps rather than clamping. Example: start 10000, duration 3 and now 12000 give
            // 13000 - 12000 = 1000.
            return (int) (l - getNowTime());
        } else {
            // With no start set the result ignores nowTime and is the whole duration, e.g. 3 gives
            // 3000.
            return (int) (taskNeedTime * 1000);
        }
    }

}
