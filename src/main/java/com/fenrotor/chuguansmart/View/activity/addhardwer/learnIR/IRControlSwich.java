/*
 * Shows an on/off remote for an infrared-learned switch device and turns each press into a device
 * command. handleIntent reads the MHardware and the isGetKey flag, and config fills in the header.
 * Each onResume reloads the device's learned keys from the server into WebKeyModel through
 * getRFCustomForHardId and httpReturnSucceed. An on or off press picks a key code, getkey looks it
 * up in WebKeyModel, and sendCommand either sends the command to the device or, when isGetKey is
 * true, passes the command and its label to getIr_Time_link.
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

import wight.ShadowConstraint;
import wight.bambutton.ReplaceSelectorImageView;

@BindEventBus
public class IRControlSwich extends BaseActivityT_B {


    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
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
    @BindView(R.id.iv_swich)
    ImageView iv_swich;
    @BindView(R.id.ll_swich)
    LinearLayout ll_swich;
    @BindView(R.id.tv_shuoming)
    TextView tv_shuoming;
    private MHardware mHardware;
    /**
     * True when the screen is opened with isGetKey; it hides the timing and details buttons and
     * makes sendCommand pass commands to getIr_Time_link rather than sending them.
     */
    private boolean mB_isGetKey;
    /**
     * Learned keys from the latest getRFCustomForHardId reply; it starts empty, so a press before
     * the first reply arrives finds no key and leads to ShowNoCode.
     */
    private List<KeyModel> WebKeyModel = new ArrayList<>();
    /**
     * Set by getkey when at least one usable key matched; reset at the start of every getkey call.
     */
    private boolean ishave;
    private int sI_key = 0;
    /**
     * Label of the key being pressed, stored before getkey runs so sendCommand receives the
     * matching name.
     */
    private String sS_keyName = "";
    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // The screen needs the device object, so a missing data extra closes it.
        if (mHardware == null){
            ActivityControlUtils.finishActivity(this);
        }
        // Defaults to false, so the normal control screen is shown unless the caller sets
        // isGetKey.
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_controllamp);
    }

    @Override
    protected void config() {
        // loadingIcon is a base-class field with no BindView here, so it is looked up by id after
        // the layout is set.
        loadingIcon = findViewById(R.id.loadingIcon);
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(ivShopBg,mHardware.getHardwareRoom());
        tv_shuoming.setVisibility(View.GONE);
        // In key-picking mode the timing and details entries are hidden; INVISIBLE keeps their
        // space in the layout.
        if (mB_isGetKey) {
            ivdingshi.setVisibility(View.INVISIBLE);
            ivmor.setVisibility(View.INVISIBLE);
        }
        ll_swich.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so WebKeyModel matches the server each time the screen returns to
        // the foreground.
        getRFCustomForHardId();
        if (!mB_isGetKey) { //获取小黄点
            showIvTask(mHardware.getHardwareId());
        }
    }
    public void getRFCustomForHardId() {
        // Action 239 with type getRFCustomForHardId; httpReturnSucceed matches the reply on these
        // same two strings.
        Map<String, String> map = DeviceUtils.getHeaderMap("239", "getRFCustomForHardId");
        map.put("RFhardwareId", mHardware.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", map);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn httpReturn) {
        // Only successful replies for action 239 and type getRFCustomForHardId are handled here;
        // every reply, handled or not, still goes on to the base class.
        if (httpReturn.isB_result()) {
            switch (httpReturn.getS_action()) {
                case "239":
                    switch (httpReturn.getS_actionType()) {
                        case "getRFCustomForHardId":
                            if (WebKeyModel != null) {
                                List<KeyModel> keys = JsonUtils.parseJson(httpReturn.getS_data(), KeyModel.class);
                                // A reply that does not parse leaves an empty list instead of
                                // null, so the size() call in getkey never meets null.
                                WebKeyModel = keys != null ? keys : new ArrayList<>();
                            }
                            break;

                    }

                    break;

            }
        }
        super.httpReturnSucceed(httpReturn);
    }

    @OnClick({R.id.ll_topfinsh, R.id.ivdingshi, R.id.ivmor, R.id.iv_on, R.id.iv_off})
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
            // The switch picture changes before the key lookup, so it shows the new state even
            // when getkey finds no code.
            case R.id.iv_on:
                DemoApp.getInstance().Vibrator();
                iv_swich.setImageResource(R.mipmap.pic_liang);
                // 3201 and 3202 are compared with each learned key's RFkeyId in getkey.
                sI_key = 3201;
                sS_keyName = getString(R.string.text_time3);
                getkey(3201);
                break;
            case R.id.iv_off:
                DemoApp.getInstance().Vibrator();
                iv_swich.setImageResource(R.mipmap.pic_mie);
                sI_key = 3202;
                sS_keyName = getString(R.string.text_time4);
                getkey(3202);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only changename and changeroom events that carry a device update the header; the room
        // background set in config is not redone.
        if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            MHardware hardware = event.getsHardware();
            if (hardware != null) {
                tvName.setText(hardware.getHardwareNickname());
                tvRoomname.setText(hardware.getHardwareRoom());
            }
        }
    }
    /**
     * Scans every learned key; each entry whose RFkeyId equals key and whose RFstate is 1 sends
     * its own command. If none qualifies, ShowNoCode runs. Example: key 3201 against an entry
     * {RFkeyId 3201, RFstate 1} builds "09" + that entry's RFbindHostAddress + the device's RF
     * address.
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
        // In key-picking mode nothing is sent; the command and its label go to getIr_Time_link.
        // Otherwise the IR loading indicator is shown before the device sends the command.
        if (mB_isGetKey) {
            getIr_Time_link(mHardware, sS_describe, "", null, sS_content);
        } else {
            ShowIrLoading();
            mHardware.sendCommand(mContext, sS_content);
        }
    }
}
