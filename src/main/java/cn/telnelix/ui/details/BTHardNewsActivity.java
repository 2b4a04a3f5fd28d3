/*
 * Shows the detail screen for one device passed in the intent as "data", using two channels that
 * fill the same binding. config sends HTTP requests to the same endpoint for the device's
 * attribute info and its model info, plus MQTT inquiries for RSSI and, for MQBTLIGHT1G, start
 * voltage and colour-temperature state. HTTP replies come back through httpReturnSucceed, keyed by
 * action and action type. MQTT replies arrive as EventBus events, are filtered by device id, and
 * are applied in MqttMessage. mHardware is set in handleIntent and is dereferenced by config, the
 * listeners and both reply paths.
 */
package cn.telnelix.ui.details;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.LampIntentName;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.model.DeviceModel;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.HardUserLable;
import com.fenrotor.chuguansmart.bean.DeviceVersionModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.databinding.LayoutHardnewsalldataBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import wight.MediumBoldTextView;
import wight.bar.SignSeekBar;

@BindEventBus
public class BTHardNewsActivity extends MqttBaseActivity<LayoutHardnewsalldataBinding> {
    private MediumBoldTextView tvTitle;
    private ImageView ivShopBg;
    /**
     * Device taken from the intent; its id is the target of every MQTT send and the filter for
     * incoming replies.
     */
    private MHardware mHardware;
    /**
     * Model info parsed from the GetNeedAddCenterInfo reply; used to fill the product image and
     * model text.
     */
    private ScrollItemBean categoryBean;
    /**
     * Stays null until the GetDeviceAttributeInfos reply is parsed; the direction click does
     * nothing while it is null.
     */
    private DeviceModel deviceModel;
    /**
     * Time of the last start-voltage send from the slider; 0 at start, so the first drag is never
     * throttled.
     */
    private long sendTimes = 0;
    /**
     * Device type written into the "dev_type" payload by the way-count dialog; it starts as the
     * hardware model and can be replaced from the model list.
     */
    private String changeDeviceType = "";

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void config() {
        tvTitle = findViewById(R.id.tv_title);
        ivShopBg = findViewById(R.id.iv_shop_bg);

        tvTitle.setText(getString(R.string.newaddhard22));
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        // Asks for attribute info; the reply sets deviceModel in the GetDeviceAttributeInfos
        // branch.
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetDeviceAttributeInfos_800(mHardware.getHardwareId(), mHardware.getHardwareName()));

        String tempModel = mHardware.getHardwareModel();
        if (MqttModelFullName.valueOfName(mHardware.getHardwareName()).equals(MqttModelFullName.MQBtSWITCH1g) || MqttModelFullName.valueOfName(mHardware.getHardwareName()).equals(MqttModelFullName.MQBtSWITCH2g)) {
            // Switch models get their way count appended to the model key. For example, model "X"
            // with 2 ways queries "X-2w"; any other name queries the plain model.
            requestData("api/NewDeviceHandler.ashx", NetCountent.Net_GetNeedAddCenterInfo_800(tempModel + "-" + mHardware.getDeviceWayCount() + "w", tempModel + "-" + mHardware.getDeviceWayCount() + "w"));
        } else {
            requestData("api/NewDeviceHandler.ashx", NetCountent.Net_GetNeedAddCenterInfo_800(tempModel, tempModel));
        }

        binding.cusDirection.setVisibility(View.VISIBLE);
        binding.cusUpline.setVisibility(View.GONE);

