/*
 * Maps each hardware record to an integer row type and wires that row's buttons to device
 * commands. Switch rows send a stored copy of the model through DeviceUtils. RF rows either send a
 * direct command or first ask the server for a learned RF key. Infrared rows turn a numeric
 * hardware name into an IR key and post it to the device handler endpoint. For infrared sends, the
 * on/off choice travels through the "myopen" preference: click handlers write it, and
 * sendIRContent, sendAIR and getairkey_val read it back, so the write must come first.
 * Air-conditioner state is cached as JSON in PreferencesTools under "air-" plus the hardware id,
 * and sendAIR and getairkey_val share it.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import cn.telnelix.Base.attribute.MqttModelFullName;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.KeyModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.JSONUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.HeardMapAESUtil;
import com.fenrotor.chuguansmart.util.Other.StringUtils;
import com.fenrotor.chuguansmart.util.SP.PreferencesTools;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import infrared.song.model.AIR;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.json.JSONException;

import wight.SelectLinearLayout;
import wight.SelectLinearLayoutOFF;
import wight.SelectLinearLayoutbt2;
import wight.SelectLinearLayoutbt3;

/**
 * Static helpers that pick a list item type for a hardware entry and bind its controls. Every
 * click handler returns early while DemoApp's isControlDenied() is true.
 */
public class DeviceViewHolderFactory {

    /**
     * Returns one of 0, 1, 2, 3, 5, 6, 7, 8 or 9. New-model hardware is checked first, then
     * numeric infrared codes, then name and type strings, with 2 as the fallback.
     */
    public static Integer getItemType(MHardware sHardware) {

        // New-model hardware resolves its name to a MqttModelFullName; only the two models
        // compared here get 5, and every other new model gets 6.
        if (sHardware.isNewHardware()) {
            MqttModelFullName modelFullName = MqttModelFullName.valueOfName(sHardware.getHardwareName());
            if (modelFullName == MqttModelFullName.MQBTCURTAING || modelFullName == MqttModelFullName.MQCURTAING) {
                return 5;
            } else {
                return 6;
            }
        } else {
            String name = sHardware.getHardwareName();
            String type = sHardware.getHardwareType();
            // For IR devices that are not user-added, the hardware name is parsed as an integer
            // code, so it must be numeric here. Codes without a case fall out of the switch and
            // continue to the string checks, e.g. "8192" returns 1, "44444" returns 0 and
            // "-33554432" returns 7.
            if (sHardware.isIFDevice() && sHardware.isUserDIY() == false) {
                switch (Integer.parseInt(sHardware.getHardwareName())) {
                    case -33554432:
                        return 7;
                    case 8192:
                    case 8448:
                    case 9984:
                    case 10496:
                    case 12032:
                    case 12544:
                    case 16384:
                    case 32768:
                    case 40960:
                        return 1;
                    case 11111:
                    case 22222:
                    case 33333:
                    case 44444:
                    case 49152:
                    case 55555:
                        return 0;
                }
            }
            // isStringNotEmpty returns true when the string has content
            if (AtyUtils.isStringNotEmpty(name)) {
                // These checks run before the security and exact-name checks below, so a record
                // matching here gets 3 or 5 even if a later rule would also match; e.g. name
                // "yuba" yields 3.
                if (name.contains("智能子插座") || name.contains("智能子开关")
                        || name.equals("二代子开关")
                        || name.equals("yuba")
                        || name.equals("rgb_light")
                        || name.equals("智能子中央空调")
                        || name.equals("二代门锁")
                        || type.equals("智能空调控制器")) {
                    return 3;
                } else if (name.contains("智能子晾衣架") || name.contains("智能子窗帘")) {
                    return 5;
                }
            }
            // Reached when the name is empty or matched nothing above. Records
            // DeviceUtils.isSecurity accepts, and the listed names, get 7; the two exact names on
            // the next branch get 8; names containing the last text get 9.
            if (DeviceUtils.isSecurity(type, name)
                    || name.equals("audio")
                    || name.equals("通用射频")
                    || name.contains("智能摄像头")
            ) {
                return 7;
            } else if (name.equals("快捷开关灯") || name.equals("快捷同步多控")) {
                return 8;
            } else if (name.contains("同步多控按钮")) {
                return 9;
            }

            // Any old-style record that no rule above matched, including IR codes outside the
            // switch, becomes type 2.
            return 2;
        }

    }


