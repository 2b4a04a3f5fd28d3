/*
 * Drives a curtain control screen that sends open, close, stop and position commands for one
 * hardware device over MQTT, or, in key mode, wraps the same commands as scene codes and hands
 * them to getIr_link_secen. Device state arrives through a shared MqttCurtainViewModel. A work
 * status starts or stops a CountDownTimer that animates the overlay widths over millisInFutures,
 * and position reports snap the view to the reported percentage. lasttime is the shared animation
 * state, the milliseconds still to run toward position 100, and each drawing method takes its
 * fraction from lasttime divided by millisInFutures. A full end-to-end run recalibrates and stores
 * the travel time.
 */
package cn.telnelix.ui.lamp.cgmq_curtain;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import cn.telnelix.Base.MqttBaseFragment1;
import cn.telnelix.Base.attribute.CurtainAttribute;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.viewModel.MqttCurtainViewModel;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.databinding.LayoutBluecurtainfragmentBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.SP.MyMMKV;
import com.fenrotor.chuguansmart.util.TimeUtils;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import et.song.wizards.wifis.curtain.CountDownTimer;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import wight.MyPlanView;
import wight.bambutton.BamButton;

/**
 * 蓝牙窗帘
 **/
public class MqttCurtainFragment extends MqttBaseFragment1 implements View.OnLongClickListener {


    /**
     * 窗帘位置
     */
    private int curtainPosition = -1;

    /**
     * 窗帘位置是否有效
     */
    private boolean statLine = false;


    /**
     * 是关键按钮的设置值吗
     */
    private boolean mB_isGetKey = false;


    /**
     * Assigned in bindingLayout and read by every view method, so view work has to come after
     * inflation.
     */
    private LayoutBluecurtainfragmentBinding binding;

    private MHardware mHardware;


    /**
     * 是否由用户拖动设置位置
     */
    private boolean fromUser;
    /**
     * Set when a memory button sends a target. While it is true, position reports are ignored, and
     * only a stop status (2) clears it.
     */
    private boolean fromButton;

    /**
     * 是开始么
     */
    private boolean isBegin = false;


    /**
     * Time of the first movement status of a run, used by setAllTime to measure the travel time.
     */
    private long startTime = 0;
    /**
     * Position when the run started; -1 means the current run cannot be calibrated.
     */
    private int lastPosition = -1;

    /**
     * Last work status from the view model: 0 runs Close, 1 runs Open, 2 stops.
     */
    private int workstatus = 1;


