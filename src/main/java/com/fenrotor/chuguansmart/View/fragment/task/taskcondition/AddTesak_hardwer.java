/*
 * Lets the user pick an action on one device, and optionally a start–end time window, as a task
 * condition, then posts the result to the task editor. handleIntent reads the device and an
 * optional task being edited, and config pre-fills the labels from that task. A tap on conl_if
 * picks a dialog or page based on the device kind. Each choice writes a command code and hard type
 * into the shared draft addtaskModel and shows a label in iv_action. Results come back through
 * dialog callbacks, onActivityResult or EventBus events. bindIsBool then copies the draft into a
 * fresh TaskModel, posts it and closes back to Add_taskTwo.
 */
package com.fenrotor.chuguansmart.View.fragment.task.taskcondition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.db.DeAttributeBean;
import cn.telnelix.db.DeAttributeDataUtils;
import cn.telnelix.dialog.action.DialogLampWYTaskeAction;
import cn.telnelix.dialog.action.DialogOpen_CloseAction;
import cn.telnelix.model.ActionModel;
import cn.telnelix.ui.musipad.DiyBroadcastWordActivity;
import cn.telnelix.utils.MHardwareListUtils;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.Add_taskTwo;
import com.fenrotor.chuguansmart.View.fragment.task.ChoseStar_end_time;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.StringUtils;
import com.fenrotor.chuguansmart.util.dialog.secen.DialogCurtain_for_secen;
import com.fenrotor.chuguansmart.util.dialog.secen.DialogKaiGuan_for_secen;
import com.fenrotor.chuguansmart.util.dialog.secen.DialogKaiGuan_for_secen_IR;
import com.fenrotor.chuguansmart.util.dialog.secen.DialogKaiGuan_for_secen_RF;
import com.fenrotor.chuguansmart.util.dialog.secen.DialogYuba_for_secen;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class AddTesak_hardwer extends BaseActivity {
    private LinearLayout ll1, ll2;
    private ImageView iv_chose, iv_chose1;
    private ImageView iv_logo;
    private TextView iv_name;
    private TextView iv_room;
    private TextView tv_time;
    /**
     * A pair of "00:00" means no time window (the first option, ll1). ll1 and a "chose_taske_time"
     * event with both "00:00" reset to it, and config also treats a "0000" pair as this case.
     */
    private String StartTime = "00:00", EndTime = "00:00";
    /**
     * Copied from an edited task in config and passed unchanged into the posted task; nothing else
     * here changes it.
     */
    private String RepeatType = "每天";
    private ConstraintLayout conl_if;
    private TextView iv_action;
    private MHardware mHardware;
    /**
     * Non-null only when the intent carried a "TaskModel" extra, which means an existing condition
     * is being edited.
     */
    private TaskModel ChangetaskModel;
    /**
     * Working draft shared by every picker. conl_if creates it lazily, but showDialog,
     * showMqttChildLampDialog, showManipulatorDialog and onActivityResult replace it with a new
     * object, which drops any lock id, host id or IR key id set earlier. bindIsBool needs it
     * non-null with a non-empty command code.
     */
    private TaskModel addtaskModel;
    private DialogKaiGuan_for_secen_IR dialogKaiGuanIR;
    private DialogKaiGuan_for_secen_RF dialogKaiGuanRF;
    /**
     * Created once and reused across taps, unlike the other dialogs, which are rebuilt on each
     * tap.
     */
    private DialogKaiGuan_for_secen dialogKaiGuan_for_secen;
    private DialogYuba_for_secen dialogYuba_for_secen;
    private DialogCurtain_for_secen dialogCurtain_for_secen;

    private DialogLampWYTaskeAction dialogLampWYTaskeAction;

    @Override
    protected void handleIntent(Intent intent) {
        // Both extras are serializable. "data" is required, while "TaskModel" is present only when
        // editing.
        ChangetaskModel = (TaskModel) intent.getSerializableExtra("TaskModel");
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // Without a device the screen has nothing to configure, so it is closed at once.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_addtesak_hardwer);
        ll1 = findViewById(R.id.ll1);
        ll2 = findViewById(R.id.ll2);
        iv_chose = findViewById(R.id.iv_chose);
        iv_chose1 = findViewById(R.id.iv_chose1);
        iv_logo = findViewById(R.id.iv_logo);
        iv_name = findViewById(R.id.iv_name);
        iv_room = findViewById(R.id.iv_room);
        tv_time = findViewById(R.id.tv_time);
        conl_if = findViewById(R.id.conl_if);
        iv_action = findViewById(R.id.iv_action);
    }

    @Override
    protected void config() {
        // The title bar may be absent. When it is present, its right-hand "complete" text runs
        // bindIsBool, and ForbadClick filters fast double taps so the task is not posted twice.
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(mHardware.getHardwareNickname());
            mTitleBuilder.setRightv(getString(R.string.complete_txt));
            mTitleBuilder.setRightvcolor(ContextCompat.getColor(mContext, R.color.themeColor));
            mTitleBuilder.setRightTextOnClickListener(view ->
            {
                if (!ForbadClick.isFastDoubleClick(view)) {
                    bindIsBool();
                }
            });
        }

        iv_name.setText(mHardware.getHardwareNickname());
        iv_room.setText(mHardware.getHardwareRoom());
        MHardwareListUtils.SetDeviceImg(mHardware, iv_logo);

        // In edit mode addtaskModel refers to the same object as ChangetaskModel, so later picker
        // writes that keep the draft change the edited task's fields directly.
        if (ChangetaskModel != null) {
            addtaskModel = ChangetaskModel;
            StartTime = addtaskModel.getStartTime();
            EndTime = addtaskModel.getEndTime();
            RepeatType = addtaskModel.getRepeatType();
            String commandDescribe = ChangetaskModel.getCommandDescribe();
            // The label comes from the stored custom text or from the stripped description.
            // AtyUtils.isStringNotEmpty's result picks which.
            if (AtyUtils.isStringNotEmpty(ChangetaskModel.getTCCustomText())) {
                iv_action.setText(ChangetaskModel.getTCCustomText());
            } else {
                // Strips decoration around the action. For example, "(Hall的Lamp)on" with nickname
                // "Lamp" and room "Hall" becomes "Hall的Lampon", then "Hall的on", then "的on", and
                // finally "on".
                String str = commandDescribe.replace("(", "").replace(")", "")
                        .replace(mHardware.getHardwareNickname(), "").replace(mHardware.getHardwareRoom(), "").replace("的", "");
                iv_action.setText(str);
            }
            // The first option is marked when both times are "00:00" or both are "0000". Any other
            // pair marks the second option and shows "start-end", for example "08:00-18:00".
            if (StartTime.equals("00:00") && EndTime.equals("00:00")) {
                iv_chose.setImageResource(R.mipmap.pic_chose);
                iv_chose1.setImageResource(R.mipmap.pic_nochose);
            } else if (StartTime.equals("0000") && EndTime.equals("0000")) {
                iv_chose.setImageResource(R.mipmap.pic_chose);
                iv_chose1.setImageResource(R.mipmap.pic_nochose);
            } else {
                iv_chose1.setImageResource(R.mipmap.pic_chose);
                iv_chose.setImageResource(R.mipmap.pic_nochose);
                tv_time.setText(StartTime + "-" + EndTime);
            }
        }
    }

    @Override
    protected void setListener() {
        ll1.setOnClickListener(this);
        ll2.setOnClickListener(this);
        // Routes the tap by device kind. New-protocol devices go by model enum. Older devices go
        // by the isAuto flag and then by hardware name and type. Each route ends by filling the
        // draft through a callback, an activity result or an event.
        conl_if.setOnClickListener(view -> {
            String hardwareType = mHardware.getHardwareType();
            String hardwareName = mHardware.getHardwareName();
            // Keeps an existing draft, including an edited task, and only stamps the device id, so
            // fields from earlier picks survive until a picker replaces the draft.
            if (addtaskModel == null) {
                addtaskModel = new TaskModel();
            }
            addtaskModel.setHardwareId(mHardware.getHardwareId());
            String isAuto = mHardware.getIsAuto();
            // New-protocol devices are resolved only through the model name. The return skips all
            // the older-device branches below, and a model not listed in the switch leaves the tap
            // with no effect.
            if (mHardware.isNewHardware()) {
                String attributeName = mHardware.getHardwareModel();
                if (AtyUtils.isStringNotEmpty(attributeName)) {
                    MqttModelFullName modelType = MqttModelFullName.valueOfName(attributeName);
                    switch (modelType) {
                        // Pads child lamps and switches use the open/close dialog with hard type
                        // "20".
                        case MQPadsChildLamp:
                        case MQPadsChildSwitch:
                            showMqttChildLampDialog(mHardware, "20");
                            break;
                        // These models pick their command on BtTaskDeviceCodeActivity, opened with
                        // request code 1353. The chosen model comes back through onActivityResult.
                        case MQChildLamp:
                        case MQChildSwitch:
                        case MQCOLORLIGHT1G:
                        case MQLightWyN1g:
                        case MQBTLIGHT1G:
                        case MQBtChildLamp:
                        case MQBtChildSwitch:
                        case MQBTCOLORLIGHT1G:
                            setRegister();
                            break;
                        // Uses the lamp action dialog, whose selection replaces the draft with
                        // hard type "20".
                        case MQLightWy1g:
                            showDialog(mHardware);
                            break;
                        case MQManipulator1g:
                            showManipulatorDialog();
                            break;
                        // Curtain models use BtTaskCurationCodeActivity under the same request
                        // code 1353, so onActivityResult handles both the same way.
                        case MQBTCURTAING:
                        case MQCURTAING:
                            setRegisterCuration();
                            break;
                        // Hard type "21" is set before the draft is handed to
                        // DiyBroadcastWordActivity. That page is started without a result code, so
                        // nothing in onActivityResult handles it.
                        case MQPds1g:
                            addtaskModel.setHardType("21");
                            ActivityControlUtils.startActivity(new Intent(mContext, DiyBroadcastWordActivity.class).
                                    putExtra("data", mHardware).putExtra("TaskModel", addtaskModel));
                            break;
                    }
                }
                return;
            }
            // isAuto equal to "1" selects the auto-device path. One name/type pair opens the
            // device page with hard type "0" set now, because AddTask, fed later by an
            // "ir_add_time_linkge" event, never sets the hard type.
            if (AtyUtils.isStringNotEmpty(isAuto) && isAuto.equals("1")) {
                if (hardwareName.equals("晾衣架") && hardwareType.equals("晾衣架")) {
                    addtaskModel.setHardType("0");
                    DeviceUtils.starharwerNew(mHardware, mContext, true);
                } else {
                    dialogKaiGuanIR = new DialogKaiGuan_for_secen_IR(mContext);
                    dialogKaiGuanIR.setdata(mHardware);
                    // The IR dialog returns a Home. Its HomeName becomes the description and its
                    // State the command code, wrapped in a DHardwareTiming so AddTask can fill the
                    // draft the same way the RF and event paths do.
                    dialogKaiGuanIR.setonItemClickListener((view1, obj, position) -> {
                        addtaskModel.setHardType("0");
                        Home home = (Home) obj;
                        DHardwareTiming sDHardwareTiming = new DHardwareTiming();
                        sDHardwareTiming.setTimingTimeCommandDescribe(home.HomeName);
                        sDHardwareTiming.setTimingTimeCommandCode(home.State);
                        AddTask(sDHardwareTiming);
                    });
                    dialogKaiGuanIR.showDialog();
                }
            } else {
                if (hardwareName.equals("智能子窗帘")) {
                    dialogCurtain_for_secen = new DialogCurtain_for_secen(mContext);
                    dialogCurtain_for_secen.setdata(mHardware);
                    // The curtain dialog stores the plain State as the command, with hard type
                    // "2", and does not go through AddTask.
                    dialogCurtain_for_secen.setonItemClickListener((view1, obj, position) -> {
                        Home home = (Home) obj;
                        addtaskModel.setHardType("2");
                        addtaskModel.setCommandCode(home.State);
                        addtaskModel.setCommandDescribe(home.HomeName);
                        iv_action.setText(home.HomeName);
                    });
                    dialogCurtain_for_secen.showDialog();
                } else if (DeviceUtils.getTask_Secen_DiyRf(hardwareType)) {
                    dialogKaiGuanRF = new DialogKaiGuan_for_secen_RF(mContext);
                    dialogKaiGuanRF.setdata(mHardware);
                    dialogKaiGuanRF.setonItemClickListener((view1, obj, position) -> {
                        addtaskModel.setHardType("1");
                        DHardwareTiming sDHardwareTiming = (DHardwareTiming) obj;
                        AddTask(sDHardwareTiming);
                    });
                    dialogKaiGuanRF.showDialog();
                } else if (DeviceUtils.getTask_Secen_gonew(hardwareType, hardwareName)) {
                    DeviceUtils.starharwerNew(mHardware, mContext, true);
                    DemoApp.getInstance().is_task = true;
                    if (hardwareName.equals("智能子窗帘") || hardwareName.equals("智能子晾衣架") ||
                            hardwareType.equals("智能空调控制器") || hardwareName.equals("智能子中央空调")) {
                        addtaskModel.setHardType("2");
                    } else {
                        addtaskModel.setHardType("1");
                    }
                } else if (hardwareName.equals("yuba") && hardwareType.equals("智能浴霸开关")) {
                    dialogYuba_for_secen = new DialogYuba_for_secen(mContext);
                    dialogYuba_for_secen.setdata(mHardware);
                    // The command has the form "<hardwareId>-<State>". For example, id "D7" and
                    // State "on" give "D7-on", with hard type "2".
                    dialogYuba_for_secen.setonItemClickListener((view1, obj, position) -> {
                        Home home = (Home) obj;
                        addtaskModel.setHardType("2");
                        if (hardwareName.equals("智能子插座") && hardwareType.equals("插座")) {
                            addtaskModel.setCommandCode(mHardware.getHardwareBindHostId() + "-" + home.State);
                        } else {
                            addtaskModel.setCommandCode(mHardware.getHardwareId() + "-" + home.State);
                        }
                        addtaskModel.setCommandDescribe(home.HomeName);
                        iv_action.setText(home.HomeName);
                    });
                    dialogYuba_for_secen.showDialog();
                } else if (hardwareName.equals("rgb_light") && hardwareType.equals("智能灯带")) {
                    if (dialogKaiGuan_for_secen == null) {
                        dialogKaiGuan_for_secen = new DialogKaiGuan_for_secen(mContext);
                    }
                    dialogKaiGuan_for_secen.setdata(mHardware);
                    // Reuses the cached dialog but installs a new listener on each tap. The
                    // command is "<hardwareId>-<State>" with hard type "2".
                    dialogKaiGuan_for_secen.setonItemClickListener((view1, obj, position) -> {
                        Home home = (Home) obj;
                        if (mHardware.getHardwareName().equals("rgb_light")) {
                            addtaskModel.setHardType("2");
                            addtaskModel.setCommandCode(mHardware.getHardwareId() + "-" + home.State);
                        }
                        addtaskModel.setCommandDescribe(home.HomeName);
                        iv_action.setText(home.HomeName);
                    });
                    dialogKaiGuan_for_secen.showDialog();
                } else {
                    if (dialogKaiGuan_for_secen == null) {
                        dialogKaiGuan_for_secen = new DialogKaiGuan_for_secen(mContext);
                    }
                    dialogKaiGuan_for_secen.setdata(mHardware);
                    // The fallback encodes the command by hardware name. Child socket, switch and
                    // curtain names use "<bindHostId>-<State>" with type "2", so host "H1" and
                    // State "on" give "H1-on". "二代子开关" keeps the plain State with type "3" and
                    // stores the bound host as the lock id. Anything else uses the plain State
                    // with type "0".
                    dialogKaiGuan_for_secen.setonItemClickListener((view1, obj, position) -> {
                        Home home = (Home) obj;
                        String soHardwareName = mHardware.getHardwareName();
                        if (soHardwareName.equals("智能子插座") || soHardwareName.equals("智能子开关") || soHardwareName.contains("智能子窗帘")) {
                            addtaskModel.setHardType("2");
                            addtaskModel.setCommandCode(mHardware.getHardwareBindHostId() + "-" + home.State);
                        } else if (soHardwareName.equals("二代子开关")) {
                            addtaskModel.setLockId(mHardware.getHardwareBindHostId());
                            addtaskModel.setHardType("3");
                            addtaskModel.setCommandCode(home.State);
                        } else {
                            addtaskModel.setHardType("0");
                            addtaskModel.setCommandCode(home.State);
                        }
                        addtaskModel.setCommandDescribe(home.HomeName);
                        iv_action.setText(home.HomeName);
                    });
                    dialogKaiGuan_for_secen.showDialog();
                }
            }

        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Selects the no-window option and restores the "00:00" pair that bindIsBool sends.
            case R.id.ll1:
                StartTime = "00:00";
                EndTime = "00:00";
                tv_time.setText("");
                iv_chose.setImageResource(R.mipmap.pic_chose);
                iv_chose1.setImageResource(R.mipmap.pic_nochose);
                break;
            // Marks the window option before the picker returns. The picker's times arrive as a
            // "chose_taske_time" event, and that handler switches back to the first option if both
            // are "00:00".
            case R.id.ll2:
                ActivityControlUtils.startActivity(new Intent(mContext, ChoseStar_end_time.class).
                        putExtra("StartTime", StartTime).putExtra("EndTime", EndTime));
                iv_chose1.setImageResource(R.mipmap.pic_chose);
                iv_chose.setImageResource(R.mipmap.pic_nochose);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // This event carries a DHardwareTiming from a device page and goes through AddTask, which
        // expects addtaskModel to already exist.
        if (event.getMessage().equals("ir_add_time_linkge")) {
            DHardwareTiming sDHardwareTiming = (DHardwareTiming) event.getObject();
            AddTask(sDHardwareTiming);
        } else if (AtyUtils.isStringNotEmpty(event.getMessage())) {
            if (event.getMessage().equals("chose_taske_time")) {
                StartTime = event.StartTime;
                EndTime = event.EndTime;
                if (StartTime.equals("00:00") && EndTime.equals("00:00")) {
                    StartTime = "00:00";
                    EndTime = "00:00";
                    tv_time.setText("");
                    iv_chose.setImageResource(R.mipmap.pic_chose);
                    iv_chose1.setImageResource(R.mipmap.pic_nochose);
                } else {
                    tv_time.setText(StartTime + "-" + EndTime);
                }
            } else if (event.getMessage().equals("chose_home_temp") && addtaskModel != null) {
                addtaskModel.setCommandDescribe(getString(R.string.cutainpostin) + event.getCase_message());
                iv_action.setText(getString(R.string.cutainpostin) + event.getCase_message() + "%");
                // New-protocol devices get "attribute:value" only for MQManipulator1g, using the
                // setPosition attribute, for example "<attr>:40". The return keeps the hard type
                // already in the draft, which is "20" from showManipulatorDialog.
                if (mHardware.isNewHardware()) {
                    String attributeName = mHardware.getHardwareModel();
                    if (AtyUtils.isStringNotEmpty(attributeName)) {
                        MqttModelFullName qAType = MqttModelFullName.valueOfName(attributeName);
                        switch (qAType) {
                            case MQManipulator1g:
                                String commandCode = String.format("%s:%s", LampAttribute.setPosition.getAttribute(), event.getCase_message());
                                addtaskModel.setCommandCode(commandCode);
                                break;
                        }
                    }
                    return;
                }
                // Older curtains encode the bound host and the value. Host "H1" and value "40"
                // give "H1-curtain-position-40", with hard type "2".
                String commandCode = mHardware.getHardwareBindHostId() + "-curtain-position-" + event.getCase_message();
                addtaskModel.setHardType("2");
                addtaskModel.setCommandCode(commandCode);
            }
        }
    }

    /**
     * Builds the posted task from scratch instead of sending the draft. Only the command code,
     * host id, hard type, lock id and IR key id come from the draft, and everything else comes
     * from the device, the time fields and global app state. An empty command shows an error toast
     * and keeps the screen open.
     */
    public void bindIsBool() {
        if (addtaskModel != null && AtyUtils.isStringNotEmpty(addtaskModel.getCommandCode())) {
            TaskModel taskModel = new TaskModel();
            taskModel.setHardwareId(mHardware.getHardwareId());//绑定设备id
            // Host id is taken from the model, then the bound host, then the hardware id, as
            // AtyUtils.isStringNotEmpty selects.
            if (AtyUtils.isStringNotEmpty(addtaskModel.getHostId())) {
                taskModel.setHostId(addtaskModel.getHostId());
            } else {
                // Fallback order: the draft's host id, then the bound host, then the device's own
                // id. For example, an empty draft host with bound host "H1" gives "H1", and an
                // empty bound host gives the hardware id.
                taskModel.setHostId(AtyUtils.isStringNotEmpty(mHardware.getHardwareBindHostId()) ?
                        mHardware.getHardwareBindHostId() : mHardware.getHardwareId());
            }
            taskModel.setCommandCode(addtaskModel.getCommandCode());//命令码
            // The visible label serves as both the custom text and, after the room/name prefix,
            // the description. config reads the custom text back first when this task is edited
            // again.
            taskModel.setTCCustomText(AtyUtils.getText(iv_action));//命令码名称
            taskModel.setCommandDescribe(StringUtils.StringFormatRoomName(mHardware) + AtyUtils.getText(iv_action));//命令码名称
            taskModel.setStartTime(StartTime);//开始时间
            taskModel.setEndTime(EndTime);//结束时间
            // Fixed values for fields this condition type does not use. The lock type, lock user
            // and date are always "0000", and the IR key id is "0000" when the draft has none.
            taskModel.setTime("00:00");
            taskModel.setRepeatType(RepeatType);//重复时间
            taskModel.setHomeId(DemoApp.getInstance().home.HomeId);//家庭ID
            taskModel.setUserId(DemoApp.getInstance().holder);//用户ID
            taskModel.setHardType(addtaskModel.getHardType());
            taskModel.setTaskType("1");
            taskModel.setLockId(addtaskModel.getLockId());
            taskModel.setLockType("0000");
            taskModel.setLockUser("0000");
            if (AtyUtils.isStringNotEmpty(addtaskModel.getIRKeyId())) {
                taskModel.setIRKeyId(addtaskModel.getIRKeyId());
            } else {
                taskModel.setIRKeyId("0000");
            }
            taskModel.setDateStr("0000");
            taskModel.setHardwareName(mHardware.getHardwareName());
            taskModel.setHardwareType(mHardware.getHardwareType());
            // The task is posted first, then the stack is unwound to Add_taskTwo and this screen
            // is finished, so the editor receives the condition while it is back on top.
            EventBus.getDefault().post(new MessageEvent("more_taske_if",
                    taskModel));
            ActivityControlUtils.finishToActivity(Add_taskTwo.class, false);
            finish();
        } else {
            ToastUtils.show(getString(R.string.hint_param_error));
        }
    }

    /**
     * Copies the key id, command and description from a timing entry into the draft and the label.
     * It never sets the hard type, so callers set that first, and it assumes addtaskModel is
     * non-null.
     */
    public void AddTask(DHardwareTiming sDHardwareTiming) {
        addtaskModel.setIRKeyId(sDHardwareTiming.getTimingTimeKeyId());
        addtaskModel.setCommandCode(sDHardwareTiming.getTimingTimeCommandCode());
        addtaskModel.setCommandDescribe(sDHardwareTiming.getTimingTimeCommandDescribe());
        iv_action.setText(sDHardwareTiming.getTimingTimeCommandDescribe());
    }

    /**
     * Replaces the draft with a new one holding "attribute:action". For example, attribute "A" and
     * action "B" give "A:B", with hard type "20".
     */
    public void showDialog(MHardware mHardware) {
        dialogLampWYTaskeAction = null;
        dialogLampWYTaskeAction = new DialogLampWYTaskeAction(mContext);
        dialogLampWYTaskeAction.setdata(mHardware);
        dialogLampWYTaskeAction.setonItemClickListener((view, obj, position) -> {
            ActionModel model = (ActionModel) obj;
            String commandCode = String.format("%s:%s", model.getAttributeName(), model.getAction());
            addtaskModel = new TaskModel();
            addtaskModel.setHardwareId(mHardware.getHardwareId());
            addtaskModel.setCommandCode(commandCode);
            addtaskModel.setCommandDescribe(model.getDescribe());
            addtaskModel.setHardType("20");
            iv_action.setText(addtaskModel.getCommandDescribe());
        });
        dialogLampWYTaskeAction.showDialog();
    }

    /*-********************************************************** contorl-mqtt *********************************************************************-*/
    public void showMqttChildLampDialog(MHardware mHardware, String HardType) {
        DialogOpen_CloseAction dialogAction = new DialogOpen_CloseAction(mContext);
        dialogAction.setdata(mHardware);
        dialogAction.setonItemClickListener((view, obj, position) -> {
            ActionModel model = (ActionModel) obj;
            // When stored attribute data exists, it overrides the dialog's attribute name: either
            // the device-control name or the child display attribute, as AtyUtils.isStringNotEmpty
            // selects. With no stored data, the dialog's own name is kept.
            DeAttributeBean deattributeBean = DeAttributeDataUtils.getInstance().loadModel(mHardware.getHardwareId());
            if (deattributeBean != null) {
                if (AtyUtils.isStringNotEmpty(deattributeBean.getDeviceControl())) {
                    model.setAttributeName(deattributeBean.getDeviceControl());
                } else {
                    model.setAttributeName(deattributeBean.getChildDynamicDispalyAttributeName());
                }
            }

            // The command joins the attribute, possibly overridden above, and the action as
            // "attribute:action". The draft is rebuilt with the hard type the caller passed in,
            // which is "20" from the pads branch.
            String commandCode = String.format("%s:%s", model.getAttributeName(), model.getAction());
            addtaskModel = new TaskModel();
            addtaskModel.setHardwareId(mHardware.getHardwareId());
            addtaskModel.setCommandCode(commandCode);
            addtaskModel.setCommandDescribe(model.getDescribe());
            addtaskModel.setHardType(HardType);
            iv_action.setText(addtaskModel.getCommandDescribe());
        });
        dialogAction.showDialog();
    }

    /**
     * Offers the manipulator's actions. Position 2 opens HardwerTemp with a 1–100 range and type
     * 2, and leaves the draft's command empty until a "chose_home_temp" event fills it. Backing
     * out of that page therefore leaves bindIsBool with nothing to post.
     */
    public void showManipulatorDialog() {
        DialogOpen_CloseAction dialogAction = new DialogOpen_CloseAction(mContext);
        dialogAction.setManipulatorData(mHardware);
        dialogAction.setonItemClickListener((view, obj, position) -> {
            ActionModel model = (ActionModel) obj;

            // Applies the same stored-attribute override as showMqttChildLampDialog before
            // building the "attribute:action" code.
            DeAttributeBean deattributeBean = DeAttributeDataUtils.getInstance().loadModel(mHardware.getHardwareId());
            if (deattributeBean != null) {
                if (AtyUtils.isStringNotEmpty(deattributeBean.getDeviceControl())) {
                    model.setAttributeName(deattributeBean.getDeviceControl());
                } else {
                    model.setAttributeName(deattributeBean.getChildDynamicDispalyAttributeName());
                }
            }

            String commandCode = String.format("%s:%s", model.getAttributeName(), model.getAction());

            addtaskModel = new TaskModel();
            addtaskModel.setHardType("20");
            addtaskModel.setHardwareId(mHardware.getHardwareId());
            if (position == 2) {
                ActivityControlUtils.startActivity(new Intent(mContext, HardwerTemp.class)
                        .putExtra("max", 100).putExtra("min", 1).putExtra("type", 2));
            } else {
                addtaskModel.setCommandCode(commandCode);
                addtaskModel.setCommandDescribe(model.getDescribe());
                iv_action.setText(addtaskModel.getCommandDescribe());
            }
        });
        dialogAction.showDialog();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as a cancelled page, leaves the current draft and label
        // untouched.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // Code 1353 comes from setRegister and setRegisterCuration. The returned "model"
            // replaces the draft wholesale, and its description becomes the label.
            case 1353:
                addtaskModel = (TaskModel) data.getSerializableExtra("model");
                iv_action.setText(addtaskModel.getCommandDescribe());
                break;
            case 1021:
                addtaskModel = (TaskModel) data.getSerializableExtra("model");
                iv_action.setText(addtaskModel.getCommandDescribe());
                break;
        }
    }

    /**
     * Opens the device command page for a result under 1353. The choice is handled in
     * onActivityResult.
     */
    public void setRegister() {
        startActivityForResult(new Intent(mContext, BtTaskDeviceCodeActivity.class)
                .putExtra("data", mHardware), 1353);
    }

    /**
     * Same flow as setRegister, but through the curtain command page, also under 1353.
     */
    public void setRegisterCuration() {
        startActivityForResult(new Intent(mContext, BtTaskCurationCodeActivity.class)
                .putExtra("data", mHardware), 1353);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}
