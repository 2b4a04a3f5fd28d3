/*
 * Shows and edits the settings of one MQTT Wi-Fi child device (its name, room, share entry and
 * deletion) for the MHardware passed in the intent. handleIntent reads the device. config fills
 * the screen and, for hosts accepted by MqttHardwareUtils.isChangeName, requests the
 * online/version and bind-info data. For the T4s model it also loads the card-button list into
 * Para. Edits are first saved to the local database and then sent either over MQTT, as full
 * nickname and room arrays for every child, or as an HTTP update. httpReturnSucceed routes each
 * server reply by its action code and updates the shared state (onLine, deviceVersion,
 * padsDeciveChildModels) that later edits depend on.
 */
package cn.telnelix.ui.details;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.LampIntentName;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.model.PadsDeciveChildModel;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.utils.MqttHardwareUtils;
import cn.telnelix.viewModel.T4sCardViewModel;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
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
import com.fenrotor.chuguansmart.bean.T4SwitchViewModel;
import com.fenrotor.chuguansmart.databinding.LayoutNqttWifiChildNewBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MqttWifiChildDetails extends MqttBaseActivity<LayoutNqttWifiChildNewBinding> {
    private MHardware mHardware;
    /**
     * Child list of the bound host, filled only from a "605" reply; changeDeviceCardName sorts it,
     * edits it and sends it back over MQTT.
     */
    private List<PadsDeciveChildModel> padsDeciveChildModels;
    /**
     * 是否在线
     */
    private boolean onLine = false;
    /**
     * 设备版本
     */
    private float deviceVersion = 0;
    private TextView tv_title;
    ImageView iv_shop_bg;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) ActivityControlUtils.finishActivity(this);

        // The screen also closes when both HomeIsAdmin() and isEditDenied() return true.
        if (DemoApp.getInstance().HomeIsAdmin() && DemoApp.getInstance().isEditDenied()) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    private T4sCardViewModel t4sCardViewModel;
    /**
     * Card list shared by the config observer, which refills it, and BindT4SButtonMsg, which edits
     * its entries in place; it is created only for the T4s model and stays null otherwise.
     */
    private List<T4SwitchViewModel> Para;

    @Override
    protected void config() {
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.str_menu_control));
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        binding.cusName.setS_secondaryTxt(mHardware.getHardwareNickname());
        binding.cusRoomname.setS_secondaryTxt(mHardware.getHardwareRoom());
        // Both replies feed the state that ChangeName and ChangeRoom check on the MQTT path:
        // onLine, deviceVersion and padsDeciveChildModels.
        if (MqttHardwareUtils.isChangeName(mHardware.getHardwareBindHostId())) {
            Getonlin();
            GetSuperPanelBindInfo();
        }
        // The model name is read from the database copy, not from the intent object, to decide
        // whether the T4s card controls apply.
        MHardware mHardware1 = DataBaseUtils.getInstance().loadModelByChild( mHardware);
        if (mHardware1.getHardwareName().equals(MqttModelFullName.MQSWITCHT4s.getModelFullName())) {
            Para = new ArrayList<>();
            binding.llRoom.setVisibility(View.VISIBLE);
            // Scoped to this activity, so the observer below runs again each time getT4SButtonMsg
            // posts a new list.
            t4sCardViewModel = new ViewModelProvider(this).get(T4sCardViewModel.class);
            t4sCardViewModel.t4sCardList.observe(this, data -> {
                Para.clear();
                Para.addAll(data);
                if (AtyUtils.isListNotEmpty(Para)) {
                    for (T4SwitchViewModel t4SwitchViewModel : Para) {
                        // A card belongs to this child when its add_type, turned into a string,
                        // equals the device way.
                        if (String.valueOf(t4SwitchViewModel.getAdd_type()).equals(mHardware.getDeviceWay())) {
                            //隐藏-名称-位置
                            binding.switch1.setChecked(!t4SwitchViewModel.isHide());
                            binding.switch1.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                BindT4SButtonMsg();
                            });
                        }
                    }
                }
            });
            t4sCardViewModel.getT4SButtonMsg(mHardware.getHardwareBindHostId());
        }
        binding.cusHardnews.setVisibility(View.GONE);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.ll_topfinsh).setOnClickListener(this);
        findViewById(R.id.ll_finish).setOnClickListener(this);
        findViewById(R.id.cus_name).setOnClickListener(this);
        findViewById(R.id.cus_roomname).setOnClickListener(this);
        findViewById(R.id.tv_delete).setOnClickListener(this);
        findViewById(R.id.cus_shaer).setOnClickListener(this);
    }

    private DialogChoseName dialogChoseName;

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the cases below only add this screen's actions.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cus_shaer:
                if (DemoApp.getInstance().CanShare()) {
                    Intent intent = new Intent(mContext, ZinngX.class);
                    // Sharing opens only when CanShare allows it and passes the current home
                    // along.
                    intent.putExtra("home", DemoApp.getInstance().home);
                    ActivityControlUtils.startActivity(intent);
                }
                break;
            case R.id.tv_delete:
                DialogUtils.dialogNormalContentBlack(true, mContext, "", getString(R.string.text_detail3), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        // Deletion runs only on confirm; the server reply to it is handled in
                        // httpReturnSucceed under "800"/"DelDeviceById".
                        Deleta();

                    }

                    @Override
                    public void no() {

                    }
                });
                break;
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.cus_name:
                // The rename dialog is skipped whenever isEditDenied() returns true.
                if (DemoApp.getInstance().isEditDenied()) return;
                dialogChoseName = new DialogChoseName(mContext);
                dialogChoseName.SethardType(mHardware.getHardwareName(), mHardware.getHardwareName());
                dialogChoseName.setNikeName(binding.cusName.getS_secondaryTxt());
                dialogChoseName.setOnitemchildClicke((view, data, position) -> {
                    // The chosen text is written into the row before ChangeName, because
                    // ChangeName reads the new nickname back from the binding.
                    binding.cusName.setS_secondaryTxt((String) data);
                    ChangeName();
                });
                dialogChoseName.showDialog();
                break;
            case R.id.cus_roomname:
                if (DemoApp.getInstance().isEditDenied()) return;
                dialogChoseRoom = null;
                dialogChoseRoom = new DialogChoseRoom(mContext);
                dialogChoseRoom.setRoomName(binding.cusRoomname.getS_secondaryTxt());
                dialogChoseRoom.setOnitemchildClicke((view, data, position) -> {
                    binding.cusRoomname.setS_secondaryTxt((String) data);
                    // addRoom is called only when the dialog reports position 1, and it skips
                    // rooms already in the local room store. ChangeRoom runs in every case.
                    if (position == 1) addRoom((String) data);
                    ChangeRoom();
                });
                dialogChoseRoom.showDialog();
                break;
        }
    }

    private DialogChoseRoom dialogChoseRoom;

    public void changeDeviceCardName() {
        List<String> nicknames = new ArrayList<>();
        List<String> rooms = new ArrayList<>();
        // If no 605 reply has filled padsDeciveChildModels yet, nothing is sent.
        if (padsDeciveChildModels != null && !padsDeciveChildModels.isEmpty()) {
            //按路数排序
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Sorting by numeric way keeps the arrays in way order. For example, ways "2","1"
                // become 1,2. On older SDKs the list stays in the order it was received.
                Collections.sort(padsDeciveChildModels, Comparator.comparingInt(p -> Integer.parseInt(p.getWay())));
            }
            for (PadsDeciveChildModel cardModel : padsDeciveChildModels) {
                // Only this child's entry takes the new name and room. All other entries are sent
                // back unchanged.
                if (mHardware.getDeviceWay().equals(cardModel.getWay())) {
                    cardModel.setNickname(binding.cusName.getS_secondaryTxt());
                    cardModel.setRoom(binding.cusRoomname.getS_secondaryTxt());
                }
                // Empty or missing values become "", so both arrays keep exactly one entry per
                // child in the same order.
                nicknames.add(AtyUtils.isStringNotEmpty(cardModel.getNickname()) ? cardModel.getNickname() : "");
                rooms.add(AtyUtils.isStringNotEmpty(cardModel.getRoom()) ? cardModel.getRoom() : "");
            }
        } else {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put(PadSAttribute.room.getAttribute(), JsonUtils.List2JsonArray(rooms));
        map.put(PadSAttribute.nickname.getAttribute(), JsonUtils.List2JsonArray(nicknames));
        // Both arrays go to the bound host in one MQTT message, so the host gets the whole child
        // list and not just this child.
        MQTTSendManager.getInstance().sendInquiryMQTT(mHardware.getHardwareBindHostId(), MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.按键名称.name(), map).toString());
    }

    public void Deleta() {
        showLoading();
        // The UI stays in loading state until the reply arrives; a failed reply skips the local
        // delete.
        requestData("api/NewDeviceHandler.ashx", NetCountent.DelDeviceById_800(mHardware.getHardwareId()));
    }

    public void addRoom(String data) {
        // Only rooms missing from the local room store are created on the server.
        if (RoomPicBaseUtils.getInstance().loadModel(data) == null) {
            requestData("api/NewUserHandler.ashx", NetCountent.addRoom(data));
        }
    }

    public void ChangeName() {
        MHardware mHardware1 = DataBaseUtils.getInstance().loadModel( mHardware);
        // Without a local record nothing is saved, neither locally nor remotely.
        if (null == mHardware1) return;
        mHardware1.setHardwareNickname(binding.cusName.getS_secondaryTxt());
        // The local record is updated before the device or server is contacted, so it changes even
        // if the device is offline.
        mHardware1.update();
        if (MqttHardwareUtils.isChangeName(mHardware.getHardwareBindHostId())) {
            if (onLine) {
                changeDeviceCardName();
            } else ToastUtils.show(R.string.device_is_offline);
        } else {
            showLoading();
            // The empty string is passed in the room slot, and only the nickname is given.
            requestData("api/NewDeviceHandler.ashx", NetCountent.UpdateDeviceInfo_800(mHardware.getHardwareId(), mHardware.getHardwareModel(), binding.cusName.getS_secondaryTxt(), ""));
            // The event is posted right away and does not wait for the server reply.
            EventBus.getDefault().post(new MessageEvent("changename", mHardware1));
        }
    }


    public void ChangeRoom() {
        MHardware hardware = DataBaseUtils.getInstance().loadModel( mHardware);
        if (null == hardware) return;
        hardware.setHardwareRoom(binding.cusRoomname.getS_secondaryTxt());
        hardware.update();
        if (MqttHardwareUtils.isChangeName(mHardware.getHardwareBindHostId())) {
            if (onLine) {
                // Online devices whose parsed version is below 100.15, including the default 0,
                // get a toast and nothing is sent. For example, "v100.2" parses to 100.2 and goes
                // on.
                if (deviceVersion < 100.15) {
                    ToastUtils.show("请升级固件后，重试!");
                    return;
                }
                changeDeviceCardName();
            } else ToastUtils.show(R.string.device_is_offline);
        } else {
            showLoading();
            // The name slot is passed empty; only the room is given.
            requestData("api/NewDeviceHandler.ashx", NetCountent.UpdateDeviceInfo_800(mHardware.getHardwareId(), mHardware.getHardwareModel(), "", binding.cusRoomname.getS_secondaryTxt()));
            // The T4s card is pushed here and again after the "800"/"UpdateDeviceInfo" reply. For
            // non-T4s devices Para is null and the call sends nothing.
            BindT4SButtonMsg();
            updataRoomName(hardware);
        }

    }

    /**
     * 更新主界面到房间名称
     */
    public void updataRoomName(MHardware Hardware) {
        // Two events for the same device are posted in this order: "masterchangename", then
        // "changeroom".
        EventBus.getDefault().post(new MessageEvent("masterchangename", Hardware));
        EventBus.getDefault().post(new MessageEvent("changeroom", Hardware));
    }

    public void deleteMaster() {
        // The toast and the return to the main screen happen only when the local delete reports
        // success.
        if (DataBaseUtils.getInstance().deleteModel(mHardware)){
            updata();
            ToastUtils.show(getString(R.string.delete_ok));
        }
    }


    public void updata() {
        // The transaction body is empty. The "changeroom" event and the return to MainActivity run
        // in its success callback.
        FlowManager.getDatabase(AppDataBase.class).beginTransactionAsync(databaseWrapper -> {
        }).success(transaction -> {
            EventBus.getDefault().post(new MessageEvent("changeroom", mHardware));
            ActivityControlUtils.finishToActivity(MainActivity.class, false);
        }).build().execute();
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        super.httpReturnSucceed(dHttpReturn);
        // Replies whose result flag is false are ignored for every action code.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "800":
                    switch (dHttpReturn.getS_actionType()) {
                        case "DelDeviceById":
                            deleteMaster();
                            break;
                        case "UpdateDeviceInfo":
                            ToastUtils.show(getString(R.string.hint_save_ok));
                            BindT4SButtonMsg();
                            break;
                    }
                    break;
                case "126":
                    onLine = true;
                    try {
                        // The leading "v" is stripped before parsing; a NumberFormatException
                        // leaves the version at 0.
                        deviceVersion = Float.parseFloat(JsonUtils.getValue(dHttpReturn.getS_data(), "hardwareVersion").replace("v", ""));
                    } catch (NumberFormatException e) {
                        deviceVersion = 0;
                        e.printStackTrace();
                    }
                    break;
                case "605":
                    // The bind list is replaced only when AtyUtils.isStringNotEmpty accepts the
                    // field. Otherwise the earlier list stays.
                    String bindCenterJson = JsonUtils.getValue(dHttpReturn.getS_data(), "FullScreenBindCenter");
                    if (AtyUtils.isStringNotEmpty(bindCenterJson)) {
                        padsDeciveChildModels = JsonUtils.parseJson(bindCenterJson, PadsDeciveChildModel.class);
                    }
                    break;
                case "601":
                    // Reloads the card list, which runs the config observer again to refresh Para
                    // and the switch.
                    t4sCardViewModel.getT4SButtonMsg(mHardware.getHardwareBindHostId());
                    break;
            }
        }
    }

    public void Getonlin() {
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_126(mHardware.getHardwareBindHostId()));
    }

    public void GetSuperPanelBindInfo() {
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetSuperPanelBindInfo(mHardware.getHardwareBindHostId()));
    }

    /**
     * 绑定T4S卡片按钮
     */
    public void BindT4SButtonMsg() {
        // Nothing is sent unless AtyUtils.isListNotEmpty accepts Para.
        if (AtyUtils.isListNotEmpty(Para)) {
            ArrayList<T4SwitchViewModel> list = new ArrayList<>();
            for (T4SwitchViewModel t4SwitchVIewModel : Para) {
                if (String.valueOf(t4SwitchVIewModel.getAdd_type()).equals(mHardware.getDeviceWay())) {
                    // The matching cards are changed in place inside Para, so the shared list
                    // already holds the new hide flag, name and room before the request is sent.
                    t4SwitchVIewModel.setHide(!binding.switch1.isChecked());
                    t4SwitchVIewModel.setName(binding.cusName.getS_secondaryTxt());
                    t4SwitchVIewModel.setRoom(binding.cusRoomname.getS_secondaryTxt());
                    list.add(t4SwitchVIewModel);
                }
            }
            // When no card matches this child's way, no request is made and no loading indicator
            // is shown.
            if (list.isEmpty()) return;
            showLoading();
            requestData("api/NewDeviceHandler.ashx", NetCountent.UpdateT4SButtonMsg(mHardware.getHardwareBindHostId(), list));
        }
    }
}
