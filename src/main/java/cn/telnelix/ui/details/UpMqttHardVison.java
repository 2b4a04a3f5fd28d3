/*
 * Runs the firmware upgrade screen for a device controlled by MQTT event messages. handleIntent
 * takes the MHardware from the "data" extra. config sends a server version check (action "258")
 * and an MQTT status query. getVerSion re-posts handler message 1049, so the query repeats every 4
 * seconds. The start button sends the upgrade command and queues a query 3 seconds later. EventBus
 * delivers MQTT replies on the main thread to MqttMessage, which changes the UI from upVersion,
 * and httpReturnSucceed shows version texts from the server.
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
import cn.telnelix.Base.attribute.LampIntentName;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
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
 * 固件升级(MQTT)
 */
@BindEventBus
public class UpMqttHardVison extends MqttBaseActivity<LayoutUphardvisonBinding> {
    /**
     * Device being upgraded. Its hardware id addresses every MQTT event and the server request.
     */
    private MHardware mHardware;
    TextView tv_title;
    ImageView ivShopBg;

    /**
     * Bound to the constructing thread's looper. Message 1049 calls getVerSion, which posts the
     * next 1049, so the poll keeps running until the message is removed.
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
        // Without a device the screen is closed.
        if (null == mHardware) {
            ActivityControlUtils.finishActivity(UpMqttHardVison.this);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void config() {
        // Hidden until the device reports upVersion -1.
        binding.aLoginLogin.setVisibility(View.GONE);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.up_new_versions));
        ivShopBg = (ImageView) findViewById(R.id.iv_shop_bg);
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        GetVsersion();
        // The server reply fills the version texts, and the MQTT query starts the 4-second poll
        // loop.
        getVerSion();
    }

    @Override
    protected void setListener() {
        findViewById(R.id.ll_topfinsh).setOnClickListener(this);
        findViewById(R.id.ll_finish).setOnClickListener(this);
        findViewById(R.id.aLogin_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Map<String, Object> map;
        switch (view.getId()) {
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(UpMqttHardVison.this);
                break;
            case R.id.aLogin_login:
                showLoading();
                map = new HashMap<>();
                // Value 0x01 under upVersion starts the upgrade. It is wrapped with the upgrade
                // intent name and sent as a JSON string event.
                map.put(LampAttribute.upVersion.getAttribute(), 0x01);
                JSONObject mSendDate = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(
                        LampIntentName.upgrade.getIntentNameValues(),
                        map);
                MQTTSendManager.getInstance().sendEventMQTT(mHardware.getHardwareId(), mSendDate.toString());
                // A pending 1049 is not cleared here. Whichever poll fires first runs getVerSion,
                // which removes the rest, so only one loop remains.
                handler.sendEmptyMessageDelayed(1049, 3 * 1000);//3秒后查询升级状态
                break;
        }
    }

    /**
     * 请求服务器检查固件版本
     */
    public void GetVsersion() {
        Map mMap;
        // "258" is the action code that httpReturnSucceed uses to recognise this reply.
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
            // Only this MQTT data action is handled; other event strings fall through.
            case "com.tian.mqtt.ACTION_DATA_AVAILABLE"://新mqtt信息接收
                MqttParseOverModel mParseOverModel = event.getMqttParseOverModel();
                // The parsed device id is the key checked against the hardware id in MqttMessage.
                String deviceID = mParseOverModel.getDeviceId();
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
        // Messages for other devices are ignored.
        if (DeviceId.equals(mHardware.getHardwareId())) {
            Set<String> keys = map.keySet();
            if (keys.contains(LampAttribute.upVersion.getAttribute())) {
                // The map value must be a boxed Integer for this cast.
                int upVersion = (int) map.get(LampAttribute.upVersion.getAttribute());
                switch (upVersion) {
                    // -1 re-fetches server versions and shows the start button.
                    case -1:
                        GetVsersion();
                        binding.aLoginLogin.setVisibility(View.VISIBLE);
                        break;
                    case 0:
                        // 0 re-fetches versions so the texts show the new firmware, and sets 100%.
                        GetVsersion();
                        binding.tvTimes.setText("100%");
                        break;
                    // 3 switches to the progress view, hiding ivHuojian, ivOk and the start
                    // button.
                    case 3://升级中
                        binding.ivHuojian.setVisibility(View.GONE);
                        binding.aLoginLogin.setVisibility(View.GONE);
                        binding.tvTimes.setVisibility(View.VISIBLE);
                        binding.ivOk.setVisibility(View.GONE);
                        if (keys.contains(LampAttribute.ota_progess.getAttribute())) {
                            int progess = (int) map.get(LampAttribute.ota_progess.getAttribute());
                            // Out-of-range values are ignored, so the previous percentage stays.
                            // 57 shows "57%".
                            if (progess >= 0 && progess <= 100) {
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
    public void getVerSion() {
        Map<String, Object> map = new HashMap<>();
        map.put(LampAttribute.upVersion.getAttribute(), 0x02);
        // The same upgrade intent carries value 0x02, the status query, whose reply returns
        // through MqttMessage.
        JSONObject mSendDate = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(
                LampIntentName.upgrade.getIntentNameValues(),
                map);
        MQTTSendManager.getInstance().sendEventMQTT(mHardware.getHardwareId(), mSendDate.toString());
        // Removing then re-posting keeps a single pending poll at a 4-second interval.
        handler.removeMessages(1049);
        handler.sendEmptyMessageDelayed(1049, 4 * 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mHardware) {
            // Clears every pending message and callback on this handler, so no queries are sent
            // after destruction.
            handler.removeCallbacksAndMessages(null);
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
                            // Both version strings must exceed three characters. "V1.1.1" passes,
                            // while "V1" leaves the panel unchanged.
                            if (clientVersion.length() > 3 && nowVersion.length() > 3) {//升级 : 当前版本V1.1.1
                                binding.llUpversion.setVisibility(View.VISIBLE);
                                binding.tvVison.setVisibility(View.GONE);
                                binding.tvModelversion.setText(getString(R.string.newveson) + clientVersion);
                                binding.tvNowversion.setText(getString(R.string.hardshar10) + nowVersion);
                                binding.tvCuntent.setText(DeviceUtils.lineWrap(mVersionModel.getVersionExplain()));
                            }
                        }
                    }
                    break;
            }
        } else {//false
            // A false result with data cancels polling and shows only the current version text.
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
        // The base class processes the reply after this screen's updates.
        super.httpReturnSucceed(pRequest);
    }
}
