/*
 * Turns the user's choice of a device into a scene action. GetCode checks the device's flags, type
 * and name, then either hands the device to DeviceUtils.starharwerNew or opens a dialog made for
 * that kind of device. Each dialog callback here that builds a DScene posts it on the default
 * EventBus as a MessageEvent tagged "add_secen_mode". The context and device from the latest
 * GetCode call are kept in fields. AddScene, AddMqttScene, showMqttDialog and showVoicePadDialog
 * read those fields and return without posting while no device is set, so GetCode has to run
 * first. MQTT child actions are encoded by setMqttChildCode and then wrapped by addDScene, which
 * also picks a host id and a timing value.
 */
package com.fenrotor.chuguansmart.View.fragment.secen;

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
import com.fenrotor.chuguansmart.util.SP.MyMMKV;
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

public class GetHardwerCode{

    /**
     * Set by GetCode and used to build every dialog and intent, so the methods below depend on
     * GetCode having run.
     */
    private Context mContext;
    /**
     * Device from the latest GetCode call. Listeners that read this field at click time see
     * whichever device was set last.
     */
    private MHardware mHardware;
    /**
     * Set only through setDScene and read only when it is forwarded as the "DScene" extra to
     * SmartBroadcastWord and SmartReplaceSayWord. The local DScene variables in the other methods
     * shadow it and never write to it.
     */
    private DScene dScene;

    public void setDScene(DScene dScene) {
        this.dScene = dScene;
    }

