/*
 * Edits or creates a timing for one device. It takes the device and an optional existing timing
 * from the launching intent, preloads repeat type, date, time and command from that timing, and
 * lets the user change them with three wheels, a repeat dialog and a command picker. config() must
 * fill the hour, minute and date lists before the wheels get their adapters and positions. After
 * that, wheel listeners keep the selected indexes and date in fields, and event-bus messages
 * replace the chosen command. The complete button sends everything in one request through
 * bindTiming(); a successful reply posts a refresh event and closes the screen.
 */
package com.fenrotor.chuguansmart.View.activity.hardwertimeing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Adapter.ArrayWheelAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.secen.GetHardwerCode;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.DScene;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.time.DialogRepet;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.MediumBoldTextView;
import wight.ShadowLayout;

/**
 * Whether a repeat type or a one-time date is sent depends only on whether mS_weekHint is empty
 * when the complete button is pressed.
 */
@BindEventBus
public class ModyfiHardwareTiming extends BaseActivity {
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.tv_finsh)
    MediumBoldTextView tvFinsh;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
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
    @BindView(R.id.cus_repet)
    CustomList cusRepet;
    @BindView(R.id.cus_state)
    CustomList cusState;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;

    /**
     * Device being scheduled, read from the "data" extra; config() and bindTiming() dereference it
     * without null checks, so that extra is required.
     */
    private MHardware mHardware;
    /**
     * Index into arry_datetime used as the default date; nothing here changes it, so the default
     * is always the first generated day.
     */
    private int nowDateId = 0;
    /**
     * Selected wheel positions. Because the hour and minute lists start at 0, each index equals
     * the hour or minute value itself, e.g. index 9 in arry_hour is "09".
     */
    private int nowHourId = 0;
    private int nowMinuteId = 0;
    /**
     * Hour and minute text parsed from an existing timing's time; null for a new timing, which
     * leaves the wheels at index 0.
     */
    private String nowHour;
    private String nowMinite;
    /**
     * Display labels for the date wheel, appended in the same loop as arry_datetime so the same
     * index names the same day.
     */
    private ArrayList<String> arry_date = new ArrayList<>();

    /**
     * Dates in yyyy-MM-dd form; the date wheel shows arry_date but the entry at the same index in
     * this list is what gets sent.
     */
    private ArrayList<String> arry_datetime = new ArrayList<>();
    private ArrayList<String> arry_hour = new ArrayList<>();
    private ArrayList<String> arry_minute = new ArrayList<>();
    /**
     * Timing passed in for editing; null when creating, in which case nothing is preloaded and
     * timingId stays empty so no id is sent.
     */
    private DHardwareTiming dHardwareTiming;
    /**
     * Command taken from the edited timing or from an add_secen_mode event; bindTiming() uses it
     * only when sDHardwareTiming is null.
     */
    private DScene mScene;
    private String timingId = "";
    private String timingDateStr;//如果是一次性 传此字段日期
    /**
     * Set from an ir_add_time_linkge event; it takes priority over mScene, and its key id is sent
     * as timingTimeKeyId.
     */
    private DHardwareTiming sDHardwareTiming;
    private String timingTimeKeyId = "";//时间类型Id
    private DialogRepet dialogRepet;
    private GetHardwerCode getHardwerCode;
    /**
     * Repeat text: empty means a one-time timing tied to timingDateStr, non-empty means a
     * repeating timing. bindTiming() maps the localized every-day and working-day strings back to
     * fixed literals before sending.
     */
    private String mS_weekHint;
    /**
     * When true, closing this screen reopens HardwareTiming for the same device.
     */
    private boolean open_time_list;

    @Override
    protected void handleIntent(Intent intent) {
        // Only "data" must be present; the other two extras may be absent, leaving the timing null
        // and the flag false.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        dHardwareTiming = (DHardwareTiming) intent.getSerializableExtra("DHardwareTiming");
        open_time_list = intent.getBooleanExtra("open_time_list", false);
    }

    @Override
    protected int getFragmentId() {
        return 0;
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
        tvComplete.setText(getString(R.string.text_swich4));
        tvComplete.setVisibility(View.VISIBLE);

        // Any exception while preloading, for example a time with no colon making split[1] fail,
        // is printed and the screen carries on with default wheel positions.
        try {
            if (dHardwareTiming != null) {
                mScene = new DScene();
                mScene.setS_code(dHardwareTiming.getTimingTimeCommandCode());
                mScene.setS_describe(dHardwareTiming.getTimingTimeCommandDescribe());
                cusState.setS_secondaryTxt(mScene.getS_describe());
                timingId = dHardwareTiming.getTimingId();
                String timingRepeatTypes = dHardwareTiming.getTimingRepeatType();
                String timingTime = dHardwareTiming.getTimingTime();
                String timingDateStr1 = dHardwareTiming.getTimingDateStr();

                // A repeat type of "0000" marks a one-time timing. Only then, and only with a
                // stored date, are view1 and view2 hidden, the date wheel shown and that date
                // kept.
                if (AtyUtils.isStringNotEmpty(timingRepeatTypes) && timingRepeatTypes.equals("0000")) {
                    if (AtyUtils.isStringNotEmpty(timingDateStr1)) {
                        mS_weekHint = "";
                        cusRepet.setS_secondaryTxt(getString(R.string.text_time8));
                        view1.setVisibility(View.GONE);
                        view2.setVisibility(View.GONE);
                        wheel_view_y.setVisibility(View.VISIBLE);
                        timingDateStr = dHardwareTiming.getTimingDateStr();
                    }
                } else {
                    if (timingRepeatTypes.equals("每天")) {
                        mS_weekHint = getString(R.string.txt_everyDay);
                    } else if (timingRepeatTypes.equals("工作日")) {
                        mS_weekHint = getString(R.string.txt_working_day);
                    }
                    mS_weekHint = timingRepeatTypes;

                    cusRepet.setS_secondaryTxt(timingRepeatTypes);
                }
                if (AtyUtils.isStringNotEmpty(timingTime)) {
                    // Example: "07:30" gives nowHour "07" and nowMinite "30", which initHour() and
                    // initMinute() turn into indexes 7 and 30.
                    String[] split = timingTime.split(":");
                    nowHour = split[0];
                    nowMinite = split[1];
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        initDate();
        // Must run after initDate(), since it indexes arry_datetime. A stored date among its days
        // is kept and shown on the date wheel; otherwise the entry at nowDateId is taken.
        if (!arry_datetime.contains(timingDateStr)) {
            timingDateStr = arry_datetime.get(nowDateId);
        }
        initHour();
        initMinute();
        wheelViewLeft.setAdapter(new ArrayWheelAdapter<>(arry_hour));
        wheelViewRight.setAdapter(new ArrayWheelAdapter<>(arry_minute));
        wheel_view_y.setAdapter(new ArrayWheelAdapter<>(arry_date));
        // The fallback above ensures timingDateStr is in arry_datetime, so indexOf gives a real
        // position rather than -1.
        wheel_view_y.setCurrentItem(arry_datetime.indexOf(timingDateStr));
        wheelViewLeft.setCurrentItem(nowHourId);
        wheelViewRight.setCurrentItem(nowMinuteId);

        getHardwerCode = new GetHardwerCode();
    }

    @Override
    protected void setListener() {
        // Listeners only record the selection; nothing is sent until the complete button calls
        // bindTiming().
        wheelViewRight.setOnItemSelectedListener(index -> nowMinuteId = index);
        wheelViewLeft.setOnItemSelectedListener(index -> nowHourId = index);
        wheel_view_y.setOnItemSelectedListener((index) -> {
            // Turns the wheel index into the yyyy-MM-dd date that will be sent.
            timingDateStr = arry_datetime.get(index);
        });
    }

    @OnClick({R.id.cus_repet, R.id.cus_state, R.id.ll_topfinsh, R.id.iv_add, R.id.tv_finsh, R.id.tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cus_repet:
                if (dialogRepet == null)
                    dialogRepet = new DialogRepet(mContext);

                dialogRepet.setonItemClickListener((adapterView, o, i) -> {
                    String s = (String) o;
                    LogUtil.i(s);
                    // The dialog reports "-1" for a one-time timing: the repeat text is cleared,
                    // the date is reset to the default entry and the date wheel replaces view1 and
                    // view2. Any other value becomes the repeat text itself.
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

                        mS_weekHint = s;
                        cusRepet.setS_secondaryTxt(s);
                    }

                });
                dialogRepet.showDialog();
                break;

            case R.id.cus_state:
                if (getHardwerCode != null) {
                    // Sets an app-wide flag before the command lookup starts; this class never
                    // reads the flag.
                    DemoApp.getInstance().MqttAddDeviceTime = true;
                    getHardwerCode.GetCode(mContext
                            , mHardware);
                }
                break;

            case R.id.tv_finsh:
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                // Reopens the timing list only when this screen was launched with open_time_list
                // set to true.
                if (open_time_list) {
                    Intent intent = new Intent(mContext, HardwareTiming.class);
                    intent.putExtra("data", mHardware);
                    ActivityControlUtils.startActivity(intent);
                }
                break;
            case R.id.tv_complete:
                // bindTiming() may return without sending anything when no command has been
                // chosen.
                bindTiming();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) return;
        if (event.getMessage().equals("add_secen_mode")) {
            mScene = (DScene) event.getObject();
            cusState.setS_secondaryTxt(mScene.getS_describe());

        } else if (event.getMessage().equals("ir_add_time_linkge")) {
            sDHardwareTiming = (DHardwareTiming) event.getObject();
            timingTimeKeyId = sDHardwareTiming.getTimingTimeKeyId();

            cusState.setS_secondaryTxt(sDHardwareTiming.getTimingTimeCommandDescribe());
        }

    }

    /**
     * Builds the request for action "111". A specific hardware name picks the operation name and
     * which bind-host id is sent. The time, the repeat/date pair, the command and the optional ids
     * are then added.
     */
    private void bindTiming() {
        Map headerMap;
        if (mHardware.getHardwareName().equals("二代子开关")) {
            headerMap = DeviceUtils.getHeaderMap("111", "bindTwo");
        } else {
            headerMap = DeviceUtils.getHeaderMap("111", "bind");
        }

        headerMap.put("hardwareId", mHardware.getHardwareId());
        headerMap.put("hardwareRFAddress", mHardware.getHardwareRFAddress());
        if (mHardware.getHardwareName().equals("二代子开关")) {
            headerMap.put("hardwareBindHostId", mHardware.getHardwareMasterId());
        } else {
            headerMap.put("hardwareBindHostId", mHardware.getHardwareBindHostId());
        }
        // Example: hour index 8 and minute index 5 are each passed through DateAndTimeUtils.format
        // and joined with a colon; the indexes equal the hour and minute values.
        String timingTime = DateAndTimeUtils.format(nowHourId) + ":" + DateAndTimeUtils.format(nowMinuteId);

        if (AtyUtils.isStringNotEmpty(timingId))
            headerMap.put("timingId", timingId);
        headerMap.put("timingTime", timingTime);
        // Exactly one of timingRepeatType and timingDateStr carries a real value; the other is
        // sent as "0000".
        if (AtyUtils.isStringNotEmpty(mS_weekHint)) {
            if (mS_weekHint.equals(getString(R.string.txt_everyDay))) {
                mS_weekHint = "每天";
            } else if (mS_weekHint.equals(getString(R.string.txt_working_day))) {
                mS_weekHint = "工作日";
            }
            headerMap.put("timingRepeatType", mS_weekHint);
            headerMap.put("timingDateStr", "0000");
        } else {
            headerMap.put("timingDateStr", timingDateStr);
            headerMap.put("timingRepeatType", "0000");
        }

        // Command priority: first the event-supplied timing, using a fixed fallback code if its
        // code is empty, then mScene. With neither, a toast is shown and no request is made.
        if (sDHardwareTiming != null) {
            if (AtyUtils.isStringNotEmpty(sDHardwareTiming.getTimingTimeCommandCode())) {
                headerMap.put("timingTimeCommandCode", sDHardwareTiming.getTimingTimeCommandCode());
            } else {
                headerMap.put("timingTimeCommandCode", "fenrotor");
            }
            headerMap.put("timingTimeCommandDescribe", sDHardwareTiming.getTimingTimeCommandDescribe());
        } else if (mScene != null) {
            headerMap.put("timingTimeCommandCode", mScene.getS_code());
            headerMap.put("timingTimeCommandDescribe", mScene.getS_describe());
        } else {
            showToast(getString(R.string.hint_not_selected_command_describe));
            return;
        }

        if (AtyUtils.isStringNotEmpty(timingTimeKeyId))
            headerMap.put("timingTimeKeyId", timingTimeKeyId);

        // httpReturnSucceed() handles a reply carrying action "111".
        requestData("api/NewDeviceHandler.ashx", headerMap);
        showLoading();
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Only a successful result with action "111" posts a_hardware_timing and closes the
        // screen; every reply still reaches the base class.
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

    private void initHour() {
        arry_hour.clear();
        // Builds "00" to "23" and records the index of nowHour in the same pass, accepting padded
        // and unpadded text, e.g. "7" and "07" both give 7. If nothing matches, nowHourId keeps
        // its previous value.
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
        // Same scheme for "00" to "59"; an unmatched nowMinite leaves nowMinuteId unchanged.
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

    private void setDate() {
        // Asks AtyUtils.beforeAfterDate for offsets 0 to 179 in two formats, one for display and
        // one for sending.
        for (int i = 0; i < 180; i++) {
            arry_date.add(AtyUtils.beforeAfterDate(i, true, "MM月dd日"));
            arry_datetime.add(AtyUtils.beforeAfterDate(i, true, "yyyy-MM-dd"));
        }
    }
}
