package com.fenrotor.chuguansmart.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.SP.MyMMKV;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketImpl;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;
import infrared.song.model.WifiAIR;
import et.song.wizards.wifis.lock.FingerPressActivity;
import et.song.wizards.wifis.lock.LockPwd;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public final class DeviceUtils {

    /**
     * 返回http的Head
     */
public static Map getHeaderMap(String s_action, String s_actionType) {
        Map map = new HashMap<String, String>();
        // A null actionType becomes "" before the check below decides whether it is added.
        if (s_actionType == null) {
            s_actionType = "";
        }
        DemoApp application = DemoApp.getInstance();
        String s_holder = SPUtils.getSpecialValue(application.getContext(), "TYPE_ACCOUNT");
        String s_uniqueId = com.fenrotor.chuguansmart.Base.DeviceUtils.id(application.getContext());
        map.put("action", s_action);
        // actionType and holder are added only when AtyUtils.isStringEmpty reports true. action
        // and uniqueId are always put, even when null.
        if (AtyUtils.isStringEmpty(s_actionType))
            map.put("actionType", s_actionType + "");
        if (AtyUtils.isStringEmpty(s_holder))
            map.put("holder", s_holder + "");
        map.put("uniqueId", s_uniqueId);
        // Fixed value sent on every request.
        map.put("register", "cg");
        return map;
    }

    public static void Send_off_delaytime(Context mContext, MHardware mHardware, String valay) {
        // Nothing is stored or sent when CanEditor() returns true.
        if (DemoApp.getInstance().CanEditor())
            return;
        DHWifiData dhWifiData = DHWifiData.getInitInstance();
        String s_way = mHardware.getDeviceWay();
        switch (s_way) {
            case "1":
                dhWifiData.setmS_off_delaytime1(valay);
            // Way "1" falls through into default, so "1" and any unrecognised way both set the
            // first delay time.
            default:
                dhWifiData.setmS_off_delaytime1(valay);
                break;
            case "2":
                dhWifiData.setmS_off_delaytime2(valay);
                break;
            case "3":
                dhWifiData.setmS_off_delaytime3(valay);
                break;
            case "4":
                dhWifiData.setmS_off_delaytime4(valay);
                break;
        }
        mHardware.sendSocketCommand(mContext, mHardware, dhWifiData);
    }


    public static void Send_off_Memory(Context mContext, MHardware mHardware, String valay) {
        if (DemoApp.getInstance().CanEditor())
            return;
        String s_way = mHardware.getDeviceWay();
        switch (s_way) {
            case "1":
                mHardware.setHardwareOffMemory1(valay);
            // Way "1" and unrecognised ways both write the first memory slot.
            default:
                mHardware.setHardwareOffMemory1(valay);
                break;
            case "2":
                mHardware.setHardwareOffMemory2(valay);
                break;
            case "3":
                mHardware.setHardwareOffMemory3(valay);
                break;
            case "4":
                mHardware.setHardwareOffMemory4(valay);
                break;
        }
        // The way must be decimal text. Integer.parseInt throws NumberFormatException otherwise,
        // after the memory value has already been set.
        mHardware.sendSwichMoreyCommand(mContext, mHardware, Integer.parseInt(s_way));
    }

    public static void sendLockCommand(MHardware mHardware, String evPwd) {
        if (mHardware != null) {
            // actionType is set to 2 before sending. A null hardware does nothing.
            mHardware.actionType = 2;
            mHardware.setLock_Admin_Password(evPwd);
            mHardware.sendLockCommand(DemoApp.getInstance().getContext(), mHardware);
        }
    }

    /**
     * True only when IsAdmin is exactly "True", which is case-sensitive. Otherwise a toast is
     * shown here, so callers need not show one. A non-null home with a null IsAdmin throws.
     */
    public static boolean isHome(Context mContext, Home home) {
        if (home != null && home.IsAdmin.equals("True")) {
            return true;
        }
        ToastUtils.show( mContext.getString(R.string.home24));
        return false;
    }

    /**
     * Matches by substring of the hardware name, so any name containing the text counts.
     */
    public static boolean isLoraChildDevice(MHardware mHardware) {
        if (mHardware != null && mHardware.getHardwareName().contains("二代子开关"))
            return true;
        return false;
    }

    public static void getSendLinkModel(MHardware mHardware) {
        if (DemoApp.getInstance().CanCcontrol())
            return;
        if (mHardware == null)
            return;
        DemoApp.getInstance().Vibrator();
        if (mHardware.isNewHardware()) {
            if (MqttModelFullName.valueOfName(mHardware.getHardwareModel()).equals(MqttModelFullName.MQBTCURTAING)) {
                // The opposite of the current switch is sent: "1" sends 0, anything else sends 1.
                // The stored switch is left unchanged here, unlike in getSendModel.
                JSONObject jsonObject = BTCodeUtils.getInstance().setCurtainOpenStat(mHardware.getHardwareId(), mHardware.getSwitch().equals("1") ? 0 : 1);
                MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), jsonObject);
            } else {
                JSONObject jsonObject = BTCodeUtils.getInstance().setOpenStat(mHardware.getHardwareId(), mHardware.getDeviceWay(), mHardware.getSwitch().equals("1") ? 0 : 1);
                MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), jsonObject);
            }
        } else {
            getSendModel(mHardware);
        }
    }

    public static void getSendModel(MHardware mHardware) {
        // Nothing happens when CanCcontrol() returns true or the hardware is null. The vibration
        // comes only after both checks.
        if (DemoApp.getInstance().CanCcontrol())
            return;
        if (mHardware == null)
            return;
        // Cleared on every call, before any early branch, so the selection flag resets even when
        // no command leaves.
        mHardware.setSelectSwitch1(false);
        DemoApp.getInstance().Vibrator();
        if (mHardware.isNewHardware()) {
            // New-protocol devices flip the stored switch before sending, so the value parsed
            // below is the new state rather than the old one. Switch must be non-null.
            mHardware.setSwitch(mHardware.getSwitch().equals("1") ? "0" : "1");
            MqttModelFullName name = MqttModelFullName.valueOfName(mHardware.getHardwareName());
            switch (name) {
                case MQBTLIGHT1G://灯
                case MQBTCOLORLIGHT1G:
                case MQBtSOCKET1G://插座
                    MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), BTCodeUtils.getInstance().setOpenStat(mHardware.getHardwareId(), mHardware.getDeviceWay(), Integer.parseInt(mHardware.getSwitch())));
                    break;
                case MQBTCURTAING://窗帘
                case MQCURTAING:
                    // The bound host id is the send target when AtyUtils.isStringEmpty reports
                    // true for it. Otherwise the hardware id is used. The payload always carries
                    // the hardware id.
                    MQTTSendManager.getInstance().sendBtMQTT(AtyUtils.isStringEmpty(mHardware.getHardwareBindHostId()) ? mHardware.getHardwareBindHostId() : mHardware.getHardwareId(), BTCodeUtils.getInstance().setCurtainOpenStat(mHardware.getHardwareId(), Integer.parseInt(mHardware.getSwitch())));
                    break;
                case MQLightWy1g:
                    String id = AtyUtils.isStringEmpty(mHardware.getHardwareBindHostId()) ? mHardware.getHardwareBindHostId() : mHardware.getHardwareId();
                    // This model always uses way "0", whatever getDeviceWay returns.
                    JSONObject jsonObject = BTCodeUtils.getInstance().setOpenStat(id, "0", Integer.parseInt(mHardware.getSwitch()));
                    MQTTSendManager.getInstance().sendBtMQTT(id, jsonObject);
                    break;
                default:
                    String id2 = AtyUtils.isStringEmpty(mHardware.getHardwareBindHostId()) ? mHardware.getHardwareBindHostId() : mHardware.getHardwareId();
                    JSONObject jsonObject2 = BTCodeUtils.getInstance().setOpenStat(id2, mHardware.getDeviceWay(), Integer.parseInt(mHardware.getSwitch()));
                    MQTTSendManager.getInstance().sendBtMQTT(id2, jsonObject2);
                    break;
            }
        } else {
            if (mHardware.getHardwareName().contains("二代子开关")) {
                // An empty switch is left as it is and sent unchanged.
                if (!TextUtils.isEmpty(mHardware.getSwitch())) {
                    if (mHardware.getSwitch().equals("0")) {
                        mHardware.setSwitch("1");
                    } else {
                        mHardware.setSwitch("0");
                    }
                }
                int string2int = 6;
                // Ways "1" to "4" map to codes 21 to 24, so way "2" sends 22. Any other way keeps
                // 6.
                switch (mHardware.getDeviceWay()) {
                    case "1":
                        string2int = 21;
                        break;
                    case "2":
                        string2int = 22;
                        break;
                    case "3":
                        string2int = 23;
                        break;
                    case "4":
                        string2int = 24;
                        break;
                    default:
                        break;
                }
                mHardware.sendSwitchTContro(DemoApp.getInstance().getContext(), mHardware, string2int);
            } else if (mHardware.getHardwareName().contains("二代门锁")) {
                MHardware masterH = DataBaseUtils.getInstance().loadModelByChild(mHardware);
                String s_master = MyMMKV.get().getString(masterH.getHardwareId(), "");
                // When AtyUtils.isStringEmpty reports true for the value stored under the master's
                // id, FingerPressActivity opens. Otherwise LockPwd opens. Both receive the master
                // device, not this child.
                if (AtyUtils.isStringEmpty(s_master)) {
                    ActivityControlUtils.startActivity(new Intent(DemoApp.getInstance().getContext(), FingerPressActivity.class).putExtra("data", masterH));
                } else {
                    Intent intent = new Intent(DemoApp.getInstance().getContext(), LockPwd.class);
                    intent.putExtra("data", masterH);
                    ActivityControlUtils.startActivity(intent);
                }
            } else if (mHardware.getHardwareName().equals("智能子窗帘") || mHardware.getHardwareName().equals("智能子晾衣架")) {
                // Empty becomes "1" and "0" becomes "2". Any other value, including "1" and "2",
                // becomes "1".
                if (TextUtils.isEmpty(mHardware.getSwitch())) {
                    mHardware.setSwitch("1");
                } else {
                    if (mHardware.getSwitch().equals("0")) {
                        mHardware.setSwitch("2");
                    } else {
                        mHardware.setSwitch("1");
                    }
                }
                mHardware.sendSwichCommand(mHardware, "1", -1);
            } else if (mHardware.getHardwareName().equals("yuba")) {
                DHWifiData dhWifiData = DHWifiData.getInitInstance();
                // Only the lighting field carries the toggled state. The device's own switch value
                // is not changed.
                dhWifiData.setLighting(getSwichState(mHardware.getSwitch()));
                mHardware.sendCutainCommand(DemoApp.getInstance().getContext(), mHardware, dhWifiData);
            } else if (mHardware.getHardwareName().equals("rgb_light")) {
                mHardware.setSwitch(getSwichState(mHardware.getSwitch()));
                mHardware.sendSwichCommand(mHardware, "1", -1);
            } else if (mHardware.getHardwareName().equals("智能子中央空调") && mHardware.getHardwareType().equals("中央空调")) {
                // While airIsGetALlStat reports true for the bound host, nothing is sent and only
                // a toast is shown.
                if (SocketImpl.sharedInstance(DemoApp.getInstance().getContext()).airIsGetALlStat(mHardware.getHardwareBindHostId())) {
                    ToastUtils.show(DemoApp.getInstance().getContext().getString(R.string.airgetstat));
                    return;
                }
                WifiAIR wifiAir = WifiAIR.getNullInstance();
                wifiAir.setGateway_function(49);
                // Switch "0" sends value 1 and any other switch sends 0, so the command is the
                // opposite of the stored state. The stored switch is not updated here.
                if (mHardware.getSwitch().equals("0")) {
                    wifiAir.setGateway_function_value(1);
                } else {
                    wifiAir.setGateway_function_value(0);
                }
                // Function and value are read back from wifiAir and passed explicitly, so
                // getOneSearch receives them as arguments.
                sendIRCommandTcp(DemoApp.getInstance().getContext(), null, WifiAIR.getNullInstance().getOneSearch(mHardware, wifiAir.getGateway_function(), wifiAir.getGateway_function_value(), 1), mHardware, false);
            }
            else if (mHardware.getHardwareName().equals("gateway_air") && mHardware.getHardwareType().equals("智能空调控制器")) {
                WifiAIR wifiAir = WifiAIR.getNullInstance();
                wifiAir.setGateway_function(4000);
                if (mHardware.getSwitch().equals("0")) {
                    wifiAir.setGateway_function_value(1);
                } else {
                    wifiAir.setGateway_function_value(0);
                }
                sendWifiIr09G2(WifiAIR.getNullInstance().getCodeG2(6,wifiAir.getGateway_function(),wifiAir.getGateway_function_value()), mHardware, "");
            } else {
                mHardware.setSwitch(getSwichState(mHardware.getSwitch()));
                mHardware.sendSwichCommand(mHardware, mHardware.getDeviceWay(), -1);
            }
        }
    }

    /**
     * Maps a device type name to its Tmall type array resource.
     */
