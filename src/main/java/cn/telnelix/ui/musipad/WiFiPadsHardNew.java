/*
 * Shows the settings screen for one MQTT-connected device passed in the intent under "data". From
 * it the user can rename the device, move it to a room, delete it, open its details, share the
 * home, toggle up to four linked-function switches and resend Wi-Fi credentials. Each edit goes
 * two ways: an HTTP request through requestData, whose reply arrives in httpReturnSucceed, and a
 * direct update of the local DBFlow record followed by EventBus posts so other screens refresh.
 * Device state comes back as MQTT attribute maps, delivered on the main thread through
 * onEventMainThread into MqttMessage, which mirrors switch states into MqttBackLightViewModel and
 * the button colours. handleIntent must set mHardware before config, the click handlers and the
 * MQTT calls use it.
 */
package cn.telnelix.ui.musipad;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.LampIntentName;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;
import cn.telnelix.ui.details.WifiHardNewsAlldata;
import cn.telnelix.utils.MqttHardwareUtils;
import cn.telnelix.viewModel.MqttBackLightViewModel;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.AppDataBase;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.restwifi.SetWifiInfo;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseName;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseRoom;
import com.fenrotor.chuguansmart.View.activity.home.new_family.ZinngX;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.databinding.LayoutWifihardNewBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.DialogWifirest;
import com.fenrotor.chuguansmart.util.dialog.OneInNetDialog;
import com.fenrotor.chuguansmart.viewmodel.CheckDeviceVersionViewModel;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@BindEventBus
public class WiFiPadsHardNew extends MqttBaseActivity<LayoutWifihardNewBinding> {
    /**
     * The dialog behind the cusOnInNet click is rebuilt on each click. The sendOver observer set
     * up in config feeds it remaining seconds while it is non-null.
     */
    private OneInNetDialog dialog;
    private MHardware mHardware;
    ImageView iv_shop_bg;
    private TextView tv_title;
    private DialogChoseRoom dialogChoseRoom;
    private DialogChoseName dialogChoseName;
    private DialogWifirest dialogWifirest;

    /**
     * Wi-Fi name and password come from the "getwifiname_pwd" event in onEventMainThread and are
     * read by Send05 when the credentials are sent to the device.
     */
    private String Wifi_name;
    private String Wifi_pwd;
    /**
     * Seconds left on the Wi-Fi countdown. Comit_name_pwd resets it to 60, and the handler
     * decrements it once per tick.
     */
    private int times = 60;
    private MqttBackLightViewModel viewModel;

    @Override
    protected void handleIntent(Intent intent) {
        // The device record is read from the serialized "data" extra and is used by every later
        // method.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        // The screen also closes when HomeIsAdmin and isEditDenied both return true.
        if (DemoApp.getInstance().HomeIsAdmin()) {
            if (DemoApp.getInstance().isEditDenied()) {
                ActivityControlUtils.finishActivity(this);
            }
        }
    }

