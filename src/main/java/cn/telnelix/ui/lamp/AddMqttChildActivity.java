/*
 * Lets the user add a lamp or switch as a child of an MQTT host device passed in the intent, then
 * registers it with the server and stores it locally. handleIntent reads the host, the way and an
 * optional name and room. config fills the rows and, for a T4S host, fetches its button list into
 * Para. Pressing complete validates type, name and room. A T4S host first binds the matching
 * button and calls addHardwer only on that 601 reply, while other hosts call it directly. The 800
 * reply is parsed and inserted into the local database, the room is registered if it is unknown,
 * and an event is posted before the screen closes.
 */
package cn.telnelix.ui.lamp;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.MqttModelFullName;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.AppDataBase;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseName;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseRoom;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.T4SwitchViewModel;
import com.fenrotor.chuguansmart.databinding.LayoutAddWifichildBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.time.DialogChoseType;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import et.song.wizards.wifis.screen_switch.viewcard.AddViewScreenSwicthUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Server replies arrive through httpReturnSucceed, which routes on action and action type, so the
 * follow-up step for each request happens there rather than where the request is sent.
 */
public class AddMqttChildActivity extends MqttBaseActivity<LayoutAddWifichildBinding> {
    private TextView tvTitle, tv_finsh, tv_complete;
    /**
     * Button models of a T4S host. The list is created in config only when the host is T4S, so it
     * stays null for other hosts and is used only on the T4S path.
     */
    private List<T4SwitchViewModel> Para;
    private DialogChoseType dialogChoseType;
    private DialogChoseName dialogChoseName;
    private MHardware mHardware;
    /**
     * Way of the host that this child attaches to. It selects the T4S button by add_type and is
     * sent both as hardwareWay and as the suffix of DeviceControl.
     */
    private String way;
    private String hardwareNickname;
    private String hardwareRoom;
    /**
     * Model name sent to the server. It starts as the child lamp model and is changed by the type
     * dialog.
     */
    private String DeviceModelsName;
    private ImageView iv_shop_bg;


    @Override
    protected void handleIntent(Intent intent) {
        // mHardware must be present, because config and every request dereference it directly.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        way = intent.getStringExtra("way");
        hardwareNickname = intent.getStringExtra("hardwareNickname");
        hardwareRoom = intent.getStringExtra("hardwareRoom");


    }

    @Override
    protected void config() {
        tvTitle = findViewById(R.id.tv_title);
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        tv_finsh = findViewById(R.id.tv_finsh);
        tv_complete = findViewById(R.id.tv_complete);
        tvTitle.setText(getString(R.string.text_swich));
        tv_finsh.setText(getString(R.string.txt_cancel));
        tv_complete.setVisibility(View.VISIBLE);
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());