public static int getTypeNameHint(String mS_type) {
        // When AtyUtils.isStringEmpty reports false, the lamp array is returned before any name is
        // checked.
        if (!AtyUtils.isStringEmpty(mS_type)) {
            return R.array.tmall_type_lamp;
        }
        // Order matters: earlier contains() checks win, so a name with both "主机" and "灯" gives the
        // host array. A name that matches nothing falls back to the lamp array.
        if (mS_type.contains("主机")) {
            return R.array.tmall_type_host;
        } else if (mS_type.contains("灯")) {
            return R.array.tmall_type_lamp;
        } else if (mS_type.contains("窗帘")) {
            return R.array.tmall_type_curiains;
        } else if (mS_type.contains("插座") || mS_type.contains("智能子插座")){
            return R.array.tmall_type_socket;
        } else if(mS_type.contains("开窗器")){
            return R.array.tmall_type_open_window;
        }else if (mS_type.contains("红外电视")) {//红外
            return R.array.tmall_type_tv;
        } else if (mS_type.contains("红外机顶盒")) {
            return R.array.tmall_type_stb;
        } else if (mS_type.contains("红外空调")) {
            return R.array.tmall_type_conditioning;
        } else if (mS_type.contains("红外风扇")) {
            return R.array.tmall_type_fan;
        } else if (mS_type.contains("红外音响")) {
            return R.array.tmall_type_audio;
        } else if (mS_type.contains("红外投影仪")) {
            return R.array.tmall_type_projector;
        } else if (mS_type.contains("通用红外")) {
            return R.array.tmall_type_infrared;
        } else if (mS_type.contains("通用射频")) {
            return R.array.tmall_type_rffrared;
        } else if (mS_type.contains("红外IPTV")) {
            return R.array.tmall_type_iptv;
        } else if (mS_type.contains("分机")) {
            return R.array.tmall_type_ir;
        } else if (mS_type.contains("开关") || mS_type.contains("智能子开关")) {
            return R.array.tmall_type_sw;
        } else if (mS_type.equals("二代智能门锁") || mS_type.equals("门锁")) {
            return R.array.tmall_type_lk;
        } else if (mS_type.equals("智能音箱")) {
            return R.array.tmall_type_music;
        } else if (mS_type.equals("二代智能面板")) {
            return R.array.tmall_type_scene;
        } else if (mS_type.equals("晾衣架") || mS_type.equals("智能晾衣架")) {
            return R.array.tmall_type_airer;
        } else if (mS_type.equals("门磁感应")) {
            return R.array.tmall_type_contact;
        } else if (mS_type.equals("人体感应")) {
            return R.array.tmall_type_people;
        } else if (mS_type.equals("烟雾感应")) {
            return R.array.tmall_type_smog;
        } else if (mS_type.equals("煤气感应")) {
            return R.array.tmall_type_gas;
        } else if (mS_type.equals("水浸感应")) {
            return R.array.tmall_type_water;
        } else if (mS_type.contains("卷帘控制器")) {
            return R.array.tmall_type_rols;
        } else if (mS_type.contains("机械手控制器")) {
            return R.array.tmall_type_mainp;
        } else if (mS_type.contains("其他感应")) {
            return R.array.tmall_type_other;
        } else if (mS_type.equals("红外扫地机")) {
            return R.array.tmall_type_robot;
        } else if (mS_type.equals("红外热水器")) {
            return R.array.tmall_type_waterheater;
        }
        return R.array.tmall_type_lamp;
    }

    /**
     * Empty or null gives "0", "0" gives "1", and any other value gives "0". Only an exact "0"
     * counts as off.
     */
    public static String getSwichState(String status) {
        String s_state = "0";
        if (TextUtils.isEmpty(status))
            return s_state;
        if (status.equals("0")) {
            s_state = "1";
        } else {
            s_state = "0";
        }
        return s_state;
    }

    public static String getOnemaster(MHardware mHardware, String swichType) {
        // Brand prefix, then host address, type and RF address
        String hardwareName = mHardware.getHardwareName();
        // The prefix depends on the exact name: "10", "11" or "12" for the three named brands,
        // "01" otherwise. Host "A1", type "02" and RF "B3" give "10A102B3" for the first brand.
        if (AtyUtils.isStringEmpty(hardwareName) && hardwareName.equals("丙申窗帘")) {
            return "10" + mHardware.getHardwareBindHostAddress() + swichType + mHardware.getHardwareRFAddress();
        } else if (AtyUtils.isStringEmpty(hardwareName) && hardwareName.equals("创明窗帘")) {
            return "11" + mHardware.getHardwareBindHostAddress() + swichType + mHardware.getHardwareRFAddress();
        } else if (AtyUtils.isStringEmpty(hardwareName) && hardwareName.equals("巧太太晾衣架")) {
            return "12" + mHardware.getHardwareBindHostAddress() + swichType + mHardware.getHardwareRFAddress();
        } else {
            return "01" + mHardware.getHardwareBindHostAddress() + swichType + mHardware.getHardwareRFAddress();
        }
    }

    public static String getIr_cansle(MHardware mHardware) {
        String param = DHFactory.getParamControlIR(mHardware.getHardwareBindHostId(), null, null, "07", null);
        return DHFactory.getCommServer("104", param);
    }

    /**
     * Index 0 becomes "W1", with no separator between days. Index 0 and index 2 give "W1W3". Needs
     * at least 7 elements.
     */
    public static String getMqttHintWeekint(boolean[] useJazz) {
        StringBuffer mS_humans = new StringBuffer();
        for (int i = 0; i < 7; i++) {
            if (useJazz[i]) {
                mS_humans.append("W" + (i + 1));
            }
        }
        if (mS_humans.length() == 0) {//判断有无选中
            return "";
        }
        return mS_humans.toString();
    }

    /**
     * Selected indices are zero-based and comma-joined with no spaces. Index 0 and index 2 give
     * "0,2".
     */
    public static String getHintWeekint(boolean[] b_weeks) {
        StringBuffer mS_humans = new StringBuffer();
        for (int i = 0; i < 7; i++) {
            if (b_weeks[i]) {
                if (mS_humans.length() > 0) {
                    mS_humans.append(",");
                }
                String s_number;
                switch (i) {
                    case 0:
                        s_number = "0";
                        break;
                    case 1:
                        s_number = "1";
                        break;
                    case 2:
                        s_number = "2";
                        break;
                    case 3:
                        s_number = "3";
                        break;
                    case 4:
                        s_number = "4";
                        break;
                    case 5:
                        s_number = "5";
                        break;
                    case 6:
                        s_number = "6";
                        break;
                    default:
                        s_number = "";
                }
                mS_humans.append(s_number);
            }
        }
        // With nothing selected, all seven indices come back, with a space after each comma.
        if (mS_humans.length() == 0) {//判断有无选中
            return "0, 1, 2, 3, 4, 5, 6";
        }
        return mS_humans.toString();
    }

    /**
     * Index 0 maps to 一 and index 6 to 日. None selected gives "-1", all seven give the every-day
     * text, and only indices 0 to 4 give the working-day text. Other selections join with 、:
     * indices 0, 2 and 6 give "一、三、日".
     */
    public static String getHintWeek(boolean[] weeks) {
        String[] week = {"一", "二", "三", "四", "五", "六", "日"};
        StringBuffer mS_humans = new StringBuffer();
        boolean throughout = true;
        boolean weekday = true;
        boolean everyDay = true;
        for (int i = 0; i < 7; i++) {
            if (weeks[i]) {
                String s_number;
                switch (i) {
                    case 0:
                        s_number = week[0];
                        break;
                    case 1:
                        s_number = week[1];
                        break;
                    case 2:
                        s_number = week[2];
                        break;
                    case 3:
                        s_number = week[3];
                        break;
                    case 4:
                        s_number = week[4];
                        break;
                    case 5:
                        s_number = week[5];
                        break;
                    case 6:
                        s_number = week[6];
                        break;
                    default:
                        s_number = "";
                }
                mS_humans.append(s_number).append("、");
                throughout = false;
            } else {
                if (i <= 4) {
                    weekday = false;
                }
                everyDay = false;
            }
        }
        if (throughout) {
            return "-1";
        }
        // A weekend day rules out the working-day text even when indices 0 to 4 are all set.
        if (weeks[5] || weeks[6]) {
            weekday = false;
        }
        if (everyDay) {
            return DemoApp.getInstance().getContext().getString(R.string.txt_everyDay);
        }
        if (weekday) {
            return DemoApp.getInstance().getContext().getString(R.string.txt_working_day);
        }
        // Drops the separator appended after the last selected day.
        if (mS_humans.charAt(mS_humans.length() - 1) == '、') {
            mS_humans.deleteCharAt(mS_humans.length() - 1);
        }
        return mS_humans.toString();
    }

    /**
     * Returns the bytes that were sent. Returns null when conversion yields null or anything
     * throws, and in both cases nothing is sent.
     */
    public static byte[] sendIRCommandUpd(Context mContext, String s_allState, MHardware mHardware) {
        try {
            byte[] ir_heads = JsonUtils.tobyte(JSON.parseArray(s_allState));
            if (ir_heads == null) {
                return null;
            }
            // The byte count passed is the array length, so it always matches the payload.
            String param = DHFactory.getParamLearn(mHardware.getHardwareBindHostId(), "01", ir_heads.length, ir_heads);
            mHardware.sendIRCommandUpd(mContext, param);
            return ir_heads;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