    @Override
    protected void config() {
        viewModel = new ViewModelProvider(this).get(MqttBackLightViewModel.class);
        // The view model emits the seconds remaining after a network-pairing send. At 0 the
        // pairing dialog is closed and a success toast is shown; while no dialog exists, the
        // values are ignored.
        viewModel.sendOver.observe(this, seconds -> {
            if (dialog != null) {
                dialog.setTime(seconds);
                if (seconds == 0) {
                    dialog.dismissDialog();
                    ToastUtils.show(R.string.toast_action_ok);
                }
            }
        });

        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.str_menu_control));
        // The header image is chosen from the device's room, and the name and room rows start from
        // the record passed in the intent.
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        binding.cusName.setS_secondaryTxt(mHardware.getHardwareNickname());
        binding.cusRoomname.setS_secondaryTxt(mHardware.getHardwareRoom());
        // The linked-function block appears only for devices that MqttHardwareUtils.isAtomFunction
        // accepts. A query for their current states is sent at once, and the answer arrives later
        // in MqttMessage.
        if (MqttHardwareUtils.isAtomFunction(mHardware)) {
            binding.llLingDong.setVisibility(View.VISIBLE);
            binding.tvLdShoming.setVisibility(View.VISIBLE);
            MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), BTCodeUtils.getInstance().getAtomFunction("0", mHardware.getHardwareId()));
            // Extra switch buttons are revealed by way count. For example, a count of 3 shows
            // tvAtomFunction2 and tvAtomFunction3 but leaves tvAtomFunction4 as the layout set it.
            int count = mHardware.getDeviceWayCount();
            if (count > 3) binding.tvAtomFunction4.setVisibility(View.VISIBLE);
            if (count > 2) binding.tvAtomFunction3.setVisibility(View.VISIBLE);
            if (count > 1) binding.tvAtomFunction2.setVisibility(View.VISIBLE);
            setTableName();
        }

        if (MqttHardwareUtils.isSuperIneNet(mHardware)) {
            binding.cusOnInNet.setVisibility(View.VISIBLE);
        }
        // Both calls start asynchronous work: a firmware version check and an MQTT query for the
        // Wi-Fi name. Their results arrive through an observer and through MqttMessage.
        CheckHardwareUpLoad();
        getWifiName();
    }

    /**
     * Labels each switch button with the nickname of the matching child record, keyed by the
     * parent id and the way number "1" to "4". A way without a stored child keeps its layout text.
     */
    public void setTableName() {
        MHardware mv1 = DataBaseUtils.getInstance().loadModelByChild(mHardware.getHardwareId(), "1");
        if (mv1 != null) {
            binding.tvAtomFunction1.setText(mv1.getHardwareNickname());
        }
        mv1 = DataBaseUtils.getInstance().loadModelByChild(mHardware.getHardwareId(), "2");
        if (mv1 != null) {
            binding.tvAtomFunction2.setText(mv1.getHardwareNickname());
        }
        mv1 = DataBaseUtils.getInstance().loadModelByChild(mHardware.getHardwareId(), "3");
        if (mv1 != null) {
            binding.tvAtomFunction3.setText(mv1.getHardwareNickname());
        }

        mv1 = DataBaseUtils.getInstance().loadModelByChild(mHardware.getHardwareId(), "4");
        if (mv1 != null) {
            binding.tvAtomFunction4.setText(mv1.getHardwareNickname());
        }

    }

    @Override
    protected void setListener() {
        findViewById(R.id.ll_topfinsh).setOnClickListener(this);
        findViewById(R.id.ll_finish).setOnClickListener(this);
        findViewById(R.id.cus_hardnews).setOnClickListener(this);
        findViewById(R.id.cus_name).setOnClickListener(this);
        findViewById(R.id.cus_roomname).setOnClickListener(this);
        findViewById(R.id.tv_delete).setOnClickListener(this);
        findViewById(R.id.cus_wifi).setOnClickListener(this);
        findViewById(R.id.cus_shaer).setOnClickListener(this);
        // The share row is forced visible and the reset row hidden here, whatever the layout
        // declares.
        findViewById(R.id.cus_shaer).setVisibility(View.VISIBLE);
        findViewById(R.id.cus_reset).setVisibility(View.GONE);
        binding.tvAtomFunction1.setOnClickListener(this);
        binding.tvAtomFunction2.setOnClickListener(this);
        binding.tvAtomFunction3.setOnClickListener(this);
        binding.tvAtomFunction4.setOnClickListener(this);
        binding.cusOnInNet.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every clickable view registered in setListener routes here and is dispatched by view id.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.cusOnInNet:
                //超级网络配网
                dialog = null;
                dialog = new OneInNetDialog(mContext);
                // The dialog's confirm callback hands the chosen value to the view model, which
                // publishes the pairing countdown through sendOver.
                dialog.setUiButton(mHardware);
                dialog.setHintDialogListener((view1, obj, s) -> {
                    viewModel.senPeiWangMqtt(mHardware, obj);
                });
                dialog.showDialog();
                break;
            case R.id.cus_hardnews:
                //硬件详情
                Intent intent = new Intent(mContext, WifiHardNewsAlldata.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.cus_name:
                //名称
                if (DemoApp.getInstance().isEditDenied()) return;
                dialogChoseName = new DialogChoseName(mContext);
                // The hardware name is passed for both of SethardType's arguments, and the dialog
                // opens with the nickname currently on screen.
                dialogChoseName.SethardType(mHardware.getHardwareName(), mHardware.getHardwareName());
                dialogChoseName.setNikeName(binding.cusName.getS_secondaryTxt());
                // The picked name is written into the row first, because ChangeName reads it back
                // from binding.cusName.
                dialogChoseName.setOnitemchildClicke((view1, obj, positon) -> {
                    binding.cusName.setS_secondaryTxt((String) obj);
                    ChangeName();
                });
                dialogChoseName.showDialog();
                break;
            case R.id.cus_reset:
                showLoading();
                // Builds an attribute map holding hardwareReset set to true and sends it to the
                // device as an MQTT event.
                Map<String, Object> dataMap = new HashMap<>();
                dataMap.put(LampAttribute.hardwareReset.getAttribute(), true);
                JSONObject json = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(null, dataMap);
                MQTTSendManager.getInstance().sendEventMQTT(mHardware.getHardwareId(), json.toString());
                break;
            case R.id.cus_roomname:
                if (DemoApp.getInstance().isEditDenied()) return;
                dialogChoseRoom = null;
                dialogChoseRoom = new DialogChoseRoom(mContext);
                dialogChoseRoom.setRoomName(binding.cusRoomname.getS_secondaryTxt());
                dialogChoseRoom.setOnitemchildClicke((view1, obj, positon) -> {
                    binding.cusRoomname.setS_secondaryTxt((String) obj);
                    // Position 1 from the room dialog triggers addRoom before ChangeRoom. addRoom
                    // only contacts the server when the local room table lacks the name.
                    if (positon == 1) addRoom((String) obj);
                    ChangeRoom();
                });
                dialogChoseRoom.showDialog();
                break;
            case R.id.cus_shaer:
                // Sharing opens ZinngX with the current home only when CanShare allows it.
                // Otherwise the tap does nothing.
                if (DemoApp.getInstance().CanShare()) {
                    intent = new Intent(mContext, ZinngX.class);
                    intent.putExtra("home", DemoApp.getInstance().home);
                    ActivityControlUtils.startActivity(intent);
                }
                break;
            case R.id.tv_delete:
                // Deletion needs confirmation. ok starts the server request, and the local cleanup
                // waits for a successful "DelDeviceById" reply in httpReturnSucceed.
                DialogUtils.dialogNormalContentBlack(true, mContext, "", getString(R.string.text_detail6), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        Deleta();
                    }

                    @Override
                    public void no() {

                    }
                });
                break;
            case R.id.ll_finish:
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.cus_wifi:
                ActivityControlUtils.startActivity(SetWifiInfo.class);
                break;

            case R.id.tvAtomFunction1:
                // Each switch click asks for the opposite of the state last reported by the device
                // and kept in the view model, so the button toggles even before any reply arrives.
                setAtomFunction(1, !viewModel.atom_function1.getValue());
                break;
            case R.id.tvAtomFunction2:
                setAtomFunction(2, !viewModel.atom_function2.getValue());
                break;
            case R.id.tvAtomFunction3:
                setAtomFunction(3, !viewModel.atom_function3.getValue());
                break;
            case R.id.tvAtomFunction4:
                setAtomFunction(4, !viewModel.atom_function4.getValue());
                break;

        }
    }

    /**
     * 删除
     */
    public void Deleta() {
        String reqUrl = "api/NewDeviceHandler.ashx";
        // Only the server request starts here. Local rows are removed in deleteMaster after the
        // reply reports success.
        requestData(reqUrl, NetCountent.DelDeviceById_800(mHardware.getHardwareId()));
        showLoading();
    }

    /**
     * 添加房间
     *
     * @param room
     */
    public void addRoom(String room) {
        // The room is sent to the server only when RoomPicBaseUtils has no local entry for that
        // name, so picking an existing room adds nothing.
        if (RoomPicBaseUtils.getInstance().loadModel(room) == null) {
            String reqUrl = "api/NewUserHandler.ashx";
            requestData(reqUrl, NetCountent.addRoom(room));
        }
    }

    /**
     * 更改名称
     */
    public void ChangeName() {
        String reqUrl = "api/NewDeviceHandler.ashx";
        // The server update passes the new nickname with an empty room string. ChangeRoom does the
        // reverse, sending an empty name with the new room.
        requestData(reqUrl, NetCountent.UpdateDeviceInfo_800(mHardware.getHardwareId(), mHardware.getHardwareModel(), binding.cusName.getS_secondaryTxt(), ""));
        MHardware addHardware = DataBaseUtils.getInstance().loadModel(mHardware);
        addHardware.setHardwareNickname(binding.cusName.getS_secondaryTxt());
        // Other screens hear about the rename only when the local update returns true. The server
        // request has already been sent either way.
        boolean b = addHardware.update();
        if (b) {
            EventBus.getDefault().post(new MessageEvent("masterchangename", addHardware));
        }
        showLoading();
    }

    /**
     * 更改房间
     */
    public void ChangeRoom() {
        String reqUrl = "api/NewDeviceHandler.ashx";
        requestData(reqUrl, NetCountent.UpdateDeviceInfo_800(mHardware.getHardwareId(), mHardware.getHardwareModel(), "", binding.cusRoomname.getS_secondaryTxt()));
        MHardware addHardware = DataBaseUtils.getInstance().loadModel(mHardware);
        addHardware.setHardwareRoom(binding.cusRoomname.getS_secondaryTxt());
        boolean b = addHardware.update();
        if (b) {
            // A successful local room change posts both "masterchangename" and "changeroom", so
            // device lists and room lists refresh.
            updataRoomName(addHardware);
        }
        showLoading();
    }

    /**
     * 全局刷新房间列表
     *
     * @param mHardware
     */
    public void updataRoomName(MHardware mHardware) {
        // Receivers get the updated record passed in, which shadows the field of the same name.
        EventBus.getDefault().post(new MessageEvent("masterchangename", mHardware));
        //更改房间列表
        EventBus.getDefault().post(new MessageEvent("changeroom", mHardware));
    }

    /**
     * 删除硬件
     */
    public void deleteMaster() {
        // Cleanup order: stop MQTT traffic for the device, remove its child records, then remove
        // the device itself. The refresh and toast follow only if deleting the device record
        // succeeds.
        MQTTSendManager.getInstance().UnSubscribeOne(mHardware.getHardwareId());
        DataBaseUtils.getInstance().deleteAllChildModel(mHardware);
        boolean b = DataBaseUtils.getInstance().deleteModel(mHardware);
        if (b) {
            updata();
            ToastUtils.show(getString(R.string.delete_ok));
        }
    }

    /**
     * 删除数据
     */
    public void updata() {
        // The async transaction is used only to reach its success callback. There it posts
        // "deleteallmodelchild" with the device and returns the stack to MainActivity.
        FlowManager.getDatabase(AppDataBase.class)
                .beginTransactionAsync(new ITransaction() {
                    @Override
                    public void execute(DatabaseWrapper databaseWrapper) {
                    }
                })
                .success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {
                        EventBus.getDefault().post(new MessageEvent("deleteallmodelchild", mHardware));
                        ActivityControlUtils.finishToActivity(MainActivity.class, false);
                    }
                }).build().execute();
    }

    /**
     * 返回数据成功
     *
     * @param dHttpReturn
     */
    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        super.httpReturnSucceed(dHttpReturn);
        // Replies whose result flag is false, or whose action type is neither listed case, are
        // left to the superclass call above.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_actionType()) {
                case "DelDeviceById":
                    //删除
                    deleteMaster();
                    break;
                case "UpdateDeviceInfo":
                    //修改
                    ToastUtils.show(getString(R.string.hint_save_ok));
                    break;
            }
        }
    }

    /**
     * 刷新
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) return;
        String message = event.getMessage();
        // Empty or null messages are dropped before any string comparison.
        if (!AtyUtils.isStringNotEmpty(message)) return;
        // This event carries the Wi-Fi name in case_message and the password in its object. Any
        // open countdown dialog is closed, and a new one is built before Comit_name_pwd shows it
        // and restarts the countdown.
        if (event.getMessage().equals("getwifiname_pwd")) {
            Wifi_name = event.getCase_message();
            Wifi_pwd = (String) event.getObject();
            if (dialogWifirest != null) dialogWifirest.dismissDialog();
            dialogWifirest = null;
            dialogWifirest = new DialogWifirest(mContext);
            Comit_name_pwd();
        }
        switch (message) {
            case "com.tian.mqtt.ACTION_DATA_AVAILABLE":
                // Parsed MQTT payloads arrive here on the main thread and are handed to
                // MqttMessage as device id plus attribute map.
                MqttParseOverModel mqttParseOverModel = event.getMqttParseOverModel();
                MqttMessage(mqttParseOverModel.getDeviceId(), mqttParseOverModel.getMap());
                break;
        }
    }

    @Override
    protected void MqttMessage(String DeviceId, Map<String, Object> map) {
        // Maps for any other device id are ignored, so one shared MQTT stream can serve this
        // screen.
        if (mHardware.getHardwareId().equals(DeviceId)) {
            Set<String> set = map.keySet();
            if (set.contains(LampAttribute.onLineState.getAttribute())) {
                // An online state of 1 after a credential send stops the countdown ticks and
                // closes the Wi-Fi dialog early.
                int v = (int) map.get(LampAttribute.onLineState.getAttribute());
                if (v == 1) {
                    handler.removeMessages(1703);
                    if (dialogWifirest != null) dialogWifirest.dismissDialog();
                }
            }
            if (set.contains(LampAttribute.atom_function1.getAttribute())) {
                // Each reported switch state is stored in the view model, which later click
                // toggles read, and is also shown as the button colour.
                boolean b = (boolean) map.get(LampAttribute.atom_function1.getAttribute());
                viewModel.atom_function1.setValue(b);
                setAtomUi(b, binding.tvAtomFunction1);
            }
            if (set.contains(LampAttribute.atom_function2.getAttribute())) {
                boolean b = (boolean) map.get(LampAttribute.atom_function2.getAttribute());
                viewModel.atom_function2.setValue(b);
                setAtomUi(b, binding.tvAtomFunction2);
            }
            if (set.contains(LampAttribute.atom_function3.getAttribute())) {
                boolean b = (boolean) map.get(LampAttribute.atom_function3.getAttribute());
                viewModel.atom_function3.setValue(b);
                setAtomUi(b, binding.tvAtomFunction3);
            }
            if (set.contains(LampAttribute.atom_function4.getAttribute())) {
                boolean b = (boolean) map.get(LampAttribute.atom_function4.getAttribute());
                viewModel.atom_function4.setValue(b);
                setAtomUi(b, binding.tvAtomFunction4);
            }
            // This branch receives the reply to getWifiName and also any Wi-Fi name the device
            // reports unprompted.
            if (set.contains(LampAttribute.WiFiName.getAttribute())) {
                binding.cusWifi.setS_secondaryTxt((String) map.get(LampAttribute.WiFiName.getAttribute()));
            }


        }
    }


    public void Comit_name_pwd() {
        // The countdown restarts from 60 on each send. Pending 1703 messages are removed before
        // the new one is queued; two tick chains would otherwise run together and decrement times
        // twice per second.
        times = 60;
        if (dialogWifirest != null) {
            dialogWifirest.showDialog();
        }
        Send05();
        if (handler != null) {
            handler.removeMessages(1703);
            handler.sendEmptyMessage(1703);
        }
    }

    /**
     * 广播WiFi名称密码
     */
    public void Send05() {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put(LampAttribute.WiFiName.getAttribute(), Wifi_name);
        dataMap.put(LampAttribute.WiFiPassword.getAttribute(), Wifi_pwd);
        // Name and password travel together in one attribute map, sent to the device's id over
        // MQTT.
        JSONObject json = MQTTSendCodeUtils.getInstance().SendAttributesMqttDataMap(dataMap);
        MQTTSendManager.getInstance().sendInquiryMQTT(mHardware.getHardwareId(), json.toString());
    }

    /**
     * The handler is built while the activity's fields are initialised, so it is bound to the
     * looper of that thread.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1703) {
                // Ticks until times reaches 1. From 60, the first tick shows 59, each later tick
                // one second apart lowers it, and the tick after the one showing 1 closes the
                // dialog, about 59 seconds after the start.
                if (times > 1) {
                    times--;
                    if (dialogWifirest != null) {
                        dialogWifirest.setdata(getString(R.string.txtchange6) + times + "S");
                    }
                    handler.sendEmptyMessageDelayed(1703, 1000);
                } else {
                    dialogWifirest.dismissDialog();
                }

            }
            super.handleMessage(msg);
        }
    };


    public void setAtomFunction(int way, boolean isOn) {
        // Turning a switch on needs the user to confirm an explanatory dialog first. Turning it
        // off sends the command at once.
        if (isOn) {
            DialogUtils.dialogNormaokblacke(mContext, "", getString(R.string.lindongshuoming), new DialogUtils.ICallBack() {
                @Override
                public void ok() {
                    showLoading();
                    // The command is built for this device id, way number and target state. The
                    // new state is shown only when the device reports it back through MqttMessage.
                    MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), BTCodeUtils.getInstance().setAtomFunction(mHardware.getHardwareId(), way, isOn));
                }

                @Override
                public void no() {

                }
            });
        } else {
            showLoading();
            MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), BTCodeUtils.getInstance().setAtomFunction(mHardware.getHardwareId(), way, isOn));
        }
    }

    public void setAtomUi(boolean isOn, ShapeTextView t) {
        // On is shown with themeColor and off with yinse, applied by rebuilding the view's shape
        // background.
        t.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, isOn ? R.color.themeColor : R.color.yinse))
                .intoBackground();
    }

    public void CheckHardwareUpLoad() {
        // A separate view model from the field of the same name. Its upVersion result shows the
        // update marker on the details row when a newer firmware exists.
        CheckDeviceVersionViewModel viewModel = new ViewModelProvider(this).get(CheckDeviceVersionViewModel.class);
        viewModel.upVersion.observe(this, hasNewVersion -> {
            if (hasNewVersion) {
                binding.cusHardnews.setUpVersionVisible();
            }
        });
        viewModel.CheckHardwareUpLoad(mHardware.getHardwareId());
    }

    /**
     * 拿WiFi名称
     */
    public void getWifiName() {
        Map<String, Object> map = new HashMap<>();
        // The WiFiName key is sent with an empty value as a query for that attribute, under the
        // 查询指定属性 intent name.
        map.put(LampAttribute.WiFiName.getAttribute(), "");
        JSONObject json = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.查询指定属性.getIntentNameValues(), map);
        MQTTSendManager.getInstance().sendInquiryMQTT(mHardware.getHardwareId(), json.toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending countdown ticks are cleared so the handler cannot touch the Wi-Fi dialog after
        // the activity is destroyed.
        if (handler != null) {
            handler.removeMessages(1703);
            handler.removeCallbacksAndMessages(null);
        }
    }
}
