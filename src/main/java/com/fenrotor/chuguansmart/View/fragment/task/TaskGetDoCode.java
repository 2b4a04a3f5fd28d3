/*
 * Turns a chosen device into a task action. setMHardware inspects the MHardware and either hands
 * it to DeviceUtils.starharwerNew or shows an action dialog for it. A dialog choice is either
 * written into the hardware's dScene and passed to SetPost, or encoded directly and passed to
 * addTaskModel. Both fill the shared addtaskModel field and then call Triggered_condition. That
 * method copies the model into a fresh TaskModel, fills defaults and posts it on the default
 * EventBus as a "fresh_task_list_do" MessageEvent. The taskModel set through setChangeTaskModel is
 * only forwarded to the word-editing activities.
 */
package com.fenrotor.chuguansmart.View.fragment.task;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.LampIntentName;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.Base.attribute.PadsMusicSkillBean;
import cn.telnelix.dialog.DialogPadsMusicAction;
import cn.telnelix.dialog.DialogPdsTaskAction;
import cn.telnelix.dialog.action.DialogOpen_CloseAction;
import cn.telnelix.model.ActionModel;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.ui.musipad.SmartBroadcastWord;
import cn.telnelix.ui.musipad.SmartReplaceSayWord;
import cn.telnelix.utils.MqttHardwareUtils;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.DScene;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Interface.OnPadsMusicActionItemClicke;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.SP.MyMMKV;
import com.fenrotor.chuguansmart.util.StringUtils;
import com.fenrotor.chuguansmart.util.dialog.secen.DialogKaiGuan_for_secen;
import com.fenrotor.chuguansmart.util.dialog.secen.DialogKaiGuan_for_secen_IR;
import com.fenrotor.chuguansmart.util.dialog.secen.DialogKaiGuan_for_secen_RF;
import com.fenrotor.chuguansmart.util.dialog.secen.DialogYuba_for_secen;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Holds one Context and one field per dialog kind. Each show path builds a new dialog, so a field
 * keeps only the most recent instance.
 */
public class TaskGetDoCode {
    /**
     * Used to build every dialog and Intent and to read string resources for labels.
     */
    private Context mContext;
    private DialogKaiGuan_for_secen_IR dialogKaiGuanIR;
    private DialogKaiGuan_for_secen_RF dialogKaiGuanRF;
    private DialogKaiGuan_for_secen dialogKaiGuan_for_secen;
    private DialogYuba_for_secen dialogYuba_for_secen;
    private DialogPadsMusicAction dialogPadsMusicAction;
    private DialogPdsTaskAction dialogPdsTaskAction;
    private DialogOpen_CloseAction dialogOpenCloseAirVoicePad;
    /**
     * Shared by showMqttDialog and the child-hardware callback in showPasTaskAction, so whichever
     * ran last owns it. setMHardware relies on showMqttDialog having just assigned it.
     */
    private DialogOpen_CloseAction dialogOpen_closeAction;

    /**
     * 当前的任务模型
     **/
    private TaskModel addtaskModel;
    /**
     * 改变任务模型
     **/
    private TaskModel taskModel;

    /**
     * Only stores the context; no dialog exists until a show or set method runs.
     */
    public TaskGetDoCode(Context context) {
        mContext = context;
    }

