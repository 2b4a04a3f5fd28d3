/*
 * Shows and edits one device passed in the intent under "data". It renames the device, moves it to
 * another room, opens sub-screens, starts or clears remote pairing, toggles the fan_alone flag and
 * two backlights, and deletes the device. Device commands go out through sendContent or
 * sendCutainCommand, and device state comes back in TCPMessage as action "206", which updates the
 * switch, the backlight buttons and the pairing dialogs. HTTP replies arrive in httpReturnSucceed,
 * which writes the local database row and then calls updata; updata posts EventBus events chosen
 * by the ischanenikename, ischangehome and isdelate flags. handleIntent must set mHardware before
 * config reads it.
 */
package com.fenrotor.chuguansmart.View.activity.hardwerinfo.details;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.telnelix.viewModel.MqttBackLightViewModel;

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
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.master.HardNewsAlldata;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.NiftyDialogBuilder;
import com.fenrotor.chuguansmart.viewmodel.CheckDeviceVersionViewModel;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import et.song.wizards.wifis.yuba.ChildLockSetting;
import et.song.wizards.wifis.yuba.Dan_ShuangDianji;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import wight.siwch.MySwitch;

public class DetailsYubadevice extends BaseActivity {


    @BindView(R.id.cus_name)
    CustomList cus_name;
    @BindView(R.id.cus_roomname)
    CustomList cus_roomname;
    @BindView(R.id.cus_shaer)
    CustomList cus_shaer;
    @BindView(R.id.iHOverview_wifi_switch1)
    MySwitch iHOverview_wifi_switch1;
    @BindView(R.id.cus_hardnews)
    CustomList cus_hardnews;

    private MHardware mHardware;
    private DialogChoseName dialogChoseName;
    private DialogChoseRoom dialogChoseRoom;
    /**
     * ischanenikename and ischangehome are set by the name and room click branches, and each
     * branch clears the other, so at most one is true. updata's success callback reads them once
     * to pick which events to post, then resets them.
     */
    private boolean ischanenikename;
    private boolean ischangehome;
    /**
     * Set only after the local row is deleted; once true, updata's callback posts
     * deleteallmodelchild and returns to MainActivity.
     */
    private boolean isdelate;
    /**
     * Last fan_alone value reported by the device in a "206" message; null until the first report
     * arrives. Both the iv_swich toggle and Upui read it.
     */
    private String fan_alone;
    /**
     * Shown while the device reports pairing as active; its second button cancels pairing.
     */
    private NiftyDialogBuilder mIDialog_learnHint;
    private NiftyDialogBuilder mIDialog_filed;
    private boolean mB_clesinLearnstat = false;
    /**
     * Set when the user confirms clearing pairing; the next "206" message shows the
     * clecutainpostin toast once and clears it.
     */
    private boolean mB_clesinLearn = false;
    /**
     * True from a pairing request until the device reports pair "0" or the user cancels; while
     * false, the pair field of "206" messages is ignored.
     */
    private boolean mB_inLearn = false;


    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private ShapeTextView tvBackLight1;
    private ShapeTextView tvBackLight2;
    /**
     * Holds the backLight1 and backLight2 LiveData. A click on a backlight button inverts the
     * value last stored here by upBackLight.
     */
    private MqttBackLightViewModel viewModel;


