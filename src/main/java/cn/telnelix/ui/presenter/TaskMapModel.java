/*
 * Flattens two lists of TaskModel, the if entries and the do entries, into one pipe-separated
 * string per field. The strings are returned in a map keyed by field name. getCodeMap stores both
 * lists in fields, runs LoadTaskDo and then loadIfAction to fill the builders, and reads every
 * builder into the map. Segment n of one string belongs to the same model as segment n of every
 * other string in its group, so a receiver can split on the pipe and line the fields back up.
 */
package cn.telnelix.ui.presenter;

import cn.telnelix.Base.BaseModel;

import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.util.AtyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskMapModel extends BaseModel {

    /**
     * Set by getCodeMap just before the loaders run; the loaders read these fields rather than
     * taking parameters.
     */
    private List<TaskModel> If_taskModels;//if任务集合
    private List<TaskModel> Do_taskModels;//do任务集合

    /**
     * if操作
     */
    private StringBuffer TCHardType;  //硬件类型集合
    /**
     * loadIfAction replaces every TC buffer with a fresh one on each call, so a returned map holds
     * only the if entries of that call.
     */
    private StringBuffer TCHostId;    //Hostid的集合
    private StringBuffer TCDeviceId;  //设备Id集合
    private StringBuffer TCDeviceName;//设备名字集合
    private StringBuffer TCDeviceType;//设备类型集合
    private StringBuffer TCCommandCode;// CommendCode集合
    private StringBuffer TCCommandDescribe;//设备提交内容集合
    private StringBuffer TCStartTime; //时间段的开始时间
    private StringBuffer TCEndTime; //时间段的结束时间
    private StringBuffer TCRepeatType;  //重复类型
    private StringBuffer TCTime;  //触发任务的时间
    private StringBuffer TCDateStr;//一次性日期
    private StringBuffer TCLockId; //LockId集合
    private StringBuffer TCLockUsers;//有效用户
    private StringBuffer TCLockTypes;//类型
    private StringBuffer TCIRKeyId;   //触发的任务键
    private StringBuffer TCEffTime;   //有效时间段
    private StringBuffer TCCustomText;//自定义内容


    /**
     * Do操作
     */
    private StringBuilder TaskInfoHardwareId;
    /**
     * These builders are replaced only when LoadTaskDo sees a non-empty do list; otherwise they
     * keep whatever they held before the call.
     */
    private StringBuilder TaskInfoHostId;
    private StringBuilder TaskInfoTaskType;
    private StringBuilder TaskInfoCommandCode;
    private StringBuilder TaskInfoCommandDescribe;
    private StringBuilder TaskInfoCustomText;//自定义内容
    private StringBuilder TaskInfoTime; //触发任务的时间
    private StringBuilder TaskInfoLockId; //LockId集合
    private StringBuilder TaskInfoHardwareName;
    private StringBuilder TaskInfoHardwareType;



    /**
     * Keys are fixed strings equal to the field names, and each value is one builder's text. For
     * example, two if entries with custom texts x and y give "TCCustomText" mapped to "x|y". The
     * map is a raw HashMap, so callers cast the values themselves.
     */
    public Map getCodeMap(List<TaskModel> If_taskModels, List<TaskModel> Do_taskModels) {
        this.If_taskModels = If_taskModels;
        this.Do_taskModels = Do_taskModels;
        // The two loaders touch disjoint builders, so swapping their order would not change the
        // result.
        LoadTaskDo();
        loadIfAction();

        Map map = new HashMap<>();
        map.put("TCHardType", TCHardType.toString());//硬件类型集合
        map.put("TCHostId", TCHostId.toString());//设备Hostid的集合
        map.put("TCDeviceId", TCDeviceId.toString());//设备Id集合
        map.put("TCDeviceName", TCDeviceName.toString());//设备名字集合
        map.put("TCDeviceType", TCDeviceType.toString());//设备类型集合
        map.put("TCCommandCode", TCCommandCode.toString());//设备提交内容
        map.put("TCCommandDescribe", TCCommandDescribe.toString());//设备提交内容
        map.put("TCStartTime",TCStartTime.toString());
        map.put("TCEndTime",TCEndTime.toString());
        map.put("TCRepeatType",TCRepeatType.toString());
        map.put("TCTime", TCTime.toString()); //触发任务的时间
        map.put("TCDateStr", TCDateStr.toString());//一次性日期;
        map.put("TCLockId", TCLockId.toString());//Lockid
        map.put("TCLockUsers", TCLockUsers.toString());//Lockid用户组
        map.put("TCLockTypes", TCLockTypes.toString());//有效用户类型
        map.put("TCIRKeyId", TCIRKeyId.toString());
        map.put("TCEffTime", TCEffTime.toString()); //有效时间段

        // The do group's ten keys, built by LoadTaskDo.
        map.put("TaskInfoHardwareId", TaskInfoHardwareId.toString());
        map.put("TaskInfoHostId", TaskInfoHostId.toString());
        map.put("TaskInfoTaskType", TaskInfoTaskType.toString());
        map.put("TaskInfoCommandCode", TaskInfoCommandCode.toString());
        map.put("TaskInfoCommandDescribe", TaskInfoCommandDescribe.toString());
        map.put("TaskInfoTime", TaskInfoTime.toString());
        map.put("TaskInfoLockId", TaskInfoLockId.toString());
        map.put("TaskInfoHardwareName", TaskInfoHardwareName.toString());
        map.put("TaskInfoHardwareType", TaskInfoHardwareType.toString());
        map.put("TaskInfoCustomText", TaskInfoCustomText.toString());

        // TCCustomText belongs to the if group even though it is put after the do keys; HashMap
        // iteration order ignores insertion order anyway.
        map.put("TCCustomText", TCCustomText.toString());

        return map;
    }


    /**
     * Appends each getter result as returned, with no conversion, so an object getter that returns
     * null is written as the text null by StringBuilder.append.
     */
    public void LoadTaskDo() {
        // A null or empty list skips all work, including creating the builders.
        if (Do_taskModels != null && Do_taskModels.size() > 0) {
            TaskInfoHardwareId = new StringBuilder();
            TaskInfoHostId = new StringBuilder();
            TaskInfoTaskType = new StringBuilder();
            TaskInfoCommandCode = new StringBuilder();
            TaskInfoCommandDescribe = new StringBuilder();
            TaskInfoCustomText = new StringBuilder();
            TaskInfoTime = new StringBuilder();
            TaskInfoLockId = new StringBuilder();
            TaskInfoHardwareName = new StringBuilder();
            TaskInfoHardwareType = new StringBuilder();

            for (int i = 0; i < Do_taskModels.size(); i++) {
                TaskModel model = Do_taskModels.get(i);
                // A pipe goes before every entry but the first, judged by the list index;
                // hardware ids 11 and 12 give 11|12. Every builder gets the same pipe so
                // segments stay aligned.
                if (i > 0) {
                    TaskInfoHardwareId.append("|");
                    TaskInfoHostId.append("|");
                    TaskInfoTaskType.append("|");
                    TaskInfoCommandCode.append("|");
                    TaskInfoCommandDescribe.append("|");
                    TaskInfoTime.append("|");
                    TaskInfoLockId.append("|");
                    TaskInfoHardwareName.append("|");
                    TaskInfoHardwareType.append("|");
                    TaskInfoCustomText.append("|");
                }
                TaskInfoHardwareId.append(model.getHardwareId());
                TaskInfoHostId.append(model.getHostId());
                TaskInfoTaskType.append(model.getTaskType());
                TaskInfoCommandCode.append(model.getCommandCode());//设备提交命令
                TaskInfoCommandDescribe.append(model.getCommandDescribe());
                // Reads the same getTCCustomText getter that the if group uses for TCCustomText,
                // so both groups carry the model's custom text in their own strings.
                TaskInfoCustomText.append(model.getTCCustomText());
                TaskInfoTime.append(model.getTime());
                TaskInfoLockId.append(model.getLockId());
                TaskInfoHardwareName.append(model.getHardwareName());
                TaskInfoHardwareType.append(model.getHardwareType());
            }


        }
    }

    /**
     * Always starts from fresh buffers and walks If_taskModels in list order. An empty list leaves
     * all eighteen buffers empty, so every TC key maps to an empty string.
     */
    public void loadIfAction() {
        TCHardType = new StringBuffer();
        TCHostId = new StringBuffer();
        TCDeviceId = new StringBuffer();
        TCDeviceName = new StringBuffer();
        TCDeviceType = new StringBuffer();
        TCCommandCode = new StringBuffer();
        TCCommandDescribe = new StringBuffer();
        TCStartTime = new StringBuffer();
        TCEndTime = new StringBuffer();
        TCRepeatType = new StringBuffer();
        TCTime = new StringBuffer();
        TCDateStr = new StringBuffer();
        TCLockId = new StringBuffer();
        TCLockUsers = new StringBuffer();
        TCLockTypes = new StringBuffer();
        TCIRKeyId = new StringBuffer();
        TCEffTime = new StringBuffer();
        TCCustomText = new StringBuffer();

        for (TaskModel model : If_taskModels) {

            // Unlike LoadTaskDo, the separator test checks TCHardType's length instead of the loop
            // position. All eighteen buffers therefore take a pipe exactly when that one buffer
            // already holds text.
            if (TCHardType.length() > 0) {
                TCHardType.append("|");
                TCHostId.append("|");
                TCDeviceId.append("|");
                TCDeviceName.append("|");
                TCDeviceType.append("|");
                TCCommandCode.append("|");
                TCCommandDescribe.append("|");
                TCStartTime.append("|");
                TCEndTime.append("|");
                TCRepeatType.append("|");
                TCTime.append("|");
                TCDateStr.append("|");
                TCLockId.append("|");
                TCLockUsers.append("|");
                TCLockTypes.append("|");
                TCIRKeyId.append("|");
                TCEffTime.append("|");
                TCCustomText.append("|");
            }

            // Every field except TCCustomText and TCEffTime passes through AtyUtils.return0000
            // before it is appended; those two are appended as their getters return them.
            TCHardType.append(AtyUtils.return0000(model.getHardType()));
            TCHostId.append(AtyUtils.return0000(model.getHostId()));
            // The TCDevice buffers read the model's hardware getters, so TCDeviceId holds the same
            // source value that TaskInfoHardwareId holds in the do group.
            TCDeviceId.append( AtyUtils.return0000(model.getHardwareId()));
            TCDeviceName.append( AtyUtils.return0000(model.getHardwareName()));
            TCDeviceType.append( AtyUtils.return0000(model.getHardwareType()));
            TCCommandCode.append( AtyUtils.return0000(model.getCommandCode()));
            // Appended out of declaration order, but still exactly once per model, so its segment
            // count stays equal to that of the other buffers.
            TCCustomText.append(model.getTCCustomText());
            TCCommandDescribe.append( AtyUtils.return0000(model.getCommandDescribe()));
            TCStartTime.append(AtyUtils.return0000(model.getStartTime()));
            TCEndTime.append(AtyUtils.return0000(model.getEndTime()));
            TCRepeatType.append(AtyUtils.return0000(model.getRepeatType()));
            TCTime.append( AtyUtils.return0000(model.getTime()));
            TCDateStr.append( AtyUtils.return0000(model.getDateStr()));
            TCLockId.append(AtyUtils.return0000(model.getLockId()));
            TCLockUsers.append( AtyUtils.return0000(model.getLockUser()));
            TCLockTypes.append(AtyUtils.return0000(model.getLockType()));
            TCIRKeyId.append(AtyUtils.return0000(model.getIRKeyId()));
            // The last of eighteen appends, one per buffer, which is what keeps segment n aligned
            // across all buffers after each model.
            TCEffTime.append(model.getTCEffTime());
        }
    }



}
