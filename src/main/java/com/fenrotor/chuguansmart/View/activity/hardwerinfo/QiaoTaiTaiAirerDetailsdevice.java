/*
 * Shows one hardware item passed in through the intent and lets the user rename it, move it to
 * another room, delete it, share it, open its message list or start pairing. Rename and room
 * changes both go through ChangeName as request 109, and delete goes through Deleta as request
 * 264. The server answers in httpReturnSucceed, which updates or removes the local DBFlow row and
 * then calls updata. updata posts EventBus events chosen by the isname and isdelate flags, which
 * the click handlers and delete response set before the response arrives. Pairing sends a local
 * command, and its loading dialog is closed by a matching TCP 202 message.
 */
package com.fenrotor.chuguansmart.View.activity.hardwerinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.master.HardNewsAlldata;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.bean.Tcp202Model;
import com.fenrotor.chuguansmart.databinding.LayoutCurratiandetailsdeviceBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.HardInfoGet;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 模块所列出来的设备详情
 */
public class QiaoTaiTaiAirerDetailsdevice extends BaseActivity {
    /**
     * View binding inflated in initView; config and every click handler read and write its labels,
     * so initView must run before them.
     */
    private LayoutCurratiandetailsdeviceBinding binding;
    /**
     * Device taken from the "data" extra; every request, dialog and event in this screen is built
     * from it.
     */
    private MHardware mHardware;
    private DialogChoseName dialogChoseName;
    private DialogChoseRoom dialogChoseRoom;
    private ImageView ivShopBg;
    /**
     * Set only after the local row is deleted successfully; it makes updata return to
     * MainActivity.
     */
    private boolean isdelate;
    /**
     * True after a rename and false after a room change; updata uses it to choose between the
     * "changename" and "changeroom" events.
     */
    private boolean isname;

    @Override
    protected void handleIntent(Intent intent) {
        // finishActivity below does not return, so the rest of handleIntent still runs when the
        // extra is missing.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        // Closes the screen when the current home reports both HomeIsAdmin and isEditDenied.
        if (DemoApp.getInstance().HomeIsAdmin()&&DemoApp.getInstance().isEditDenied()) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = LayoutCurratiandetailsdeviceBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

    }


