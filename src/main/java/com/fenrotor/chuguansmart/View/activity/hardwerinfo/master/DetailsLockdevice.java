/*
 * Shows and edits one lock device that arrives as a serialized MHardware in the "data" extra. The
 * screen lets the user rename the device, move it to another room, share it, open its lock and
 * time functions, toggle a fingerprint binding and delete it. Edits are sent with requestData, and
 * the server's reply comes back through httpReturnSucceed, which routes it by action code. Code
 * "192" writes the new room and nickname into the local database, and code "264" deletes the
 * device and its children. Both paths end in updata, which posts EventBus events after an empty
 * database transaction. The flags isname and isdelate, set before updata runs, decide which events
 * it posts.
 */
package com.fenrotor.chuguansmart.View.activity.hardwerinfo.master;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.AppDataBase;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.View.activity.ChoseHardShear;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseName;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseRoom;
import com.fenrotor.chuguansmart.View.activity.upvison.UpHardVison;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.MyMMKV;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import et.song.wizards.wifis.lock.FingerPressActivity;
import et.song.wizards.wifis.lock.OpenLockList;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import wight.MediumBoldTextView;

public class DetailsLockdevice extends BaseActivity {
    @BindView(R.id.cus_name)
    CustomList cus_name;
    @BindView(R.id.cus_roomname)
    CustomList cus_roomname;

