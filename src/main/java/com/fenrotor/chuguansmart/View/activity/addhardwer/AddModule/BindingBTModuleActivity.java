/*
 * Adds a Bluetooth device that reaches the cloud through a bound host: the scan result arrives as
 * a BtSearcherModel extra, and the user sets a nickname and a room before saving. Save sends an
 * MQTT add command to the host and starts a 60-second countdown dialog. A matching gateway reply
 * over EventBus triggers request 126, and its success triggers request 800/AddBluetoothDevice.
 * That response is stored locally, broadcast, started, and the screen closes. The save button
 * stays disabled from the tap until timeout, a mismatched reply or a failed 126/800 response.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.telnelix.Base.attribute.LampIntentName;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.model.BtSearcherModel;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;

import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseName;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseRoomWight;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.DeviceMMKV;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.DialogWifirest;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.BamButton;

/**
 * 蓝牙数据
 */

@BindEventBus
public class BindingBTModuleActivity extends BaseActivity {

    @BindView(R.id.aSWIFI_wifiName)   //昵称
    TextView nikename;
    @BindView(R.id.aSWIFI_wifiPassword)  //房间
    TextView roomname;
    @BindView(R.id.tv_tiele)
    TextView tv_tiele;
    @BindView(R.id.sub_tiele)
    TextView sub_tiele;
    @BindView(R.id.fDIY_save)
    BamButton fDIYSave;

    /**
     * Progress dialog showing the adding text and the remaining seconds; created in config and
     * reused for every save attempt.
     */
    private DialogWifirest dialogWifirest;
    private BtSearcherModel btSearcherModel;
    /**
     * Built lazily on the first room click and kept, so its selection listener is attached only
     * once.
     */
    private DialogChoseRoomWight dialogChoseRoomWight;