    /**
     * Binds a single-switch row; the switch state and status text come from the online code for
     * one group of names and from the switch field for all others.
     */
    public static void setWifiView(BaseViewHolder helper, final MHardware sHardware) {
        LinearLayout rlswitchs = helper.getView(R.id.iHOverview_wifi_rlswitchs);
        final SelectLinearLayoutbt2 slon2 = helper.getView(R.id.sl_on2);
        Switch switchds2 = helper.getView(R.id.iHOverview_wifi_switch1);
        TextView textView = helper.getView(R.id.is_open);
        // When showloarding is true this call is skipped and the button keeps whatever state it
        // had from before.
        if (sHardware.showloarding == false) {
            slon2.bt_clickeVISIBLE();
        }
        rlswitchs.setOnClickListener(v -> {
            if (DemoApp.getInstance().isControlDenied()) return;
            slon2.rel_lodingVISIBLE();
            // The click works on the copy loaded from DataBaseUtils, not the bound record, and
            // copies only the current switch value onto it before DeviceUtils.getSendModel. If no
            // stored copy exists, nothing is sent, but the loading view stays shown.
            final MHardware loadModel = DataBaseUtils.getInstance().loadModel(sHardware);
            if (null != loadModel) {
                loadModel.setSwitch(sHardware.getSwitch());
                DeviceUtils.getSendModel(loadModel);
            }

        });

        // Names containing this text show the room name and take the switch state from the online
        // code instead of the switch field.
        if (sHardware.getHardwareName().contains("门锁")) {
            textView.setText(sHardware.getHardwareRoom());
            if (AtyUtils.isStringNotEmpty(sHardware.getOnline())) {
                String state = sHardware.getOnline();
                // Only the online codes "2", "10", "11", "12", "13" and "14" check the switch; any
                // other value, and an empty one, leaves it unchecked.
                switch (state) {
                    case "2":
                    case "11":
                    case "12":
                    case "14":
                    case "10":
                    case "13":
                        switchds2.setChecked(true);
                        break;
                    default:
                        switchds2.setChecked(false);
                        break;
                }
            } else {
                switchds2.setChecked(false);
            }
        } else {
            if (!TextUtils.isEmpty(sHardware.getSwitch())) {

                // The switch is checked only for exactly "1", while the text tests for "0". A
                // value such as "2" therefore gives an unchecked switch with the non-"0" text
                // (yuba6 or automation1).
                switchds2.setChecked(sHardware.getSwitch().equals("1"));
                if (sHardware.getHardwareName().equals("yuba")) {
                    textView.setText(sHardware.getSwitch().equals("0") ? R.string.yuba7 : R.string.yuba6);
                } else {

                    textView.setText(sHardware.getSwitch().equals("0") ? R.string.automation2 : R.string.automation1);
                }
            } else {
                // An empty switch value is shown as off: unchecked, with the automation2 text.
                switchds2.setChecked(false);
                textView.setText(R.string.automation2);

            }
        }
    }

    /**
     * Binds an RF on/off pair. Auto records go through the server key lookup in setIRLear; others
     * send a master command built by DeviceUtils.getOnemaster.
     */
    public static void setRFView(BaseViewHolder helper, final MHardware byName) {


        helper.setText(R.id.is_open, byName.getHardwareRoom());
        SelectLinearLayout slon = helper.getView(R.id.bt_on);
        SelectLinearLayoutOFF sloff = helper.getView(R.id.bt_off);
        if (byName.showloarding == false) {
            slon.bt_clickeVISIBLE();
            sloff.bt_clickeVISIBLE();
        }
        slon.setOnClickListener(v -> {
            if (DemoApp.getInstance().isControlDenied()) return;

            // Clearing showloarding means the next bind of this record calls bt_clickeVISIBLE
            // again, so the loading view started here lasts only until the row is rebound.
            byName.showloarding = false;
            slon.rel_lodingVISIBLE();
            DemoApp.getInstance().Vibrator();
            // The on button passes "2" and the off button "1" to setIRLear, which treats "1" as
            // off; the direct path uses payload "01" for on and "00" for off.
            if (byName.isAuto()) {
                setIRLear(byName, "2");
            } else {
                String content = DeviceUtils.getOnemaster(byName, "01");
                byName.sendCommand(DemoApp.getInstance().getContext(), content);
            }

        });

        sloff.setOnClickListener(v -> {
            if (DemoApp.getInstance().isControlDenied()) return;

            byName.showloarding = false;
            sloff.rel_lodingVISIBLE();
            DemoApp.getInstance().Vibrator();
            if (byName.isAuto()) {
                setIRLear(byName, "1");
            } else {
                String content = DeviceUtils.getOnemaster(byName, "00");
                byName.sendCommand(DemoApp.getInstance().getContext(), content);
            }
        });
    }

