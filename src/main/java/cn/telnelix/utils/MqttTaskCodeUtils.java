/*
 * Builds TaskModel records that describe scene or automation actions for a device. Home and user
 * ids come from the DemoApp singleton. Two of the builders return the model to the caller.
 * getIRTaskModel instead fills in a complete IR/433 task with placeholder scheduling fields and
 * opens Add_taskTwo with it as "fromdata".
 */
package cn.telnelix.utils;

import android.content.Context;
import android.content.Intent;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.Add_taskTwo;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.util.AtyUtils;

public class MqttTaskCodeUtils {


    /**
     * Copies the device's ids, name and type into a fresh model together with the caller's code
     * and description. codeType is stored as the task type.
     */
    public static TaskModel getTaskAction(MHardware mHardware, String codeType, String commandCode, String commandDes, String speed) {
        TaskModel holder_software_action_task = new TaskModel();
        holder_software_action_task.setHardwareId(mHardware.getHardwareId());
        // Uses the bound host id when AtyUtils.isStringNotEmpty holds for it; otherwise it uses the
        // device's own id.
        holder_software_action_task.setHostId(AtyUtils.isStringNotEmpty(mHardware.getHardwareBindHostId()) ?
                mHardware.getHardwareBindHostId() : mHardware.getHardwareId());
        holder_software_action_task.setTaskType(codeType);
        holder_software_action_task.setCommandCode(commandCode);
        // The speed argument is kept in the custom-text field, because the model has no separate
        // speed field.
        holder_software_action_task.setTCCustomText(speed);
        holder_software_action_task.setCommandDescribe(commandDes);
        holder_software_action_task.setHomeId(DemoApp.getInstance().home.HomeId);
        holder_software_action_task.setHardwareType(mHardware.getHardwareType());
        holder_software_action_task.setHardwareName(mHardware.getHardwareName());
        return holder_software_action_task;
    }

    /**
     * IR/433入队
     */
    public static void getIRTaskModel(Context mContext, MHardware mData) {
        // The description is nickname, room in parentheses, then the label. For example, nickname
        // "Door", room "Hall" and label "open" give "Door(Hall)open". The label starts as
        // txt_menci3 and is replaced below for known sensor kinds.
        String nickAndRoomName = mData.getHardwareNickname() + "(" + mData.getHardwareRoom() + ")";
        String model = mData.getHardwareRemark();
        String txt = mContext.getString(R.string.txt_menci3);
        // The remark acts as the command code. Without it, no task is built and no screen opens.
        if (!AtyUtils.isStringNotEmpty(model)) {
            return;
        }
        String hardwareName = mData.getHardwareName();
        String hardwareType = mData.getHardwareType();
        String deviceModel = mData.getHardwareModel();
        if (AtyUtils.isStringNotEmpty(model)) {
            // Takes the remark's last character as the channel id. For example, a remark ending in
            // "2" gives "2".
            String commId = model.substring(model.length() - 1, model.length());
            if (!AtyUtils.isStringNotEmpty(commId)) {
                return;
            }
            if (AtyUtils.isStringNotEmpty(hardwareName) && AtyUtils.isStringNotEmpty(hardwareType)) {
                // Door-contact devices whose model contains "2g" map channel "1" to the open label
                // and "2" to the close label. Any other channel, or a model without "2g", keeps
                // the default label.
                if ((hardwareName.equals("d_contact")) && (hardwareType.equals("门磁感应"))) {
                    if (AtyUtils.isStringNotEmpty(deviceModel) && AtyUtils.isStringNotEmpty(deviceModel)) {
                        if (deviceModel.contains("2g")) {
                            switch (commId) {
                                case "1":
                                    txt = mContext.getResources().getString(R.string.open);
                                    break;
                                case "2":
                                    txt = mContext.getResources().getString(R.string.close);
                                    break;
                            }
                        }

                    }
                } else if ((hardwareName.equals("p_card")) && (hardwareType.equals("插卡感应"))) {
                    switch (commId) {
                        case "1":
                            txt = mContext.getResources().getString(R.string.txt_menci4);
                            break;
                        case "2":
                            txt = mContext.getResources().getString(R.string.txt_menci5);
                            break;
                    }
                }
            }
        }
        TaskModel start_ir_task = new TaskModel();
        start_ir_task.setHardwareId(mData.getHardwareId());
        // The host here is always the bound host id. Unlike getTaskAction, there is no fallback to
        // the device id when it is empty.
        start_ir_task.setHostId(mData.getHardwareBindHostId());
        start_ir_task.setCommandCode(model);
        start_ir_task.setTCCustomText(txt);
        start_ir_task.setCommandDescribe(nickAndRoomName + txt);
        // Start, end and trigger times are all fixed at "00:00", and the repeat type is fixed. The
        // lock, IR key and date fields are filled with "0000" values.
        start_ir_task.setStartTime("00:00");
        start_ir_task.setEndTime("00:00");
        start_ir_task.setTime("00:00");
        start_ir_task.setRepeatType("每天");
        start_ir_task.setHomeId(DemoApp.getInstance().home.HomeId);
        start_ir_task.setUserId(DemoApp.getInstance().holder);
        start_ir_task.setHardType("5");
        start_ir_task.setTaskType("1");
        start_ir_task.setLockId("0000");
        start_ir_task.setLockType("0000");
        start_ir_task.setLockUser("0000");
        start_ir_task.setIRKeyId("0000");
        start_ir_task.setDateStr("0000");
        start_ir_task.setDefenceState("2");
        start_ir_task.setHardwareName(mData.getHardwareName());
        start_ir_task.setHardwareType(mData.getHardwareType());
        // The editor receives the model as "fromdata". isform_hardware is set to true for this
        // path.
        Intent intent = new Intent(mContext, Add_taskTwo.class).putExtra("fromdata", start_ir_task).putExtra("isform_hardware", true);
        ActivityControlUtils.startActivity(intent);
    }

    /**
     * The panel itself serves as host, so the host id is always the device id. codeType goes into
     * the hard type, not the task type as in getTaskAction. The content goes into the custom text
     * and cName into the description.
     */
    public static TaskModel getPadsDiyBroadcastWordTaskModel(MHardware mData, String codeType, String code, String cName, String content) {
        TaskModel padsMqtt = new TaskModel();
        padsMqtt.setHardwareId(mData.getHardwareId());
        padsMqtt.setHostId(mData.getHardwareId());
        padsMqtt.setCommandCode(code);
        padsMqtt.setTCCustomText(content);
        padsMqtt.setCommandDescribe(cName);
        padsMqtt.setTime("00:00");
        padsMqtt.setHomeId(DemoApp.getInstance().home.HomeId);
        padsMqtt.setUserId(DemoApp.getInstance().holder);
        padsMqtt.setHardType(codeType);
        padsMqtt.setLockId("0000");
        padsMqtt.setLockType("0000");
        padsMqtt.setLockUser("0000");
        padsMqtt.setIRKeyId("0000");
        padsMqtt.setDateStr("0000");
        padsMqtt.setHardwareName(mData.getHardwareName());
        padsMqtt.setHardwareType(mData.getHardwareType());
        return padsMqtt;
    }
}