    @BindView(R.id.cus_shaer)
    CustomList cus_shaer;
    @BindView(R.id.cus_lock)
    CustomList cus_lock;
    @BindView(R.id.cus_time)
    CustomList cus_time;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.tv_complete)
    MediumBoldTextView tvComplete;
    /**
     * Device shown by this screen, taken from the intent; almost every method dereferences it.
     */
    private MHardware mHardware;
    private DialogChoseName dialogChoseName;
    private DialogChoseRoom dialogChoseRoom;
    private String hardwareName;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.iv_finsh)
    ImageView ivFinsh;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    @BindView(R.id.tv_delete)
    TextView tv_delete;
    /**
     * Action code used by ChangeName; a reply with this code is handled by the "192" branch of
     * httpReturnSucceed.
     */
    private String action = "192";

    @BindView(R.id.tv_finsh)
    MediumBoldTextView tvFinsh;
    /**
     * Set to true after a name change or a delete and to false after a room change; updata posts
     * "changeroom" only while it is false.
     */
    private boolean isname;
    private String hardwareType;
    /**
     * Set to true only after a successful local delete, which switches updata from posting rename
     * events to posting delete events and leaving the screen.
     */
    private boolean isdelate;

    @BindView(R.id.switzhiwen)
    Switch switzhiwen;

    @Override
    protected void handleIntent(Intent intent) {
        // Finishes when the extra is missing, and also when HomeIsAdmin() and isEditDenied() are both
        // true.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        if (DemoApp.getInstance().HomeIsAdmin()) {
            if (DemoApp.getInstance().isEditDenied()) {
                ActivityControlUtils.finishActivity(this);
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Name and type are cached here for the share branch in onViewClicked.
        hardwareName = mHardware.getHardwareName();
        hardwareType = mHardware.getHardwareType();
        setContentView(R.layout.layout_detailsdevice_lock);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void config() {
        tvTitle.setText(getString(R.string.str_menu_control));
        // The background image is chosen from the device's room name.
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        cus_roomname.setS_secondaryTxt(mHardware.getHardwareRoom());
        cus_name.setS_secondaryTxt(mHardware.getHardwareNickname());
        action = "192";
    }

    @Override
    protected void setListener() {
        // Fingerprint binding state lives in MyMMKV under the hardware id. Checking the switch
        // opens FingerPressActivity only when nothing is stored yet. Because of that check,
        // setSwitch can restore a checked state in onResume without reopening the activity.
        switzhiwen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    //首先判断设备绑定在
                    String string = MyMMKV.get().getString(mHardware.getHardwareId(), "");
                    if (!AtyUtils.isStringNotEmpty(string)) {
                        ActivityControlUtils.startActivity(new Intent(DemoApp.getInstance().getContext(), FingerPressActivity.class).putExtra("data", mHardware));
                    }

                } else {
                    // An empty string is how setSwitch recognises "not bound".
                    MyMMKV.get().putString(mHardware.getHardwareId(), "");
                }

            }
        });
    }

    @OnClick({R.id.cus_hardnews, R.id.ll_topfinsh, R.id.ll_finish, R.id.cus_name, R.id.cus_roomname, R.id.tv_delete, R.id.cus_shaer, R.id.cus_time, R.id.cus_lock})
    public void onViewClicked(View view) {
        // Every case except closing and delete returns without doing anything when isEditDenied() is
        // true.
        switch (view.getId()) {
            case R.id.cus_time:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                showLoading();

                if (mHardware != null) {
                    // The action type is set on the object before the call, because the same
                    // object is passed in as the command's hardware.
                    mHardware.actionType = 3;
                    mHardware.sendLockCommand(mContext, mHardware);
                }

                break;
            case R.id.fPCenter_firmware_upgrade:
                //固件更新
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                Intent intent1 = new Intent(mContext, UpHardVison.class);
                intent1.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent1);

                break;
            case R.id.cus_lock:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                Intent intent = new Intent(mContext, OpenLockList.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);

                break;


            case R.id.cus_roomname:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                dialogChoseRoom = null;
                // A new dialog is built on each tap, preset with the room currently shown.
                dialogChoseRoom = new DialogChoseRoom(mContext);
                dialogChoseRoom.setRoomName(cus_roomname.getS_secondaryTxt());

                // The chosen room is written to the view before ChangeName, because ChangeName
                // reads room and nickname from the views. Position 1 also goes through addRoom,
                // which creates the room remotely when it is not known locally.
                dialogChoseRoom.setOnitemchildClicke((itemView, item, position) -> {
                    String roomName = (String) item;
                    cus_roomname.setS_secondaryTxt(roomName);
                    if (position == 1) {
                        addRoom(roomName);
                    }

                    ChangeName();
                    // Marks this as a room change, so updata also posts "changeroom".
                    isname = false;
                });
                dialogChoseRoom.showDialog();

                break;

            case R.id.cus_name:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                dialogChoseName = new DialogChoseName(mContext);
                // The name dialog is given the device's type, model name and current nickname.
                dialogChoseName.SethardType(mHardware.getHardwareType(), mHardware.getHardwareName());
                dialogChoseName.setNikeName(cus_name.getS_secondaryTxt());
                dialogChoseName.setOnitemchildClicke((itemView, item, position) -> {
                    cus_name.setS_secondaryTxt((String) item);
                    ChangeName();
                    isname = true;
                });

                dialogChoseName.showDialog();

                break;

            case R.id.cus_hardnews:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                Intent intent45 = new Intent(mContext, HardNewsAlldata.class);
                intent45.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent45);

                break;


            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(this);
                break;

            case R.id.tv_delete:

                String s = getString(R.string.text_detail6);
                String string = getString(R.string.text_detail6);
                // Deletion happens only when the user confirms; cancelling does nothing.
                DialogUtils.dialogNormalContentBlack(true, mContext, "", string, new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        Deleta();
                    }

                    @Override
                    public void no() {

                    }
                });


                break;


            case R.id.cus_shaer:

                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                Intent intent4 = new Intent(mContext, ChoseHardShear.class);
                // Both named switch cases pass the device itself. Every other device passes the
                // record that DataBaseUtils loads by master id.
                if (hardwareName.contains("m-switch") && hardwareType.contains("二代智能开关")) {
                    intent4.putExtra("data", mHardware);
                } else if (hardwareName.contains("switch") && hardwareType.contains("智能开关")) {
                    intent4.putExtra("data", mHardware);
                } else {
                    intent4.putExtra("data", DataBaseUtils.getInstance().loadModelByMasterid(mHardware));
                }
                ActivityControlUtils.startActivity(intent4);
                break;

        }
    }

    /**
     * Sends the full current state, not just the changed field. For example, after moving the
     * device to a room "Hall", the request carries hardwareRoom=Hall together with the unchanged
     * nickname taken from cus_name. The reply comes back with code "192".
     */
    public void ChangeName() {
        Map<String, String> headerMap = DeviceUtils.getHeaderMap(action, null);
        headerMap.put("hardwareId", mHardware.getHardwareId());
        headerMap.put("hardwareRFAddress", mHardware.getHardwareRFAddress());
        headerMap.put("hardwareRoom", cus_roomname.getS_secondaryTxt());
        headerMap.put("hardwareNickname", cus_name.getS_secondaryTxt());
        requestData("api/NewDeviceHandler.ashx", headerMap);
        showLoading();
    }

    public void Deleta() {

        // Code "264" with type "DelHardwareHostAndSon" comes back in the reply and routes it to
        // deleteMaster. The request names the device as the bound host within the current home.
        Map<String, String> headerMap = DeviceUtils.getHeaderMap("264", "DelHardwareHostAndSon");
        headerMap.put("hardwareBindHostId", mHardware.getHardwareId());
        headerMap.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewDeviceHandler.ashx", headerMap);
        showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored binding on every resume, so returning from FingerPressActivity shows
        // whether a binding was saved.
        setSwitch();
    }

    public void setSwitch() {
        //首先判断设备绑定在
        String string = MyMMKV.get().getString(mHardware.getHardwareId(), "");
        if (AtyUtils.isStringNotEmpty(string)) {
            switzhiwen.setChecked(true);
        } else {
            switzhiwen.setChecked(false);
        }
    }


    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Loading is closed for every reply, whether it succeeded or failed.
        closeLoading();
        if (dHttpReturn.isB_result()) {

            MHardware Hardware;
            //一般执行请求
            switch (dHttpReturn.getS_action()) {
                case "109":
                case "192":
                    // Loads the stored copy of the device and applies the room and nickname from
                    // the views. Device names that contain any of the listed substrings also get
                    // the record loaded by master id updated. updata runs only if the main
                    // record's update succeeds.
                    Hardware = DataBaseUtils.getInstance().loadModel(mHardware);
                    Hardware.setHardwareRoom(cus_roomname.getS_secondaryTxt());
                    Hardware.setHardwareNickname(cus_name.getS_secondaryTxt());
                    String hardwareName = mHardware.getHardwareName();
                    if (hardwareName.contains("socket") || hardwareName.contains("curtain") || hardwareName.contains("lamp_module") || hardwareName.contains("m-lock") || hardwareName.contains("m-scene") || hardwareName.contains("audio") || hardwareName.contains("airer")) {//插座，窗帘 检测仪，门锁，情景面板 播报器， 晾衣架 下面有子设备的去 更新子设备
                        MHardware master_hard = DataBaseUtils.getInstance().loadModelByMasterid(mHardware);
                        master_hard.setHardwareRoom(cus_roomname.getS_secondaryTxt());
                        master_hard.setHardwareNickname(cus_name.getS_secondaryTxt());
                        master_hard.update();
                    }

                    if (Hardware.update()) {
                        // Clears the delete flag so that updata posts rename events rather than
                        // delete events.
                        isdelate = false;
                        updata(Hardware);
                        ToastUtils.show(getString(R.string.hint_save_ok));
                    }

                    break;
                case "110":
                    ToastUtils.show(getString(R.string.text_detail4));

                    break;

                case "264":
                    switch (dHttpReturn.getS_actionType()) {

                        case "DelHardwareHostAndSon":
                            deleteMaster();
                            break;
                    }

                    break;

                case "121":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetSharedHome":
                            if (!TextUtils.isEmpty(dHttpReturn.getS_data())) {
                                List<Home> homes = JSON.parseArray(dHttpReturn.getS_data(), Home.class);
                                // Shows the number of shared homes, e.g. a two-element array
                                // displays "2" followed by the change22 text.
                                cus_shaer.setS_secondaryTxt(homes.size() + getString(R.string.change22));
                            }
                            break;
                    }
                    break;
            }

        } else {
            // A failed shared-home query shows a count of zero; every failed reply is then passed
            // to the base class.
            if (dHttpReturn.getS_action().equals("121")) {
                switch (dHttpReturn.getS_actionType()) {
                    case "GetSharedHome":
                        cus_shaer.setS_secondaryTxt("0" + getString(R.string.change22));
                        break;
                }
            }
            super.httpReturnSucceed(dHttpReturn);
        }
    }

    //删除总设备
    public void deleteMaster() {
        // Children are removed first. The flags and events follow only if removing the device
        // record itself succeeds.
        DataBaseUtils.getInstance().deleteAllChildModel(mHardware);

        if (DataBaseUtils.getInstance().deleteModel(mHardware)) {
            isdelate = true;
            // Set to true so that updata skips "changeroom" on delete.
            isname = true;
            updata(mHardware);
            ToastUtils.show(getString(R.string.delete_ok));

        }
    }


    /**
     * Runs an empty asynchronous transaction only to get a callback after it completes, so the
     * events are posted after the database work queued before it.
     */
    public void updata(MHardware Hardware) {
        FlowManager.getDatabase(AppDataBase.class).beginTransactionAsync(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
            }
        }).success(new Transaction.Success() {
            @Override
            public void onSuccess(Transaction transaction) {
                // Branches on mHardware's name rather than the parameter; on delete the master-id
                // lookup is skipped because its children were already removed.
                String hardwareName = mHardware.getHardwareName();
                if (hardwareName.contains("socket") || hardwareName.contains("curtain") || hardwareName.contains("lamp_module") || hardwareName.contains("m-lock") || hardwareName.contains("m-scene") || hardwareName.contains("audio") || hardwareName.contains("airer")) {//插座，窗帘 检测仪，门锁，情景面板 播报器， 晾衣架 下面有子设备的去 更新子设备
                    if (!isdelate) {
                        MHardware master_hard = DataBaseUtils.getInstance().loadModelByMasterid(mHardware);
                        EventBus.getDefault().post(new MessageEvent("changename", master_hard));
                    }

                    if (!isname) {
                        EventBus.getDefault().post(new MessageEvent("changeroom"));
                    }
                }

                if (!isdelate) {
                    EventBus.getDefault().post(new MessageEvent("masterchangename", Hardware));
                }

                // After a delete, listeners are told to drop the children, and the activity stack
                // returns to MainActivity.
                if (isdelate) {
                    EventBus.getDefault().post(new MessageEvent("deleteallmodelchild", mHardware));
                    ActivityControlUtils.finishToActivity(MainActivity.class, false);
                }
            }
        }).build().execute();
    }


    public void addRoom(String RoomName) {

        // The add-room request is sent only when no local room record has this name, so a room
        // that already exists is not created twice.
        if (RoomPicBaseUtils.getInstance().loadModel(RoomName) == null) {
            requestData("api/NewUserHandler.ashx", NetCountent.addRoom(RoomName));
        }
    }


}
