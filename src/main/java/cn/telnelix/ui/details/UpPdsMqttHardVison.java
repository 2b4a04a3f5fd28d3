/*
 * Shows a lamp's firmware versions and drives its over-the-air upgrade over HTTP and MQTT
 * together. On start it sends the HTTP "258" check and an MQTT query with upVersion 2. A
 * successful "258" reply fills version, which unlocks the upgrade button. Pressing the button
 * publishes upVersion 1. Status 1 from the device triggers the HTTP "126" request, while other
 * non-zero statuses start a local percent counter and a periodic version poll on handler. Both
 * timers stop, and the done icon appears, when the "126" reply carries a non-empty hardwareVersion
 * or when the counter passes 100.
 */
package cn.telnelix.ui.details;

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

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.NetCountent;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * @description 灯的固件升级界面
 */
@BindEventBus
public class UpPdsMqttHardVison extends MqttBaseActivity<LayoutUphardvisonBinding> {
    ImageView ivShopBg;
    TextView tv_title;
    /**
     * Device taken from the "data" extra; its hardware id addresses every HTTP and MQTT call here
     * and filters incoming MQTT messages.
     */
    private MHardware mHardware;
    /**
     * Newest version from a successful "258" reply; it stays null until that reply arrives.
     */
    private String version;

    @Override
    protected void handleIntent(Intent intent) {
        // If the extra is missing, the screen is asked to close.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void config() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.up_new_versions));
        ivShopBg = (ImageView) findViewById(R.id.iv_shop_bg);
        // Both version requests are sent once per screen creation; their answers arrive later
        // through httpReturnSucceed and MqttMessage.
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        GetVsersion();
        getVerSion();
    }

    @Override
    protected void setListener() {
        findViewById(R.id.ll_topfinsh).setOnClickListener(this);
        findViewById(R.id.ll_finish).setOnClickListener(this);
        findViewById(R.id.aLogin_login).setOnClickListener(this);
    }

    public void GetVsersion() {
        // Builds the shared header map for action "258" and CheckHardwareUpLoad, then adds the
        // hardware id; the reply is handled under case "258" in httpReturnSucceed.
        Map<String, Object> map = DeviceUtils.getHeaderMap("258", "CheckHardwareUpLoad");
        map.put("hardwareId", mHardware.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", map);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_finish:
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.aLogin_login:
                // The upgrade command goes out only when AtyUtils.isStringNotEmpty(version) holds.
                // version is filled from the "258" reply, so this depends on that reply having
                // arrived.
                if (AtyUtils.isStringNotEmpty(version)) {
                    upVision();
                }
                break;
        }
    }

