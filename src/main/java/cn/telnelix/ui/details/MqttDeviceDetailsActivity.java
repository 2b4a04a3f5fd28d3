/*
 * Shows the settings screen for one device and controls that device over MQTT, with HTTP calls for
 * server-side records. handleIntent reads the device record from the intent. config then reveals
 * the sections the device supports and sends the first queries. Clicks in onClick either send set
 * commands, open dialogs that send commands, or start HTTP requests. Device replies arrive as
 * EventBus events and are routed into MqttMessage, which updates the view model flags and the
 * views; for bt devices it also copies each atom and backlight value to the server. A delete runs
 * as an HTTP delete, then local database removal, then a return to MainActivity. Shared state
 * includes the device record, the view model's on/off flags, the last brightness, the night range,
 * the Wi-Fi credentials and the countdown counter that the handler ticks.
 */
package cn.telnelix.ui.details;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.LampIntentName;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.Base.attribute.T4sAttribute;
import cn.telnelix.dialog.DialogMusicDarkModel;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;
import cn.telnelix.utils.MqttHardwareUtils;
import cn.telnelix.viewModel.MqttBackLightViewModel;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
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
import com.fenrotor.chuguansmart.databinding.LayoutWhiteLightDeviceDetailsBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.DialogWifirest;
import com.fenrotor.chuguansmart.util.dialog.OneInNetDialog;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.pop.Chose_brightness;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * The binding type parameter provides the view fields such as binding.cusName that are used
 * throughout. onEventMainThread below is the subscriber for the MQTT and Wi-Fi MessageEvent posts.
 */
@BindEventBus
public class MqttDeviceDetailsActivity extends MqttBaseActivity<LayoutWhiteLightDeviceDetailsBinding> {
    /**
     * Device record taken from the intent. Every command, query and HTTP request is keyed by its
     * hardware id, and the field is not reassigned after handleIntent.
     */
    private MHardware mHardware;
    private ImageView iv_shop_bg;
    /**
     * One-key network dialog. It is rebuilt on each click, and the sendOver observer in config
     * updates whichever instance is current.
     */
    private OneInNetDialog dialog;
    private DialogChoseRoom dialogChoseRoom;
    private DialogChoseName dialogChoseName;
    /**
     * Brightness picker. It is created once, in config, only for T4s devices; the other devices
     * never create it.
     */
    private Chose_brightness chose_brightness;
    private DialogWifirest dialogWifirest;
    private DialogMusicDarkModel dialogMusicDarkModel;
    private MqttBackLightViewModel viewModel;

    /**
     * Last brightness reported by the device. It defaults to 14 until a reply carries the
     * brightness key, and it sets the picker's starting position.
     */
    private int brightness = 14;
    /**
     * Seconds left in the Wi-Fi reset countdown. Comit_name_pwd sets it to 60 and each 1703
     * handler tick lowers it by one.
     */
    private int times = 60;
    /**
     * The Wi-Fi name and password come from the getwifiname_pwd event, and Send05 sends them. A
     * non-empty name is also one of the conditions for dismissing the reset dialog when the device
     * reports that it is online.
     */
    private String Wifi_name;
    private String Wifi_pwd;
    /**
     * The night range is counted in minutes of the day. setTime splits each value into hours and
     * minutes, and the dark-mode dialog is opened with both values.
     */
    private int nightStart = 0;
    private int nightEnd = 0;

    @Override
    protected void handleIntent(Intent intent) {
        // The extra must be an MHardware. When it is missing, the result is null and the screen is
        // finished.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }

        // Also finishes when both HomeIsAdmin() and isEditDenied() return true.
        if (DemoApp.getInstance().HomeIsAdmin()) {
            if (DemoApp.getInstance().isEditDenied()) {
                ActivityControlUtils.finishActivity(this);
            }
        }

    }

