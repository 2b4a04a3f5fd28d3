/*
 * Lets the user build a timer for one hardware device and send it to the server. It reads the
 * device from the intent, fills the hour, minute and date wheels, and tracks the chosen indexes
 * through wheel listeners. The user picks either a one-off date or a weekly repeat in a dialog,
 * and either a scene or a timing command that arrives over EventBus. bindTiming turns these
 * choices into a request map, and a successful reply carrying the same action code closes the
 * screen.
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
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.time.DialogRepet;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.MediumBoldTextView;
import wight.ShadowLayout;

@BindEventBus
public class AddHardwareTiming extends BaseActivity {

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
     * Device being timed, read from the "data" extra; config and bindTiming dereference it, so it
     * must be set before either runs.
     */
    private MHardware mHardware;
    private DialogRepet dialogRepet;
    private GetHardwerCode getHardwerCode;
    /**
     * Repeat text picked in the dialog; empty means one-off mode, where timingDateStr is sent
     * instead.
     */
    private String mS_weekHint = "";
    /**
     * Never reassigned, so the date wheel always starts on the first of the 180 entries.
     */
    private int nowDateId = 0;
    private int nowHourId = 0;
    private int nowMinuteId = 0;
    private String timingId = "";
    private String timingTimeKeyId = "";
    /**
     * Date value sent in one-off mode, always taken from arry_datetime, never from the display
     * list arry_date.
     */
    private String timingDateStr;
    private boolean isdismis;
    /**
     * arry_date holds the label the user sees and arry_datetime holds the value that is sent; the
     * same index in both refers to the same day.
     */
    private ArrayList<String> arry_date = new ArrayList<>();
    private ArrayList<String> arry_datetime = new ArrayList<>();
    private ArrayList<String> arry_hour = new ArrayList<>();
    private ArrayList<String> arry_minute = new ArrayList<>();

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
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
        tvComplete.setVisibility(View.VISIBLE);
        initDate();
        // initDate must run before this line, or get(0) would fail on an empty list.
        timingDateStr = arry_datetime.get(nowDateId);
        initHour();
        initMinute();
        // Adapters are set before setCurrentItem so that the preselected indexes refer to filled
        // lists.
        wheelViewLeft.setAdapter(new ArrayWheelAdapter<>(arry_hour));
        wheelViewRight.setAdapter(new ArrayWheelAdapter<>(arry_minute));
        wheel_view_y.setAdapter(new ArrayWheelAdapter<>(arry_date));
        wheel_view_y.setCurrentItem(nowDateId);
        wheelViewLeft.setCurrentItem(nowHourId);
        wheelViewRight.setCurrentItem(nowMinuteId);
        cusRepet.setS_secondaryTxt(getString(R.string.text_time8));
        cusState.setS_secondaryTxt(getString(R.string.text_vol15));
        timingDateStr = arry_datetime.get(nowDateId);
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        wheel_view_y.setVisibility(View.VISIBLE);
        getHardwerCode = new GetHardwerCode();
    }

    @Override
    protected void setListener() {
        if (!isdismis) {
            wheelViewRight.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // The minute list is 00..59 in order, so the wheel index is the minute value
                    // itself, and bindTiming formats it directly.
                    nowMinuteId = index;
                }
            });
            wheelViewLeft.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    nowHourId = index;
                }
            });
            wheel_view_y.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // Guards against an empty list before mapping the wheel index to the date that
                    // is sent.
                    if (arry_datetime != null && arry_datetime.size() > 0) {
                        timingDateStr = arry_datetime.get(index);
                    }
                }
            });
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn event) {
        // Only a successful reply whose action equals the "111" code used in bindTiming closes the
        // screen; super still sees every reply.
        if (event.isB_result()) {
            switch (event.getS_action()) {
                case "111":
                    // Tells other subscribers that the timer list changed before this screen
                    // finishes.
                    EventBus.getDefault().post(new MessageEvent("a_hardware_timing"));
                    ActivityControlUtils.finishActivity(this);
                    break;
            }
        }
        super.httpReturnSucceed(event);
    }

    @OnClick({R.id.ll_topfinsh, R.id.tv_finsh, R.id.cus_repet, R.id.cus_state, R.id.tv_complete, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                break;
            case R.id.ll_topfinsh:
            case R.id.tv_finsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.cus_repet:
                if (dialogRepet == null) {
                    dialogRepet = new DialogRepet(mContext);
                }
                // The listener is set again on every open because the dialog object is reused
                // across clicks.
                dialogRepet.setonItemClickListener((itemView, data, position) -> {
                    // "-1" clears the repeat: the screen switches back to one-off mode, shows the
                    // date wheel and reloads the date from the wheel's current position.
                    if (data.equals("-1")) {
                        mS_weekHint = "";
                        cusRepet.setS_secondaryTxt(getString(R.string.text_time8));
                        timingDateStr = arry_datetime.get(wheel_view_y.getCurrentItem());
                        view1.setVisibility(View.GONE);
                        view2.setVisibility(View.GONE);
                        wheel_view_y.setVisibility(View.VISIBLE);
                    } else {
                        view1.setVisibility(View.VISIBLE);
                        view2.setVisibility(View.VISIBLE);
                        wheel_view_y.setVisibility(View.GONE);
                        mS_weekHint = (String) data;
                        cusRepet.setS_secondaryTxt(mS_weekHint);
                    }
                });
                dialogRepet.showDialog();
                break;
            case R.id.cus_state:
                if (getHardwerCode != null) {
                    // Sets the app-wide flag before code selection starts; the selection result
                    // comes back through onEventMainThread.
                    DemoApp.getInstance().MqttAddDeviceTime = true;
                    getHardwerCode.GetCode(mContext, mHardware);
                }
                break;
            case R.id.tv_complete:
                bindTiming();
                break;
        }
    }

    private DScene mScene;
    private DHardwareTiming sDHardwareTiming;

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(final MessageEvent event) {
        if (event == null)
            return;
        // Choosing a scene clears any timing command, and choosing a timing command leaves mScene
        // set, but bindTiming checks the command first, so whichever was chosen last is sent.
        if (event.getMessage().equals("add_secen_mode")) {
            mScene = (DScene) event.getObject();
            sDHardwareTiming = null;
            cusState.setS_secondaryTxt(mScene.getS_describe());
        } else if (event.getMessage().equals("ir_add_time_linkge")) {
            sDHardwareTiming = (DHardwareTiming) event.getObject();
            // Kept after a later scene choice too; bindTiming sends it whenever it is non-empty.
            timingTimeKeyId = sDHardwareTiming.getTimingTimeKeyId();
            cusState.setS_secondaryTxt(sDHardwareTiming.getTimingTimeCommandDescribe());
        }
    }

    private void bindTiming() {
        Map params;
        // Devices with this exact name use the "bindTwo" method and take their host id from the
        // master id; all others use "bind" with the bound host id.
        if (mHardware.getHardwareName().equals("二代子开关")) {
            params = DeviceUtils.getHeaderMap("111", "bindTwo");
        } else {
            params = DeviceUtils.getHeaderMap("111", "bind");
        }
        params.put("hardwareId", mHardware.getHardwareId());
        params.put("hardwareRFAddress", mHardware.getHardwareRFAddress());
        if (mHardware.getHardwareName().equals("二代子开关")) {
            params.put("hardwareBindHostId", mHardware.getHardwareMasterId());
        } else {
            params.put("hardwareBindHostId", mHardware.getHardwareBindHostId());
        }
        // Built from wheel indexes, which equal the hour and minute values; for example, index 7
        // and index 5 give hour 7 and minute 5.
        String timingTime = DateAndTimeUtils.format(nowHourId) + ":" + DateAndTimeUtils.format(nowMinuteId);
        if (AtyUtils.isStringNotEmpty(timingId)) {
            params.put("timingId", timingId);
        }
        params.put("timingTime", timingTime);
        if (AtyUtils.isStringNotEmpty(mS_weekHint)) {
            // Maps the localized labels back to fixed literals before sending. This overwrites
            // mS_weekHint itself, so the field no longer matches the label shown.
            if (mS_weekHint.equals(getString(R.string.txt_everyDay))) {
                mS_weekHint = "每天";
            } else if (mS_weekHint.equals(getString(R.string.txt_working_day))) {
                mS_weekHint = "工作日";
            }
            params.put("timingRepeatType", mS_weekHint);
            // Exactly one of date and repeat carries a real value; the other is sent as "0000".
            params.put("timingDateStr", "0000");
        } else {
            params.put("timingDateStr", timingDateStr);
            params.put("timingRepeatType", "0000");
        }
        // When neither a command nor a scene has been chosen, the method shows a toast and returns
        // before any request is made or any loading is shown.
        if (sDHardwareTiming != null) {
            if (AtyUtils.isStringNotEmpty(sDHardwareTiming.getTimingTimeCommandCode())) {
                params.put("timingTimeCommandCode", sDHardwareTiming.getTimingTimeCommandCode());
            } else {
                // A chosen timing command with an empty code still sends "0000" as its code.
                params.put("timingTimeCommandCode", "0000");
            }
            params.put("timingTimeCommandDescribe", sDHardwareTiming.getTimingTimeCommandDescribe());
        } else if (mScene != null) {
            params.put("timingTimeCommandCode", mScene.getS_code());
            params.put("timingTimeCommandDescribe", mScene.getS_describe());
        } else {
            showToast(getString(R.string.hint_not_selected_command_describe));
            return;
        }
        if (AtyUtils.isStringNotEmpty(timingTimeKeyId)) {
            params.put("timingTimeKeyId", timingTimeKeyId);
        }
        requestData("api/NewDeviceHandler.ashx", params);
        showLoading();
    }

    private void initDate() {
        arry_date.clear();
        setDate();
    }

    private void initHour() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        arry_hour.clear();
        // Zero-pads single digits, so index i always holds hour i; for example, at 9 o'clock
        // nowHourId becomes 9 and shows "09".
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

    private void initMinute() {
        int minute = Calendar.getInstance().get(Calendar.MINUTE);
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

    private void setDate() {
        // Both lists get the same offset i, so the display label and the sent value stay aligned
        // index by index.
        for (int i = 0; i < 180; i++) {
            arry_date.add(AtyUtils.beforeAfterDate(i, true, "MM月dd日"));
            arry_datetime.add(AtyUtils.beforeAfterDate(i, true, "yyyy-MM-dd"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked by setListener, which attaches the wheel listeners only while this is false.
        isdismis = true;
    }
}