    public void upVision() {
        // Publishes an upgrade event for this hardware whose attribute map holds upVersion = 1;
        // progress comes back through MqttMessage, not as a direct reply.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put(LampAttribute.upVersion.getAttribute(), 1);
        JSONObject object = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.upgrade.getIntentNameValues(), map);
        MQTTSendManager.getInstance().sendEventMQTT(mHardware.getHardwareId(), object.toString());
    }

    /**
     * Delivered on the main thread, so MqttMessage can touch binding directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent findEvent) {
        switch (findEvent.getMessage()) {
            case "com.tian.mqtt.ACTION_DATA_AVAILABLE":
                // Only the data-available action is handled; the parsed MQTT payload is split into
                // device id and attribute map for MqttMessage.
                MqttParseOverModel mqttParseOverModel = findEvent.getMqttParseOverModel();
                MqttMessage(mqttParseOverModel.getDeviceId(), mqttParseOverModel.getMap());
                break;
        }
    }

    @Override
    protected void MqttMessage(String DeviceId, Map<String, Object> map) {
        // Messages whose device id differs from this screen's hardware id are ignored.
        if (DeviceId.equals(mHardware.getHardwareId())) {
            //升级进度
            if (map.keySet().contains(LampAttribute.upVersion.getAttribute())) {
                // Status -1 and 0 do nothing, and 1 asks the server for the result through
                // Getonlin. Any other value is treated as upgrade in progress.
                int status = (int) map.get(LampAttribute.upVersion.getAttribute());
                switch (status) {
                    case -1:
                    case 0:
                        break;
                    case 1:
                        //获取到ota升级平台的返回值
                        Getonlin();
                        break;
                    default:
                        // The timers start only while tvTimes is GONE, so repeated progress
                        // messages do not queue duplicate timers; 1049 fires at once and 1050
                        // first fires after 15 s.
                        if (binding.tvTimes.getVisibility() == View.GONE) {
                            handler.sendEmptyMessage(1049);
                            handler.sendEmptyMessageDelayed(1050, 1000 * 15);
                            binding.ivHuojian.setVisibility(View.GONE);
                            binding.aLoginLogin.setVisibility(View.GONE);
                            binding.tvTimes.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Built on the looper of the thread creating the activity, the main thread, so its callbacks
     * may update binding. Message 1049 advances the percent every second and 1050 re-queries the
     * version every 4 s.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1049) {
                // Example: Times is shown as "1%", "2%", … once a second; on the tick where it
                // becomes 101 the done icon shows and both message kinds are removed, about 100 s
                // after the first tick.
                Times++;
                binding.tvTimes.setText(Times + "%");
                if (Times > 100) {
                    binding.ivOk.setVisibility(View.VISIBLE);
                    binding.tvTimes.setVisibility(View.GONE);
                    handler.removeMessages(1049);
                    handler.removeMessages(1050);
                } else {
                    handler.sendEmptyMessageDelayed(1049, 1000);
                }
            } else if (msg.what == 1050) {
                // Rescheduled before the query, so polling continues every 4 s until
                // removeMessages(1050) runs.
                handler.sendEmptyMessageDelayed(1050, 1000 * 4);
                getVerSion();
            }
        }
    };
    /**
     * Progress counter for the 1049 ticks; starts at 0 and is only ever incremented in this class.
     */
    private int Times = 0;

    /*
     * @description 再次获取版本号
     */
    public void getVerSion() {
        // Publishes an event under LampIntentName.查询指定属性 with upVersion = 2 for this hardware; it
        // runs at start and on every 1050 poll.
        Map<String, Object> map = new HashMap<>();
        map.put(LampAttribute.upVersion.getAttribute(), 2);
        JSONObject object = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.查询指定属性.getIntentNameValues(), map);
        MQTTSendManager.getInstance().sendEventMQTT(mHardware.getHardwareId(), object.toString());
    }

    /*
     * @description 第三步确定固件升级
     */
    public void Getonlin() {
        // Sends the request built by NetCountent.Net_126 for this hardware; the reply is handled
        // under case "126".
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_126(mHardware.getHardwareId()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks and polls are removed so the handler stops touching binding and sending
        // MQTT once the screen is gone.
        if (handler != null) {
            handler.removeMessages(1049);
            handler.removeMessages(1050);
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttp) {
        if (dHttp.isB_result()) {
            switch (dHttp.getS_action()) {
                case "258":
                    // version is assigned whenever the reply carries data, even if the panel below
                    // stays hidden, so the button can still publish the upgrade.
                    if (AtyUtils.isStringNotEmpty(dHttp.getS_data())) {
                        DeviceVersionModel vs = JsonUtils.parseObject(dHttp.getS_data(), DeviceVersionModel.class);
                        version = vs.getClientVersion();
                        String olderVision = vs.getNowVersion();

                        //返回最新版本号
                        if (AtyUtils.isStringNotEmpty(version) && AtyUtils.isStringNotEmpty(olderVision)) {
                            // The upgrade panel shows only when both version strings are longer
                            // than 3 characters; for example, "1.0" (3 chars) keeps it hidden.
                            if (version.length() > 3 && olderVision.length() > 3) {
                                binding.llUpversion.setVisibility(View.VISIBLE);
                                binding.tvVison.setVisibility(View.GONE);
                                binding.tvModelversion.setText(getString(R.string.newveson) + version);
                                binding.tvNowversion.setText(getString(R.string.hardshar10) + olderVision);
                                binding.tvCuntent.setText(DeviceUtils.lineWrap(vs.getVersionExplain()));
                            }
                        }
                    }
                    break;

                case "126"://第三步确定更新
                    if (AtyUtils.isStringNotEmpty(dHttp.getS_data())) {
                        // A non-empty hardwareVersion in the reply JSON confirms completion and
                        // stops the same timers that the counter would stop at 100.
                        if (AtyUtils.isStringNotEmpty(JSON.parseObject(dHttp.getS_data()).getString("hardwareVersion"))) {
                            handler.removeMessages(1049);
                            handler.removeMessages(1050);
                            binding.ivOk.setVisibility(View.VISIBLE);
                            binding.tvTimes.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        } else {
            switch (dHttp.getS_action()) {
                case "258":
                    // A failed "258" reply that still carries data shows only the current version
                    // and hides the upgrade panel; version is not assigned here.
                    if (AtyUtils.isStringNotEmpty(dHttp.getS_data())) {
                        DeviceVersionModel vs = JsonUtils.parseObject(dHttp.getS_data(), DeviceVersionModel.class);
                        binding.llUpversion.setVisibility(View.GONE);
                        binding.tvVison.setVisibility(View.VISIBLE);
                        binding.tvVison.setText(getString(R.string.hardshar11) + vs.getNowVersion());
                    }
                    break;
            }
        }
        super.httpReturnSucceed(dHttp);
    }

}
