/*
 * Shows one device's detail and debug screen, driven by the MHardware that handleIntent reads from
 * the intent extra "data". config sends HTTP requests for attribute info, the model image and
 * text, Wi-Fi status and the firmware version, and opens a UDP receiver. For two light models it
 * also sends MQTT inquiries. Replies come back in two ways: HTTP results reach httpReturnSucceed,
 * sorted by action code ("800", "258", "126"), and device attributes arrive as MessageEvents in
 * onEventMainThread, which reveals hidden rows and seek bars and fills them. Clicks in onClick
 * send MQTT attribute writes, open other screens, copy the id or send a QR print over UDP. Almost
 * every method reads mHardware, so the intent extra has to be present.
 */
package cn.telnelix.ui.details;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.DebugMqttModelFullName;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.LampIntentName;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.model.DeviceModel;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;

import com.alibaba.fastjson.JSON;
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
import com.fenrotor.chuguansmart.util.Socket.UDPSocketListener;
import com.fenrotor.chuguansmart.util.Socket.UDPSocketUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kongzue.wifilinker.WifiUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import wight.MediumBoldTextView;
import wight.bar.SignSeekBar;

@BindEventBus
public class WifiHardNewsAlldata extends MqttBaseActivity<LayoutHardnewsalldataBinding> {

    /**
     * Holds the millisecond time of the last seek-bar send. It starts at 0, so the first drag
     * event always passes the 100 ms check, since the current time minus 0 is far above 100.
     */
    private long sendTimes = 0;
    private MediumBoldTextView tvTitle;
    private ImageView ivShopBg;
    /**
     * Set once from the intent. Its id addresses every HTTP and MQTT call, the whole object is
     * passed on to the firmware and fault-report screens, and action 126 writes a fresh RSSI into
     * it.
     */
    private MHardware mHardware;
    /**
     * Obtained in config and used by setQr to send the print data. onDestroy closes it and sets it
     * to null.
     */
    private UDPSocketUtils mUDPSocketUtils;
    /**
     * Given to the UDP helper as its listener. All three callbacks are empty, so anything the
     * helper reports back is discarded.
     */
    private Socket_ConnectionDevice mSocket_connectionDevice = new Socket_ConnectionDevice();
    /**
     * Filled from the GetNeedAddCenterInfo reply; stays null if that reply has no data or cannot
     * be parsed.
     */
    private ScrollItemBean categoryBean;
    /**
     * Stays null until the GetDeviceAttributeInfos reply arrives. Until then, the user-manual
     * click returns without doing anything.
     */
    private DeviceModel deviceModel;
    /**
     * Used only by the cusId click to copy the hardware id.
     */
    private ClipboardManager myClipboard;
    private ClipData myClip;
    /**
     * Set from a successful action-258 reply with every "v" removed, so "v1.2.3" becomes "1.2.3".
     */
    private String clientVersion;

