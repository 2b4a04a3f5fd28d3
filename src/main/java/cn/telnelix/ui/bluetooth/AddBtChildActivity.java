/*
 * Registers a Bluetooth sub-device under the host hardware passed in the launching intent. The
 * user picks a type (lamp or switch), a nickname and a room through dialogs. Pressing complete
 * checks all three and sends an action "800" request carrying the host id and the intent's way
 * value. A successful "800" reply is parsed into a new MHardware and inserted locally. A room
 * request is sent if the room is unknown locally, then a "modifydevice" event is posted and the
 * screen closes. config dereferences the mHardware set by handleIntent, so that extra must be
 * present.
 */
package cn.telnelix.ui.bluetooth;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.MqttModelFullName;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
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
import com.fenrotor.chuguansmart.databinding.LayoutAddWifichildBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.time.DialogChoseType;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AddBtChildActivity extends MqttBaseActivity<LayoutAddWifichildBinding> {

    private DialogChoseType dialogChoseType;
    private DialogChoseName dialogChoseName;
    private ImageView iv_shop_bg;
    private TextView tv_finsh;
    private TextView tv_complete;
    private TextView tvTitle;
    /**
     * Sent as DeviceModelsName. config sets it to the lamp and the type dialog changes it; the
     * name dialog and submit both stop with a toast while it is empty.
     */
    private String DeviceModelsName;//所属类型
    private MHardware mHardware;
    /**
     * Used twice in the request: as hardwareWay and as the suffix of DeviceControl.
     */
    private String way;

    @Override
    protected void handleIntent(Intent intent) {
        // The "data" extra must be the host MHardware; config and submit use it without a null
        // check.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        way = intent.getStringExtra("way");

        // Asks for the screen to close when both DemoApp flags report true.
        if (DemoApp.getInstance().HomeIsAdmin() && DemoApp.getInstance().isEditDenied()) {
            ActivityControlUtils.finishActivity(this);

        }
    }

    @Override
    protected void config() {
        tvTitle = findViewById(R.id.tv_title);
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        tv_finsh = findViewById(R.id.tv_finsh);
        tv_complete = findViewById(R.id.tv_complete);
        tvTitle.setText(getString(R.string.text_swich));
        tv_finsh.setText(getString(R.string.txt_cancel));
        // View.findViewById on the view itself returns that same view when its id matches, so this
        // just makes the complete button visible.
        tv_complete.findViewById(R.id.tv_complete).setVisibility(View.VISIBLE);
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        // The default is the lamp, matching the label set below and position 0 in the type dialog.
        DeviceModelsName = MqttModelFullName.MQBtChildLamp.getModelFullName();
        binding.cusType.setS_secondaryTxt(getString(R.string.TYPE_LAMP));
        dialogChoseType = new DialogChoseType(mContext);
        dialogChoseName = new DialogChoseName(mContext);
    }


    @Override
    protected void setListener() {
        binding.cusType.setOnClickListener(this);
        binding.cusName.setOnClickListener(this);
        binding.cusRoom.setOnClickListener(this);
        tv_complete.setOnClickListener(this);
        findViewById(R.id.ll_finish).setOnClickListener(v -> finish());
        findViewById(R.id.ll_topfinsh).setOnClickListener(v -> finish());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.cusType) {
            dialogChoseType.setonItemClickListener((view, t, pos) -> {
                Home home = (Home) t;
                // The type entries arrive as Home beans, so their HomeName is the display text.
                binding.cusType.setS_secondaryTxt(home.HomeName);
                // the first entry is the lamp, every other choice is the switch
                if (pos == 0) {
                    DeviceModelsName = MqttModelFullName.MQBtChildLamp.getModelFullName();
                } else {
                    DeviceModelsName = MqttModelFullName.MQBtChildSwitch.getModelFullName();
                }
            });
            dialogChoseType.showDialog();
        }

        if (v == binding.cusName) {
            if (!AtyUtils.isStringNotEmpty(DeviceModelsName)) {
                ToastUtils.show(getString(R.string.text_swich1));
                return;
            }
            dialogChoseName.SethardType(DeviceModelsName, DeviceModelsName);
            dialogChoseName.setNikeName(binding.cusName.getS_secondaryTxt());
            dialogChoseName.setOnitemchildClicke((v1, t, pos) -> {
                String s = (String) t;
                binding.cusName.setS_secondaryTxt(s);
            });
            dialogChoseName.showDialog();

        }
        if (v == binding.cusRoom) {
            // A fresh room dialog is built on every click and preselected with the room text
            // currently shown.
            DialogChoseRoom dialogChoseRoom = new DialogChoseRoom(mContext);
            dialogChoseRoom.setRoomName(binding.cusRoom.getS_secondaryTxt());
            dialogChoseRoom.setOnitemchildClicke((v1, t, pos) -> binding.cusRoom.setS_secondaryTxt((String) t));
            dialogChoseRoom.showDialog();

        }
        // Checks run in order: type, then name, then room. The first failure shows its own toast
        // and nothing is sent.
        if (v == tv_complete) {
            if (!AtyUtils.isStringNotEmpty(DeviceModelsName)) {
                ToastUtils.show(getString(R.string.text_swich1));
                return;
            }
            if (!AtyUtils.isStringNotEmpty(binding.cusName.getS_secondaryTxt())) {
                ToastUtils.show(getString(R.string.text_swich2));
                return;
            }
            if (!AtyUtils.isStringNotEmpty(binding.cusRoom.getS_secondaryTxt())) {
                ToastUtils.show(getString(R.string.text_swich3));
                return;
            }
            showLoading();
            // Action "800" here is the same value httpReturnSucceed switches on to save the
            // device.
            Map<String, String> paramMap = DeviceUtils.getHeaderMap("800", "AddBluetoothSubEquipment");
            paramMap.put("HomeId", DemoApp.getInstance().home.HomeId);
            paramMap.put("hardwareRoom", binding.cusRoom.getS_secondaryTxt());//房间
            paramMap.put("hardwareNickname", binding.cusName.getS_secondaryTxt());//昵称
            paramMap.put("DeviceModelsName", DeviceModelsName);//所属类型
            paramMap.put("hardwareBindHostId", mHardware.getHardwareId());
            // If way is "1", this value is the powerState attribute followed by "_1".
            paramMap.put("DeviceControl", LampAttribute.powerState.getAttribute() + "_" + way);
            paramMap.put("IsSelfSubset", "true");
            paramMap.put("hardwareWay", way);

            requestData("api/NewDeviceHandler.ashx", paramMap);
        }

    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        super.httpReturnSucceed(dHttpReturn);
        // Only successful "800" replies save anything. Other replies, such as the one to the
        // addRoom request, get only the base handling.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "800":
                    saveDevice(dHttpReturn.getS_data());
                    break;
            }
        }
    }


    private void saveDevice(String s_data) {
        try {
            // Parses the reply into a new instance. This local shadows the field, so from here
            // mHardware is the new sub-device, not the host.
            MHardware mHardware = AnnotationUtils.CloudData800(true, MHardware.getNullInstance(), new JSONObject(s_data));
            long save = DataBaseUtils.getInstance().insertModel(mHardware);
            // A result above zero counts as saved. Otherwise only the failure toast shows and the
            // screen stays open.
            if (save > 0) {
                showToast(getString(R.string.hint_save_ok));
                addRoom(mHardware.getHardwareRoom());
                // The transaction body is empty; the success callback runs once it completes, and
                // only then are the event posted and the screen finished.
                FlowManager.getDatabase(AppDataBase.class)
                        .beginTransactionAsync(databaseWrapper -> {

                        })
                        .success(transaction -> {
                            EventBus.getDefault().post(new MessageEvent("modifydevice"));

                            finish();
                        }).build().execute();
            } else {
                showToast(getString(R.string.hint_save_no));
            }

        } catch (JSONException e) {
            // A parse failure is only printed: no toast is shown and nothing is saved.
            e.printStackTrace();
        }
    }

    public void addRoom(String roomname) {
        // The room request is sent only when no local room picture record exists for that name.
        if (RoomPicBaseUtils.getInstance().loadModel(roomname) == null) {
            Map<String, String> map = NetCountent.addRoom(roomname);
            requestData("api/NewUserHandler.ashx", map);
        }

    }

}
