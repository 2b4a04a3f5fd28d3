/*
 * Sends control codes to one device and animates its travel on screen. Arrow, brightness, standby,
 * open, close and stop buttons each send a two-digit action code that DeviceUtils.getOnemaster
 * builds into a frame. Open, close and stop also drive two countdown timers that share lasttime,
 * so a run stopped midway resumes from the point it reached within a 7000 ms full travel. In
 * key-capture mode, set by the "isGetKey" extra, commands go to getIr_Time_link with a readable
 * label instead of to the device. A pairing dialog sends code "10", and TCPMessage ends the
 * loading state when a 202 reply lists that order.
 */
package et.song.wizards.onemaster;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.QiaoTaiTaiAirerDetailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.Tcp202Model;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import et.song.wizards.wifis.clothes.MyImagviewClothes;
import et.song.wizards.wifis.curtain.CountDownTimer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.ShadowConstraint;
import wight.bambutton.ReplaceSelectorImageView;

@BindEventBus
public class ControlQiaoAiarClothes extends BaseActivityT_B {


    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.cs_lefte)
    ConstraintLayout csLefte;
    @BindView(R.id.iv1)
    ReplaceSelectorImageView iv1;
    @BindView(R.id.iv2)
    ReplaceSelectorImageView iv2;
    @BindView(R.id.iv3)
    ReplaceSelectorImageView iv3;
    @BindView(R.id.iv4)
    ReplaceSelectorImageView iv4;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(R.id.iv7)
    ImageView iv7;

    @BindView(R.id.iv_clothes3)
    ImageView iv_clothes3;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;

    @BindView(R.id.sc_end)
    ShadowConstraint scEnd;
    @BindView(R.id.sc_star)
    ShadowConstraint scStar;
    @BindView(R.id.sc_stop)
    ShadowConstraint scStop;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;
    @BindView(R.id.iv_lefte)
    MyImagviewClothes ivLefte;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    private boolean mB_isGetKey;
    private MHardware mHardware;


    /**
     * Full travel time in milliseconds. Both timers scale the image against it.
     */
    private long millisInFutures = 7000;
    /**
     * Position carried between runs, in milliseconds of the 7000 ms travel. While opening it is
     * the time elapsed toward 7000; while closing it is the time still left. Each timer's onFinish
     * resets it to 0.
     */
    private long lasttime = 0;

    /**
     * Opening runs only for the part not yet covered. With lasttime 2000 the timer gets 7000 -
     * 2000 = 5000 ms; with 0 it gets the full 7000. StopMove runs first so the two timers never
     * run together.
     */
    public void Open() {
        StopMove();
        if (countDownTimerUtils == null) {
            countDownTimerUtils = new CountDownTimerUtils(millisInFutures - lasttime);
        } else {
            // An existing timer is reused with a new duration rather than rebuilt.
            countDownTimerUtils.setTimes(millisInFutures - lasttime);
        }
        countDownTimerUtils.start();
    }

    public void Close() {
        StopMove();


        // 0 is the starting value and also the value after any finished run, so Close with
        // lasttime 0 runs the full 7000 ms.
        if (lasttime == 0) {
            lasttime = millisInFutures;
        }

        if (countDownTimerUtilsclose == null) {
            // Closing lasts exactly lasttime ms, for example 3000 after an open run was stopped at
            // position 3000.
            countDownTimerUtilsclose = new CountDownTimerUtilsclose(lasttime);
        } else {
            countDownTimerUtilsclose.setTimes(lasttime);
        }
        countDownTimerUtilsclose.start();

    }

    public void StopMove() {
        if (countDownTimerUtilsclose != null) {


            // Both timers are flagged and cancelled whichever one is running, so Open, Close and
            // the stop button each start from a state with no timer ticking.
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
        // Timers are cancelled and dropped on destroy so no further tick reaches the image.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
            countDownTimerUtils = null;
        }
        if (countDownTimerUtilsclose != null) {
            countDownTimerUtilsclose.cancel();
            countDownTimerUtilsclose = null;
        }

    }

    private CountDownTimerUtils countDownTimerUtils;

    public class CountDownTimerUtils extends CountDownTimer {
        public CountDownTimerUtils(long millisInFuture) {
            super(millisInFuture);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // lasttime first takes the raw remaining time. Only when the image exists is it
            // replaced by the elapsed position 7000 - remaining. For example, 4000 ms left of a
            // 5000 ms run that began at 2000 gives lasttime 3000.
            lasttime = millisUntilFinished;
            if (ivLefte != null) {
                ivLefte.startScalel_r(millisUntilFinished, millisInFutures);
                lasttime = millisInFutures - millisUntilFinished;

            }
        }

        @Override
        public void onFinish() {
            // A completed open run resets the position to 0, not 7000.
            lasttime = 0;
            if (countDownTimerUtils != null)
                countDownTimerUtils.cancel();
        }
    }


    private CountDownTimerUtilsclose countDownTimerUtilsclose;

    public class CountDownTimerUtilsclose extends CountDownTimer {
        public CountDownTimerUtilsclose(long millisInFuture) {
            super(millisInFuture);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // While closing, the remaining time is the position itself. Stopping with 2500 ms left
            // leaves lasttime 2500, so the next Open runs 7000 - 2500 = 4500 ms and the next Close
            // runs 2500 ms.
            lasttime = millisUntilFinished;
            if (ivLefte != null) {
                ivLefte.startScaleL_R(millisUntilFinished, millisInFutures);
                lasttime = millisUntilFinished;

            }
        }

        @Override
        public void onFinish() {
            lasttime = 0;
            if (countDownTimerUtilsclose != null)
                countDownTimerUtilsclose.cancel();
        }
    }


    @Override
    protected void handleIntent(Intent intent) {
        // A missing device closes the screen, because config, onResume and every command read
        // mHardware.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }

        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_ir_clothes_qiao_rackfragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        showIvTask(mHardware.getHardwareId());
    }

    @Override
    protected void config() {
        ((TextView) findViewById(R.id.tv15)).setText(getString(R.string.txt_brightness) + "-");
        ((TextView) findViewById(R.id.tv16)).setText(getString(R.string.txt_brightness) + "+");
        loadingIcon = findViewById(R.id.loadingIcon);
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());

        // In key-capture mode the timing, details and task controls are hidden. Only command
        // buttons remain, and they record commands instead of sending them.
        if (mB_isGetKey) {
            ivdingshi.setVisibility(View.GONE);
            ivmor.setVisibility(View.GONE);
            findViewById(R.id.iv_task).setVisibility(View.GONE);
        }


    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {
        // The clothes image starts pushed 160 dp down. Each ivLefte callback then moves it to 30 +
        // i pixels, so it follows the value the animated image reports.
        iv_clothes3.setTranslationY(AtyUtils.dip2px(160));
        ivLefte.setOnitemchildClicke((view, i) -> {
            iv_clothes3.setTranslationY(30 + (float) i);
        });

    }

    @OnClick({R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.ivdingshi, R.id.ivmor, R.id.ll_topfinsh, R.id.scDaiJi
            , R.id.sc_end, R.id.sc_star, R.id.sc_stop, R.id.scbrightness2, R.id.scbrightness, R.id.tv_shuoming})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scDaiJi: {
                sendCommand("09");
            }
            break;

            case R.id.scbrightness: {
                sendCommand("07");
            }
            break;
            case R.id.scbrightness2: {
                sendCommand("08");
            }
            break;

            case R.id.ivdingshi: {
                Intent intent = new Intent(mContext, HardwareTiming.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
            }
            break;
            case R.id.ivmor: {
                Intent intent = new Intent(mContext, QiaoTaiTaiAirerDetailsdevice.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
            }
            break;
            // sc_end starts the opening animation and sends "01", sc_star starts the closing one
            // and sends "00", and sc_stop halts both timers and sends "06". The animation runs in
            // either mode, including key-capture mode where nothing is sent.
            case R.id.sc_end: {
                Open();

                sendCommand("01");
            }
            break;
            case R.id.sc_star: {
                Close();
                sendCommand("00");
            }
            break;

            case R.id.sc_stop: {
                StopMove();
                sendCommand("06");
            }
            break;

            case R.id.iv1: {
                sendCommand("05");

            }
            break;
            case R.id.iv2: {
                sendCommand("04");

            }
            break;
            case R.id.iv3: {
                sendCommand("02");
            }
            break;
            case R.id.iv4: {
                sendCommand("03");

            }
            break;

            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.tv_shuoming: {

                // Pairing bypasses sendCommand: code "10" goes straight to the device even in
                // key-capture mode, with showLoading instead of the IR loading indicator.
                DialogUtils.dialogDiy(mContext, "", getString(R.string.qiaotatitai3), getString(R.string.pairing), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        showLoading();
                        String onemaster = DeviceUtils.getOnemaster(mHardware, "10");
                        mHardware.sendCommand(mContext, onemaster);
                    }

                    @Override
                    public void no() {

                    }
                });
            }
            break;
        }
    }

    /**
     * Labels are looked up only in key-capture mode, because only getIr_Time_link uses them. Codes
     * with no case below, such as "10", leave the description empty.
     */
    private void sendCommand(String s_actionCode) {

        String sS_content = DeviceUtils.getOnemaster(mHardware, s_actionCode);
        String sS_describe = "";
        if (mB_isGetKey) {
            switch (s_actionCode) {
                case "00":
                    sS_describe = getString(R.string.text_clothes5);
                    break;
                case "01":
                    sS_describe = getString(R.string.text_clothes7);
                    break;
                case "02":
                    sS_describe = getString(R.string.text_clothes3);
                    break;
                case "03":
                    sS_describe = getString(R.string.text_clothes21);
                    break;
                case "04":
                    sS_describe = getString(R.string.text_clothes2);
                    break;
                case "05":
                    sS_describe = getString(R.string.text_clothes1);
                    break;
                case "06":
                    sS_describe = getString(R.string.text_clothes6);
                    break;

                case "07":
                    sS_describe = getString(R.string.txt_brightness) + "-";

                    break;
                case "08":
                    sS_describe = getString(R.string.txt_brightness) + "+";
                    break;
                case "09":
                    sS_describe = getString(R.string.txt_btn_await);
                    break;
            }
        }

        sendCommand(sS_content, sS_describe);
    }

    /**
     * In normal mode the frame is sent first, then the IR loading indicator is shown and the phone
     * vibrates. In key-capture mode content and label go to the inherited getIr_Time_link and
     * nothing is sent here.
     */
    private void sendCommand(String sS_content, String sS_describe) {
        if (mB_isGetKey) {
            getIr_Time_link(mHardware, sS_describe, "", null, sS_content);
        } else {
            mHardware.sendCommand(mContext, sS_content);
            ShowIrLoading();
            DemoApp.getInstance().Vibrator();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only rename and room-change messages update the labels. mHardware and the background
        // keep their earlier values.
        if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            MHardware hardware = event.getsHardware();
            if (hardware != null) {
                tvName.setText(hardware.getHardwareNickname());
                tvRoomname.setText(hardware.getHardwareRoom());
            }
        }
    }


    @Override
    protected void TCPMessage(BaseData socketData) {

        // The payload is cast to ServiceReturnData without a type check. A failed result skips the
        // handling below but still reaches super.
        ServiceReturnData mObjectData = (ServiceReturnData) socketData.mObjectData;
        if (mObjectData.getResult()) {

            switch (mObjectData.mS_action) {
                case "202":
                    try {
                        Tcp202Model tcp202Model = JsonUtils.parseObject(mObjectData.mS_returnData, Tcp202Model.class);
                        // Only the first RF parameter entry is examined. Malformed JSON or an
                        // empty list throws, which the catch prints and otherwise ignores.
                        Tcp202Model.MasterData.RfPara masterData = tcp202Model.getMaster_data().getRf_para().get(0);

                        if (AtyUtils.isStringNotEmpty(masterData.getRf_order())) {
                            // The expected order joins the bound host address, the pairing code
                            // "10" and the device's RF address. A reply containing it shows the
                            // success toast and calls closeLoading, matching the showLoading in
                            // the pairing dialog.
                            String s = mHardware.getHardwareBindHostAddress() + "10" + mHardware.getHardwareRFAddress();
                            if (masterData.getRf_order().contains(s)) {
                                ToastUtils.show(getString(R.string.toast_action_ok));
                                closeLoading();

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
        // Every message, handled here or not, is then passed on to the base class.
        super.TCPMessage(socketData);
    }
}
