/*
 * Runs the control screen for one Bluetooth device that is reached over MQTT. It takes the device
 * record from the launching intent, mounts a lamp or socket fragment chosen by the hardware name
 * and asks the device for its current state. Replies arrive as EventBus events, and MqttMessage
 * unpacks those for this device into the shared MqttLampViewModel, MMKV storage, the delay-off and
 * power-memory controls and the server. Delay-off and power-memory settings are first read from
 * the server; if the server sends no data, or its data cannot be parsed, they are queried from the
 * device. Commands that change a setting keep their message id in mqttMesId so that the matching
 * reply raises a success toast.
 */
package cn.telnelix.ui.bluetooth;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import cn.telnelix.Base.MqttBaseActivityTB;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.model.DimmerLightLampHsvModel;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;
import cn.telnelix.mqtthardwertimeing.MqttHardwareTiming;
import cn.telnelix.ui.bluetooth.cgbt_lamp_color.ColorLightDeviceFragment;
import cn.telnelix.ui.bluetooth.cgbt_lamp_wy.DimmerLightFragment;
import cn.telnelix.ui.bluetooth.socket.BlueSocketFragment;
import cn.telnelix.ui.details.MqttDeviceDetailsActivity;
import cn.telnelix.viewModel.MqttLampViewModel;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.quick.QuickLinkActivity;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.databinding.ActivityWifiFragmentBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.DeviceMMKV;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.ShowTimes;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.pop.Chose_shangDians;
import com.hjq.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@BindEventBus
public class ControlKindActivity extends MqttBaseActivityTB<ActivityWifiFragmentBinding> {


    /**
     * Scoped to this activity through ViewModelProvider; MqttMessage writes device state into its
     * LiveData fields.
     */
    private MqttLampViewModel viewModel;
    private MHardware mHardware;
    private ShowTimes showTimes;
    /**
     * Popup for the power-off memory choice; selecting an option sends a power-memory command, and
     * MqttMessage passes the reported value to setdata.
     */
    protected Chose_shangDians shangDians;
    /**
     * Cached device settings, starting at 0, 0 and true until a server or device value replaces
     * them; setYanShi seeds the delay dialog from the two delay fields.
     */
    private int delayCloseTime = 0;
    private int powerOffMemory = 0;
    private boolean delayOffFunction = true;
    /**
     * When true the settings buttons are hidden, onResume skips showIvTask and the flag is passed
     * on to the lamp fragments.
     */
    private boolean isGetKey;
    /**
     * Id of the last settings command sent; "111" is the value it starts at and is reset to after
     * a matching reply or an error event.
     */
    private String mqttMesId = "111";