        DeviceModelsName = MqttModelFullName.MQChildLamp.getModelFullName();
        binding.cusType.setS_secondaryTxt(getString(R.string.TYPE_LAMP));
        dialogChoseType = new DialogChoseType(mContext);
        dialogChoseName = new DialogChoseName(mContext);
        // Only a T4S host shows the room area and loads its button list. That list must arrive
        // before complete is pressed, or BindT4SButtonMsg finds nothing to bind.
        if (mHardware.isT4s()) {
            Para = new ArrayList<>();
            binding.llRoom.setVisibility(View.VISIBLE);
            getT4SButtonMsg();
        }
        // The room and name passed in the intent prefill the rows only when AtyUtils.isStringNotEmpty
        // returns true for the nickname.
        if (AtyUtils.isStringNotEmpty(hardwareNickname)) {
            binding.cusRoom.setS_secondaryTxt(hardwareRoom);
            binding.cusName.setS_secondaryTxt(hardwareNickname);
        }
    }

    @Override
    protected void setListener() {
        binding.cusType.setOnClickListener(this);
        binding.cusName.setOnClickListener(this);
        binding.cusRoom.setOnClickListener(this);
        tv_complete.setOnClickListener(this);
        findViewById(R.id.ll_finish).setOnClickListener(view -> finish());
        findViewById(R.id.ll_topfinsh).setOnClickListener(view -> finish());
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.cusType) {
            dialogChoseType.setonItemClickListener((view, o, i) -> {
                Home home = (Home)o;
                binding.cusType.setS_secondaryTxt(home.HomeName);
                // Index 0 selects the child lamp model, and any other index, including -1, selects
                // the child switch model.
                if (i != -1 && i == 0) {
                    //灯
                    DeviceModelsName=MqttModelFullName.MQChildLamp.getModelFullName();
                } else {
                    //开关
                    DeviceModelsName=MqttModelFullName.MQChildSwitch.getModelFullName();
                }
            });
            dialogChoseType.showDialog();
        }

        if (v == binding.cusName) {
            // The dialog opens only when AtyUtils.isStringNotEmpty returns true for the model name.
            // Otherwise text_swich1 is shown.
            if (!AtyUtils.isStringNotEmpty(DeviceModelsName)) {
                ToastUtils.show(R.string.text_swich1);
                return;
            }
            // The dialog receives the current model name in both parameters and the current
            // nickname as its preset.
            dialogChoseName.SethardType(DeviceModelsName, DeviceModelsName);
            dialogChoseName.setNikeName(binding.cusName.getS_secondaryTxt());
            dialogChoseName.setOnitemchildClicke((view, o, i) -> {
                String s = (String) o;
                binding.cusName.setS_secondaryTxt(s);
            });
            dialogChoseName.showDialog();
        }


        if (v == binding.cusRoom) {
            // A new room dialog is built on each click and seeded with the current room text.
            DialogChoseRoom DialogChoseRoom = new DialogChoseRoom(mContext);
            DialogChoseRoom.setRoomName(binding.cusRoom.getS_secondaryTxt());
            DialogChoseRoom.setOnitemchildClicke((view, o, i) -> {
                binding.cusRoom.setS_secondaryTxt((String) o);

            });
            DialogChoseRoom.showDialog();
        }

        if (v == tv_complete) {
            // Checks run in the order model, name, room, and the first empty one stops with its
            // own message.
            if (!AtyUtils.isStringNotEmpty(DeviceModelsName)) {
                ToastUtils.show(R.string.text_swich1);
                return;
            }
            if (!AtyUtils.isStringNotEmpty(binding.cusName.getS_secondaryTxt())) {
                ToastUtils.show(R.string.text_swich2);
                return;
            }
            if (!AtyUtils.isStringNotEmpty(binding.cusRoom.getS_secondaryTxt())) {
                ToastUtils.show(R.string.text_swich3);
                return;
            }


            // A T4S host must first have its button updated. addHardwer then runs from the
            // BindT4SButtonMsg reply in httpReturnSucceed.
            if (mHardware.isT4s()) {
                BindT4SButtonMsg();
                return;
            }
            addHardwer();
        }
    }


    public void addHardwer() {
        showLoading();
        Map<String, String> map = DeviceUtils.getHeaderMap("800", "AddSubEquipment");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("hardwareRoom", binding.cusRoom.getS_secondaryTxt());
        map.put("hardwareNickname", binding.cusName.getS_secondaryTxt());
        map.put("DeviceModelsName", DeviceModelsName);
        map.put("hardwareBindHostId", mHardware.getHardwareId());
        // DeviceControl joins the power-state attribute and the way with an underscore, so way 2
        // gives the attribute followed by _2.
        map.put("DeviceControl", LampAttribute.powerState.getAttribute() + "_" + way);
        map.put("IsSelfSubset", "true");
        map.put("hardwareWay", way);
        requestData("api/NewDeviceHandler.ashx", map);

    }


    @Override
    protected void httpReturnSucceed(DHttpReturn httpReturn) {
        super.httpReturnSucceed(httpReturn);
        // Only replies with a true result are routed. Action 800 is the add-device reply, and 601
        // carries both T4S button calls, told apart by action type.
        if (httpReturn.isB_result()) {
            switch (httpReturn.getS_action()) {
                case "800":
                    saveDevice(httpReturn.getS_data());
                    break;
                case "601":
                    switch (httpReturn.getS_actionType()) {
                        case "GetT4SButtonMsg":
                            // The list is replaced rather than appended, so a repeated fetch does
                            // not duplicate buttons.
                            Para.clear();
                            Para.addAll(AddViewScreenSwicthUtils.getT4sViewModelList(httpReturn.getS_data()));
                            break;
                        case "BindT4SButtonMsg":
                            addHardwer();
                            break;
                    }
                    break;

            }


        }
    }

    private void saveDevice(String s_data) {
        try {
            // The 800 data is parsed into a fresh MHardware. On a JSONException the trace is
            // printed and nothing is saved or closed.
            MHardware s = AnnotationUtils.CloudData800(true, MHardware.getNullInstance(), new JSONObject(s_data));
            //存储数据
            if (DataBaseUtils.getInstance().insertModel(s) > 0L) {
                showToast(getString(R.string.hint_save_ok));
                //添加房间
                addRoom(s.getHardwareRoom());
                // The transaction body is empty. Its success callback, run after the async
                // transaction completes, posts modifydevice and finishes the activity.
                FlowManager.getDatabase(AppDataBase.class).beginTransactionAsync(new ITransaction() {
                    @Override
                    public void execute(DatabaseWrapper databaseWrapper) {
                    }
                }).success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {
                        EventBus.getDefault().post(new MessageEvent("modifydevice"));
                        finish();
                    }
                }).build().execute();
            } else {
                showToast(getString(R.string.hint_save_no));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void addRoom(String roomname) {
        // A null lookup means the room is unknown locally, so it is created on the server. A known
        // room sends nothing.
        if (RoomPicBaseUtils.getInstance().loadModel(roomname) == null) {
            requestData("api/NewUserHandler.ashx", NetCountent.addRoom(roomname));
        }
    }

    public void getT4SButtonMsg() {
        Map<String, String> map = DeviceUtils.getHeaderMap("601", "GetT4SButtonMsg");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("HostId", mHardware.getHardwareId());
        // hardwareWay is sent empty here, not the selected way.
        map.put("hardwareWay", "");
        requestData("api/NewDeviceHandler.ashx", map);

    }

    public void BindT4SButtonMsg() {
        // add_nums stays empty when no button matches.
        String add_nums = "";
        if (AtyUtils.isListNotEmpty(Para)) {
            List<T4SwitchViewModel> reList = new ArrayList<>();
            for (T4SwitchViewModel t4SwitchViewModel : Para) {
                // A button matches when its add_type, as a string, equals way. For way "2", a
                // button with add_type 2 matches and one with add_type 1 does not.
                if (String.valueOf(t4SwitchViewModel.getAdd_type()).equals(way)) {
                    // If several buttons match, add_nums comes from the last one, while the
                    // request sends the first entry in reList.
                    add_nums = t4SwitchViewModel.getAdd_num() + "";
                    // Hide is the inverse of switch1, so a checked switch keeps the button
                    // visible. setChange marks the button as edited.
                    t4SwitchViewModel.setHide(!binding.switch1.isChecked());
                    t4SwitchViewModel.setName(binding.cusName.getS_secondaryTxt());
                    t4SwitchViewModel.setRoom(binding.cusRoom.getS_secondaryTxt());
                    t4SwitchViewModel.setChange(true);
                    reList.add(t4SwitchViewModel);
                }
            }
            // With no match nothing is sent, so addHardwer is never reached and the screen stays
            // as it is.
            if (!reList.isEmpty()) {
                requestData("api/NewDeviceHandler.ashx", NetCountent.BindT4SButtonMsg(mHardware.getHardwareId(), add_nums, reList.get(0)));
            }
        }


    }
}