    /**
     * Picks, in a fixed order, how the user chooses an action for this hardware. The first
     * matching rule wins, and an early return skips the rest. New-protocol hardware is decided by
     * its model alone. Legacy hardware goes through the speaker type, then the auto flag, then the
     * DeviceUtils checks, then special name/type pairs, and finally the generic on/off dialog.
     */
    public void setMHardware(MHardware mHardware) {
        String hardType = mHardware.getHardwareType();
        String hardwareNam = mHardware.getHardwareName();
        String IsAutoMatically = mHardware.getIsAuto();
        // New-protocol hardware never reaches the legacy checks below: it returns here even when
        // the model is empty or matches no case.
        if (mHardware.isNewHardware()) {
            String hardwareModel = mHardware.getHardwareModel();
            if (AtyUtils.isStringNotEmpty(hardwareModel)) {
                // The model string is mapped to an enum constant. Constants not listed in the
                // switch reach the empty default, and nothing is shown.
                MqttModelFullName modelFullName = MqttModelFullName.valueOfName(hardwareModel);
                switch (modelFullName) {
                    case MQPds1g:
                        showPasTaskAction(mHardware);
                        break;
                    // All these child lamp and switch models share the on/off dialog built by
                    // showMqttDialog.
                    case MQBtChildLamp:
                    case MQBtChildSwitch:
                    case MQPadsChildLamp:
                    case MQPadsChildSwitch:
                    case MQChildLamp:
                    case MQChildSwitch:
                        // showMqttDialog only builds the dialog and its listener. It must run
                        // before the two calls below, which read the field it assigns, load the
                        // data and show it.
                        showMqttDialog(mHardware);
                        dialogOpen_closeAction.setdata(mHardware);
                        dialogOpen_closeAction.showDialog();
                        break;
                    case MQLightWy1g://wy 灯
                    case MQLightWyN1g:
                    case MQCOLORLIGHT1G:
                    case MQBTLIGHT1G:
                    case MQBTCOLORLIGHT1G:
                    case MQBTCURTAING:
                    case MQCURTAING:
                    case MQManipulator1g:
                        // These models go to DeviceUtils.starharwerNew with the flag true instead
                        // of a dialog here.
                        DeviceUtils.starharwerNew(mHardware, mContext, true);
                        break;
                    default:
                }
            }
            return;
        }
        if (AtyUtils.isStringNotEmpty(hardType)) {
            // Legacy hardware whose type equals the speaker literal is handed straight to
            // DeviceUtils.starharwerNew.
            if (hardType.equals("智能音箱")) {
                DeviceUtils.starharwerNew(mHardware, mContext, true);
                return;
            }
        }

        // An auto flag of exactly "1" leads to the IR dialog. The exception is the one case where
        // name and type both equal the same literal, which goes to DeviceUtils instead.
        if (AtyUtils.isStringNotEmpty(IsAutoMatically)) {
            if (IsAutoMatically.equals("1")) {
                if (hardwareNam.equals("晾衣架") && hardType.equals("晾衣架")) {
                    DeviceUtils.starharwerNew(mHardware, mContext, true);
                    return;
                }
                dialogKaiGuanIR = new DialogKaiGuan_for_secen_IR(mContext);
                dialogKaiGuanIR.setdata(mHardware);
                // The IR dialog yields a Home. Its HomeName becomes the description and its State
                // the command code. Both are wrapped in a DHardwareTiming so AddTaskModelList
                // fills dScene the same way as on the RF path.
                dialogKaiGuanIR.setonItemClickListener((view, obj, postion) -> {
                    Home home = (Home) obj;
                    DHardwareTiming h = new DHardwareTiming();
                    h.setTimingTimeCommandDescribe(home.HomeName);
                    h.setTimingTimeCommandCode(home.State);
                    AddTaskModelList(h, mHardware);
                });
                dialogKaiGuanIR.showDialog();
                return;
            }
        }


        // DeviceUtils decides from the type alone whether the RF dialog applies. That dialog
        // already yields DHardwareTiming items, so they go to AddTaskModelList unchanged.
        boolean isdiy = DeviceUtils.getTask_Secen_DiyRf(hardType);
        if (isdiy) {
            dialogKaiGuanRF = new DialogKaiGuan_for_secen_RF(mContext);
            dialogKaiGuanRF.setdata(mHardware);
            dialogKaiGuanRF.setonItemClickListener((view, obj, postion) -> {
                AddTaskModelList((DHardwareTiming) obj, mHardware);
            });
            dialogKaiGuanRF.showDialog();
            return;
        }
        // Next, DeviceUtils decides from type and name whether starharwerNew is used instead of a
        // dialog.
        boolean is_new_d = DeviceUtils.getTask_Secen_gonew(hardType, hardwareNam);
        if (is_new_d) {
            DeviceUtils.starharwerNew(mHardware, mContext, true);
            return;
        }

        // Here dScene is filled inside the click callback, after the choice. The generic branch
        // below fills most of it before the dialog opens.
        boolean istoDo = DeviceUtils.HardwerSpChoice(mHardware);
        if (istoDo) {
            dialogYuba_for_secen = new DialogYuba_for_secen(mContext);
            dialogYuba_for_secen.setdata(mHardware);
            dialogYuba_for_secen.setonItemClickListener((view, obj, postion) -> {
                // dScene may be absent on first use, so it is created lazily. An existing one is
                // reused and its fields overwritten.
                if (mHardware.dScene == null) {
                    mHardware.dScene = new DScene();
                }
                mHardware.dScene.setmS_name(StringUtils.StringFormatRoomName(mHardware));
                mHardware.dScene.setS_id(mHardware.getHardwareId());
                // Only the sub-socket name uses the bound host id as host; any other device in
                // this branch is its own host.
                if (hardwareNam.equals("智能子插座")) {
                    mHardware.dScene.setS_hostId(mHardware.getHardwareBindHostId());
                } else {
                    mHardware.dScene.setS_hostId(mHardware.getHardwareId());
                }
                // With type "智能" and no IR key id, SetPost chooses hard type 12 or 2 instead of
                // the sub-id, audio or plain branches.
                mHardware.dScene.setmS_type("智能");
                Home homes = (Home) obj;
                mHardware.dScene.setS_describe(homes.HomeName);
                mHardware.dScene.setS_code(homes.State);
                SetPost(mHardware);
            });
            dialogYuba_for_secen.showDialog();
            return;
        } else if (hardwareNam.equals("rgb_light") && hardType.equals("智能灯带")) {
            // The app-wide is_addsecen_time flag is raised before handing over the strip; nothing
            // here clears it again.
            DemoApp.getInstance().is_addsecen_time = true;
            DeviceUtils.starharwerNew(mHardware, mContext, true);
            return;
        } else if (hardType.equals("智能语音面板") && hardwareNam.equals("switch")) {
            showVoicePadDialog(mHardware);
        } else {

            dialogKaiGuan_for_secen = new DialogKaiGuan_for_secen(mContext);
            // Generic fallback: the on/off dialog with its TCP time option enabled.
            dialogKaiGuan_for_secen.SetShowTcpTime(true);
            String hardwareName = mHardware.getHardwareName();

            // The times option is offered only when name and type are both "灯", or both "开关".
            if (hardwareName.equals("灯")) {
                if (mHardware.getHardwareType().equals("灯")) {
                    dialogKaiGuan_for_secen.SetTimesShow(true);
                }
            }

            if (hardwareName.equals("开关")) {
                if (mHardware.getHardwareType().equals("开关")) {
                    dialogKaiGuan_for_secen.SetTimesShow(true);
                }
            }

            // Name, id and host id are fixed before the dialog opens. Only the description, code
            // and time count come from the click.
            if (mHardware.dScene == null) {
                mHardware.dScene = new DScene();
            }
            mHardware.dScene.setmS_name(StringUtils.StringFormatRoomName(mHardware));
            mHardware.dScene.setS_id(mHardware.getHardwareId());
            // Sub-socket, sub-switch and any name containing the sub-curtain text use the bound
            // host and the "智能" type. Names containing "master" use their own id, and all others
            // use the bound host.
            if (hardwareName.equals("智能子插座")
                    || hardwareName.equals("智能子开关")
                    || hardwareName.contains("智能子窗帘")) {
                mHardware.dScene.setS_hostId(mHardware.getHardwareBindHostId());
                mHardware.dScene.setmS_type("智能");
            } else if (hardwareName.equals("二代子开关")) {
                mHardware.dScene.setS_hostId(mHardware.getHardwareMasterId());
                mHardware.dScene.setmS_subid(mHardware.getHardwareBindHostId());
            } else if (hardwareName.contains("master")) {
                mHardware.dScene.setS_hostId(mHardware.getHardwareId());
                mHardware.dScene.setS_hostId(mHardware.getHardwareId());
            } else {
                mHardware.dScene.setS_hostId(mHardware.getHardwareBindHostId());
            }
            dialogKaiGuan_for_secen.setdata(mHardware);

            // The click re-checks dScene before writing the chosen Home's name as description and
            // its State as code.
            dialogKaiGuan_for_secen.setonItemClickListener((view, obj, postion) -> {
                Home homes = (Home) obj;
                if (mHardware.dScene == null) {
                    mHardware.dScene = new DScene();
                }
                mHardware.dScene.setS_describe(homes.HomeName);
                mHardware.dScene.setS_code(homes.State);
                // When the dialog reports a time text, its count is stored for SetPost's
                // plain-device time and the text is appended to the description. For example,
                // HomeName "On" with tiames "10s" gives "On(10s)".
                if (AtyUtils.isStringNotEmpty(homes.tiames)) {
                    mHardware.dScene.timscount = homes.timescount;
                    mHardware.dScene.setS_describe(homes.HomeName + "(" + homes.tiames + ")");
                }
                SetPost(mHardware);
            });
            dialogKaiGuan_for_secen.showDialog();
            return;
        }
    }


