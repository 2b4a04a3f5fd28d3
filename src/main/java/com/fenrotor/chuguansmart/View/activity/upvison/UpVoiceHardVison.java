/*
 * Runs the voice-module upgrade of the device passed in the intent and keeps its progress across
 * visits. config asks the server for the voice version info (action "267") and sends the device a
 * screen-switch command with upgrade value "02v"; the button asks the server to begin the upload.
 * Progress then comes from device pushes: update state "011" starts a percent ticker, "012"
 * resumes it from a percentage stored in MyMMKV under the hardware id, and action "269" marks the
 * end. The ticker and the end both write that stored value, so leaving and reopening the screen
 * can pick up where it stopped.
 */
package com.fenrotor.chuguansmart.View.activity.upvison;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DeviceVersionModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.comm.DHScreenSwicth;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.MyMMKV;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.Map;

import wight.bambutton.BamButton;

public class UpVoiceHardVison extends BaseActivity {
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
    private MHardware mHardware;

    /**
     * Percent shown by the ticker. It is also restored from and written to MyMMKV under the
     * hardware id.
     */
    private int Times = 0;


    @Override
    protected void handleIntent(Intent intent) {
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
        tv_title.setText(getString(R.string.voicePad15));
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        GetPadCVersionInfo();
        // The device command goes out as soon as the screen opens, independent of the version
        // reply.
        sendUpgrade();
    }

    public void GetPadCVersionInfo() {
        // Both requests share action "267", and httpReturnSucceed tells them apart by action type.
        Map map = DeviceUtils.getHeaderMap("267", "GetPadCVoiceUpLoadVersionInfo");
        map.put("hardwareId", mHardware.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", map);
    }

    public void BeginUpLoadVoiceVersion() {
        Map map = DeviceUtils.getHeaderMap("267", "BeginUpLoadVoiceVersion");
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
                showLoading();
                // The reply to this request is not acted on here; progress waits for device pushes
                // in TCPMessage.
                BeginUpLoadVoiceVersion();
                break;
        }
    }

    public void sendUpgrade() {
        DHScreenSwicth dhScreenSwicth = new DHScreenSwicth();
        dhScreenSwicth.setUpgrade("02v");
        mHardware.sendScreenSwicth(mContext, dhScreenSwicth);
    }

    @Override
    protected void TCPMessage(BaseData baseData) {
        // Unlike the result handling below, the base handler runs first, for every push.
        super.TCPMessage(baseData);
        ServiceReturnData serviceReturnData = (ServiceReturnData) baseData.mObjectData;
        if (serviceReturnData.getResult()) {
            // This local parse of the pushed data shadows the field, and this.mHardware still
            // names the device from the intent.
            MHardware mHardware = AnnotationUtils.traverseData(serviceReturnData.mS_returnData);
            String id = JsonUtils.getValue(serviceReturnData.mS_returnData, "hardwareId");
            // The device-id comparison runs only when isStringNotEmpty(id) is true; otherwise the
            // message is processed whatever its device.
            if (AtyUtils.isStringNotEmpty(id)) {
                if (!id.equals(this.mHardware.getHardwareId())) return;
            }
            switch (serviceReturnData.mS_action) {
                case "206":
                    // State "011" starts the ticker from the current Times.
                    if (mHardware.getUpdate().equals("011")) {
                        uPVersionIng();
                    } else if (mHardware.getUpdate().equals("012")) {
                        // Example: a stored value of 40 and a "012" push set Times to 40, so the
                        // next tick shows 41%.
                        Times = MyMMKV.get().decodeInt(this.mHardware.getHardwareId(), 0);
                        uPVersionIng();
                    } else {
                        // Any other update state saves the current percent without changing the
                        // screen.
                        MyMMKV.get().encode(this.mHardware.getHardwareId(), Times);
                    }
                    break;
                case "269":
                    // The end push resets the stored percent to 0, so a later upgrade starts from
                    // zero.
                    MyMMKV.get().encode(this.mHardware.getHardwareId(), 0);
                    uPVersionEnd();
                    handler.removeMessages(1049);
                    break;
            }
        }
    }


    @Override
    protected void setListener() {

    }

    /**
     * Built on the looper of the thread that creates the activity, so ticks run there and may
     * touch views.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1049) {
                Times++;
                tv_times.setText(Times + "%");
                // There is one tick every 3 s, so starting from 0 the run reaches 101 and ends
                // about 300 s after the first tick.
                if (Times > 100) {
                    MyMMKV.get().encode(mHardware.getHardwareId(), 0);
                    uPVersionEnd();
                    handler.removeMessages(1049);
                } else {
                    // Each tick saves the percent, so a reopened screen that receives "012"
                    // resumes at this value.
                    MyMMKV.get().encode(mHardware.getHardwareId(), Times);
                    handler.sendEmptyMessageDelayed(1049, 3000);
                }
            }
        }
    };

    /**
     * Called both from the end push and from the ticker passing 100.
     */
    public void uPVersionEnd() {
        iv_huojian.setVisibility(View.GONE);
        tv_times.setVisibility(View.GONE);
        iv_ok.setVisibility(View.VISIBLE);
    }

    public void uPVersionIng() {
        // A 1049 message is queued only when none is pending, so a repeated "011" or "012" keeps
        // a single ticker at its pace.
        if (!handler.hasMessages(1049)) {
            handler.sendEmptyMessage(1049);
        }
        iv_huojian.setVisibility(View.GONE);
        aLogin_login.setVisibility(View.GONE);
        tv_times.setVisibility(View.VISIBLE);
        // The done icon is hidden here in case an earlier run had shown it.
        iv_ok.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Only the queued tick is dropped; the stored percent stays for a later visit.
            handler.removeMessages(1049);
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn returnData) {

        if (returnData.isB_result()) {
            switch (returnData.getS_action()) {
                case "267":
                    switch (returnData.getS_actionType()) {
                        case "GetPadCVoiceUpLoadVersionInfo":
                            if (AtyUtils.isStringNotEmpty(returnData.getS_data())) {
                                DeviceVersionModel stationV = JsonUtils.parseObject(returnData.getS_data(), DeviceVersionModel.class);
                                // An empty new version number means there is nothing to offer, so
                                // only the current version is shown.
                                if (AtyUtils.isStringNotEmpty(stationV.getNewVoiceVersionNo())) {
                                    ll_upversion.setVisibility(View.VISIBLE);
                                    tv_vison.setVisibility(View.GONE);
                                    tv_modelversion.setText(getString(R.string.newveson) + stationV.getNewVoiceVersionNo());
                                    tv_nowversion.setText(getString(R.string.hardshar10) + stationV.getNowVoiceVersionNo());
                                    tv_cuntent.setText(DeviceUtils.lineWrap(stationV.getUpdateExplain()));
                                } else {
                                    ll_upversion.setVisibility(View.GONE);
                                    tv_vison.setVisibility(View.VISIBLE);
                                    tv_vison.setText(getString(R.string.hardshar11) + stationV.getNowVoiceVersionNo());
                                }
                            }
                            break;

                        case "BeginUpLoadVoiceVersion":
                            // The begin reply needs no screen change here.
                            break;
                    }
                    break;
            }
        }
        // The base class receives every reply, whatever its result.
        super.httpReturnSucceed(returnData);
    }

}
