/*
 * Settings screen for a Wi-Fi device: it edits the nickname and room, deletes the device, sends a
 * reset command, and pushes new Wi-Fi credentials to it. Name and room edits are sent to the
 * server with requestData and written to the local DBFlow row at once, with EventBus notices
 * posted when that local update succeeds. Deletion follows a confirmation dialog; a successful
 * "DelDeviceById" reply removes the local rows and returns to MainActivity. Credentials arrive as
 * a "getwifiname_pwd" event and are published over MQTT, while handler runs a 60-second countdown
 * dialog.
 */
package cn.telnelix.ui.details;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;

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
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.databinding.LayoutWifihardNewBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.DialogWifirest;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@BindEventBus
public class WiFiHardNew extends MqttBaseActivity<LayoutWifihardNewBinding> {
    ImageView iv_shop_bg;
    private TextView tv_title;
    private DialogChoseName dialogChoseName;
    /**
     * Device from the "data" extra; its hardware id addresses every server request and MQTT
     * message sent from here.
     */
    private MHardware mHardware;
    private DialogChoseRoom dialogChoseRoom;
    /**
     * The Wifi_name and Wifi_pwd fields are set from the "getwifiname_pwd" event just before
     * Send05 reads them.
     */
    private String Wifi_name;
    private String Wifi_pwd;
    /**
     * Seconds left on the credentials countdown; Comit_name_pwd resets it to 60 and the 1703
     * handler decrements it.
     */
    private int times = 60;
    /**
     * Countdown dialog; it is rebuilt for each credentials event and dismissed by the handler when
     * the count runs out.
     */
    private DialogWifirest dialogWifirest;

    @Override
    protected void handleIntent(Intent intent) {
        // If the extra is missing, the screen is asked to close.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        // The screen closes when both HomeIsAdmin() and isEditDenied() return true, independently of
        // the null check above.
        if (DemoApp.getInstance().HomeIsAdmin()) {
            if (DemoApp.getInstance().isEditDenied()) {
                ActivityControlUtils.finishActivity(this);
            }
        }
    }