    /**
     * Converts the dScene filled by a caller into addtaskModel and picks its hard type code;
     * mHardware.dScene must be non-null. An IR key id or an air-conditioner type gives 1, or 2 for
     * central AC. Otherwise type "智能" gives 12 for new hardware or 2 for legacy, a sub id gives 3,
     * an audio id gives 8, and anything else gives 0.
     */
    public void SetPost(MHardware mHardware) {
        //构建任务模型
        addtaskModel = new TaskModel();

        addtaskModel.setHardwareId(mHardware.dScene.getS_id());
        addtaskModel.setHostId(mHardware.dScene.getS_hostId());
        addtaskModel.setCommandCode(mHardware.dScene.getS_code());
        addtaskModel.setTCCustomText(mHardware.dScene.getS_describe());
        // The command description is the room-formatted name plus the action text. The screen
        // description joins room, nickname and action text directly.
        addtaskModel.setCommandDescribe(mHardware.dScene.getmS_name() + mHardware.dScene.getS_describe());

        addtaskModel.setScreenCommandDescribe(mHardware.getHardwareRoom() + mHardware.getHardwareNickname()
                + mHardware.dScene.getS_describe());

        addtaskModel.setHardwareType(mHardware.getHardwareType());
        addtaskModel.setHardwareName(mHardware.getHardwareName());
        // The first branch needs an empty IR key id and none of the three air-conditioner types.
        // Failing either condition sends control to the IR branch at the end.
        if (!AtyUtils.isStringNotEmpty(mHardware.dScene.getmS_keyid())
                && !mHardware.getHardwareType().equals("红外空调")
                && !mHardware.getHardwareType().equals("红外自定义空调")
                && !mHardware.getHardwareType().equals("中央空调")
        ) {
            if (AtyUtils.isStringNotEmpty(mHardware.dScene.getmS_type())
                    && mHardware.dScene.getmS_type().equals("智能")) {
                if (mHardware.isNewHardware()) {
                    addtaskModel.setHardType("12");
                    //新版本的
                    addtaskModel.setCommandCode(mHardware.dScene.getS_code());
                } else {
                    //智能联动
                    addtaskModel.setHardType("2");
                    if (mHardware.getHardwareName().equals("rgb_light")
                            && mHardware.getHardwareType().equals("智能灯带")) {
                        addtaskModel.setCommandCode(mHardware.dScene.getS_code());
                    } else {
                        // Legacy smart linkage prefixes the host id, so host "A1" and code "3"
                        // give "A1-3"; the RGB strip keeps the bare code.
                        addtaskModel.setCommandCode(mHardware.dScene.getS_hostId() + "-" + mHardware.dScene.getS_code());
                    }

                }
            } else {
                //有子集id
                if (AtyUtils.isStringNotEmpty(mHardware.dScene.getmS_subid())) {
                    // A sub id becomes the lock id, while the command code stays as chosen.
                    addtaskModel.setHardType("3");
                    addtaskModel.setLockId(mHardware.dScene.getmS_subid());
                    addtaskModel.setCommandCode(mHardware.dScene.getS_code());
                } else {
                    if (AtyUtils.isStringNotEmpty(mHardware.dScene.getmS_audioId())) {
                        addtaskModel.setHardType("8");
                        if (AtyUtils.isStringNotEmpty(mHardware.dScene.getS_code())) {
                            // Every "audioId," substring is removed, so "audioId,12" becomes "12".
                            // Codes without it, and empty codes, pass through unchanged.
                            if (mHardware.dScene.getS_code().contains("audioId,")) {
                                String replace = mHardware.dScene.getS_code().replace("audioId,", "");
                                addtaskModel.setCommandCode(replace);
                            } else {
                                addtaskModel.setCommandCode(mHardware.dScene.getS_code());
                            }
                        } else {
                            addtaskModel.setCommandCode(mHardware.dScene.getS_code());
                        }
                    } else {
                        //普通设备
                        addtaskModel.setHardType("0");
                        // Only a positive count sets the time. Otherwise it stays unset, and
                        // Triggered_condition later writes "0000".
                        if (mHardware.dScene.timscount > 0) {
                            addtaskModel.setTime(mHardware.dScene.timscount + "");
                        }
                    }
                }
            }

        } else {
            // Hard type 1 is overridden to 2 for central AC, and the key id is copied whether or
            // not it is empty.
            addtaskModel.setHardType("1");
            if (mHardware.getHardwareType().equals("中央空调")) {
                addtaskModel.setHardType("2");
            }
            addtaskModel.setIRKeyId(mHardware.dScene.getmS_keyid());
        }
        // The model is published right away; nothing here checks that a code or host was chosen.
        Triggered_condition();
    }


