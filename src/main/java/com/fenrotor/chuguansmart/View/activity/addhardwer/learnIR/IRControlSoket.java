/*
 * Controls a socket that works by learned infrared codes through two buttons, on and off, plus
 * links to its timing and detail screens. The device comes from the "data" intent extra, and each
 * onResume asks the server (action "239") for the device's list of learned keys. httpReturnSucceed
 * stores that list in WebKeyModel. A button press records a key id and a label, and getkey looks
 * the id up in that list. For each active match, sendCommand either sends the command at once or,
 * when the screen was opened with isGetKey, passes it to getIr_Time_link without sending it.
 * Event-bus messages keep the name and room labels up to date.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.ShadowConstraint;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * Class: {@link IRControlSoket}
 * Description: Ir Soket控制页面
 */
@BindEventBus
public class IRControlSoket extends BaseActivityT_B {

    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.guid05)
    Guideline guid05;
    @BindView(R.id.guid08)
    Guideline guid08;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;
    @BindView(R.id.iHOverview_switch)
    ImageView iHOverviewSwitch;
    @BindView(R.id.iv_on)
    ShadowConstraint iv_on;
    @BindView(R.id.iv_off)
    ShadowConstraint iv_off;
    @BindView(R.id.tv_shuoming)
    TextView tv_shuoming;

    /**
     * The device shown on this screen, read from the intent extra "data"; each request and command
     * below uses it.
     */
    private MHardware mHardware;
    /***
     * 为 true 时只获取按键指令，不直接发送
     */
    private boolean mB_isGetKey;
    //用于保存该硬件对应的按键值
    private List<KeyModel> WebKeyModel = new ArrayList<KeyModel>();
    /**
     * Set by each on/off press just before getkey runs; sS_keyName becomes the description that
     * sendCommand passes on.
     */
    private int sI_key = 0;
    private String sS_keyName = "";

    @Override
    protected void handleIntent(Intent mIntent) {
        mHardware = (MHardware) mIntent.getSerializableExtra("data");
        // finishActivity does not return from this method, so mHardware may still be null
        // afterwards; config and onResume check for null themselves.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        mB_isGetKey = mIntent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn httpReturn) {
        // Only successful results are looked at, and only action "239" with type
        // "getRFCustomForHardId" changes state here; every result is still handed to the
        // superclass afterwards.
        if (httpReturn.isB_result()) {
            switch (httpReturn.getS_action()) {
                case "239":
                    switch (httpReturn.getS_actionType()) {

                        case "getRFCustomForHardId":
                            if (WebKeyModel == null) {
                                break;
                            }
                            List<KeyModel> keys = JSON.parseArray(httpReturn.getS_data(), KeyModel.class);
                            // Replaces the whole key list with the server's list, using an empty
                            // list when parsing gives null, so that getkey's size check never
                            // meets null.
                            WebKeyModel = keys != null ? keys : new ArrayList<KeyModel>();
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
        super.httpReturnSucceed(httpReturn);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_controlspket);
    }

    @Override
    protected void config() {
        // loadingIcon is assigned before the null check, so the base class's loading indicator is
        // available even without a device.
        loadingIcon = findViewById(R.id.loadingIcon);
        if (mHardware == null) {
            return;
        }
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        tv_shuoming.setVisibility(View.GONE);
        // In get-key mode the timing and detail buttons are hidden; INVISIBLE keeps their layout
        // space so the rest of the layout does not shift.
        if (mB_isGetKey) {
            ivdingshi.setVisibility(View.INVISIBLE);
            ivmor.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.ll_topfinsh, R.id.ivdingshi, R.id.ivmor,
            R.id.iv_on, R.id.iv_off})
    public void onViewClicked(View view) {
        Intent mIntent;
        switch (view.getId()) {
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(IRControlSoket.this);
                break;
            case R.id.ivdingshi:
                mIntent = new Intent(mContext, HardwareTiming.class);
                mIntent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(mIntent);
                break;
            case R.id.ivmor:
                mIntent = new Intent(mContext, Detailsdevice.class);
                mIntent.putExtra("data", mHardware);
                mIntent.putExtra("showlern", true);
                ActivityControlUtils.startActivity(mIntent);
                break;
            case R.id.iv_on:
                // 开
                DemoApp.getInstance().Vibrator();
                // 3101 (and 3102 below) is matched against KeyModel.RFkeyId in getkey; the phone
                // vibrates first, so it also vibrates when no key is found.
                sI_key = 3101;
                sS_keyName = getString(R.string.text_time3);
                getkey(sI_key);
                break;
            case R.id.iv_off:
                // 关
                DemoApp.getInstance().Vibrator();
                sI_key = 3102;
                sS_keyName = getString(R.string.text_time4);
                getkey(sI_key);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only the "changeroom" and "changename" messages are handled; they update the two labels
        // but not mHardware or the background image.
        if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            MHardware mHardware1 = event.getsHardware();
            if (mHardware1 == null) {
                return;
            }
            tvName.setText(mHardware1.getHardwareNickname());
            tvRoomname.setText(mHardware1.getHardwareRoom());
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    public void onResume() {
        // Without a device, only the superclass runs and no request is made.
        if (mHardware == null) {
            super.onResume();
            return;
        }
        //获取按键
        getRFCustomForHardId();
        super.onResume();

        // Task progress is queried only in normal mode, because get-key mode sends no commands.
        if (!mB_isGetKey) {
            //查询红外任务进度
            showIvTask(mHardware.getHardwareId());
        }
    }

    /*获取硬件支持的所有按键的信息*/
    public void getRFCustomForHardId() {
        // The reply to this request comes back through httpReturnSucceed, which fills WebKeyModel.
        Map<String, String> maps = DeviceUtils.getHeaderMap("239", "getRFCustomForHardId");
        maps.put("RFhardwareId", mHardware.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", maps);
    }

    private boolean ishave;

    /*
     * 校验红外的真实性
     * */
    public void getkey(int key) {
        // Reset on each call, so ShowNoCode runs whenever this call finds no active match.
        ishave = false;
        if (WebKeyModel.size() > 0) {
            for (int i = 0; i < WebKeyModel.size(); i++) {
                KeyModel model = WebKeyModel.get(i);
                if (key == model.RFkeyId) {
                    // Entries whose RFstate is not 1 are skipped, so a key that exists only in
                    // inactive entries still ends in ShowNoCode.
                    if (model.RFstate != 1) {
                        continue;
                    }
                    ishave = true;
                    // Builds "09" + bind host address + the device's RF address; for example, a
                    // host address "A1" and an RF address "B2" give "09A1B2". Each active matching
                    // entry sends its own command, so two such entries with the same id send two
                    // commands.
                    String sS_content = "09" + model.RFbindHostAddress + mHardware.getHardwareRFAddress();
                    sendCommand(sS_content, sS_keyName);
                }
            }
        }
        if (!ishave) {
            //没有可用的按键
            ShowNoCode(mHardware);
        }
    }

    /**
     * IR发送指令
     */
    private void sendCommand(String sS_content, String sS_describe) {
        // In get-key mode the command goes to getIr_Time_link with the description and nothing is
        // sent. Otherwise the IR loading view is shown and the device sends the command.
        if (mB_isGetKey) {
            getIr_Time_link(mHardware, sS_describe, "", null, sS_content);
        } else {
            ShowIrLoading();
            mHardware.sendCommand(mContext, sS_content);
        }
    }
}
