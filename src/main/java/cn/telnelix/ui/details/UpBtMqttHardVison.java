/*
 * Runs the firmware upgrade screen for a Bluetooth device whose commands and replies travel over
 * MQTT. handleIntent takes the MHardware from the "data" extra. config then sends a server version
 * check (GetVsersion, action "258") and an MQTT status query (getVerSion). getVerSion re-posts
 * handler message 1049, so it repeats every 8 seconds until that message is removed. The two
 * buttons send an upVersion command and schedule a query 3 seconds later. Replies for this device
 * reach MqttMessage through EventBus on the main thread, and server replies reach
 * httpReturnSucceed.
 */
package cn.telnelix.ui.details;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DeviceVersionModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.databinding.LayoutUphardvisonBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 固件升级(蓝牙设备,经MQTT转发)
 */
@BindEventBus
public class UpBtMqttHardVison extends MqttBaseActivity<LayoutUphardvisonBinding> {
    /**
     * Device being upgraded. Every MQTT send and the server request use its hardware id, so the
     * methods below assume it was set by handleIntent.
     */
    private MHardware mHardware;
    TextView tv_title;
    ImageView ivShopBg;

    /**
     * The handler is bound to the looper of the thread that builds the activity, so getVerSion
     * runs there. Each 1049 triggers getVerSion, which posts the next 1049, forming the poll loop.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1049) {
                getVerSion();
            }
        }
    };

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // With no device there is nothing to address, so the screen is closed.
        if (null == mHardware) {
            ActivityControlUtils.finishActivity(UpBtMqttHardVison.this);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void config() {
        // The start button stays hidden until the device reports upVersion -1.
        binding.aLoginLogin.setVisibility(View.GONE);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.up_new_versions));
        ivShopBg = (ImageView) findViewById(R.id.iv_shop_bg);
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        // The server reply fills the version texts, while the MQTT query starts the 8-second poll
        // loop.
        GetVsersion();
        getVerSion();
    }

    @Override
    protected void setListener() {
        findViewById(R.id.ll_topfinsh).setOnClickListener(this);
        findViewById(R.id.ll_finish).setOnClickListener(this);
        findViewById(R.id.aLogin_login).setOnClickListener(this);
        // The second command button, handled by the btBtToWifi case below.
        binding.btBtToWifi.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Map<String, Object> map;
        switch (view.getId()) {
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(UpBtMqttHardVison.this);
                break;
            case R.id.aLogin_login:
                showLoading();
                map = new HashMap<>();
                // Value 0x01 under the upVersion key is the start-upgrade command.
                // BTCodeUtils.setAttribute wraps it for this device id.
                map.put(LampAttribute.upVersion.getAttribute(), 0x01);
                JSONObject attribute = BTCodeUtils.getInstance().setAttribute(mHardware.getHardwareId(), map);//开始升级
                MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), attribute);
                // This does not clear a pending 1049, so two polls may be queued. The first to
                // fire runs getVerSion, which removes the other before re-posting, so the loop
                // falls back to one message.
                handler.sendEmptyMessageDelayed(1049, 3 * 1000);//3秒后查询升级状态
                break;
            case R.id.btBtToWifi:
                showLoading();
                map = new HashMap<>();
                // Same path as the start button, but with value 0x58 (upgrade to wifi).
                map.put(LampAttribute.upVersion.getAttribute(), 0x58);
                JSONObject attributeWife = BTCodeUtils.getInstance().setAttribute(mHardware.getHardwareId(), map);//升级到wifi
                MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), attributeWife);
                handler.sendEmptyMessageDelayed(1049, 3 * 1000);//3秒后查询升级状态
                break;
        }
    }

    /**
     * 请求服务器检查固件版本
     */
    public void GetVsersion() {
        Map mMap;
        // The action code "258" put in the header is the key httpReturnSucceed switches on to
        // match this reply.
        mMap = DeviceUtils.getHeaderMap("258", "CheckHardwareUpLoad");
        mMap.put("hardwareId", mHardware.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", mMap);
    }

    /**
     * MQTT相关消息接收处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        String message = event.getMessage();
        switch (message) {
            // Only Bluetooth data events are handled; every other message string is ignored.
            case "com.tian.mqtt.ACTION_DATA_AVAILABLE_BLUE":
                MqttParseOverModel mParseOverModel = event.getMqttParseOverModel();
                // The sub id, not a device id, is the key compared against the hardware id in
                // MqttMessage.
                String deviceID = mParseOverModel.getSub_id();
                Map<String, Object> map = mParseOverModel.getMap();
                MqttMessage(deviceID, map);
                break;
        }
    }

    /**
     * MQTT返回的相关数据
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void MqttMessage(String DeviceId, Map<String, Object> map) {
        // Messages for other devices are dropped without touching the UI.
        if (DeviceId.equals(mHardware.getHardwareId())) {
            Set<String> keys = map.keySet();
            if (keys.contains(LampAttribute.upVersion.getAttribute())) {
                // The cast requires the map value to be a boxed Integer.
                int upVersion = (int) map.get(LampAttribute.upVersion.getAttribute());
                switch (upVersion) {
                    // -1 shows the start button and re-fetches version info from the server.
                    case -1:
                        binding.aLoginLogin.setVisibility(View.VISIBLE);
                        GetVsersion();
                        break;
                    case 0:
                        // 0 shows 100% and re-fetches versions so the texts reflect the new
                        // firmware.
                        GetVsersion();
                        binding.tvTimes.setText("100%");
                        break;
                    // 3 switches to the progress view: tvTimes is shown, and ivHuojian, ivOk and
                    // the start button are hidden.
                    case 3://升级中
                        binding.ivHuojian.setVisibility(View.GONE);
                        binding.aLoginLogin.setVisibility(View.GONE);
                        binding.tvTimes.setVisibility(View.VISIBLE);
                        binding.ivOk.setVisibility(View.GONE);
                        if (keys.contains(LampAttribute.ota_progess.getAttribute())) {
                            int progess = (int) map.get(LampAttribute.ota_progess.getAttribute());
                            // Values outside 0..100 are ignored and the last percentage stays. 99
                            // is shown as "100%", while 42 is shown as "42%".
                            if (progess >= 0 && progess <= 100) {
                                progess = (progess == 99) ? 100 : progess;
                                binding.tvTimes.setText(progess + "%");
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 通过MQTT查询固件升级状态,并定时重复查询
     */
    public void  getVerSion() {
        Map<String, Object> map = new HashMap<>();
        map.put(LampAttribute.upVersion.getAttribute(), 0x02);
        // Uses queryAttribute with 0x02, not setAttribute, so the device reports its upgrade state
        // rather than receiving a command.
        JSONObject attribute = BTCodeUtils.getInstance().queryAttribute(mHardware.getHardwareId(), map);
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), attribute);
        // Removing before re-posting keeps at most one pending poll, whoever called this.
        handler.removeMessages(1049);
        handler.sendEmptyMessageDelayed(1049, 8 * 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the pending poll so no query is sent after the screen is gone.
        if (null != mHardware) {
            handler.removeMessages(1049);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void httpReturnSucceed(DHttpReturn pRequest) {
        if (pRequest.isB_result()) {//true
            switch (pRequest.getS_action()) {
                case "258":
                    if (AtyUtils.isStringNotEmpty(pRequest.getS_data())) {
                        DeviceVersionModel mVersionModel = JsonUtils.parseObject(pRequest.getS_data(), DeviceVersionModel.class);
                        String clientVersion = mVersionModel.getClientVersion();
                        String nowVersion = mVersionModel.getNowVersion();
                        if (AtyUtils.isStringNotEmpty(clientVersion) && AtyUtils.isStringNotEmpty(nowVersion)) {
                            // Both strings need more than three characters. "V1.1.1" (6) passes,
                            // while "V1" leaves the panel unchanged.
                            if (clientVersion.length() > 3 && nowVersion.length() > 3) {//升级 : 当前版本V1.1.1
                                binding.llUpversion.setVisibility(View.VISIBLE);
                                binding.tvVison.setVisibility(View.GONE);
                                binding.tvModelversion.setText(getString(R.string.newveson) + clientVersion);
                                binding.tvNowversion.setText(getString(R.string.hardshar10) + nowVersion);
                                // The version explanation is passed through DeviceUtils.lineWrap
                                // before display.
                                binding.tvCuntent.setText(DeviceUtils.lineWrap(mVersionModel.getVersionExplain()));
                            }
                        }
                    }
                    break;
            }
        } else {//false
            // A false result that carries data stops polling and shows only the current version,
            // hiding the update panel.
            switch (pRequest.getS_action()) {
                case "258"://查询当前版本 : 当前版本V1.1.1
                    if (AtyUtils.isStringNotEmpty(pRequest.getS_data())) {
                        handler.removeMessages(1049);
                        DeviceVersionModel mModel = JsonUtils.parseObject(pRequest.getS_data(), DeviceVersionModel.class);
                        binding.llUpversion.setVisibility(View.GONE);
                        binding.tvVison.setVisibility(View.VISIBLE);
                        binding.tvVison.setText(getString(R.string.hardshar11) + mModel.getNowVersion());
                    }
                    break;
            }
        }
        // The base class handles the reply after this screen's own UI update.
        super.httpReturnSucceed(pRequest);
    }
}