    /**
     * Binds the IR on/off pair; each button records the wanted state in "myopen", which
     * sendIRContent and the air helpers read instead of taking a parameter.
     */
    public static void setInfraredView(BaseViewHolder helper, MHardware byName) {
        helper.setText(R.id.is_open, byName.getHardwareRoom());
        SelectLinearLayout slon = helper.getView(R.id.bt_on);
        SelectLinearLayoutOFF sloff = helper.getView(R.id.bt_off);
        if (byName.showloarding == false) {
            slon.bt_clickeVISIBLE();
            sloff.bt_clickeVISIBLE();
        }
        slon.setOnClickListener(v -> {
            if (DemoApp.getInstance().isControlDenied()) return;

            byName.showloarding = false;
            slon.rel_lodingVISIBLE();
            DemoApp.getInstance().Vibrator();
            // Must be written before sendIRContent runs, because that call reads "myopen" to
            // choose between the on and off keys.
            SpUtils.putData(DemoApp.getInstance().getContext(), "myopen", "2");
            sendIRContent(byName);
        });

        sloff.setOnClickListener(v -> {
            if (DemoApp.getInstance().isControlDenied()) return;

            byName.showloarding = false;
            sloff.rel_lodingVISIBLE();
            DemoApp.getInstance().Vibrator();
            SpUtils.putData(DemoApp.getInstance().getContext(), "myopen", "1");
            // The off button sends only for IR devices, while the on button sends unconditionally;
            // for other records the preference is still set to "1" and nothing is sent.
            if (byName.isIFDevice()) {
                sendIRContent(byName);
            }
        });


    }

    /**
     * Single-button variant that always stores "2" before sending, so sendIRContent always picks
     * the on key for it.
     */
    public static void setInfraredView1(BaseViewHolder helper, MHardware byName) {
        helper.setText(R.id.is_open, byName.getHardwareRoom());
        SelectLinearLayoutbt3 slon = helper.getView(R.id.bt_on2);
        if (byName.showloarding == false) {
            slon.bt_clickeVISIBLE();
        }
        slon.setOnClickListener(v -> {
            if (DemoApp.getInstance().isControlDenied()) return;

            byName.showloarding = false;
            slon.rel_lodingVISIBLE();
            DemoApp.getInstance().Vibrator();
            SpUtils.putData(DemoApp.getInstance().getContext(), "myopen", "2");
            sendIRContent(byName);
        });
    }


    /**
     * Picks the RF key id for the hardware type; type "1" means off, anything else on.
     */
    private static void setIRLear(MHardware ishardwareFullname, String type) {
        // key stays 0 when no branch matches, and the lookup below is then skipped. E.g. a type
        // equal to the first compared name with type "2" gives 10100201.
        int key = 0;
        String hardwareType = ishardwareFullname.getHardwareType();
        // This exact-name check must stay ahead of the contains check on the next branch, because
        // this name also contains that character and would otherwise get 3401/3402.
        if (hardwareType.equals("灯具控制器")) {
            if (type.equals("1")) {
                key = 10100202;
            } else {
                key = 10100201;
            }
        } else if (hardwareType.contains("灯")) {
            if (type.equals("1")) {
                key = 3402;
            } else {
                key = 3401;
            }
        } else if (hardwareType.contains("插座")) {
            if (type.equals("1")) {
                key = 3102;
            } else {
                key = 3101;
            }
        } else if (hardwareType.contains("窗帘")) {
            if (type.equals("1")) {
                key = 3302;
            } else {
                key = 3301;
            }
        } else if (hardwareType.contains("开窗器")) {
            if (type.equals("1")) {
                key = 3502;
            } else {
                key = 3501;
            }
        } else if (hardwareType.contains("开关")) {
            if (type.equals("1")) {
                key = 3202;
            } else {
                key = 3201;
            }
        } else if (hardwareType.contains("晾衣架")) {
            if (type.equals("1")) {
                key = 3702;
            } else {
                key = 3701;
            }
        } else if (hardwareType.equals("卷帘控制器")) {
            if (type.equals("1")) {
                key = 10100102;
            } else {
                key = 10100101;
            }
        } else if (hardwareType.equals("机械手控制器")) {
            if (type.equals("1")) {
                key = 10100302;
            } else {
                key = 10100301;
            }
        }

        // The key is sent as its decimal string, e.g. 3402 becomes "3402".
        if (key != 0) {
            getRFCustomForHardId(ishardwareFullname, key + "");

        }
    }