    @Override
    protected void handleIntent(Intent intent) {
        // If the extra is missing, the cast gives null and config fails at its first mHardware
        // call.
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void config() {
        tvTitle = findViewById(R.id.tv_title);
        ivShopBg = findViewById(R.id.iv_shop_bg);
        tvTitle.setText(getString(R.string.newaddhard22));
        // Passes the device's room value to DeviceUtils to set the background image view.
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        //设置型号
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetDeviceAttributeInfos_800
                (mHardware.getHardwareId(), mHardware.getHardwareName()));
        String model = mHardware.getHardwareModel();
        // For the three switch models, the center-info key gets a way-count suffix. For example,
        // model "M" with 2 ways is sent as "M-2w" in both arguments. Every other model sends the
        // plain model string twice.
        if (MqttModelFullName.valueOfName(mHardware.getHardwareName()).equals(MqttModelFullName.MQSWITCH1g)
                || MqttModelFullName.valueOfName(mHardware.getHardwareName()).equals(MqttModelFullName.MQSWITCHT2s)
                ||MqttModelFullName.valueOfName(mHardware.getHardwareName()).equals(MqttModelFullName.MQSWITCH2g)) {//开关
            requestData("api/NewDeviceHandler.ashx", NetCountent.Net_GetNeedAddCenterInfo_800(model + "-" + mHardware.getDeviceWayCount() + "w", model + "-" + mHardware.getDeviceWayCount() + "w"));
        } else {
            requestData("api/NewDeviceHandler.ashx", NetCountent.Net_GetNeedAddCenterInfo_800(model, model));
        }
        // The manual row is shown at once, but its click only acts after deviceModel has been
        // filled.
        binding.cusDirection.setVisibility(View.VISIBLE);
        // The print socket stays open until onDestroy closes it.
        mUDPSocketUtils = UDPSocketUtils.getInstance();
        // Uses a fixed address and port. Because the listener's callbacks are empty, this socket
        // is used only for sending from setQr.
        mUDPSocketUtils.setUDPIPAndPort("192.168.4.1", "1025", mSocket_connectionDevice);
        mUDPSocketUtils.startReceiverUDP();
        // The replies to these two requests are handled in httpReturnSucceed under action codes
        // "126" and "258".
        GetWifistat();
        GetVsersion();
        binding.cusYuexing.setVisibility(View.VISIBLE);
        String HardwareName = mHardware.getHardwareName();
        // The reset item and the light queries run only when AtyUtils.isStringNotEmpty returns true
        // for the hardware name. Within that branch, only the two light models ask the device for
        // start voltage and colour temperature.
        if (AtyUtils.isStringNotEmpty(HardwareName)) {
            binding.cusReset.setVisibility(View.VISIBLE);
            MqttModelFullName fullName = MqttModelFullName.valueOfName(HardwareName);
            // Any model other than these two cases leaves the switch with no MQTT query, so the
            // voltage and colour-temperature rows stay hidden unless the device reports them on
            // its own.
            switch (fullName) {
                case MQLightWy1g:
                    getStartVoltage();
                    getTogglecolorTemperature();
                    break;
                case MQLightWyN1g:
                    binding.cusReset.setVisibility(View.VISIBLE);
                    getStartVoltage();
                    getTogglecolorTemperature();
                    break;
            }
        }
    }


