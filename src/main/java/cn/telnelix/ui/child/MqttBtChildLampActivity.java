/*
 * Shows and controls one channel of a Bluetooth lamp or switch that is reached through a gateway
 * over MQTT. At startup, config sends three queries through MQTTSendManager: the on/off state, the
 * delay-off settings and the power-on memory. MessageEvents with the blue data action carry parsed
 * replies on the main thread. MqttMessage keeps only replies for the bound host id and reads
 * attribute keys suffixed with this channel, updating powerState, the delay fields and the popups.
 * Commands from the switch, the power-on popup and the delay dialog store their message id in
 * mqttMesId, so the reply with that id raises a success toast; an error event instead clears the
 * id and asks for signal strength.
 */
package cn.telnelix.ui.child;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.telnelix.Base.MqttBaseActivityTB;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;
import cn.telnelix.mqtthardwertimeing.MqttHardwareTiming;
import cn.telnelix.ui.details.MqttWifiChildDetails;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.databinding.ActivityWifichildlampSwicthactivityBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.dialog.ShowTimes;
import com.fenrotor.chuguansmart.util.pop.Chose_shangDians;
import com.hjq.toast.ToastUtils;

import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import wight.hintview.ShowHint;

@BindEventBus
public class MqttBtChildLampActivity extends MqttBaseActivityTB<ActivityWifichildlampSwicthactivityBinding> {
    private MHardware mHardware;
    /**
     * Holds the last reported value (0 until a reply arrives); Opentimes and MqttMessage write it
     * into the ShowTimes dialog.
     */
    private int delayCloseTime = 0; // 延时关闭分钟
    /**
     * Last reported power-on memory value; MqttMessage passes it to the popup as a string.
     */
    private int powerOffMemory = 0;
    /**
     * Starts true, so the delay dialog shows its switch on until a reply says otherwise.
     */
    private boolean delayOffFunction = true;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // A record is required, since every query and command below reads its ids.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(MqttBtChildLampActivity.class);
        }
    }

    ImageView iv_shop_bg;

    @Override
    protected void config() {
        // The channel suffix selects this channel's keys in reply maps: if getDeviceWay returns 2,
        // addWay is "_2" and MqttMessage looks up, for example, the powerState attribute name
        // followed by "_2".
        addWay = "_" + mHardware.getDeviceWay();
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        // Only these two model names make a view visible here; any other model matches no case and
        // neither view is shown.
        switch (MqttModelFullName.valueOfName(mHardware.getHardwareModel())) {
            case MQBtChildLamp:
                binding.bgLamp.setVisibility(View.VISIBLE);
                break;
            case MQBtChildSwitch:
                binding.llSwitch.setVisibility(View.VISIBLE);
                break;
        }
        SharedPreferences Swich = getSharedPreferences("Swich", MODE_PRIVATE);
        String isfrist = Swich.getString("isfrist", "");
        // The mask hint is shown only while the "isfrist" entry in the "Swich" preferences is
        // empty, and it is posted 600 ms later on ivshangdian.
        if (TextUtils.isEmpty(isfrist)) {
            binding.ivshangdian.postDelayed(() -> {
                new ShowHint(mContext, null, binding.ivshangdian, binding.ivdingshi, binding.ivyanshi).showMaskHint1();
            }, 600);
        }
        // Created before the queries go out so that delay replies have a dialog to update;
        // Opentimes replaces it when the user opens the dialog.
        showTimes = new ShowTimes(mContext);
        // All three queries use the bound host id; their answers come back through
        // onEventMainThread into MqttMessage.
        getAllAttributes();
        queryBtTimeDelay();
        queryBtPowerMemory();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so room and nickname values saved to the database while another
        // screen was on top show up on return.
        setRoomName();
        showIvTask(mHardware.getHardwareId());
    }

    @SuppressLint("SetTextI18n")
    public void setRoomName() {
        // When no stored record is found, the labels keep their previous text.
        MHardware loadModel = DataBaseUtils.getInstance().loadModel(mHardware);
        if (loadModel != null) {
            binding.tvRoomname.setText(loadModel.getHardwareRoom());
            binding.tvName.setText(loadModel.getHardwareNickname());
            showIvTask(loadModel.getHardwareId());
        }
    }

    //控制UI
    public void UPUI() {
        // Only the string "1" counts as on; "0" or any other value shows the off state in all four
        // views.
        if (powerState.equals("1")) {
            binding.tvStas.setText(getString(R.string.automation1));
            binding.ivPicStas.setImageResource(R.mipmap.pic_gren);
        } else {
            binding.tvStas.setText(getString(R.string.automation2));
            binding.ivPicStas.setImageResource(R.mipmap.pic_redpic);
        }
        binding.bgLamp.setImageResource(powerState.equals("1") ? R.mipmap.lampwifichildopen : R.mipmap.lampwifichildopenclose);
        binding.constrainSwitch.setChecked(powerState.equals("1"));
        binding.bgSwitch.setImageResource(powerState.equals("1") ? R.mipmap.pic_liang : R.mipmap.pic_mie);
    }

    protected Chose_shangDians shangDians;

    @Override
    protected void setListener() {
        // Created here rather than in config, and MqttMessage calls it without a null check.
        shangDians = new Chose_shangDians(mContext);
        shangDians.setOnClickMoreListener(type -> {
            // The chosen type is sent as this channel's power-on memory setting; the stored id
            // lets the matching reply show the success toast, and showLoading lasts until the next
            // MqttMessage calls closeLoading.
            JSONObject object = BTCodeUtils.getInstance().setPowerMemory(mHardware.getHardwareBindHostId(), mHardware.getDeviceWay(), type);
            // 发送
            mqttMesId = MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareBindHostId(), object);
            showLoading();
        });
        findViewById(R.id.iv_button).setOnClickListener(this);
        findViewById(R.id.ivmor).setOnClickListener(this);
        findViewById(R.id.ivdingshi).setOnClickListener(this);
        findViewById(R.id.ivshangdian).setOnClickListener(this);
        findViewById(R.id.ivyanshi).setOnClickListener(this);
        findViewById(R.id.ll_topfinsh).setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_button:
                DemoApp.getInstance().Vibrator();
                binding.constrainSwitch.showLoadingForState();
                // As in the socket fragment, the current powerState string goes into the record
                // before it is handed to getSendModel.
                mHardware.setSwitch("" + powerState);
                DeviceUtils.getSendModel(mHardware);
                break;
            case R.id.ivmor: // 智能设置
                ActivityControlUtils.startActivity(new Intent(mContext, MqttWifiChildDetails.class).putExtra("data", mHardware));
                break;
            case R.id.ivdingshi: // 定时
                ActivityControlUtils.startActivity(new Intent(mContext, MqttHardwareTiming.class).putExtra("data", mHardware));
                break;
            case R.id.ivshangdian:// 上电
                if (shangDians != null) shangDians.showAsDown(binding.ivshangdian, 105);
                break;
            case R.id.ivyanshi: // 延时
                Opentimes();
                break;
            case R.id.ll_topfinsh: // 返回
                ActivityControlUtils.finishActivity(this);
                break;
        }
    }

    /**
     * 延时计时器
     */
    private ShowTimes showTimes;

    public void Opentimes() {
        // A fresh dialog is built on each open, so listeners and values from an earlier dialog are
        // not reused.
        showTimes = null;
        showTimes = new ShowTimes(mContext);
        showTimes.setOnCheckedChangeListener((mySwitch, aBoolean) -> {
            JSONObject object = BTCodeUtils.getInstance().setLateOpen(mHardware.getHardwareBindHostId(), mHardware.getDeviceWay(), aBoolean);
            // 发送
            mqttMesId = MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareBindHostId(), object);
            showLoading();
        });
        showTimes.setHintDialog((hour, minute, second) -> {
            // Only the minute value is sent; hour and second are not used, so picking 1 h 5 min 0
            // s sends 5.
            JSONObject object = BTCodeUtils.getInstance().setLateOpenTime(mHardware.getHardwareBindHostId(), mHardware.getDeviceWay(), minute);
            // 发送
            mqttMesId = MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareBindHostId(), object);
            showLoading();
        });
        // The second showSwich call overrides the first, so the dialog opens in the last reported
        // delayOffFunction state.
        showTimes.showSwich(false);
        showTimes.setTimeClearText(String.valueOf(delayCloseTime));
        showTimes.showSwich(delayOffFunction);
        showTimes.showDialog();
    }

    private String addWay = ""; // 通道
    /**
     * A sent command stores its id here; it goes back to "111" after a matching reply or an error.
     */
    private String mqttMesId = "111";
    private String powerState = "0";


    // 接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Events with an empty message are ignored.
        if (!AtyUtils.isStringNotEmpty(event.getMessage())) return;
        if (event.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE_BLUE")) {
            MqttParseOverModel mqttParseOverModel = event.getMqttParseOverModel();
            // 操作成功提示
            if (AtyUtils.isStringNotEmpty(mqttMesId)) {
                // The toast appears only for the reply whose msgId equals the last command's id;
                // resetting afterwards keeps later replies from repeating it.
                if (mqttMesId.equals(mqttParseOverModel.getMsgId())) {
                    ToastUtils.show(R.string.toast_action_ok);
                    mqttMesId = "111";
                }
            }
            // Every blue data reply is parsed, whether or not it matched a pending command.
            MqttMessage(mqttParseOverModel.getSub_id(), mqttParseOverModel.getMap());
        }
        // 出错时查询信号强度
        if (event.getMessage().equals("com.tian.mqtt.EXTRA_ERROR_MESSAGE")) {
            // After an error, the switch's loading state is cleared and the pending id is dropped,
            // so no late success toast appears.
            binding.constrainSwitch.AllGONE();
            getRSSiAttributes();
            mqttMesId = "111";
        }
    }

    /**
     * 查询蓝牙设备与网关的信号强度
     */
    public void getRSSiAttributes() {
        // Set before the query, so an RSSI of 0 in the answer shows the not-connected toast.
        timeOut = true;
        // This query is addressed by the device's own id, while the other queries use the bound
        // host id.
        JSONObject object = BTCodeUtils.getInstance().queryBtRSSI(mHardware.getHardwareId());
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), object);
    }

    /**
     * 返回接收数据消息
     *
     * @param DeviceId 设备id
     * @param map      属性数据
     */
    @Override
    protected void MqttMessage(String DeviceId, Map<String, Object> map) {
        // Loading is closed for every reply, including replies for other devices.
        closeLoading();
        // Replies are matched on the bound host id, not the device id.
        if (mHardware.getHardwareBindHostId().equals(DeviceId)) {
            if (map != null) {
                Set<String> key = map.keySet();
                if (key.contains(LampAttribute.powerState.getAttribute() + addWay)) {
                    binding.constrainSwitch.AllGONE();
                    // The map value must be an Integer; for example 1 becomes "1" and UPUI shows
                    // the on state. A non-Integer value throws ClassCastException, and a null
                    // value throws NullPointerException.
                    powerState = String.valueOf((int) map.get(LampAttribute.powerState.getAttribute() + addWay));
                    UPUI();
                }
                if (key.contains(LampAttribute.delayCloseTime.getAttribute() + addWay)) {
                    // Must be an Integer, like powerOffMemory and RSSI; delayOffFunction must be a
                    // Boolean.
                    delayCloseTime = (int) map.get(LampAttribute.delayCloseTime.getAttribute() + addWay);
                    if (showTimes != null) showTimes.setTimeClearText(String.valueOf(delayCloseTime));
                }
                if (key.contains(LampAttribute.delayOffFunction.getAttribute() + addWay)) {
                    delayOffFunction = (boolean) map.get(LampAttribute.delayOffFunction.getAttribute() + addWay);
                    if (showTimes != null) showTimes.showSwich(delayOffFunction);
                }
                if (key.contains(LampAttribute.powerOffMemory.getAttribute() + addWay)) {
                    powerOffMemory = (int) map.get(LampAttribute.powerOffMemory.getAttribute() + addWay);
                    shangDians.setdata(String.valueOf(powerOffMemory));
                }
                // The RSSI key has no channel suffix because it belongs to the whole device.
                if (key.contains(PadSAttribute.RSSI.getAttribute())) {
                    if ((int) map.get(PadSAttribute.RSSI.getAttribute()) == 0 && timeOut) {
                        ToastUtils.show(R.string.hint_device_no_connect);
                    }
                }
            }
        }
    }

    public void queryBtTimeDelay() {
        // Asks only for this channel's delay settings; the reply fills delayCloseTime and
        // delayOffFunction.
        JSONObject object = BTCodeUtils.getInstance().queryWayBtTimeDelay(mHardware.getHardwareBindHostId(), mHardware.getDeviceWay());
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareBindHostId(), object);
    }

    public void queryBtPowerMemory() {
        JSONObject object = BTCodeUtils.getInstance().queryWayBtPowerMemory(mHardware.getHardwareBindHostId(), mHardware.getDeviceWay());
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareBindHostId(), object);
    }

    public void getAllAttributes() {
        // Asks for the whole host's state; MqttMessage picks this channel out through addWay.
        JSONObject object = BTCodeUtils.getInstance().queryOpenStat(mHardware.getHardwareBindHostId());
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareBindHostId(), object);
    }
}