    /**
     * 通过事件发布任务模型，刷新任务列表
     */
    public void Triggered_condition() {
        // A fresh model is built from addtaskModel, so the posted object is separate from the
        // shared field that the next SetPost or addTaskModel replaces. addtaskModel must already
        // be built when this runs.
        TaskModel model = new TaskModel();
        model.setHardwareId(addtaskModel.getHardwareId());
        // An empty host id and an empty time both default to the literal "0000".
        if (AtyUtils.isStringNotEmpty(addtaskModel.getHostId())) {
            model.setHostId(addtaskModel.getHostId());
        } else {
            model.setHostId("0000");
        }
        // The hard type chosen earlier is sent as the task type.
        model.setTaskType(addtaskModel.getHardType());
        model.setCommandCode(addtaskModel.getCommandCode());
        model.setTCCustomText(addtaskModel.getTCCustomText());

        model.setCommandDescribe(addtaskModel.getCommandDescribe());
        if (AtyUtils.isStringNotEmpty(addtaskModel.getTime())) {
            model.setTime(addtaskModel.getTime());
        } else {
            model.setTime("0000");
        }
        // The home id comes from the app's current home, which must be set on DemoApp before
        // publishing.
        model.setHomeId(DemoApp.getInstance().home.HomeId);
        model.setLockId(addtaskModel.getLockId());
        model.setHardwareName(addtaskModel.getHardwareName());
        model.setHardwareType(addtaskModel.getHardwareType());
        model.setScreenCommandDescribe(addtaskModel.getScreenCommandDescribe());
        // Subscribers match on the "fresh_task_list_do" tag to receive the model.
        EventBus.getDefault().post(new MessageEvent("fresh_task_list_do", model));

    }