    @Override
    protected void config() {
        iv_shop_bg = (ImageView) findViewById(R.id.iv_shop_bg);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.str_menu_control));
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        // Both rows start from the passed-in hardware; later edits read the new values back from
        // these rows, not from mHardware.
        binding.cusName.setS_secondaryTxt(mHardware.getHardwareNickname());
        binding.cusRoomname.setS_secondaryTxt(mHardware.getHardwareRoom());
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
        findViewById(R.id.cus_reset).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class's onClick runs first, then the cases below.
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_finish:
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.cus_hardnews:
                // The details screen receives the same MHardware under the "data" key.
                intent = new Intent(mContext, WifiHardNewsAlldata.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.cus_name:
                // Renaming is skipped whenever isEditDenied() returns true.
                if (DemoApp.getInstance().isEditDenied())
                    return;
                dialogChoseName = new DialogChoseName(mContext);
                dialogChoseName.SethardType(mHardware.getHardwareName(), mHardware.getHardwareName());
                String nickName = binding.cusName.getS_secondaryTxt();
                dialogChoseName.setNikeName(nickName);
                // The row text is set before ChangeName because ChangeName reads the new name from
                // binding.cusName.
                dialogChoseName.setOnitemchildClicke((view, o, position) -> {
                    binding.cusName.setS_secondaryTxt((String) o);
                    ChangeName();
                });
                dialogChoseName.showDialog();
                break;
            case R.id.cus_roomname:
                if (DemoApp.getInstance().isEditDenied())
                    return;
                dialogChoseRoom = null;
                dialogChoseRoom = new DialogChoseRoom(mContext);
                dialogChoseRoom.setRoomName(binding.cusRoomname.getS_secondaryTxt());
                dialogChoseRoom.setOnitemchildClicke((view, o, position) -> {
                    binding.cusRoomname.setS_secondaryTxt((String) o);
                    // Position 1 marks a newly entered room. addRoom creates it on the server only
                    // when RoomPicBaseUtils has no local entry of that name, and ChangeRoom runs
                    // in every case.
                    if (position == 1) {
                        //添加房间
                        addRoom((String) o);
                    }
                    ChangeRoom();
                });
                dialogChoseRoom.showDialog();
                break;
            case R.id.tv_delete:
                // Deletion runs only from ok(); no() leaves everything as it is.
                DialogUtils.dialogNormalContentBlack(true, mContext, "", getString(R.string.text_detail6),new DialogUtils.ICallBack() {
                    public void ok() {
                        Deleta();
                    }

                    public void no() {
                    }
                });
                break;
            case R.id.cus_wifi:
                // Opens SetWifiInfo without passing the device; this screen takes credentials only
                // from the "getwifiname_pwd" event below.
                ActivityControlUtils.startActivity(SetWifiInfo.class);
                break;
            case R.id.cus_reset:
                showLoading();
                Map<String, Object> map = new HashMap<>();
                // The reset is an attribute map with hardwareReset = true and a null intent name,
                // published as an event for this hardware id.
                map.put(LampAttribute.hardwareReset.getAttribute(), true);
                JSONObject object = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(null, map);
                MQTTSendManager.getInstance().sendEventMQTT(mHardware.getHardwareId(), object.toString());
                break;
        }
    }

    public void Deleta() {
        // Only the server request is sent here; local rows are removed later in deleteMaster, once
        // the reply succeeds.
        requestData("api/NewDeviceHandler.ashx", NetCountent.DelDeviceById_800(mHardware.getHardwareId()));
        showLoading();
    }

    /*
     * @param newRoomName 新的房间名
     * @describe 添加房间
     */
    public void addRoom(String newRoomName) {
        // A server request is made only when no local room model with this name exists.
        if (RoomPicBaseUtils.getInstance().loadModel(newRoomName) == null) {
            requestData("api/NewUserHandler.ashx", NetCountent.addRoom(newRoomName));
        }
    }

    /*
     * @describe 修改主机的名字
     */
    public void ChangeName() {
        // The request carries the new nickname with an empty room field. The local row is changed
        // right after the request is queued, without waiting for the reply.
        requestData("api/NewDeviceHandler.ashx", NetCountent.UpdateDeviceInfo_800(mHardware.getHardwareId(),
                mHardware.getHardwareModel(), binding.cusName.getS_secondaryTxt(), ""));
        MHardware Hardware = null;
        // The stored copy is loaded and edited instead of mHardware, so mHardware keeps its old
        // nickname; "masterchangename" is posted only when update() reports success.
        Hardware = DataBaseUtils.getInstance().loadModel(mHardware);
        Hardware.setHardwareNickname(binding.cusName.getS_secondaryTxt());
        if (Hardware.update()) {
            EventBus.getDefault().post(new MessageEvent("masterchangename", Hardware));
        }
        showLoading();
    }

    /*
     * @describe 修改房间名字
     */
    public void ChangeRoom() {
        // Same sequence as ChangeName, with the room field filled and the name field empty.
        requestData("api/NewDeviceHandler.ashx", NetCountent.UpdateDeviceInfo_800(mHardware.getHardwareId(),
                mHardware.getHardwareModel(), "", binding.cusRoomname.getS_secondaryTxt()));
        MHardware Hardware = null;
        Hardware = DataBaseUtils.getInstance().loadModel(mHardware);
        Hardware.setHardwareRoom(binding.cusRoomname.getS_secondaryTxt());
        if (Hardware.update()) {
            updataRoomName(Hardware);
        }
        showLoading();
    }

    public void updataRoomName(MHardware Hardware) {
        // Posts "masterchangename" first and "changeroom" second, both carrying the updated row.
        EventBus.getDefault().post(new MessageEvent("masterchangename", Hardware));
        EventBus.getDefault().post(new MessageEvent("changeroom", Hardware));
    }

    public void deleteMaster() {
        // Child rows are deleted before the device row; the event and navigation follow only if
        // deleting the device row succeeds.
        DataBaseUtils.getInstance().deleteAllChildModel(mHardware);
        if (DataBaseUtils.getInstance().deleteModel(mHardware)) {
            updata();
            ToastUtils.show(getString(R.string.delete_ok));
        }
    }

    public void updata() {
        // Runs an asynchronous DBFlow transaction; the "deleteallmodelchild" event and the return
        // to MainActivity happen in its success callback, after the transaction has executed.
        FlowManager.getDatabase(AppDataBase.class).beginTransactionAsync(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
            }
        }).success(new Transaction.Success() {
            @Override
            public void onSuccess(Transaction transaction) {
                //发送通知
                EventBus.getDefault().post(new MessageEvent("deleteallmodelchild", mHardware));
                //退出界面
                ActivityControlUtils.finishToActivity(MainActivity.class, false);
            }
        }).build().execute();
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttp) {
        super.httpReturnSucceed(dHttp);
        if (dHttp.isB_result()) {
            // Replies here are matched by s_actionType, not s_action, and super.httpReturnSucceed
            // has already run.
            switch (dHttp.getS_actionType()) {
                case "DelDeviceById":
                    deleteMaster();
                    break;
                case "UpdateDeviceInfo":
                    ToastUtils.show(getString(R.string.hint_save_ok));
                    break;
            }
        }
    }

    /**
     * With ThreadMode.POSTING, EventBus calls this on whichever thread posted the event, whatever
     * the method name says.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent findEvent) {
        if (findEvent != null) {
            if (AtyUtils.isStringNotEmpty(findEvent.getMessage()))
                switch (findEvent.getMessage()) {
                    case "getwifiname_pwd":
                        Wifi_name = findEvent.getCase_message();
                        // The event's case_message holds the SSID and its object holds the
                        // password.
                        Wifi_pwd = (String) findEvent.getObject();
                        // Any running countdown is cancelled and the old dialog is dismissed
                        // before a new one is built, so only one countdown runs at a time.
                        handler.removeMessages(1703);
                        if (dialogWifirest != null)
                            dialogWifirest.dismissDialog();
                        dialogWifirest = null;
                        dialogWifirest = new DialogWifirest(mContext);
                        Comit_name_pwd();
                        break;
                }
        }
    }

    /**
     * Uses the looper of the thread creating the activity. Each 1703 message decrements times
     * while it is above 1 and reschedules itself a second later; at 1 it dismisses the dialog and
     * stops. Example: starting from 60, the first tick shows 59S and the 59th shows 1S. The 60th
     * tick, about 59 s after the first, closes the dialog.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1703) {
                if (times > 1) {
                    times--;
                    if (dialogWifirest != null)
                        dialogWifirest.setdata(getString(R.string.txtchange6) + times + "S");
                    handler.sendEmptyMessageDelayed(1703, 1000);
                } else {
                    dialogWifirest.dismissDialog();
                }
            }
            super.handleMessage(msg);
        }
    };

    public void Comit_name_pwd() {
        // times is reset before the dialog and the send, so each new submission restarts the full
        // countdown.
        times = 60;
        if (dialogWifirest != null)
            dialogWifirest.showDialog();

        // The credentials are published first; then the first 1703 tick is sent at once.
        Send05();
        if (handler != null)
            handler.sendEmptyMessage(1703);
    }

    public void Send05() {
        // Publishes the SSID and password as an attributes message through sendMQTT; the reset
        // command above uses sendEventMQTT instead.
        Map<String, Object> map = new HashMap<>();
        map.put(LampAttribute.WiFiName.getAttribute(), Wifi_name);
        map.put(LampAttribute.WiFiPassword.getAttribute(), Wifi_pwd);
        JSONObject object = MQTTSendCodeUtils.getInstance().SendAttributesMqttDataMap(map);
        MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), object.toString());
    }

    @Override
    protected void onDestroy() {
        // Removing 1703 stops the countdown from touching the dialog after the screen is gone.
        handler.removeMessages(1703);
        super.onDestroy();
    }

}
