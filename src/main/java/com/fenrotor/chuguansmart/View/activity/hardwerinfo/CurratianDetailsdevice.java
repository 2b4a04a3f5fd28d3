/*
 * Shows and edits one curtain device passed in the intent: its room, nickname, news entry,
 * sharing, deletion and a few curtain commands. Device commands go straight through mHardware, and
 * each is followed by a delayed message 1940 that ends the loading state after a fixed wait.
 * Renames, room moves and deletion go to the server through requestData, and httpReturnSucceed
 * matches each reply on its action code. On a matching reply the local DBFlow row is changed, then
 * updata posts EventBus events. The flags isname and isdelate carry over from the click that
 * started a request and decide which events updata posts.
 */
package com.fenrotor.chuguansmart.View.activity.hardwerinfo;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import cn.telnelix.Base.MqttBaseActivity;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.AppDataBase;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.View.activity.ChoseHardShear;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.master.HardNewsAlldata;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.databinding.LayoutCurratiandetailsdeviceBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.HardInfoGet;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.ChoseCuratianBS;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for a single device. The layout binding comes from the generic MqttBaseActivity, which
 * also supplies requestData, showLoading and closeLoading.
 */
public class CurratianDetailsdevice extends MqttBaseActivity<LayoutCurratiandetailsdeviceBinding> {
    private MHardware mHardware;
    /**
     * Dialogs are rebuilt on each click; choseSwitch is kept so the delayed handler can dismiss
     * it.
     */
    private DialogChoseRoom dialogChoseRoom;
    private DialogChoseName dialogChoseName;
    private ChoseCuratianBS choseSwitch;
    private ImageView ivShopBg;