    /**
     * 添加任务模型
     */
    public void AddTaskModelList(DHardwareTiming sDHardwareTiming, MHardware mHardware) {

        // Fills dScene from a timing entry chosen in the IR or RF dialog. Key id, audio id and
        // type are all overwritten here, so those three never carry over from an earlier choice.
        if (mHardware.dScene == null) {
            mHardware.dScene = new DScene();
        }
        mHardware.dScene.setmS_name(StringUtils.StringFormatRoomName(mHardware));
        mHardware.dScene.setS_id(mHardware.getHardwareId());
        // The bound host id is used when AtyUtils.isStringNotEmpty accepts it; otherwise the device's
        // own id serves as host.
        if (AtyUtils.isStringNotEmpty(mHardware.getHardwareBindHostId())) {
            mHardware.dScene.setS_hostId(mHardware.getHardwareBindHostId());
        } else {
            mHardware.dScene.setS_hostId(mHardware.getHardwareId());
        }
        // Description and code come from the timing. A non-empty key id sends SetPost to its IR
        // branch, and a non-empty audio id can lead to hard type 8.
        mHardware.dScene.setS_describe(sDHardwareTiming.getTimingTimeCommandDescribe());
        mHardware.dScene.setS_code(sDHardwareTiming.getTimingTimeCommandCode());
        mHardware.dScene.setmS_keyid(sDHardwareTiming.getTimingTimeKeyId());
        mHardware.dScene.setmS_audioId(sDHardwareTiming.getAudioId());
        // mS_type takes the timing's type, and is cleared when the timing has none.
        if (AtyUtils.isStringNotEmpty(sDHardwareTiming.getType())) {
            mHardware.dScene.setmS_type(sDHardwareTiming.getType());
        } else {
            mHardware.dScene.setmS_type(null);
        }
        SetPost(mHardware);
    }