    @Override
    protected void handleIntent(Intent intent) {

        isGetKey = intent.getBooleanExtra("isGetKey", false);
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // Without a hardware record the activity is closed through ActivityControlUtils.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(ControlKindActivity.class);
        }
    }

    @Override
    protected void config() {

        viewModel = new ViewModelProvider(this).get(MqttLampViewModel.class);

        ImageView iv_shop_bg = findViewById(R.id.iv_shop_bg);
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        // In key mode the more, delay, timing and power-memory buttons are all hidden, so their
        // dialogs cannot be opened.
        if (isGetKey) {
            binding.ivmor.setVisibility(View.GONE);
            binding.ivyanshi.setVisibility(View.GONE);
            binding.ivdingshi.setVisibility(View.GONE);
            binding.ivshangdian.setVisibility(View.GONE);
        }
        // Mounts the fragment and sends the state query; getMQDeviceAttribute then starts the
        // server read of the cached settings.
        ReplaceFragment();
        getMQDeviceAttribute();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the name and room from the local database on every resume, so edits made on
        // another screen show up when the user returns.
        setRoomName();
        if (!isGetKey) {
            showIvTask(mHardware.getHardwareId());
        }

    }

    public void setRoomName() {
        // loadModel looks the record up by the intent's hardware; when it finds nothing the labels
        // keep their previous text.
        MHardware hardware = DataBaseUtils.getInstance().loadModel(mHardware);
        if (hardware != null) {
            binding.tvRoomname.setText(hardware.getHardwareRoom());
            binding.tvName.setText(hardware.getHardwareNickname());
        }
    }

    @Override
    protected void setListener() {


        binding.ivmor.setOnClickListener(this);
        binding.ivdingshi.setOnClickListener(this);
        binding.ivyanshi.setOnClickListener(this);
        binding.ivshangdian.setOnClickListener(this);

        findViewById(R.id.ll_topfinsh).setOnClickListener(this);


        // Settings commands go to the bind host id through sendBtMQTT, while queries elsewhere go
        // to the hardware id through sendInquiryBtMQTT.
        shangDians = new Chose_shangDians(mContext);
        shangDians.setOnClickMoreListener(memory -> {
            JSONObject json = BTCodeUtils.getInstance().setPowerMemory(mHardware.getHardwareId(), "0", memory);
            // The returned id is kept so that onEventMainThread can toast once the device answers
            // this exact message.
            mqttMesId = MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareBindHostId(), json);
            showLoading();
        });
        // Builds the delay-off dialog now so ivyanshi has something to show when it is clicked.
        setYanShi();

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(ControlKindActivity.class);
                break;
            case R.id.iv_tongbu:
                ActivityControlUtils.startActivity(QuickLinkActivity.class);
                break;
            case R.id.ivdingshi:
                ActivityControlUtils.startActivity(new Intent(mContext, MqttHardwareTiming.class).putExtra("data", mHardware));
                break;
            case R.id.ivmor:
                ActivityControlUtils.startActivity(new Intent(mContext, MqttDeviceDetailsActivity.class).putExtra("data", mHardware));
                break;
            case R.id.ivyanshi:
                // showTimes and shangDians are created in setListener; the null checks only guard
                // clicks that arrive before then.
                if (showTimes != null) {
                    showTimes.showDialog();
                }
                break;
            case R.id.ivshangdian:
                if (shangDians != null) {
                    shangDians.showAsDown(binding.ivshangdian, 105);
                }
                break;
            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {

        // Data events are filtered by sub id, so replies for other devices on the same host are
        // ignored.
        if (event.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE_BLUE")) {
            MqttParseOverModel mqttParseOverModel = event.getMqttParseOverModel();
            if (mHardware.getHardwareId().equals(mqttParseOverModel.getSub_id())) {
                MqttMessage(mqttParseOverModel);
                // A toast appears only when the reply's msgId equals the last command's id; the
                // reset afterwards keeps a repeated reply from toasting twice.
                if (AtyUtils.isStringNotEmpty(mqttMesId)) {
                    if (mqttMesId.equals(mqttParseOverModel.getMsgId())) {
                        ToastUtils.show(R.string.toast_action_ok);
                        mqttMesId = "111";
                    }
                }
            }
        } else if (event.getMessage().equals("com.tian.mqtt.EXTRA_ERROR_MESSAGE")) {
            // An error ends the loading state and starts an RSSI query, whose reply tells whether
            // the device is reachable at all.
            viewModel.setDismissLoadingLiveData(true);

            getRSSiAttributes();
            mqttMesId = "111";
        }
    }


    /**
     * 获取信号强度
     */
    public void getRSSiAttributes() {
        // timeOut marks that an RSSI answer of 0 should be reported as a disconnected device in
        // MqttMessage.
        timeOut = true;
        JSONObject json = BTCodeUtils.getInstance().queryBtRSSI(mHardware.getHardwareId());
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), json);
    }


    protected void MqttMessage(MqttParseOverModel json) {

        Map<String, Object> map = json.getMap();
        // A reply without a map leaves the loading indicator up and changes nothing.
        if (map == null) {
            return;
        }
        closeLoading();
        Set<String> set = map.keySet();

        if (set.contains(LampAttribute.powerState1.getAttribute())) {
            // The casts expect Integer values for the numeric keys and a Boolean for
            // delayOffFunction; any other type throws.
            int i = (int) map.get(LampAttribute.powerState1.getAttribute());
            viewModel.powerstate.postValue(i);
        }
        if (set.contains(LampAttribute.mode.getAttribute())) {
            viewModel.mode.postValue((Integer) map.get(LampAttribute.mode.getAttribute()));
        }
        if (set.contains(LampAttribute.colorTemperature.getAttribute())) {
            viewModel.colorTemperature.postValue((Integer) map.get(LampAttribute.colorTemperature.getAttribute()));
            // Colour temperature and brightness are also saved per hardware id in DeviceMMKV.
            DeviceMMKV.putColorTemperature((Integer) map.get(LampAttribute.colorTemperature.getAttribute()), mHardware.getHardwareId());
        }
        if (set.contains(LampAttribute.brightness.getAttribute())) {
            // Brightness uses setValue, which updates at once; this works because MqttMessage is
            // reached from a MAIN-thread subscriber, while the other fields use postValue.
            viewModel.brightness.setValue((Integer) map.get(LampAttribute.brightness.getAttribute()));
            DeviceMMKV.putBrightness((Integer) map.get(LampAttribute.brightness.getAttribute()), mHardware.getHardwareId());
        }

        if (set.contains(LampAttribute.HSVColor.getAttribute())) {

            // The colour arrives as a fastjson object and is turned into a DimmerLightLampHsvModel
            // by printing it to a string and parsing that.
            com.alibaba.fastjson.JSONObject color_J = (com.alibaba.fastjson.JSONObject) map.get(LampAttribute.HSVColor.getAttribute());

            viewModel.HSVColor.postValue(JsonUtils.parseObject(color_J.toString(), DimmerLightLampHsvModel.class));
        }

        if (set.contains(LampAttribute.delayCloseTime.getAttribute())) {

            // Each delay or memory value the device reports updates the cached field, refreshes
            // its control and is written to the server with setMQDeviceAttribute.
            delayCloseTime = (int) map.get(LampAttribute.delayCloseTime.getAttribute());
            if (showTimes != null) {
                showTimes.setTimeClearText(String.valueOf(delayCloseTime));

            }
            setMQDeviceAttribute(LampAttribute.delayCloseTime.getAttribute(), delayCloseTime);

        }
        if (set.contains(LampAttribute.delayOffFunction.getAttribute())) {
            delayOffFunction = (boolean) map.get(LampAttribute.delayOffFunction.getAttribute());
            setMQDeviceAttribute(LampAttribute.delayOffFunction.getAttribute(), delayOffFunction);
            if (showTimes != null) {
                showTimes.showSwich(delayOffFunction);
            }
        }
        if (set.contains(LampAttribute.powerOffMemory.getAttribute())) {

            powerOffMemory = (int) map.get(LampAttribute.powerOffMemory.getAttribute());

            setMQDeviceAttribute(LampAttribute.powerOffMemory.getAttribute(), powerOffMemory);
            shangDians.setdata(String.valueOf(powerOffMemory));
        }

        if (set.contains(PadSAttribute.RSSI.getAttribute())) {
            int rssi = (int) map.get(PadSAttribute.RSSI.getAttribute());
            // Only an RSSI of exactly 0 after getRSSiAttributes has set timeOut raises the
            // no-connection toast; other values are ignored here.
            if (rssi == 0 && timeOut) {
                ToastUtils.show(R.string.hint_device_no_connect);
            }

        }


    }


    /**
     * 替换Fragment
     */
    public void ReplaceFragment() {
        // Loading stays visible until MqttMessage receives a reply with a map. The two lamp models
        // and the socket get a fragment, each with the current-state query that its switch follows.
        showLoading();
        // The hardware name picks the fragment; a model outside the three cases gets no fragment
        // and no state query, and loading stays shown.
        MqttModelFullName mqttModelFullName = MqttModelFullName.valueOfName(mHardware.getHardwareName());

        switch (mqttModelFullName) {
            case MQBTLIGHT1G:
                // The two lamp layouts switch the labels to white on a dark header, while the
                // socket keeps the layout's default colours.
                binding.tvName.setTextColor(getColor(R.color.white));
                binding.tvRoomname.setTextColor(getColor(R.color.white));
                binding.shapeFather.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, R.color.black85)).intoBackground();
                addFragment(DimmerLightFragment.newInstance(mHardware, isGetKey), R.id.frame_content);
                queryLateBrightness();
                break;
            case MQBTCOLORLIGHT1G:
                binding.tvName.setTextColor(getColor(R.color.white));
                binding.tvRoomname.setTextColor(getColor(R.color.white));
                binding.shapeFather.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, R.color.black85)).intoBackground();
                addFragment(ColorLightDeviceFragment.newInstance(mHardware, isGetKey), R.id.frame_content);
                queryLateBrightness();
                break;
            case MQBtSOCKET1G:
                addFragment(BlueSocketFragment.newInstance(mHardware), R.id.frame_content);
                queryLateBrightness();
                break;
        }

    }

    /**
     * 发送查询命令
     */
    public void queryBtTimeDelay() {
        // Queries channel "0"; getMQDeviceAttribute calls this and queryBtPowerMemory when the
        // server has no usable settings.
        JSONObject json = BTCodeUtils.getInstance().queryWayBtTimeDelay(mHardware.getHardwareId(), "0");
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), json);
    }

    /**
     * 发送查询命令
     */
    public void queryBtPowerMemory() {
        JSONObject json = BTCodeUtils.getInstance().queryWayBtPowerMemory(mHardware.getHardwareId(), "0");
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), json);
    }

    /**
     * 发送查询命令
     */
    public void queryLateBrightness() {
        // Shows loading again, on top of the call in ReplaceFragment, so the indicator is visible
        // whenever a state query is sent.
        showLoading();
        JSONObject json = BTCodeUtils.getInstance().queryLateBrightness(mHardware.getHardwareId());

        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), json);

    }

    public void setYanShi() {

        // The dialog is built only once; a later call keeps the same instance and replaces its
        // listeners.
        if (showTimes == null) {
            showTimes = new ShowTimes(mContext);
        }
        showTimes.setOnCheckedChangeListener((compoundButton, b) -> {


            // Flipping the switch sends the new on or off state for channel "0" to the bind host.
            JSONObject json = BTCodeUtils.getInstance().setLateOpen(mHardware.getHardwareId(), "0", b);

            mqttMesId = MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareBindHostId(), json);

            showLoading();

        });

        // The dialog starts with the field values held at this call; MqttMessage updates it when a
        // device reply arrives.
        showTimes.setTimeClearText(String.valueOf(delayCloseTime));

        showTimes.showSwich(delayOffFunction);
        showTimes.setHintDialog((intTime, secondTime, text) -> {
            if (mHardware == null) {
                return;
            }

            // Only secondTime is sent; the other two values from the time picker are not used.
            JSONObject json = BTCodeUtils.getInstance().setLateOpenTime(mHardware.getHardwareId(), "0", secondTime);

            mqttMesId = MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareBindHostId(), json);

            showLoading();
        });

    }


    //region 网络请求
    public void setMQDeviceAttribute(String key, Object object) {
        // Writes one key/value pair as hardwarejson; a false value is not checked here, and errors
        // go to BaseNetObserver.
        Map<String, String> params = DeviceUtils.getHeaderMap("800", "SetMQDeviceAttribute");
        params.put("hardwareId", mHardware.getHardwareId());
        params.put("hardwarejson", JsonUtils.getValuesObject(key, object).toString());

        RetrofitUtils.getInstance().getService().requestData("api/NewDeviceHandler.ashx", params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver("SetMQDeviceAttribute") {
            @Override
            public void onSuccess(DHttpReturn sDHttpReturn) {

            }
        });
    }

    public void getMQDeviceAttribute() {
        // Asks the server for the stored values of three settings, sent as a JSON array of
        // attribute names.
        List<String> jsonnams = new ArrayList<>();
        jsonnams.add(LampAttribute.delayCloseTime.getAttribute());


        jsonnams.add(LampAttribute.powerOffMemory.getAttribute());
        jsonnams.add(LampAttribute.delayOffFunction.getAttribute());

        Map<String, String> params = DeviceUtils.getHeaderMap("800", "SetMQDeviceAttribute");
        params.put("hardwareId", mHardware.getHardwareId());
        params.put("hardwarejson", JsonUtils.List2JsonArray(jsonnams).toString());

        RetrofitUtils.getInstance().getService().requestData("api/NewDeviceHandler.ashx", params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver("SetMQDeviceAttribute") {
            @Override
            public void onSuccess(DHttpReturn sDHttpReturn) {
                try {
                    // When the server reports failure nothing further happens and the fields keep
                    // their defaults.
                    if (sDHttpReturn.isB_result()) {
                        if (AtyUtils.isStringNotEmpty(sDHttpReturn.getS_data())) {

                            // The generic cast is not checked; a value that is not a String fails
                            // when it is assigned below, and the catch block turns that into
                            // device queries.
                            Map<String, String> stringMap = (Map<String, String>) JSON.parse(sDHttpReturn.getS_data());


                            Set<String> set = stringMap.keySet();
                            if (set.contains(LampAttribute.delayCloseTime.getAttribute())) {
                                String valuesString  = stringMap.get(LampAttribute.delayCloseTime.getAttribute());
                                // A stored value such as "30" gives 30; a value that is not a
                                // number throws NumberFormatException and ends up in the catch
                                // below.
                                delayCloseTime = Integer.parseInt( valuesString);

                            }
                            if (set.contains(LampAttribute.delayOffFunction.getAttribute())) {

                                String valuesString  = stringMap.get(LampAttribute.delayOffFunction.getAttribute());

                                // parseBoolean gives true only for "true" in any letter case; null
                                // or any other text gives false without an exception.
                                delayOffFunction =Boolean.parseBoolean(valuesString);

                            }
                            if (set.contains(LampAttribute.powerOffMemory.getAttribute())) {



                                String valuesString  = stringMap.get(LampAttribute.powerOffMemory.getAttribute());

                                powerOffMemory = Integer.parseInt( valuesString);

                            }

                        } else {

                            // A success with empty data means the server keeps nothing for this
                            // device, so the settings are read from the device directly.
                            queryBtPowerMemory();
                            queryBtTimeDelay();
                        }
                    }

                } catch (Exception e) {
                    // Any failure while parsing falls back to the same device queries; fields
                    // already set before the failure keep their new values.
                    queryBtPowerMemory();
                    queryBtTimeDelay();
                }

            }
        });


    }

    //endregion
}
