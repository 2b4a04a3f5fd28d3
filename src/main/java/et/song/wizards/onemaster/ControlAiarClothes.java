/*
 * Drives a clothes-rack device from one screen: the four numbered buttons and the start, stop and
 * end buttons each send a command built from the device's bind host address, a two-character code
 * and its RF address, through the MHardware object read from the launch intent. Start and end also
 * run a 10-second countdown that animates the rack image in one direction. The shared field
 * lasttime carries the position between countdowns, so a stopped motion resumes from where it
 * halted. When the isGetKey flag is set, the timing and details buttons are removed and each
 * command is also passed to getIr_Time_link with a label, while room and name changes arrive as
 * EventBus messages that refresh the header.
 */
package et.song.wizards.onemaster;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.Detailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;

import et.song.wizards.wifis.clothes.MyImagviewClothes;
import et.song.wizards.wifis.curtain.CountDownTimer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.ShadowConstraint;
import wight.bambutton.ReplaceSelectorImageView;

@BindEventBus

public class ControlAiarClothes extends BaseActivityT_B {

    /**
     * Device taken from the "data" extra; every command, label and screen launch below reads from
     * it, and the same object is forwarded to HardwareTiming and Detailsdevice.
     */
    private MHardware mHardware;

    //判断遥控器还是其他按键的开关
    private boolean mB_isGetKey;
    /**
     * These fields are filled by ControlAiarClothes_ViewBinding and set back to null by its
     * unbind, which is why the countdown callbacks check ivLefte for null before animating.
     */
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.cs_lefte)
    ConstraintLayout csLefte;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;
    @BindView(R.id.iv1)
    ReplaceSelectorImageView iv1;
    @BindView(R.id.iv2)
    ReplaceSelectorImageView iv2;
    @BindView(R.id.iv3)
    ReplaceSelectorImageView iv3;
    @BindView(R.id.iv4)
    ReplaceSelectorImageView iv4;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.seek_bar_1)
    View seekBar1;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.sc_star)
    ShadowConstraint scStar;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.sc_stop)
    ShadowConstraint scStop;
    @BindView(R.id.iv7)
    ImageView iv7;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.sc_end)
    ShadowConstraint scEnd;
    @BindView(R.id.iv_lefte)
    MyImagviewClothes ivLefte;
    @BindView(R.id.iv_clothes3)
    ImageView iv_clothes3;


    /**
     * When the "data" extra is absent the activity is asked to finish; isGetKey defaults to false
     * when its extra is missing.
     */
    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only the layout is set here; config fills the labels afterwards and needs mHardware, so
        // handleIntent has to have run first.
        setContentView(R.layout.layout_ir_clothes_rackfragment);


    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void config() {
        // loadingIcon is not declared in this class and has no @BindView entry, so it is looked up
        // directly by id.
        loadingIcon = (ProgressBar) this.findViewById(R.id.loadingIcon);
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        // GONE removes the two buttons from the layout entirely, so the ivdingshi and ivmor cases
        // in onViewClicked cannot be reached in this mode.
        if (mB_isGetKey) {
            ivdingshi.setVisibility(View.GONE);
            ivmor.setVisibility(View.GONE);
        }

    }

    @Override
    protected void setListener() {
        // The image starts 160 dp below its layout position, converted to pixels because
        // setTranslationY takes pixels.
        iv_clothes3.setTranslationY(AtyUtils.dip2px(160.0F));
        ivLefte.setOnitemchildClicke((view, i) -> {
            // The callback value i is used directly as a pixel offset plus 30, e.g. i = 100 moves
            // the image to 130 px.
            iv_clothes3.setTranslationY(i + 30);
        });
    }

    /**
     * One handler serves all ten bound clicks; the numbered buttons only send a code, while start,
     * stop and end first change the countdown animation and then send theirs.
     */
    @OnClick({R.id.iv1, R.id.iv2, R.id.ivdingshi, R.id.ll_topfinsh,R.id.iv3, R.id.iv4,
            R.id.sc_star, R.id.sc_stop, R.id.sc_end,R.id.ivmor})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv1:
                // With a bind host address of "AB" this passes "AB03"; sendCommand then prefixes
                // "01" and appends the RF address.
                sendCommand(mHardware.getHardwareBindHostAddress() + "03");
                break;
            case R.id.iv2:
                sendCommand(mHardware.getHardwareBindHostAddress() + "05");
                break;
            case R.id.iv3:
                sendCommand(mHardware.getHardwareBindHostAddress() + "07");
                break;
            case R.id.iv4:
                sendCommand(mHardware.getHardwareBindHostAddress() + "08");
                break;

            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.ivdingshi:
                Intent intent = new Intent(mContext, HardwareTiming.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;

            case R.id.ivmor:
                Intent intent1 = new Intent(mContext, Detailsdevice.class);
                intent1.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent1);
                break;

            case R.id.sc_star:
                // Start runs the closing countdown, so the image moves toward position 0 while
                // code 00 is sent.
                Close();
                sendCommand(mHardware.getHardwareBindHostAddress() + "00");

                break;
            case R.id.sc_stop://停止
                // Both countdowns are cancelled and lasttime keeps the position reached, so the
                // next start or end continues from there.
                StopMove();
                sendCommand(mHardware.getHardwareBindHostAddress() + "06");

                break;
            case R.id.sc_end:
                // End runs the opening countdown for the distance still left before sending code
                // 01.
                Open();
                sendCommand(mHardware.getHardwareBindHostAddress() + "01");

                break;
        }
    }


    private void sendCommand(String str_command) {
        String str_alin = "";
        String str_show = "";
        // Frame layout is "01", then the host address and code, then the RF address.
        str_alin = "01" + str_command + mHardware.getHardwareRFAddress();
        if (mB_isGetKey) {
            // Characters 2 and 3 of str_command hold the appended code only when the host address
            // is two characters long, e.g. "AB05" gives "05"; a code with no case, or isGetKey
            // being false, leaves str_show as "".
            switch (str_command.substring(2, 4)) {
                case "00":
                    str_show = getString(R.string.text_clothes5);

                    break;
                case "01":
                    str_show = getString(R.string.text_clothes7);
                    break;
                case "03":
                    str_show = getString(R.string.text_clothes1);
                    break;
                case "05":
                    str_show = getString(R.string.text_clothes2);
                    break;
                case "06":
                    str_show = getString(R.string.text_clothes6);

                    break;
                case "07":
                    str_show = getString(R.string.text_clothes3);

                    break;

                case "08":
                    str_show = getString(R.string.text_clothes21);
                    break;
            }
        }
        sendCommand(str_alin, str_show);
    }

    /**
     * The frame goes out through the device object, then the loading indicator and vibration
     * follow; only in isGetKey mode are the frame and label also handed to getIr_Time_link.
     */
    private void sendCommand(String str_alin, String str_show) {
        mHardware.sendCommand(mContext, str_alin);
        ShowIrLoading();
        DemoApp.getInstance().Vibrator();
        if (mB_isGetKey) {
            getIr_Time_link(mHardware, str_show, "", null, str_alin);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event1) {
        // Both messages are handled the same way: only the two header labels change, mHardware
        // keeps its old name and room, and an event carrying no device is ignored.
        if (event1.getMessage().equals("changeroom")) {
            MHardware hardware_item = event1.getsHardware();
            if (hardware_item != null) {
                tvName.setText(hardware_item.getHardwareNickname());
                tvRoomname.setText(hardware_item.getHardwareRoom());
            }
        } else if (event1.getMessage().equals("changename")) {
            MHardware hardware_item = event1.getsHardware();
            if (hardware_item != null) {
                tvName.setText(hardware_item.getHardwareNickname());
                tvRoomname.setText(hardware_item.getHardwareRoom());
            }
        }
    }

    //开启
    private CountDownTimerUtils countDownTimerUtils;

    //关闭
    private CountDownTimerUtilsclose countDownTimerUtilsclose;
    //时间变话的参数
    private long lasttime = 0;
    /**
     * Full travel time in milliseconds; lasttime stays between 0 and this value, with the opening
     * countdown moving it up and the closing one moving it down.
     */
    private long millisInFutures = 10000;


    /**
     * Stops any running motion, then counts down only the distance left, millisInFutures -
     * lasttime; e.g. after a close stopped at lasttime 4000, the opening countdown runs 6000 ms,
     * and at lasttime 0 it runs the full 10000 ms.
     */
    public void Open() {
        //取消暂停
        StopMove();
        if (countDownTimerUtils == null) {
            countDownTimerUtils = new CountDownTimerUtils(millisInFutures - lasttime);
        } else {
            // The timer object is created once and reused through setTimes for later runs.
            countDownTimerUtils.setTimes(millisInFutures - lasttime);
        }
        countDownTimerUtils.start();

    }


    /**
     * Whenever lasttime is 0, including after either countdown finishes, the close runs the full
     * 10000 ms; otherwise it runs for lasttime, e.g. an opening stopped at 3000 closes for 3000
     * ms.
     */
    public void Close() {
        //取消暂停
        StopMove();
        if (lasttime == 0) {
            lasttime = millisInFutures;
        }
        if (countDownTimerUtilsclose == null) {
            countDownTimerUtilsclose = new CountDownTimerUtilsclose(lasttime);
        } else {
            countDownTimerUtilsclose.setTimes(lasttime);
        }
        countDownTimerUtilsclose.start();
    }

    //停止
    public void StopMove() {
        // mCancelled is set before cancel on each existing timer; Open and Close call this first,
        // so only one countdown writes lasttime at a time, and lasttime itself is left as it was.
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
        // Both timers are cancelled and dropped so no further ticks run after the screen is
        // destroyed.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
            countDownTimerUtils = null;
        }
        if (countDownTimerUtilsclose != null) {
            countDownTimerUtilsclose.cancel();
            countDownTimerUtilsclose = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // showIvTask is called with the device id on every resume, including the return from the
        // timing or details screen.
        this.showIvTask(mHardware.getHardwareId());
    }

    /**
     * Opening countdown: it turns the remaining time into a position that rises toward
     * millisInFutures.
     */
    public class CountDownTimerUtils extends CountDownTimer {

        public CountDownTimerUtils(long millisInFuture) {

            super(millisInFuture);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // This first value stands only when ivLefte is null; otherwise lasttime becomes
            // millisInFutures - millisUntilFinished, e.g. 10000 - 7000 = 3000.
            lasttime = millisUntilFinished;
            if (ivLefte != null) {
                // ivLefte is null once the bindings are cleared, and then the animation is
                // skipped.
                ivLefte.startScalel_r(millisUntilFinished, millisInFutures);
                lasttime = millisInFutures - millisUntilFinished;
            }

        }

        @Override
        public void onFinish() {
            // Finishing resets lasttime to 0, which Close then reads as a full 10000 ms run.
            lasttime = 0;
            if (countDownTimerUtils != null) {
                countDownTimerUtils.cancel();
            }
        }

    }

    /**
     * Closing countdown: the remaining time is itself the position, falling toward 0.
     */
    public class CountDownTimerUtilsclose extends CountDownTimer {

        public CountDownTimerUtilsclose(long millisInFuture) {

            super(millisInFuture);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            lasttime = millisUntilFinished;
            if (ivLefte != null) {
                // It is given the same remaining time and total as the opening animation, but
                // calls the opposite-direction method.
                ivLefte.startScaleL_R(millisUntilFinished, millisInFutures);
                lasttime = millisUntilFinished;
            }

        }

        @Override
        public void onFinish() {
            // Reaching the end sets lasttime to 0, so a following Open runs the full 10000 ms.
            lasttime = 0;
            if (countDownTimerUtilsclose != null) {
                countDownTimerUtilsclose.cancel();
            }
        }

    }


}