    /**
     * The branches are checked in order and the first match wins. For example, an older device
     * with type "智能灯带", name "rgb_light" and isAuto "1" takes the isAuto branch and never reaches
     * the LED strip branch. A new device with an empty name, or with a model outside the listed
     * cases, gets no action at all.
     */
    public void GetCode(Context contex, MHardware idevice) {

        mContext = contex;
        mHardware = idevice;
        String type = idevice.getHardwareType();
        String name = idevice.getHardwareName();
        String isAuto = idevice.getIsAuto();

        if (idevice.isNewHardware()) {

          if (AtyUtils.isStringNotEmpty(name)){
              MqttModelFullName mqttModelFullName = MqttModelFullName.valueOfName(name);
              switch (mqttModelFullName){
                  case MQPadsChildLamp:
                  case MQPadsChildSwitch:
                  case MQChildLamp:
                  case MQChildSwitch:
                   case MQBtChildSwitch:
                  case MQBtChildLamp:
                      // showMqttDialog only builds the dialog and its listener. The setdata and
                      // showDialog calls that follow act on that new instance, so they must come
                      // after it.
                      showMqttDialog();
                      dialogOpen_closeAction.setdata(idevice);
                      dialogOpen_closeAction.showDialog();
                     break;
                    case MQLightWy1g:
                    case MQLightWyN1g:
                    case MQCOLORLIGHT1G:
                    case MQManipulator1g:
                    case MQBTCURTAING:
                    case MQCURTAING:
                    case MQBTLIGHT1G:
                    case MQBTCOLORLIGHT1G:
                        // These models go straight to the device page. Every starharwerNew call in
                        // this method passes true as the third argument.
                        DeviceUtils.starharwerNew(idevice, mContext, true);
                      break;
                  case MQPds1g:
                      // A pad model opens the pad task dialog instead of the plain open/close
                      // dialog.
                      showPasSecenAction(idevice);
                      break;
              }
          }
        } else if (AtyUtils.isStringNotEmpty(type) && type.equals("智能音箱")) {
            DeviceUtils.starharwerNew(idevice, mContext, true);
        } else if (AtyUtils.isStringNotEmpty(isAuto) && isAuto.equals("1")) {
            //标准红外
            //1.先判断是不是晾衣架
            if (name.equals("晾衣架") && type.equals("晾衣架")) {
                // A device whose name and type are both "晾衣架" opens the device page instead of the
                // IR key dialog.
                DeviceUtils.starharwerNew(idevice, mContext, true);
            } else {
                dialogKaiGuanIR = new DialogKaiGuan_for_secen_IR(mContext);
                dialogKaiGuanIR.setdata(idevice);
                // The selected Home row is converted into a DHardwareTiming so that IR keys follow
                // the same AddScene path as RF keys. Only the description (HomeName) and the code
                // (State) are set, so key id, audio id and type keep whatever DHardwareTiming
                // starts with.
                dialogKaiGuanIR.setonItemClickListener((v, o, position) -> {
                    Home home = (Home) o;
                    DHardwareTiming timer = new DHardwareTiming();
                    timer.setTimingTimeCommandDescribe(home.HomeName);
                    timer.setTimingTimeCommandCode(home.State);
                    AddScene(timer);
                });
                dialogKaiGuanIR.showDialog();
            }
        } else if (DeviceUtils.getTask_Secen_DiyRf(type)) {
            //自学习遥控有无
            dialogKaiGuanRF = new DialogKaiGuan_for_secen_RF(mContext);

            dialogKaiGuanRF.setdata(idevice);
            // The RF dialog already hands back DHardwareTiming items, so they are passed to
            // AddScene without conversion.
            dialogKaiGuanRF.setonItemClickListener((v, o, position) -> AddScene((DHardwareTiming) o));
            dialogKaiGuanRF.showDialog();
        } else if (DeviceUtils.getTask_Secen_gonew(type, name)) {
            //功能类设备
            DemoApp.getInstance().is_addsecen_time = true;
            DeviceUtils.starharwerNew(idevice, mContext, true);
        } else if (DeviceUtils.HardwerSpChoice(idevice)) {
            //选择式设备
            dialogYuba_for_secen = new DialogYuba_for_secen(mContext);
            dialogYuba_for_secen.setdata(idevice);
            dialogYuba_for_secen.setonItemClickListener((view, o, position) -> {
                // The selection is stored in the home field, which the default switch branch also
                // writes to.
                home = (Home) o;
                DScene dScene = new DScene();
                dScene.setmS_name(idevice.getHardwareNickname() + "(" + idevice.getHardwareRoom() + ")");
                dScene.setS_id(idevice.getHardwareId());
                // Only "智能子插座" uses the bound host id. Every other choice-type device uses its own
                // id as the host id.
                if (name.equals("智能子插座")) {
                    dScene.setS_hostId(idevice.getHardwareBindHostId());
                } else {
                    dScene.setS_hostId(idevice.getHardwareId());
                }
                dScene.setmS_type("智能");
                dScene.setmS_times(0.1f);
                dScene.setS_describe(home.HomeName);
                dScene.setS_code(home.State);
                dScene.setHardwareName(idevice.getHardwareName());
                dScene.setHardwareType(idevice.getHardwareType());
                EventBus.getDefault().post(new MessageEvent("add_secen_mode", dScene));
            });
            dialogYuba_for_secen.showDialog();
        } else if (name.equals("rgb_light") && type.equals("智能灯带")) {
            //智能led 灯带
            DemoApp.getInstance().is_addsecen_time = true;
            DeviceUtils.starharwerNew(idevice, mContext, true);
        } else if (type.equals("智能语音面板") && name.equals("switch")) {
            // The voice panel takes the device from the mHardware field, which was set at the top
            // of this method.
            showVoicePadDialog();
        } else {
            //智能标准开关
            if (dialogKaiGuan_for_secen == null) {
                dialogKaiGuan_for_secen = new DialogKaiGuan_for_secen(mContext);
            }
            dialogKaiGuan_for_secen.SetIs_secen(true);
            dialogKaiGuan_for_secen.SetShowTcpTime(true);
            dialogKaiGuan_for_secen.setdata(idevice);
            dialogKaiGuan_for_secen.setonItemClickListener((v, o, position) -> {
                DScene dScene = new DScene();
                dScene.setmS_name(idevice.getHardwareNickname() + "(" + idevice.getHardwareRoom() + ")");
                dScene.setS_id(idevice.getHardwareId());
                String hdName = idevice.getHardwareName();
                // Host id rules: sub-sockets, sub-switches and any name containing "智能子窗帘" (for
                // example "智能子窗帘2") use the bound host id and are the only ones given type "智能"
                // and time 0.1. "二代子开关" uses the master id as host and the bound host id as sub
                // id. Names containing "master" use their own id. All others use the bound host
                // id.
                if (hdName.equals("智能子插座") || hdName.equals("智能子开关") || hdName.contains("智能子窗帘")) {
                    dScene.setS_hostId(idevice.getHardwareBindHostId());
                    dScene.setmS_type("智能");
                    dScene.setmS_times(0.1f);
                } else if (hdName.equals("二代子开关")) {
                    dScene.setS_hostId(idevice.getHardwareMasterId());
                    dScene.setmS_subid(idevice.getHardwareBindHostId());
                } else if (hdName.contains("master")) {
                    dScene.setS_hostId(idevice.getHardwareId());
                } else {
                    dScene.setS_hostId(idevice.getHardwareBindHostId());
                }


                home = (Home) o;
                dScene.setS_describe(home.HomeName);
                dScene.setS_code(home.State);
                dScene.setHardwareName(idevice.getHardwareName());
                dScene.setHardwareType(idevice.getHardwareType());
                EventBus.getDefault().post(new MessageEvent("add_secen_mode", dScene));


            });
            dialogKaiGuan_for_secen.showDialog();
        }
    }

