/*
 * Runs a curtain-control screen. It takes a device from the launching intent, labels it with its
 * nickname and room, and sends open, close and stop codes through it while animating two image
 * views. Two countdown timers share lasttime, a position from 0 to 5000 ms: Open and Close stop
 * both timers and then run only the part of the motion that is left. The help link opens a dialog
 * whose item click sends one more command code. Its title and picture change for one specific
 * device name. Details open a curtain-specific details screen, and event-bus rename or room
 * messages update the labels.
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
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.CurratianDetailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.dialog.ChoseCuratianBS;
import com.hjq.toast.ToastUtils;

import et.song.wizards.wifis.curtain.CountDownTimer;
import et.song.wizards.wifis.curtain.MyImagview;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class ControlCurratianBS extends BaseActivityT_B {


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
     * Set from the "data" extra. config, onResume and the click handler all read it.
     */
    private MHardware mHardware;
    private boolean mB_isGetKey;
    private boolean ishave;
    private CountDownTimerUtils countDownTimerUtils;//开启动画
    private CountDownTimerUtilsclose countDownTimerUtilsclose;//关闭动画
    /**
     * Seconds for one full animation. It feeds millisInFutures, which works out to 5000 ms.
     */
    private long alltimes = 5;
    private long millisInFutures = alltimes * 1000;
    /**
     * Position shared by both timers. Opening raises it toward millisInFutures and closing lowers
     * it toward 0.
     */
    private long lasttime = 0;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");

        // With no device the screen is asked to finish, yet the rest of the method still runs.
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
        // Fills the inherited loadingIcon from the layout set in initView.
        loadingIcon = (ProgressBar) findViewById(R.id.loadingIcon);
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());

        // Picks the header background from the room name.
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called again each time the screen resumes, with the device id.
        showIvTask(mHardware.getHardwareId());
    }


    @OnClick({R.id.tv_shuoming, R.id.ll_stop, R.id.ll_open, R.id.ll_close, R.id.ll_topfinsh, R.id.ivdingshi, R.id.ivmor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shuoming:
                // The help dialog keeps its own title and picture unless the device name matches
                // the literal below.
                ChoseCuratianBS dialog = new ChoseCuratianBS(mContext);
                // An exact string match on the device name. Any other name, or a different
                // spelling, keeps the dialog's own content.
                if (mHardware.getHardwareName().equals("创明窗帘")) {
                    dialog.setTitle(getString(R.string.Learningremotecontrol), getString(R.string.newaddhard31));
                    dialog.setiv_gif(R.mipmap.pic_curantin_cm);
                }
                // Any item in the dialog sends the same command, whichever position was tapped.
                dialog.setOnItemClicke((vi, position, o) -> {
                    DemoApp.getInstance().Vibrator();
                    int index = 2;
                    // The code is built by string concatenation: "0" + 2 gives "02".
                    mHardware.sendCommand(mContext, DeviceUtils.getOnemaster(mHardware, "0" + index));
                    // The toast is shown right after sending. It does not depend on any reply.
                    ToastUtils.show(getString(R.string.toast_action_ok));
                });
                dialog.showDialog();
                break;
            case R.id.ll_stop:
                // Stop sends "06" and then freezes both animations at the current lasttime.
                ShowIrLoading();
                DemoApp.getInstance().Vibrator();
                mHardware.sendCommand(mContext, DeviceUtils.getOnemaster(mHardware, "06"));
                StopMove();
                break;
            case R.id.ll_open:
                ShowIrLoading();
                DemoApp.getInstance().Vibrator();
                // Open sends "01". Close below sends "00". Each then starts its animation.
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
                Intent intent1 = new Intent(mContext, HardwareTiming.class);
                intent1.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent1);
                break;
            case R.id.ivmor:
                // Goes to the curtain-specific details screen, passing the device under "data".
                Intent intent = new Intent(mContext, CurratianDetailsdevice.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * Runs on the main thread, so the labels can be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            // A local variable with the same name as the field. The stored device and the
            // background image are left as they were.
            MHardware mHardware = event.getsHardware();
            if (mHardware != null) {
                tvName.setText(mHardware.getHardwareNickname());
                tvRoomname.setText(mHardware.getHardwareRoom());
            }
        }
    }


    /**
     * Length = millisInFutures - lasttime. Example: a position of 1000 gives a 4000 ms opening
     * run. A timer that already exists is reused through setTimes.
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
     * Closing runs for lasttime ms. Example: after opening for 3000 ms, Close runs 3000 ms.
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
     * Raises mCancelled on each timer and cancels it. Timers not yet created are skipped.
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
        // On destroy both timers are cancelled and released.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
            countDownTimerUtils = null;
        }
        if (countDownTimerUtilsclose != null) {
            countDownTimerUtilsclose.cancel();
            countDownTimerUtilsclose = null;
        }
    }

    public class CountDownTimerUtils extends CountDownTimer {
        public CountDownTimerUtils(long millisInFuture) {
            super(millisInFuture);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks after the views are unbound do nothing.
            if (iv_lefte != null) {
                iv_lefte.startScaleL_R(millisUntilFinished, millisInFutures);
                ivrit.startScaleR_L(millisUntilFinished, millisInFutures);
                // Example: a full 5000 ms open ticking with 1200 left sets lasttime = 5000 - 1200
                // = 3800.
                lasttime = millisInFutures - millisUntilFinished;
            }
        }

        @Override
        public void onFinish() {
            // Cancels the field instance when the countdown finishes.
            if (countDownTimerUtils != null) {
                countDownTimerUtils.cancel();
            }
        }
    }


    public class CountDownTimerUtilsclose extends CountDownTimer {
        public CountDownTimerUtilsclose(long millisInFuture) {
            super(millisInFuture);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (iv_lefte != null) {
                iv_lefte.startScalel_r(millisUntilFinished, millisInFutures);
                ivrit.startScalesr_l(millisUntilFinished, millisInFutures);
                // Remaining time becomes the position. Example: with 800 left, lasttime = 800, and
                // a later Open runs 4200 ms.
                lasttime = millisUntilFinished;
            }
        }

        @Override
        public void onFinish() {
            // Calls cancel on the field instance at the end of the countdown.
            if (countDownTimerUtilsclose != null) {
                countDownTimerUtilsclose.cancel();
            }
        }
    }


}
