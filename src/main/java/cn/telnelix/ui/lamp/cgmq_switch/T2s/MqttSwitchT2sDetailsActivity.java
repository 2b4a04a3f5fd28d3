/*
 * Runs the details and control screen for one switch device that arrives as the serializable extra
 * "data". On start it queries brightness, the night window and the per-way linkage flags over
 * MQTT. It then lets the user rename the device, change its room, delete or share it, set
 * brightness and the night window, toggle linkage ways and start network provisioning. Device
 * replies arrive as MessageEvent objects in onEventMainThread, are filtered by device id and
 * applied in MqttMessage, which updates the view model and the views. Server requests go out
 * through requestData and return in httpReturnSucceed keyed by action type; a successful delete
 * then runs deleteMaster, a local database delete, an empty async transaction and a return to
 * MainActivity.
 */
package cn.telnelix.ui.lamp.cgmq_switch.T2s;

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
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.Base.attribute.T4sAttribute;
import cn.telnelix.dialog.DialogMusicDarkModel;
import cn.telnelix.model.T2sAttriButeModel;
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
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseName;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseRoom;
import com.fenrotor.chuguansmart.View.activity.home.new_family.ZinngX;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.databinding.LayoutT2sDetailsBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.DeviceMMKV;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.DialogWifirest;
import com.fenrotor.chuguansmart.util.dialog.OneInNetDialog;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.pop.Chose_brightness;
import com.fenrotor.chuguansmart.viewmodel.CheckDeviceVersionViewModel;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@BindEventBus
public class MqttSwitchT2sDetailsActivity extends MqttBaseActivity<LayoutT2sDetailsBinding> {

    //硬件属性
    private MHardware mHardware;
    /**
     * Background image whose picture config sets from the device's room through
     * DeviceUtils.change.
     */
    private ImageView iv_shop_bg;
    /**
     * Holds the four per-way linkage flags that the click handlers negate to pick the next state,
     * plus the sendOver countdown that config observes for the provisioning dialog.
     */
    private MqttBackLightViewModel viewModel;


    /**
     * Progress dialog for sending Wi-Fi credentials; it is rebuilt each time credentials arrive
     * and closed either when the countdown ends or when the device reports onLineState 1.
     */
    private DialogWifirest dialogWifirest;


    //一键配网
    private OneInNetDialog dialog;

    //亮度调节
    private Chose_brightness chose_brightness;
    //亮度
    private int brightness = 14;

    //定时
    private DialogMusicDarkModel dialogMusicDarkModel;
    /**
     * Countdown in seconds for the Wi-Fi progress dialog; Comit_name_pwd resets it to 60 and each
     * SEND_END message lowers it by one.
     */
    private int times = 60;
    /**
     * Set from the getwifiname_pwd event; while it is non-empty, an online report of 1 also closes
     * the progress dialog.
     */
    private String Wifi_name;
    /**
     * Password that arrives with the same event as Wifi_name and is sent next to it by Send05.
     */
    private String Wifi_pwd;
    //修改亮度时间默认
    private int nightStart = 0, nightEnd = 0;
    /**
     * Rename dialog, built anew on each tap of the name row.
     */
    private DialogChoseName dialogChoseName;
    /**
     * Room picker, also rebuilt on every tap so that it starts from the current room label.
     */
    private DialogChoseRoom dialogChoseRoom;

