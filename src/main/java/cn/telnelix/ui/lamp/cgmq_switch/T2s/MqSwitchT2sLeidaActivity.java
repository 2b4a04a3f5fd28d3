/*
 * Shows and edits the clap/radar settings of one device over MQTT. config first renders any cached
 * setting string from DeviceMMKV. It then asks the device for every clapSetting field with
 * getAllAttributes and also fires the HTTP GetT2sAttributeInfo request. Each user edit (seek bar
 * release, time range, delay dialogs, mode dialogs) builds a small key map that setLeiDaInfo wraps
 * under clapSetting and sends. Device replies arrive as MessageEvents; MqttMessage keeps only this
 * device's data and passes clapSetting to setRadarSetting, which refreshes the rows and the clap_*
 * fields that the dialogs reopen with.
 */
package cn.telnelix.ui.lamp.cgmq_switch.T2s;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.T4sAttribute;
import cn.telnelix.model.T2sAttriButeModel;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.ChoseStar_end_time;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.databinding.LayoutT2sLeidasettingBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.SP.DeviceMMKV;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogScreenLeidaAction;
import com.fenrotor.chuguansmart.util.dialog.ShowTimesLeiDaDialog;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import wight.bar.SignSeekBar;

@BindEventBus
public class MqSwitchT2sLeidaActivity extends MqttBaseActivity<LayoutT2sLeidasettingBinding> {
    private ImageView iv_shop_bg;
    private TextView tv_title;
    private MHardware mHardware;
    private CustomList cus_power2, cus_time, cus_vol2, cus_leida_opentime, cus_dianling2;
    private SignSeekBar seek_bar_1;
    /**
     * Shown and sent as the radar time range; both stay "00:00" until a device setting or a picked
     * range replaces them.
     */
    private String StartTime = "00:00", EndTime = "00:00";
    private ShowTimesLeiDaDialog showDelayClose;
    private DialogScreenLeidaAction dialogScreenLeidaAction;
    /**
     * Last mode values read from the device, used to preset the mode dialog and to build the row
     * labels.
     */
    private int clap_mode1 = 0, clap_mode2 = 0;
    /**
     * Last delay values read from the device, used to preset the delay dialogs.
     */
    private int clap_delay1 = 0, clap_delay2 = 0;

    @Override
    protected void handleIntent(Intent intent) {
        // The screen needs a device in the "data" extra; without one, or when the app reports
        // editing as denied, the activity is finished.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        if (DemoApp.getInstance().isEditDenied()) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void config() {
        iv_shop_bg = (ImageView) findViewById(R.id.iv_shop_bg);
        tv_title = (TextView) findViewById(R.id.tv_title);
        cus_power2 = (CustomList) findViewById(R.id.cus_power2);
        cus_time = (CustomList) findViewById(R.id.cus_time);
        cus_vol2 = (CustomList) findViewById(R.id.cus_vol2);
        cus_leida_opentime = (CustomList) findViewById(R.id.cus_leida_opentime);
        cus_dianling2 = (CustomList) findViewById(R.id.cus_dianling2);
        seek_bar_1 = (SignSeekBar) findViewById(R.id.seek_bar_1);


        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        tv_title.setText(getString(R.string.paishoukongdeng));

        // Renders the cached setting before any device reply, so the rows show last-known values
        // at once.
        String radarSetting = DeviceMMKV.getRadarSetting(mHardware.getHardwareId());
        if (AtyUtils.isStringNotEmpty(radarSetting)) {
            setRadarSetting(radarSetting);
        }

        // The MQTT inquiry result comes back through MqttMessage, and the HTTP reply comes back
        // through httpReturnSucceed.
        getAllAttributes();
        getAttribute();

    }

    @Override
    protected void setListener() {
        ll_topfinsh();

        seek_bar_1.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            // The range is sent only when the thumb is released, so dragging does not send one
            // message per step.
            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                sendRadarRange();
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
    }