    /**
     * Builds a DScene from the stored device plus the chosen key. The host id falls back to the
     * device's own id when no bound host id is set. The audio id is copied only when it is
     * non-empty. Type and time are set only when the key has a type: 0.5 for names that
     * MqttModelFullName.isBtUiModelName accepts, 0.1 otherwise.
     */
    public void AddScene(DHardwareTiming sDHardwareTiming) {

        if (mHardware == null) {
            return;
        }

        DScene dScene = new DScene();
        dScene.setmS_name(mHardware.getHardwareNickname() + "(" + mHardware.getHardwareRoom() + ")");
        dScene.setS_id(mHardware.getHardwareId());
        if (AtyUtils.isStringNotEmpty(mHardware.getHardwareBindHostId())) {
            dScene.setS_hostId(mHardware.getHardwareBindHostId());
        } else {
            dScene.setS_hostId(mHardware.getHardwareId());
        }
        dScene.setS_describe(sDHardwareTiming.getTimingTimeCommandDescribe());
        dScene.setS_code(sDHardwareTiming.getTimingTimeCommandCode());
        dScene.setmS_keyid(sDHardwareTiming.getTimingTimeKeyId());
        if (AtyUtils.isStringNotEmpty(sDHardwareTiming.getAudioId())){
            dScene.setmS_audioId(sDHardwareTiming.getAudioId());
        }
        if (AtyUtils.isStringNotEmpty(sDHardwareTiming.getType())) {
            dScene.setmS_type(sDHardwareTiming.getType());
            if (AtyUtils.isStringNotEmpty(mHardware.getHardwareName()) && MqttModelFullName.isBtUiModelName(mHardware.getHardwareName())) {
                dScene.setmS_times(0.5f);
            } else {
                dScene.setmS_times(0.1f);
            }
        }
        dScene.setHardwareName(mHardware.getHardwareName());
        dScene.setHardwareType(mHardware.getHardwareType());
        EventBus.getDefault().post(new MessageEvent("add_secen_mode", dScene));
    }

    /**
     * The dialog fields are replaced on most calls. Only dialogKaiGuan_for_secen is kept once
     * created.
     */
    private Home home;
    private DialogYuba_for_secen dialogYuba_for_secen;
    private DialogKaiGuan_for_secen dialogKaiGuan_for_secen;
    private DialogKaiGuan_for_secen_RF dialogKaiGuanRF;
    private DialogKaiGuan_for_secen_IR dialogKaiGuanIR;
    private DialogOpen_CloseAction dialogOpen_closeAction;