    /**
     * Reads the device from the "data" extra and finishes the screen when the extra is missing, or
     * when the user is the home admin and editing is denied.
     */
    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        //家管理员
        if (DemoApp.getInstance().HomeIsAdmin() && DemoApp.getInstance().isEditDenied()) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void config() {
        // Scoped to this activity, so the observer below and the click handlers share one
        // instance.
        viewModel = new ViewModelProvider(this).get(MqttBackLightViewModel.class);
        // sendOver reports the remaining provisioning time; each value is shown in the current
        // OneInNetDialog, and at zero the dialog closes with a success toast.
        viewModel.sendOver.observe(this, integer -> {
            if (dialog != null) {
                dialog.setTime(integer);
                if (integer == 0) {
                    dialog.dismissDialog();
                    ToastUtils.show(R.string.toast_action_ok);
                }
            }
        });
        // The title bar views are looked up by id because they are not reached through the
        // binding.
        iv_shop_bg = (ImageView) findViewById(R.id.iv_shop_bg);

        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.str_menu_control));
        // The background picture depends on the room stored on the device passed in the intent.
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        binding.cusBrightness.setVisibility(View.VISIBLE);

        binding.cusDarkmodel.setVisibility(View.VISIBLE);

        // Sends the attribute query now; the brightness and night-window answers reach MqttMessage
        // later and fill the two rows made visible above.
        getLateBrightness();

        // The brightness popup is built only once; picking a position sends that position
        // unchanged to setLateBrightness.
        if (chose_brightness == null) {
            chose_brightness = new Chose_brightness(mContext);
            chose_brightness.setMxa(100, 1);
            chose_brightness.setOnitemchildClicke((view, position) -> setLateBrightness(position));
        }
        //查询联动开关状态
        if (MqttHardwareUtils.isAtomFunction(mHardware)) {
            // Linkage rows appear only for devices that pass isAtomFunction, and the current flags
            // are requested from the device right away.
            binding.llLingDong.setVisibility(View.VISIBLE);
            binding.tvLdShoming.setVisibility(View.VISIBLE);
            MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), BTCodeUtils.getInstance().getAtomFunction("0", mHardware.getHardwareId()));
        }
        //是否支持一通二次配网
        if (MqttHardwareUtils.isSuperIneNet(mHardware)) {
            // The provisioning row shows only for devices that pass isSuperIneNet; its click opens
            // OneInNetDialog.
            binding.cusOnInNet.setVisibility(View.VISIBLE);

        }
        // Seeds the linkage rows from the locally stored way count; a later GetT2sAttributeInfo
        // response can call this again with the server's count.
        setAtomFunctionUi(mHardware.getDeviceWayCount());
        setTableName();
        // Starts the firmware version check, whose result only marks the hardware-info row.
        CheckHardwareUpLoad();
    }

    //设置设备功能开关
    public void setAtomFunctionUi(int way) {
        if (way > 3) {
            binding.tvAtomFunction4.setVisibility(View.VISIBLE);
            String AtomFunction = DeviceMMKV.getAtomFunction("4", mHardware.getHardwareId());
            viewModel.atom_function4.setValue("1".equals(AtomFunction));
            setAtomUi("1".equals(AtomFunction), binding.tvAtomFunction4);
        }
        if (way > 2) {
            binding.tvAtomFunction3.setVisibility(View.VISIBLE);
            String AtomFunction = DeviceMMKV.getAtomFunction("3", mHardware.getHardwareId());
            viewModel.atom_function3.setValue("1".equals(AtomFunction));
            setAtomUi("1".equals(AtomFunction), binding.tvAtomFunction3);
        }
        if (way > 1) {
            binding.tvAtomFunction2.setVisibility(View.VISIBLE);
            String AtomFunction = DeviceMMKV.getAtomFunction("2", mHardware.getHardwareId());
            viewModel.atom_function2.setValue("1".equals(AtomFunction));
            setAtomUi("1".equals(AtomFunction), binding.tvAtomFunction2);
        }
        if (way > 0) {
            String AtomFunction = DeviceMMKV.getAtomFunction("1", mHardware.getHardwareId());
            viewModel.atom_function1.setValue("1".equals(AtomFunction));
            setAtomUi("1".equals(AtomFunction), binding.tvAtomFunction1);
        }
    }

    /**
     * Each way's label comes from the child record stored under the way number "1" to "4"; when a
     * child record is missing, the label keeps its layout text.
     */
    public void setTableName() {
        MHardware model = DataBaseUtils.getInstance().loadModelByChild(mHardware.getHardwareId(), "1");
        if (model != null) {
            binding.tvAtomFunction1.setText(model.getHardwareNickname());
        }
        MHardware model1 = DataBaseUtils.getInstance().loadModelByChild(mHardware.getHardwareId(), "2");
        if (model1 != null) {
            binding.tvAtomFunction2.setText(model1.getHardwareNickname());
        }
        MHardware model2 = DataBaseUtils.getInstance().loadModelByChild(mHardware.getHardwareId(), "3");
        if (model2 != null) {
            binding.tvAtomFunction3.setText(model2.getHardwareNickname());
        }
        MHardware model3 = DataBaseUtils.getInstance().loadModelByChild(mHardware.getHardwareId(), "4");
        if (model3 != null) {
            binding.tvAtomFunction4.setText(model3.getHardwareNickname());
        }
    }

    /**
     * The activity itself is the click listener for every row, and onClick dispatches on the view
     * id.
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
        binding.cusPaiShou.setOnClickListener(this);
        //配网一通二次配网开关
        binding.cusOnInNet.setOnClickListener(this);
        //亮度调节
        binding.cusBrightness.setOnClickListener(this);
        //定时
        binding.cusDarkmodel.setOnClickListener(this);

        //返回键
        findViewById(R.id.ll_topfinsh).setOnClickListener(this);
        //返回键
        findViewById(R.id.ll_finish).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click before the id switch below runs.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cusOnInNet:
                // A new dialog is made on each tap, and the field is replaced so that the sendOver
                // observer in config updates the dialog that is showing.
                dialog = null;
                dialog = new OneInNetDialog(mContext);
                dialog.setUiButton(mHardware);
                // Only the name from the dialog is passed to senPeiWangMqtt, together with this
                // device.
                dialog.setHintDialogListener((position, name, paw) -> viewModel.senPeiWangMqtt(mHardware, name));
                dialog.showDialog();
                break;

            case R.id.cusPaiShou:
                // Opens MqSwitchT2sLeidaActivity for the same device.
                ActivityControlUtils.startActivity(new Intent(mContext, MqSwitchT2sLeidaActivity.class).putExtra("data", mHardware));
                break;

            case R.id.cus_brightness:
                // The popup opens at the last known brightness, which is the field's start value
                // until the device reports one.
                chose_brightness.setPostion(brightness);
                chose_brightness.showAsUp(binding.cusBrightness);
                break;

            case R.id.cus_darkmodel:
                dialogMusicDarkModel = null;
                dialogMusicDarkModel = new DialogMusicDarkModel(mContext);
                dialogMusicDarkModel.setSubtitle(getString(R.string.t4snightmodel));
                // The dialog opens with the night window last reported by the device, in minutes.
                dialogMusicDarkModel.setStartEndTime(nightStart, nightEnd);
                // The dialog's time value is sent as nightStart and end as nightEnd, while start
                // only fills the label; when the device echoes the values back, setTime rewrites
                // the label.
                dialogMusicDarkModel.setHintDialogListener((time, start, end) -> {
                    binding.cusDarkmodel.setS_secondaryTxt(start);
                    Map<String, Object> map = new HashMap<>();
                    map.put(PadSAttribute.nightStart.getAttribute(), time);
                    map.put(PadSAttribute.nightEnd.getAttribute(), end);
                    JSONObject mqttObj = MQTTSendCodeUtils.getInstance().SendAttributesMqttDataMap(map);
                    MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), mqttObj.toString());
                    // The loading spinner stays up until MqttMessage receives any reply for this
                    // device.
                    showLoading();
                });
                dialogMusicDarkModel.showDialog();

                break;

            case R.id.cus_hardnews:
                // Opens the hardware info screen with the same device in the "data" extra.
                Intent intent = new Intent(mContext, WifiHardNewsAlldata.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;

            case R.id.cus_name:
                // Editing is blocked when isEditDenied() returns true.
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                dialogChoseName = new DialogChoseName(mContext);
                dialogChoseName.SethardType(mHardware.getHardwareName(), mHardware.getHardwareName());
                dialogChoseName.setNikeName(binding.cusName.getS_secondaryTxt());
                dialogChoseName.setOnitemchildClicke((itemView, item, m) -> {
                    // The label is updated before ChangeName runs, because ChangeName reads the
                    // new nickname from this label.
                    binding.cusName.setS_secondaryTxt((String) item);
                    ChangeName();
                });
                dialogChoseName.showDialog();

                break;
            case R.id.cus_roomname:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                dialogChoseRoom = null;
                // A fresh picker is created each time, starting from the room currently shown.
                dialogChoseRoom = new DialogChoseRoom(mContext);
                dialogChoseRoom.setRoomName(binding.cusRoomname.getS_secondaryTxt());
                dialogChoseRoom.setOnitemchildClicke((itemView, item, m) -> {
                    String roomName = (String) item;
                    binding.cusRoomname.setS_secondaryTxt(roomName);
                    // When m is 1 the room is also created on the server before the device is
                    // moved into it.
                    if (m == 1) {
                        //添加房间
                        addRoom(roomName);
                    }
                    // ChangeRoom reads the room name from the label that was set just above.
                    ChangeRoom();
                });
                dialogChoseRoom.showDialog();
                break;
            case R.id.cus_shaer:
                // Sharing opens ZinngX with the current home only when CanShare allows it;
                // otherwise the tap does nothing.
                if (DemoApp.getInstance().CanShare()) {
                    Intent intent1 = new Intent(mContext, ZinngX.class);
                    intent1.putExtra("home", DemoApp.getInstance().home);
                    ActivityControlUtils.startActivity(intent1);
                }

                break;
            // Both back views close the screen.
            case R.id.ll_finish:
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.tvAtomFunction1:
                // Negates the current flag, so tapping an on row sends off and tapping an off row
                // sends on.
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

            case R.id.tv_delete:
                // Deletion runs only after the user confirms the dialog.
                DialogUtils.dialogNormalContentBlack(true, mContext, "", getString(R.string.text_detail6), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        // For a Bluetooth master device the bound host is told to drop the device
                        // first; the server delete runs in both branches.
                        if (MqttHardwareUtils.isBtMasterDevice(mHardware.isHostPageDisplay(), mHardware.getProtocol())) {
                            //蓝牙主设备
                            deleteMasterBt();
                            Deleta();
                        } else {
                            Deleta();
                        }
                    }

                    @Override
                    public void no() {
                    }
                });
                break;
        }
    }


    @Override
    public void onResume() {
        // Refreshing on every resume shows names and rooms that were changed on other screens.
        super.onResume();
        setRoomName();
    }

    /**
     * Reads the stored device record and copies its nickname and room into the two rows; with no
     * record, the rows keep their text.
     */
    public void setRoomName() {
        if (mHardware != null) {
            MHardware model = DataBaseUtils.getInstance().loadModel(mHardware);
            if (model != null) {
                binding.cusName.setS_secondaryTxt(model.getHardwareNickname());
                binding.cusRoomname.setS_secondaryTxt(model.getHardwareRoom());
            }
        }
    }



    /**
     * 设置联动开关
     */
    public void setAtomFunction(int way, boolean switchFlag) {
        //打开反正要确认
        if (switchFlag) {
            DialogUtils.dialogNormaokblacke(mContext, "", getString(R.string.lindongshuoming), new DialogUtils.ICallBack() {
                @Override
                public void ok() {
                    showLoading();
                    MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), BTCodeUtils.getInstance().setAtomFunction(mHardware.getHardwareId(), way, switchFlag));
                }

                @Override
                public void no() {
                }
            });
        } else {
            showLoading();
            MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), BTCodeUtils.getInstance().setAtomFunction(mHardware.getHardwareId(), way, switchFlag));
        }
    }

    //删除设备
    public void Deleta() {
        // The server delete comes first; its DelDeviceById success in httpReturnSucceed triggers
        // the local cleanup in deleteMaster.
        showLoading();
        requestData("api/NewDeviceHandler.ashx", NetCountent.DelDeviceById_800(mHardware.getHardwareId()));
    }

    //添加房间
    public void addRoom(String roomname) {
        // A room is created on the server only when no local room of that name exists, so picking
        // an existing name does not add it twice.
        if (RoomPicBaseUtils.getInstance().loadModel(roomname) == null) {
            requestData("api/NewUserHandler.ashx", NetCountent.addRoom(roomname));
        }

    }

    /**
     * 修改设备名称
     */
    public void ChangeName() {
        // The server gets the new nickname with an empty room field, and the local record is
        // updated at once without waiting for the reply; the events go out only when the local
        // update succeeds.
        requestData("api/NewDeviceHandler.ashx", NetCountent.UpdateDeviceInfo_800(mHardware.getHardwareId(), mHardware.getHardwareModel(),
                binding.cusName.getS_secondaryTxt(), ""));
        MHardware hardware = DataBaseUtils.getInstance().loadModel(mHardware);
        hardware.setHardwareNickname(binding.cusName.getS_secondaryTxt());
        if (hardware.update()) {
            EventBus.getDefault().post(new MessageEvent("masterchangename", hardware));
            EventBus.getDefault().post(new MessageEvent("changename", hardware));
        }


        showLoading();
    }

    /**
     * 更换房间
     */
    public void ChangeRoom() {
        // Mirrors ChangeName: the server gets an empty nickname with the new room, and the local
        // record is updated at once.
        requestData("api/NewDeviceHandler.ashx", NetCountent.UpdateDeviceInfo_800(mHardware.getHardwareId(), mHardware.getHardwareModel(),
                "", binding.cusRoomname.getS_secondaryTxt()));
        //更新数据库
        MHardware hardware = DataBaseUtils.getInstance().loadModel(mHardware);
        hardware.setHardwareRoom(binding.cusRoomname.getS_secondaryTxt());
        if (hardware.update()) {
            updataRoomName(hardware);
        }
        showLoading();
    }

    //更新房间
    public void updataRoomName(MHardware hardware) {
        // Posts both masterchangename and changeroom with the updated record.
        EventBus.getDefault().post(new MessageEvent("masterchangename", hardware));
        EventBus.getDefault().post(new MessageEvent("changeroom", hardware));
    }

    //删除主设备
    public void deleteMaster() {
        // Stops listening to the device's topic and removes its child records; the success toast
        // and the return home happen only when deleting the device record itself succeeds.
        MQTTSendManager.getInstance().UnSubscribeOne(mHardware.getHardwareId());
        //获取设备的所有子设备，并删除所有子设备事件
        DataBaseUtils.getInstance().deleteAllChildModel(mHardware);
        if (DataBaseUtils.getInstance().deleteModel(mHardware)) {
            updata();
            ToastUtils.show(getString(R.string.delete_ok));
        }

    }

    //数据库事务完成后通知删除并返回主页
    public void updata() {
        // An empty asynchronous transaction is run only for its success callback, which posts
        // deleteallmodelchild and finishes back to MainActivity.
        FlowManager.getDatabase(AppDataBase.class).beginTransactionAsync(databaseWrapper -> {
        }).success(transaction -> {
            EventBus.getDefault().post(new MessageEvent("deleteallmodelchild", mHardware));
            ActivityControlUtils.finishToActivity(MainActivity.class, false);
        }).build().execute();
    }

    /**
     * 从绑定的主机上删除该蓝牙设备
     */
    public void deleteMasterBt() {
        // The removal command goes to the bound host's id rather than the device's own id, with
        // the device id as the attribute value.
        Map<String, Object> values = new HashMap<>();
        values.put(PadSAttribute.delbtdevice.getAttribute(), mHardware.getHardwareId());
        JSONObject senDate = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.删除蓝牙设备.getIntentNameValues(), values);
        MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareBindHostId(), senDate.toString());
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn d) {
        // Only responses whose result flag is true are handled; each is matched on its action type
        // string.
        super.httpReturnSucceed(d);
        if (d.isB_result()) {
            switch (d.getS_actionType()) {
                case "DelDeviceById":
                    deleteMaster();
                    break;
                case "UpdateDeviceInfo":
                    ToastUtils.show(getString(R.string.hint_save_ok));
                    break;
                case "GetT2sAttributeInfo":
                    // The server's way count replaces the locally stored one and reseeds the
                    // linkage rows.
                    T2sAttriButeModel model = JsonUtils.parseObject(d.getS_data(), T2sAttriButeModel.class);
                    if (model != null) {
                        //滑动开关处理
                        setAtomFunctionUi(model.getSwitchWayCount());
                    }
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Plain MQTT replies are passed on with their device id, and MqttMessage drops the ones
        // for other devices.
        if (event.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE")) {
            //接受到MQTT返回消息
            MqttParseOverModel mqttModel = event.getMqttParseOverModel();
            MqttMessage(mqttModel.getDeviceId(), mqttModel.getMap());
        }
        //蓝牙透传...直接处理处理
        if (event.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE_BLUE")) {
            MqttParseOverModel mqttModel = event.getMqttParseOverModel();
            // Bluetooth pass-through replies are matched on their sub id, which must equal this
            // device's id.
            if (mHardware.getHardwareId().equals(mqttModel.getSub_id())) {
                MqttMessage(mqttModel.getSub_id(), mqttModel.getMap());
            }
        }

        // New credentials cancel any running countdown, replace the progress dialog and start a
        // new send.
        if (event.getMessage().equals("getwifiname_pwd")) {
            Wifi_name = event.getCase_message();
            Wifi_pwd = (String) event.getObject();
            handler.removeMessages(SEND_END);
            if (dialogWifirest != null) dialogWifirest.dismissDialog();
            dialogWifirest = null;
            dialogWifirest = new DialogWifirest(mContext);
            Comit_name_pwd();
        }
    }


    @Override
    protected void MqttMessage(String deviceId, Map<String, Object> map) {
        // Replies for other devices and null maps are ignored; any other reply closes the loading
        // spinner first, whatever keys it holds.
        if (mHardware.getHardwareId().equals(deviceId)) {
            if (map == null) {
                return;
            }
            closeLoading();
            Set<String> set = map.keySet();
            if (set.contains(LampAttribute.onLineState.getAttribute())) {
                Integer onlineState = (Integer) map.get(LampAttribute.onLineState.getAttribute());
                // An online state of 1 ends the Wi-Fi wait only while a Wi-Fi name is pending.
                if (onlineState == 1 && AtyUtils.isStringNotEmpty(Wifi_name)) {
                    if (dialogWifirest != null) {
                        dialogWifirest.dismissDialog();
                        handler.removeMessages(SEND_END);
                    }
                }
            }

            if (set.contains(LampAttribute.atom_function1.getAttribute())) {
                // Linkage flags are cast to boolean, and each one updates the view model before
                // recoloring its row.
                boolean AtomFunction1 = (boolean) map.get(LampAttribute.atom_function1.getAttribute());
                //应该先更新model..同时更新ui
                viewModel.atom_function1.setValue(AtomFunction1);
                setAtomUi(AtomFunction1, binding.tvAtomFunction1);
            }
            if (set.contains(LampAttribute.atom_function2.getAttribute())) {
                boolean AtomFunction2 = (boolean) map.get(LampAttribute.atom_function2.getAttribute());
                //应该先更新model..同时更新ui
                viewModel.atom_function2.setValue(AtomFunction2);
                setAtomUi(AtomFunction2, binding.tvAtomFunction2);
            }
            if (set.contains(LampAttribute.atom_function3.getAttribute())) {
                boolean AtomFunction3 = (boolean) map.get(LampAttribute.atom_function3.getAttribute());
                //应该先更新model..同时更新ui
                viewModel.atom_function3.setValue(AtomFunction3);
                setAtomUi(AtomFunction3, binding.tvAtomFunction3);
            }
            if (set.contains(LampAttribute.atom_function4.getAttribute())) {
                boolean AtomFunction4 = (boolean) map.get(LampAttribute.atom_function4.getAttribute());
                //应该先更新model..同时更新ui
                viewModel.atom_function4.setValue(AtomFunction4);
                setAtomUi(AtomFunction4, binding.tvAtomFunction4);
            }

            //亮度调节---蓝牙
            if (set.contains(LampAttribute.brightness.getAttribute())) {
                // The raw brightness value is kept for the popup's next opening and shown as plain
                // text.
                brightness = (int) map.get(LampAttribute.brightness.getAttribute());
                binding.cusBrightness.setS_secondaryTxt("" + brightness);
            }

            if (set.contains(PadSAttribute.nightStart.getAttribute())) {
                nightStart = (int) map.get(PadSAttribute.nightStart.getAttribute());
                // The label is rebuilt after each of the two keys, so a reply that holds only one
                // of them still shows the full window.
                setTime();
            }
            if (set.contains(PadSAttribute.nightEnd.getAttribute())) {
                nightEnd = (int) map.get(PadSAttribute.nightEnd.getAttribute());
                setTime();
            }
        }
    }


    /**
     * Resets the countdown, shows the dialog, sends the credentials and then posts the first
     * SEND_END at once, so the first tick shows 59.
     */
    public void Comit_name_pwd() {
        times = 60;
        if (dialogWifirest != null) {
            dialogWifirest.showDialog();
        }
        //发送配网信息05
        Send05();
        if (handler != null) {
            handler.sendEmptyMessage(SEND_END);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing all pending messages stops the countdown from ticking after the screen is gone.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 透传主逻辑/设置wifi/密码
     */
    public void Send05() {
        // Sends the Wi-Fi name and password as one attribute map through sendInquiryMQTT to this
        // device.
        Map<String, Object> values = new HashMap<>();
        values.put(LampAttribute.WiFiName.getAttribute(), Wifi_name);
        values.put(LampAttribute.WiFiPassword.getAttribute(), Wifi_pwd);
        JSONObject senDate = MQTTSendCodeUtils.getInstance().SendAttributesMqttDataMap(values);
        MQTTSendManager.getInstance().sendInquiryMQTT(mHardware.getHardwareId(), senDate.toString());
    }

    /**
     * Message code that drives the Wi-Fi countdown; the code removes it to stop the countdown.
     */
    private final int SEND_END = 1703;
    /**
     * The handler is bound to the looper of the thread that builds the activity, so its ticks
     * update the dialog on that thread.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SEND_END) {
                // Starting from 60, ticks show 59 down to 1 at one-second intervals; the tick that
                // finds times at 1 closes the dialog, about 59 seconds after the first tick.
                if (times > 1) {
                    times--;
                    if (dialogWifirest != null) {
                        dialogWifirest.setdata(getString(R.string.txtchange6) + times + "S");
                    }
                    handler.sendEmptyMessageDelayed(SEND_END, 1000);
                } else {
                    dialogWifirest.dismissDialog();
                    handler.removeMessages(SEND_END);
                }
            }
            super.handleMessage(msg);
        }
    };

    //设置开关状态..
    public void setAtomUi(boolean mswitch, ShapeTextView textView) {
        // An on way takes the theme color and an off way takes the yinse color, both drawn as the
        // row's solid background.
        textView.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, mswitch ? R.color.themeColor : R.color.yinse)).intoBackground();
    }

    //检测硬件有无升级
    public void CheckHardwareUpLoad() {
        // A separate CheckDeviceVersionViewModel held in a local variable that hides the field of
        // the same name.
        CheckDeviceVersionViewModel viewModel = new ViewModelProvider(this).get(CheckDeviceVersionViewModel.class);
        viewModel.upVersion.observe(this, m -> {
            // Only a true result changes the screen, by showing the upgrade mark on the
            // hardware-info row.
            if (m) {
                binding.cusHardnews.setUpVersionVisible();
            }
        });
        viewModel.CheckHardwareUpLoad(mHardware.getHardwareId());
    }

    //获取亮度
    public void getLateBrightness() {
        // The map names the attributes to read: brightness, beep_switch, nightStart and nightEnd;
        // the answers come back through MqttMessage.
        Map<String, Object> map = new HashMap<>();
        map.put(LampAttribute.brightness.getAttribute(), 0);
        map.put(T4sAttribute.beep_switch.getAttribute(), false);
        map.put(PadSAttribute.nightStart.getAttribute(), "");
        map.put(PadSAttribute.nightEnd.getAttribute(), "");
        JSONObject senDate = BTCodeUtils.getInstance().getAttribute(mHardware.getHardwareId(), map);
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), senDate);
    }

    //设置亮度
    public void setLateBrightness(int Brightness) {
        // The popup position is sent as the brightness level with no scaling, and the device's
        // reply later updates the brightness field.
        JSONObject time = BTCodeUtils.getInstance().setLateBrightness(mHardware.getHardwareId(), Brightness);
        MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), time);
    }

    /**
     * The night window is held as minutes since midnight: nightStart 1350 gives startH 22 and
     * StartM 30, and nightEnd 450 gives 7 and 30; DateAndTimeUtils.format renders each part for
     * the start-end label.
     */
    public void setTime() {
        int startH = nightStart / 60;
        int StartM = nightStart % 60;
        int endH = nightEnd / 60;
        int EndM = nightEnd % 60;
        String format = String.format("%s:%s-%s:%s", DateAndTimeUtils.format(startH), DateAndTimeUtils.format(StartM),
                DateAndTimeUtils.format(endH), DateAndTimeUtils.format(EndM));
        binding.cusDarkmodel.setS_secondaryTxt(format);
    }

    public void getAttribute() {
        // Requests GetT2sAttributeInfo for this device; the answer is handled in
        // httpReturnSucceed, which reseeds the linkage rows.
        Map<String, Object> map = DeviceUtils.getHeaderMap("800", "GetT2sAttributeInfo");
        map.put("hardwareId", mHardware.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", map);
    }
}
