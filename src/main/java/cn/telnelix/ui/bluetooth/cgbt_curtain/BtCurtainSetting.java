/*
 * Settings screen for a Bluetooth curtain whose commands and replies travel over MQTT. On start it
 * asks the server for the stored curtain attributes, and it queries the device directly when that
 * data is missing or unreadable. Each control sends one attribute map through BTCodeUtils and
 * MQTTSendManager. Replies arrive as EventBus events, which are filtered by the device id and
 * passed to MqttMessage. MqttMessage refreshes the views and writes reported values back to the
 * server. Shared state ties the steps together: mHardware addresses every message, and statLine,
 * which a position reply can clear, decides whether the travel-range dialogs may open.
 */
package cn.telnelix.ui.bluetooth.cgbt_curtain;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.CurtainAttribute;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.databinding.LayoutCurtainC3SettingBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.ChoseCuratianBS;
import com.fenrotor.chuguansmart.util.dialog.DialogCuratianJianXi;
import com.fenrotor.chuguansmart.util.dialog.DialogCurtainSpeed;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.NiftyDialogBuilder;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import wight.bar.SignSeekBar;

/**
 * Device replies reach this activity through onEventMainThread, and outgoing commands are sent
 * straight from click handlers, so screen state changes only when a reply arrives.
 */
@BindEventBus
public class BtCurtainSetting extends MqttBaseActivity<LayoutCurtainC3SettingBinding> {
    /**
     * Device passed in the intent; its hardware id addresses every MQTT message and server request
     * and is also used to filter incoming replies, and its model chooses the speed UI.
     */
    private MHardware mHardware;
    /**
     * Built in config; setSpeed leaves the dialog untouched while this is still null.
     */
    private DialogCurtainSpeed dialogCurtainSpeed;
    /**
     * Replaced by a new dialog on every range click; a limitSet reply dismisses whichever one was
     * created last.
     */
    private DialogCuratianJianXi dialogCuratianJianXi;
    private ChoseCuratianBS choseSwitch;
    /**
     * Created lazily on the first control-13 reply for non-MQBTCURTAING models and reused for
     * later ones.
     */
    private NiftyDialogBuilder mIDialog_learnHint;
    private TextView tv_title;
    /**
     * Starts true and is set false when a position reply falls outside 0..100; nothing in this
     * class sets it back, so the range dialogs stay blocked for the rest of this screen's life.
     */
    private boolean statLine=true;