    /**
     * 语音面板开关
     */
    public void showVoicePadDialog(MHardware mHardware) {
        // A new dialog is built on every call, so its listener closes over this hardware.
        dialogOpenCloseAirVoicePad = null;
        dialogOpenCloseAirVoicePad = new DialogOpen_CloseAction(mContext);
        dialogOpenCloseAirVoicePad.setVoicePadData(mHardware);
        dialogOpenCloseAirVoicePad.setonItemClickListener((view, obj, postion) -> {
            ActionModel actionModel = (ActionModel) obj;
            // The command code is built inline: for example, id "H9" and action 1 give
            // "H9-aironoff-1". The describe text serves as both custom and command text, with hard
            // type 2.
            String str = String.format("%s-aironoff-%s", mHardware.getHardwareId(),
                    actionModel.getAction());
            addTaskModel(mHardware, str, actionModel.getDescribe(), actionModel.getDescribe(), "2");
        });
        dialogOpenCloseAirVoicePad.showDialog();
    }

    /**
     * Stores the task being edited. It is only passed on as the "TaskModel" extra when a word
     * screen starts, and may still be null then.
     */
    public void setChangeTaskModel(TaskModel obj) {
        taskModel = obj;
    }

    /**
     * Builds addtaskModel from an already encoded command, bypassing dScene, then publishes it.
     * The host is the bound host id when non-empty, else the device id.
     */
    public void addTaskModel(MHardware mHardware, String task_sencenCode, String TCCustomText, String Describe, String HardType) {
        //构建任务模型
        addtaskModel = new TaskModel();
        addtaskModel.setHardwareId(mHardware.getHardwareId());
        addtaskModel.setHostId(AtyUtils.isStringNotEmpty(mHardware.getHardwareBindHostId())
                ? mHardware.getHardwareBindHostId() : mHardware.getHardwareId());
        addtaskModel.setCommandCode(task_sencenCode);
        addtaskModel.setTCCustomText(TCCustomText);
        // Describe feeds the command description after the room-formatted name. TCCustomText feeds
        // both the custom text and the screen description.
        addtaskModel.setCommandDescribe(StringUtils.StringFormatRoomName(mHardware) + Describe);
        addtaskModel.setScreenCommandDescribe(mHardware.getHardwareRoom() + mHardware.getHardwareNickname()
                + TCCustomText);
        addtaskModel.setHardType(HardType);
        addtaskModel.setHardwareName(mHardware.getHardwareName());
        addtaskModel.setHardwareType(mHardware.getHardwareType());
        Triggered_condition();
    }