    /**
     * Packs the device and the key-mode flag into the arguments, which handleBundle reads back.
     */
    public static MqttCurtainFragment newInstance(MHardware mhardware, boolean mB_isGetKey) {
        Bundle args = new Bundle();
        args.putSerializable("data", mhardware);
        args.putBoolean("mB_isGetKey", mB_isGetKey);
        MqttCurtainFragment fragment = new MqttCurtainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置view
     *
     * @param inflater
     * @param container
     * @return
     */
    @Override
    protected ViewBinding bindingLayout(LayoutInflater inflater, ViewGroup container) {
        binding = LayoutBluecurtainfragmentBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mHardware = (MHardware) bundle.getSerializable("data");
        // Defaults to the live sending mode when the flag is absent.
        mB_isGetKey = bundle.getBoolean("mB_isGetKey", false);
    }

    /**
     * 准备设置view
     */
    @Override
    protected void config() {
        // Full travel time stored per device by setAllTime, or 10000 ms until the first
        // calibration.
        millisInFutures = MyMMKV.getInteger(mHardware.getHardwareId() + "time", 10000);
        OneOrTwo = MyMMKV.getBoolean(mHardware.getHardwareId() + "ST");
        // Scoped to the activity, so status and position values posted anywhere in the activity
        // reach this fragment.
        MqttCurtainViewModel curtainViewModel = new ViewModelProvider(requireActivity()).get(MqttCurtainViewModel.class);
        curtainViewModel.workstatus.observe(getViewLifecycleOwner(), integer -> {
            workstatus = integer;
            // All direction indicators and the drag label are hidden first, so only the branch for
            // the new status shows one.
            binding.conOpen.setVisibility(View.GONE);
            binding.conClose.setVisibility(View.GONE);
            binding.tvPostion.setVisibility(View.GONE);
            // Stopped: ends the run, clears the drag and memory-button flags so position reports
            // apply again, tries calibration, then asks the device for its position.
            if (integer == 2) {
                isBegin = false;
                fromUser = false;
                fromButton = false;
                StopMove();
                setAllTime();
                queryCurtainPosition();
            }
            if (integer == 1) {
                // starTime runs before the animation so the run start is recorded; isMove makes
                // the next in-range report after stopping show a toast.
                starTime();
                isMove = true;
                binding.conOpen.setVisibility(View.VISIBLE);
                Open();
            }
            if (integer == 0) {
                starTime();
                isMove = true;
                binding.conClose.setVisibility(View.VISIBLE);
                Close();
            }
        });
        curtainViewModel.curtainPosition.observe(getViewLifecycleOwner(), integer -> {
            // statLine is updated even for reports that are repeated or ignored below, so it
            // always reflects the range of the latest value.
            if (integer >= 0 && integer <= 100) {
                statLine = true;
            } else {
                statLine = false;
            }
            if (curtainPosition == integer) {
                return;
            }
            if (fromButton) {
                return;
            }
            curtainPosition = integer;
            // While moving, the timer owns the animation, so reports only update curtainPosition
            // and are drawn once the status is 2.
            if (workstatus == 2) {
                if (integer >= 0 && integer <= 100) {
                    setViewPosition();
                } else {
                    statLine = false;
                }
                setAllTime();
                // isMove is cleared here, so at most one toast shows per run.
                if (isMove && statLine) {
                    isMove = false;
                    ToastUtils.show(getString(R.string.change10) + ":" + curtainPosition + "%");
                }
            }
        });
        setSt();
        setMove();
    }


    /**
     * 设置点击事件
     */
    @Override
    protected void setListener() {
        binding.llOpen.setOnClickListener(this);
        binding.llStop.setOnClickListener(this);
        binding.llClose.setOnClickListener(this);
        binding.bt1.setOnClickListener(this);
        binding.bt2.setOnClickListener(this);
        binding.bt3.setOnClickListener(this);
        binding.bt1.setOnLongClickListener(this);
        binding.bt2.setOnLongClickListener(this);
        binding.bt3.setOnLongClickListener(this);
        binding.tvQiehuan.setOnClickListener(this);
    }


    /**
     * super.onClick runs first. Each check below is an independent if that handles one control.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Layout switching is refused unless stopped. The new choice is redrawn from the last
        // valid position and stored per device.
        if (v == binding.tvQiehuan) {
            if (workstatus != 2) {
                return;
            }
            OneOrTwo = !OneOrTwo;
            setSt();
            if (statLine) {
                setViewPosition();
            }
            MyMMKV.putBoolean(mHardware.getHardwareId() + "ST", OneOrTwo);
        }
        //记忆位置
        if (v == binding.bt1 || v == binding.bt2 || v == binding.bt3) {
            // Each memory button keeps its position under the device id plus the button's text, so
            // buttons with the same text share one slot.
            int position = MyMMKV.getInteger(mHardware.getHardwareId() + AtyUtils.getText((BamButton) v));
            // A negative value, including the -1 saved before any position was known, counts as no
            // saved position.
            if (position < 0) {
                setjiyi();
                return;
            }
            // Only a live send with a valid position blocks incoming reports until the next stop;
            // key mode never sets this flag.
            fromButton = statLine && !mB_isGetKey;
            setCurtainPosition(position);

        }
        //打开
        if (v == binding.llOpen) {
            setControl(1);
        }
        //关闭
        if (v == binding.llClose) {
            setControl(0);
        }

        //停止
        if (v == binding.llStop) {
            // Stop also halts the local animation at once instead of waiting for the status
            // report.
            setControl(2);
            StopMove();
        }
    }


    /**
     * 一个窗帘 还是两个窗帘
     */
    private boolean OneOrTwo;

    /**
     * Sets the drag range to 240 dp for the single layout or 100 dp for the double one and shows
     * the matching container. setMove repeats the same width rule at startup.
     */
    public void setSt() {
        if (OneOrTwo) {
            maxLength = AtyUtils.dip2px(240);
        } else {
            maxLength = AtyUtils.dip2px(100);
        }
        if (OneOrTwo) {
            binding.conDouble.setVisibility(View.GONE);
            binding.couOne.setVisibility(View.VISIBLE);
        } else {
            binding.conDouble.setVisibility(View.VISIBLE);
            binding.couOne.setVisibility(View.GONE);

        }

    }


    private long lasttime = 0;
    private long millisInFutures = 10000;

    /**
     * Maps a percentage to remaining time. With 10000 ms, position 30 gives lasttime 10000 - 3000
     * = 7000, a fraction of 0.7, and the marker x at 0.3 of maxLength.
     */
    public void setViewPosition() {
        double ratio = curtainPosition * 1.0 / 100d;
        lasttime = millisInFutures - (long) (ratio * millisInFutures);
        startScaleSmall();
    }


    private boolean openOrClose = false;

    /**
     * Counts lasttime down to zero. From position 30 with 7000 ms left, the timer runs 7000 ms and
     * the fraction shrinks; openOrClose tells onTick which direction applies.
     */
    public void Open() {
        StopMove();
        openOrClose = true;
        if (countDownTimerUtilsclose == null) {
            countDownTimerUtilsclose = new CountDownTimerUtilsclose(lasttime);
        } else {
            countDownTimerUtilsclose.setTimes(lasttime);
        }
        countDownTimerUtilsclose.start();
    }

    /**
     * Runs for the time already covered. With lasttime 3000 of 10000, it runs 7000 ms and raises
     * lasttime back to 10000.
     */
    public void Close() {
        StopMove();
        openOrClose = false;
        if (countDownTimerUtilsclose == null) {
            countDownTimerUtilsclose = new CountDownTimerUtilsclose(millisInFutures - lasttime);
        } else {
            countDownTimerUtilsclose.setTimes(millisInFutures - lasttime);
        }
        countDownTimerUtilsclose.start();
    }

    /**
     * 窗帘 秒表
     */
    public class CountDownTimerUtilsclose extends CountDownTimer {

        public CountDownTimerUtilsclose(long mMillisInFuture) {
            super(mMillisInFuture);
        }

        @Override
        public void onTick(long pMillisUntilFinished) {
            // Opening copies the remaining time into lasttime. Closing turns it into covered time,
            // which starts at the lasttime Close began from.
            if (openOrClose) {
                lasttime = pMillisUntilFinished;
                startScaleSmall();
            } else {
                lasttime = millisInFutures - pMillisUntilFinished;
                startScaleBig();
            }
        }

        @Override
        public void onFinish() {
            if (countDownTimerUtilsclose != null) {
                countDownTimerUtilsclose.cancel();
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (v == binding.bt1 || v == binding.bt2 || v == binding.bt3) {
            // Saves the current position under the device id plus the button text. Before any
            // report this is -1, so the slot reads as empty.
            MyMMKV.putInteger(mHardware.getHardwareId() + AtyUtils.getText((BamButton) v), curtainPosition);
            ToastUtils.show(R.string.jiyichenggong);
        }
        // Returning true consumes the long press, so the click handler does not run when the
        // press is released.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer and the pending handler messages are cleared so no tick or delayed message
        // touches the binding after destruction.
        if (countDownTimerUtilsclose != null) {
            countDownTimerUtilsclose.mCancelled = true;
            countDownTimerUtilsclose.cancel();
            countDownTimerUtilsclose = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * 发送开、关、停控制
     *
     * @param switchs
     */
    public void setControl(int switchs) {
        // Rapid repeat presses are dropped before any vibration or send.
        if (ForbadClick.isFastDoubleClick(1)) {
            return;
        }
        DemoApp.getInstance().Vibrator();
        if (mB_isGetKey) {
            // The chained conditions pick the label for 1, 0 or 2, and any other value leaves it
            // empty. In key mode the work-status command becomes a scene code instead of being
            // sent.
            String getStringKey;
            getStringKey = switchs == 1 ? getString(R.string.txt_operating_on) : "";
            getStringKey = switchs == 0 ? getString(R.string.txt_operating_off) : getStringKey;
            getStringKey = switchs == 2 ? getString(R.string.txt_operating_pause) : getStringKey;
            JSONObject jsonObject = BTCodeUtils.getInstance().setCurtainWorkStatus(mHardware.getHardwareId(), switchs);
            getIr_link_secen(getStringKey, MQTTSendCodeUtils.getInstance().getTask_SencenCode(mHardware.getHardwareId(), JsonUtils.createJson(MQTTSendManager.getInstance().getSendMqttData(jsonObject))));
        } else {
            JSONObject jsonObject = BTCodeUtils.getInstance().setCurtainOpenStat(mHardware.getHardwareId(), switchs);
            // In live mode a loading indicator is shown and message 3 hides it after 3 s. fromUser
            // is cleared so animation ticks move the drag marker again.
            showLoading();
            handler.sendEmptyMessageDelayed(3, 3000);
            fromUser = false;
            MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), jsonObject);
        }
    }

    /**
     * 发送设置窗帘位置
     *
     * @param position
     */
    public void setCurtainPosition(int position) {
        // Without a valid last report (0 to 100), no position is sent in either mode, and the
        // no-memory dialog is shown.
        if (!statLine) {
            setjiyi();
            return;
        }
        DemoApp.getInstance().Vibrator();
        Map<String, Object> hashMap = new HashMap<>();
        // The target goes out as a single attribute keyed by CurtainAttribute.curtainPosition. In
        // key mode the scene is labelled with the percentage.
        hashMap.put(CurtainAttribute.curtainPosition.getAttribute(), position);
        JSONObject jsonObject = BTCodeUtils.getInstance().setAttribute(mHardware.getHardwareId(), hashMap);
        if (mB_isGetKey) {
            String senceCode = MQTTSendCodeUtils.getInstance().getTask_SencenCode(mHardware.getHardwareId(),
                    JsonUtils.createJson(MQTTSendManager.getInstance().getSendMqttData(jsonObject))
            );
            getIr_link_secen(getString(R.string.cutainpostin) + position + "%", senceCode);
        } else {
            MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), jsonObject);
        }
    }


    /**
     * 设置没记忆
     */
    public void setjiyi() {
        DialogUtils.dialogIkowe(mContext, "", getString(R.string.nojiyi), null);
    }

    /**
     * 查询
     */
    public void queryCurtainPosition() {
        JSONObject jsonObject = BTCodeUtils.getInstance().queryCurtainPosition(mHardware.getHardwareId());
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), jsonObject);
    }


    private MyPlanView myPlanView, myPlanView1, myPlanView2;

    private int minWight = 0;
    private float maxLength = 0;


    /**
     * The first two plan views serve the double layout and the third the single one; setX writes
     * to whichever the current layout uses. The listeners return true so each view keeps receiving
     * MOVE and UP after DOWN.
     */
    public void setMove() {
        myPlanView = new MyPlanView(mContext);
        myPlanView1 = new MyPlanView(mContext);
        myPlanView2 = new MyPlanView(mContext);
        // Minimum overlay width, added to every scaled width.
        minWight = AtyUtils.dip2px(40);
        if (OneOrTwo) {
            maxLength = AtyUtils.dip2px(240);
        } else {
            maxLength = AtyUtils.dip2px(100);
        }
        binding.moveFramlayout.addView(myPlanView);
        binding.moveFramlayout1.addView(myPlanView1);
        binding.moveFramlayoutALll.addView(myPlanView2);
        myPlanView.setOnTouchListener((v, event) -> {
            setAction(event);
            return true;
        });
        myPlanView1.setOnTouchListener((v, event) -> {
            setAction(event);
            return true;
        });
        myPlanView2.setOnTouchListener((v, event) -> {
            setAction(event);
            return true;
        });
        // lasttime is still 0 here, so the first draw uses fraction 0, the minimum width.
        startScaleSmall();
    }


    private boolean isMove = false;

    /**
     * Message 1607 hides the drag label 2 s after the finger lifts.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1607) {
                binding.tvPostion.setVisibility(View.GONE);
            }
            // 3: the wait for the device's answer to open, close or stop is over.
            if (msg.what == 3) {
                closeLoading();
            }
        }

    };

    private CountDownTimerUtilsclose countDownTimerUtilsclose;

    /**
     * Only cancels the timer. lasttime keeps the point reached, so the next Open or Close starts
     * from there.
     */
    public void StopMove() {
        if (countDownTimerUtilsclose != null) {
            countDownTimerUtilsclose.cancel();
        }
    }

    /**
     * 遮罩层放大
     */
    public void startScaleBig() {
        // The fraction is capped at 1, and the timer is stopped once lasttime reaches
        // millisInFutures.
        double dress = 1;
        double ping = lasttime * 1.0 / millisInFutures;
        if (ping >= 1) {
            StopMove();
        } else {
            dress = ping;
        }
        if (OneOrTwo) {
            setImageViewOne(dress);
        } else {
            setImageViewW(dress);
        }
    }

    /**
     * 缩小
     */
    public void startScaleSmall() {
        // At a fraction of 0 or below the timer is stopped, but the value is still drawn without
        // clamping.
        double ping = lasttime * 1.0 / millisInFutures;
        if (ping <= 0) {
            StopMove();
        }
        if (OneOrTwo) {
            setImageViewOne(ping);
        } else {
            setImageViewW(ping);
        }
    }

    /**
     * Width grows with the fraction while the marker moves the other way. With maxLength 600 px
     * and fraction 0.25, width is minWight + 150 and x is 450. After a drag, fromUser keeps ticks
     * from calling setX, which would resend the position.
     */
    public void setImageViewOne(double ping) {
        ViewGroup.LayoutParams layoutParams = binding.ivCenter.getLayoutParams();
        layoutParams.width = minWight + (int) (maxLength * ping);
        binding.ivCenter.setLayoutParams(layoutParams);
        float x = maxLength - (int) (maxLength * ping);
        if (!fromUser)
            setX(x);
    }

    /**
     * Same mapping as setImageViewOne, applied to both halves of the double layout.
     */
    public void setImageViewW(double ping) {
        ViewGroup.LayoutParams layoutParams = binding.ivLefte.getLayoutParams();
        ViewGroup.LayoutParams layoutParams1 = binding.ivRight.getLayoutParams();
        layoutParams.width = minWight + (int) (maxLength * ping);
        layoutParams1.width = minWight + (int) (maxLength * ping);
        binding.ivLefte.setLayoutParams(layoutParams);
        binding.ivRight.setLayoutParams(layoutParams1);
        float x = maxLength - (int) (maxLength * ping);
        if (!fromUser)
            setX(x);
    }

    /**
     * During DOWN and MOVE, fromUser is false, so setX only moves the marker and label. On UP,
     * fromUser becomes true and the same setX sends the position; for example, x 150 of maxLength
     * 600 shows and sends 25%.
     */
    public void setAction(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                fromUser = false;
                if (x > maxLength) {
                    x = maxLength;
                }
                if (x < 0) {
                    x = 0;
                }
                if (x >= 0 && x <= maxLength) {
                    binding.tvPostion.setVisibility(View.VISIBLE);
                    binding.tvPostion.setText((int) (x / maxLength * 100) + "%");
                }
                setX(x);
                break;
            case MotionEvent.ACTION_UP:
                fromUser = true;
                if (x > maxLength) {
                    x = maxLength;
                }
                if (x < 0) {
                    x = 0;
                }
                handler.sendEmptyMessageDelayed(1607, 2000);
                setX(x);
                break;
        }
    }

    /**
     * An out-of-range x is ignored. When fromUser is set, the position is x/maxLength*100
     * truncated and then sent, and the send still requires statLine.
     */
    public void setX(float x) {
        if (x < 0) {
            return;
        }
        if (x > maxLength) {
            return;
        }
        if (OneOrTwo) {
            myPlanView2.currentX = x;
            myPlanView2.invalidate();
        } else {
            myPlanView.currentX = x;  //设置当前触摸位置（有动画幕布事件位置）
            myPlanView.invalidate();
            myPlanView1.currentX = x;
            myPlanView1.invalidate();

        }
        //当前位置
        if (fromUser) {
            curtainPosition = (int) (x / maxLength * 100);
            setCurtainPosition(curtainPosition);
        }

    }


    /**
     * The first movement status of a run records the start time and position. Any further movement
     * status before the stop sets lastPosition to -1, so that run is never calibrated.
     */
    public void starTime() {
        if (!isBegin) {
            startTime = TimeUtils.getNowMills();
            lastPosition = curtainPosition;
            isBegin = true;
        } else {
            lastPosition = -1;
        }
    }


    /**
     * Calibrates only full runs, from 0 to 96 or more, or from 100 to 0. Example: 0 to 96 in 11520
     * ms gives 11520 / 96 * 100 = 12000 ms, stored per device. Integer division truncates, and
     * lastPosition is reset so each run calibrates at most once.
     */
    public void setAllTime() {
        if (curtainPosition == -1) {
            return;
        }
        if (lastPosition == -1) {
            return;
        }
        if (lastPosition == 0 && curtainPosition >= 96 || lastPosition == 100 && curtainPosition == 0) {
            long now = TimeUtils.getNowMills();
            int runall = Math.abs(curtainPosition - lastPosition);
            if (runall == 0) {
                return;
            }
            millisInFutures = (now - startTime) / runall * 100;
            MyMMKV.putInteger(mHardware.getHardwareId() + "time", (int) millisInFutures);
            lastPosition = -1;
        }

    }

}