    @Override
    protected void handleIntent(Intent intent) {
        // The device must be put in the intent as a Serializable extra under the key "data".
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // Almost every other method dereferences mHardware, so a missing extra closes the screen
        // here.
        if (mHardware==null){
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void config() {
        tv_title=findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.str_menu_control));
        // When isEditDenied() is true the screen closes. The return skips every dialog and request
        // below.
        if (DemoApp.getInstance().isEditDenied()){
            finish();
            return;
        }
        dialogCurtainSpeed = new DialogCurtainSpeed(mContext);
        // The list position is sent unchanged as the speed level; the loading state set here lasts
        // until any reply carrying a map reaches MqttMessage, which calls closeLoading.
        dialogCurtainSpeed.setonItemClickListener((v, t, position) -> {
            showLoading();
            Map<String, Object> map = new HashMap<>();
            map.put(CurtainAttribute.speedLevel.getAttribute(), position);
            JSONObject jsonObject = BTCodeUtils.getInstance().setAttribute(mHardware.getHardwareId(), map);
            MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), jsonObject);
        });
        // Server values fill the views first; the fallback inside this call asks the device itself
        // when the server has nothing usable.
        getMQDeviceCurtainAttribute();
            binding.cusSpeed.setRightINVISIBLE(true);

        // Only the MQBTCURTAING model uses the speed dialog and hides conSpeed; other models keep
        // seekBar1, which matches the two branches in setSpeed.
        if (MqttModelFullName.MQBTCURTAING.getModelFullName().equals(mHardware.getHardwareModel())) {
            binding.conSpeed.setVisibility(View.GONE);
            binding.cusSpeed.setOnClickListener(this);
            binding.cusSpeed.setB_isRight(true);
        }

    }

    /**
     * Sent with sendInquiryBtMQTT rather than sendBtMQTT; the answer comes back asynchronously
     * through onEventMainThread, not as a return value.
     */
    public void queryCurtain() {
        JSONObject jsonObject = BTCodeUtils.getInstance().queryCurtainSetting(mHardware.getHardwareId());
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), jsonObject);

    }

    /**
     * The position in the reply is what can switch statLine off in MqttMessage.
     */
    public void queryCurtainPosition() {
        JSONObject jsonObject = BTCodeUtils.getInstance().queryCurtainPosition(mHardware.getHardwareId());
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), jsonObject);
    }

    @Override
    protected void setListener() {

        binding.cusCloseRenge.setOnClickListener(this);
        binding.cusSpeed.setOnClickListener(this);
        binding.cusCloseRenge.setOnClickListener(this);
        binding.cusClearContorl.setOnClickListener(this);
        binding.cusOpenRenge.setOnClickListener(this);
        binding.cusRepet.setOnClickListener(this);
        binding.cusPeidui.setOnClickListener(this);
        binding.switchManualOnOff.setOnClickListener(this);
        binding.iHOverviewWifiSwitch1.setOnClickListener(this);
        findViewById(R.id.ll_topfinsh).setOnClickListener(this);
        findViewById(R.id.ll_finish).setOnClickListener(this);
        // Only releasing the thumb sends a command, so dragging does not flood the device; the
        // bar's progress is sent unchanged as the speed level.
        binding.seekBar1.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int i, float v, boolean b) {

            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int i, float v) {
                showLoading();
                setSpeedPosition(binding.seekBar1.getProgress());
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int i, float v, boolean b) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Most cases show loading and send one attribute; the loading indicator is cleared only by
        // a matching reply.
        switch (v.getId()) {
            case R.id.switchManualOnOff:
                showLoading();
                Map<String, Object> map = new HashMap<>();
                map.put(CurtainAttribute.manualOnOff.getAttribute(), binding.switchManualOnOff.isChecked());
                JSONObject jsonObject = BTCodeUtils.getInstance().setAttribute(mHardware.getHardwareId(), map);
                MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), jsonObject);
                break;
            case R.id.cus_speed:
                dialogCurtainSpeed.showDialog();
                break;
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(this);
                break;
            // Sends curtain control value 13; when the device echoes 13, MqttMessage opens a hint
            // dialog that depends on the model.
            case R.id.cus_peidui:
                showLoading();
                setControl(13);
                break;
            case R.id.cus_close_renge:
                // With no stored travel range, an explanatory dialog is shown instead of the range
                // dialog.
                if (!statLine) {
                    setjiyi();
                    return;
                }
                dialogCuratianJianXi = new DialogCuratianJianXi(mContext);
                dialogCuratianJianXi.setOnItemClicke((view, view1, pos) -> {
                            // Confirming the dialog sends limitSet 0; the dialog stays open until
                            // a limitSet reply dismisses it.
                            setLimitSet(0);
                        }
                );
                dialogCuratianJianXi.showDialog();
                break;
            case R.id.cus_open__renge:
                if (!statLine) {
                    setjiyi();
                    return;
                }
                dialogCuratianJianXi = new DialogCuratianJianXi(mContext);
                // Same flow as the close-range case, but with its own title, texts and picture,
                // and it sends limitSet 1.
                dialogCuratianJianXi.setTitle(getString(R.string.openjianxi), getString(R.string.openjianxi1), getString(R.string.openjianxi2), R.mipmap.pic_cueratin_jianx2);
                dialogCuratianJianXi.setOnItemClicke((view, view1, pos) -> {
                    setLimitSet(1);
                });
                dialogCuratianJianXi.showDialog();

                break;
            case R.id.cus_repet:
                // Asks for confirmation first; only ok() sends limitSet 2.
                DialogUtils.dialogNormalContentBlack(false, mContext, getString(R.string.dialog_title_normal), getString(R.string.clearlimite), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        showLoading();
                        setLimitSet(2);
                    }

                    @Override
                    public void no() {

                    }
                });
                break;
            case R.id.iHOverview_wifi_switch1:
                showLoading();
                Map<String, Object> map1 = new HashMap<>();
                // Encodes the switch as 1 when checked and 0 otherwise, the same encoding
                // MqttMessage reads back with motorDirection == 1.
                map1.put(CurtainAttribute.motorDirection.getAttribute(), binding.iHOverviewWifiSwitch1.isChecked() ? 1 : 0);
                JSONObject json = BTCodeUtils.getInstance().setAttribute(mHardware.getHardwareId(), map1);
                MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), json);
                break;
            case R.id.cusClearContorl:
                // After confirmation this sends limitSet 14 through setLimitSet, which also shows
                // loading itself.
                DialogUtils.dialogNormalContentBlack(true, mContext, "", getString(R.string.clear_kongqi), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        showLoading();
                        setLimitSet(14);

                    }

                    @Override
                    public void no() {

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread, so views can be changed directly; events with another action string
     * or another device's sub id are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        String msg = messageEvent.getMessage();
        if (msg.equals("com.tian.mqtt.ACTION_DATA_AVAILABLE_BLUE")) {
            MqttParseOverModel mqttParseOverModel = messageEvent.getMqttParseOverModel();
            if (mHardware.getHardwareId().equals(mqttParseOverModel.getSub_id())) {
                MqttMessage(mqttParseOverModel);
            }

        }
    }

    /**
     * Each known key is handled on its own, so one reply can update several views at once. Values
     * are cast directly to int or boolean, so a value of another boxed type throws
     * ClassCastException.
     */
    protected void MqttMessage(final MqttParseOverModel message) {
        Map<String, Object> map = message.getMap();
        // A reply without a map returns before closeLoading, so any loading indicator stays
        // visible.
        if (map == null) {
            return;
        }
        closeLoading();
        Set keys = map.keySet();

        if (keys.contains(CurtainAttribute.motorDirection.getAttribute())) {
            int motorDirection = (int) map.get(CurtainAttribute.motorDirection.getAttribute());
            binding.iHOverviewWifiSwitch1.setChecked(motorDirection == 1);
            // Every value the device reports here is also stored on the server through
            // setMQDeviceAttribute, so the next getMQDeviceCurtainAttribute call can show it
            // without asking the device.
            setMQDeviceAttribute(CurtainAttribute.motorDirection.getAttribute(),motorDirection);

        }
        if (keys.contains(CurtainAttribute.speedLevel.getAttribute())) {
            int speedLevel = (int) map.get(CurtainAttribute.speedLevel.getAttribute());
            setSpeed(speedLevel);
            setMQDeviceAttribute(CurtainAttribute.speedLevel.getAttribute(),speedLevel);
        }
        if (keys.contains(CurtainAttribute.manualOnOff.getAttribute())) {
            boolean manualOnOff = (boolean) map.get(CurtainAttribute.manualOnOff.getAttribute());
            binding.switchManualOnOff.setChecked(manualOnOff);
            setMQDeviceAttribute(CurtainAttribute.manualOnOff.getAttribute(),manualOnOff);
        }
        if (keys.contains(CurtainAttribute.limitSet.getAttribute())) {
            int limitSet = (int) map.get(CurtainAttribute.limitSet.getAttribute());
            // Only values 0 to 3 give a success toast; other values, including 14, just dismiss
            // the range dialog.
            if (limitSet == 0 || limitSet == 1 || limitSet == 2 || limitSet == 3) {
                ToastUtils.show(R.string.toast_action_ok);
            }
            if (dialogCuratianJianXi != null) {
                dialogCuratianJianXi.dismissDialog();
            }

        }
        if (keys.contains(CurtainAttribute.curtainPosition.getAttribute())) {
            int curtainPosition = (int) map.get(CurtainAttribute.curtainPosition.getAttribute());
            // A position outside 0..100 means no travel range has been stored yet
            if (curtainPosition<0||curtainPosition>100){
                statLine=false;
            }
        }
        if (keys.contains(CurtainAttribute.curtainConrtol.getAttribute())) {
            int curtainConrtol = (int) map.get(CurtainAttribute.curtainConrtol.getAttribute());
            if (curtainConrtol == 13 ) {
                // For MQBTCURTAING a new picture dialog is built on each reply, and its only
                // button dismisses it.
                if (MqttModelFullName.MQBTCURTAING.getModelFullName().equals(mHardware.getHardwareModel()))
                {
                    choseSwitch = new ChoseCuratianBS(mContext);
                    choseSwitch.setiv_gif(R.mipmap.pic_bt_curtain);
                    choseSwitch.setTitle(getString(R.string.miaoshubtcurtain), getString(R.string.txt_cancel));
                    choseSwitch.setOnItemClicke((view, view1, pos) -> {
                        choseSwitch.dismissDialog();
                    });
                    choseSwitch.showDialog();
                }else {
                    if (mIDialog_learnHint==null){
                        mIDialog_learnHint = DialogUtils.getDialog(false, mContext, "", String.format(getString(R.string.yuba32), getString(R.string.typesp2)));
                        mIDialog_learnHint.setButton2Click(view -> {
                            mIDialog_learnHint.dismiss();
                        });
                    }
                    // Dismissing before showing redisplays the single cached dialog rather than
                    // stacking a second one.
                    mIDialog_learnHint.dismiss();
                    mIDialog_learnHint.show();
                }

            }
            // Value 14 in the control attribute gives a success toast.
            if (curtainConrtol == 14 ) {
                ToastUtils.show(R.string.toast_action_ok);
            }
        }
        if (keys.contains(CurtainAttribute.power.getAttribute())) {
            int power = (int) map.get(CurtainAttribute.power.getAttribute());
            // The power row is shown only below 100; for example 15 becomes the text "15%" and,
            // because it is below 20, is coloured red. At 100 or above the row is not touched.
            if (power<100){
                binding.powerlower.setVisibility(View.VISIBLE);
                binding.powerlower.setS_secondaryTxt(power+"%");
                if (power<20){
                    binding.powerlower.setSecondaryTxtColor(getColor(R.color.red));
                }
            }
        }


    }

    /**
     * Same message as the speed dialog's listener, without showLoading; the seek bar's caller
     * shows loading before calling this.
     */
    public void setSpeedPosition(int speedLevel) {
        Map<String, Object> map = new HashMap<>();
        map.put(CurtainAttribute.speedLevel.getAttribute(), speedLevel);
        JSONObject jsonObject = BTCodeUtils.getInstance().setAttribute(mHardware.getHardwareId(), map);
        MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), jsonObject);
    }

    /**
     * The MQBTCURTAING model maps levels 1, 2 and 3 to three text labels, and any other level
     * leaves the text unchanged. Other models show the level on the seek bar and as a plain
     * number.
     */
    public void setSpeed(int speedLevel) {
        if (MqttModelFullName.MQBTCURTAING.getModelFullName().equals(mHardware.getHardwareModel())) {
            if (dialogCurtainSpeed != null) {
                dialogCurtainSpeed.Setdata(speedLevel);
                switch (speedLevel) {
                    case 1:
                        binding.cusSpeed.setS_secondaryTxt(getString(R.string.text_tv10));
                        break;
                    case 2:
                        binding.cusSpeed.setS_secondaryTxt(getString(R.string.text_tv9));
                        break;
                    case 3:
                        binding.cusSpeed.setS_secondaryTxt(getString(R.string.text_tv8));
                        break;
                }
            }

        } else {
            binding.seekBar1.setProgress(speedLevel);
            binding.cusSpeed.setS_secondaryTxt(String.valueOf(speedLevel));
        }

    }

    /**
     * Wraps a single curtain control value in an attribute map for this device and sends it.
     */
    public void setControl(int kaiGuan) {
        Map<String, Object> map = new HashMap<>();
        map.put(CurtainAttribute.curtainConrtol.getAttribute(), kaiGuan);
        JSONObject jsonObject = BTCodeUtils.getInstance().setAttribute(mHardware.getHardwareId(), map);
        MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), jsonObject);
    }

    /**
     * Shows loading itself, so callers that already called showLoading call it a second time.
     */
    public void setLimitSet(int limitSet) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put(CurtainAttribute.limitSet.getAttribute(), limitSet);
        JSONObject jsonObject = BTCodeUtils.getInstance().setAttribute(mHardware.getHardwareId(), map);
        MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), jsonObject);
    }
    /**
     * Information dialog with no callback, shown when a range dialog is blocked because statLine
     * is false.
     */
    public void setjiyi(){
        DialogUtils.dialogIkowe(mContext, "", getString(R.string.nojiyi), null);
    }

    /**
     * Stores an attribute value of a Bluetooth device on the server.
     */
    public void setMQDeviceAttribute(String key,Object value) {
        // Non-Bluetooth devices skip the server write entirely.
        if (mHardware.isBtDevice()){
            // Header map for service "800" and the named action; hardwarejson carries a single
            // key/value object built by JsonUtils.
            Map<String, String> paramsMap = DeviceUtils.getHeaderMap("800", "SetMQDeviceAttribute");
            paramsMap.put("hardwareId", mHardware.getHardwareId());
            paramsMap.put("hardwarejson", JsonUtils.getValuesObject(key,value).toString());
            // The request runs on the io scheduler and its result is observed on the main thread;
            // the success callback does nothing with the response.
            RetrofitUtils.getInstance().getService().requestData("api/NewDeviceHandler.ashx", paramsMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseNetObserver("SetMQDeviceAttribute") {
                        @Override
                        public void onSuccess(DHttpReturn sDHttpReturn) {



                        }

                    });
        }

    }

    // Loads the stored curtain attributes from the server; falls back to querying the device
    public void getMQDeviceCurtainAttribute() {
        // Same endpoint and header scheme as setMQDeviceAttribute, but reading instead of writing.
        Map<String, String> paramsMap = DeviceUtils.getHeaderMap("800", "GetMQDeviceAttribute");
        paramsMap.put("hardwareId", mHardware.getHardwareId());

        // Asks for every attribute name BTCodeUtils lists for curtains, serialized as a JSON
        // array.
        paramsMap.put("hardwarejson", JsonUtils.List2JsonArray(BTCodeUtils.getInstance().getCurtain()).toString());
        RetrofitUtils.getInstance().getService().requestData("api/NewDeviceHandler.ashx", paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver("GetMQDeviceAttribute") {
                    @Override
                    public void onSuccess(DHttpReturn sDHttpReturn) {
                        // The server returns values as strings, for example motorDirection "1"
                        // checks the switch and speedLevel "2" becomes setSpeed(2).
                        if (sDHttpReturn.isB_result() && AtyUtils.isStringNotEmpty(sDHttpReturn.getS_data())) {
                            Map map = (Map) JSON.parse(sDHttpReturn.getS_data());
                            Set keys = map.keySet();
                            // Only a NumberFormatException from the speed level is caught here; in
                            // that case the device is queried for settings and position instead.
                            try {
                                if (keys.contains(CurtainAttribute.motorDirection.getAttribute())) {
                                    String motorDirection = (String) map.get(CurtainAttribute.motorDirection.getAttribute());
                                    binding.iHOverviewWifiSwitch1.setChecked(motorDirection.equals("1"));

                                }
                                if (keys.contains(CurtainAttribute.speedLevel.getAttribute())) {
                                    String speedLevel = (String) map.get(CurtainAttribute.speedLevel.getAttribute());
                                    setSpeed(Integer.parseInt(speedLevel));
                                }
                                if (keys.contains(CurtainAttribute.manualOnOff.getAttribute())) {
                                    String manualOnOff = (String) map.get(CurtainAttribute.manualOnOff.getAttribute());
                                    binding.switchManualOnOff.setChecked(Boolean.parseBoolean(manualOnOff));
                                }
                            }catch (NumberFormatException e){
                                queryCurtain();
                                queryCurtainPosition();
                            }


                        } else {
                            // A failed result or empty data also falls back to querying the
                            // device, whose replies then pass through MqttMessage.
                            queryCurtain();
                            queryCurtainPosition();
                        }


                    }

                });
    }
}
