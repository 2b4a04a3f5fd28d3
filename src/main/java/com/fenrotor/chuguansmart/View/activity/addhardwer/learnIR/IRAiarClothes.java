/*
 * Controls a clothes-rack device by sending RF codes that are fetched from the server, and
 * animates the clothes picture between two positions. On every resume it requests the device's RF
 * key list (action "239"), and httpReturnSucceed stores the reply in WebKeyModel. Each button
 * click sets a key id, and getkey looks that id up in the list and either sends the code or shows
 * the no-code prompt. The start, stop and end buttons also drive two countdown timers that share
 * lasttime, so a new move resumes from where the last one stopped. When opened with isGetKey,
 * codes go to getIr_Time_link instead of the device, and the timing and details buttons are
 * hidden.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.Detailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.KeyModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import et.song.wizards.wifis.clothes.MyImagviewClothes;
import et.song.wizards.wifis.curtain.CountDownTimer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.ShadowConstraint;
import wight.bambutton.ReplaceSelectorImageView;

@BindEventBus
public class IRAiarClothes extends BaseActivityT_B {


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
     * Device received under "data"; config, getkey and the navigation buttons all read it and
     * assume it is non-null.
     */
    private MHardware mHardware;
    /**
     * RF key entries for this device, replaced as a whole by each getRFCustomForHardId reply;
     * until the first reply arrives it is empty, so any click falls through to ShowNoCode.
     */
    private List<KeyModel> WebKeyModel = new ArrayList<>();
    //主操作指令
    private int sI_key = 0;
    /**
     * Label of the last clicked key, passed along with the code to sendCommand.
     */
    private String sS_keyName = "";
    //获取到指令不启动
    private boolean mB_isGetKey;
    //总时长10s
    private long millisInFutures = 10000;
    /**
     * Set by getkey when at least one active matching entry was sent, and reset to false at the
     * start of every lookup.
     */
    private boolean ishave;

    /**
     * Timer for the forward move (Open); created on first use and then reused with a new duration
     * through setTimes.
     */
    private CountDownTimerUtils countDownTimerUtils;
    /**
     * Timer for the reverse move (Close), created and reused the same way.
     */
    private CountDownTimerUtilsclose countDownTimerUtilsclose;
    /**
     * Shared animation position in milliseconds; both timers' onTick write it, and Open and Close
     * read it to size the next run, with 0 meaning no partial move is recorded.
     */
    private long lasttime = 0;


    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // A missing device finishes the activity, since config and every command need it.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        // isGetKey selects picking mode, in which codes are handed to getIr_Time_link instead of
        // being sent and config hides the timing and details buttons.
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_ir_clothes_rackfragment);
    }

    @Override
    protected void config() {
        loadingIcon = findViewById(R.id.loadingIcon);
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        if (mB_isGetKey) {
            ivdingshi.setVisibility(View.INVISIBLE);
            ivmor.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void setListener() {
        // Starts the clothes image 160 dp down; on each child click ivLefte then reports an offset
        // uy, and the image moves to uy + 30 px.
        iv_clothes3.setTranslationY(AtyUtils.dip2px(160F));

        ivLefte.setOnitemchildClicke((view, uy) -> {
            iv_clothes3.setTranslationY(uy+30);
        });

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }


    @OnClick({R.id.ll_topfinsh, R.id.ivdingshi, R.id.ivmor, R.id.iv1, R.id.iv2, R.id.iv3,
            R.id.iv4, R.id.sc_star, R.id.sc_stop, R.id.sc_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.ivdingshi:
                Intent intent = new Intent(mContext,HardwareTiming.class);
                intent.putExtra("data",mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ivmor:
                Intent intentmor = new Intent(mContext,Detailsdevice.class);
                intentmor.putExtra("data",mHardware);
                intentmor.putExtra("showlern",true);
                ActivityControlUtils.startActivity(intentmor);
                break;
            // iv1 to iv4 store key ids 3704 to 3707 with their labels and call getkey, without any
            // animation.
            case R.id.iv1:
                sI_key = 3704;
                sS_keyName = getString(R.string.text_clothes1);
                getkey(sI_key);
                break;

            case R.id.iv2:
                sI_key = 3705;
                sS_keyName = getString(R.string.text_clothes2);
                getkey(sI_key);
                break;
            case R.id.iv3:
                sI_key = 3706;
                sS_keyName = getString(R.string.text_clothes3);
                getkey(sI_key);
                break;
            case R.id.iv4:
                sI_key = 3707;
                sS_keyName = getString(R.string.text_clothes4);
                getkey(sI_key);
                break;
            // Start sends 3701 and plays the reverse animation.
            case R.id.sc_star:
                sI_key = 3701;
                sS_keyName = getString(R.string.text_clothes5);
                getkey(sI_key);
                Close();
                break;
            // Stop sends 3703 and freezes the animation, leaving lasttime at the value of the last
            // tick.
            case R.id.sc_stop:
                sI_key = 3703;
                sS_keyName = getString(R.string.text_clothes6);
                getkey(sI_key);
                StopMove();
                break;
            // End starts the forward animation before sending 3702, so the animation runs even
            // when no code is found.
            case R.id.sc_end:
                sI_key = 3702;
                sS_keyName = getString(R.string.text_clothes7);
                Open();
                getkey(sI_key);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The key list is reloaded on every resume, so it matches the server each time the screen
        // returns to the front.
        getRFCustomForHardId();
        if (!mB_isGetKey) {
            showIvTask(mHardware.getHardwareId());
        }
    }

    /**
     * 获取键位码
     */
    public void getkey(int item) {
        // Scans every entry instead of stopping at the first match, so each active entry whose
        // RFkeyId equals item sends its own command.
        ishave = false;
        if (WebKeyModel.size() > 0) {
            for (int i = 0; i < WebKeyModel.size(); i++) {
                KeyModel keyModel = WebKeyModel.get(i);
                if (item == keyModel.RFkeyId) {
                    // Entries whose RFstate is not 1 are skipped as if they were absent.
                    if (keyModel.RFstate == 1) {
                        //当前RF有效
                        String RF = keyModel.RFbindHostAddress + mHardware.getHardwareRFAddress();
                        // The command is "09", then the entry's bound host address, then the
                        // device's RF address; for example, host "A1" and device "B2" give
                        // "09A1B2".
                        String RFcode = "09" + RF;
                        ishave = true;
                        sendCommand(RFcode, sS_keyName);
                    }
                }
            }
        }

        // When no active entry is found, including when the list is empty, the no-code prompt is
        // shown for this device.
        if (!ishave) {
            ShowNoCode(mHardware);
        }
    }

    private void sendCommand(String s_content, String keyName) {
        // In picking mode the code goes to getIr_Time_link with an empty string and null for its
        // other arguments, and nothing is sent; otherwise a loading indicator is shown before the
        // device sends it.
        if (mB_isGetKey) {
            getIr_Time_link(mHardware, keyName, "", null, s_content);
        } else {
            ShowIrLoading();
            mHardware.sendCommand(mContext, s_content);
        }
    }


    /**
     * 从服务器获取无线配置列表
     */
    public void getRFCustomForHardId() {
        // The header carries action "239" and type "getRFCustomForHardId", which httpReturnSucceed
        // matches to route the reply.
        Map<String, String> map = DeviceUtils.getHeaderMap("239", "getRFCustomForHardId");
        map.put("RFhardwareId", mHardware.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", map);
    }


    @Override
    protected void httpReturnSucceed(DHttpReturn httpReturn) {
        if (httpReturn.isB_result()) {
            //有数据
            switch (httpReturn.getS_action()) {

                case "239":
                    switch (httpReturn.getS_actionType()) {
                        case "getRFCustomForHardId":
                            //获取成功
                            List<KeyModel> keyModels = JSON.parseArray(httpReturn.getS_data(), KeyModel.class);
                            // A null parse result becomes an empty list, so getkey can always call
                            // size().
                            WebKeyModel = keyModels != null ? keyModels : new ArrayList<>();
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
        // The base handler runs for every reply, after this class has taken what it needs.
        super.httpReturnSucceed(httpReturn);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent msg) {
        // Only rename and room-change events are handled; the labels take the event's device, and
        // a null device leaves them unchanged.
        if (msg.getMessage().equals("changeroom")||msg.getMessage().equals("changename")){
            MHardware hardware = msg.getsHardware();
            if (hardware!=null){
                tvName.setText(hardware.getHardwareNickname());
                tvRoomname.setText(hardware.getHardwareRoom());
            }
        }
    }

    /**
     * @Desc 开始正向计时动画
     */
    public void Open() {
        // Any running timer is stopped first, so only one timer drives the picture.
        StopMove();
        if (countDownTimerUtils == null) {
            // The duration is the part of the 10 000 ms not yet covered: with lasttime 3000 the
            // forward run lasts 7000 ms, and with lasttime 0 it lasts the full 10 000 ms.
            countDownTimerUtils = new CountDownTimerUtils(millisInFutures - lasttime);
        } else {
            countDownTimerUtils.setTimes(millisInFutures - lasttime);
        }
        countDownTimerUtils.start();
    }

    /**
     * @Desc 开始反向计时动画
     */
    public void Close() {
        StopMove();
        // A zero lasttime counts as the full 10 000 ms, so Close after a finished move, or with no
        // move yet, plays the whole reverse run; otherwise it runs for lasttime ms, for example
        // 4000 after a forward run stopped 4 s in.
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

    /**
     * @Desc 停止
     */
    public void StopMove() {
        // Both timers are flagged and cancelled; lasttime keeps the value of the last tick, and
        // Open and Close use it to resume.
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
        // The timers are cancelled and dropped so no tick reaches the views after the activity is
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

    //    正向计时
    public class CountDownTimerUtils extends CountDownTimer {
        /**
         * @param millisInFuture 计时总时间 毫秒为单位
         */
        public CountDownTimerUtils(long millisInFuture) {
            super(millisInFuture);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Without ivLefte the remaining time is kept; with it, lasttime becomes the elapsed
            // position, so 6000 ms remaining out of 10 000 gives 4000.
            lasttime = millisUntilFinished;

            if (ivLefte != null) {
                // The view receives the remaining time measured against the full 10 000 ms, not
                // against this run's possibly shorter duration.
                ivLefte.startScalel_r(millisUntilFinished, millisInFutures);
                lasttime = millisInFutures - millisUntilFinished;
            }

        }

        @Override
        public void onFinish() {
            // Reaching the end clears lasttime, so the next Open and the next Close each run the
            // full 10 000 ms.
            lasttime = 0;
            if (countDownTimerUtils != null) {
                countDownTimerUtils.cancel();
            }
        }
    }


    //    反向计时
    public class CountDownTimerUtilsclose extends CountDownTimer {
        /**
         * @param millisInFuture 计时总时间 毫秒为单位
         */
        public CountDownTimerUtilsclose(long millisInFuture) {
            super(millisInFuture);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // For the reverse run the remaining time is itself the position, so both assignments
            // store the same value.
            lasttime = millisUntilFinished;

            if (ivLefte != null) {
                ivLefte.startScaleL_R(millisUntilFinished, millisInFutures);
                lasttime = millisUntilFinished;
            }


        }

        @Override
        public void onFinish() {
            // Finishing the reverse run also clears lasttime, so a following Close runs the full
            // 10 000 ms again.
            lasttime = 0;

            if (countDownTimerUtilsclose != null) {
                countDownTimerUtilsclose.cancel();
            }
        }
    }


}