    @Override
    protected void config() {
        // This image view is looked up by id rather than through the binding, and it receives the
        // room name through DeviceUtils.change.
        ivShopBg = findViewById(R.id.iv_shop_bg);
        binding.titleBar.tvTitle.setText(getString(R.string.str_menu_control));
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        binding.cusRoomname.setS_secondaryTxt(mHardware.getHardwareRoom());
        binding.cusName.setS_secondaryTxt(mHardware.getHardwareNickname());

        //消息通知详情
        ScrollItemBean bean = HardInfoGet.getNewSignColor(mContext, mHardware);
        // The hardware news row is shown only when HardInfoGet returns a bean whose direction flag
        // is set; otherwise the layout's own visibility stays.
        if (bean != null && bean.direction) {
            binding.cusHardnews.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected void setListener() {
        binding.titleBar.llFinish.setOnClickListener(this);
        // Both the title bar's close area and ll_topfinsh finish the screen.
        findViewById(R.id.ll_topfinsh).setOnClickListener(this);
        binding.cusName.setOnClickListener(this);
        binding.cusRoomname.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        binding.cusShaer.setOnClickListener(this);
        binding.cusHardnews.setOnClickListener(this);
        binding.cusPairing.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

            case R.id.cus_name:
                // Users denied editing cannot rename, change room, share or open news, but the
                // delete and pairing rows have no such check.
                if (DemoApp.getInstance().isEditDenied()){
                    return;
                }
                dialogChoseName = new DialogChoseName(mContext);
                dialogChoseName.SethardType(mHardware.getHardwareType(), mHardware.getHardwareName());
                dialogChoseName.setNikeName(binding.cusName.getS_secondaryTxt());
                // The chosen name goes into the label first, because ChangeName reads both labels
                // when it builds the request.
                dialogChoseName.setOnitemchildClicke((view1, o, position) -> {

                    binding.cusName.setS_secondaryTxt((String) o);

                    ChangeName();
                    // isname is set before the server answers, and the value is read later when
                    // updata runs from the 109 response.
                    isname = true;
                });
                dialogChoseName.showDialog();
                break;
            case R.id.cus_roomname:
                if (DemoApp.getInstance().isEditDenied()){
                    return;
                }
                dialogChoseRoom =null;
                dialogChoseRoom = new DialogChoseRoom(mContext);

                dialogChoseRoom.setRoomName(binding.cusRoomname.getS_secondaryTxt());
                dialogChoseRoom.setOnitemchildClicke((view1, o, position) -> {
                    //自定义房间名字
                    binding.cusRoomname.setS_secondaryTxt((String) o);

                    // Position 1 is the custom room entry, so the new name is also sent to the
                    // room list when it is not stored locally.
                    if (position == 1) {

                        addRoom((String) o);

                    }
                    // The request always carries both labels, so a room change also resends the
                    // current nickname.
                    ChangeName();
                    isname = false;
                });
                dialogChoseRoom.showDialog();
                break;
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.tv_delete:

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
            case R.id.cus_shaer:
                if (DemoApp.getInstance().isEditDenied()){
                    return;
                }
                Intent intent3 = new Intent(mContext, ChoseHardShear.class);
                intent3.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent3);
                break;
            case R.id.cus_hardnews:
                if (DemoApp.getInstance().isEditDenied()){
                    return;
                }
                if (AtyUtils.isStringNotEmpty(mHardware.getHardwareName())) {
                    Intent intent2 = new Intent(mContext, HardNewsAlldata.class);
                    intent2.putExtra("data", mHardware);
                    intent2.putExtra("masterid", mHardware.getHardwareBindHostId());
                    ActivityControlUtils.startActivity(intent2);
                }
                break;
            case R.id.cusPairing:
                DialogUtils.dialogDiy(mContext, "", getString(R.string.qiaotatitai1), getString(R.string.pairing), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        // The loading dialog stays up until TCPMessage sees a 202 reply whose
                        // rf_order contains this device's target string.
                        showLoading();
                        //本地控制
                        String address = DeviceUtils.getOnemaster(mHardware, "10");
                        mHardware.sendCommand(mContext, address);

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

    /***
     * 修改发布到网络
     */
    public void ChangeName() {

        // Sends action 109 with the hardware id, RF address, current room label, current nickname
        // label and an empty last argument; the reply is handled in the "109" case.
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_109(mHardware.getHardwareId(), mHardware.getHardwareRFAddress(), binding.cusRoomname.getS_secondaryTxt(), binding.cusName.getS_secondaryTxt(), ""));
        showLoading();
    }

    /***
     * 删除
     */
    public void Deleta() {
        // The header map carries action "264" and type "DelHardwareSon", which are the same keys
        // that httpReturnSucceed matches to finish the delete.
        Map cooperationParam = DeviceUtils.getHeaderMap("264", "DelHardwareSon");
        cooperationParam.put("hardwareId", mHardware.getHardwareId());
        cooperationParam.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewDeviceHandler.ashx", cooperationParam);
        showLoading();
    }

    @Override
    protected void TCPMessage(BaseData baseData) {

        // Only successful results are inspected here, and super.TCPMessage is called afterwards in
        // every case.
        ServiceReturnData mData = (ServiceReturnData) baseData.mObjectData;
        if (mData.getResult()) {
            switch (mData.mS_action) {
                case "202":
                    Tcp202Model tcp202Model;
                    try {
                        tcp202Model = JsonUtils.parseObject(mData.mS_returnData, Tcp202Model.class);
                        // Only the first rf_para entry is checked; an empty list or a parse
                        // failure lands in the catch, and the loading dialog then stays open.
                        Tcp202Model.MasterData.RfPara rfPara = tcp202Model.getMaster_data().getRf_para().get(0);

                        if (!AtyUtils.isStringNotEmpty(rfPara.getRf_order())) {
                            // The target is the bound host address, then "10", then the RF
                            // address; for example, host "AB" and RF "01" give "AB1001".
                            String target = mHardware.getHardwareBindHostAddress() + "10" + mHardware.getHardwareRFAddress();
                            if (rfPara.getRf_order().contains(target)) {
                                ToastUtils.show(getString(R.string.toast_action_ok));
                                closeLoading();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }
        super.TCPMessage(baseData);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn data) {
        // Loading is closed before the result is checked, so failed replies also dismiss it and
        // show nothing else.
        closeLoading();
        if (data.isB_result()) {
            switch (data.getS_action()) {
                case "109":
                    // The stored row is reloaded and given both labels, and events are posted only
                    // if the DBFlow update succeeds.
                    MHardware m = DataBaseUtils.getInstance().loadModel(mHardware);
                    m.setHardwareRoom(binding.cusRoomname.getS_secondaryTxt());
                    m.setHardwareNickname(binding.cusName.getS_secondaryTxt());
                    if (m.update()) {
                        updata(m);
                        ToastUtils.show(getString(R.string.hint_save_ok));
                    }
                    break;
                case "264":

                    switch (data.getS_actionType()) {
                        case "DelHardwareSon":
                            //删除命令回来了。
                            mHardware.deleteInfraredEx();
                            if (DataBaseUtils.getInstance().deleteModel(mHardware)) {
                                isdelate = true;
                                updata(mHardware);
                                ToastUtils.show(getString(R.string.delete_ok));
                            }
                    }
                    break;
                case "110":
                    ToastUtils.show(getString(R.string.text_detail4));
                    break;
            }
        }
    }

    /**
     * Runs an empty async transaction only to get a success callback, then posts events from
     * there. The device name "m-scene" together with the type string "二代智能开关" adds a
     * "masterchangename" event. After a delete, the last isname value still sends a name or room
     * event before the delete handling.
     */
    public void updata(final MHardware Hardware) {
        FlowManager.getDatabase(AppDataBase.class)
                .beginTransactionAsync(new ITransaction() {
                    @Override
                    public void execute(DatabaseWrapper databaseWrapper) {
                    }
                })
                .success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {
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
                        // A deleted "m-scene" switch of that type also posts
                        // "deleteallmodelchild", and then the screen stack returns to
                        // MainActivity.
                        if (isdelate) {
                            if (mHardware.getHardwareName().equals("m-scene") && mHardware.getHardwareType().equals("二代智能开关")) {
                                EventBus.getDefault().post(new MessageEvent("deleteallmodelchild", mHardware));

                            }
                            ActivityControlUtils.finishToActivity(MainActivity.class, false);
                        }

                    }
                }).build().execute();


    }

    /***
     * 添加房间
     */
    public void addRoom(String data) {
        // A room that is already in the local room picture database is not requested again.
        if (RoomPicBaseUtils.getInstance().loadModel(data) == null) {
            requestData("api/NewUserHandler.ashx", NetCountent.addRoom(data));
        }
    }


}
