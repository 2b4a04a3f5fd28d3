/*
 * Shows one lamp device as on/off buttons and sends the learned code for the pressed button, or,
 * when opened with isGetKey, hands that code to getIr_Time_link instead of sending it. Each
 * onResume asks the server (action 239, getRFCustomForHardId) for the device's key list;
 * httpReturnSucceed stores the reply in WebKeyModel, and getkey later searches that list by key
 * id. handleIntent must supply mHardware before config and onResume, because both read it. Room
 * and name changes arrive over the event bus and update the header texts.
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

@BindEventBus
public class IRControlLampCtlor extends BaseActivityT_B {


    /**
     * True when the screen was opened to pick a key: the timing and more buttons are hidden,
     * nothing is sent to the device, and no task icon is loaded.
     */
    private boolean  mB_isGetKey;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // A missing "data" extra asks ActivityControlUtils to finish this screen.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(IRControlLampCtlor.class);
        }
         mB_isGetKey =  intent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_controllamp);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void config() {
        loadingIcon = findViewById(R.id.loadingIcon);
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        // INVISIBLE rather than GONE keeps the two buttons' space in the layout.
        if (mB_isGetKey) {
            ivdingshi.setVisibility(View.INVISIBLE);
            ivmor.setVisibility(View.INVISIBLE);
        }
        ivSocket.setVisibility(View.VISIBLE);
        tv_shuoming.setVisibility(View.GONE);
    }



    @Override
    protected int getFragmentId() {
        return 0;
    }

    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.guid05)
    Guideline guid05;
    @BindView(R.id.guid08)
    Guideline guid08;
    @BindView(R.id.iv_socket)
    ImageView ivSocket;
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
    private MHardware mHardware;


    @OnClick({R.id.iv_on, R.id.iv_off, R.id.ll_topfinsh, R.id.ivmor, R.id.ivdingshi})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_on:
                // The lamp image changes before the key lookup, so it shows the pressed state even
                // when no learned code is found.
                DemoApp.getInstance().Vibrator();
                ivSocket.setImageResource(R.mipmap.pic_lamp_masteropen);
                // sS_keyName must be set before getkey, because sendCommand reads it as the
                // command's description.
                sS_keyName = getString(R.string.text_time3);
                getkey(10100201);
                break;
            case R.id.iv_off:
                DemoApp.getInstance().Vibrator();
                ivSocket.setImageResource(R.mipmap.pic_lamp_mastercoloe);
                sS_keyName = getString(R.string.text_time4);
                getkey(10100202);
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(IRControlLampCtlor.class);
                break;
            case R.id.ivmor:
                intent = new Intent(mContext, Detailsdevice.class);
                intent.putExtra("data", mHardware);
                intent.putExtra("showlern", true);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ivdingshi:
                intent = new Intent(mContext, HardwareTiming.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
        }
    }


    /**
     * Learned keys for this device from the last 239 reply; the list is empty until that reply
     * arrives, so a press before then ends in ShowNoCode.
     */
    private List<KeyModel> WebKeyModel = new ArrayList<>();
    /**
     * Set by getkey when at least one enabled matching key was sent for the current press.
     */
    private boolean ishave;
    private String sS_keyName = "";


    /**
     * Sends every entry whose RFkeyId equals item and whose RFstate is 1, so more than one match
     * sends more than once. For example, a key with RFkeyId 10100201, RFstate 1 and
     * RFbindHostAddress "AB" on a device whose RF address is "CD" produces "09ABCD". A key with
     * any other RFstate is skipped as if it were absent.
     */
    public void getkey(int item) {
        ishave = false;
        if (WebKeyModel != null && WebKeyModel.size() > 0) {
            for (int i = 0; i < WebKeyModel.size(); i++) {


                KeyModel keyModel = WebKeyModel.get(i);
                if (item == keyModel.RFkeyId) {

                    if (keyModel.RFstate == 1) {
                        String command = "09" + keyModel.RFbindHostAddress + mHardware.getHardwareRFAddress();
                        ishave = true;
                        sendCommand(command, sS_keyName);
                    }
                }
            }
        }
        // With no enabled matching key, ShowNoCode reports it for this hardware.
        if (!ishave) {
            ShowNoCode(mHardware);
        }
    }

    private void sendCommand(String sS_content, String sS_describe) {
        // In pick mode the command and description go to getIr_Time_link, and the loading
        // indicator is never shown.
        if (mB_isGetKey) {
            getIr_Time_link(mHardware,sS_describe,"",null,sS_content);
            return;
        }
        ShowIrLoading();

        mHardware.sendCommand(mContext, sS_content);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The key list is reloaded on every resume, so keys learned on another screen are picked
        // up on return.
        getRFCustomForHardId();

        if (!mB_isGetKey) {
            showIvTask(mHardware.getHardwareId());
        }
    }

    public void getRFCustomForHardId() {


        // The action and type here must match the strings checked in httpReturnSucceed, or the
        // reply is ignored.
        Map map = DeviceUtils.getHeaderMap("239", "getRFCustomForHardId");
        map.put("RFhardwareId", mHardware.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", map);
    }


    @Override
    protected void httpReturnSucceed(DHttpReturn getCfg) {
        // Failed or unrelated replies leave WebKeyModel unchanged; every reply still reaches super
        // afterwards.
        if (getCfg.isB_result()) {
            switch (getCfg.getS_action()) {
                case "239":

                    switch (getCfg.getS_actionType()) {
                        case "getRFCustomForHardId":

                            if (WebKeyModel != null) {
                                String s_data = getCfg.getS_data();
                                List<KeyModel> parsed = JSON.parseArray(s_data, KeyModel.class);
                                // A null parse becomes an empty list, so getkey finds no match and
                                // falls through to ShowNoCode.
                                WebKeyModel = parsed != null ? parsed : new ArrayList<KeyModel>();
                            }

                            break;

                    }

                    break;
            }
        }

        super.httpReturnSucceed(getCfg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            MHardware sHardware = event.getsHardware();

            if (sHardware != null) {
                tvName.setText(sHardware.getHardwareNickname());
                tvRoomname.setText(sHardware.getHardwareRoom());
            }
        }
    }
}
