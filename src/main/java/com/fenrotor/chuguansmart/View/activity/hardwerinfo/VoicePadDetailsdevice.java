/*
 * Shows the details of one voice pad device, received as the "data" extra, and lets the user
 * rename it, move it to another room, open sharing and delete it. Each edit sends a request with
 * requestData, and httpReturnSucceed picks the follow-up step from the response's action code.
 * Room and name changes end with action "109", which writes the new values to the local database
 * and then has updata post EventBus events. A delete sends a switch command to the device, calls
 * the server, and then removes the local record. The fields isname and isdelate, set by earlier
 * steps, decide which events updata posts and whether the screen closes.
 */
package com.fenrotor.chuguansmart.View.activity.hardwerinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.NikeNameBean;
import com.fenrotor.chuguansmart.comm.DHScreenSwicth;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import wight.MediumBoldTextView;

public class VoicePadDetailsdevice extends BaseActivity {

    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.cus_roomname)
    CustomList cus_roomname;
    @BindView(R.id.cus_name)
    CustomList cus_name;
    @BindView(R.id.cus_shaer)
    CustomList cus_shaer;
    @BindView(R.id.cus_hardnews)
    CustomList cus_hardnews;
    /**
     * Device shown and edited here, taken from the intent's "data" extra and passed on to the
     * sharing and host-detail screens.
     */
    private MHardware mHardware;
    private boolean onLine;
    /**
     * A new instance is built on each room click, so the dialog always opens on the room currently
     * displayed.
     */
    private DialogChoseRoom dialogChoseRoom;
    /**
     * Set only after the local record is deleted, so that updata's success callback closes this
     * screen and returns to MainActivity.
     */
    private boolean isdelate;
    /**
     * Picks the event updata posts: true posts "changename" (set after a voice pad name pick),
     * false posts "changeroom" (set after a room pick).
     */
    private boolean isname;
    private DialogChoseVoicePad dialogChoseVoicePad;
    /**
     * Last list parsed from a "267" response; tcpSendNikename searches it for voice ids.
     */
    private List<NikeNameBean> allNikeNameBeans;
    /**
     * Distinct name entries from every "267" response so far, kept as the voice pad dialog's
     * adapter data.
     */
    private List<NikeNameBean> lampVoicePadAction;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // A missing extra only asks for the screen to finish; the method still runs the admin
        // check below.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        // Ends the screen for an admin home when isEditDenied() returns true. The click handlers use
        // the same isEditDenied() check to ignore edits.
        if (DemoApp.getInstance().HomeIsAdmin()) {
            if (DemoApp.getInstance().isEditDenied()) {
                ActivityControlUtils.finishActivity(this);
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_detailsdevice);


    }

    @Override
    protected void config() {
        tvTitle.setText(getString(R.string.str_menu_control));
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        cus_roomname.setS_secondaryTxt(mHardware.getHardwareRoom());
        cus_name.setS_secondaryTxt(mHardware.getHardwareNickname());
        cus_hardnews.setVisibility(View.GONE);
        // Created before the request is sent, because the "267" handler adds entries to this list
        // rather than replacing it.
        lampVoicePadAction = new ArrayList<>();
        GetDefaultImportList();
    }

    @Override
    protected void setListener() {
        // The "267" response handler and voicePadChangeNikename both use this dialog.
        dialogChoseVoicePad = new DialogChoseVoicePad(mContext);
    }


    /**
     * Every edit row returns early when isEditDenied() is true; back and delete are not checked.
     */
    @OnClick({R.id.ll_topfinsh, R.id.cus_shaer, R.id.cus_roomname, R.id.ll_finish, R.id.cus_hardnews, R.id.tv_delete, R.id.cus_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cus_hardnews:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                if (AtyUtils.isStringNotEmpty(mHardware.getHardwareName())) {
                    Intent after = new Intent(mContext, HardNewsAlldata.class);
                    after.putExtra("data", mHardware);
                    after.putExtra("masterid", mHardware.getHardwareBindHostId());
                    ActivityControlUtils.startActivity(after);
                }
                break;
            case R.id.cus_name:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                // Has no direct result; a later successful "126" response is what opens the voice
                // pad name dialog.
                getDeviceOnline(mHardware.getHardwareBindHostId());
                break;
            case R.id.cus_roomname:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                dialogChoseRoom = null;
                dialogChoseRoom = new DialogChoseRoom(mContext);
                dialogChoseRoom.setRoomName(cus_roomname.getS_secondaryTxt());
                // Receives the chosen room name; position 1 is treated as a new room that may need
                // creating first.
                dialogChoseRoom.setOnitemchildClicke((istChildView, o, position) -> {
                    cus_roomname.setS_secondaryTxt((String) o);
                    if (position == 1) {
                        addRoom((String) o);
                    }
                    // Sends the room together with the current nickname; isname = false then makes
                    // updata post "changeroom".
                    ChangeName();
                    isname = false;
                });
                dialogChoseRoom.showDialog();
                break;
            case R.id.cus_shaer:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                Intent after = new Intent(mContext, ChoseHardShear.class).putExtra("data", mHardware);
                ActivityControlUtils.startActivity(after);
                break;
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(this);
                break;

            case R.id.tv_delete:
                // Deletion starts only after the user confirms; cancelling does nothing.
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
        }
    }


    /**
     * Sends the device id, RF address, displayed room and displayed nickname to the server. The
     * local database is updated only when the "109" response succeeds, so the rows can show values
     * that are not yet saved.
     */
    public void ChangeName() {
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_109(mHardware.getHardwareId(), mHardware.getHardwareRFAddress(), cus_roomname.getS_secondaryTxt(), cus_name.getS_secondaryTxt(), ""));
        showLoading();
    }

    public void Deleta() {
        DHScreenSwicth nullInstance = DHScreenSwicth.getNullInstance();
        // Sends a switch command with both values set to zero, e.g. device way 3 gives "k3,o0,c0",
        // before asking the server to delete.
        nullInstance.setSwitch_cmd(String.format("k%s,o%s,c%s", mHardware.getDeviceWay(), 0, 0));
        mHardware.sendScreenSwicth(mContext, nullInstance);
        // Action "264" with type "DelHardwareSon", sent with the device id and the current home's
        // id.
        Map headerMap = DeviceUtils.getHeaderMap("264", "DelHardwareSon");
        headerMap.put("hardwareId", mHardware.getHardwareId());
        headerMap.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewDeviceHandler.ashx", headerMap);
        showLoading();
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        closeLoading();
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "121"://分享
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetSharedHome":
                            if (!TextUtils.isEmpty(dHttpReturn.getS_data())) {
                                List<Home> homes = JsonUtils.parseJson(dHttpReturn.getS_data(), Home.class);
                                // Shows the number of shared homes followed by a label, e.g. 2
                                // homes gives "2" plus the label.
                                cus_shaer.setS_secondaryTxt(homes.size() + getString(R.string.change22));
                            }
                            break;
                    }
                    break;
                case "109":
                    // Copies the displayed room and nickname onto the stored model; updata and the
                    // toast run only if the database update reports success.
                    MHardware hardware = DataBaseUtils.getInstance().loadModel(mHardware);
                    hardware.setHardwareRoom(cus_roomname.getS_secondaryTxt());
                    hardware.setHardwareNickname(cus_name.getS_secondaryTxt());
                    if (hardware.update()) {
                        updata(hardware);
                        ToastUtils.show(getString(R.string.hint_save_ok));
                    }
                    break;
                case "110":
                    ToastUtils.show(getString(R.string.text_detail4));
                    break;
                case "126":
                    // Opens the voice pad name picker, the only way the name row continues past
                    // getDeviceOnline.
                    voicePadChangeNikename();
                    break;
                case "264":
                    switch (dHttpReturn.getS_actionType()) {
                        case "DelHardwareSon":
                            // Removes related infrared data first, then the device record; updata
                            // runs only if that delete succeeds.
                            mHardware.deleteInfraredEx();
                            if (DataBaseUtils.getInstance().deleteModel(mHardware)) {
                                // Must be set before updata, whose asynchronous success callback
                                // reads it.
                                isdelate = true;
                                updata(mHardware);
                                ToastUtils.show(getString(R.string.delete_ok));
                            }
                            break;
                    }
                    break;
                case "267":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetDefaultImportListByDeviceId"://获取默认
                            if (dHttpReturn.isB_result()) {
                                // The local result check repeats the outer one, so it is always
                                // true here.
                                allNikeNameBeans = JsonUtils.parseJson(dHttpReturn.getS_data(), NikeNameBean.class);
                                if (!allNikeNameBeans.isEmpty()) {
                                    for (NikeNameBean bean : allNikeNameBeans) {
                                        // Relies on NikeNameBean equality to skip duplicates
                                        // across repeated responses; an empty response leaves the
                                        // adapter unchanged.
                                        if (!lampVoicePadAction.contains(bean)) {
                                            lampVoicePadAction.add(bean);
                                        }
                                    }
                                    dialogChoseVoicePad.setAdapter(lampVoicePadAction);
                                }
                            }
                            break;
                    }
                    break;
                default:
                    break;
            }
        } else {
            switch (dHttpReturn.getS_action()) {
                case "121"://分享
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetSharedHome":
                            // On failure the share row shows zero homes.
                            cus_shaer.setS_secondaryTxt("0" + getString(R.string.change22));
                            break;
                    }
                    break;
                case "126":
                    ToastUtils.show(getString(R.string.screenswitch38));
                    break;
            }
            // Only failed results reach the base class; successful ones are handled here alone.
            super.httpReturnSucceed(dHttpReturn);
        }
    }

    /**
     * Posts EventBus events so other screens refresh, then closes back to MainActivity after a
     * delete. The name and type tests read mHardware, while the events carry the passed model.
     */
    public void updata(MHardware Hardware) {
        FlowManager.getDatabase(AppDataBase.class)
                .beginTransactionAsync(new ITransaction() {
                    @Override
                    public void execute(DatabaseWrapper databaseWrapper) {
                    }
                }).success(new Transaction.Success() {
            @Override
            public void onSuccess(Transaction transaction) {

                // A delete also posts "changename" or "changeroom", chosen by whatever isname
                // holds from earlier.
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
                if (isdelate) {
                    if (mHardware.getHardwareName().equals("m-scene") && mHardware.getHardwareType().equals("二代智能开关")) {
                        EventBus.getDefault().post(new MessageEvent("deleteallmodelchild", mHardware));
                    }
                    // Runs after the events are posted, so listeners get them before this screen
                    // closes.
                    ActivityControlUtils.finishToActivity(MainActivity.class, false);
                }
            }
        })
                .build()
                .execute();
    }

    /**
     * Asks the server to create the room only if no local room record with this name exists.
     */
    public void addRoom(String s) {
        if (RoomPicBaseUtils.getInstance().loadModel(s) == null) {
            requestData("api/NewUserHandler.ashx", NetCountent.addRoom(s));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Action "121" request; its response sets the share row's home count.
     */
    public void GetHomeLiist() {
        requestData("api/NewUserHandler.ashx", NetCountent.GetSharedHome_121());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Asks for the name list of the bound host; the answer comes back as action "267".
     */
    public void GetDefaultImportList() {
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetDefaultImportListByDeviceId(mHardware.getHardwareBindHostId()));
    }

    /**
     * Sets the pick handler again each time it runs, then shows the dialog. isname becomes true at
     * the moment of a pick, before any text dialog is answered.
     */
    public void voicePadChangeNikename() {
        dialogChoseVoicePad.setOnitemchildClicke((istChildView, o, position) -> {
            // Position 0 asks for a typed name; a typed name is saved with ChangeName but is not
            // sent to the device.
            if (position == 0) {
                try {
                    DialogUtils.dialogOfValueBlack(false, mContext, getString(R.string.text_detail1), getString(R.string.beatvoice), "", name -> {
                        // An empty name shows an error and saves nothing.
                        if (name.isEmpty()) {
                            showToast(getString(R.string.hint_name_error));
                            return;
                        }
                        cus_name.setS_secondaryTxt(name);
                        ChangeName();
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A name from the list is saved on the server and also sent to the device through
                // tcpSendNikename.
                cus_name.setS_secondaryTxt((String) o);
                ChangeName();
                tcpSendNikename();
            }
            isname = true;
        });
        dialogChoseVoicePad.showDialog();
    }

    public void tcpSendNikename() {
        DHScreenSwicth nullInstance = DHScreenSwicth.getNullInstance();
        List<Object> VoiceId = new ArrayList<>();
        // Collects the voice id of every entry whose recommended name equals the displayed
        // nickname.
        for (NikeNameBean allNikeNameBean : allNikeNameBeans) {
            if (allNikeNameBean.getImportRecommendName().equals(cus_name.getS_secondaryTxt())) {
                VoiceId.add(allNikeNameBean.getVioceId());
            }
        }
        // the first two matching voice ids go into the switch command
        if (VoiceId.size() > 1) {
            showLoading();
            // E.g. device way 2 with matching ids 7 and 12 gives "k2,o7,c12"; with fewer than two
            // matches nothing is sent and no loading indicator appears.
            nullInstance.setSwitch_cmd(String.format("k%s,o%s,c%s", mHardware.getDeviceWay(), VoiceId.get(0), VoiceId.get(1)));
            mHardware.sendScreenSwicth(mContext, nullInstance);
        }
    }

}
