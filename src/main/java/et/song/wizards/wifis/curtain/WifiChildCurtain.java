/*
 * Shows and drives a Wi-Fi curtain: config picks one of two stored view styles, loads three
 * remembered positions and sends a "09" query, and TCPMessage turns each "206" report into a
 * travel time, slider ranges and either a running countdown (Open/Close) or a fixed position (upUI
 * case "0"). The open, close and stop panels, the three memory buttons and slider releases send
 * curtain commands through MHardware. When the screen was opened with isGetKey, they instead build
 * a command code and post it as a timing entry over EventBus. The three sliders mirror one
 * another, FromUser keeps the countdown ticks from overwriting a slider the user moved, and
 * is_move blocks the view-style switch while movement is shown.
 */
package et.song.wizards.wifis.curtain;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.master.DetailsMasterdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.hjq.toast.ToastUtils;

import et.song.wizards.wifis.lamp.WifiChildLampActivity;

import java.text.NumberFormat;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.MyImagviewFull;
import wight.ShadowLayout;
import wight.bambutton.BamButton;

/**
 * Implements OnTouchListener for the press colour of the three control panels and
 * OnSeekBarChangeListener for timelinesr; timecenter and timelinel get their own listeners in
 * setListener.
 */
@BindEventBus
public class WifiChildCurtain extends BaseActivityT_B implements View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.iv_center)
    MyImagviewFull iv_center;
    @BindView(R.id.iv_shop_bg)
    ImageView iv_shop_bg;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.timelinesr)
    SeekBar timelinesr;
    @BindView(R.id.ivmor)
    ImageView ivmor;
    @BindView(R.id.ivdingshi)
    ImageView ivdingshi;
    @BindView(R.id.ivsetting)
    ImageView ivsetting;
    @BindView(R.id.bt1)
    BamButton bt1;
    @BindView(R.id.bt2)
    BamButton bt2;
    @BindView(R.id.bt3)
    BamButton bt3;

    @BindView(R.id.iv_lefte)
    MyImagview iv_lefte;
    @BindView(R.id.timelinel)
    SeekBar timelinel;
    @BindView(R.id.ivrit)
    MyImagview ivrit;

    @BindView(R.id.tv_roomname)
    TextView tv_roomname;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.lott_open)
    LottieAnimationView lott_open;
    @BindView(R.id.lott_close)
    LottieAnimationView lott_close;
    @BindView(R.id.ll_open)
    ShadowLayout ll_open;
    @BindView(R.id.ll_close)
    ShadowLayout ll_close;
    @BindView(R.id.ll_stop)
    ShadowLayout ll_stop;
    /**
     * Remembered positions for bt1, bt2 and bt3, read by setbt from preferences keyed "postion",
     * "postion2" or "postion3" plus the hardware id; empty until a long click stores one.
     */
    private String postion;
    private String postion2;
    private String postion3;
    /**
     * View style: "1" shows iv_center with timecenter, "2" shows the two side images with
     * timelinesr and timelinel; persisted per device under "shitu" plus the hardware id.
     */
    private String ST;
    private MHardware mHardware;
    /**
     * Starts true, so the style toggle stays blocked until Stop runs or a report arrives whose
     * state is not "2".
     */
    private boolean is_move = true;
    /**
     * True when the screen is used to pick a command for a timer or scene; the control buttons
     * then only build a command code and send nothing to the device.
     */
    private boolean mB_isGetKey;
    /**
     * Set when the user drags any slider so that timer ticks stop moving the sliders; cleared
     * again by the open, close and stop panels.
     */
    private boolean FromUser;
    @BindView(R.id.con_open)
    ConstraintLayout con_open;
    @BindView(R.id.con_close)
    ConstraintLayout con_close;
    /**
     * Travel parameters from the latest "206" report; they feed the full-travel time computed in
     * TCPMessage and stay 0 until a report carries them.
     */
    private double gap1;
    private double gap2;
    private double speed;
    private double range;
    @BindView(R.id.timecenter)
    SeekBar timecenter;
    @BindView(R.id.tv_zanting)
    TextView tv_zanting;
    @BindView(R.id.tv_postion)
    TextView tv_postion;
    /**
     * Latest parsed curtain report; null until the first "206" arrives, and while it is null the
     * state checks in SendPostion and JiYisend are skipped.
     */
    private DHWifiData dhWifiData;
    /**
     * Last reported position as a whole percent, snapped to 0 or 100 near the ends in upUI.
     */
    private int position;
    private CountDownTimerUtils countDownTimerUtils;
    private CountDownTimerUtilsclose countDownTimerUtilsclose;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(WifiChildLampActivity.class);
        }
        // Defaults to false, in which case the buttons send commands directly.
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_wifichildcurtain);
    }

    @Override
    protected void config() {
        loadingIcon = (ProgressBar) findViewById(R.id.loadingIcon);
        // A device with no stored style reads as "2", the two-sided view.
        ST = (String) SpUtils.getData(mContext, "shitu" + mHardware.getHardwareId(), "2");
        tv_name.setText(mHardware.getHardwareNickname());
        tv_roomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        lott_open.setVisibility(View.GONE);
        lott_close.setVisibility(View.GONE);
        con_open.setVisibility(View.GONE);
        con_close.setVisibility(View.GONE);
        // In picking mode the timer, settings and detail icons are hidden, since this screen only
        // returns a command.
        if (mB_isGetKey) {
            ivdingshi.setVisibility(View.GONE);
            ivsetting.setVisibility(View.GONE);
            ivmor.setVisibility(View.GONE);
        }
        // In this class isStringNotEmpty(x) always guards code that reads x, so a true result is
        // treated as "x has content". Here a style with no content falls back to "2".
        if (!AtyUtils.isStringNotEmpty(ST)) {
            ST = "2";
        }
        // Only "1" and "2" change visibility; any other stored value leaves the layout defaults.
        switch (ST) {
            case "1":
                iv_center.setVisibility(View.VISIBLE);
                timecenter.setVisibility(View.VISIBLE);
                lott_open.setVisibility(View.GONE);
                lott_close.setVisibility(View.GONE);
                break;
            case "2":
                timelinesr.setVisibility(View.VISIBLE);
                timelinel.setVisibility(View.VISIBLE);
                iv_lefte.setVisibility(View.VISIBLE);
                ivrit.setVisibility(View.VISIBLE);
                con_open.setVisibility(View.GONE);
                con_close.setVisibility(View.GONE);
                break;

        }
        // Memory slots are loaded before any bt click can use them; SendO9 then asks the device
        // for its state, which later fills dhWifiData and the slider ranges.
        setbt();
        SendO9();
    }

    /**
     * Reloads all three memory slots; called in config and again after each long click stores a
     * value, so clicks always use the latest stored slot.
     */
    public void setbt() {
        postion = (String) SpUtils.getData(mContext, "postion" + mHardware.getHardwareId(), "");
        postion2 = (String) SpUtils.getData(mContext, "postion2" + mHardware.getHardwareId(), "");
        postion3 = (String) SpUtils.getData(mContext, "postion3" + mHardware.getHardwareId(), "");
    }

    @Override
    protected void setListener() {
        // These touch listeners only change the panel colour and return false, so the click
        // handler still runs.
        ll_open.setOnTouchListener(this);
        ll_close.setOnTouchListener(this);
        ll_stop.setOnTouchListener(this);
        // Long clicks on bt1 to bt3 store the device's current position in the matching slot.
        bt1.setOnLongClickListener(this::onLongClick);
        bt2.setOnLongClickListener(this::onLongClick);
        bt3.setOnLongClickListener(this::onLongClick);

        // timelinesr is the slider all percent maths reads, so timecenter and timelinel each copy
        // their value into it when dragged.
        timelinesr.setOnSeekBarChangeListener(this);
        timecenter.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags react; setProgress calls from the timers arrive with fromUser
                // false and are ignored here.
                if (fromUser) {
                    FromUser = true;
                    // Stops both countdowns so the running animation does not fight the drag.
                    StopMove();
                    // timecenter and timelinesr count in the same direction, so the value is
                    // copied unchanged.
                    timelinesr.setProgress(progress);
                    ShowSetpostion();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the slider sends the final position.
                SendPostion();
            }
        });

        timelinel.setOnSeekBarChangeListener(new ChangeListener());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            FromUser = true;
            StopMove();
            // timelinel runs the opposite way: with max 33000 and progress 9000, timelinel is set
            // to 24000.
            timelinel.setProgress(seekBar.getMax() - progress);
            ShowSetpostion();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        SendPostion();
    }

    /**
     * Shows the dragged position as a percent of full travel. progress * 100 is divided by the
     * long millisInFutures before formatting, so the division is whole-number: 16500 of 33000
     * shows "50%", and so does 16599.
     */
    public void ShowSetpostion() {
        NumberFormat numberFormat = NumberFormat.getInstance();
        // 设置精确到小数点后1位
        numberFormat.setMaximumFractionDigits(1);
        String result = numberFormat.format(timelinesr.getProgress() * 100 / millisInFutures);
        tv_postion.setVisibility(View.VISIBLE);
        tv_postion.setText(result + "%");
    }

    /**
     * When a report exists with a non-empty state other than "2", positioning is refused with a
     * dialog and nothing is sent.
     */
    public void SendPostion() {
        if (dhWifiData != null) {
            if (AtyUtils.isStringNotEmpty(dhWifiData.getMs_state())) {
                if (!dhWifiData.getMs_state().equals("2")) {
                    showOK(getString(R.string.nojiyi));
                    return;
                }
            }
        }
        // Message 1453 hides the percent label three seconds later.
        handler.sendEmptyMessageDelayed(1453, 3000);
        iv_top.setVisibility(View.VISIBLE);
        NumberFormat numberFormat = NumberFormat.getInstance();
        // 设置精确到小数点后1位
        numberFormat.setMaximumFractionDigits(1);
        String result = numberFormat.format(timelinesr.getProgress() * 100 / millisInFutures);
        if (mB_isGetKey) {
            // In picking mode the percent becomes a timing entry with the code from getFlag(3,
            // percent), for example "curtain-switch1-3-50" outside scene-time and task modes.
            getIr_Time_link_secen(getString(R.string.cutainpostin) + result + "%", getFlag(3, (int) Double.parseDouble(result)));
        } else {

            // Otherwise setPostion recomputes the percent from timelinesr and sends it.
            setPostion();
        }
    }

    @OnClick({2131297366, R.id.ivmor, R.id.ivdingshi, R.id.ivsetting, R.id.ll_open, R.id.ll_stop, R.id.ll_close, R.id.tv_qiehuan, R.id.bt1, R.id.bt2, R.id.bt3
            , R.id.ll_topfinsh
    })
    public void onViewClicked(View view) {
        // A click within 1000 ms of the previous one on the same view is dropped.
        if (ForbadClick.isFastDoubleClick(view, 1000)) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.ivmor:
                // The detail screen receives the model loaded for this child device from the
                // database, not mHardware itself.
                MHardware model = DataBaseUtils.getInstance().loadModelByChild(mHardware);
                intent = new Intent(mContext, DetailsMasterdevice.class);
                intent.putExtra("data", model);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ivdingshi:
                intent = new Intent(mContext, HardwareTiming.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.ivsetting:
                intent = new Intent(mContext, CurtainSetting.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ll_close:
                // In picking mode, action 1 becomes a timing entry and no command is sent; open
                // and stop follow the same pattern with actions 2 and 0.
                if (mB_isGetKey) {
                    getIr_Time_link_secen(getString(R.string.text_time4), getFlag(1, 0));
                    return;
                }
                // Clearing FromUser lets the timers drive the sliders again once the next report
                // starts a countdown.
                FromUser = false;
                // The switch value ("1" here, "2" for open, "0" for stop) is set on mHardware
                // before sendSwichCommand, which receives that same object.
                mHardware.setSwitch("1");
                mHardware.sendSwichCommand(mHardware, "1", -1);
                iv_top.setVisibility(View.VISIBLE);
                ShowIrLoading();
                break;
            case R.id.ll_open:
                if (mB_isGetKey) {
                    getIr_Time_link_secen(getString(R.string.text_time3), getFlag(2, 0));
                    return;
                }
                FromUser = false;
                mHardware.setSwitch("2");
                mHardware.sendSwichCommand(mHardware, "1", -1);
                iv_top.setVisibility(View.VISIBLE);
                ShowIrLoading();
                break;
            case R.id.ll_stop:
                if (mB_isGetKey) {
                    getIr_Time_link_secen(getString(R.string.text_time5), getFlag(0, 0));
                    return;
                }
                FromUser = false;
                // Stop cancels the local countdowns at once, before the device reports back.
                Stop();
                mHardware.setSwitch("0");
                mHardware.sendSwichCommand(mHardware, "1", -1);
                iv_top.setVisibility(View.VISIBLE);
                ShowIrLoading();
                break;
            case R.id.bt1:
                // Each memory button sends its stored slot; an empty slot shows a hint instead.
                JiYisend(postion);
                break;
            case R.id.bt2:
                JiYisend(postion2);
                break;
            case R.id.bt3:
                JiYisend(postion3);
                break;

            case R.id.tv_qiehuan:
                // The style can only be switched while no movement is shown.
                if (is_move) {
                    return;
                }
                // The style is re-read from preferences, so the toggle starts from the stored
                // value rather than from the field.
                ST = (String) SpUtils.getData(mContext, "shitu" + mHardware.getHardwareId(), "2");
                lott_open.setVisibility(View.GONE);
                lott_close.setVisibility(View.GONE);
                lott_open.setVisibility(View.GONE);
                lott_close.setVisibility(View.GONE);
                // Only "1" and "2" flip; any other stored value leaves the views and preferences
                // unchanged.
                if (AtyUtils.isStringNotEmpty(ST)) {
                    if (ST.equals("2")) {
                        ST = "1";
                        iv_center.setVisibility(View.VISIBLE);
                        timecenter.setVisibility(View.VISIBLE);
                        timelinesr.setVisibility(View.GONE);
                        timelinel.setVisibility(View.GONE);
                        iv_lefte.setVisibility(View.GONE);
                        ivrit.setVisibility(View.GONE);
                    } else if (ST.equals("1")) {
                        ST = "2";
                        iv_center.setVisibility(View.GONE);
                        timecenter.setVisibility(View.GONE);
                        timelinesr.setVisibility(View.VISIBLE);
                        timelinel.setVisibility(View.VISIBLE);
                        iv_lefte.setVisibility(View.VISIBLE);
                        ivrit.setVisibility(View.VISIBLE);
                    }
                    SpUtils.putData(mContext, "shitu" + mHardware.getHardwareId(), ST);
                }
                break;
        }
    }

    /**
     * Sends a remembered position. It refuses when the device reports a state other than "2" and
     * when the slot is empty; both paths show a dialog and close the loading view.
     */
    public void JiYisend(String postion) {
        if (dhWifiData != null) {
            if (AtyUtils.isStringNotEmpty(dhWifiData.getMs_state())) {
                if (!dhWifiData.getMs_state().equals("2")) {
                    showOK(getString(R.string.nojiyi));
                    closeLoading();
                    return;
                }
            }
        }
        if (!AtyUtils.isStringNotEmpty(postion)) {
            showOK(getString(R.string.jiyihave));
            closeLoading();
            return;
        }

        if (mB_isGetKey) {
            // The slot holds the device's position string and must be a whole number, because it
            // is parsed with Integer.parseInt.
            getIr_Time_link_secen(getString(R.string.cutainpostin) + postion + "%", getFlag(3, Integer.parseInt(postion)));
            return;
        } else {
            // Without a report a fresh instance from getInitInstance is used; with one, the latest
            // report object itself is changed to carry switch1 "3" and the target.
            DHWifiData command = dhWifiData != null ? dhWifiData : DHWifiData.getInitInstance();
            command.setmS_switch1("3");
            command.setMs_set_position(postion);
            mHardware.sendCutainCommand(mContext, mHardware, command);
        }
    }


    public void getIr_Time_link_secen(String sS_keyName, String returns) {
        // An empty code, which getFlag returns for actions 0 and 3 in task mode, ends with a toast
        // and no dialog.
        if (!AtyUtils.isStringNotEmpty(returns)) {
            ToastUtils.show(getString(R.string.noadd));
            return;
        }
        DialogUtils.dialogNormalContentBlack(false, mContext, mContext.getString(R.string.text_time1), sS_keyName, new DialogUtils.ICallBack() {
            @Override
            public void ok() {
                // On confirm, an "ir_add_time_linkge" event carries the description, the code and
                // type "智能", and then this screen closes.
                DHardwareTiming dHardwareTiming = new DHardwareTiming();
                dHardwareTiming.setTimingTimeCommandDescribe(sS_keyName);
                dHardwareTiming.setTimingTimeCommandCode(returns);
                dHardwareTiming.setType("智能");
                EventBus.getDefault().post(new MessageEvent("ir_add_time_linkge", dHardwareTiming));
                ActivityControlUtils.finishActivity(WifiChildCurtain.class);
            }

            @Override
            public void no() {

            }
        });
    }

    /**
     * Builds the command code for action postinsion (0 stop, 1 close panel, 2 open panel, 3
     * position) with percent postion. In scene-time mode the percent is always appended: (1, 0)
     * gives "curtain-switch1-1-0". In task mode actions 0 and 3 return "" and the others get the
     * bound host id as prefix. Otherwise only action 3 carries the percent: (3, 50) gives
     * "curtain-switch1-3-50".
     */
    public String getFlag(int postinsion, int postion) {
        if (DemoApp.getInstance().is_addsecen_time) {
            return "curtain-switch1-" + postinsion + "-" + postion;
        } else if (DemoApp.getInstance().is_task) {
            if (postinsion == 3 || postinsion == 0) {
                return "";
            }
            return mHardware.getHardwareBindHostId() + "-" + "curtain-switch1-" + postinsion;
        } else {
            if (postinsion == 3) {
                return "curtain-switch1-" + postinsion + "-" + postion;
            } else {
                return "curtain-switch1-" + postinsion;
            }
        }

    }

    /**
     * Requests hardware info type "09" for the bound host, wrapped as server command "104"; called
     * from config and again whenever TCPMessage sees action "201".
     */
    public void SendO9() {
        ParamServerBase param = DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareBindHostId(), "09", DemoApp.getInstance().holder);
        String content = DHFactory.getCommServer("104", param);
        sendContent(content);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                switch (view.getId()) {
                    case R.id.ll_open:
                        ll_open.setmBackGroundColor(ContextCompat.getColor(mContext, R.color.white40));
                        break;
                    case R.id.ll_close:
                        ll_close.setmBackGroundColor(ContextCompat.getColor(mContext, R.color.white40));
                        break;
                    case R.id.ll_stop:
                        ll_stop.setmBackGroundColor(ContextCompat.getColor(mContext, R.color.white40));
                        break;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                switch (view.getId()) {
                    case R.id.ll_open:
                        ll_open.setmBackGroundColor(ContextCompat.getColor(mContext, R.color.white75));
                        break;
                    case R.id.ll_close:
                        ll_close.setmBackGroundColor(ContextCompat.getColor(mContext, R.color.white75));
                        break;
                    case R.id.ll_stop:
                        ll_stop.setmBackGroundColor(ContextCompat.getColor(mContext, R.color.white75));
                        break;
                }

                break;
        }
        return false;
    }

    /**
     * Marks both countdowns cancelled and cancels them without touching is_move, so Open and Close
     * can call it before starting a new run, while Stop adds the is_move reset.
     */
    public void StopMove() {
        if (countDownTimerUtilsclose != null) {
            countDownTimerUtilsclose.mCancelled = true;
            countDownTimerUtilsclose.cancel();
        }
        if (countDownTimerUtils != null) {
            countDownTimerUtils.mCancelled = true;
            countDownTimerUtils.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
            countDownTimerUtils = null;
        }
        if (countDownTimerUtilsclose != null) {
            countDownTimerUtilsclose.cancel();
            countDownTimerUtilsclose = null;
        }
        DemoApp.getInstance().is_addsecen_time = false;
        DemoApp.getInstance().is_task = false;
        if (handler != null) {
            handler.removeMessages(1453);
            handler.removeMessages(1607);
            handler.removeMessages(1616);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent msg) {
        if (msg.getMessage().equals("changeroom")) {
            MHardware sHardware = msg.getsHardware();
            if (sHardware != null) {
                tv_name.setText(sHardware.getHardwareNickname());
                tv_roomname.setText(sHardware.getHardwareRoom());
            }
        } else if (msg.getMessage().equals("changename")) {
            MHardware sHardware = msg.getsHardware();
            if (sHardware != null) {
                tv_name.setText(sHardware.getHardwareNickname());
                tv_roomname.setText(sHardware.getHardwareRoom());
            }
        }
    }


    /**
     * Dialog with an empty title, used for refusals.
     */
    public void showOK(String message) {
        DialogUtils.dialogIkowe(mContext, "", message, null);
    }

    @Override
    protected void localMessage(BaseData baseData) {
        iv_top.setVisibility(View.GONE);
        super.localMessage(baseData);
    }

    @Override
    protected void TCPMessage(BaseData baseData) {
        // Every reply first signals handlerir with 72 and closes the loading view; a failed result
        // stops here without reaching the base class.
        if (handlerir != null) {
            handlerir.sendEmptyMessage(72);
        }
        closeLoading();
        ServiceReturnData service = (ServiceReturnData) baseData.mObjectData;
        if (!service.getResult()) {
            return;
        }
        switch (service.mS_action) {
            // "201" triggers a fresh state query.
            case "201":
                SendO9();
                break;
            case "206":
                String macID = AnnotationUtils.traverseData(service.mS_returnData).getHardwareId();
                // Reports for a different bound host are ignored; a report with no id passes.
                if (AtyUtils.isStringNotEmpty(macID) && !macID.equals(mHardware.getHardwareBindHostId())) {
                    return;
                }
                dhWifiData = AnnotationUtils.traverseCurtainData(service.mS_returnData);
                // Each travel value is updated only when present, so a missing field keeps the
                // previous value.
                if (AtyUtils.isStringNotEmpty(dhWifiData.getMs_gap1())) {
                    gap1 = Double.parseDouble(dhWifiData.getMs_gap1());
                }
                if (AtyUtils.isStringNotEmpty(dhWifiData.getMs_gap2())) {
                    gap2 = Double.parseDouble(dhWifiData.getMs_gap2());
                }
                if (AtyUtils.isStringNotEmpty(dhWifiData.getMs_speed())) {
                    speed = Double.parseDouble(dhWifiData.getMs_speed());
                }
                if (AtyUtils.isStringNotEmpty(dhWifiData.getMs_range())) {
                    range = Double.parseDouble(dhWifiData.getMs_range());
                }
                // With a state other than "2" the slider ranges and animation are left alone, and
                // is_move is cleared so that the style toggle works.
                if (!dhWifiData.getMs_state().equals("2")) {
                    is_move = false;
                    return;
                }
                // Full travel time in seconds, truncated to whole seconds: range 100, gap1 20,
                // gap2 20 and speed 12 give (400 - 40) / 12 + 3 = 33, so millisInFutures is 33000.
                alltimes = (long) ((range * 4 - gap1 - gap2) * 1.0 / speed + 3);
                millisInFutures = alltimes * 1000;
                if (AtyUtils.isStringNotEmpty(dhWifiData.getMs_position())) {
                    // lasttime is the current point in milliseconds of travel, the full time
                    // scaled by DeviceUtils.GetPostion of the reported position; Open and Close
                    // count from it.
                    lasttime = (long) (millisInFutures * (DeviceUtils.GetPostion(dhWifiData.getMs_position())));
                }
                // Slider maximums are set before upUI sets progress, since SeekBar clamps progress
                // to its current max.
                UpUi();
                upUI(dhWifiData);
                mHardware.setPosition(dhWifiData.getMs_position());
                break;
        }
        // The early returns above also skip the base class handling.
        super.TCPMessage(baseData);
    }


    /**
     * Acts on the switch value of a report: "1" runs Close, "2" runs Open and "0" shows a fixed
     * position, while a report without a position does nothing. ST chooses between the Lottie and
     * the constraint-layout overlays.
     */
    public void upUI(DHWifiData dhWifiData) {
        if (!AtyUtils.isStringNotEmpty(dhWifiData.getMs_position())) {
            return;
        }
        String switchs = dhWifiData.getmS_switch();
        // The position must be an integer string, because it is parsed with Integer.parseInt.
        position = Integer.parseInt(dhWifiData.getMs_position());
        switch (switchs) {
            case "1":
                Close();
                switch (ST) {
                    case "1":
                        lott_open.setVisibility(View.VISIBLE);
                        lott_close.setVisibility(View.GONE);
                        break;
                    case "2":
                        con_open.setVisibility(View.VISIBLE);
                        con_close.setVisibility(View.GONE);
                        break;
                }
                break;
            case "2":
                Open();
                switch (ST) {
                    case "1":
                        lott_open.setVisibility(View.GONE);
                        lott_close.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        con_open.setVisibility(View.GONE);
                        con_close.setVisibility(View.VISIBLE);
                        break;

                }
                break;
            case "0":
                iv_top.setVisibility(View.GONE);
                con_open.setVisibility(View.GONE);
                con_close.setVisibility(View.GONE);
                lott_open.setVisibility(View.GONE);
                lott_close.setVisibility(View.GONE);
                // Places all three sliders and the scale animations at the reported point at once
                // instead of counting down.
                int im = (int) (millisInFutures * (DeviceUtils.GetPostion(dhWifiData.getMs_position())));
                timelinesr.setProgress(im);
                timecenter.setProgress(im);
                timelinel.setProgress(timelinesr.getMax() - timelinesr.getProgress());
                iv_lefte.startScalel_r(timelinel.getMax() - timelinel.getProgress(), millisInFutures);
                ivrit.startScalesr_l(timelinel.getMax() - timelinel.getProgress(), millisInFutures);
                iv_center.startScalesr_l(timelinel.getMax() - timelinel.getProgress(), millisInFutures);
                Stop();
                // Near the ends the position snaps: 98 shows as 100 with the images scaled to 0,
                // and 3 shows as 0 with the images scaled to the full time.
                if (position > 97) {
                    position = 100;
                    iv_lefte.startScaleL_R(0, millisInFutures);
                    ivrit.startScaleR_L(0, millisInFutures);
                    iv_center.startScaleR_L(0, millisInFutures);
                }
                if (position < 4) {
                    position = 0;
                    iv_lefte.startScaleL_R(millisInFutures, millisInFutures);
                    ivrit.startScaleR_L(millisInFutures, millisInFutures);
                    iv_center.startScaleR_L(millisInFutures, millisInFutures);
                }
                // is09 is set only by Open and Close, so the percent label and then the pause
                // label, two seconds each via 1607 and 1616, appear only when a movement has just
                // stopped.
                if (is09) {
                    is09 = false;
                    tv_postion.setVisibility(View.VISIBLE);
                    tv_postion.setText(position + "%");
                    handler.sendEmptyMessageDelayed(1607, 2000);
                }
                break;
            default:

                break;
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    /**
     * alltimes is full travel in seconds, lasttime the current point in ms, millisInFutures full
     * travel in ms; the 1000 ms default keeps ShowSetpostion from dividing by zero before the
     * first report.
     */
    private long alltimes = 1;
    private long lasttime = 1;
    private long millisInFutures = 1 * 1000;

    /**
     * All three sliders share one scale of one unit per millisecond of full travel, so progress
     * 16500 of 33000 is 50%.
     */
    public void UpUi() {
        timelinesr.setMax((int) millisInFutures);
        timelinel.setMax((int) millisInFutures);
        timecenter.setMax((int) millisInFutures);
    }

    /**
     * Counts down the remaining time millisInFutures - lasttime: with 33000 total and lasttime
     * 16500 it runs 16500 ms while timelinesr rises from 16500 to 33000. An existing timer is
     * reused through setTimes.
     */
    public void Open() {
        is09 = true;
        StopMove();
        is_move = true;
        if (countDownTimerUtils == null) {
            countDownTimerUtils = new CountDownTimerUtils(millisInFutures - lasttime);
        } else {
            countDownTimerUtils.setTimes(millisInFutures - lasttime);
        }
        countDownTimerUtils.start();
    }

    /**
     * Counts down from lasttime, so timelinesr falls from lasttime to 0; an existing timer is
     * reused through setTimes.
     */
    public void Close() {
        is09 = true;
        StopMove();
        is_move = true;
        if (countDownTimerUtilsclose == null) {
            countDownTimerUtilsclose = new CountDownTimerUtilsclose(lasttime);
        } else {
            countDownTimerUtilsclose.setTimes(lasttime);
        }
        countDownTimerUtilsclose.start();


    }

    /**
     * Cancels both countdowns and clears is_move, which enables the style switch.
     */
    public void Stop() {
        is_move = false;
        StopMove();
    }

    /**
     * Countdown for Close: each tick scales the images to the remaining time and, unless the user
     * is dragging, sets timelinesr and timecenter to the remaining time and timelinel to its
     * mirror.
     */
    public class CountDownTimerUtilsclose extends CountDownTimer {
        /**
         * @param millisInFuture The number of millis in the future from the call
         *                       to start() until the countdown is done.
         */
        public CountDownTimerUtilsclose(long millisInFuture) {
            super(millisInFuture);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks after the views are unbound stop here.
            if (iv_lefte == null) {
                return;
            }
            iv_lefte.startScalel_r(millisUntilFinished, millisInFutures);
            ivrit.startScalesr_l(millisUntilFinished, millisInFutures);
            iv_center.startScalesr_l(millisUntilFinished, millisInFutures);
            if (!FromUser) {
                timelinel.setProgress((int) (millisInFutures - millisUntilFinished));
                timelinesr.setProgress((int) millisUntilFinished);
                timecenter.setProgress((int) millisUntilFinished);
            }
            // The start point is carried forward only while the reported state is not "2";
            // dhWifiData is set here because a countdown starts only from a report.
            if (!dhWifiData.getMs_state().equals("2")) {
                lasttime = millisUntilFinished;
            }
        }

        @Override
        public void onFinish() {
            // On finish the timer cancels itself; is_move stays true until a stop report or the
            // stop panel clears it.
            if (countDownTimerUtilsclose != null) {
                countDownTimerUtilsclose.cancel();
            }
        }
    }

    /**
     * Listener for timelinel; its value is mirrored into timelinesr before the percent is shown
     * and sent, since the percent is read from timelinesr.
     */
    class ChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                FromUser = true;
                StopMove();
                timelinesr.setProgress(seekBar.getMax() - seekBar.getProgress());
                ShowSetpostion();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            SendPostion();
        }
    }

    /**
     * Countdown for Open: like the close timer, but timelinesr and timecenter rise as the
     * remaining time falls, and timelinel shows the remaining time.
     */
    public class CountDownTimerUtils extends CountDownTimer {
        /**
         * @param millisInFuture The number of millis in the future from the call
         *                       to start() until the countdown is done.
         */
        public CountDownTimerUtils(long millisInFuture) {
            super(millisInFuture);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (iv_lefte == null) {
                return;
            }
            iv_lefte.startScaleL_R(millisUntilFinished, millisInFutures);
            ivrit.startScaleR_L(millisUntilFinished, millisInFutures);
            iv_center.startScaleR_L(millisUntilFinished, millisInFutures);
            if (!FromUser) {
                timelinel.setProgress((int) (millisUntilFinished));
                timelinesr.setProgress((int) (millisInFutures - millisUntilFinished));
                timecenter.setProgress((int) (millisInFutures - millisUntilFinished));
            }
            if (!dhWifiData.getMs_state().equals("2")) {
                // lasttime becomes the point reached, total minus remaining: 33000 - 10000 gives
                // 23000.
                lasttime = millisInFutures - millisUntilFinished;
            }

        }

        @Override
        public void onFinish() {
            if (countDownTimerUtils != null) {
                countDownTimerUtils.cancel();
            }
        }
    }

    /**
     * Uses float division and US formatting so that the text always parses: progress 16500 of
     * 33000 gives "50". The value is truncated to an int and sent with switch1 "3" on a fresh
     * instance, leaving dhWifiData unchanged.
     */
    public void setPostion() {
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
        // 设置精确到小数点后2位
        numberFormat.setMaximumFractionDigits(2);
        String result = numberFormat.format((float) timelinesr.getProgress() / (float) millisInFutures * 100);
        DHWifiData dhWifiData = DHWifiData.getInitInstance();
        dhWifiData.setmS_switch1("3");
        dhWifiData.setMs_set_position(String.valueOf((int) Double.parseDouble(result)));
        mHardware.sendCutainCommand(mContext, mHardware, dhWifiData);
    }

    @Override
    public boolean onLongClick(View v) {
        // Without a report nothing is stored and the long click is consumed. Each button stores
        // the device's reported position, not the slider's, in its own slot and reloads all slots.
        if (dhWifiData == null) {
            return true;
        }
        switch (v.getId()) {
            case R.id.bt1:
                if (AtyUtils.isStringNotEmpty(dhWifiData.getMs_position())) {
                    SpUtils.putData(mContext, "postion" + mHardware.getHardwareId(), dhWifiData.getMs_position());
                    ToastUtils.show(getString(R.string.jiyichenggong));
                    setbt();
                }

                break;
            case R.id.bt2:
                if (AtyUtils.isStringNotEmpty(dhWifiData.getMs_position())) {
                    SpUtils.putData(mContext, "postion2" + mHardware.getHardwareId(), dhWifiData.getMs_position());
                    ToastUtils.show(getString(R.string.jiyichenggong));
                    setbt();
                }
                break;
            case R.id.bt3:
                if (AtyUtils.isStringNotEmpty(dhWifiData.getMs_position())) {
                    SpUtils.putData(mContext, "postion3" + mHardware.getHardwareId(), dhWifiData.getMs_position());
                    ToastUtils.show(getString(R.string.jiyichenggong));
                    setbt();
                }
                break;
        }
        return super.onLongClick(v);
    }

    @Override
    public void onResume() {
        super.onResume();
        // showIvTask runs only outside picking mode.
        if (!mB_isGetKey) {
            showIvTask(mHardware.getHardwareId());
        }
    }

    /**
     * Set by Open and Close, cleared once the stop labels have been shown.
     */
    private boolean is09 = false;
    /**
     * Runs on the looper of the thread that builds the activity: 1607 swaps the percent label for
     * the pause label and schedules 1616 two seconds later, 1616 hides both labels, and 1453 hides
     * only the percent.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1607:
                    tv_postion.setVisibility(View.GONE);
                    tv_zanting.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(1616, 2000);
                    break;
                case 1616:
                    tv_postion.setVisibility(View.GONE);
                    tv_zanting.setVisibility(View.GONE);
                    break;
                case 1453:
                    tv_postion.setVisibility(View.GONE);
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