    /**
     * Builds the dialog but does not show it; GetCode sets its data and shows it. On a click, the
     * position is passed as the delay value, and the stored device's bound host id and way select
     * the target.
     */
    public void showMqttDialog() {

        if (mHardware == null) {
            return;
        }

        dialogOpen_closeAction = null;

        dialogOpen_closeAction = new DialogOpen_CloseAction(mContext);
        dialogOpen_closeAction.setShowTime(true);

        dialogOpen_closeAction.setonItemClickListener((v, o, position) -> {

            ActionModel actionModel = (ActionModel) o;
            String code = setMqttChildCode(actionModel,mHardware.getHardwareBindHostId(),mHardware.getDeviceWay(),position);
            addDScene(mHardware,code,actionModel.getDescribe());
        });
    }

    /**
     * Picks the command by lampAttribute. powerState sends the action as the open state. backLight
     * parses chid as an int and treats action 1 as on, so chid "2" with action 1 gives
     * setBackLight(hostId, 2, true). Any other attribute is treated as a delay of delayTime. Each
     * result is wrapped by getSendMqttData, turned into a JSON string and keyed by hostId. A
     * non-numeric chid makes parseInt throw.
     */
    public String setMqttChildCode(ActionModel actionModel,String hostId,String chid,int delayTime){

        JSONObject object;
        String code;

        if (actionModel.lampAttribute.equals(LampAttribute.powerState)) {
            object = BTCodeUtils.getInstance().setOpenStat(hostId, chid, actionModel.getAction());
            code = MQTTSendCodeUtils.getInstance().getTask_SencenCode(hostId, JsonUtils.createJson(MQTTSendManager.getInstance().getSendMqttData(object)));
        } else if (actionModel.lampAttribute.equals(LampAttribute.backLight)) {
            object = BTCodeUtils.getInstance().setBackLight(hostId, Integer.parseInt(chid), actionModel.getAction() == 1);
            code = MQTTSendCodeUtils.getInstance().getTask_SencenCode(hostId, JsonUtils.createJson(MQTTSendManager.getInstance().getSendMqttData(object)));
        } else {
            object = BTCodeUtils.getInstance().setLateOpenTime(hostId, chid, delayTime);
            code = MQTTSendCodeUtils.getInstance().getTask_SencenCode(hostId, JsonUtils.createJson(MQTTSendManager.getInstance().getSendMqttData(object)));
        }

        // The result is empty whenever the BTCodeUtils builder returned null, even though a code
        // string was already built from it.
        if (object != null) {
            return code;
        } else {
            return "";
        }
    }

    /**
     * Each choice becomes a code of the form "aironoff-<action>", so action 1 gives "aironoff-1".
     * The dialog is rebuilt on every call.
     */
    public void showVoicePadDialog() {

        if (mHardware == null) {
            return;
        }

        dialogOpen_closeAction = null;
        dialogOpen_closeAction = new DialogOpen_CloseAction(mContext);
        dialogOpen_closeAction.setVoicePadData(mHardware);
        dialogOpen_closeAction.setonItemClickListener((view, o, position) -> {

            ActionModel isSwitch = (ActionModel) o;
            String code = String.format("aironoff-%s", isSwitch.getAction());
            addDScene(mHardware, code, isSwitch.getDescribe());
        });
        dialogOpen_closeAction.showDialog();
    }

