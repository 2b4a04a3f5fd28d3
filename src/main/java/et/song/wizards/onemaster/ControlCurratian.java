/*
 * Runs a curtain-control screen. It reads a device from the launching intent, shows its nickname
 * and room, and turns taps on open, close and stop into commands sent through that device. Each
 * command also plays an animation on two custom image views, driven by two countdown timers that
 * share one position value, lasttime, which runs from 0 to 5000 ms. Open and Close first stop both
 * timers, so only one animation runs at a time and each one picks up where the last left off.
 * Rename and room-change events from the event bus refresh the labels.
 */
package et.song.wizards.onemaster;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.Detailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.KeyModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.dialog.ChoseCuratian;

import et.song.wizards.wifis.curtain.CountDownTimer;
import et.song.wizards.wifis.curtain.MyImagview;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class ControlCurratian extends BaseActivityT_B {
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.iv_lefte)
    MyImagview iv_lefte;
    @BindView(R.id.ivrit)
    MyImagview ivrit;
    /**
     * The device passed in under "data". config, onResume and every button read it.
     */
    private MHardware mHardware;
    private boolean mB_isGetKey;
    private CountDownTimerUtils countDownTimerUtils;
    private CountDownTimerUtilsclose countDownTimerUtilsclose;
    private List<KeyModel> WebKeyModel = new ArrayList<>();
    private boolean ishave;
    /**
     * Length of one full animation in seconds.
     */
    private long alltimes = 5;
    /**
     * Worked out once when the field is set: 5 * 1000 = 5000 ms, the span both timers scale
     * against.
     */
    private long millisInFutures = alltimes * 1000;
    /**
     * Shared animation position in ms. The open timer moves it toward millisInFutures and the
     * close timer moves it toward 0.
     */
    private long lasttime = 0;


    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");

        // A missing device asks the screen to finish, but the method still goes on to read
        // isGetKey.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_curtain);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void config() {
        // Fills the inherited loadingIcon field from the inflated layout.
        loadingIcon = (ProgressBar) findViewById(R.id.loadingIcon);
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        // The background image is chosen from the device's room name.
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the timing or details screen calls it again
        // with the device id.
        showIvTask(mHardware.getHardwareId());
    }

    /**
     * One handler serves all seven views and branches on the clicked view's id.
     */
    @OnClick({R.id.tv_shuoming, R.id.ll_stop, R.id.ll_open, R.id.ll_close, R.id.ll_topfinsh, R.id.ivdingshi, R.id.ivmor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shuoming:
                new ChoseCuratian(mContext).showDialog();
                break;
            case R.id.ll_stop:
                // Stop shows loading, vibrates, sends code "06", then halts both timers, so
                // lasttime stays at the current animation position.
                ShowIrLoading();
                DemoApp.getInstance().Vibrator();
                mHardware.sendCommand(mContext, DeviceUtils.getOnemaster(mHardware, "06"));
                StopMove();
                break;
            case R.id.ll_open:
                ShowIrLoading();
                DemoApp.getInstance().Vibrator();
                // The command goes out before the animation starts, and the animation does not
                // wait for any reply.
                mHardware.sendCommand(mContext, DeviceUtils.getOnemaster(mHardware, "01"));
                Open();
                break;
            case R.id.ll_close:
                ShowIrLoading();
                DemoApp.getInstance().Vibrator();
                mHardware.sendCommand(mContext, DeviceUtils.getOnemaster(mHardware, "00"));
                Close();
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.ivdingshi:
                // The timing and details screens both get the same device under the "data" key.
                Intent intent1 = new Intent(mContext, HardwareTiming.class);
                intent1.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent1);
                break;
            case R.id.ivmor:
                Intent intent = new Intent(mContext, Detailsdevice.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * Delivered on the main thread, so the TextViews can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            // This local hides the field: only the labels change, while the stored device and the
            // background stay as they were.
            MHardware mHardware = event.getsHardware();
            if (mHardware != null) {
                tvName.setText(mHardware.getHardwareNickname());
                tvRoomname.setText(mHardware.getHardwareRoom());
            }
        }
    }

    /**
     * Runs for whatever part of the opening is left. Example: with lasttime 2000, the timer runs
     * 5000 - 2000 = 3000 ms. An existing timer is given the new length with setTimes instead of
     * being rebuilt.
     */
    public void Open() {
        StopMove();
        if (countDownTimerUtils == null)
            countDownTimerUtils = new CountDownTimerUtils(millisInFutures - lasttime);
        else
            countDownTimerUtils.setTimes(millisInFutures - lasttime);
        countDownTimerUtils.start();
    }

    /**
     * Runs for lasttime ms, so closing takes as long as the opening had run. Example: lasttime
     * 2000 gives a 2000 ms close. With lasttime 0, the length is zero.
     */
    public void Close() {
        StopMove();
        if (countDownTimerUtilsclose == null) {
            countDownTimerUtilsclose = new CountDownTimerUtilsclose(lasttime);
        } else {
            countDownTimerUtilsclose.setTimes(lasttime);
        }
        countDownTimerUtilsclose.start();
    }

    /**
     * Sets each timer's mCancelled flag, then cancels it. The null checks cover timers that have
     * not been created yet.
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
        // Cancels and drops both timers when the screen is destroyed.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
            countDownTimerUtils = null;
        }
        if (countDownTimerUtilsclose != null) {
            countDownTimerUtilsclose.cancel();
            countDownTimerUtilsclose = null;
        }
    }


    /**
     * Opening timer. It drives the left view with startScaleL_R and the right view with
     * startScaleR_L.
     */
    public class CountDownTimerUtils extends CountDownTimer {
        public CountDownTimerUtils(long millisInFuture) {
            super(millisInFuture);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Skips the tick once the views are unbound.
            if (iv_lefte != null) {
                iv_lefte.startScaleL_R(millisUntilFinished, millisInFutures);
                ivrit.startScaleR_L(millisUntilFinished, millisInFutures);
                // Elapsed time becomes the position. Example: a 3000 ms run started from 2000
                // ticks with 3000 left, so lasttime = 5000 - 3000 = 2000, and with 1000 left it
                // becomes 4000.
                lasttime = millisInFutures - millisUntilFinished;
            }
        }

        @Override
        public void onFinish() {
            // When the countdown ends, cancel is called on the instance held in the field.
            if (countDownTimerUtils != null) {
                countDownTimerUtils.cancel();
            }
        }
    }


    /**
     * Closing timer. It uses the startScalel_r and startScalesr_l variants against the same 5000
     * ms total.
     */
    public class CountDownTimerUtilsclose extends CountDownTimer {
        public CountDownTimerUtilsclose(long millisInFuture) {
            super(millisInFuture);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (iv_lefte != null) {
                iv_lefte.startScalel_r(millisUntilFinished, millisInFutures);
                ivrit.startScalesr_l(millisUntilFinished, millisInFutures);
                // Time remaining is the position. Example: a close started at 2000 ticks with 1500
                // left, so lasttime becomes 1500 and a later Open would run 3500 ms.
                lasttime = millisUntilFinished;
            }
        }

        @Override
        public void onFinish() {
            // Calls cancel on the field instance once the countdown completes.
            if (countDownTimerUtilsclose != null) {
                countDownTimerUtilsclose.cancel();
            }
        }
    }

}
