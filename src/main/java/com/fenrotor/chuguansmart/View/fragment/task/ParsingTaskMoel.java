/*
 * Converts task data: getParsTaskModel copies the TC-prefixed fields of a TMInfoBean one to one
 * into a new TaskModel, and taskhaveIR scans a list of task models for hard types "0" or "1".
 */
package com.fenrotor.chuguansmart.View.fragment.task;

import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.bean.tesk.TMInfoBean;
import com.fenrotor.chuguansmart.util.AtyUtils;

import java.util.List;

public class ParsingTaskMoel {

    /**
     * Each call returns a new TaskModel; any field that is not copied here keeps its TaskModel
     * default.
     */
    public static TaskModel getParsTaskModel(TMInfoBean tmInfoBean) {
        TaskModel taskModel = new TaskModel();
        taskModel.setHardType(tmInfoBean.getTCHardType());
        taskModel.setHostId(tmInfoBean.getTCHostId());
        taskModel.setHardwareId(tmInfoBean.getTCDeviceId());
        taskModel.setHardwareName(tmInfoBean.getTCDeviceName());
        taskModel.setHardwareType(tmInfoBean.getTCDeviceType());
        taskModel.setCommandCode(tmInfoBean.getTCCommandCode());
        taskModel.setCommandDescribe(tmInfoBean.getTCCommandDescribe());
        taskModel.setStartTime(tmInfoBean.getTCStartTime());
        taskModel.setEndTime(tmInfoBean.getTCEndTime());
        taskModel.setRepeatType(tmInfoBean.getTCRepeatType());
        taskModel.setTime(tmInfoBean.getTCTime());
        taskModel.setDateStr(tmInfoBean.getTCDateStr());
        taskModel.setLockId(tmInfoBean.getTCLockId());
        taskModel.setLockUser(tmInfoBean.getTCLockUsers());
        taskModel.setLockType(tmInfoBean.getTCLockTypes());
        taskModel.setIRKeyId(tmInfoBean.getTCIRKeyId());
        taskModel.setTCEffTime(tmInfoBean.getTCEffTime());
        taskModel.setTCCustomText(tmInfoBean.getTCCustomText());
        return taskModel;
    }

    //    检查是否含有红外
    public static Boolean taskhaveIR(List<TaskModel> If_taskModels) {
        // A null or empty list yields false, and models with a blank hard type are skipped. The
        // scan stops at the first hard type of "0" or "1", so types ["2", "", "1"] return true at
        // the third model and ["2", "3"] return false.
        if (If_taskModels != null && If_taskModels.size() > 0) {
            for (TaskModel taskModel : If_taskModels) {
                if (AtyUtils.isStringNotEmpty(taskModel.getHardType())) {
                    switch (taskModel.getHardType()) {
                        case "0":
                        case "1":
                            return true;
                        default:
                            break;
                    }
                }
            }
        }
        return false;
    }
}