    @Override
    protected void handleIntent(Intent intent) {
        // Every later step reads btSearcherModel, so the launching intent must carry the scan
        // result under "data" or config fails on its first line.
        btSearcherModel = (BtSearcherModel) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_binding_module);
    }

    @Override
    protected void config() {
        String hardwareType = btSearcherModel.getDeviceTypeName();
        nikename.setText(hardwareType);
        dialogWifirest = new DialogWifirest(mContext);
        // allTime is still its initial 60 here, so the dialog first reads the adding text, a
        // newline, then "60s".
        dialogWifirest.setdata(getString(R.string.adding) + "\n" + allTime + "s");
        // Title texts are set from the device type only when AtyUtils.isStringNotEmpty accepts it.
        if (AtyUtils.isStringNotEmpty(btSearcherModel.getDeviceType())) {
            HardAddViewShowMes.getInstance(mContext).AddHardViewDiscern(btSearcherModel.getDeviceType(), tv_tiele, sub_tiele, fDIYSave);
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
    /**
     * Seconds left in the add attempt; reset to 60 on each save and decremented once per handler
     * tick.
     */
    private int allTime = 60;
    //倒计时
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The next tick is queued before the check; on timeout removeMessages cancels
                    // that queued tick. Trace: save sets 60 and ticks at once, showing 59; tick k
                    // shows 59-k, so at k = 60 the value is -1 and the attempt times out about 60
                    // seconds after save.
                    handler.sendEmptyMessageDelayed(1, 1000);
                    allTime--;
                    if (allTime < 0) {
                        // Timeout path: the user can save again, a failure toast is shown, and the
                        // dialog closes.
                        fDIYSave.setEnabled(true);
                        handler.removeMessages(1);
                        ToastUtils.show(R.string.hint_save_no);
                        dialogWifirest.dismissDialog();
                    } else {
                        dialogWifirest.setdata(getString(R.string.adding) + "\n" + allTime + "s");
                    }
                    break;
            }
        }
    };

    @OnClick({R.id.aSWIFI_wifiName, R.id.aSWIFI_wifiPassword, R.id.fDIY_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aSWIFI_wifiName:
                // A fresh name dialog is built on each click and preloaded with the current
                // nickname; the picked string replaces the nickname text.
                DialogChoseName d = new DialogChoseName(mContext);
                d.SethardType(btSearcherModel.getDeviceType(), btSearcherModel.getDeviceType());
                d.setNikeName(AtyUtils.getText(nikename));
                d.setOnitemchildClicke((view1, o, i) -> {
                    String type = (String) o;
                    nikename.setText(type);
                });
                d.showDialog();
                break;
            case R.id.aSWIFI_wifiPassword: {
                //选择房间
                if (dialogChoseRoomWight == null) {
                    dialogChoseRoomWight = new DialogChoseRoomWight(mContext);
                    dialogChoseRoomWight.setOnitemchildClicke((view12, o, i) -> {
                        String s = (String) o;
                        // The custom-room entry opens a free-text input prefilled with the current
                        // room; empty input only shows a toast and leaves the room unchanged.
                        if (s.equals(mContext.getString(R.string.zidingyi))) {
                            try {
                                DialogUtils.dialogOfValue(true, mContext, getString(R.string.text_detail2), getString(R.string.beatvoice), AtyUtils.getText(roomname), yourTxt -> {
                                    if (yourTxt.isEmpty()) {
                                        showToast(getString(R.string.hint_name_error));
                                        return;
                                    }
                                    roomname.setText(yourTxt);
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            roomname.setText(s);
                            // Besides setting the room, a selection reported with index 1 also
                            // opens ChoseAddRoomPic for that room under request code 1910.
                            if (i == 1) {
                                Intent intent = new Intent(mContext, ChoseAddRoomPic.class);
                                intent.putExtra("room", s);
                               startActivityForResult(intent, 1910);
                            }
                        }
                    });
                }
                dialogChoseRoomWight.showDialog();
            }
            break;
            case R.id.fDIY_save:
                // Saving goes ahead only when AtyUtils.isStringNotEmpty accepts both nickname and
                // room. Otherwise a name error is shown.
                if (AtyUtils.isStringNotEmpty(AtyUtils.getText(nikename)) && AtyUtils.isStringNotEmpty(AtyUtils.getText(roomname))) {
                    // The countdown depends on dialogWifirest, which config creates, so it runs
                    // only after config; allTime is reset so a repeat save restarts from 60.
                    if (dialogWifirest != null) {
                        dialogWifirest.showDialog();
                        allTime = 60;
                        if (handler != null) {
                            handler.sendEmptyMessage(1);
                        }
                    }
                    // Disabled before sending so repeated taps cannot queue several add commands;
                    // it is re-enabled only by timeout, a mismatched gateway reply or a failed
                    // 126/800 response.
                    fDIYSave.setEnabled(false);
                    Map<String, Object> map = new HashMap<>();
                    // The product id, device name and secret from the scan form the add-Bluetooth
                    // command, which is sent to the host id rather than to the device itself.
                    map.put("tmid", btSearcherModel.getTmProductId());
                    map.put("tmmac", btSearcherModel.getTmDeviceName());
                    map.put("tmsecret", btSearcherModel.getTmDeviceSecret());
                    JSONObject object = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.添加蓝牙设备.getIntentNameValues(), map);
                    MQTTSendManager.getInstance().sendInquiryMQTT(btSearcherModel.getHardwareBindHostId(), object.toString());
                } else {
                    showToast(getString(R.string.hint_name_error));
                }
                break;
        }
    }

    /**
     * Request 126 for the host; httpReturnSucceed answers a successful result by calling
     * addDevice.
     */
    public void onlineStat() {
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_126(btSearcherModel.getHardwareBindHostId()));
    }

    /**
     * for using EventBue
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        String type = messageEvent.getMessage();
        // Only events tagged with this action string reach MqttMessage; every other message is
        // ignored here.
        if (type.equals("com.tian.mqtt.ACTION_DATA_AVAILABLE_BLUE")) {
            MqttMessage(messageEvent.getMqttParseOverModel());
        }
    }

    /**
     * 添加蓝牙设备
     */
    public void addDevice() {
        showLoading();
        // Builds request 800/AddBluetoothDevice from the current home, the scan model and the
        // nickname and room the user entered.
        Map map = DeviceUtils.getHeaderMap("800", "AddBluetoothDevice");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("hardwareBindHostId", btSearcherModel.getHardwareBindHostId());
        map.put("DeviceModelsName", btSearcherModel.getDeviceType());
        map.put("hardwareRoom", AtyUtils.getText(roomname));
        map.put("hardwareNickname", AtyUtils.getText(nikename));
        // Fixed brand value, sent unchanged for every device added here.
        map.put("hardwareBrand", "示例");
        map.put("hardwareId", String.valueOf(btSearcherModel.getTmDeviceName()));
        // A way count of 0 omits the key entirely instead of sending "0".
        if (btSearcherModel.getDeviceWayCount() != 0) {
            map.put("hardwareWayCount", String.valueOf(btSearcherModel.getDeviceWayCount()));
        }
        // The reply comes back through httpReturnSucceed, where action 800 with this action type
        // goes to saveModule.
        requestData("api/NewDeviceHandler.ashx", map);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // A false B_result for action 126 or 800 re-enables save; its toast comes from the base
        // class, which still receives every response.
        if (dHttpReturn.isB_result()) {
            // Successful responses drive the chain 126 → addDevice → 800 → saveModule; other
            // actions fall through to the base class only.
            switch (dHttpReturn.getS_action()) {
                //  获取在线状态
                case "126":
                    addDevice();
                    break;
                case "800":
                    switch (dHttpReturn.getS_actionType()) {
                        case "AddBluetoothDevice":  //添加新硬件设备
                            saveModule(dHttpReturn.getS_data());
                            break;
                    }
                    break;
            }
        } else if ("126".equals(dHttpReturn.getS_action()) || "800".equals(dHttpReturn.getS_action())) {
            fDIYSave.setEnabled(true);
        }

        super.httpReturnSucceed(dHttpReturn);
    }

    /**
     * 网关返回的状态
     *
     * @param model
     */
    public void MqttMessage(MqttParseOverModel model) {
        // Replies from any device other than the bound host are ignored, as are replies with no
        // attribute map.
        if (model.getDeviceId().equals(btSearcherModel.getHardwareBindHostId())) {
            if (model.getMap() == null) {
                return;
            }
            Map<String, Object> object = model.getMap();
            // Only a reply carrying the add-Bluetooth attribute ends the countdown; other
            // attribute messages leave the dialog and ticks running.
            if (object.keySet().contains(PadSAttribute.addbtdevice.getAttribute())) {
                dialogWifirest.dismissDialog();
                handler.removeMessages(1);
                String value = (String) object.get(PadSAttribute.addbtdevice.getAttribute());
                // The gateway echoes a device name, which must equal the tmDeviceName sent as
                // "tmmac". Any other value counts as a failed add: save is re-enabled and the
                // failure toast is shown.
                if (value.equals(btSearcherModel.getTmDeviceName())) {
                    onlineStat();
                } else {
                    fDIYSave.setEnabled(true);
                    ToastUtils.show(R.string.hint_save_no);
                }
            }
        }
    }


    /**
     * 服务器返回数据，添加并且开启
     *
     * @param json
     */
    private void saveModule(String json) {
        try {
            JSONObject object = new JSONObject(json);
            // The 800 response is mapped onto an empty MHardware and then marked connected, so the
            // local record starts out online.
            MHardware hardware = MHardware.getNullInstance();
            hardware = AnnotationUtils.CloudData800(true, hardware, object);
            hardware.setHardwareConnectState(true);
            // The stored model, its child models and the cached atom functions for this hardware
            // id are cleared around the insert, so the new record is not mixed with earlier local
            // data for the same hardware.
            DataBaseUtils.getInstance().deleteModel(hardware);
            DataBaseUtils.getInstance().deleteAllChildModel(hardware);
            DataBaseUtils.getInstance().insertModel(hardware);
            DeviceMMKV.clearAtomFunction(hardware.getHardwareId());
            // Other screens learn of the addition through the "add_one_model" event; the device is
            // started and this screen closes only after the database write.
            EventBus.getDefault().post(new MessageEvent("add_one_model", hardware));
            DeviceUtils.starharwerNew(hardware, mContext, false);//拿到数据后就添加
            finish();
        } catch (JSONException e) {
            // Malformed JSON is only logged: nothing is stored and the activity stays open.
            e.printStackTrace();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick stops the handler from updating or dismissing the dialog after
        // the activity is destroyed.
        handler.removeMessages(1);
    }


}