    /**
     * Shows the Pds panel's action menu. Two items open a word screen, one opens the music dialog,
     * and one opens an on/off dialog for a child device the menu reports.
     */
    public void showPasTaskAction(MHardware mHardware) {
        dialogPdsTaskAction = null;
        dialogPdsTaskAction = new DialogPdsTaskAction(mContext);
        dialogPdsTaskAction.setVoicePadData(mHardware);
        dialogPdsTaskAction.setOnItemClicke(new OnPadsMusicActionItemClicke() {

            @Override
            public void OnSetWords(View v, int postion, ActionModel obj) {
                // The hardware and the stored taskModel travel as extras; no task is published
                // from here.
                ActivityControlUtils.startActivity(new Intent(mContext, SmartBroadcastWord.class)
                        .putExtra("data", mHardware)
                        .putExtra("TaskModel", taskModel));
            }

            @Override
            public void OnMusic(View v, int postion, ActionModel obj) {
                addMusicAction(mHardware);
            }

            @Override
            public void OnDiyWordsCount(View v, int postion, ActionModel obj) {
                ActivityControlUtils.startActivity(new Intent(mContext, SmartReplaceSayWord.class)
                        .putExtra("data", mHardware)
                        .putExtra("TaskModel", taskModel));
            }

            @Override
            public void OnMusicChildHarder(View v, int postion, MHardware childMHardware) {
                dialogOpen_closeAction = null;
                dialogOpen_closeAction = new DialogOpen_CloseAction(mContext);
                dialogOpen_closeAction.setShowTime(true);
                dialogOpen_closeAction.setonItemClickListener((view, obj, position) -> {
                    ActionModel actionModel = (ActionModel) obj;
                    // The label is R.string.is_text filled with the child's room and nickname. A
                    // delayed-close action appends the yanshi string and the position, converted
                    // by AtyUtils.change, in parentheses.
                    String format = mContext.getString(R.string.is_text);
                    String s = String.format(format,
                            childMHardware.getHardwareRoom(),
                            childMHardware.getHardwareNickname());

                    actionModel.setDescribe(actionModel.lampAttribute.equals(
                            LampAttribute.delayCloseTime) ? s + mContext.getString(R.string.yanshi) + "("
                            + AtyUtils.change(position) + ")" : s);

                    // The position doubles as the delay time passed on, and the task is built for
                    // the child device, not the panel.
                    setMqttChildCode(actionModel, childMHardware, position);
                });

                // Data is loaded only after the listener is attached, and then the dialog is
                // shown. The shared dialogOpen_closeAction field now holds this child's dialog.
                dialogOpen_closeAction.setdata(childMHardware);
                dialogOpen_closeAction.showDialog();
            }
        });

        dialogPdsTaskAction.showDialog();
    }

    /**
     * Shows the panel's music action dialog. Both callbacks publish hard type 12 tasks addressed
     * by the panel's hardware id.
     */
    public void addMusicAction(MHardware mHardware) {
        // The dialog is rebuilt on every call, so its listeners use the hardware given at this
        // call.
        dialogPadsMusicAction = null;
        if (dialogPadsMusicAction == null) {
            dialogPadsMusicAction = new DialogPadsMusicAction(mContext);
            dialogPadsMusicAction.setVoicePadData(mHardware);
            dialogPadsMusicAction.setOnItemClicke(
                    new OnPadsMusicActionItemClicke() {

                        @Override
                        public void OnSetOrder(View v, int postion, ActionModel obj) {
                            super.OnSetOrder(v, postion, obj);
                            // The skill list is read from MMKV as JSON on each click. The action
                            // value is used as a list index, so it must lie within the stored
                            // list.
                            String padsMusicSkill = MyMMKV.getString("padsMusicSkill");
                            ArrayList<PadsMusicSkillBean> padsMusicSkillBeans = JsonUtils.parseJson(padsMusicSkill, PadsMusicSkillBean.class);
                            PadsMusicSkillBean skillBean = padsMusicSkillBeans.get(obj.getAction());
                            // MqttHardwareUtils wraps the skill's order into the panel's order
                            // JSON, which becomes the command code.
                            String padsOrderJson = MqttHardwareUtils.getPadsOrderJson(mHardware.getHardwareId(),
                                    skillBean.getSkillOrder());
                            addTaskModel(mHardware, padsOrderJson, obj.getDescribe(), obj.getDescribe(),
                                    "12");
                        }

                        @Override
                        public void OnPaly(View v, int postion, ActionModel obj) {
                            super.OnPaly(v, postion, obj);
                            // Builds a nested map of player to {state: action}, using the
                            // attribute names from PadSAttribute.
                            Map<String, Object> datas = new HashMap<>();
                            HashMap<String, Object> params = new HashMap<>();
                            params.put(PadSAttribute.state.getAttribute(), obj.getAction());
                            JSONObject data2 = new JSONObject(params);
                            datas.put(PadSAttribute.player.getAttribute(), data2);
                            // The map is wrapped with the music intent name from LampIntentName
                            // before being encoded.
                            JSONObject objectMap = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(
                                    LampIntentName.音乐.getIntentNameValues(), datas);
                            // The wrapped attributes are encoded for this hardware id into the
                            // task command code.
                            String task_SencenCode = MQTTSendCodeUtils.
                                    getInstance().getTask_SencenCode(mHardware.getHardwareId(), objectMap);
                            addTaskModel(mHardware, task_SencenCode, obj.getDescribe(), obj.getDescribe(),
                                    "12");
                        }
                    });
        }
        dialogPadsMusicAction.showDialog();
    }