    /**
     * Routes the five setting rows to onClick in this activity; both back areas finish the screen.
     */
    public void ll_topfinsh() {
        cus_leida_opentime.setOnClickListener(this);
        cus_power2.setOnClickListener(this);
        cus_time.setOnClickListener(this);
        cus_vol2.setOnClickListener(this);
        cus_dianling2.setOnClickListener(this);
        findViewById(R.id.ll_topfinsh).setOnClickListener(v -> ActivityControlUtils.finishActivity(this));
        findViewById(R.id.ll_finish).setOnClickListener(v -> ActivityControlUtils.finishActivity(this));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.cus_dianling2:
                showAction(false);
                break;
            case R.id.cus_leida_opentime:
                // Opens the time picker preset with the current range; the chosen range returns as
                // a "chose_taske_time" MessageEvent.
                ActivityControlUtils.startActivity(new Intent(mContext, ChoseStar_end_time.class).putExtra("StartTime", StartTime).putExtra("EndTime", EndTime));
                break;
            case R.id.cus_power2:
                showTimesClose(getString(R.string.screenswitch24));
                break;
            case R.id.cus_time:
                showAction(true);
                break;

            case R.id.cus_vol2:
                showTimes(getString(R.string.screenswitch23));
                break;

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {

        if (AtyUtils.isStringNotEmpty(event.getMessage())) {
            // A picked range updates the row and is sent to the device at once, without waiting
            // for confirmation.
            if (event.getMessage().equals("chose_taske_time")) {
                StartTime = event.StartTime;
                EndTime = event.EndTime;
                cus_leida_opentime.setS_secondaryTxt(StartTime + "-" + EndTime);
                sendRadarTime();
            }
        }


        // MQTT data events carry an already parsed device id and attribute map.
        if (event.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE")) {
            MqttParseOverModel mqttParseOverModel = event.getMqttParseOverModel();
            MqttMessage(mqttParseOverModel.getDeviceId(), mqttParseOverModel.getMap());
        }
    }


    /**
     * Edits clap_delay1 and uses only the minute value. Values from 1 to 14 are raised to 15, so
     * picking 5 sends 15, while 0 stays 0. The same message sets clap_mode2 to 0 when the delay is
     * 0 and to 0xe1 otherwise, so both fields change in one send.
     */
    public void showTimes(String title) {
        final ShowTimesLeiDaDialog showDelay = new ShowTimesLeiDaDialog(mContext);
        showDelay.setTimes(0, 9, 0, 59);
        showDelay.Settimes(clap_delay1 + "");
        showDelay.setDeleteyanshi();
        showDelay.showHintDialog((times1, minute, second) -> {
            if (minute > 0 && minute < 15) {
                minute = 15;
            }
            showLoading();
            Map<String, Object> LeiDaInfo = new HashMap<>();
            LeiDaInfo.put(T4sAttribute.clap_delay1.getAttribute(), minute);
            if (minute == 0) {
                LeiDaInfo.put(T4sAttribute.clap_mode2.getAttribute(), 0);
            } else {
                LeiDaInfo.put(T4sAttribute.clap_mode2.getAttribute(), 0xe1);
            }
            setLeiDaInfo(LeiDaInfo);
        }, title);


    }

    /**
     * Edits clap_delay2: the minute value is copied into times and gets the same floor, so 1 to 14
     * becomes 15. Only clap_delay2 is sent.
     */
    public void showTimesClose(String title) {
        showDelayClose = new ShowTimesLeiDaDialog(mContext);

        showDelayClose.setTimes(119, 59);

        showDelayClose.setDeleteyanshi();
        showDelayClose.Settimes(clap_delay2 + "");
        showDelayClose.showHintDialog((times, minute, second) -> {
            times = minute;
            if (times > 0 && times < 15) {
                times = 15;
            }
            showLoading();
            Map<String, Object> LeiDaInfo = new HashMap<>();
            LeiDaInfo.put(T4sAttribute.clap_delay2.getAttribute(), times);
            setLeiDaInfo(LeiDaInfo);
        }, title);
    }


    /**
     * open_stata true edits clap_mode1 (cus_time row), and false edits clap_mode2 (cus_dianling2
     * row). The dialog is preset with the matching current mode, and the Object it returns is cast
     * to int and sent with sendRadarModel.
     */
    public void showAction(boolean open_stata) {
        dialogScreenLeidaAction = new DialogScreenLeidaAction(mContext);
        dialogScreenLeidaAction.setT2sData(open_stata, mHardware);
        dialogScreenLeidaAction.setOnClickMoreListener((v, o, i) -> {
            int open_stata1 = (int) o;
            sendRadarModel(open_stata, open_stata1);
        });
        dialogScreenLeidaAction.setRadarMode(open_stata ? clap_mode1 : clap_mode2);
        dialogScreenLeidaAction.showDialog();
    }

    @Override
    protected void MqttMessage(String DeviceId, Map<String, Object> map) {
        if (mHardware.getHardwareId().equals(DeviceId)) {
            if (map == null) {
                return;
            }
            closeLoading();
            Set<String> strings = map.keySet();
            if (strings.contains(LampAttribute.onLineState.getAttribute())) {
                Integer online = (Integer) map.get(LampAttribute.onLineState.getAttribute());
                if (online == 1) {
                    getAllAttributes();
                }
            }
            if (strings.contains(T4sAttribute.clapSetting.getAttribute())) {
                JSONObject clapSetting = (JSONObject) map.get(T4sAttribute.clapSetting.getAttribute());
                setRadarSetting(clapSetting.toJSONString());
            }
        }
    }


    /**
     * Parses the JSON text into a map and handles each known key; values are cast to int or
     * String, so they must arrive with those types. clap_time2 is read only when clap_time1 is
     * present, and both are shown together as "start-end".
     */
    public void setRadarSetting(String map) {
        Map<String, Object> map2 = JSON.parseObject(map, Map.class);
        Set<String> strings1 = map2.keySet();
        for (String s : strings1) {
            if (s.equals(T4sAttribute.clap_range.getAttribute())) {
                int clap_range = (int) map2.get(T4sAttribute.clap_range.getAttribute());
                LogUtil.i("clap_range:" + clap_range);
                seek_bar_1.setProgress(clap_range);
            }
            if (s.equals(T4sAttribute.clap_time1.getAttribute())) {
                StartTime = (String) map2.get(T4sAttribute.clap_time1.getAttribute());
                EndTime = (String) map2.get(T4sAttribute.clap_time2.getAttribute());
                cus_leida_opentime.setS_secondaryTxt(StartTime + "-" + EndTime);
            }
            if (s.equals(T4sAttribute.clap_delay1.getAttribute())) {
                clap_delay1 = (int) map2.get(T4sAttribute.clap_delay1.getAttribute());
                cus_vol2.setS_secondaryTxt(AtyUtils.change(clap_delay1));
            }
            if (s.equals(T4sAttribute.clap_delay2.getAttribute())) {
                clap_delay2 = (int) map2.get(T4sAttribute.clap_delay2.getAttribute());
                cus_power2.setS_secondaryTxt(AtyUtils.change(clap_delay2));
            }
            if (s.equals(T4sAttribute.clap_mode1.getAttribute())) {
                clap_mode1 = (int) map2.get(T4sAttribute.clap_mode1.getAttribute());
                // Modes 0 and 1 have fixed labels. Other values are read as a binary string: a
                // trailing '1' gives screenswitch25, and a '1' among the first four characters
                // adds screenswitch39, joined with "/". For example, 9 becomes "1001" and is shown
                // as both labels. toBinaryString has no leading zeros, so the loop stops at i = 0.
                if (clap_mode1 == 0) {
                    cus_time.setS_secondaryTxt(getString(R.string.text_vol15));
                } else if (clap_mode1 == 1) {
                    cus_time.setS_secondaryTxt(getString(R.string.screenswitch25));
                } else {

                    StringBuffer stringBuffer = new StringBuffer(Integer.toBinaryString(clap_mode1));
                    if (AtyUtils.isStringNotEmpty(stringBuffer.toString())) {
                        String s1 = "";
                        if (String.valueOf(stringBuffer.charAt(stringBuffer.length() - 1)).equals("1")) {
                            s1 = getString(R.string.screenswitch25);
                        }
                        for (int i = 0; i < 4; i++) {
                            boolean b = String.valueOf(stringBuffer.charAt(i)).equals("1");
                            if (b) {
                                if (AtyUtils.isStringNotEmpty(s1)) {
                                    s1 = getString(R.string.screenswitch25) + "/" + getString(R.string.screenswitch39);
                                } else {
                                    s1 = getString(R.string.screenswitch39);
                                }
                                break;
                            }
                        }

                        cus_time.setS_secondaryTxt(s1);
                    }


                }
            }
            if (s.equals(T4sAttribute.clap_mode2.getAttribute())) {
                clap_mode2 = (int) map2.get(T4sAttribute.clap_mode2.getAttribute());
                radarMode2();
            }
        }


    }

    /**
     * Builds the cus_dianling2 label from clap_mode2 in the same way as clap_mode1, but with
     * txt_btn_await and screenswitch40, and with a length bound on the loop. For example, 2
     * becomes "10": the last character is '0', so only screenswitch40 is shown. Any exception is
     * printed and the label is left unchanged.
     */
    public void radarMode2() {
        try {
            if (clap_mode2 == 0) {
                cus_dianling2.setS_secondaryTxt(getString(R.string.text_vol15));
            } else if (clap_mode2 == 1) {
                cus_dianling2.setS_secondaryTxt(getString(R.string.txt_btn_await));
            } else {
                StringBuffer stringBuffer = new StringBuffer(Integer.toBinaryString(clap_mode2));
                if (AtyUtils.isStringNotEmpty(stringBuffer.toString())) {
                    String s1 = "";
                    if (String.valueOf(stringBuffer.charAt(stringBuffer.length() - 1)).equals("1")) {
                        s1 = getString(R.string.txt_btn_await);
                    }
                    String s2 = "";
                    for (int i = 0; i < 4 && i < stringBuffer.length(); i++) {
                        boolean b = String.valueOf(stringBuffer.charAt(i)).equals("1");
                        if (b) {
                            if (AtyUtils.isStringNotEmpty(s1)) {
                                s2 = "/" + getString(R.string.screenswitch40);
                            } else {
                                s2 = getString(R.string.screenswitch40);
                            }
                        }
                    }

                    cus_dianling2.setS_secondaryTxt(s1 + s2);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Sends only the range keys; the device's reply then refreshes the rows through MqttMessage.
     */
    public void sendRadarTime() {
        Map<String, Object> LeiDaInfo = new HashMap<>();
        LeiDaInfo.put(T4sAttribute.clap_time1.getAttribute(), StartTime);
        LeiDaInfo.put(T4sAttribute.clap_time2.getAttribute(), EndTime);
        setLeiDaInfo(LeiDaInfo);
    }

    /**
     * Writes the chosen value to clap_mode1 or clap_mode2, depending on which row opened the
     * dialog.
     */
    public void sendRadarModel(boolean open_stata, int open_stata1) {
        Map<String, Object> LeiDaInfo = new HashMap<>();
        if (open_stata) {
            LeiDaInfo.put(T4sAttribute.clap_mode1.getAttribute(), open_stata1);
        } else {
            LeiDaInfo.put(T4sAttribute.clap_mode2.getAttribute(), open_stata1);
        }
        setLeiDaInfo(LeiDaInfo);
    }

    /**
     * Reads the seek bar's current progress, so it must run after the thumb has settled.
     */
    public void sendRadarRange() {
        Map<String, Object> LeiDaInfo = new HashMap<>();
        LeiDaInfo.put(T4sAttribute.clap_range.getAttribute(), seek_bar_1.getProgress());
        setLeiDaInfo(LeiDaInfo);
    }


    /**
     * 获取所有状态
     */
    public void getAttribute() {

        // The "800" header and the action name make up the request; the reply is matched on the
        // action name in httpReturnSucceed.
        Map<String, Object> oHttpRequstMap = DeviceUtils.getHeaderMap("800",
                "GetT2sAttributeInfo");


        oHttpRequstMap.put("hardwareId", mHardware.getHardwareId());

        requestData("api/NewDeviceHandler.ashx", oHttpRequstMap);
    }

    /**
     * Puts every clapSetting field with an empty string as the inquiry body, so the device reports
     * all of them in one reply.
     */
    public void getAllAttributes() {
        try {
            org.json.JSONObject dataSetting = new org.json.JSONObject();

            dataSetting.put(T4sAttribute.clap_mode1.getAttribute(), "");
            dataSetting.put(T4sAttribute.clap_mode2.getAttribute(), "");
            dataSetting.put(T4sAttribute.clap_range.getAttribute(), "");
            dataSetting.put(T4sAttribute.clap_time1.getAttribute(), "");
            dataSetting.put(T4sAttribute.clap_time2.getAttribute(), "");
            dataSetting.put(T4sAttribute.clap_delay1.getAttribute(), "");
            dataSetting.put(T4sAttribute.clap_delay2.getAttribute(), "");


            Map<String, Object> map = new HashMap<>();
            map.put(T4sAttribute.clapSetting.getAttribute(), dataSetting);
            org.json.JSONObject attribute = BTCodeUtils.getInstance().getAttribute(mHardware.getHardwareId(), map);
            MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Copies each entry into an org.json object, wraps it under clapSetting and sends it as a set
     * command. A null map sends an empty clapSetting, and a JSONException is printed with nothing
     * sent.
     */
    public void setLeiDaInfo(Map<String, Object> Data) {
        try {
            org.json.JSONObject dataSetting = new org.json.JSONObject();
            if (Data != null) {
                Set<String> strings = Data.keySet();
                for (String key : strings) {
                    dataSetting.put(key, Data.get(key));
                }
            }
            Map<String, Object> map = new HashMap<>();
            map.put(T4sAttribute.clapSetting.getAttribute(), dataSetting);
            org.json.JSONObject attribute = BTCodeUtils.getInstance().setAttribute(mHardware.getHardwareId(), map);
            MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), attribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void httpReturnSucceed(DHttpReturn oHttpReturnData) {
        super.httpReturnSucceed(oHttpReturnData);
        // Only successful GetT2sAttributeInfo replies are parsed into a T2sAttriButeModel.
        if (oHttpReturnData.isB_result()) {
            if (oHttpReturnData.getS_actionType().equals("GetT2sAttributeInfo")) {
                T2sAttriButeModel t2sAttriButeModel = JsonUtils.parseObject(oHttpReturnData.getS_data(), T2sAttriButeModel.class);
            }
        }
    }
}