    /**
     * Requests the learned RF key for this hardware and key id (action "239", type
     * "getRFCustomForKeyId") and, on success, sends the resulting command through the record's
     * sendCommand.
     */
    public static void getRFCustomForHardId(MHardware mHardware, String RFkeyId) {
        Map<String, String> map = DeviceUtils.getHeaderMap("239", "getRFCustomForKeyId");
        map.put("RFhardwareId", mHardware.getHardwareId());
        map.put("RFkeyId", RFkeyId);

        if (map != null) {
            // The header values pass through HeardMapAESUtil.GetAesMap. The request runs on the IO
            // scheduler and its result arrives on the Android main thread, where the toast and
            // sendCommand then run.
            Map<String, String> aesMap = HeardMapAESUtil.GetAesMap(map);

            RetrofitUtils.getInstance().getService().requestData("api/NewDeviceHandler.ashx", aesMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseNetObserver("api/NewDeviceHandler.ashx") {
                        @Override
                        public void onSuccess(DHttpReturn data) throws JSONException {


                            if (data != null) {
                                if (data.isB_result()) {


                                    if (data != null) {
                                        // s_data is parsed as a KeyModel list and only its first
                                        // entry is used; a null or empty list sends nothing and
                                        // shows no message.
                                        List models = JsonUtils.parseJson(data.getS_data(), KeyModel.class);
                                        if (models != null && models.size() > 0) {
                                            // The command is "09", then the first entry's
                                            // RFbindHostAddress, then this hardware's RF address,
                                            // joined with no separator.
                                            String content = "09" + ((KeyModel) models.get(0)).RFbindHostAddress + mHardware.getHardwareRFAddress();
                                            mHardware.sendCommand(DemoApp.getInstance().getContext(), content);

                                        }
                                    }

                                } else {
                                    // A false b_result shows the notypehaerd toast; a null reply
                                    // is ignored.
                                    ToastUtils.show(R.string.notypehaerd);
                                }
                            }

                        }

                        @Override
                        public void onFailed(String message, int code) {

                        }
                    });
        }


    }