    @Override
    protected void handleIntent(Intent intent) {
        // Closes the screen when no device was passed, or when the home is admin and editing is
        // denied. finishActivity does not return, so the rest of the method still runs.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        if (DemoApp.getInstance().HomeIsAdmin() && DemoApp.getInstance().isEditDenied()) {
            ActivityControlUtils.finishActivity(this);
        }

    }


    @Override
    protected void config() {
        ivShopBg = findViewById(R.id.iv_shop_bg);
        //设置标题
        binding.titleBar.tvTitle.setText(getString(R.string.str_menu_control));
        // Hands the device's room name and the background image view to DeviceUtils.change.
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        binding.cusRoomname.setS_secondaryTxt(mHardware.getHardwareRoom());
        binding.cusName.setS_secondaryTxt(mHardware.getHardwareNickname());
        ScrollItemBean newSignColor = HardInfoGet.getNewSignColor(mContext, mHardware);
        // The news row is made visible only when HardInfoGet returns a bean whose direction is
        // true. Otherwise it keeps its layout visibility.
        if (newSignColor != null && newSignColor.direction) {
            binding.cusHardnews.setVisibility(View.VISIBLE);
        }

        if (AtyUtils.isStringNotEmpty(mHardware.getHardwareName())) {
            // Which extra actions appear depends on the hardware name. The first name shows the
            // clear-pairing row, the second shows clear-stroke and direction. Any other name shows
            // none of them.
            switch (mHardware.getHardwareName()) {
                case "丙申窗帘":
                    binding.cusClearPeiduibs.setVisibility(View.VISIBLE);
                    break;
                case "创明窗帘":
                    binding.clearXingCheng.setVisibility(View.VISIBLE);
                    binding.cusFnXiang.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }


    @Override
    protected void setListener() {
        binding.titleBar.llFinish.setOnClickListener(this);
        findViewById(R.id.ll_topfinsh).setOnClickListener(this);
        binding.cusName.setOnClickListener(this);
        binding.cusRoomname.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        binding.cusShaer.setOnClickListener(this);
        binding.cusHardnews.setOnClickListener(this);
        binding.cusClearPeiduibs.setOnClickListener(this);
        binding.cusFnXiang.setOnClickListener(this);
        binding.clearXingCheng.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Sends command "03" through sendCommandNotime, then ends loading 12000 ms later. No
            // device reply is checked.
            case R.id.clearXingCheng:
                showLoading();
                ToastUtils.show(R.string.clearcuratiantime);
                mHardware.sendCommandNotime(mContext, DeviceUtils.getOnemaster(mHardware, "03"));
                handler.sendEmptyMessageDelayed(1940, 12000);
                break;
            case R.id.cusFnXiang:
                choseSwitch = new ChoseCuratianBS(mContext);
                choseSwitch.setTitle(getString(R.string.clearXingCheng), getString(R.string.cutain));
                // Any item picked in the dialog sends the same command "05", whatever its text or
                // position. Two seconds later the handler dismisses this dialog and ends loading.
                choseSwitch.setOnItemClicke((text, position, model) -> {
                    showLoading();
                    mHardware.sendCommand(mContext, DeviceUtils.getOnemaster(mHardware, "05"));
                    handler.sendEmptyMessageDelayed(1940, 2000);
                });
                choseSwitch.showDialog();

                break;
            case R.id.cus_clear_peiduibs:
                showLoading();
                // Also sends "03", but through sendCommand, with a 10000 ms wait instead of 12000
                // ms.
                mHardware.sendCommand(mContext, DeviceUtils.getOnemaster(mHardware, "03"));
                handler.sendEmptyMessageDelayed(1940, 10000);
                break;
            case R.id.cus_hardnews:
                // When isEditDenied() is true, this entry does nothing. The same guard is used for
                // name, room and share.
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                if (AtyUtils.isStringNotEmpty(mHardware.getHardwareName())) {
                    Intent intent = new Intent(mContext, HardNewsAlldata.class);
                    intent.putExtra("data", mHardware);
                    intent.putExtra("masterid", mHardware.getHardwareBindHostId());
                    ActivityControlUtils.startActivity(intent);
                }
                break;
            case R.id.cus_name:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                dialogChoseName = new DialogChoseName(mContext);
                dialogChoseName.SethardType(mHardware.getHardwareType(), mHardware.getHardwareName());
                dialogChoseName.setNikeName(binding.cusName.getS_secondaryTxt());
                // The chosen name is written into the row first because ChangeName reads both
                // values from the row views. isname = true makes updata post "changename" once the
                // save completes.
                dialogChoseName.setOnitemchildClicke((id, data, position) -> {
                    binding.cusName.setS_secondaryTxt((String) data);
                    ChangeName();
                    isname = true;
                });
                dialogChoseName.showDialog();
                break;
            case R.id.cus_roomname:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                dialogChoseRoom = null;
                dialogChoseRoom = new DialogChoseRoom(mContext);
                dialogChoseRoom.setRoomName(binding.cusRoomname.getS_secondaryTxt());
                // position 1 means a new room was chosen, so addRoom runs before the device's room
                // is saved. isname = false routes updata to "changeroom".
                dialogChoseRoom.setOnitemchildClicke((addroom, data, position) -> {
                    binding.cusRoomname.setS_secondaryTxt((String) data);
                    //添加到房间
                    if (position == 1) {
                        addRoom((String) data);
                    }
                    ChangeName();
                    isname = false;

                });
                dialogChoseRoom.showDialog();
                break;
            case R.id.cus_shaer:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                Intent intent1 = new Intent(mContext, ChoseHardShear.class);
                intent1.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent1);
                break;
            case R.id.tv_delete:
                // Deletion runs only from the dialog's ok callback; no does nothing.
                DialogUtils.dialogNormalContentBlack(true, mContext, "", getString(R.string.text_detail3), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        Deleta();
                    }

                    @Override
                    public void no() {
                    }
                });

                break;
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(CurratianDetailsdevice.this);
                break;
        }

    }

    /**
     * 修改设备名字 房间名字
     */
    public void ChangeName() {
        // Request "109" sends the device id, RF address, and the room and name taken from the row
        // text, plus an empty last argument. The reply is handled under case "109".
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_109(mHardware.getHardwareId(), mHardware.getHardwareRFAddress(), binding.cusRoomname.getS_secondaryTxt(), binding.cusName.getS_secondaryTxt(), ""));
        showLoading();
    }


    /**
     * 删除硬件
     */
    public void Deleta() {
        // The action "264" and type "DelHardwareSon" set here are the same values
        // httpReturnSucceed matches to recognise the reply.
        Map params = DeviceUtils.getHeaderMap("264", "DelHardwareSon");
        params.put("hardwareId", mHardware.getHardwareId());
        params.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewDeviceHandler.ashx", params);
        showLoading();
    }

    /**
     * Bound to the looper of the thread that builds the activity. Message 1940 is the one shared
     * finish step for all three device commands.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1940:
                    // The success toast is shown after the fixed delay for every command, with no
                    // reply from the device.
                    ToastUtils.show(getString(R.string.toast_action_ok));
                    if (choseSwitch != null) {
                        choseSwitch.dismissDialog();
                    }
                    closeLoading();
                    break;
            }
        }
    };

    @Override
    protected void httpReturnSucceed(DHttpReturn mReturn) {
        closeLoading();
        // Replies with a false result only close the loading state; nothing is saved locally.
        if (mReturn.isB_result()) {
            switch (mReturn.getS_action()) {
                case "264":
                    switch (mReturn.getS_actionType()) {
                        case "DelHardwareSon":
                            // The infrared data is removed before the row. isdelate and the events
                            // follow only if deleteModel reports success, so a failed local delete
                            // leaves the screen open.
                            mHardware.deleteInfraredEx();
                            if (DataBaseUtils.getInstance().deleteModel(mHardware)) {
                                isdelate = true;
                                updata(mHardware);
                                ToastUtils.show(getString(R.string.delete_ok));
                            }
                            break;
                    }
                    break;
                case "109":
                    // Reloads the stored row and copies in the row text, so the database ends up
                    // with what the user sees. Events are posted only if update succeeds.
                    MHardware model = DataBaseUtils.getInstance().loadModel(mHardware);
                    model.setHardwareRoom(binding.cusRoomname.getS_secondaryTxt());
                    model.setHardwareNickname(binding.cusName.getS_secondaryTxt());
                    if (model.update()) {
                        updata(model);
                        ToastUtils.show(getString(R.string.hint_save_ok));
                    }
                    break;
                case "110":
                    ToastUtils.show(getString(R.string.text_detail4));
                    break;
            }
        }
    }

    /**
     * 数据库事务完成后通知界面更新
     */
    public void updata(MHardware Hardware) {
        // The transaction body is empty; it exists so the success callback can post the events.
        FlowManager.getDatabase(AppDataBase.class).beginTransactionAsync(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {

            }
        }).success(new Transaction.Success() {
            @Override
            public void onSuccess(Transaction transaction) {
                // Both branches post "masterchangename" for an "m-scene" second-generation switch.
                // Note that the check reads mHardware while the events carry the Hardware
                // argument.
                if (isname) {
                    if (mHardware.getHardwareName().equals("m-scene") && mHardware.getHardwareType().equals("二代智能开关")) {
                        EventBus.getDefault().post(new MessageEvent("masterchangename", Hardware));
                    }
                    EventBus.getDefault().post(new MessageEvent("changename", Hardware));
                } else {
                    if (mHardware.getHardwareName().equals("m-scene") && mHardware.getHardwareType().equals("二代智能开关")) {
                        EventBus.getDefault().post(new MessageEvent("masterchangename", Hardware));
                    }
                    EventBus.getDefault().post(new MessageEvent("changeroom", Hardware));
                }
                // After a delete, isname still picks a "changename" or "changeroom" event, and
                // that event is posted first. Then the child-removal event goes out for a master
                // scene switch, and the app returns to MainActivity.
                if (isdelate) {
                    if (mHardware.getHardwareName().equals("m-scene") && mHardware.getHardwareType().equals("二代智能开关")) {
                        EventBus.getDefault().post(new MessageEvent("deleteallmodelchild", mHardware));
                    }
                    ActivityControlUtils.finishToActivity(MainActivity.class, false);
                }
            }
        }).build().execute();
    }

    /**
     * 添加房间
     */
    public void addRoom(String str) {
        // A request is sent only when the room is missing from the local room-picture table, so an
        // existing name is never added twice.
        if (RoomPicBaseUtils.getInstance().loadModel(str) == null) {
            requestData("api/NewUserHandler.ashx", NetCountent.addRoom(str));
        }
    }

    /**
     * Set in the click callbacks and read only inside updata's success callback.
     */
    private boolean isname;
    private boolean isdelate;

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending 1940 so the handler does not toast, dismiss a dialog or close loading
        // after the activity is gone.
        if (handler != null)
            handler.removeMessages(1940);
    }
}