    @Override
    protected void setListener() {
        // Every listener is this activity, so all of these views go through onClick, which
        // dispatches on the view id.
        findViewById(R.id.ll_finish).setOnClickListener(this);
        findViewById(R.id.ll_topfinsh).setOnClickListener(this);
        findViewById(R.id.cus_yuexing).setOnClickListener(this);
        findViewById(R.id.switch_sewen).setOnClickListener(this);
        findViewById(R.id.susChageBrand).setOnClickListener(this);
        findViewById(R.id.fPCenterUpWay).setOnClickListener(this);
        findViewById(R.id.cusQrcode).setOnClickListener(this);
        findViewById(R.id.cusId).setOnClickListener(this);
        binding.susChageModel.setOnClickListener(this);
        binding.cusUpline.setOnClickListener(this);
        binding.cusReset.setOnClickListener(this);
        binding.fPCenterFirmwareUpgrade.setOnClickListener(this);
        binding.cusDirection.setOnClickListener(this);
        //滑动条改变
        binding.seekBar1.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
                if (fromUser) {
                    // sendTimes is shared by both seek bars, so a send from either one blocks the
                    // other for 100 ms as well. Events closer than 100 ms to the last send are
                    // dropped; for example, drag events at 0, 40, 90 and 130 ms send only at 0 and
                    // 130. getProgressOnActionUp sends the final position of a drag, so it is
                    // still sent if it lands inside that window.
                    if (Calendar.getInstance().getTimeInMillis() - sendTimes < 100) {
                        return;
                    }
                    // Sends a write command built by BTCodeUtils for the start voltage, addressed
                    // to this hardware id.
                    MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(),
                            BTCodeUtils.getInstance().setStartVoltage(mHardware.getHardwareId(), progress));
                    sendTimes = Calendar.getInstance().getTimeInMillis();
                }
            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(),
                        BTCodeUtils.getInstance().setStartVoltage(mHardware.getHardwareId(), progress));
                // Resetting the timestamp on release also throttles any drag event that arrives
                // within 100 ms after it.
                sendTimes = Calendar.getInstance().getTimeInMillis();
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
        // The off-voltage bar uses the same shared throttle. Unlike seekBar1, nothing is sent on
        // release, so only the drag events that pass the 100 ms check reach the device.
        binding.seekBarOff.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
                if (fromUser) {
                    if (Calendar.getInstance().getTimeInMillis() - sendTimes < 100) {
                        return;
                    }
                    MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(),
                            BTCodeUtils.getInstance().setOffVoltage(mHardware.getHardwareId(), progress));
                    sendTimes = Calendar.getInstance().getTimeInMillis();
                }
            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
    }

    /**
     * 获取wifi信号质量
     */
    public void GetWifistat() {
        // The reply comes back as action "126" and updates the online-time text and the RSSI
        // label.
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_126(mHardware.getHardwareId()));
    }


    /**
     * 升级
     */
    public void GetVsersion() {
        // The header map carries action "258" and type "CheckHardwareUpLoad". httpReturnSucceed
        // handles this action in both its success and its failure branch.
        Map<String, String> dataMap = DeviceUtils.getHeaderMap("258", "CheckHardwareUpLoad");
        dataMap.put("hardwareId", mHardware.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", dataMap);
    }

    public void getTogglecolorTemperature() {
        // The device answers with the TogglecolorTemperature attribute, and onEventMainThread then
        // shows the colour-temperature switch row.
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), BTCodeUtils.getInstance().getTogglecolor(mHardware.getHardwareId(), false));
    }

    public void getStartVoltage() {
        // An inquiry built with 0. The device's startVoltage reply reveals seekBar1 and sets its
        // position.
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), BTCodeUtils.getInstance().getStartVoltage(mHardware.getHardwareId(), 0));
    }

    public void getCurrentAn() {
        // A reply that carries the current attribute makes onEventMainThread show the cusAnBei row
        // with temperature and current values.
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), BTCodeUtils.getInstance().getCurrAn(mHardware.getHardwareId()));
    }

    @Override
    public void onClick(View view) {
        // Calls the base class handler before the id switch.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.susChageBrand://切换
                Map<String, Object> map = new HashMap<>();
                // Sets the brand attribute to a fixed string constant. The toast that follows
                // appears right after sending and does not wait for the device to confirm.
                map.put(LampAttribute.upBrand.getAttribute(), "SAMPLEBRAND");
                MQTTSendManager.getInstance().sendEventMQTT(mHardware.getHardwareId(),
                        MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(
                                LampIntentName.设置指定属性.getIntentNameValues(),
                                map).toString());
                ToastUtils.show("发送成功");
                break;
            case R.id.switch_sewen://色温切换
                MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(),
                        BTCodeUtils.getInstance().setTogglecolor(mHardware.getHardwareId(), binding.switchSewen.isChecked()));
                break;
            case R.id.susChageModel://修改型号
                List<String> strings = new ArrayList<>();
                // Builds the list from every DebugMqttModelFullName. The dialog index "which" then
                // maps back to an enum through the same list and valueOfName.
                for (DebugMqttModelFullName fullName : DebugMqttModelFullName.values()) {
                    strings.add(fullName.getName());
                }
                final String[] ss = strings.toArray(new String[0]);
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("选择型号");
                builder.setItems(ss, (dialog, which) -> {
                    try {
                        Map<String, Object> tempmap = new HashMap<>();
                        JSONObject obj = new JSONObject();
                        obj.put("type", DebugMqttModelFullName.valueOfName(strings.get(which)));
                        // The model choice is sent nested under "dev_type", the same key the
                        // way-count dialog uses.
                        tempmap.put("dev_type", obj);
                        MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(),
                                BTCodeUtils.getInstance().setAttribute(mHardware.getHardwareId(), tempmap));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                builder.create();
                builder.show();
                break;
            case R.id.fPCenterUpWay://修改路数
                // Asks the user for a way count. The callback receives the typed text as s.
                DialogUtils.dialogOfValue(false, mContext, "路数",
                        "请输几路", "", s -> {
                            // The payload is built only when AtyUtils.isStringNotEmpty returns true
                            // for the typed text.
                            if (AtyUtils.isStringNotEmpty(s)){
                                try {
                                    Map<String, Object> tempmap = new HashMap<>();
                                    JSONObject obj = new JSONObject();
                                    // Integer.parseInt throws NumberFormatException for
                                    // non-numeric text such as "2a". That error is caught below
                                    // together with JSONException.
                                    obj.put("way", Integer.parseInt(s));
                                    // For example, input "3" produces the map {"dev_type": {"way":
                                    // 3}}, which setAttribute turns into the device command.
                                    tempmap.put("dev_type", obj);
                                    MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(),
                                            BTCodeUtils.getInstance().setAttribute(mHardware.getHardwareId(), tempmap));
                                } catch (JSONException | NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                );
                break;
            case R.id.ll_finish:
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.fPCenter_firmware_upgrade://固件升级
                // When editing is denied, the click returns without opening the upgrade screen.
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                Intent intent = new Intent(mContext, UpMqttHardVison.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.cus_direction://操作手册
                if (deviceModel == null) {
                    return;
                }
                Intent usersintent = new Intent(mContext, HardUserLable.class);
                // Passes the full model name and the type name from the GetDeviceAttributeInfos
                // reply to the manual screen.
                usersintent.putExtra("Discern", deviceModel.getDeviceModelFullName());
                usersintent.putExtra("title", deviceModel.getDeviceTypeName());
                ActivityControlUtils.startActivity(usersintent);
                break;
            case R.id.cus_yuexing:
                // Opens the fault-report screen for this device, passing the same MHardware under
                // "data".
                ActivityControlUtils.startActivity(
                        new Intent(mContext, FaultReportEventActivity.class)
                                .putExtra("data", mHardware));
                break;
            case R.id.cus_reset:
                // Sends hardwareReset=true with a null intent name. When the device reports
                // hardwareReset as true, onEventMainThread shows a confirmation toast.
                showLoading();
                Map<String, Object> checkmap = new HashMap<>();
                checkmap.put(LampAttribute.hardwareReset.getAttribute(), true);
                MQTTSendManager.getInstance().sendEventMQTT(mHardware.getHardwareId(),
                        MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(
                                null,
                                checkmap).toString());
                break;
            case R.id.cusQrcode://打印二维码
                WifiUtil wifiUtil = new WifiUtil(act);
                String wifissid = wifiUtil.getWIFISSID();
                // The SSID check only warns. An empty SSID skips the warning, and in both cases
                // the code goes on to the QR-text check.
                if (!TextUtils.isEmpty(wifissid)) {
                    if (!wifissid.equals("PRINTNET88")) {
                        ToastUtils.show("请连接PRINTNET88");
                    }
                }
                // setQr runs only when AtyUtils.isStringNotEmpty returns true for the QR text.
                if (AtyUtils.isStringNotEmpty(binding.cusQrcode.getS_secondaryTxt())) {
                    setQr();
                } else {
                    ToastUtils.show("请确保设备和手机连接的同一个无线网络");
                }
                break;
            case R.id.cusId:
                // Copies the hardware id as plain text labelled "text", then shows a confirmation
                // toast.
                myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                myClip = ClipData.newPlainText("text", mHardware.getHardwareId());
                myClipboard.setPrimaryClip(myClip);
                ToastUtils.show(getString(R.string.change34));
                break;
        }
    }


    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // The failure branch handles only action "258", where it shows the device's current
        // version on the upgrade row.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "800":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetDeviceAttributeInfos":
                            // Parses the attribute info with fastjson. The result is kept for the
                            // manual click.
                            deviceModel = com.alibaba.fastjson.JSON.parseObject(dHttpReturn.getS_data(), DeviceModel.class);
                            break;
                        case "GetNeedAddCenterInfo":
                            try {
                                // The big image and model text are filled only when
                                // AtyUtils.isStringNotEmpty returns true for the data and the parsed
                                // bean is non-null.
                                if (AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                                    // Any org.json error from parsing the data is caught below and
                                    // only printed, which leaves the image and model text
                                    // unchanged.
                                    categoryBean = DeviceUtils.getScrollItemBean(new JSONObject(dHttpReturn.getS_data()));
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
                case "258":
                    if (AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                        binding.tvNumberup.setVisibility(View.VISIBLE);
                        // A successful 258 reply with data makes the upgrade badge visible with
                        // the text "1".
                        binding.tvNumberup.setText("1");
                        DeviceVersionModel nowVersion = JsonUtils.parseObject(dHttpReturn.getS_data(), DeviceVersionModel.class);
                        clientVersion = nowVersion.getClientVersion().replace("v", "");
                    }
                    break;
                case "126":
                    // RSSI and Times are each applied only when AtyUtils.isStringNotEmpty returns
                    // true for them. A missing field leaves the previous text in place.
                    if (AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                        // Parsed with fastjson. getString returns null for a missing key, and the
                        // isStringNotEmpty checks below are applied to those values.
                        com.alibaba.fastjson.JSONObject object = JSON.parseObject(dHttpReturn.getS_data());
                        String rssi = object.getString("RSSI");//信号强度
                        String Times = object.getString("Times");//在线离线时长
                        if (AtyUtils.isStringNotEmpty(Times)) {
                            binding.cusUpline.setS_secondaryTxt(Times);
                        }
                        if (AtyUtils.isStringNotEmpty(rssi)) {
                            // The RSSI is stored on mHardware before getWifiState is read for the
                            // label. For example, "-60" shows as "-60" followed by two spaces and
                            // the state string.
                            mHardware.setHardwareWifiRssi(rssi);
                            binding.cMenuWifissi.setText(rssi + "  " +
                                    getString(mHardware.getWifiState()));
                        }
                    }
                    break;
            }
        } else {
            switch (dHttpReturn.getS_action()) {
                case "258":
                    if (AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                        DeviceVersionModel nowVersion = JsonUtils.parseObject(dHttpReturn.getS_data(), DeviceVersionModel.class);
                        // Shows a fixed prefix string followed by the version the device currently
                        // reports.
                        binding.fPCenterFirmwareUpgrade.setS_secondaryTxt(getString(R.string.hardshar10) + nowVersion.getNowVersion());
                    }
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        String message = event.getMessage();
        // Only the data-available message is handled; every other event message is ignored.
        switch (message) {
            case "com.tian.mqtt.ACTION_DATA_AVAILABLE"://数据回调
                MqttParseOverModel mqttParseOverModel = event.getMqttParseOverModel();
                // Passes the id and attribute map to the base class's MqttMessage before this
                // screen reads its own keys.
                MqttMessage(mqttParseOverModel.getDeviceId(), mqttParseOverModel.getMap());
                if (mqttParseOverModel.getMap().keySet().contains(LampAttribute.faultReportEvent.getAttribute())) {
                    // The fault-report value is cast to String and shown on the fault row only if
                    // it is not empty.
                    String hardResult = (String) mqttParseOverModel.getMap().get(LampAttribute.faultReportEvent.getAttribute());//故障上报日志
                    if (AtyUtils.isStringNotEmpty(hardResult)) {
                        binding.cusYuexing.setS_secondaryTxt(hardResult);
                    }
                }
                if (mqttParseOverModel.getMap().keySet().contains(LampAttribute.hardwareReset.getAttribute())) {
                    // The reset value is cast and unboxed as a boolean; only true triggers the
                    // toast.
                    boolean isReset = (boolean) mqttParseOverModel.getMap().get(LampAttribute.hardwareReset.getAttribute());
                    if (isReset) {
                        ToastUtils.show(getString(R.string.userid13));
                    }
                }
                if (mqttParseOverModel.getMap().keySet().contains(LampAttribute.startVoltage.getAttribute())) {//起始电压
                    binding.cusStartVoltage.setVisibility(View.VISIBLE);
                    binding.seekBar1.setVisibility(View.VISIBLE);
                    // The value is cast to int and moves seekBar1 to the position the device
                    // reports. The row and the bar become visible on the first such reply.
                    int startVoltage = (int) mqttParseOverModel.getMap().get(LampAttribute.startVoltage.getAttribute());
                    binding.seekBar1.setProgress(startVoltage);
                }
                if (mqttParseOverModel.getMap().keySet().contains(LampAttribute.offVoltage.getAttribute())) {//关闭电压
                    binding.cusOffVoltage.setVisibility(View.VISIBLE);
                    binding.seekBarOff.setVisibility(View.VISIBLE);
                    // Works the same way for the off voltage and seekBarOff.
                    int offVoltage = (int) mqttParseOverModel.getMap().get(LampAttribute.offVoltage.getAttribute());
                    binding.seekBarOff.setProgress(offVoltage);
                }
                if (mqttParseOverModel.getMap().keySet().contains(LampAttribute.TogglecolorTemperature.getAttribute())) {//色温
                    binding.llLampwySewen.setVisibility(View.VISIBLE);
                    // Sets the switch to the device's reported colour-temperature state.
                    boolean TogglecolorTemperature = (boolean) mqttParseOverModel.getMap().get(LampAttribute.TogglecolorTemperature.getAttribute());
                    binding.switchSewen.setChecked(TogglecolorTemperature);
                }
                if (mqttParseOverModel.getMap().keySet().contains(LampAttribute.current.getAttribute())) {//当前电流
                    binding.cusAnBei.setVisibility(View.VISIBLE);
                    // This block runs on the current key but also reads voltage and power from the
                    // same map and unboxes each as int. For example, 25, 300 and 350 fill the
                    // three placeholders in that order, with the voltage value in the first one.
                    int voltage = (int) mqttParseOverModel.getMap().get(LampAttribute.voltage.getAttribute());//当前电压
                    int current = (int) mqttParseOverModel.getMap().get(LampAttribute.current.getAttribute());//当前电流
                    int power = (int) mqttParseOverModel.getMap().get(LampAttribute.power.getAttribute());//设定电流

                    binding.cusAnBei.setS_secondaryTxt(String.format("温度:%d,当前电流：%d,设定电流:%d",
                            voltage, current, power));
                }

                break;
        }
    }

    /**
     * 打印二维码
     */
    public void setQr() {
        // The dialog shows the full QR string as its message, so the user sees exactly what will
        // be printed.
        DialogUtils.dialogNormal(mContext, "是否打印二维码?", getQrString(), new DialogUtils.ICallBack() {
            @Override
            public void ok() {
                // Recomputes the QR string and sends it over the UDP helper that config opened.
                mUDPSocketUtils.startScanDeviceQr(getQrString());
                ToastUtils.show("打印已发送");
            }

            @Override
            public void no() {

            }
        });
    }

    public String getQrString() {
        // Joins a fixed "QRDAT" prefix and address with the QR row's secondary text, added as the
        // value of the d parameter. For example, text "ABC" makes the string end in "?d=ABC".
        return "QRDAThttps://www.qrlabel.example/a/d.html?d=" + binding.cusQrcode.getS_secondaryTxt();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and reset make sure close runs at most once for the helper this screen
        // obtained.
        if (mUDPSocketUtils != null) {
            mUDPSocketUtils.close();
            mUDPSocketUtils = null;
        }
    }


    /**
     * Receives the UDP helper's callbacks for bytes, strings and exceptions. All three bodies are
     * empty, so replies and errors have no effect on the screen.
     */
    private class Socket_ConnectionDevice implements UDPSocketListener {

        @Override
        public void returnByte(int code, byte[] result) {

        }

        @Override
        public void returnString(int Fcode, String data) {

        }

        @Override
        public void exception(String result) {

        }
    }


}