        String tempName = mHardware.getHardwareName();
        // Seeded here so the way-count dialog has a type even if no model is picked from the list.
        changeDeviceType = mHardware.getHardwareModel();
        // Light specific queries are sent only when AtyUtils.isStringNotEmpty returns true for the
        // hardware name.
        if (AtyUtils.isStringNotEmpty(tempName)) {
            MqttModelFullName nameModel = MqttModelFullName.valueOfName(tempName);
            switch (nameModel) {
                case MQBTLIGHT1G: {
                    getStartVoltage();
                    getTogglecolorTemperature();
                }
                break;
                default:
                    break;
            }
        }
        // RSSI is queried for every device, whatever its name.
        getRSSiAttributes();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Called on each resume rather than once in config, so the firmware version is checked
        // again when returning, for example, from the upgrade screen.
        GetVsersion();
    }

    @Override
    protected void setListener() {
        findViewById(R.id.ll_finish).setOnClickListener(this);
        findViewById(R.id.ll_topfinsh).setOnClickListener(this);
        findViewById(R.id.cus_yuexing).setOnClickListener(this);

        findViewById(R.id.susChageBrand).setOnClickListener(this);
        findViewById(R.id.susChageModel).setOnClickListener(this);
        findViewById(R.id.switch_sewen).setOnClickListener(this);

        binding.fPCenterFirmwareUpgrade.setOnClickListener(this);
        binding.fPCenterUpWay.setOnClickListener(this);
        binding.cusDirection.setOnClickListener(this);
        //起始电压
        binding.seekBar1.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Only user drags send; progress set from a device reply is not echoed back by
                // this branch.
                if (fromUser) {
                    long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                    // Drag events closer than 100 ms to the last send are dropped, not queued. The
                    // final position is sent when the slider is released.
                    if ((currentTimeMillis - sendTimes) < 100) {
                        return;//两次 发送时间间隔  要超过0.1s 才发送
                    }
                    MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), BTCodeUtils.getInstance().setStartVoltage(mHardware.getHardwareId(), progress));
                    // The time is taken after the send, so the 100 ms gap is counted from when the
                    // last send finished.
                    sendTimes = Calendar.getInstance().getTimeInMillis();
                }
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                // Sent without the throttle check, so the value where the finger lifts always
                // reaches the device even if the last drag event was dropped.
                MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), BTCodeUtils.getInstance().setStartVoltage(mHardware.getHardwareId(), progress));
                sendTimes = Calendar.getInstance().getTimeInMillis();
            }
        });
    }

    /**
     * 当前色温状态
     */
    public void getTogglecolorTemperature() {
        // Queries the current state through the inquiry send; the reply fills switchSewen in
        // MqttMessage.
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), BTCodeUtils.getInstance().getTogglecolor(mHardware.getHardwareId(), false));
    }

    /**
     * 获取启动电压
     */
    public void getStartVoltage() {
        // Builds the same start-voltage command as the slider, with 0, but sends it through
        // sendInquiryBtMQTT; the reply sets seekBar1 in MqttMessage.
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), BTCodeUtils.getInstance().setStartVoltage(mHardware.getHardwareId(), 0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        switch (event.getMessage()) {
            case "com.tian.mqtt.ACTION_DATA_AVAILABLE_BLUE":
                MqttParseOverModel mqttParseOverModel = event.getMqttParseOverModel();
                // Replies whose sub id differs from this device's id are ignored, so traffic for
                // other devices does not change this screen.
                if (mHardware.getHardwareId().equals(mqttParseOverModel.getSub_id()))
                    MqttMessage(mqttParseOverModel);
                break;
        }
    }

    public void MqttMessage(MqttParseOverModel mqttParseOverModel) {
        Map<String, Object> modelMap = mqttParseOverModel.getMap();
        // A reply without a map returns before closeLoading, so any loading indicator stays up.
        if (modelMap == null) return;
        closeLoading();
        // Start voltage and colour temperature are read inside this block, so they are applied
        // only when the same map also carries RSSI.
        if (modelMap.keySet().contains(PadSAttribute.RSSI.getAttribute())) {
            //WIFI
            int rssi = (int) modelMap.get(PadSAttribute.RSSI.getAttribute());
            // A reading of 0 leaves both the stored RSSI and the label unchanged; a reading such
            // as -60 is stored first and then shown with the Wi-Fi state text.
            if (rssi != 0) {
                mHardware.setHardwareWifiRssi(String.valueOf(rssi));
                binding.cMenuWifissi.setText(rssi + "  " + getString(mHardware.getWifiState()));
            }

            //起始电压
            if (mqttParseOverModel.getMap().keySet().contains(LampAttribute.startVoltage.getAttribute())) {
                // The start-voltage row is shown only once a reply carries the value.
                binding.cusStartVoltage.setVisibility(View.VISIBLE);
                binding.seekBar1.setVisibility(View.VISIBLE);
                int sewennew = (int) mqttParseOverModel.getMap().get(LampAttribute.startVoltage.getAttribute());
                binding.seekBar1.setProgress(sewennew);
            }

            if (mqttParseOverModel.getMap().keySet().contains(LampAttribute.TogglecolorTemperature.getAttribute())) {
                //双色温开关
                binding.llLampwySewen.setVisibility(View.VISIBLE);
                boolean sewen = (boolean) mqttParseOverModel.getMap().get(LampAttribute.TogglecolorTemperature.getAttribute());
                binding.switchSewen.setChecked(sewen);
            }

        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.fPCenterUpWay:
                // Asks for a way count and sends it with changeDeviceType as the "dev_type"
                // attribute.
                DialogUtils.dialogOfValue(false, mContext, "路数", "请输几路",
                        "", (s) -> {
                            // The send runs only when AtyUtils.isStringNotEmpty returns true for the
                            // input.
                            if (AtyUtils.isStringNotEmpty(s)) {
                                try {
                                    Map<String, Object> objectMap = new HashMap<>();
                                    JSONObject jsonObject = new JSONObject();
                                    // Input "2" with type "M" sends
                                    // {"dev_type":{"way":2,"type":"M"}} and labels the row "M-2".
                                    // Non-numeric input throws NumberFormatException, which the
                                    // catch swallows, so nothing is sent and the label is kept.
                                    jsonObject.put("way", Integer.parseInt(s));
                                    jsonObject.put("type", changeDeviceType);
                                    objectMap.put("dev_type", jsonObject);
                                    MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), BTCodeUtils.getInstance().setAttribute(mHardware.getHardwareId(), objectMap));
                                    binding.fPCenterUpWay.setS_secondaryTxt(changeDeviceType + "-" + s);
                                } catch (JSONException | NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                break;
            case R.id.cus_direction: {//朝向
                if (deviceModel == null) {
                    return;
                }
                Intent intent = new Intent(mContext, HardUserLable.class);
                // HardUserLable receives the model full name and type name from deviceModel under
                // "Discern" and "title".
                intent.putExtra("Discern", deviceModel.getDeviceModelFullName());
                intent.putExtra("title", deviceModel.getDeviceTypeName());
                ActivityControlUtils.startActivity(intent);
                break;
            }
            case R.id.susChageBrand: {
                Map<String, Object> map = new HashMap<>();
                map.put(LampAttribute.upBrand.getAttribute(), "EXAMPLEBRAND");
                // Sets the upBrand attribute to a fixed value through the event channel, naming
                // the set-attribute intent.
                MQTTSendManager.getInstance().sendEventMQTT(mHardware.getHardwareId(), MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.设置指定属性.getIntentNameValues(), map).toString());
                break;
            }
            case R.id.susChageModel: {
                List<String> listModel = new ArrayList<>();

                // Lists the full name of every MqttModelFullName constant. Picking one only
                // changes changeDeviceType and the label; nothing is sent until the way-count
                // dialog is confirmed.
                for (MqttModelFullName model_temp : MqttModelFullName.values()) {
                    listModel.add(model_temp.getModelFullName());
                }
                String[] modelStrings = listModel.toArray(new String[0]);
                AlertDialog.Builder listDialog = new AlertDialog.Builder(mContext);
                listDialog.setTitle("选择型号");
                listDialog.setItems(modelStrings, (di, i) -> {
                    changeDeviceType = modelStrings[i];
                    binding.fPCenterUpWay.setS_secondaryTxt(changeDeviceType);
                });
                listDialog.create();
                listDialog.show();//显示弹出框
                break;
            }
            case R.id.switch_sewen: {
                // Sends the switch's checked state as it stands after the click.
                MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), BTCodeUtils.getInstance().setTogglecolor(mHardware.getHardwareId(), binding.switchSewen.isChecked()));
                break;
            }
            case R.id.cus_reset: {
                showLoading();
                Map<String, Object> args_value = new HashMap<>();
                args_value.put(LampAttribute.hardwareReset.getAttribute(), true);
                // Unlike the brand change, this passes null as the intent name.
                MQTTSendManager.getInstance().sendEventMQTT(mHardware.getHardwareId(), MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(null, args_value).toString());
                break;
            }
            case R.id.fPCenter_firmware_upgrade:
                // The upgrade screen is not opened when isEditDenied() returns true.
                if (DemoApp.getInstance().isEditDenied()) return;
                Intent intent4 = new Intent(mContext, UpBtMqttHardVison.class);
                intent4.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent4);
                break;
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // The same action code is handled differently depending on the result flag.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                // "258" is the action GetVsersion sends. A successful reply whose data passes
                // AtyUtils.isStringNotEmpty shows the "1" badge.
                case "258":
                    if (AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                        binding.tvNumberup.setVisibility(View.VISIBLE);
                        binding.tvNumberup.setText("1");
                    }
                    break;
                case "800":

                    switch (dHttpReturn.getS_actionType()) {
                        case "GetDeviceAttributeInfos":
                            // Once parsed, deviceModel enables the direction click.
                            deviceModel = JsonUtils.parseObject(dHttpReturn.getS_data(), DeviceModel.class);
                            break;
                        case "GetNeedAddCenterInfo":
                            try {
                                if (AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                                    JSONObject jsonObject = new JSONObject(dHttpReturn.getS_data());
                                    // A null bean leaves the image and model text untouched.
                                    categoryBean = DeviceUtils.getScrollItemBean(jsonObject);
                                    if (categoryBean != null) {
                                        ImageUtils.loadImageBase(categoryBean.getDisplayDevcieBigImg(), binding.ivQrOk);
                                        binding.cusHardmodel.setS_secondaryTxt(categoryBean.getText());
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                    break;
            }
        } else {
            switch (dHttpReturn.getS_action()) {
                case "258":
                    if (AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                        // When the result flag is false, a non-empty "258" payload is parsed as
                        // DeviceVersionModel, and its current version is appended to the upgrade
                        // row's text.
                        DeviceVersionModel deviceVersionModel = JsonUtils.parseObject(dHttpReturn.getS_data(), DeviceVersionModel.class);
                        binding.fPCenterFirmwareUpgrade.setS_secondaryTxt(getString(R.string.hardshar10) + deviceVersionModel.getNowVersion());
                    }
                    break;
            }
        }
    }

    /**
     * 查询固件版本
     */
    public void GetVsersion() {
        // Built with action "258" and type CheckHardwareUpLoad; the reply is handled in both
        // branches of httpReturnSucceed.
        Map<String, Object> args_value = DeviceUtils.getHeaderMap("258", "CheckHardwareUpLoad");
        args_value.put("hardwareId", mHardware.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", args_value);
    }

    /**
     * 获取RSSI信号
     */
    public void getRSSiAttributes() {
        // The reply is handled by the RSSI block in MqttMessage.
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), BTCodeUtils.getInstance().queryBtRSSI(mHardware.getHardwareId()));
    }
}
