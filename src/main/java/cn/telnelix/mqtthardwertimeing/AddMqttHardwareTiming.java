/*
 * Lets the user create a timer for an MQTT device. Three wheels pick an hour, a minute and one of
 * 180 dates. A repeat dialog switches between a one-off date and a repeat pattern, and a state row
 * picks the command to run. The chosen command arrives as a MessageEvent, which creates
 * deviceTimeCode. bindTiming then fills its time fields through setDeviceTimeCode, encodes it with
 * MQTTSendCodeUtils and posts everything with action "111". A successful reply for that action
 * broadcasts "a_hardware_timing" and closes the screen.
 */
package cn.telnelix.mqtthardwertimeing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.mqtt.MQTTSendCodeUtils;

import com.fenrotor.chuguansmart.Adapter.ArrayWheelAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.secen.GetHardwerCode;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.TimeUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.time.DialogRepet;
import com.contrarywind.view.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import wight.MediumBoldTextView;
import wight.ShadowLayout;

@BindEventBus
public class AddMqttHardwareTiming extends BaseActivity {
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.tv_finsh)
    MediumBoldTextView tvFinsh;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_complete)
    MediumBoldTextView tvComplete;
    @BindView(R.id.ll_login)
    ShadowLayout llLogin;
    @BindView(R.id.wheel_view_left)
    WheelView wheelViewLeft;
    @BindView(R.id.wheel_view_y)
    WheelView wheel_view_y;
    @BindView(R.id.wheel_view_right)
    WheelView wheelViewRight;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.cus_repet)
    CustomList cusRepet;
    @BindView(R.id.cus_state)
    CustomList cusState;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    private MHardware mHardware;
    private GetHardwerCode getHardwerCode;
    private DeviceTimeCode deviceTimeCode;
    /**
     * Repeat label chosen in the dialog. Empty means a one-off timer on timingDateStr. Non-empty
     * means a repeating timer, and the label is sent as timingRepeatType.
     */
    private String mS_weekHint = "";
    /**
     * Value from the dialog's second callback, copied into deviceTimeCode's repeat field at submit
     * time.
     */
    private String repeat = "";
    /**
     * Index into arry_datetime for the starting date. Nothing here changes it from 0, so it is
     * also the date restored when repetition is cleared.
     */
    private int nowDateId = 0;
    /**
     * Hour and minute wheel indices. Each list holds the values from 0 upward in order, so index i
     * is also the value i, and bindTiming formats the index directly.
     */
    private int nowHourId = 0;
    private int nowMinuteId = 0;
    /**
     * Added to the request only when non-empty.
     */
    private String timingId = "";
    /**
     * Parallel lists filled together by setDate. arry_date holds the wheel label and arry_datetime
     * the yyyy-MM-dd value at the same index, so a wheel position maps straight to a date string.
     */
    private ArrayList<String> arry_date = new ArrayList<>();
    private ArrayList<String> arry_datetime = new ArrayList<>();
    /**
     * Set in onDestroy and checked by setListener before it attaches the wheel listeners.
     */
    private boolean isdismis;
    private DialogRepet dialogRepet;
    /**
     * yyyy-MM-dd date for a one-off timer, updated from the date wheel and sent when no repeat
     * label is set.
     */
    private String timingDateStr;
    private ArrayList<String> arry_hour = new ArrayList<>();
    private ArrayList<String> arry_minute = new ArrayList<>();

    @Override
    protected void handleIntent(Intent intent) {
        // The device from the "data" extra. config and every request method dereference it, so the
        // screen needs this extra.
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_addhardwaretiming);
    }

    @Override
    protected void config() {
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        tvTitle.setText(getString(R.string.text_time2));
        tvFinsh.setText(getString(R.string.txt_cancel));
        tvComplete.setVisibility(View.VISIBLE);
        // initDate must fill arry_datetime before it is read on the next line. initHour and
        // initMinute must compute the starting indices from the clock before setCurrentItem uses
        // them.
        initDate();
        timingDateStr = arry_datetime.get(nowDateId);
        initHour();
        initMinute();
        wheelViewLeft.setAdapter(new ArrayWheelAdapter<>(arry_hour));
        wheelViewRight.setAdapter(new ArrayWheelAdapter<>(arry_minute));
        wheel_view_y.setAdapter(new ArrayWheelAdapter<>(arry_date));
        wheel_view_y.setCurrentItem(nowDateId);
        wheelViewLeft.setCurrentItem(nowHourId);
        wheelViewRight.setCurrentItem(nowMinuteId);
        timingDateStr = arry_datetime.get(nowDateId);
        // Default texts for the repeat and command rows. deviceTimeCode stays null until a command
        // event arrives, and until then bindTiming refuses to submit.
        cusRepet.setS_secondaryTxt(getString(R.string.text_time8));
        cusState.setS_secondaryTxt(getString(R.string.text_vol15));
        // Starts in one-off mode, with the date wheel shown and view1/view2 hidden, the same state
        // the "-1" branch of the repeat dialog restores.
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        wheel_view_y.setVisibility(View.VISIBLE);
        getHardwerCode = new GetHardwerCode();
    }

    @Override
    protected void setListener() {
        if (!isdismis) {
            // Each lambda parameter shadows the field of the same name, so "this." is needed to
            // store the selected index.
            wheelViewRight.setOnItemSelectedListener(nowMinuteId -> this.nowMinuteId = nowMinuteId);
            wheelViewLeft.setOnItemSelectedListener(nowHourId -> this.nowHourId = nowHourId);
            wheel_view_y.setOnItemSelectedListener(i -> {
                // Maps the date wheel position to the yyyy-MM-dd entry at the same index in the
                // parallel list.
                if (arry_datetime != null && arry_datetime.size() > 0) {
                    timingDateStr = arry_datetime.get(i);
                }
            });
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @OnClick({R.id.tv_finsh, R.id.iv_add, R.id.ll_topfinsh, R.id.tv_complete, R.id.cus_state, R.id.cus_repet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                break;
            case R.id.cus_repet:
                // The dialog is built once and reused. Its two callbacks are set again on every
                // click, replacing the earlier ones.
                if (dialogRepet == null) {
                    dialogRepet = new DialogRepet(mContext);
                }
                dialogRepet.setonItemClickListener((view13, o, i) -> {
                    // "-1" clears repetition: the label resets, the date falls back to the entry
                    // at nowDateId and the date wheel comes back. Any other value is the repeat
                    // label; the date wheel is hidden because the date is then sent as "0000".
                    if (o.equals("-1")) {
                        mS_weekHint = "";
                        cusRepet.setS_secondaryTxt(getString(R.string.text_time8));
                        timingDateStr = arry_datetime.get(nowDateId);
                        view1.setVisibility(View.GONE);
                        view2.setVisibility(View.GONE);
                        wheel_view_y.setVisibility(View.VISIBLE);
                    } else {
                        view1.setVisibility(View.VISIBLE);
                        view2.setVisibility(View.VISIBLE);
                        wheel_view_y.setVisibility(View.GONE);
                        mS_weekHint = (String) o;
                        cusRepet.setS_secondaryTxt(mS_weekHint);
                    }
                });
                // This second callback supplies the value stored in deviceTimeCode's repeat field,
                // which is separate from the label set above.
                dialogRepet.setOnItemClicke((view12, i, o) -> {
                    repeat = (String) o;
                });
                dialogRepet.showDialog();
                break;
            case R.id.cus_state:
                setCode(mHardware);
                break;
            case R.id.ll_topfinsh:
            case R.id.tv_finsh:
                ActivityControlUtils.finishActivity(this);
                break;
            // Submits the timer. bindTiming stops early with a toast when no command has been
            // chosen.
            case R.id.tv_complete:
                bindTiming();
                break;
        }
    }

    /**
     * Handles only "MqttDeviceTimeAdd" events. Each one creates a fresh DeviceTimeCode, replacing
     * any earlier choice, and sets its event to the command JSON carried by the DHardwareTiming.
     * The row text becomes the device prefix from getTimingTimeCommandDescribe plus the command's
     * own description; bindTiming later sends that text as timingTimeCommandDescribe. A
     * JSONException is only printed.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) return;
        if (event.getMessage().equals("MqttDeviceTimeAdd")) {
            try {
                deviceTimeCode = new DeviceTimeCode();
                DHardwareTiming dHardwareTiming = (DHardwareTiming) event.getObject();
                String key = dHardwareTiming.getTimingTimeCommandCode();
                JSONObject jsonObject = new JSONObject(key);
                deviceTimeCode.setEvent(jsonObject);
                cusState.setS_secondaryTxt(getTimingTimeCommandDescribe()  + dHardwareTiming.getTimingTimeCommandDescribe());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Builds the request for action "111". For one-way Bluetooth devices the hardware id comes
     * from the device itself, otherwise from getHardwareId. Exactly one of timingRepeatType and
     * timingDateStr carries a real value and the other gets "0000": a repeat label means a
     * repeating timer, otherwise the wheel date is used.
     */
    private void bindTiming() {
        Map<String, String> map = DeviceUtils.getHeaderMap("111", "bind");
        map.put("hardwareId", mHardware.isBtOneWayDevice() ? mHardware.getHardwareId():getHardwareId());
        map.put("hardwareBindHostId", mHardware.getHardwareBindHostId());
        map.put("hardwareRFAddress", mHardware.getHardwareRFAddress());
        // For example, hour index 9 and minute index 5 stand for 09 and 05, giving format(9) + ":"
        // + format(5).
        String timingTime = DateAndTimeUtils.format(nowHourId) + ":" + DateAndTimeUtils.format(nowMinuteId);
        if (AtyUtils.isStringNotEmpty(timingId)) {
            map.put("timingId", timingId);
        }
        map.put("timingTime", timingTime);
        if (AtyUtils.isStringNotEmpty(mS_weekHint)) {
            // The localized every-day and working-day labels are replaced with fixed literals, so
            // the value sent does not depend on the app language. Other labels are sent as
            // displayed. The replacement also overwrites mS_weekHint itself.
            if (mS_weekHint.equals(getString(R.string.txt_everyDay))) {
                mS_weekHint = "每天";
            }else if (mS_weekHint.equals(getString(R.string.txt_working_day))) {
                mS_weekHint = "工作日";
            }
            map.put("timingRepeatType", mS_weekHint);
            map.put("timingDateStr", "0000");
        } else {
            map.put("timingDateStr", timingDateStr);
            map.put("timingRepeatType", "0000");
        }
        // With no command chosen, the request is not sent, even though the map above has already
        // been built.
        if (deviceTimeCode == null) {
            showToast(getString(R.string.hint_not_selected_command_describe));
            return;
        }
        if (deviceTimeCode != null) {
            // setDeviceTimeCode must run before getTimeJsonCode so the encoded JSON carries the
            // current type, timestamp, repeat and isopen values.
            setDeviceTimeCode();
            map.put("timingTimeCommandCode", getTimeJsonCode());
            map.put("timingTimeCommandDescribe", cusState.getS_secondaryTxt());
        }
        requestData("api/NewDeviceHandler.ashx", map);
        showLoading();
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Only a successful "111" reply posts "a_hardware_timing" and closes the screen. The base
        // handler runs afterwards in every case.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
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

    /**
     * Builds the zero-padded labels "00" to "23" and records the index of the current hour; at
     * 14:xx, for example, nowHourId becomes 14.
     */
    private void initHour() {
        Calendar mCalendar = Calendar.getInstance();
        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        arry_hour.clear();
        for (int i = 0; i <= 23; i++) {
            if (i < 10) {
                arry_hour.add("0" + i);
            } else {
                arry_hour.add("" + i);
            }
            if (hour == i) {
                nowHourId = arry_hour.size() - 1;
            }
        }
    }

    /**
     * Works like initHour for minutes 0 to 59; at hh:07, for example, nowMinuteId becomes 7.
     */
    private void initMinute() {
        Calendar mCalendar = Calendar.getInstance();
        int minute = mCalendar.get(Calendar.MINUTE);
        arry_minute.clear();
        for (int i = 0; i <= 59; i++) {
            if (i < 10) {
                arry_minute.add("0" + i);
            } else {
                arry_minute.add("" + i);
            }
            if (minute == i) {
                nowMinuteId = arry_minute.size() - 1;
            }
        }
    }

    /**
     * 获取日期
     */
    private void setDate() {
        // Offsets 0 to 179. Both lists receive the same offset at the same index, one as a display
        // label and one as yyyy-MM-dd.
        for (int i = 0; i < 180; i++) {
            arry_date.add(AtyUtils.beforeAfterDate(i, true, "MM月dd日"));
            arry_datetime.add(AtyUtils.beforeAfterDate(i, true, "yyyy-MM-dd"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marks the screen as destroyed; setListener checks this flag.
        isdismis = true;
    }

    /**
     * Fills deviceTimeCode's time fields from the current selection. type is a fixed prefix plus
     * the current time converted by millis2TimeSpan with a 1000 ms unit. The timestamp is the
     * chosen date and time converted the same way. repeat comes from the dialog, and the timer is
     * always marked open. Does nothing while no command has been chosen.
     */
    public void setDeviceTimeCode() {
        if (deviceTimeCode != null) {
            deviceTimeCode.setType("定时" + TimeUtils.millis2TimeSpan(TimeUtils.getNowMills(), 1000));
            String hour = DateAndTimeUtils.format(nowHourId);
            String minute = DateAndTimeUtils.format(nowMinuteId);
            String time = hour + ":" + minute + ":00";
            // Used only in the repeat branch below, to format the shifted day.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String today = timingDateStr;
            // This branch runs when isStringNotEmpty(mS_weekHint) is true, the same test bindTiming
            // uses to send timingRepeatType. The date then becomes one day before now: 86400000 ms
            // is 24 × 60 × 60 × 1000. The timestamp joins that date with the wheel time and ":00"
            // seconds.
            if (AtyUtils.isStringNotEmpty(mS_weekHint)) {
                today = TimeUtils.millis2String(TimeUtils.getNowMills() -
                        86400000L, dateFormat);
            }
            LogUtil.i(today + "---" + time);
            // Joins the date and time with one space, in the form yyyy-MM-dd HH:mm:00, parses that
            // to milliseconds, then applies the same 1000 ms conversion as type.
            deviceTimeCode.setTimestamp(TimeUtils.millis2TimeSpan(TimeUtils.string2Millis(String.format("%s %s"
                    , today, time)), 1000));
            deviceTimeCode.setRepeat(repeat);
            deviceTimeCode.setIsopen(true);
        }
    }

    /**
     * Encodes mHardware and deviceTimeCode into the JSON string sent as timingTimeCommandCode.
     * Call it after setDeviceTimeCode.
     */
    public String getTimeJsonCode() {
        return MQTTSendCodeUtils.getInstance().getTimeJsonCode(mHardware, deviceTimeCode);
    }

    /**
     * Sets the app-wide MqttAddDeviceTime flag before asking GetHardwerCode for codes. Does
     * nothing if config has not yet created getHardwerCode.
     */
    public void setCode(MHardware codeDevice) {
        if (getHardwerCode != null) {
            DemoApp.getInstance().MqttAddDeviceTime = true;
            getHardwerCode.GetCode(mContext, codeDevice);
        }
    }

    /**
     * Returns the bind host id when the stored record that DataBaseUtils loads for this device has
     * a name mapping to MQPds1g. Otherwise, including when no record or name is found, returns the
     * device's own id.
     */
    public String getHardwareId() {
        MqttModelFullName name;
        MHardware hardware = DataBaseUtils.getInstance().loadModelByChild(mHardware);
        if (hardware != null) {
            String key = hardware.getHardwareName();
            if(AtyUtils.isStringNotEmpty(key)){
                name =MqttModelFullName.valueOfName(key);
                switch (name){
                    case MQPds1g:
                        return mHardware.getHardwareBindHostId();
                }
            }
        }
        return mHardware.getHardwareId();
    }

    /**
     * Prefix for the command description shown in the state row: empty for Bluetooth devices, room
     * plus nickname for the MQPds1g case, and empty otherwise.
     */
    public String getTimingTimeCommandDescribe() {
        MqttModelFullName name;
        if(mHardware.isBtDevice()){
            return "";
        }
        MHardware hardware = DataBaseUtils.getInstance().loadModelByChild(mHardware);
        if (hardware != null) {
            String key = hardware.getHardwareName();
            if(AtyUtils.isStringNotEmpty(key)){
                name = MqttModelFullName.valueOfName(key);
                switch (name){
                    case MQPds1g:
                        return mHardware.getHardwareRoom() + mHardware.getHardwareNickname();
                }
            }
        }
        return "";
    }
}
