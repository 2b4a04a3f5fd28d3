/*
 * An Android screen for one roller-blind device. handleIntent takes the MHardware and the isGetKey
 * flag from the launching Intent, and initView inflates LayoutRolsBinding. config and setListener
 * fill and wire that binding, so both need initView to have run first. Open, close and stop taps
 * send a command and then start, reverse or halt a local animation. The roll position lives in
 * lasttime, which both timers write, and StopMove keeps it to one writer at a time. EventBus
 * rename and room messages refresh the header labels.
 */
package et.song.wizards.onemaster;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.Detailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.databinding.LayoutRolsBinding;
import com.fenrotor.chuguansmart.util.DeviceUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import et.song.wizards.wifis.curtain.CountDownTimer;

/**
 * 卷帘控制器 behind a master: open "01", stop "06" and close "00" go to the master
 * (DeviceUtils.getOnemaster), and the roll picture moves over a full travel of alltimes seconds
 * as the blind does.
 */
@BindEventBus
public class ControlRols extends BaseActivityT_B {
    private LayoutRolsBinding binding;
    private MHardware mHardware;
    private boolean mB_isGetKey;
    private CountDownTimer openTimer;
    private CountDownTimer closeTimer;
    private long alltimes = 5;//卷帘走一遍需要的总时间
    /**
     * Computed once at construction from alltimes, which is declared just before it: 5 s gives
     * 5000 ms. Changing alltimes later does not update this full-travel value.
     */
    private long millisInFutures = alltimes * 1000;
    /**
     * The roll's position in ms, 0 open to millisInFutures closed.
     */
    private long lasttime = 0;

    @Override
    protected void handleIntent(Intent intent) {
        // The whole device object is read back from the "data" extra. When that extra is absent,
        // the screen is asked to finish.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        // When isGetKey is true, config hides the timing and more buttons, and onResume skips
        // showIvTask.
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = LayoutRolsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mB_isGetKey) {
            showIvTask(mHardware.getHardwareId());
        }
    }

    @Override
    protected void config() {
        loadingIcon = binding.loadingIcon;
        binding.tvName.setText(mHardware.getHardwareNickname());
        binding.tvRoomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change((ImageView) findViewById(R.id.iv_shop_bg), mHardware.getHardwareRoom());
        binding.tvShuoming.setVisibility(View.GONE);
        if (mB_isGetKey) {
            binding.ivdingshi.setVisibility(View.INVISIBLE);
            binding.ivmor.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void setListener() {
        binding.ivdingshi.setOnClickListener(this);
        binding.ivmor.setOnClickListener(this);
        binding.llClose.setOnClickListener(this);
        binding.llOpen.setOnClickListener(this);
        binding.llStop.setOnClickListener(this);
        findViewById(R.id.ll_topfinsh).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // For open, close and stop, the animation starts right after the command is handed to
        // sendCommand. This class does not wait for any reply before moving the picture.
        switch (view.getId()) {
            case R.id.ivdingshi: {
                Intent intent = new Intent(mContext, HardwareTiming.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
            }
            break;
            case R.id.ivmor: {
                Intent intent = new Intent(mContext, Detailsdevice.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
            }
            break;
            case R.id.ll_close:
                send("00");
                Close();
                break;
            case R.id.ll_open:
                send("01");
                Open();
                break;
            case R.id.ll_stop:
                send("06");
                StopMove();
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
        }
    }

    private void send(String action) {
        // Every command first shows the loading indicator and vibrates. The payload is built by
        // DeviceUtils.getOnemaster from this device and the action code.
        ShowIrLoading();
        DemoApp.getInstance().Vibrator();
        mHardware.sendCommand(mContext, DeviceUtils.getOnemaster(mHardware, action));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only rename and room-change messages are handled, and only the labels change. mHardware
        // stays the object from the Intent, and that object is what the timing and details screens
        // receive.
        if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            MHardware hardware = event.getsHardware();
            if (hardware != null) {
                binding.tvName.setText(hardware.getHardwareNickname());
                binding.tvRoomname.setText(hardware.getHardwareRoom());
            }
        }
    }

    /**
     * Rolls up from the present position: lasttime ms back to 0.
     */
    public void Open() {
        // Any running timer is cancelled first, so only one timer writes lasttime. The new timer
        // runs for the distance left to open. Example: fully closed gives a 5000 ms run, and
        // stopped halfway gives 2500 ms.
        StopMove();
        openTimer = new CountDownTimer(lasttime) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining time equals position here. With 3000 ms left the roll sits at 3000,
                // and a stop leaves lasttime there for the next move.
                lasttime = millisUntilFinished;
                binding.ivLefte.startScaleL_R(millisUntilFinished, millisInFutures);
            }

            @Override
            public void onFinish() {
                // Sets fully open, whatever the last tick reported.
                lasttime = 0;
            }
        };
        openTimer.start();
    }

    /**
     * Rolls down from the present position to millisInFutures.
     */
    public void Close() {
        StopMove();
        // Runs for the distance still to close. Example: from position 2000 with 5000 full travel,
        // the run is 3000 ms.
        closeTimer = new CountDownTimer(millisInFutures - lasttime) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Position grows as the remaining time shrinks. Example: 1000 ms left gives
                // position 4000.
                lasttime = millisInFutures - millisUntilFinished;
                binding.ivLefte.startScalel_r(millisUntilFinished, millisInFutures);
            }

            @Override
            public void onFinish() {
                // Sets fully closed, whatever the last tick reported.
                lasttime = millisInFutures;
            }
        };
        closeTimer.start();
    }

    public void StopMove() {
        // Cancelling keeps lasttime at its last tick value, so the next Open or Close continues
        // from where the roll stopped.
        if (openTimer != null) {
            openTimer.cancel();
        }
        if (closeTimer != null) {
            closeTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both timers so no later tick touches the binding after the screen is destroyed.
        StopMove();
    }
}
