/*
 * Shows the installed and offered firmware versions of the one device passed in the intent, lets
 * the user start its upgrade, then shows progress until the device reports back. config asks the
 * server for the version check (action "258"), and its reply fills the panels and stores the
 * offered version. The button sends an upgrade command built from that version over TCP and UDP.
 * When a push for this device reports update state "02", a Handler runs a once-a-second percent
 * ticker and a server poll (action "126"). Whichever finishes first, the ticker passing 100 or a
 * poll returning a hardware version, stops both and shows the done icon.
 */
package com.fenrotor.chuguansmart.View.activity.upvison;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DeviceVersionModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Other.StringUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.BamButton;

/**
 * 硬件升级
 */
public class UpHardVison extends BaseActivity {
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_times)
    TextView tv_times;
    @BindView(R.id.iv_huojian)
    ImageView iv_huojian;
    @BindView(R.id.iv_ok)
    ImageView iv_ok;
    @BindView(R.id.aLogin_login)
    BamButton aLogin_login;
    @BindView(R.id.ll_upversion)
    LinearLayout ll_upversion;
    @BindView(R.id.tv_vison)
    TextView tv_vison;
    @BindView(R.id.tv_modelversion)
    TextView tv_modelversion;
    @BindView(R.id.tv_nowversion)
    TextView tv_nowversion;
    @BindView(R.id.tv_cuntent)
    TextView tv_cuntent;

    /**
     * Offered version from the "258" reply. It stays null until that reply arrives, and while it
     * is empty the upgrade button does nothing.
     */
    private String version;
    private MHardware mHardware;

    /**
     * Percent shown by the ticker. It only counts up, one step per 1049 message, and nothing on
     * this screen resets it.
     */
    private int Times = 0;



    @Override
    protected void handleIntent(Intent intent) {
        // The rest of the screen reads the hardware id and room from this object.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_uphardvison);
    }

    @Override
    protected void config() {
        tv_title.setText(getString(R.string.up_new_versions));
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        // The version check starts here, and the panels fill once the reply reaches
        // httpReturnSucceed.
        GetVsersion();
    }


    public void GetVsersion()  {
        // The header carries action "258", which httpReturnSucceed uses to route the reply; the
        // hardware id names the device to check.
        Map map = DeviceUtils.getHeaderMap("258", "CheckHardwareUpLoad");
        map.put("hardwareId", mHardware.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", map);
    }

    @OnClick({R.id.ll_topfinsh, R.id.ll_finish, R.id.aLogin_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_finish:
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.aLogin_login:
                if (AtyUtils.isStringNotEmpty(version)) {
                    showLoading();
                    // The payload is "01" followed by the offered version; for example, version
                    // "2.1.05" gives "012.1.05".
                    String params = "01" + version;
                    String send = DHFactory.getCommServer("104", DHFactory.getParamUpgrade(mHardware.getHardwareId(), null, params));
                    // The progress screen does not start on this send. It waits for the device's
                    // update push, handled in TCPMessage.
                    sendContent(CValue.Comm.SendType.TCP_AND_UDP, send);
                }
                break;
        }
    }

    @Override
    protected void TCPMessage(BaseData baseData) {
        // The loading shown by the button click is closed on any push, whatever its action or
        // result.
        closeLoading();
        ServiceReturnData serviceReturnData = (ServiceReturnData) baseData.mObjectData;
        // Failed pushes are ignored entirely, including the call to the base handler at the end.
        if (serviceReturnData.getResult()) {
            switch (serviceReturnData.mS_action) {
                case "202":
                case "201":
                case "206":
                    try {
                        // Three push actions share one body. The device id is read from
                        // "hardwareId" and falls back to "id" when that is empty.
                        JSONObject jsonObject = new JSONObject(serviceReturnData.mS_returnData);
                        String value = JsonUtils.getValue(jsonObject, "hardwareId");
                        if (StringUtils.isEmpty(value)) {
                            value = JsonUtils.getValue(jsonObject, "id");
                        }
                        String s = JsonUtils.getValue(jsonObject, "update");
                        // messages for other devices are dropped without passing them on
                        if (!value.equals(mHardware.getHardwareId())) {
                            return;
                        }
                        // Only update state "02" has an effect. Any other state leaves the screen
                        // as it is, and the push still reaches the base handler.
                        switch (s) {
                            // Update state "02" starts two timers, unless already pending: the
                            // percent ticker now and the online poll after 15 s.
                            case "02":
                                if (!handler.hasMessages(1049)) {
                                    handler.sendEmptyMessage(1049);
                                }
                                if (!handler.hasMessages(1050)) {
                                    handler.sendEmptyMessageDelayed(1050,15000);
                                }
                                // The rocket image and the button are hidden while the percent is
                                // shown, so the upgrade button is out of reach.
                                iv_huojian.setVisibility(View.GONE);
                                aLogin_login.setVisibility(View.GONE);
                                tv_times.setVisibility(View.VISIBLE);
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
            // Reached for every successful push except one dropped for another device.
            super.TCPMessage(baseData);
        }
    }
    /**
     * The Handler binds to the looper of the thread that builds the activity, so its messages run
     * there and can update views. 1049 is the percent ticker and 1050 the online poll.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Times rises by one a second. The first tick shows 1%, and the hundred-and-first,
            // about 100 s later, shows 101%, passes the check and ends the run.
            if (msg.what == 1049) {
                Times++;
                tv_times.setText(Times + "%");
                if (Times > 100) {
                    iv_ok.setVisibility(View.VISIBLE);
                    tv_times.setVisibility(View.GONE);
                    // Both queues are cleared, so the poll also stops once the ticker has
                    // finished.
                    handler.removeMessages(1049);
                    handler.removeMessages(1050);
                } else {
                    handler.sendEmptyMessageDelayed(1049, 1000);
                }
            } else if(msg.what==1050){
                // The next poll is queued before this one is sent. Polls therefore follow every 4
                // s after the first at 15 s, until a message clears them.
                handler.sendEmptyMessageDelayed(1050,4000);
                Getonlin();
            }
        }

    };
    public void Getonlin() {
        // The reply arrives in httpReturnSucceed under action "126".
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_126(mHardware.getHardwareId()));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks and polls are removed so that none runs after the activity is gone.
        if (handler != null) {
            handler.removeMessages(1049);
            handler.removeMessages(1050);
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void httpReturnSucceed(DHttpReturn returnData) {

        if (returnData.isB_result()) {
            switch (returnData.getS_action()) {
                case "258":
                    if (AtyUtils.isStringNotEmpty(returnData.getS_data())) {

                        DeviceVersionModel stationV = JsonUtils.parseObject(returnData.getS_data(), DeviceVersionModel.class);
                        // version is stored before the length checks, so the button can act on it
                        // even when the panel stays hidden.
                        version = stationV.getClientVersion();
                        String nowVersion = stationV.getNowVersion();
                        if (AtyUtils.isStringNotEmpty(version) && AtyUtils.isStringNotEmpty(nowVersion)) {
                            // The panel opens only when both versions are longer than three
                            // characters. "1.0" with "1.0.1" keeps it hidden, while "1.0.1" with
                            // "1.0.2" shows it.
                            if (version.length() > 3 && nowVersion.length() > 3) {
                                ll_upversion.setVisibility(View.VISIBLE);
                                tv_vison.setVisibility(View.GONE);
                                tv_modelversion.setText(getString(R.string.newveson) + version);
                                tv_nowversion.setText(getString(R.string.hardshar10) + nowVersion);
                                tv_cuntent.setText(DeviceUtils.lineWrap(stationV.getVersionExplain()));
                            }
                        }
                    }
                    break;
                case "126":
                    if (AtyUtils.isStringNotEmpty(returnData.getS_data())) {
                        // Any non-empty hardwareVersion in the poll reply ends the wait, even
                        // before the ticker reaches 100.
                        String hardwareVersion = JSON.parseObject(returnData.getS_data()).getString("hardwareVersion");
                        if (AtyUtils.isStringNotEmpty(hardwareVersion)) {
                            handler.removeMessages(1049);
                            handler.removeMessages(1050);
                            iv_ok.setVisibility(View.VISIBLE);
                            tv_times.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }else {
            // A failed "258" reply with data still carries the current version, which is shown
            // alone in place of the panel.
            switch (returnData.getS_action()) {
                case "258":
                    if (AtyUtils.isStringNotEmpty(returnData.getS_data())) {
                        DeviceVersionModel stationV = JsonUtils.parseObject(returnData.getS_data(), DeviceVersionModel.class);
                        ll_upversion.setVisibility(View.GONE);
                        tv_vison.setVisibility(View.VISIBLE);
                        tv_vison.setText(getString(R.string.hardshar11) + stationV.getNowVersion());
                    }
                    break;
            }
        }
        // The base class sees every reply, whatever its result or action.
        super.httpReturnSucceed(returnData);
    }
}