    /**
     * The description prefers the task's custom text over its command description. Ids, host and
     * names come from the TaskModel, while the display name and RF address come from the stored
     * device. Type is always "智能" and time always 0.1.
     */
    public void AddMqttScene(TaskModel taskModel) {

        if (mHardware == null) {
            return;
        }

        DScene dScene = new DScene();
        dScene.setS_describe(AtyUtils.isStringNotEmpty(taskModel.getTCCustomText()) ?
                taskModel.getTCCustomText() : taskModel.getCommandDescribe());
        dScene.setS_code(taskModel.getCommandCode());

        dScene.setmS_name(mHardware.getHardwareNickname() + "(" + mHardware.getHardwareRoom() + ")");
        dScene.setS_id(taskModel.getHardwareId());
        dScene.setS_hostId(taskModel.getHostId());
        dScene.setmS_times(0.1f);
        dScene.setmS_type("智能");

        dScene.setHardwareName(taskModel.getHardwareName());
        dScene.setHardwareType(taskModel.getHardwareType());
        dScene.setS_rfAddress(mHardware.getHardwareRFAddress());

        EventBus.getDefault().post(new MessageEvent("add_secen_mode", dScene));
    }

    private DialogPdsTaskAction dialogPdsTaskAction;
    private DialogPadsMusicAction dialogPadsMusicAction;

    /**
     * The parameter shadows the mHardware field, so every callback below uses the pad passed in
     * here. The word and custom-word callbacks open pages that receive the pad and the dScene
     * field. The music callback opens the music dialog. The child callback opens an open/close
     * dialog for the chosen child device.
     */
    public void showPasSecenAction(MHardware mHardware) {

        dialogPdsTaskAction = null;
        dialogPdsTaskAction = new DialogPdsTaskAction(mContext);
        dialogPdsTaskAction.setVoicePadData(mHardware);
        dialogPdsTaskAction.setOnItemClicke(new OnPadsMusicActionItemClicke() {
            @Override
            public void OnSetWords(View view, int postion, ActionModel actionModel) {
                ActivityControlUtils.startActivity(new Intent(mContext, SmartBroadcastWord.class).
                        putExtra("data", mHardware).putExtra("DScene", dScene));
            }

            @Override
            public void OnMusic(View view, int postion, ActionModel actionModel) {
                addMusicAction(mHardware);
            }

            @Override
            public void OnDiyWordsCount(View view, int postion, ActionModel actionModel) {
                ActivityControlUtils.startActivity(new Intent(mContext, SmartReplaceSayWord.class).
                        putExtra("data", mHardware).putExtra("DScene", dScene));
            }

            @Override
            public void OnMusicChildHarder(View view, int postion, MHardware childMHardware) {
                dialogOpen_closeAction = null;
                dialogOpen_closeAction = new DialogOpen_CloseAction(mContext);
                dialogOpen_closeAction.setShowTime(true);
                dialogOpen_closeAction.setonItemClickListener((v, o, position) -> {

                    ActionModel actionModel = (ActionModel) o;
                    String context = String.format(mContext.getString(R.string.is_text),
                            childMHardware.getHardwareRoom(), childMHardware.getHardwareNickname());

                    // The description is prefixed with the child's room and nickname through
                    // R.string.is_text. Delay actions then append R.string.yanshi and
                    // AtyUtils.change(position) in brackets; other actions append their own
                    // description. The ActionModel is changed in place.
                    actionModel.setDescribe(actionModel.lampAttribute.equals(LampAttribute.delayCloseTime) ? context
                            + mContext.getString(R.string.yanshi) + "(" + AtyUtils.change(position) + ")" : context + actionModel.getDescribe());

                    // The child's own bound host id and way are used here, not the pad's. The
                    // position again serves as the delay value.
                    String code = setMqttChildCode(actionModel,childMHardware.getHardwareBindHostId(),childMHardware.getDeviceWay(),position);
                    addDScene(childMHardware, code, actionModel.getDescribe());
                });
                dialogOpen_closeAction.setdata(childMHardware);
                dialogOpen_closeAction.showDialog();
            }
        });
        dialogPdsTaskAction.showDialog();
    }

