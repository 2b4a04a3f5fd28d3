/*
 * Edits an existing device timer: the screen receives a hardware record and its saved timing,
 * parses the timing's JSON command into a DeviceTimerBean, and fills hour, minute and 180-day date
 * wheels from the saved time, date and repeat type. Wheel listeners, the repeat dialog and an
 * EventBus message for the chosen action all write back into fields and into that one bean, which
 * is the shared state for the whole screen. On completion bindTiming stamps the bean with the
 * picked time and date, serializes it and sends it with the other timer fields as request action
 * 111. A successful reply for that action broadcasts a refresh message and closes the screen.
 */
package cn.telnelix.mqtthardwertimeing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.telnelix.Base.attribute.LampIntentName;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.model.devicetime.DeviceTimerBean;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.utils.MqttHardwareUtils;

import com.fenrotor.chuguansmart.Adapter.ArrayWheelAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.View.fragment.secen.GetHardwerCode;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.DScene;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.TimeUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.time.DialogRepet;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import wight.MediumBoldTextView;
import wight.ShadowLayout;

/**
 * Carries BindEventBus; onEventMainThread below is the subscriber that receives the action chosen
 * for the timer.
 */
@BindEventBus
public class ModyfiMqttHardwareTiming extends BaseActivity {

    /**
     * Collects the device action for the timer; it is built at the end of config(), so the
     * cus_state click checks it for null before use.
     */
    private GetHardwerCode getHardwerCode;

    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_complete)
    MediumBoldTextView tvComplete;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.cus_state)
    CustomList cusState;
    @BindView(R.id.cus_repet)
    CustomList cusRepet;
    @BindView(R.id.wheel_view_left)
    WheelView wheelViewLeft;
    @BindView(R.id.wheel_view_right)
    WheelView wheelViewRight;
    @BindView(R.id.wheel_view_y)
    WheelView wheel_view_y;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.tv_finsh)
    MediumBoldTextView tvFinsh;
    @BindView(R.id.ll_login)
    ShadowLayout llLogin;
    /**
     * Device passed in as the data extra; config(), the click handlers, bindTiming and the id and
     * description helpers all read it.
     */
    private MHardware mHardware;
    /**
     * Saved hour and minute text split from the timing time, used only to pick the initial wheel
     * positions.
     */
    private String nowHour, nowMinite;
    /**
     * Wheel positions. Because the hour and minute lists start at 00 and step by one, an index
     * equals its value, so bindTiming and setDeviceTimeCode format the indices directly. nowDateId
     * stays 0 and points at the first generated day.
     */
    private int nowDateId = 0, nowHourId = 0, nowMinuteId = 0;
    /**
     * Id of the timing being edited; it is sent as timingId only when non-empty.
     */
    private String timingId = "";
    /**
     * mS_weekHint holds the repeat label for a weekly timer and is empty for a one-off date timer;
     * timingDateStr holds the chosen yyyy-MM-dd date for the one-off case.
     */
    private String mS_weekHint, timingDateStr;
    /**
     * arry_date (display text) and arry_datetime (yyyy-MM-dd) are filled in step by setDate(), so
     * one wheel index addresses the same day in both.
     */
    private ArrayList<String> arry_date = new ArrayList<>();
    private ArrayList<String> arry_datetime = new ArrayList<>();
    private ArrayList<String> arry_hour = new ArrayList<>();
    private ArrayList<String> arry_minute = new ArrayList<>();
    private DHardwareTiming dHardwareTiming;
    /**
     * True when opened from the timer list; cancelling then reopens HardwareTiming for this
     * device.
     */
    private boolean open_time_list;
    /**
     * Parsed command of the saved timing, set only when a DHardwareTiming was passed in. The
     * repeat dialog, the event handler and setDeviceTimeCode change its first device timer entry,
     * and getTimeJsonCode sends it back.
     */
    private DeviceTimerBean deviceTimerBean;
    /**
     * Repeat value from the device timer entry; it preselects the dialog and is updated by the
     * dialog's item clicks.
     */
    private String repeat = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_addhardwaretiming);
    }

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        dHardwareTiming = (DHardwareTiming) intent.getSerializableExtra("DHardwareTiming");
        open_time_list = intent.getBooleanExtra("open_time_list", false);
    }


    @Override
    protected void config() {
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        tvTitle.setText(getString(R.string.text_time2));
        tvFinsh.setText(getString(R.string.txt_cancel));
        tvComplete.setText(getString(R.string.text_swich4));
        tvComplete.setVisibility(View.VISIBLE);
        try {
            if (dHardwareTiming != null) {
                cusState.setS_secondaryTxt(dHardwareTiming.getTimingTimeCommandDescribe());
                Gson gson = new Gson();
                // The stored command code is JSON for the whole device-timer payload. Any parse
                // failure or missing element falls to the catch below, which keeps the fields
                // already set and lets the wheels start from defaults.
                deviceTimerBean = gson.fromJson(dHardwareTiming.getTimingTimeCommandCode(),
                        DeviceTimerBean.class
                );
                repeat = deviceTimerBean.getPayload().getParams().getDeviceTimer().get(0).getRepeat();
                timingId = dHardwareTiming.getTimingId();
                // This local repeat, the stored repeat type, shadows the field repeat assigned
                // just above from the device timer entry.
                String repeat = dHardwareTiming.getTimingRepeatType();
                String time = dHardwareTiming.getTimingTime();

                String date = dHardwareTiming.getTimingDateStr();
                // "0000" as repeat type marks a one-off timer. With a stored date, the screen
                // switches to date mode: view1 and view2 are hidden and the date wheel is shown.
                if (AtyUtils.isStringNotEmpty(repeat) && repeat.equals("0000")) {
                    if (AtyUtils.isStringNotEmpty(date)) {
                        mS_weekHint = "";
                        cusRepet.setS_secondaryTxt(getString(R.string.text_time8));
                        view1.setVisibility(View.GONE);
                        view2.setVisibility(View.GONE);
                        wheel_view_y.setVisibility(View.VISIBLE);
                        timingDateStr = dHardwareTiming.getTimingDateStr();
                    }
                } else {
                    // Any other repeat type is a weekly label. After the two fixed-name checks,
                    // mS_weekHint is assigned the stored text itself, which is also shown on
                    // cusRepet.
                    if (repeat.equals("每天")) {
                        mS_weekHint = getString(R.string.txt_everyDay);
                    } else if (repeat.equals("工作日")) {
                        mS_weekHint = getString(R.string.txt_working_day);
                    }
                    mS_weekHint = repeat;
                    cusRepet.setS_secondaryTxt(repeat);
                }

                if (AtyUtils.isStringNotEmpty(time)) {
                    // Time is stored as hour:minute; for example, "07:30" gives nowHour "07" and
                    // nowMinite "30".
                    String[] timesList = time.split(":");
                    nowHour = timesList[0];
                    nowMinite = timesList[1];
                }
            }
        } catch (Exception e) {
        }

        initDate();
        // A stored date among the 180 generated days is kept and shown on the date wheel;
        // otherwise nowDateId, never changed in this class, picks index 0, the first of them.
        if (!arry_datetime.contains(timingDateStr)) {
            timingDateStr = arry_datetime.get(nowDateId);
        }
        initHour();
        initMinute();
        wheelViewLeft.setAdapter(new ArrayWheelAdapter<String>(arry_hour));//设置显示数据
        wheelViewRight.setAdapter(new ArrayWheelAdapter<String>(arry_minute));//设置显示数据
        wheel_view_y.setAdapter(new ArrayWheelAdapter<String>(arry_date));//设置显示数据
        wheel_view_y.setCurrentItem(arry_datetime.indexOf(timingDateStr));
        wheelViewLeft.setCurrentItem(nowHourId);
        wheelViewRight.setCurrentItem(nowMinuteId);

        getHardwerCode = new GetHardwerCode();


    }


    @Override
    protected void setListener() {
        // Hour and minute listeners keep only indices; the date wheel converts its index through
        // arry_datetime, whose entries line up with the displayed arry_date.
        wheelViewRight.setOnItemSelectedListener(index -> nowMinuteId = index);
        wheelViewLeft.setOnItemSelectedListener(index -> nowHourId = index);
        wheel_view_y.setOnItemSelectedListener(index -> timingDateStr = arry_datetime.get(index));
    }

    private DialogRepet dialogRepet;

    @OnClick({R.id.tv_complete, R.id.cus_state, R.id.iv_add, R.id.ll_topfinsh, R.id.cus_repet, R.id.tv_finsh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_complete:
                bindTiming();
                break;
            case R.id.cus_repet: {
                // A new dialog is built on every click, so both callbacks below are attached to it
                // afresh.
                dialogRepet = null;
                dialogRepet = new DialogRepet(mContext);
                dialogRepet.setonItemClickListener((view1, o, position) -> {
                    // "-1" chooses a one-off timer: the repeat label is cleared, the date resets
                    // to the first generated day, and the date wheel replaces view1 and view2. Any
                    // other item is kept as the weekly label.
                    if (o.equals("-1")) {
                        mS_weekHint = "";
                        cusRepet.setS_secondaryTxt(getString(R.string.text_time8));
                        timingDateStr = arry_datetime.get(nowDateId);
                        this.view1.setVisibility(View.GONE);
                        view2.setVisibility(View.GONE);
                        wheel_view_y.setVisibility(View.VISIBLE);
                    } else {
                        this.view1.setVisibility(View.VISIBLE);
                        view2.setVisibility(View.VISIBLE);
                        wheel_view_y.setVisibility(View.GONE);
                        mS_weekHint = ((String) o);
                        cusRepet.setS_secondaryTxt((String) o);
                    }
                });
                dialogRepet.setRepeatUi(repeat);
                // Records the device-side repeat value in both the field and the bean, so the next
                // dialog opens preselected and the sent JSON carries it.
                dialogRepet.setOnItemClicke((view1, i, o) -> {
                    repeat = o.toString();
                    deviceTimerBean.getPayload().getParams().getDeviceTimer().get(0).setRepeat((String) o);
                });
                dialogRepet.showDialog();
                break;
            }
            case R.id.cus_state:
                if (getHardwerCode != null) {
                    // Sets the app-wide MqttAddDeviceTime flag before GetCode runs.
                    DemoApp.getInstance().MqttAddDeviceTime = true;
                    String modelName = mHardware.getHardwareName();
                    if (AtyUtils.isStringNotEmpty(modelName)) {
                        MqttModelFullName modelType = MqttModelFullName.valueOfName(modelName);
                        switch (modelType) {
                            // For this model, the timer's existing event may hold a smartWorld
                            // voice value and a player order. Each one that is present is rebuilt
                            // into a scene code and handed to getHardwerCode before GetCode.
                            // Failures are only printed, and GetCode still runs.
                            case MQPds1g:
                                try {
                                    JsonElement smartWorldElement = deviceTimerBean.getPayload()
                                            .getParams()
                                            .getDeviceTimer().get(0).getEvent().get(PadSAttribute.smartWorld.getAttribute());
                                    JsonObject playerJsonObject = deviceTimerBean.getPayload()
                                            .getParams()
                                            .getDeviceTimer().get(0).getEvent().getAsJsonObject(PadSAttribute.player.getAttribute());
                                    if (smartWorldElement != null) {
                                        DScene dScene = new DScene();
                                        Map<String, Object> padsVoice = new HashMap<>();
                                        padsVoice.put(PadSAttribute.smartWorld.getAttribute(), smartWorldElement.getAsString());
                                        // The voice value is wrapped by MQTTSendCodeUtils into an
                                        // attribute map for the named intent, then into a task
                                        // scene code keyed by the hardware id.
                                        JSONObject voiceJson = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.语音播报.getIntentNameValues(), padsVoice);
                                        dScene.setS_code(MQTTSendCodeUtils.getInstance().getTask_SencenCode(mHardware.getHardwareId(), voiceJson));
                                        getHardwerCode.setDScene(dScene);
                                    }
                                    if (playerJsonObject != null) {
                                        JsonElement padsMusic = playerJsonObject.get(PadSAttribute.order.getAttribute());
                                        DScene music_dScene = new DScene();
                                        music_dScene.setS_code(MqttHardwareUtils.getPadsOrderJson(mHardware.getHardwareId(), padsMusic.getAsString()));
                                        getHardwerCode.setDScene(music_dScene);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                        }

                    }
                    getHardwerCode.GetCode(mContext, mHardware);
                }

                break;
            case R.id.tv_finsh:
            case R.id.ll_topfinsh:
                // The screen is closed first; when it was opened from the timer list, that list is
                // started again for the same device.
                ActivityControlUtils.finishActivity(this);
                if (open_time_list) {
                    Intent intent = new Intent(mContext, HardwareTiming.class);
                    intent.putExtra("data", mHardware);
                    ActivityControlUtils.startActivity(intent);
                }
                break;
        }
    }


    @Override
    protected int getFragmentId() {
        return 0;
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        // POSTING delivery runs this on the posting thread. Only MqttDeviceTimeAdd is handled: its
        // command code is parsed as a JSON object and replaces the event of the first device
        // timer. The description becomes the device prefix from getTimingTimeCommandDescribe()
        // followed by the event's own description.
        if (event == null) return;
        if (event.getMessage().equals("MqttDeviceTimeAdd")) {
            DHardwareTiming hardwareTiming = (DHardwareTiming) event.getObject();
            String code = hardwareTiming.getTimingTimeCommandCode();
            JsonParser parser = new JsonParser();
            JsonObject eventJson = parser.parse(code).getAsJsonObject();
            deviceTimerBean.getPayload().getParams().getDeviceTimer().get(0).setEvent(eventJson);
            cusState.setS_secondaryTxt(getTimingTimeCommandDescribe() + hardwareTiming.getTimingTimeCommandDescribe());

        }

    }

    /**
     * Builds the bind request for action "111". A weekly timer sends its repeat label, with the
     * localized every-day and working-day labels mapped back to their fixed stored names, and
     * "0000" as date. A one-off timer sends its yyyy-MM-dd date with "0000" as repeat type.
     * hardwareId is the device's own id for one-way Bluetooth devices and getHardwareId()
     * otherwise.
     */
    private void bindTiming() {
        String action = "111";
        Map<String, String> params = DeviceUtils.getHeaderMap(action, "bind");
        params.put("hardwareId", mHardware.isBtOneWayDevice() ? mHardware.getHardwareId() : getHardwareId());
        params.put("hardwareBindHostId", mHardware.getHardwareBindHostId());
        params.put("hardwareRFAddress", mHardware.getHardwareRFAddress());
        // Indices are used as values; for example, hour index 7 and minute index 30 give the time
        // for 7:30.
        String time = DateAndTimeUtils.format(nowHourId) + ":" + DateAndTimeUtils.format(nowMinuteId);
        if (AtyUtils.isStringNotEmpty(timingId)) {
            params.put("timingId", timingId);
        }
        params.put("timingTime", time);
        if (AtyUtils.isStringNotEmpty(mS_weekHint)) {
            if (mS_weekHint.equals(getString(R.string.txt_everyDay))) {
                mS_weekHint = "每天";
            } else if (mS_weekHint.equals(getString(R.string.txt_working_day))) {
                mS_weekHint = "工作日";
            }
            params.put("timingRepeatType", mS_weekHint);
            params.put("timingDateStr", "0000");
        } else {
            params.put("timingDateStr", timingDateStr);
            params.put("timingRepeatType", "0000");
        }
        // setDeviceTimeCode() must run before getTimeJsonCode() so the serialized payload carries
        // the picked timestamp and the open flag.
        setDeviceTimeCode();
        params.put("timingTimeCommandCode", getTimeJsonCode());

        params.put("timingTimeCommandDescribe", cusState.getS_secondaryTxt());
        requestData("api/NewDeviceHandler.ashx", params);
        showLoading();
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Only a successful reply for action 111 is handled here: it posts a_hardware_timing for
        // other screens and closes this one. super runs afterwards in every case.
        if (dHttpReturn.isB_result()) {
            String s_action = dHttpReturn.getS_action();
            switch (s_action) {
                case "111":
                    EventBus.getDefault().post(new MessageEvent("a_hardware_timing"));
                    ActivityControlUtils.finishActivity(this);
                    break;
            }

        }
        super.httpReturnSucceed(dHttpReturn);
    }


    private void initDate() {
        arry_date.clear();
        setDate();
    }


    private void initHour() {
        arry_hour.clear();
        // nowHour may be stored with or without a leading zero, so both "7" and "07" select index
        // 7. A null nowHour leaves index 0 selected.
        for (int i = 0; i <= 23; i++) {
            if (i < 10) {
                arry_hour.add("0" + i);
            } else {
                arry_hour.add(i + "");
            }
            if (nowHour != null && (nowHour.equals("0" + i) || nowHour.equals(i + ""))) {
                nowHourId = arry_hour.size() - 1;
            }
        }

    }

    private void initMinute() {
        arry_minute.clear();
        // Same matching as initHour(): "5" and "05" both select index 5. A null nowMinite
        // leaves index 0 selected.
        for (int i = 0; i <= 59; i++) {
            if (i < 10) {
                arry_minute.add("0" + i);
            } else {
                arry_minute.add(i + "");
            }
            if (nowMinite != null && (nowMinite.equals("0" + i) || nowMinite.equals(i + ""))) {
                nowMinuteId = arry_minute.size() - 1;
            }
        }

    }


    /**
     * 设置显示日期
     */
    private void setDate() {
        // Each offset i yields one display entry and one yyyy-MM-dd entry at the same index, so
        // both lists stay aligned; index 0 is offset 0, the entry nowDateId selects.
        for (int i = 0; i < 180; i++) {
            arry_date.add(AtyUtils.beforeAfterDate(i, true, "MM月dd日"));
            arry_datetime.add(AtyUtils.beforeAfterDate(i, true, "yyyy-MM-dd"));
        }
    }

    /**
     * Stamps the first device timer with the chosen date and time, with seconds fixed at 00, and
     * copies the stored open state ("1" means open) into it. In date mode the date wheel's date is
     * used; in weekly mode the date is one day before now (24 * 60 * 60 * 1000 ms earlier). Does
     * nothing when no timing was parsed.
     */
    public void setDeviceTimeCode() {
        if (deviceTimerBean != null) {
            String time = DateAndTimeUtils.format(nowHourId) + ":" + DateAndTimeUtils.format(nowMinuteId) + ":00";
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String date;
            if (wheel_view_y.getVisibility() == View.VISIBLE) {
                date = timingDateStr;
            } else {
                date = TimeUtils.millis2String((TimeUtils.getNowMills() - 24 * 60 * 60 * 1000), sdf);
            }

            // The "date time" string is parsed to milliseconds, then converted with a unit of 1000
            // into the timestamp stored on the entry.
            deviceTimerBean.getPayload().getParams().getDeviceTimer().get(0).setTimestamp(TimeUtils.millis2TimeSpan(TimeUtils.string2Millis(String.format("%s %s", date, time)), 1000));
            deviceTimerBean.getPayload().getParams().getDeviceTimer().get(0).setIsopen(dHardwareTiming.getTimingIsOpen().equals("1"));
        }
    }


    /**
     * Serializes the whole bean, including the changes made by the dialog, the event handler and
     * setDeviceTimeCode.
     */
    public String getTimeJsonCode() {
        Gson gson = new Gson();
        return gson.toJson(deviceTimerBean);
    }

    /**
     * Looks the device up through DataBaseUtils.loadModelByChild. When that record's name maps to
     * MQPds1g, the timer is bound to the host id; otherwise it is bound to the device's own id.
     */
    public String getHardwareId() {
        MHardware hardware = DataBaseUtils.getInstance().loadModelByChild(mHardware);
        if (hardware != null) {
            String modelName = hardware.getHardwareName();
            if (AtyUtils.isStringNotEmpty(modelName)) {
                MqttModelFullName modelType = MqttModelFullName.valueOfName(modelName);
                switch (modelType) {
                    case MQPds1g:
                        return mHardware.getHardwareBindHostId();
                }

            }
        }
        return mHardware.getHardwareId();
    }


    /**
     * Prefix for the action description: it is empty for Bluetooth devices and for every model but
     * MQPds1g, whose prefix is the room followed directly by the nickname, with no separator.
     */
    public String getTimingTimeCommandDescribe() {
        if (mHardware.isBtDevice()) {
            return "";
        }
        MHardware hardware = DataBaseUtils.getInstance().loadModelByChild(mHardware);
        if (hardware != null) {
            String modelName = hardware.getHardwareName();
            if (AtyUtils.isStringNotEmpty(modelName)) {
                MqttModelFullName modelType = MqttModelFullName.valueOfName(modelName);
                switch (modelType) {
                    case MQPds1g:
                        return mHardware.getHardwareRoom() + mHardware.getHardwareNickname();
                }

            }
        }
        return "";
    }


}
