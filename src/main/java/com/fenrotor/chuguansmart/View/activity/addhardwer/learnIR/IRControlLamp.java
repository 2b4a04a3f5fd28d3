/*
 * Lamp remote screen with on and off buttons for one hardware item passed in the intent. On every
 * resume it fetches the device's learned keys. Each button swaps the lamp picture, then looks up
 * its key id in that list and either sends the matching command or, in key-picking mode, passes it
 * to getIr_Time_link. When no learned key matches the button, ShowNoCode is shown. Rename and
 * room-change events from the event bus update the header labels.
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
public class IRControlLamp extends BaseActivityT_B {

    @BindView(R.id.guid05)
    Guideline guid05;
    @BindView(R.id.guid08)
    Guideline guid08;
    @BindView(R.id.iHOverview_switch)
    ImageView iHOverviewSwitch;
    @BindView(R.id.iv_socket)
    ImageView ivSocket;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.iv_off)
    ShadowConstraint iv_off;
    @BindView(R.id.iv_on)
    ShadowConstraint iv_on;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;

    private boolean ishave;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.tv_shuoming)
    TextView tv_shuoming;
    private MHardware mHardware;
    /**
     * True when the screen is opened to pick a key; it hides the timing and more buttons, skips
     * showIvTask on resume and hands commands to getIr_Time_link instead of the device.
     */
    private boolean mB_isGetKey;
    /**
     * Keys from the last server reply; it starts empty and is only replaced with a non-null list,
     * so a press before the reply arrives ends in ShowNoCode.
     */
    private List<KeyModel> WebKeyModel = new ArrayList<>();

    /**
     * 处理传递过来的值
     */
    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(IRControlLamp.class);
        }
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);

    }

    /**
     * 绑定布局的具体实现类
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_controllamp);
    }

    /**
     * 逻辑处理和配置
     */
    @Override
    protected void config() {
        loadingIcon = findViewById(R.id.loadingIcon);
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        // INVISIBLE rather than GONE keeps the buttons' space in the layout.
        if (mB_isGetKey){
            ivdingshi.setVisibility(View.INVISIBLE);
            ivmor.setVisibility(View.INVISIBLE);
        }
        // The lamp picture is shown and the explanation text is removed from the layout.
        ivSocket.setVisibility(View.VISIBLE);
        tv_shuoming.setVisibility(View.GONE);
    }

    /**
     * 初始化监听器
     */
    @Override
    protected void setListener() {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }


    @OnClick({R.id.iv_on, R.id.iv_off, R.id.ll_topfinsh, R.id.ivdingshi, R.id.ivmor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_on:
                DemoApp.getInstance().Vibrator();
                // The picture switches before the key lookup, so it shows the tapped state even
                // when no code is found. Key ids 3401 for on and 3402 for off are compared with
                // KeyModel.RFkeyId, and the label travels with the command.
                ivSocket.setImageResource(R.mipmap.pic_lamp_masteropen);
                sI_key = 3401;
                sS_keyName = getString(R.string.text_time3);
                getkey(sI_key);
                break;
            case R.id.iv_off:
                DemoApp.getInstance().Vibrator();
                ivSocket.setImageResource(R.mipmap.pic_lamp_mastercoloe);
                sI_key = 3402;
                sS_keyName = getString(R.string.text_time4);
                getkey(sI_key);

                break;

            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(IRControlLamp.class);
                break;
            case R.id.ivdingshi:
                Intent intentdinshi = new Intent(mContext, HardwareTiming.class);
                intentdinshi.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intentdinshi);
                break;
            case R.id.ivmor:
                Intent intentmore = new Intent(mContext, Detailsdevice.class);
                intentmore.putExtra("data", mHardware);
                // The details screen receives the same hardware object with the extra showlern set
                // to true.
                intentmore.putExtra("showlern", true);
                ActivityControlUtils.startActivity(intentmore);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The key list is fetched again each time the screen comes back to the foreground; the
        // reply is handled in httpReturnSucceed.
        getRFCustomForHardId();
        if (mB_isGetKey==false){
            showIvTask(mHardware.getHardwareId());
        }

    }


    public void getRFCustomForHardId() {
        // Request tagged with action "239" and type "getRFCustomForHardId" for this device's
        // hardware id; httpReturnSucceed matches the reply on the same two strings.
        Map headerMap = DeviceUtils.getHeaderMap("239", "getRFCustomForHardId");
        headerMap.put("RFhardwareId", mHardware.getHardwareId());
        String S_url = "api/NewDeviceHandler.ashx";
        requestData(S_url, headerMap);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Only a successful reply for that action and type replaces the key list; every reply
        // still goes to the base class afterwards.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "239":
                    switch (dHttpReturn.getS_actionType()) {
                        case "getRFCustomForHardId":
                            if (WebKeyModel != null) {
                                // fastjson parses the data as an array of KeyModel; a null result
                                // becomes an empty list, so getkey never sees null.
                                List<KeyModel> keys = JSON.parseArray(dHttpReturn.getS_data(),KeyModel.class);
                                WebKeyModel = keys != null ? keys : new ArrayList<>();
                            }
                            break;

                    }
                    break;
            }


        }
        super.httpReturnSucceed(dHttpReturn);
    }

    /**
     * 接收到消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only "changeroom" and "changename" events are handled; the labels take the event's
        // hardware, and a null one is ignored.
        if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            MHardware hardware = event.getsHardware();
            if (hardware != null) {
                tvName.setText(hardware.getHardwareNickname());
                tvRoomname.setText(hardware.getHardwareRoom());
            }

        }

    }



    /**
     * Key id and label of the last pressed button; sS_keyName is passed along with the command.
     */
    private int sI_key = 0;
    private String sS_keyName = "";

    /**
     * Sends "09" + RFbindHostAddress + the device's RF address for every key whose RFkeyId equals
     * item and whose RFstate is 1, so duplicate entries send more than once. Example: pressing on
     * when the only 3401 entry has state 0 sends nothing and shows ShowNoCode.
     */
    public void getkey(int item) {
        ishave = false;
        if (WebKeyModel.size() > 0) {
            for (int i = 0; i < WebKeyModel.size(); i++) {
                KeyModel f = WebKeyModel.get(i);
                if (item == f.RFkeyId) {
                    if (f.RFstate == 1) {
                        String S_Send = "09" + f.RFbindHostAddress + mHardware.getHardwareRFAddress();
                        ishave = true;
                        sendCommand(S_Send, sS_keyName);
                    }
                }
            }
        }
        if (ishave == false) {
            ShowNoCode(mHardware);
        }
    }

    /**
     * In key-picking mode only getIr_Time_link receives the command with its label; otherwise the
     * IR loading indicator appears and the hardware object sends the command.
     */
    private void sendCommand(String S_Send, String textcontent) {
        if (mB_isGetKey) {
            getIr_Time_link(mHardware, textcontent, "", null, S_Send);
        } else {
            ShowIrLoading();
            mHardware.sendCommand(mContext, S_Send);
        }

    }

}