    /**
     * Resolves the IR key from the record's numeric name and the "myopen" preference, then routes
     * it to getairkey_val, sendAIR or getkey_val.
     */
    private static void sendIRContent(MHardware mHardware) {
        MHardware hardwares = DataBaseUtils.getInstance().loadModelByChild(mHardware);

        // A stored model whose connect state is false blocks the send; when no stored model is
        // found, the send still goes ahead.
        if (hardwares != null && !hardwares.getHardwareConnectState()) {
            ToastUtils.show(R.string.hint_device_no_connect);
            return;
        }

        int myopenkey = 0;
        // Defaults to "2" when never written, so the on key is chosen unless "1" was stored.
        String myopen = (String) SpUtils.getData(DemoApp.getInstance().getContext(), "myopen", "2");
        // The name is parsed as an integer as in getItemType; codes without a case leave the key
        // at 0, and the method returns without sending.
        switch (Integer.parseInt(mHardware.getHardwareName())) {
            case 8192:
                myopenkey = 8203;
                break;
            case 8448:
                myopenkey = 8449;
                break;
            case 9984:
                myopenkey = 9985;
                break;
            case 10496:
                myopenkey = 10507;
                break;
            case 11111:
                // For these five codes the off key is the on key plus one. E.g. "22222" with
                // myopen "1" gives 3102, and otherwise 3101.
                myopenkey = myopen.equals("1") ? 3002 : 3001;
                break;
            case 12032:
                myopenkey = 12033;
                break;
            case 12544:
                myopenkey = 12545;
                break;
            case 16384:
                myopenkey = 16385;
                break;
            case 22222:
                myopenkey = myopen.equals("1") ? 3102 : 3101;
                break;
            case 32768:
                myopenkey = 32769;
                break;
            case 33333:
                myopenkey = myopen.equals("1") ? 3202 : 3201;
                break;
            case 40960:
                myopenkey = 40961;
                break;
            case 44444:
                myopenkey = myopen.equals("1") ? 3302 : 3301;
                break;
            case 49152:
                // 49152 yields 2040 when the type equals this exact text and 49153 otherwise; only
                // 49153 takes the air path below, so 2040 goes to getkey_val.
                myopenkey = mHardware.getHardwareType().equals("初冠自定义添加") ? 2040 : 49153;
                break;
            case 55555:
                myopenkey = myopen.equals("1") ? 3402 : 3401;
                break;
            default:
                break;
        }
        if (myopenkey == 0) {
            return;
        }

        try {

            // On the 49153 path, types containing this text use the cached-state sender
            // getairkey_val; all others use sendAIR.
            if (myopenkey == 49153) {

                if (mHardware.getHardwareType().contains("红外自定义空调")) {
                    getairkey_val(myopenkey, mHardware);

                } else {

                    sendAIR(myopenkey, mHardware);
                }

            } else {
                getkey_val(myopenkey, mHardware);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts the key with an "on"/"off" state taken from "myopen"; on a matching success reply, it
     * folds the returned bytes into the cached AIR state for this hardware.
     */
    public static void sendAIR(int sI_key, MHardware model) {
        if (sI_key != 0) {
            String mysta = "";
            String myopen = (String) SpUtils.getData(DemoApp.getInstance().getContext(), "myopen", "2");
            if (myopen.equals("1")) {
                mysta = "off";
            } else {
                mysta = "on";
            }

            // Net_128 receives the action name "SendIRCustom", the hardware id, the key as a
            // string, an empty string and the state; if it returns null, no request is made.
            Map<String, String> headerMap = NetCountent.Net_128("SendIRCustom", model.getHardwareId(), sI_key + "", "", mysta);
            if (headerMap != null) {
                Map<String, String> aesMap = HeardMapAESUtil.GetAesMap(headerMap);
                RetrofitUtils.getInstance().getService().requestData("api/NewDeviceHandler.ashx", aesMap).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseNetObserver("api/NewDeviceHandler.ashx") {
                            @Override
                            public void onSuccess(DHttpReturn dHttpReturn) throws JSONException {
                                if (dHttpReturn != null) {
                                    if (dHttpReturn.isB_result()) {
                                        if (dHttpReturn != null) {
                                            // Only a reply with action "128" and action type
                                            // "SendIRCustom" updates the cache; any other reply is
                                            // ignored without a message.
                                            switch (dHttpReturn.getS_action()) {
                                                case "128":
                                                    switch (dHttpReturn.getS_actionType()) {
                                                        case "SendIRCustom":
                                                            try {
                                                                // s_data goes through AtyUtils.getbyte and then
                                                                // JsonUtils.tobyte; a null at either step shows the
                                                                // notypehaerd toast and leaves the cache untouched.
                                                                if (AtyUtils.getbyte(dHttpReturn.getS_data()) != null) {
                                                                    byte[] bytes = JsonUtils.tobyte(AtyUtils.getbyte(dHttpReturn.getS_data()));
                                                                    if (bytes != null) {
                                                                        // The stored state is read first, so Savebuf applies
                                                                        // the new bytes on top of it when one exists, or on
                                                                        // a fresh AIR otherwise.
                                                                        String air = PreferencesTools.getString("airInfrared", "air-" + model.getHardwareId());

                                                                        AIR mAir;
                                                                        if (AtyUtils.isStringNotEmpty(air)) {
                                                                            mAir = AnnotationUtils.traverseData(new AIR(), air);
                                                                        } else {
                                                                            mAir = new AIR();
                                                                        }

                                                                        mAir.Savebuf(bytes);
                                                                        String str = JSONUtils.createJson(mAir).toString();
                                                                        // Written back under the same preference name and
                                                                        // key it was read from, which is also where
                                                                        // getairkey_val looks.
                                                                        PreferencesTools.put("airInfrared", "air-" + model.getHardwareId(), str);

                                                                    } else {
                                                                        ToastUtils.show(R.string.notypehaerd);
                                                                    }

                                                                } else {
                                                                    ToastUtils.show(R.string.notypehaerd);
                                                                }
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                            break;
                                                    }

                                                    break;
                                            }

                                        }
                                    } else {
                                        ToastUtils.show(R.string.notypehaerd);
                                    }
                                }

                            }

                            @Override
                            public void onFailed(String message, int code) {

                            }
                        });

            }
        }


    }


    /**
     * The key sent is built from the cached AIR state, not from sI_key, which only has to be
     * non-zero.
     */
    public static void getairkey_val(int sI_key, MHardware model) {

        if (sI_key != 0) {

            String air = PreferencesTools.getString("airInfrared", "air-" + model.getHardwareId());


            if (!StringUtils.isEmpty(air)) {

                AIR mAir = AnnotationUtils.traverseData(new AIR(), air);

                String sendkey = "";
                // When myopen is "1", the fixed key "2040" is sent with power set to 0; otherwise
                // power is set to 1 and the key is built from mode and temperature.
                String myopen = (String) SpUtils.getData(DemoApp.getInstance().getContext(), "myopen", "2");
                if (myopen.equals("1")) {
                    sendkey = "2040";
                    mAir.SetPower((byte) 0);
                } else {
                    mAir.SetPower((byte) 1);

                    // Only modes 5 and 2 produce a key: "21" or "20" followed by the integer
                    // temperature, e.g. mode 5 with a temperature of 26 gives "2126". Any other
                    // mode leaves sendkey empty and ends in the toast below.
                    boolean is_heat = mAir.GetMode() == 5;
                    boolean is_code = mAir.GetMode() == 2;
                    if (is_heat) {
                        sendkey = "21" + (int) mAir.GetTemp();
                    } else if (is_code) {
                        sendkey = "20" + (int) mAir.GetTemp();
                    }
                }

                if (!TextUtils.isEmpty(sendkey)) {
                    Map<String, String> headerMap = NetCountent.Net_128("SendIRCustom", model.getHardwareId(), sendkey, "", "");
                    if (headerMap != null) {
                        Map<String, String> aesMap = HeardMapAESUtil.GetAesMap(headerMap);
                        RetrofitUtils.getInstance().getService().requestData("api/NewDeviceHandler.ashx", aesMap).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseNetObserver("api/NewDeviceHandler.ashx") {
                                    @Override
                                    public void onSuccess(DHttpReturn dHttpReturn) throws JSONException {
                                        if (dHttpReturn != null) {
                                            if (dHttpReturn.isB_result()) {
                                                if (dHttpReturn != null) {
                                                    switch (dHttpReturn.getS_action()) {
                                                        case "128":

                                                            switch (dHttpReturn.getS_actionType()) {
                                                                case "SendIRCustom":
                                                                    try {
                                                                        if (AtyUtils.getbyte(dHttpReturn.getS_data()) != null) {
                                                                            byte[] bytes = JsonUtils.tobyte(AtyUtils.getbyte(dHttpReturn.getS_data()));
                                                                            if (bytes != null) {
                                                                                // The power change made above reaches the cache only
                                                                                // here, after a matching success reply with usable
                                                                                // bytes; in any other outcome the stored state keeps
                                                                                // its old power value.
                                                                                String str = JSONUtils.createJson(mAir).toString();
                                                                                PreferencesTools.put("airInfrared", "air-" + model.getHardwareId(), str);
                                                                            } else {
                                                                                ToastUtils.show(R.string.notypehaerd);
                                                                            }

                                                                        } else {
                                                                            ToastUtils.show(R.string.notypehaerd);
                                                                        }
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                    break;
                                                            }

                                                            break;
                                                    }

                                                }
                                            } else {
                                                ToastUtils.show(R.string.notypehaerd);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailed(String message, int code) {

                                    }
                                });

                    }

                } else {
                    ToastUtils.show(R.string.notypehaerd);
                }
            } else {

                // With no cached state nothing is sent; DeviceUtils.starharwerNew is called for
                // the model instead, and the notypehaerd toast is shown.
                DeviceUtils.starharwerNew(model, DemoApp.getInstance().getContext(), false);
                ToastUtils.show(R.string.notypehaerd);
            }


        }

    }


    /**
     * Sends a plain IR key with empty trailing parameters. The reply is checked only for a false
     * b_result, which shows the notypehaerd toast, and nothing is stored.
     */
    public static void getkey_val(int sI_key, MHardware model) {

        if (sI_key != 0) {


            Map<String, String> headerMap = NetCountent.Net_128("SendIRCustom", model.getHardwareId(), sI_key + "", "", "");
            if (headerMap != null) {
                Map<String, String> aesMap = HeardMapAESUtil.GetAesMap(headerMap);


                RetrofitUtils.getInstance().getService().requestData("api/NewDeviceHandler.ashx", aesMap).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseNetObserver("api/NewDeviceHandler.ashx") {


                            @Override
                            public void onSuccess(DHttpReturn dHttpReturn) throws JSONException {

                                if (dHttpReturn != null) {
                                    if (!dHttpReturn.isB_result()) {
                                        ToastUtils.show(R.string.notypehaerd);

                                    }
                                }

                            }

                            @Override
                            public void onFailed(String message, int code) {

                            }
                        });

            }

        }
    }
}