    /**
     * Only builds the dialog, with time display, and its listener. The caller must call setdata
     * and showDialog on dialogOpen_closeAction afterwards.
     */
    public void showMqttDialog(MHardware mHardware) {
        dialogOpen_closeAction = null;
        dialogOpen_closeAction = new DialogOpen_CloseAction(mContext);
        dialogOpen_closeAction.setShowTime(true);
        // A choice is encoded for the same hardware, with the list position passed as the time.
        dialogOpen_closeAction.setonItemClickListener((view, obj, position) -> {
            ActionModel actionModel = (ActionModel) obj;
            setMqttChildCode(actionModel, mHardware, position);
        });
    }

    /**
     * Encodes a child device action over its bound host and device way. powerState sets the open
     * state from the action value; every other attribute is treated as a delayed open, with times
     * as the delay.
     */
    public void setMqttChildCode(ActionModel actionModel, MHardware mHardware, int times) {
        if (actionModel.lampAttribute.equals(LampAttribute.powerState)) {
            //开关
            JSONObject osObject = BTCodeUtils.getInstance().
                    setOpenStat(mHardware.getHardwareBindHostId(), mHardware.getDeviceWay(),
                            actionModel.getAction());
            // The payload is wrapped by MQTTSendManager, serialised by JsonUtils and turned into a
            // task code addressed by the bound host id. addTaskModel still records the device id
            // as hardware id.
            String task_sencenCode = MQTTSendCodeUtils.getInstance().
                    getTask_SencenCode(mHardware.getHardwareBindHostId(), JsonUtils.createJson(MQTTSendManager.getInstance().getSendMqttData(osObject)));
            LogUtil.i(mHardware.getHardwareBindHostId());
            LogUtil.i(task_sencenCode);
            addTaskModel(mHardware, task_sencenCode, actionModel.getDescribe(),
                    actionModel.getDescribe(), "12");
        } else {
            //倒计时
            JSONObject paramsJson = BTCodeUtils.getInstance().setLateOpenTime(mHardware.getHardwareBindHostId(),
                    mHardware.getDeviceWay(), times);
            // Same wrapping and addressing as the power branch, applied to the delay payload.
            String task_sencenCode = MQTTSendCodeUtils.getInstance().
                    getTask_SencenCode(mHardware.getHardwareBindHostId(),
                            JsonUtils.createJson(MQTTSendManager.getInstance().getSendMqttData(paramsJson)));
            LogUtil.i(mHardware.getHardwareBindHostId());
            LogUtil.i(task_sencenCode);
            // Both branches publish with hard type 12 and reuse the action's describe text for
            // custom and command text.
            addTaskModel(mHardware, task_sencenCode, actionModel.getDescribe(), actionModel.getDescribe(),
                    "12");
        }
    }
}
