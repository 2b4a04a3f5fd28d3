/*
 * Shows the detail page for one hardware device and runs its follow-up actions. handleIntent takes
 * the device from the launching intent. config fills the header from it and, unless the device's
 * display descriptor sets donotnews, sends HTTP queries for Wi-Fi state and firmware versions,
 * whose replies come back to httpReturnSucceed keyed by action code. Row clicks open the upgrade,
 * label or socket-test screens, or send a restart command over the TCP channel. SendRestart raises
 * the Restart flag and TCPMessage lowers it when a matching device reply arrives, so the
 * confirmation toast shows once per request.
 */
package com.fenrotor.chuguansmart.View.activity.hardwerinfo.master;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.SocketTestLmapActvitity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.HardUserLable;
import com.fenrotor.chuguansmart.View.activity.upvison.UpHardVison;
import com.fenrotor.chuguansmart.View.activity.upvison.UpVoiceHardVison;
import com.fenrotor.chuguansmart.bean.DeviceVersionModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.HardInfoGet;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.util.Map;

import wight.MediumBoldTextView;

public class HardNewsAlldata extends BaseActivity {
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.cMenu_wifissi)
    TextView cMenu_wifissi;
    @BindView(R.id.tv_numberup)
    TextView tv_numberup;
    @BindView(R.id.iv_qr_ok)
    ImageView iv_qr_ok;
    @BindView(R.id.fPCenter_firmware_upgrade)
    CustomList fPCenter_firmware_upgrade;
    @BindView(R.id.cus_direction)
    CustomList cus_direction;
    @BindView(R.id.cus_hardmodel)
    CustomList cus_hardmodel;
    @BindView(R.id.fPCenter_firmware_voice)
    CustomList fPCenter_firmware_voice;
    @BindView(R.id.cus_reset)
    CustomList cus_reset;
    @BindView(R.id.cusId)
    CustomList cusId;
    @BindView(R.id.cus_upline)
    CustomList cus_upline;
    @BindView(R.id.tv_number_voice)
    TextView tv_number_voice;
    /**
     * Device being shown: it is read from the "data" extra, its id and RSSI are changed here, and
     * it is passed as the "data" extra to both upgrade screens.
     */
    private MHardware mHardware;
    /**
     * Display descriptor from HardInfoGet.getNewSignColor; its flags decide which rows appear, and
     * it is forwarded to HardUserLable when set.
     */
    private ScrollItemBean scrollItemBean;

    @BindView(R.id.ll_newfamily)
    LinearLayout ll_newfamily;

    private LinearLayoutCompat llDebug;

    /**
     * Optional "masterid" extra; when present it replaces the device's own id, so every later
     * query and command targets that id instead.
     */
    private String masterid;

    @Override
    protected void handleIntent(Intent intent) {
        // The cast expects the "data" extra to hold an MHardware; config and the request methods
        // use mHardware without null checks, so the extra must be present.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        masterid = intent.getStringExtra("masterid");
        // The id is overwritten only when AtyUtils.isStringNotEmpty returns true for masterid.
        if (AtyUtils.isStringNotEmpty(masterid)) {
            mHardware.setHardwareId(masterid);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before any bound field or llDebug is used; llDebug has no binding
        // annotation, so it is looked up by hand here.
        setContentView(R.layout.layout_hardnewsalldata);
        llDebug = findViewById(R.id.llDebug);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void config() {
        tvTitle.setText(getString(R.string.newaddhard22));
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        scrollItemBean = HardInfoGet.getNewSignColor(mContext, mHardware);
        // A null descriptor leaves nothing to render, so the screen closes, and the return stops
        // the descriptor reads below from running on null.
        if (scrollItemBean == null) {
            finish();
            return;
        }
        if (scrollItemBean.direction) {
            cus_direction.setVisibility(View.VISIBLE);
        }
        iv_qr_ok.setImageResource(scrollItemBean.picid);
        cus_hardmodel.setS_secondaryTxt(scrollItemBean.getText());
        // With donotnews set, the status block is hidden and none of the three queries is sent, so
        // this screen's action codes never reach httpReturnSucceed.
        if (scrollItemBean.donotnews) {
            ll_newfamily.setVisibility(View.GONE);
        } else {
            // All three queries go to the same handler path; httpReturnSucceed tells their replies
            // apart only by the action code in the reply.
            GetWifistat();
            GetVsersion();
            // The voice-firmware row and its version query apply only when hardwertype equals this
            // exact literal; a null or empty type skips the comparison.
            if (AtyUtils.isStringNotEmpty(scrollItemBean.hardwertype)) {
                if (scrollItemBean.hardwertype.equals("智能语音面板")) {
                    fPCenter_firmware_voice.setVisibility(View.VISIBLE);
                    GetPadCVersionInfo();
                }
            }
        }
        // This check reads the device's own type rather than the descriptor's, and it runs even
        // when donotnews is set.
        if (mHardware.getHardwareType().equals("智能屏幕开关")) {
            cus_reset.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setListener() {

    }

    /**
     * 查询设备固件是否有新版本
     */
    public void GetVsersion() {
        // Action code "258" comes back in the reply and is routed to the "258" cases of
        // httpReturnSucceed: success with data means an update is pending, and failure carries the
        // current version.
        Map map = DeviceUtils.getHeaderMap("258", "CheckHardwareUpLoad");
        map.put("hardwareId", mHardware.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", map);
    }

    /**
     * 查询语音固件的版本信息
     */
    public void GetPadCVersionInfo() {
        // Same pattern with action "267" for the voice firmware, except that a successful reply
        // may still carry no new version.
        Map map = DeviceUtils.getHeaderMap("267", "GetPadCVoiceUpLoadVersionInfo");
        map.put("hardwareId", mHardware.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", map);
    }

    public void GetWifistat() {
        // Unlike the other two queries, the whole request map comes from NetCountent.Net_126
        // rather than from getHeaderMap.
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_126(mHardware.getHardwareId()));
    }


    @OnClick({R.id.fPCenter_firmware_upgrade, R.id.cus_direction, R.id.fPCenter_firmware_voice, R.id.cus_reset,
            R.id.cusSoketTest, R.id.ll_finish, R.id.ll_topfinsh,R.id.cus_upline})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cusSoketTest:
                ActivityControlUtils.startActivity(SocketTestLmapActvitity.class);
                break;
            case R.id.cus_upline:
                break;
            case R.id.fPCenter_firmware_upgrade:
                // When isEditDenied() returns true, the click is ignored and no upgrade screen opens.
                if (DemoApp.getInstance().isEditDenied())
                    return;
                Intent deviceversion = new Intent(mContext, UpHardVison.class);
                deviceversion.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(deviceversion);
                break;
            case R.id.cus_direction:
                Intent fpenter = new Intent(mContext, HardUserLable.class);
                // The screen is started even without a descriptor; in that case HardUserLable
                // simply gets no "ScrollItemBean" extra.
                if (scrollItemBean != null) {
                    fpenter.putExtra("ScrollItemBean", scrollItemBean);
                }
                ActivityControlUtils.startActivity(fpenter);
                break;
            case R.id.fPCenter_firmware_voice:
                if (DemoApp.getInstance().isEditDenied())
                    return;
                Intent devicevoice = new Intent(mContext, UpVoiceHardVison.class);
                devicevoice.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(devicevoice);
                break;
            case R.id.cus_reset:
                SendRestart();
                break;
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                // Both close controls share this branch.
                ActivityControlUtils.finishActivity(this);
                break;
        }
    }

    /**
     * 网络请求完成
     */
    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Success and failure replies are handled separately, and only failures are passed on to
        // the base class, after the local cases run.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "126":
                    if (AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                        JSONObject jsonObject = JSON.parseObject(dHttpReturn.getS_data());
                        String rssi = jsonObject.getString("RSSI");
                        if (AtyUtils.isStringNotEmpty(rssi)) {
                            mHardware.setHardwareWifiRssi(rssi);
                            // The RSSI is stored on the device before the label is built; for RSSI
                            // "-60" the label reads "-60", two spaces, then the text of the string
                            // resource that getWifiState returns.
                            cMenu_wifissi.setText(rssi + "  " + getString(mHardware.getWifiState()));
                        }

                        // Times is read on its own, so either field may be missing without
                        // affecting the other.
                        String times = jsonObject.getString("Times");
                        if (AtyUtils.isStringNotEmpty(times)) {
                            cus_upline.setS_secondaryTxt(times);
                        }

                    }
                    break;
                case "258":
                    if (AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                        // Any non-empty payload counts as a pending update: the badge is fixed at
                        // "1" and the payload is not parsed.
                        tv_numberup.setVisibility(View.VISIBLE);
                        tv_numberup.setText("1");
                    }
                    break;
                case "267":
                    if (AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                        DeviceVersionModel customModel = JsonUtils.parseObject(dHttpReturn.getS_data(), DeviceVersionModel.class);
                        // A non-empty new version shows the badge; otherwise the row shows the
                        // hardshar10 prefix followed by the current voice version.
                        if (AtyUtils.isStringNotEmpty(customModel.getNewVoiceVersionNo())) {
                            tv_number_voice.setVisibility(View.VISIBLE);
                            tv_number_voice.setText("1");
                        } else {
                            fPCenter_firmware_voice.setS_secondaryTxt(getString(R.string.hardshar10) + customModel.getNowVoiceVersionNo());
                        }
                    }
                    break;
            }
        } else {
            switch (dHttpReturn.getS_action()) {
                case "258":
                    // On failure the payload is still parsed for the current version, so the row
                    // can show it.
                    if (AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                        DeviceVersionModel customModel = JsonUtils.parseObject(dHttpReturn.getS_data(), DeviceVersionModel.class);
                        fPCenter_firmware_upgrade.setS_secondaryTxt(getString(R.string.hardshar10) +
                                customModel.getNowVersion());
                    }
                    break;
                case "267":
                    if (AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                        DeviceVersionModel customModel = JsonUtils.parseObject(dHttpReturn.getS_data(), DeviceVersionModel.class);
                        fPCenter_firmware_voice.setS_secondaryTxt(getString(R.string.hardshar10) +
                                customModel.getNowVoiceVersionNo());
                    }
                    break;
            }
            super.httpReturnSucceed(dHttpReturn);
        }
    }

    /**
     * Set by SendRestart and cleared by TCPMessage once a matching device reply arrives; it keeps
     * the confirmation toast tied to a request from this screen.
     */
    private boolean Restart = false;


    public void SendRestart() {
        showLoading();
        Restart = true;
        // Command "104" with the "res" parameter goes over the socket channel through sendContent,
        // not HTTP; its replies arrive in TCPMessage.
        sendContent(DHFactory.getCommServer("104",
                DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareId(),
                        "res", DemoApp.getInstance().holder)));
    }

    @Override
    protected void TCPMessage(BaseData baseData) {
        // Loading is closed for every TCP message, whatever its action or result.
        closeLoading();

        ServiceReturnData serviceReturnData = (ServiceReturnData) baseData.mObjectData;
        if (serviceReturnData.getResult()) {
            // This local hides the field: it is the device decoded from the reply, and its id is
            // compared against this.mHardware's id.
            MHardware mHardware = AnnotationUtils.traverseData(serviceReturnData.mS_returnData);
            String hardid = null;
            switch (serviceReturnData.mS_action) {
                case "201":
                case "206":
                    hardid = mHardware.getHardwareId();
                    // The toast shows only when the reply is for this device and a restart is
                    // pending; clearing the flag stops later "201" or "206" messages for the
                    // device from showing it again.
                    if (AtyUtils.isStringNotEmpty(hardid) && hardid.equals(this.mHardware.getHardwareId())) {
                        if (Restart){
                            Restart=false;
                            ToastUtils.show(getString(R.string.userid13));
                        }
                    }
                    break;

            }
        }
    }
}