    @Override
    protected void handleIntent(Intent mIntent) {
        // The device comes from the "data" extra. The screen is finished when the extra is absent,
        // or when the user is home admin and editing is denied.
        mHardware = (MHardware) mIntent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        if (DemoApp.getInstance().HomeIsAdmin() && DemoApp.getInstance().isEditDenied()) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void initView(Bundle arg0) {
        setContentView(R.layout.layout_yubadetailsdevice);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void config() {
        // Runs after the views are bound and mHardware is set. Both dialogs are built once here
        // and reused for every pairing reply.
        tv_title.setText(getString(R.string.str_menu_control));

        tvBackLight1 = findViewById(R.id.tvBackLight1);
        tvBackLight2 = findViewById(R.id.tvBackLight2);
        cus_name.setS_secondaryTxt(mHardware.getHardwareNickname());
        cus_roomname.setS_secondaryTxt(mHardware.getHardwareRoom());
        viewModel = new ViewModelProvider(this).get(MqttBackLightViewModel.class);
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        mIDialog_learnHint = DialogUtils.getDialog(false, mContext, "", getString(R.string.hardshar17));
        mIDialog_filed = DialogUtils.getDialog(false, mContext, "", getString(R.string.hint_learn_failed));
        // Cancelling pairing clears mB_inLearn first, so later "206" replies with pair "1" no
        // longer reopen the hint. It then sends pair "0" under command "104".
        mIDialog_learnHint.setButton2Click(v -> {
            mB_inLearn = false;
            DHWifiData sendData = new DHWifiData();
            sendData.setMs_remote_pair("0");
            sendContent(DHFactory.getCommServer("104",
                    DHFactory.getParamCutainHardwareInfo(mHardware.getHardwareId(), mHardware, sendData)));
            mIDialog_learnHint.dismiss();
        });
        mIDialog_filed.setButton2Click(v -> {
            mIDialog_filed.dismiss();

        });

        // Asks the device for its current state; the answer arrives in TCPMessage and fills the
        // switch and backlight buttons. The firmware check runs after that.
        SendO9();
        CheckHardwareUpLoad();
    }


    @OnClick({R.id.cus_name, R.id.cus_roomname, R.id.ll_topfinsh, R.id.cus_shaer, R.id.cus_hardnews,
            R.id.iv_swich, R.id.cus_dianji, R.id.cus_locking, R.id.cus_peidui, R.id.cus_clear_peidui, R.id.ll_finish,
            R.id.ll_login, R.id.tv_delete, R.id.tvBackLight1, R.id.tvBackLight2})
    public void onViewClicked(View view) {
        // Every editing branch returns early when isEditDenied is true. The close, delete and
        // backlight branches are not gated.
        switch (view.getId()) {
            case R.id.cus_name:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                ischanenikename = true;
                ischangehome = false;
                // A new dialog is made for each click and seeded with the current nickname. The
                // picked text is written to cus_name before ChangeName, because ChangeName reads
                // it from there.
                dialogChoseName = new DialogChoseName(mContext);
                dialogChoseName.SethardType(mHardware.getHardwareType(), mHardware.getHardwareName());
                dialogChoseName.setNikeName(cus_name.getS_secondaryTxt());
                dialogChoseName.setOnitemchildClicke((view1, object, position) -> {
                    cus_name.setS_secondaryTxt((String) object);
                    ChangeName();
                });
                dialogChoseName.showDialog();
                break;
            case R.id.cus_roomname:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                ischangehome = true;
                ischanenikename = false;
                dialogChoseRoom = null;
                dialogChoseRoom = new DialogChoseRoom(mContext);
                dialogChoseRoom.setRoomName(cus_roomname.getS_secondaryTxt());
                dialogChoseRoom.setOnitemchildClicke((view1, object, position) -> {
                    cus_roomname.setS_secondaryTxt((String) object);
                    // Position 1 from the room dialog marks a room name to register. addRoom skips
                    // it if the name already exists locally, and ChangeName then still sends the
                    // room change.
                    if (position == 1) { //刷新房间数据
                        addRoom((String) object);
                    }
                    ChangeName();
                });
                dialogChoseRoom.showDialog();
                break;
            case R.id.cus_hardnews:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                Intent intent = new Intent(mContext, HardNewsAlldata.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.cus_shaer:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                Intent intentShear = new Intent(mContext, ChoseHardShear.class);
                intentShear.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intentShear);
                break;
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(DetailsYubadevice.this);
                break;
            case R.id.iv_swich:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                // Sends "1" only when the last reported value is exactly "0". Null, empty, "1" or
                // any other value sends "0". The switch itself only changes when the device
                // reports back.
                if (AtyUtils.isStringNotEmpty(fan_alone) && fan_alone.equals("0")) {
                    sendfan_alone("1");
                } else {
                    sendfan_alone("0");
                }
                break;
            case R.id.ll_login:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                // Five taps reveal tv1 and ll1. The counter then resets to 0, and nothing here
                // hides the views again.
                number++;
                if (number == 5) {
                    number = 0;
                    tv1.setVisibility(View.VISIBLE);
                    ll1.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.cus_peidui:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                showLoading();
                // mB_inLearn must be set before sending, so the device's reply with pair "1" opens
                // the hint dialog instead of being ignored.
                mB_inLearn = true;
                DHWifiData sendData = new DHWifiData();
                sendData.setMs_remote_pair("1");
                mHardware.sendCutainCommand(mContext, mHardware, sendData);
                break;
            case R.id.cus_dianji:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                Intent intentdian = new Intent(mContext, Dan_ShuangDianji.class);
                intentdian.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intentdian);
                break;
            case R.id.cus_clear_peidui:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                // Clearing runs only after the user confirms. mB_clesinLearn is set before the
                // command so the reply triggers the confirmation toast.
                DialogUtils.dialogNormalContentBlack(true, mContext, "", getString(R.string.clear_kongqi), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        showLoading();
                        mB_clesinLearn = true;
                        DHWifiData sendData = DHWifiData.getInitInstance();
                        sendData.setMs_remote_clean("1");
                        mHardware.sendCutainCommand(mContext, mHardware, sendData);
                    }

                    @Override
                    public void no() {

                    }
                });
                break;

            case R.id.cus_locking:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                Intent intentlock = new Intent(mContext, ChildLockSetting.class);
                intentlock.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intentlock);
                break;
            case R.id.tv_delete:
                String msg = getString(R.string.text_detail3);
                DialogUtils.dialogNormalContentBlack(true, mContext, "", msg, new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        Deleta();
                    }

                    @Override
                    public void no() {

                    }
                });
                break;
            case R.id.tvBackLight1:
                // Sends the inverse of the stored state. The button color changes only when the
                // device echoes the new value through upBackLight.
                setBackLight(1, !viewModel.backLight1.getValue());
                break;
            case R.id.tvBackLight2:
                setBackLight(2, !viewModel.backLight2.getValue());
                break;
        }

    }

    /**
     * Queries the device with code "09" through command "104"; the reply is handled in TCPMessage.
     */
    public void SendO9() {
        sendContent(DHFactory.getCommServer("104",
                DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareId(), "09", DemoApp.getInstance().holder)));
    }

    /**
     * A null or empty type sends nothing and shows no loading indicator.
     */
    public void sendfan_alone(String type) {
        if (AtyUtils.isStringNotEmpty(type)) {
            showLoading();
            DHWifiData senddata = DHWifiData.getInitInstance();
            senddata.setFan_alone(type);
            mHardware.sendCutainCommand(mContext, mHardware, senddata);
        }
    }

    /**
     * Sends action "264" with actionType "DelHardwareHostAndSon", the device id as host id and the
     * current home id. A successful reply reaches deleteMaster through httpReturnSucceed.
     */
    public void Deleta() {
        Map datMap = DeviceUtils.getHeaderMap("264", "DelHardwareHostAndSon");
        datMap.put("hardwareBindHostId", mHardware.getHardwareId());
        datMap.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewDeviceHandler.ashx", datMap);
        showLoading();
    }

    /**
     * Both edits share this request. It always sends the room and nickname currently shown in the
     * two list rows, with an empty last argument.
     */
    public void ChangeName() {
        requestData("api/NewDeviceHandler.ashx",
                NetCountent.Net_109(mHardware.getHardwareId(),
                        mHardware.getHardwareRFAddress(), cus_roomname.getS_secondaryTxt(), cus_name.getS_secondaryTxt(), ""));
        showLoading();
    }

    public void addRoom(String roomname) {
        // The room is registered on the server only when RoomPicBaseUtils has no local model with
        // that name.
        if (RoomPicBaseUtils.getInstance().loadModel(roomname) == null) {
            requestData("api/NewUserHandler.ashx",
                    NetCountent.addRoom(roomname));

        }


    }


    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn returnData) {
        if (returnData.isB_result()) {
            switch (returnData.getS_action()) {
                case "109":
                    // Reloads the stored row, copies the two displayed texts into it and saves it.
                    // The toast and events fire only when the update succeeds.
                    MHardware HardwareData = DataBaseUtils.getInstance().loadModel(mHardware);
                    HardwareData.setHardwareRoom(cus_roomname.getS_secondaryTxt());
                    HardwareData.setHardwareNickname(cus_name.getS_secondaryTxt());
                    boolean result = HardwareData.update();
                    if (result) {
                        updata(HardwareData);
                        ToastUtils.show(getString(R.string.hint_save_ok));
                    }
                    break;
                case "264":
                    switch (returnData.getS_actionType()) {
                        case "DelHardwareHostAndSon":
                            deleteMaster();
                            break;
                    }
                    break;
                case "121":
                    switch (returnData.getS_actionType()) {
                        case "GetSharedHome":
                            if (!TextUtils.isEmpty(returnData.getS_data())) {
                                List<Home> rulesList = JSON.parseArray(returnData.getS_data(), Home.class);
                                // Shows the count of shared homes followed by the change22 text,
                                // so three parsed entries display as "3" and that text. Empty data
                                // leaves the row unchanged.
                                cus_shaer.setS_secondaryTxt(rulesList.size() + getString(R.string.change22));
                            }


                            break;
                    }
                    break;
            }
        } else {
            switch (returnData.getS_action()) {

                case "121":
                    switch (returnData.getS_actionType()) {
                        case "GetSharedHome":
                            // A failed shared-home request shows a count of "0".
                            cus_shaer.setS_secondaryTxt("0" + getString(R.string.change22));
                            break;
                    }
                    break;
            }
        }
        super.httpReturnSucceed(returnData);
    }

    /**
     * The local row is deleted only after the server confirmed the deletion. isdelate is set
     * first, so updata's callback posts the delete event and leaves the screen.
     */
    public void deleteMaster() {
        boolean result = DataBaseUtils.getInstance().deleteModel(mHardware);
        if (result) {
            isdelate = true;
            updata(mHardware);
            ToastUtils.show(getString(R.string.delete_ok));
        }
    }


    @Override
    protected void TCPMessage(BaseData data) {
        // The loading indicator closes for every message, including ones for other devices or
        // other actions.
        closeLoading();
        ServiceReturnData returnData = (ServiceReturnData) data.mObjectData;
        if (returnData.getResult()) {
            MHardware HardwareData = AnnotationUtils.traverseData(returnData.mS_returnData);
            switch (returnData.mS_action) {
                case "206":
                    String cmdHardwareId = HardwareData.getHardwareId();
                    // Messages carrying another device's id are dropped. A message with an empty
                    // id is still applied to this screen.
                    if (AtyUtils.isStringNotEmpty(cmdHardwareId) && !cmdHardwareId.equals(mHardware.getHardwareId()))
                        return;
                    // The switch and the backlight buttons are refreshed from every matching
                    // message before the pairing checks run.
                    DHWifiData sendData = AnnotationUtils.traverseCurtainData(returnData.mS_returnData);
                    if (sendData != null) {
                        fan_alone = sendData.getFan_alone();
                        Upui();
                        upBackLight(sendData);
                    }
                    if (sendData != null && sendData.getMs_state().equals("0") && mB_clesinLearnstat) {
                        ToastUtils.show(getString(R.string.toast_action_ok));
                        mB_clesinLearnstat = false;
                        return;
                    }
                    if (mB_inLearn && sendData != null) {//学习通道操作
                        // Pair "0" closes the hint and ends learning. Pair "1" shows the hint. Any
                        // other value changes nothing.
                        switch (sendData.getMs_remote_pair()) { //设备通知的学习通道操作的消息
                            case "0":
                                mIDialog_learnHint.dismiss();
                                mB_inLearn = false;
                                ToastUtils.show(getString(R.string.str_study_finish));
                                break;
                            case "1":
                                mIDialog_learnHint.show();
                                mB_inLearn = true;
                                break;
                        }
                    }
                    // Every matching "206" message that gets this far clears the flag, whether or
                    // not the toast was shown.
                    if (mB_clesinLearn)
                        ToastUtils.show(getString(R.string.clecutainpostin));
                    mB_clesinLearn = false;

                    break;
            }
        }


        super.TCPMessage(data);
    }

    /**
     * "1" checks the switch and any other non-empty value unchecks it. Null or empty leaves it as
     * it is.
     */
    public void Upui() {
        if (AtyUtils.isStringNotEmpty(fan_alone)) {
            if (fan_alone.equals("1")) {
                iHOverview_wifi_switch1.setChecked(true);
            } else {
                iHOverview_wifi_switch1.setChecked(false);

            }
        }
    }

    /**
     * The transaction body does no work; the success callback posts the events after the
     * asynchronous run finishes. A rename posts changename and masterchangename. A room change
     * posts changeroom and masterchangename. A delete posts deleteallmodelchild and returns to
     * MainActivity.
     */
    public void updata(MHardware HardwareData) {
        FlowManager.getDatabase(AppDataBase.class).beginTransactionAsync(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {

            }
        }).success(new Transaction.Success() {
            @Override
            public void onSuccess(@NonNull Transaction transaction) {
                if (ischanenikename) {
                    EventBus.getDefault().post(new MessageEvent("changename", HardwareData));
                    EventBus.getDefault().post(new MessageEvent("masterchangename", HardwareData));
                    ischanenikename = false;
                }
                if (ischangehome) {
                    EventBus.getDefault().post(new MessageEvent("changeroom", HardwareData));
                    EventBus.getDefault().post(new MessageEvent("masterchangename", HardwareData));
                    ischangehome = false;
                }
                if (isdelate) {
                    EventBus.getDefault().post(new MessageEvent("deleteallmodelchild", mHardware));
                    ActivityControlUtils.finishToActivity(MainActivity.class, false);
                }
            }
        }).build().execute();
    }

    /**
     * Requests the shared-home list; the reply is handled in the "121" GetSharedHome branch of
     * httpReturnSucceed.
     */
    public void GetHomeLiist() {
        requestData("api/NewUserHandler.ashx",
                NetCountent.GetSharedHome_121());
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Tap counter for ll_login; it only counts from 0 up to 5.
     */
    private int number = 0;

    /**
     * 背灯
     */
    public void setBackLight(int position, boolean isOpen) {
        showLoading();
        DHWifiData sendData = new DHWifiData();
        if (position == 1) {
            sendData.setBackLight_1(isOpen ? "1" : "0");
        } else if (position == 2) {
            sendData.setBackLight_2(isOpen ? "1" : "0");
        }
        sendContent(DHFactory.getCommServer("104", DHFactory.getParamMasterData(mHardware.getHardwareId(), sendData)));
    }

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.ll1)
    RelativeLayout ll1;

    /**
     * Only the fields present in the message are applied. For example, backLight_1 "1" stores true
     * and paints tvBackLight1 in themeColor. "0" or any other non-empty value stores false and
     * paints it yinse.
     */
    public void upBackLight(DHWifiData sendData) {
        if (sendData == null) {
            return;
        }
        if (AtyUtils.isStringNotEmpty(sendData.getBackLight_1())) {
            viewModel.backLight1.setValue(sendData.getBackLight_1().equals("1"));
            setAtomUi(viewModel.backLight1.getValue(), tvBackLight1);
        }

        if (AtyUtils.isStringNotEmpty(sendData.getBackLight_2())) {
            viewModel.backLight2.setValue(sendData.getBackLight_2().equals("1"));
            setAtomUi(viewModel.backLight2.getValue(), tvBackLight2);
        }

    }

    /**
     * Sets only the solid background color of the button; the text and shape stay unchanged.
     */
    public void setAtomUi(boolean open, ShapeTextView textView) {
        textView.getShapeDrawableBuilder()
                .setSolidColor(ContextCompat.getColor(mContext, open ? R.color.themeColor : R.color.yinse)).intoBackground();
    }

    public void CheckHardwareUpLoad(){
        // The observer is registered before the check starts. A true result shows the update
        // marker on cus_hardnews, and a false result does nothing.
        CheckDeviceVersionViewModel checkDeviceVersionViewModel=new ViewModelProvider(this).get(CheckDeviceVersionViewModel.class);
        checkDeviceVersionViewModel.upVersion.observe(this,check->{
            if(check)
                cus_hardnews.setUpVersionVisible();
        });
        checkDeviceVersionViewModel.CheckHardwareUpLoad(mHardware.getHardwareId());
    }
}