    /**
     * When the app-wide MqttAddDeviceTime flag is set, the code and description are also passed to
     * getMqttAddTimeCode before the scene is posted. The posting happens either way.
     */
    public void addDScene(MHardware mHardware, String code, String describe) {

        if (DemoApp.getInstance().MqttAddDeviceTime) {
            MqttHardwareUtils.getMqttAddTimeCode(code, describe);
        }

        DScene dScene = new DScene();
        dScene.setmS_name(mHardware.getHardwareNickname() + "(" + mHardware.getHardwareRoom() + ")");
        dScene.setS_id(mHardware.getHardwareId());
        // The host id is either the bound host id or the device's own id, depending on the
        // isStringNotEmpty check.
        dScene.setS_hostId(AtyUtils.isStringNotEmpty(mHardware.getHardwareBindHostId()) ? mHardware.getHardwareBindHostId() : mHardware.getHardwareId());


        dScene.setmS_type("智能");
        // Same timing rule as AddScene: 0.5 for names that isBtUiModelName accepts, 0.1 for all
        // others.
        if (AtyUtils.isStringNotEmpty(mHardware.getHardwareName()) && MqttModelFullName.isBtUiModelName(mHardware.getHardwareName())) {
            dScene.setmS_times(0.5f);
        } else {
            dScene.setmS_times(0.1f);
        }

        dScene.setS_describe(describe);
        dScene.setS_code(code);

        dScene.setHardwareName(mHardware.getHardwareName());
        dScene.setHardwareType(mHardware.getHardwareType());
        // The RF address is copied here and in AddMqttScene, but AddScene does not copy it.
        dScene.setS_rfAddress(mHardware.getHardwareRFAddress());
        EventBus.getDefault().post(new MessageEvent("add_secen_mode", dScene));

    }

    /**
     * The dialog is built anew on each call, so the device passed on that call is bound to the pad
     * data and to the listeners.
     */
    public void addMusicAction(MHardware mHardware) {

        dialogPadsMusicAction = null;
        if (dialogPadsMusicAction == null) {
            dialogPadsMusicAction = new DialogPadsMusicAction(mContext);
            dialogPadsMusicAction.setVoicePadData(mHardware);

            dialogPadsMusicAction.setOnItemClicke(new OnPadsMusicActionItemClicke() {
                @Override
                public void OnPaly(View view, int postion, ActionModel actionModel) {
                    super.OnPaly(view, postion, actionModel);

                    Map<String, Object> playerMap = new HashMap<>();
                    Map<String, Object> statleMap = new HashMap<>();
                    statleMap.put(PadSAttribute.state.getAttribute(), actionModel.getAction());
                    JSONObject statleJsonObject = new JSONObject(statleMap);
                    playerMap.put(PadSAttribute.player.getAttribute(), statleJsonObject);

                    JSONObject object = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.音乐.getIntentNameValues()
                            , playerMap);
                    String code = MQTTSendCodeUtils.getInstance().getTask_SencenCode(mHardware.getHardwareId(), object);
                    addDScene(mHardware, code, actionModel.getDescribe());
                }

                @Override
                public void OnSetOrder(View view, int postion, ActionModel actionModel) {
                    super.OnSetOrder(view, postion, actionModel);

                    // The skill list is parsed from the MMKV entry "padsMusicSkill" and indexed by
                    // the action. The action must therefore be a valid index into that list, or
                    // get throws.
                    ArrayList<PadsMusicSkillBean> beanArrayList = JsonUtils.parseJson( MyMMKV.getString("padsMusicSkill"),PadsMusicSkillBean.class);

                    PadsMusicSkillBean bean = beanArrayList.get(actionModel.getAction());
                    // The order JSON from getPadsOrderJson is used as the code directly, without
                    // going through getTask_SencenCode.
                    String topic = MqttHardwareUtils.getPadsOrderJson(mHardware.getHardwareId(), bean.getSkillOrder());
                    addDScene(mHardware, topic, actionModel.getDescribe());
                }
            });
        }


        // Shown on every call, whatever the device passed in.
        dialogPadsMusicAction.showDialog();
    }
}