    @Override
    protected void config() {
        // The provider scopes the view model to this activity, so its LiveData flags outlive
        // configuration changes. sendOver reports the remaining count of the one-key network send.
        viewModel = new ViewModelProvider(this).get(MqttBackLightViewModel.class);

        // Each emission updates the countdown of the open dialog. A value of 0 closes the dialog
        // and shows the success toast. Emissions that arrive before any dialog has been opened are
        // ignored.
        viewModel.sendOver.observe(this, integer -> {
            if (dialog != null) {
                dialog.setTime(integer);
                if (integer == 0) {
                    dialog.dismissDialog();
                    ToastUtils.show(R.string.toast_action_ok);
                }
            }
        });

        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.str_menu_control));

        // The header image is chosen from the device's room.
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());


        // Only T4s devices get the beep, brightness, Wi-Fi and dark-mode rows. getLateBrightness
        // asks the device for their current values, and the reply fills the rows through
        // MqttMessage.
        if (mHardware.isT4s()) {
            binding.llbeep.setVisibility(View.VISIBLE);
            binding.cusBrightness.setVisibility(View.VISIBLE);
            binding.cusWifi.setVisibility(View.VISIBLE);
            binding.cusDarkmodel.setVisibility(View.VISIBLE);
            getLateBrightness();
            // A change of the beep switch sends the new beep_switch value as a bt attribute set
            // command for this device.
            binding.switch1.setOnCheckedChangeListener((compoundButton, b) -> {
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put(T4sAttribute.beep_switch.getAttribute(), b);
                JSONObject setLampAttribute = BTCodeUtils.getInstance().setAttribute(mHardware.getHardwareId(), stringObjectMap);
                MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), setLampAttribute);
            });
            // The picker is built only once. The chosen position goes straight to
            // setLateBrightness as the new brightness value.
            if (chose_brightness == null) {
                chose_brightness = new Chose_brightness(mContext);
                chose_brightness.setMxa(100, 1);
                chose_brightness.setOnitemchildClicke((view, postion) -> {
                    setLateBrightness(postion);
                });
            }
        }


        if (MqttHardwareUtils.isAtomFunction(mHardware)) {
            binding.llLingDong.setVisibility(View.VISIBLE);
            binding.tvLdShoming.setVisibility(View.VISIBLE);
            // Initial states are read only when isEditDenied() is false. Bt devices read the server's
            // stored attributes; other devices are queried directly.
            if (!DemoApp.getInstance().isEditDenied()) {
                if (mHardware.isBtDevice()) {
                    getMQDeviceAtomFunctionAttribute();
                } else {
                    getBtAtomFunction();
                }
            }
        }

        // The backlight section follows the same pattern as the atom section: the same
        // isEditDenied gate, server-stored values for bt devices, and a direct device query for
        // the rest.
        if (MqttHardwareUtils.isBackLight(mHardware)) {
            binding.llBackLight.setVisibility(View.VISIBLE);
            binding.tvBeiguang.setVisibility(View.VISIBLE);
            if (!DemoApp.getInstance().isEditDenied()) {
                if (mHardware.isBtDevice()) {
                    getMQDeviceBackLightAttribute();
                } else {
                    getBackLight();
                }
            }
        }

        // The one-key network row appears only for devices that pass isSuperIneNet.
        if (MqttHardwareUtils.isSuperIneNet(mHardware)) {
            binding.cusOnInNet.setVisibility(View.VISIBLE);
        }


        // Way 1 buttons are not touched here; only ways 2 to 4 are revealed. The checks are
        // separate ifs, so they add up: a count of 3 shows the way 2 and way 3 buttons, and a
        // count of 4 shows all three extra ways.
        int deviceWayCount = mHardware.getDeviceWayCount();
        if (deviceWayCount > 3) {
            binding.tvAtomFunction4.setVisibility(View.VISIBLE);
            binding.tvBackLight4.setVisibility(View.VISIBLE);
        }
        if (deviceWayCount > 2) {
            binding.tvAtomFunction3.setVisibility(View.VISIBLE);
            binding.tvBackLight3.setVisibility(View.VISIBLE);
        }
        if (deviceWayCount > 1) {
            binding.tvAtomFunction2.setVisibility(View.VISIBLE);
            binding.tvBackLight2.setVisibility(View.VISIBLE);
        }
        // The Wi-Fi name is queried for every device, not only T4s. The reply's WiFiName key fills
        // the Wi-Fi row in MqttMessage.
        getWifiName();
    }


    /**
     * Every listed view sends its click to this activity's onClick, which branches on the view id.
     */
    @Override
    protected void setListener() {
        binding.cusShaer.setOnClickListener(this);
        binding.cusHardnews.setOnClickListener(this);
        binding.cusName.setOnClickListener(this);
        binding.cusRoomname.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        binding.tvAtomFunction1.setOnClickListener(this);
        binding.tvAtomFunction2.setOnClickListener(this);
        binding.tvAtomFunction3.setOnClickListener(this);
        binding.tvAtomFunction4.setOnClickListener(this);
        binding.tvBackLight1.setOnClickListener(this);
        binding.tvBackLight2.setOnClickListener(this);
        binding.tvBackLight3.setOnClickListener(this);
        binding.tvBackLight4.setOnClickListener(this);
        binding.cusOnInNet.setOnClickListener(this);
        binding.cusBrightness.setOnClickListener(this);
        binding.cusWifi.setOnClickListener(this);
        binding.cusDarkmodel.setOnClickListener(this);
        findViewById(R.id.ll_topfinsh).setOnClickListener(this);
        findViewById(R.id.ll_finish).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(MqttDeviceDetailsActivity.this);
                break;
            case R.id.cus_shaer:
                // Sharing opens only when CanShare allows it, and it passes the current home
                // along.
                if (DemoApp.getInstance().CanShare()) {
                    intent = new Intent(mContext, ZinngX.class);
                    intent.putExtra("home", DemoApp.getInstance().home);
                    ActivityControlUtils.startActivity(intent);
                }
                break;
            case R.id.cus_hardnews:
                // The info page depends on isBtMasterDevice. Both pages receive the same device
                // record under "data".
                if (MqttHardwareUtils.isBtMasterDevice(mHardware.isHostPageDisplay(), mHardware.getProtocol())) {
                    intent = new Intent(mContext, BTHardNewsActivity.class);
                } else {
                    intent = new Intent(mContext, WifiHardNewsAlldata.class);
                }
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;  //硬件信息
            case R.id.cus_name:
                // Editing the name is blocked whenever isEditDenied() returns true. The same flag
                // gates the initial reads in config.
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                // A new dialog is built on each click. The row text has to be set before
                // ChangeName runs, because ChangeName reads the new name back from the row.
                dialogChoseName = new DialogChoseName(mContext);
                dialogChoseName.SethardType(mHardware.getHardwareName(), mHardware.getHardwareName());
                dialogChoseName.setNikeName(binding.cusName.getS_secondaryTxt());
                dialogChoseName.setOnitemchildClicke((view, data1, postion) -> {
                    binding.cusName.setS_secondaryTxt((String) data1);
                    ChangeName();
                });
                dialogChoseName.showDialog();
                break;//硬件名称
            case R.id.cus_roomname:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                dialogChoseRoom = new DialogChoseRoom(mContext);
                dialogChoseRoom.setRoomName(binding.cusRoomname.getS_secondaryTxt());
                dialogChoseRoom.setOnitemchildClicke((view, data1, postion) -> {
                    binding.cusRoomname.setS_secondaryTxt((String) data1);
                    // A position of 1 also creates the room on the server through addRoom.
                    // ChangeRoom runs in both cases and reads the room from the row that was just
                    // updated.
                    if (postion == 1) {
                        addRoom(((String) data1));
                    }
                    ChangeRoom();
                });
                dialogChoseRoom.showDialog();

                break;//硬件房间
            case R.id.tv_delete:
                DialogUtils.dialogNormalContentBlack(true, mContext, "", getString(R.string.text_detail6), new
                        DialogUtils.ICallBack() {
                            @Override
                            public void ok() {
                                // For bt master devices, an MQTT delete goes to the bound host
                                // first, and then the HTTP delete runs. Other devices get only the
                                // HTTP delete. Local removal waits for the DelDeviceById success
                                // in httpReturnSucceed.
                                if (MqttHardwareUtils.isBtMasterDevice(mHardware.isHostPageDisplay(), mHardware.getProtocol())) {
                                    deleteMasterBt();
                                    Deleta();
                                } else
                                    Deleta();
                            }

                            @Override
                            public void no() {

                            }
                        });
                break;//删除设备
            case R.id.tvAtomFunction1:
                // Each button asks for the opposite of the flag last stored in the view model. The
                // flag itself changes only when the device reply arrives in MqttMessage or the
                // server read fills it.
                setAtomFunction(1, !viewModel.atom_function1.getValue());
                break;//原子功能
            case R.id.tvAtomFunction2:
                setAtomFunction(2, !viewModel.atom_function2.getValue());
                break;//原子功能
            case R.id.tvAtomFunction3:
                setAtomFunction(3, !viewModel.atom_function3.getValue());
                break;//原子功能
            case R.id.tvAtomFunction4:
                setAtomFunction(4, !viewModel.atom_function4.getValue());
                break;//原子功能
            case R.id.tvBackLight1:
                setBackLight(1, !viewModel.backLight1.getValue());
                break;//背光功能
            case R.id.tvBackLight2:
                setBackLight(2, !viewModel.backLight2.getValue());
                break;//背光功能
            case R.id.tvBackLight3:
                setBackLight(3, !viewModel.backLight3.getValue());
                break;//背光功能
            case R.id.tvBackLight4:
                setBackLight(4, !viewModel.backLight4.getValue());
                break;//背光功能
            case R.id.cusOnInNet:
                // Replacing the field lets the sendOver observer drive the newly shown dialog. The
                // listener passes the dialog's data to the view model, which performs the network
                // send.
                dialog = null;
                dialog = new OneInNetDialog(mContext);
                dialog.setUiButton(mHardware);
                dialog.setHintDialogListener((way, data1, dismiss) -> {
                    viewModel.senPeiWangMqtt(mHardware, data1);
                });
                dialog.showDialog();
                break;//一键配网
            case R.id.cus_brightness:
                // The picker opens at the last reported brightness, or at 14 if nothing has been
                // reported yet.
                chose_brightness.setPostion(brightness);
                chose_brightness.showAsUp(binding.cusBrightness);
                break;//背光亮度
            case R.id.cus_wifi:
                ActivityControlUtils.startActivity(SetWifiInfo.class);
                break;//wifi
            case R.id.cus_darkmodel:
                dialogMusicDarkModel = null;
                dialogMusicDarkModel = new DialogMusicDarkModel(mContext);
                dialogMusicDarkModel.setSubtitle(getString(R.string.t4snightmodel));
                dialogMusicDarkModel.setStartEndTime(nightStart, nightEnd);
                // The row shows the new range at once. Start and end go out in a single attribute
                // message through sendMQTT, not the bt path, and the loading view is closed by the
                // next message for this device in MqttMessage.
                dialogMusicDarkModel.setHintDialogListener((startTime, timeString, enTime) -> {
                    binding.cusDarkmodel.setS_secondaryTxt(timeString);
                    Map<String, Object> stringObject = new HashMap<>();
                    stringObject.put(PadSAttribute.nightStart.getAttribute(), startTime);
                    stringObject.put(PadSAttribute.nightEnd.getAttribute(), enTime);
                    JSONObject setLampAttribute = MQTTSendCodeUtils.getInstance()
                            .SendAttributesMqttDataMap(stringObject);
                    MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), setLampAttribute.toString());
                    showLoading();
                });
                dialogMusicDarkModel.showDialog();
                break;//暗光模式
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        setRoomName();
    }

    public void setRoomName() {
        if (mHardware != null) {
            // The stored row is looked up from the current record. If none is found, both rows
            // keep their current text.
            MHardware storedHardware = DataBaseUtils.getInstance().loadModel(mHardware);
            if (storedHardware != null) {
                binding.cusName.setS_secondaryTxt(storedHardware.getHardwareNickname());
                binding.cusRoomname.setS_secondaryTxt(storedHardware.getHardwareRoom());
            }
        }
    }

    /**
     * Turning a way on first asks for confirmation with an explanation dialog, and nothing is sent
     * if the user declines. Turning a way off is sent at once. Either send shows the loading view
     * until a reply for this device reaches MqttMessage.
     */
    public void setAtomFunction(int way, boolean open) {
        if (open) {
            DialogUtils.dialogNormaokblacke(mContext, "", getString(R.string.lindongshuoming),
                    new DialogUtils.ICallBack() {
                        @Override
                        public void ok() {
                            showLoading();
                            MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(),
                                    BTCodeUtils.getInstance().setAtomFunction(mHardware.getHardwareId(), way, open));
                        }

                        @Override
                        public void no() {

                        }
                    });
        } else {
            showLoading();
            MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(),
                    BTCodeUtils.getInstance().setAtomFunction(mHardware.getHardwareId(), way, open));
        }

    }

    /**
     * Unlike the atom function, backlight changes are sent without a confirmation step, in both
     * directions.
     */
    public void setBackLight(int way, boolean open) {
        showLoading();
        MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(),
                BTCodeUtils.getInstance().setBackLight(mHardware.getHardwareId(), way, open));
    }


    /**
     * Only the server request is made here. The local deletion happens in deleteMaster after
     * httpReturnSucceed sees DelDeviceById succeed.
     */
    public void Deleta() {
        showLoading();
        requestData("api/NewDeviceHandler.ashx", NetCountent.DelDeviceById_800(mHardware.getHardwareId()));
    }


    /**
     * The server request is skipped when a local room record with that name already exists, so
     * choosing an existing room adds nothing.
     */
    public void addRoom(String roomname) {
        if (RoomPicBaseUtils.getInstance().loadModel(roomname) == null) {
            requestData("api/NewUserHandler.ashx", NetCountent.addRoom(roomname));
        }
    }

    /**
     * The server request sends the new name with an empty room. The local row is then updated.
     * Listeners are told through two events only when the local update succeeds.
     */
    public void ChangeName() {
        requestData("api/NewDeviceHandler.ashx", NetCountent.UpdateDeviceInfo_800(mHardware.getHardwareId(),
                mHardware.getHardwareModel(), binding.cusName.getS_secondaryTxt(), ""));
        MHardware hardware = DataBaseUtils.getInstance().loadModel(mHardware);
        hardware.setHardwareNickname(binding.cusName.getS_secondaryTxt());
        if (hardware.update()) {
            EventBus.getDefault().post(new MessageEvent("masterchangename", hardware));
            EventBus.getDefault().post(new MessageEvent("changename", hardware));
        }
        showLoading();
    }

    /**
     * Mirrors ChangeName, except that the room is sent with an empty name and the local row's room
     * is changed.
     */
    public void ChangeRoom() {
        requestData("api/NewDeviceHandler.ashx", NetCountent.UpdateDeviceInfo_800(mHardware.getHardwareId(),
                mHardware.getHardwareModel(), "", binding.cusRoomname.getS_secondaryTxt()));
        MHardware hardware = DataBaseUtils.getInstance().loadModel(mHardware);
        hardware.setHardwareRoom(binding.cusRoomname.getS_secondaryTxt());
        if (hardware.update()) {
            updataRoomName(hardware);
        }
        showLoading();
    }

    /**
     * Posts masterchangename and changeroom, the same pair of events pattern that ChangeName uses
     * for a rename.
     */
    public void updataRoomName(final MHardware Hardware) {
        EventBus.getDefault().post(new MessageEvent("masterchangename", Hardware));
        EventBus.getDefault().post(new MessageEvent("changeroom", Hardware));
    }

    /**
     * The device's MQTT subscription is removed and its child records are deleted before the
     * device row itself. The refresh and the success toast happen only if deleting the row
     * succeeds.
     */
    public void deleteMaster() {
        MQTTSendManager.getInstance().UnSubscribeOne(mHardware.getHardwareId());
        DataBaseUtils.getInstance().deleteAllChildModel(mHardware);
        if (DataBaseUtils.getInstance().deleteModel(mHardware)) {
            updata();
            ToastUtils.show(getString(R.string.delete_ok));
        }
    }


    /**
     * The transaction body is empty. It is run only so that its success callback posts
     * deleteallmodelchild and then finishes back to MainActivity.
     */
    public void updata() {
        Transaction transaction = FlowManager.getDatabase(AppDataBase.class).beginTransactionAsync(
                databaseWrapper -> {

                }).success(transaction1 -> {
            {
                EventBus.getDefault().post(new MessageEvent("deleteallmodelchild", mHardware));
                ActivityControlUtils.finishToActivity(MainActivity.class, false);
            }
        }).build();
        transaction.execute();
    }

    /**
     * The command goes to the bound host's id, not to this device, and the device's own id travels
     * as the delbtdevice value.
     */
    public void deleteMasterBt() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put(PadSAttribute.delbtdevice.getAttribute(), mHardware.getHardwareId());
        JSONObject setLampAttribute = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.删除蓝牙设备.getIntentNameValues(), stringObjectMap);
        MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareBindHostId(), setLampAttribute.toString());
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn s) {
        super.httpReturnSucceed(s);
        if (s.isB_result()) {
            switch (s.getS_actionType()) {
                case "DelDeviceById":
                    deleteMaster();
                    break;
                case "UpdateDeviceInfo":
                    ToastUtils.show(getString(R.string.hint_save_ok));
                    break;

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE")) {
            MqttParseOverModel mqttParseOverModel = event.getMqttParseOverModel();
            MqttMessage(mqttParseOverModel.getDeviceId(), mqttParseOverModel.getMap());
        }
        if (event.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE_BLUE")) {
            MqttParseOverModel mqttParseOverModel = event.getMqttParseOverModel();
            if (mHardware.getHardwareId().equals(mqttParseOverModel.getSub_id())) {
                MqttMessage(mqttParseOverModel.getSub_id(), mqttParseOverModel.getMap());
            }
        }
        if (event.getMessage().equals("getwifiname_pwd")) {
            Wifi_name = event.getCase_message();
            Wifi_pwd = (String) event.getObject();
            // Any dialog that is still open is closed before a fresh one is made, so only one
            // countdown dialog is on screen.
            if (dialogWifirest != null) dialogWifirest.dismissDialog();
            dialogWifirest = null;
            dialogWifirest = new DialogWifirest(mContext);
            Comit_name_pwd();
        }
    }

    @Override
    protected void MqttMessage(String DeviceId, Map<String, Object> map) {
        if (mHardware.getHardwareId().equals(DeviceId)) {
            if (map == null) return;
            closeLoading();
            Set<String> keySet = map.keySet();
            if (keySet.contains(LampAttribute.onLineState.getAttribute())) {
                // The casts expect an int for numeric keys, a boolean for switch keys and a String
                // for the Wi-Fi name. A value of another type throws ClassCastException.
                int onLineState = (int) map.get(LampAttribute.onLineState.getAttribute());
                // The countdown and its dialog are stopped only when online state is 1 and the
                // isStringNotEmpty check on Wifi_name passes.
                if (onLineState == 1 && AtyUtils.isStringNotEmpty(Wifi_name)) {
                    // The countdown ticks are removed only when a reset dialog exists.
                    if (dialogWifirest != null) {
                        dialogWifirest.dismissDialog();
                        handler.removeMessages(1703);
                    }
                }
            }


            // Each atom or backlight key updates the view model flag, which the next click toggles
            // from. It copies the value to the server for bt devices through setMQDeviceAttribute
            // and recolours the matching button.
            if (keySet.contains(LampAttribute.atom_function1.getAttribute())) {
                boolean atom = (boolean) map.get(LampAttribute.atom_function1.getAttribute());
                viewModel.atom_function1.setValue(atom);
                setMQDeviceAttribute(LampAttribute.atom_function1.getAttribute(), atom);
                setAtomUi(atom, binding.tvAtomFunction1);
            }
            if (keySet.contains(LampAttribute.atom_function2.getAttribute())) {
                boolean atom = (boolean) map.get(LampAttribute.atom_function2.getAttribute());
                viewModel.atom_function2.setValue(atom);
                setMQDeviceAttribute(LampAttribute.atom_function2.getAttribute(), atom);
                setAtomUi(atom, binding.tvAtomFunction2);
            }
            if (keySet.contains(LampAttribute.atom_function3.getAttribute())) {
                boolean atom = (boolean) map.get(LampAttribute.atom_function3.getAttribute());
                viewModel.atom_function3.setValue(atom);
                setMQDeviceAttribute(LampAttribute.atom_function3.getAttribute(), atom);
                setAtomUi(atom, binding.tvAtomFunction3);
            }
            if (keySet.contains(LampAttribute.atom_function4.getAttribute())) {
                boolean atom = (boolean) map.get(LampAttribute.atom_function4.getAttribute());
                viewModel.atom_function4.setValue(atom);
                setMQDeviceAttribute(LampAttribute.atom_function4.getAttribute(), atom);
                setAtomUi(atom, binding.tvAtomFunction4);
            }

            if (keySet.contains(LampAttribute.backLight1.getAttribute())) {
                boolean atom = (boolean) map.get(LampAttribute.backLight1.getAttribute());
                viewModel.backLight1.setValue(atom);
                setMQDeviceAttribute(LampAttribute.backLight1.getAttribute(), atom);
                setAtomUi(atom, binding.tvBackLight1);
            }
            if (keySet.contains(LampAttribute.backLight2.getAttribute())) {
                boolean atom = (boolean) map.get(LampAttribute.backLight2.getAttribute());
                viewModel.backLight2.setValue(atom);
                setMQDeviceAttribute(LampAttribute.backLight2.getAttribute(), atom);
                setAtomUi(atom, binding.tvBackLight2);
            }
            if (keySet.contains(LampAttribute.backLight3.getAttribute())) {
                boolean atom = (boolean) map.get(LampAttribute.backLight3.getAttribute());
                viewModel.backLight3.setValue(atom);
                setAtomUi(atom, binding.tvBackLight3);
                setMQDeviceAttribute(LampAttribute.backLight3.getAttribute(), atom);
            }
            if (keySet.contains(LampAttribute.backLight4.getAttribute())) {
                boolean atom = (boolean) map.get(LampAttribute.backLight4.getAttribute());
                viewModel.backLight4.setValue(atom);
                setAtomUi(atom, binding.tvBackLight4);
                setMQDeviceAttribute(LampAttribute.backLight4.getAttribute(), atom);
            }

            // The stored brightness becomes the picker's next starting position, and the row shows
            // it as plain digits.
            if (keySet.contains(LampAttribute.brightness.getAttribute())) {
                brightness = (int) map.get(LampAttribute.brightness.getAttribute());
                binding.cusBrightness.setS_secondaryTxt("" + brightness);
            }

            if (keySet.contains(T4sAttribute.beep_switch.getAttribute())) {
                boolean beep_switch = (boolean) map.get(T4sAttribute.beep_switch.getAttribute());
                binding.switch1.setChecked(beep_switch);
            }

            // Each night key redraws the range on its own. A message that carries only one key
            // combines it with the previously held value of the other.
            if (keySet.contains(PadSAttribute.nightStart.getAttribute())) {
                nightStart = (int) map.get(PadSAttribute.nightStart.getAttribute());
                setTime();
            }

            if (keySet.contains(PadSAttribute.nightEnd.getAttribute())) {
                nightEnd = (int) map.get(PadSAttribute.nightEnd.getAttribute());
                setTime();
            }

            if (keySet.contains(LampAttribute.WiFiName.getAttribute())) {
                String WiFiName = (String) map.get(LampAttribute.WiFiName.getAttribute());
                binding.cusWifi.setS_secondaryTxt(WiFiName);
            }


        }
    }


    public void
    Comit_name_pwd() {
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
     * Created during field initialisation, so it runs on the looper of the thread that constructs
     * the activity.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1703: {
                    // Countdown shown in the Wi-Fi reset dialog, one tick per second
                    if (times > 1) {
                        // Traced from 60: the first tick shows 59S, and every second after that
                        // shows one less. When the tick finds times at 1, it closes the dialog
                        // instead of reposting, about 59 seconds after the start.
                        times--;
                        if (dialogWifirest != null) {
                            dialogWifirest.setdata(getString(R.string.txtchange6) + times + "S");
                        }
                        handler.sendEmptyMessageDelayed(1703, 1000);
                    } else {
                        dialogWifirest.dismissDialog();
                        handler.removeMessages(1703);
                    }

                    break;
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Clears pending countdown ticks so none run after the activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * Sends the stored name and password as one attribute message to this device through
     * sendInquiryMQTT. The values come from the last getwifiname_pwd event.
     */
    public void Send05() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put(LampAttribute.WiFiName.getAttribute(), Wifi_name);
        stringObjectMap.put(LampAttribute.WiFiPassword.getAttribute(), Wifi_pwd);
        JSONObject getAttributesMqttDataMap = MQTTSendCodeUtils.getInstance()
                .SendAttributesMqttDataMap(stringObjectMap);
        MQTTSendManager.getInstance().sendInquiryMQTT(mHardware.getHardwareId(), getAttributesMqttDataMap.toString());
    }

    /**
     * themeColor marks on and yinse marks off. The same method colours both the atom buttons and
     * the backlight buttons.
     */
    public void setAtomUi(boolean atom, ShapeTextView textView) {
        textView.getShapeDrawableBuilder().setSolidColor(
                ContextCompat.getColor(mContext, atom ? R.color.themeColor : R.color.yinse)).intoBackground();
    }


    /**
     * The map lists the four attributes to read, with 0, false and empty strings as the values.
     * The reply fills the brightness, beep and night rows in MqttMessage.
     */
    public void getLateBrightness() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put(LampAttribute.brightness.getAttribute(), 0);
        stringObjectMap.put(T4sAttribute.beep_switch.getAttribute(), false);
        stringObjectMap.put(PadSAttribute.nightStart.getAttribute(), "");
        stringObjectMap.put(PadSAttribute.nightEnd.getAttribute(), "");
        JSONObject setLampAttribute = BTCodeUtils.getInstance().getAttribute(mHardware.getHardwareId(), stringObjectMap);
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), setLampAttribute);
    }

    /**
     * The value is the position chosen in the brightness picker.
     */
    public void setLateBrightness(int value) {
        JSONObject setLampAttribute = BTCodeUtils.getInstance().setLateBrightness(mHardware.getHardwareId(), value);
        MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), setLampAttribute);
    }


    public void getWifiName() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put(LampAttribute.WiFiName.getAttribute(), "");

        // Asks the device for its WiFiName attribute using the query intent name. The reply lands
        // in MqttMessage.
        JSONObject setLampAttribute = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.查询指定属性.getIntentNameValues(), stringObjectMap);
        MQTTSendManager.getInstance().sendInquiryMQTT(mHardware.getHardwareId(), setLampAttribute.toString());
    }

    /**
     * Example: nightStart 1350 and nightEnd 420 give hours 22 and 7 with minutes 30 and 0. Each
     * part goes through DateAndTimeUtils.format before being joined as start-end.
     */
    public void setTime() {
        int s1 = nightStart / 60;
        int s2 = nightStart % 60;
        int s3 = nightEnd / 60;
        int s4 = nightEnd % 60;
        String timeString = String.format("%s:%s-%s:%s", DateAndTimeUtils.format(s1), DateAndTimeUtils.format(s2),
                DateAndTimeUtils.format(s3), DateAndTimeUtils.format(s4));
        binding.cusDarkmodel.setS_secondaryTxt(timeString);
    }

    /**
     * Queries the atom state of each way directly from the device. It also serves as the fallback
     * when the server read in getMQDeviceAtomFunctionAttribute fails.
     */
    public void getBtAtomFunction() {
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(),
                BTCodeUtils.getInstance().getBtAtomFunction(mHardware.getDeviceWayCount(), mHardware.getHardwareId()));
    }

    public void getBackLight() {
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(),
                BTCodeUtils.getInstance().getBackLight(mHardware.getDeviceWayCount(), mHardware.getHardwareId()));
    }


    /**
     * Only bt devices store values on the server. The key and value are sent as one JSON pair, and
     * the response is ignored.
     */
    public void setMQDeviceAttribute(String key, Object o) {
        if (mHardware.isBtDevice()) {
            Map<String, String> headMap = DeviceUtils.getHeaderMap("800", "SetMQDeviceAttribute");
            headMap.put("hardwareId", mHardware.getHardwareId());
            headMap.put("hardwarejson", JsonUtils.getValuesObject(key, o).toString());
            RetrofitUtils.getInstance().getService().requestData("api/NewDeviceHandler.ashx", headMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseNetObserver("SetMQDeviceAttribute") {
                        @Override
                        public void onSuccess(DHttpReturn s) {

                        }
                    });
        }
    }

    /**
     * Asks the server for the stored atom values of this device's way count. A false result, empty
     * data or any exception while reading falls back to querying the device directly.
     */
    public void getMQDeviceAtomFunctionAttribute() {
        Map<String, String> headMap = DeviceUtils.getHeaderMap("800", "GetMQDeviceAttribute");
        headMap.put("hardwareId", mHardware.getHardwareId());
        headMap.put("hardwarejson", JsonUtils.List2JsonArray(BTCodeUtils.getInstance().getBtAtomFunction(mHardware.getDeviceWayCount())).toString());
        RetrofitUtils.getInstance().getService().requestData("api/NewDeviceHandler.ashx", headMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver("GetMQDeviceAttribute") {
                    @Override
                    public void onSuccess(DHttpReturn s) {
                        if (s.isB_result() && AtyUtils.isStringNotEmpty(s.getS_data())) {
                            // The cast requires the data to parse to a JSON object. Stored values
                            // are read as strings, and Boolean.parseBoolean turns anything other
                            // than "true" (case ignored) into false.
                            Map<String, Object> jsonmap = (Map<String, Object>) JSON.parse(s.getS_data());
                            Set<String> keySet = jsonmap.keySet();

                            try {
                                // Keys missing from the reply leave their flag and button as they
                                // were. The order from 4 down to 1 has no effect on the result.
                                if (keySet.contains(LampAttribute.atom_function4.getAttribute())) {
                                    String atom4 = (String) jsonmap.get(LampAttribute.atom_function4.getAttribute());
                                    viewModel.atom_function4.setValue(Boolean.parseBoolean(atom4));
                                    setAtomUi(Boolean.parseBoolean(atom4), binding.tvAtomFunction4);
                                }
                                if (keySet.contains(LampAttribute.atom_function3.getAttribute())) {
                                    String atom4 = (String) jsonmap.get(LampAttribute.atom_function3.getAttribute());
                                    viewModel.atom_function3.setValue(Boolean.parseBoolean(atom4));
                                    setAtomUi(Boolean.parseBoolean(atom4), binding.tvAtomFunction3);
                                }
                                if (keySet.contains(LampAttribute.atom_function2.getAttribute())) {
                                    String atom4 = (String) jsonmap.get(LampAttribute.atom_function2.getAttribute());
                                    viewModel.atom_function2.setValue(Boolean.parseBoolean(atom4));
                                    setAtomUi(Boolean.parseBoolean(atom4), binding.tvAtomFunction2);
                                }
                                if (keySet.contains(LampAttribute.atom_function1.getAttribute())) {
                                    String atom4 = (String) jsonmap.get(LampAttribute.atom_function1.getAttribute());
                                    viewModel.atom_function1.setValue(Boolean.parseBoolean(atom4));
                                    setAtomUi(Boolean.parseBoolean(atom4), binding.tvAtomFunction1);
                                }
                            } catch (Exception e) {
                                getBtAtomFunction();
                            }
                        } else {
                            getBtAtomFunction();
                        }
                    }
                });


    }

    /**
     * Same flow as getMQDeviceAtomFunctionAttribute, but for the backlight keys. Failures fall
     * back to the direct getBackLight query.
     */
    public void getMQDeviceBackLightAttribute() {
        Map<String, String> headMap = DeviceUtils.getHeaderMap("800", "GetMQDeviceAttribute");
        headMap.put("hardwareId", mHardware.getHardwareId());
        headMap.put("hardwarejson", JsonUtils.List2JsonArray(BTCodeUtils.getInstance().getBackLight(mHardware.getDeviceWayCount())).toString());
        RetrofitUtils.getInstance().getService().requestData("api/NewDeviceHandler.ashx", headMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver("GetMQDeviceAttribute") {
                    @Override
                    public void onSuccess(DHttpReturn s) {

                        if (s.isB_result() && AtyUtils.isStringNotEmpty(s.getS_data())) {
                            // Values are expected as strings such as "true". A non-string value
                            // throws inside the try, and the direct device query is used instead.
                            Map<String, Object> jsonmap = (Map<String, Object>) JSON.parse(s.getS_data());
                            Set<String> keySet = jsonmap.keySet();
                            //tvBackLight4
                            try {
                                if (keySet.contains(LampAttribute.backLight4.getAttribute())) {
                                    String atom4 = (String) jsonmap.get(LampAttribute.backLight4.getAttribute());
                                    viewModel.backLight4.setValue(Boolean.parseBoolean(atom4));
                                    setAtomUi(Boolean.parseBoolean(atom4), binding.tvBackLight4);
                                }
                                //tvBackLight3
                                if (keySet.contains(LampAttribute.backLight3.getAttribute())) {
                                    String atom4 = (String) jsonmap.get(LampAttribute.backLight3.getAttribute());
                                    viewModel.backLight3.setValue(Boolean.parseBoolean(atom4));
                                    setAtomUi(Boolean.parseBoolean(atom4), binding.tvBackLight3);
                                }
                                //tvBackLight2
                                if (keySet.contains(LampAttribute.backLight2.getAttribute())) {
                                    String atom4 = (String) jsonmap.get(LampAttribute.backLight2.getAttribute());
                                    viewModel.backLight2.setValue(Boolean.parseBoolean(atom4));
                                    setAtomUi(Boolean.parseBoolean(atom4), binding.tvBackLight2);
                                }
                                //tvBackLight1
                                if (keySet.contains(LampAttribute.backLight1.getAttribute())) {
                                    String atom4 = (String) jsonmap.get(LampAttribute.backLight1.getAttribute());
                                    viewModel.backLight1.setValue(Boolean.parseBoolean(atom4));
                                    setAtomUi(Boolean.parseBoolean(atom4), binding.tvBackLight1);
                                }
                            } catch (Exception e) {
                                getBackLight();
                            }
                        } else {
                            getBackLight();
                        }
                    }
                });
    }


}
