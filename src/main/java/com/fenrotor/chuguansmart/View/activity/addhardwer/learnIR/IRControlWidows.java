/*
 * Turns open, stop and close presses for an infrared-learned device into device commands and
 * slides a picture to match. handleIntent reads the MHardware and the isGetKey flag. Each onResume
 * reloads the learned keys into WebKeyModel, and getkey matches the pressed key code and calls
 * sendCommand, which either sends the command or passes it to getIr_Time_link. After each attempt
 * the press starts, pauses or reverses iv_move's horizontal animation. cancelAnimators ensures
 * that only one animator drives the picture at a time.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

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
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.ShadowLayout;
import wight.bambutton.ReplaceSelectorImageView;

@BindEventBus
public class IRControlWidows extends BaseActivityT_B {
    private MHardware mHardware;
    /**
     * When true, the timing and details buttons are hidden and commands go to getIr_Time_link
     * instead of the device.
     */
    private boolean mB_isGetKey;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.guid06)
    Guideline guid06;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.iv_honhwai)
    ImageView ivHonhwai;
    @BindView(R.id.iv_move)
    ImageView iv_move;

    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;
    @BindView(R.id.ll_open)
    ShadowLayout llOpen;
    @BindView(R.id.ll_stop)
    ShadowLayout llStop;
    @BindView(R.id.ll_close)
    ShadowLayout llClose;
    @BindView(R.id.tv_shuoming)
    TextView tv_shuoming;
    /**
     * Keys from the latest getRFCustomForHardId reply; empty until it arrives, so an early press
     * ends in ShowNoCode.
     */
    private List<KeyModel> WebKeyModel = new ArrayList<>();
    /**
     * Reset by every getkey call and set when any usable key matched.
     */
    private boolean ishave;
    private int sI_key = 0;
    /**
     * Label of the pressed key, set before getkey so sendCommand gets the matching name.
     */
    private String sS_keyName = "";
    /**
     * Kept as fields so later presses can cancel or pause them; each stays null until its button
     * is first pressed.
     */
    public ObjectAnimator objectAnimatorOpen;
    public ObjectAnimator objectAnimatorclose;
    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // Without the device object the screen cannot work, so a missing data extra closes it.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_controlwidows);
    }

    @Override
    protected void config() {
        // loadingIcon belongs to the base class and has no BindView here, so it is looked up by
        // id.
        loadingIcon = findViewById(R.id.loadingIcon);
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        tv_shuoming.setVisibility(View.GONE);
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        // In key-picking mode the timing and details entries are hidden; INVISIBLE keeps their
        // layout space.
        if (mB_isGetKey) {
            ivdingshi.setVisibility(View.INVISIBLE);
            ivmor.setVisibility(View.INVISIBLE);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads the keys on every resume, so WebKeyModel matches the server whenever the screen
        // comes back.
        getRFCustomForHardId();
        if (!mB_isGetKey) { //获取小黄点
            showIvTask(mHardware.getHardwareId());
        }
    }
    public void getRFCustomForHardId() {
        // The reply is recognised in httpReturnSucceed by this same action 239 and type
        // getRFCustomForHardId.
        Map<String, String> map = DeviceUtils.getHeaderMap("239", "getRFCustomForHardId");
        map.put("RFhardwareId", mHardware.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", map);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn httpReturn) {
        // Only successful getRFCustomForHardId replies change WebKeyModel; all replies then go on
        // to the base class.
        if (httpReturn.isB_result()) {
            switch (httpReturn.getS_action()) {
                case "239":
                    switch (httpReturn.getS_actionType()) {
                        case "getRFCustomForHardId":
                            if (WebKeyModel != null) {
                                List<KeyModel> keys = JsonUtils.parseJson(httpReturn.getS_data(), KeyModel.class);
                                // Unparseable data yields an empty list, not null, so getkey can
                                // always call size().
                                WebKeyModel = keys != null ? keys : new ArrayList<>();
                            }
                            break;

                    }

                    break;

            }
        }
        super.httpReturnSucceed(httpReturn);
    }

    @OnClick({R.id.ll_topfinsh, R.id.ivdingshi, R.id.ivmor,
            R.id.ll_close, R.id.ll_open, R.id.ll_stop
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
                intent1.putExtra("showlern", true);
                ActivityControlUtils.startActivity(intent1);
                break;
            // Each of open, stop and close vibrates, stores the label, tries the key and then
            // animates; the animation runs even when getkey finds no code.
            case R.id.ll_open:
                DemoApp.getInstance().Vibrator();
                // Key codes 3501 for open, 3503 for stop and 3502 for close are compared with each
                // learned key's RFkeyId.
                sI_key = 3501;
                sS_keyName = getString(R.string.text_time3);
                getkey(3501);
                setLlOpen();
                break;
            case R.id.ll_stop:
                DemoApp.getInstance().Vibrator();
                sI_key = 3503;
                sS_keyName = getString(R.string.text_time5);
                getkey(3503);
                settop();
                break;
            case R.id.ll_close:
                DemoApp.getInstance().Vibrator();
                sI_key = 3502;
                sS_keyName = getString(R.string.text_time4);
                getkey(3502);
                setclose();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only changename and changeroom events carrying a device refresh the header text.
        if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            MHardware hardware = event.getsHardware();
            if (hardware != null) {
                tvName.setText(hardware.getHardwareNickname());
                tvRoomname.setText(hardware.getHardwareRoom());
            }
        }
    }

    /**
     * Every learned entry with RFkeyId equal to key and RFstate 1 sends its own command; if none
     * qualifies, ShowNoCode runs. Example: key 3502 against an entry {RFkeyId 3502, RFstate 1}
     * sends "09" + its RFbindHostAddress + the device's RF address.
     */
    public void getkey(int key) {
        ishave = false;
        if (WebKeyModel.size() > 0) {
            for (int i = 0; i < WebKeyModel.size(); i++) {
                KeyModel model = WebKeyModel.get(i);
                if (key == model.RFkeyId) {
                    if (model.RFstate == 1) {
                        String sS_content = "09" + model.RFbindHostAddress + mHardware.getHardwareRFAddress();
                        ishave = true;
                        sendCommand(sS_content, sS_keyName);
                    }
                }

            }
        }
        if (!ishave) {
            ShowNoCode(mHardware);
        }
    }

    /**
     * 发送控制命令
     */
    private void sendCommand(String sS_content, String sS_describe) {
        // In key-picking mode the command and its label are passed to getIr_Time_link; otherwise
        // the IR loading indicator is shown and the device sends it.
        if (mB_isGetKey) {
            getIr_Time_link(mHardware, sS_describe, "", null, sS_content);
        } else {
            ShowIrLoading();
            mHardware.sendCommand(mContext, sS_content);
        }
    }

    /**
     * Moves iv_move back to translationX 0 over 10000 ms. With one target value the animator
     * starts from the current translation, so after a stop at -200 the close runs from -200 to 0
     * and still takes the full ten seconds.
     */
    public void setclose() {
        cancelAnimators();
        objectAnimatorclose = ObjectAnimator.ofFloat(iv_move, "translationX", 0).setDuration(10000);
        objectAnimatorclose.start();
    }

    /**
     * Moves iv_move to translationX -450, that is 450 pixels left of its layout position, over
     * 10000 ms, starting from wherever it currently is. The other animator is cancelled first so
     * the two do not fight over translationX.
     */
    public void setLlOpen() {
        cancelAnimators();
        objectAnimatorOpen = ObjectAnimator.ofFloat(iv_move, "translationX", -450).setDuration(10000);
        objectAnimatorOpen.start();
    }

    /**
     * cancel leaves the view at its current translation instead of jumping to the end value, which
     * lets the next animation continue from that point.
     */
    private void cancelAnimators() {
        if (objectAnimatorOpen != null)
            objectAnimatorOpen.cancel();
        if (objectAnimatorclose != null)
            objectAnimatorclose.cancel();
    }

    /**
     * Pauses rather than cancels, so the picture freezes where it is; the next open or close
     * cancels the paused animator and starts from that position. Pausing an animator that is not
     * running has no effect.
     */
    public void settop() {
        if (objectAnimatorOpen != null)
            objectAnimatorOpen.pause();
        if (objectAnimatorclose != null)
            objectAnimatorclose.pause();
    }

    @Override
    protected void setListener() {

    }
}
