/*
 * Shows and edits one child key of a screen switch: its room, its nickname, whether the room name
 * prefixes the key's on-screen label, plus deleting and sharing the device. On start it asks the
 * server for the bound host's button list and keeps the entry matching this device's way as
 * childScreen, and label edits are not sent until that entry arrives. Each edit sends the new
 * label to the device with upgrade code "10", waits for a matching TCP reply from the bound host,
 * then saves the binding to the server (601), then the room and nickname (109), and finally
 * updates the local database and posts EventBus messages. The flags comitePress, isname and
 * isdelate carry state between these asynchronous steps.
 */
package com.fenrotor.chuguansmart.View.activity.hardwerinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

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
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.master.HardNewsAlldata;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScreenSwicthViewModel;
import com.fenrotor.chuguansmart.comm.DHScreenSwicth;
import com.fenrotor.chuguansmart.comm.DHScreenSwicthbg;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wight.MediumBoldTextView;

public class ScrenSwicthChildDetailsdevice extends BaseActivity {

    /**
     * Device taken from the "data" extra; every request, comparison and database change on this
     * screen reads it.
     */
    private MHardware mHardware;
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
    @BindView(R.id.ll_room)
    LinearLayout ll_room;
    @BindView(R.id.switch1)
    Switch aSwitch;

    private DialogChoseRoom dialogChoseRoom;
    private DialogChoseName dialogChoseName;
    /**
     * Set only after a successful server and local delete; it makes updata post the delete event
     * and return to MainActivity.
     */
    private boolean isdelate;
    /**
     * True after a nickname pick and false after a room pick, choosing whether updata posts
     * "changename" or "changeroom"; toggling the switch leaves it as it was.
     */
    private boolean isname;
    /**
     * "0" means the label is the nickname alone; any other value (the switch writes "1") means
     * room name followed by nickname.
     */
    private String hardwareRemark = "0";
    /**
     * Payload list for sendInfo; ChangebuttonRemark clears it before each send, so every send
     * carries exactly one entry.
     */
    private ArrayList<ScreenSwicthViewModel> screenSwicthViewModels;
    /**
     * Entry built for the current send, holding only the key number and the new label.
     */
    private ScreenSwicthViewModel postViewModel;
    /**
     * Server binding for this key, chosen in parJsonGetBindFullScreenButtonMsg; while it is null
     * ChangebuttonRemark returns without sending anything.
     */
    private ScreenSwicthViewModel childScreen;
    /**
     * Set when a label is sent; TCPMessage consumes it so each send is followed by at most one
     * binding save.
     */
    private boolean comitePress = false;
    @Override
    protected void handleIntent(Intent intent) {
        // The activity is closed when no hardware arrives, and also when HomeIsAdmin() and
        // isEditDenied() both return true.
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
        setContentView(R.layout.layout_detailsdevice);
    }


    @Override
    protected void config() {
        tvTitle.setText(getString(R.string.str_menu_control));
        // Background image and both rows start from the room and nickname stored on the passed
        // hardware.
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        cus_roomname.setS_secondaryTxt(mHardware.getHardwareRoom());
        cus_name.setS_secondaryTxt(mHardware.getHardwareNickname());
        cus_hardnews.setVisibility(View.GONE);
        screenSwicthViewModels = new ArrayList<>();
        ll_room.setVisibility(View.VISIBLE);
        hardwareRemark = mHardware.getHardwareRemark();
        // Falls back to "0" whenever AtyUtils.isStringNotEmpty returns false for the stored remark,
        // so the equals check below never sees null.
        if (!AtyUtils.isStringNotEmpty(hardwareRemark)) {
            hardwareRemark = "0";
        }
        // Any remark other than "0" shows the switch as on.
        aSwitch.setChecked(hardwareRemark.equals("0") ? false : true);
        // Toggling rewrites the remark and resends the label at once; the new remark reaches the
        // local row only after the server confirms the binding save.
        aSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
                    if (b) {
                        hardwareRemark = "1";
                    } else {
                        hardwareRemark = "0";
                    }
                    ChangebuttonRemark();
                }
        );
        // This request is what fills childScreen, so label edits only take effect after its reply
        // has been parsed.
        getGetBindFullScreenButtonMsg();

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.cus_roomname, R.id.cus_name, R.id.tv_delete, R.id.cus_shaer, R.id.ll_finish, R.id.ll_topfinsh,
            R.id.cus_lern, R.id.cus_upline, R.id.cus_clear_peiduibs, R.id.fPCenter_firmware_upgrade, R.id.cus_hardnews})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(ScrenSwicthChildDetailsdevice.this);
                break;
            case R.id.tv_delete:
                // Deletion starts only when the user confirms the dialog; cancelling does nothing.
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
            case R.id.cus_hardnews:
                // Every edit action returns early while isEditDenied() is true.
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                // The detail page opens only when AtyUtils.isStringNotEmpty returns true for the
                // hardware name.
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
                // A new dialog is built on each tap with the device type, name and current
                // nickname; the picked text updates the row and is pushed to the device.
                dialogChoseName = new DialogChoseName(mContext);
                dialogChoseName.SethardType(mHardware.getHardwareType(), mHardware.getHardwareName());
                dialogChoseName.setNikeName(cus_name.getS_secondaryTxt());
                dialogChoseName.setOnitemchildClicke((itemView, s, i) -> {
                    cus_name.setS_secondaryTxt((String) s);
                    isname = true;
                    ChangebuttonRemark();
                });
                dialogChoseName.showDialog();
                break;
            case R.id.cus_roomname:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                dialogChoseRoom = null;
                dialogChoseRoom = new DialogChoseRoom(mContext);
                dialogChoseRoom.setRoomName(cus_roomname.getS_secondaryTxt());
                dialogChoseRoom.setOnitemchildClicke((itemView, s, i) -> {
                    cus_roomname.setS_secondaryTxt((String) s);
                    // When the callback index is 1 the chosen name also goes to addRoom, which
                    // registers it with the server only if it is absent locally.
                    if (i == 1) {
                        addRoom((String) s);
                    }
                    // Marks the edit as a room change so updata posts "changeroom" rather than
                    // "changename".
                    isname = false;
                    ChangebuttonRemark();
                });
                dialogChoseRoom.showDialog();
                break;
            case R.id.cus_shaer:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                Intent intent = new Intent(mContext, ChoseHardShear.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;

        }
    }

    /**
     * Builds the new label for childScreen's key and sends it to the device. Example with room
     * "Hall" and nickname "Lamp": remark "0" gives "Lamp", remark "1" gives "HallLamp". The same
     * label is written into childScreen so the later server save carries it. When childScreen is
     * null it returns before sending, though the row text has already changed.
     */
    public void ChangebuttonRemark() {
        if (childScreen == null) {
            return;
        }
        // Set before sending so the device's TCP acknowledgement leads to BindFullScreenButtonMsg.
        comitePress = true;
        showLoading();
        postViewModel = null;
        screenSwicthViewModels.clear();
        postViewModel = new ScreenSwicthViewModel();
        postViewModel.setAdd_num(childScreen.getAdd_num());
        if (hardwareRemark.equals("0")) {
            postViewModel.setAdd_name(cus_name.getS_secondaryTxt());
            childScreen.setAdd_name(cus_name.getS_secondaryTxt());
        } else {
            postViewModel.setAdd_name(cus_roomname.getS_secondaryTxt() + cus_name.getS_secondaryTxt());
            childScreen.setAdd_name(cus_roomname.getS_secondaryTxt() + cus_name.getS_secondaryTxt());
        }
        sendInfo();


    }

    /**
     * Last server step of an edit: sends id, RF address, room, nickname and remark as action 109;
     * its success updates the local row.
     */
    public void ChangeName() {
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_109(mHardware.getHardwareId(), mHardware.getHardwareRFAddress(), cus_roomname.getS_secondaryTxt(), cus_name.getS_secondaryTxt(), hardwareRemark));
        showLoading();
    }

    /**
     * Asks the server to remove this child device from the current home (264 DelHardwareSon); the
     * local row is removed only when that succeeds.
     */
    public void Deleta() {
        Map headerMap = DeviceUtils.getHeaderMap("264", "DelHardwareSon");
        headerMap.put("hardwareId", mHardware.getHardwareId());
        headerMap.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewDeviceHandler.ashx", headerMap);
        showLoading();

    }

    @Override
    protected void httpReturnSucceed(DHttpReturn basebean) {
        // Loading is closed for every reply; only failed replies go on to the base class handler.
        closeLoading();
        if (basebean.isB_result()) {
            switch (basebean.getS_action()) {
                case "121":
                    switch (basebean.getS_actionType()) {
                        case "GetSharedHome":
                            if (!TextUtils.isEmpty(basebean.getS_data())) {
                                List<Home> homeList = JsonUtils.parseJson(basebean.getS_data(), Home.class);
                                // For example three shared homes shows "3" followed by the
                                // change22 text.
                                cus_shaer.setS_secondaryTxt(homeList.size() + getString(R.string.change22));
                            }
                            break;
                    }
                    break;
                case "109":
                    // Room and nickname are written to the local row only after the server
                    // accepted them, and updata then notifies other screens.
                    MHardware hdeModel = DataBaseUtils.getInstance().loadModel(mHardware);
                    hdeModel.setHardwareRoom(cus_roomname.getS_secondaryTxt());
                    hdeModel.setHardwareNickname(cus_name.getS_secondaryTxt());
                    if (hdeModel.update()) {
                        updata(hdeModel);
                        ToastUtils.show(getString(R.string.hint_save_ok));
                    }
                    break;
                case "110":
                    ToastUtils.show(getString(R.string.text_detail4));
                    break;

                case "264":
                    switch (basebean.getS_actionType()) {
                        case "DelHardwareSon":
                            // Infrared extras are removed first; isdelate is set only if deleting
                            // the row itself succeeds.
                            mHardware.deleteInfraredEx();
                            if (DataBaseUtils.getInstance().deleteModel(mHardware)) {
                                isdelate = true;
                                updata(mHardware);
                                ToastUtils.show(getString(R.string.delete_ok));
                            }
                            break;
                    }
                    break;
                case "601":
                    switch (basebean.getS_actionType()) {
                        case "BindFullScreenButtonMsg":
                            // Binding save confirmed: the remark is stored locally, then the room
                            // and nickname request follows.
                            MHardware hdeModel1 = DataBaseUtils.getInstance().loadModel(mHardware);
                            hdeModel1.setHardwareRemark(hardwareRemark);
                            hdeModel1.update();
                            ChangeName();
                            break;
                        case "GetBindFullScreenButtonMsg":
                            parJsonGetBindFullScreenButtonMsg(basebean.getS_data());
                            break;
                    }
                    break;
            }
        } else {
            switch (basebean.getS_action()) {
                case "121":
                    switch (basebean.getS_actionType()) {
                        case "GetSharedHome":
                            // A failed share lookup shows a count of zero.
                            cus_shaer.setS_secondaryTxt("0" + getString(R.string.change22));
                            break;
                    }
                    break;

            }
            super.httpReturnSucceed(basebean);
        }
    }

    /**
     * Runs an asynchronous database transaction and, in its success callback, posts EventBus
     * events carrying the given hardware: "changename" or "changeroom" by isname, plus
     * "masterchangename" when the name is "m-scene" and the type equals the literal checked there.
     * After a delete it posts one of those events too, then "deleteallmodelchild" for such
     * devices, and returns to MainActivity.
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
                    ActivityControlUtils.finishToActivity(MainActivity.class, false);
                }

            }
        }).build().execute();
    }

    /**
     * Sends a new room name to the server only when the local room table has no entry for it, so
     * an existing room is not added twice.
     */
    public void addRoom(String name) {
        if (RoomPicBaseUtils.getInstance().loadModel(name) == null) {
            requestData("api/NewUserHandler.ashx", NetCountent.addRoom(name));
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public void GetHomeLiist() {
        requestData("api/NewUserHandler.ashx", NetCountent.GetSharedHome_121());


    }

    /**
     * Wraps the one-entry list as the para array of DHScreenSwicthbg, serialises that into
     * screen_bg1 and sends it with upgrade "10"; TCPMessage looks for that same "10" in the
     * device's reply.
     */
    public void sendInfo() {
        DHScreenSwicth screenSwicth = DHScreenSwicth.getNullInstance();
        screenSwicth.setUpgrade("10");
        screenSwicthViewModels.add(postViewModel);
        DHScreenSwicthbg dhScreenSwicthbg = DHScreenSwicthbg.getNullInstance();
        dhScreenSwicthbg.setPara(JsonUtils.List2JsonArray(screenSwicthViewModels));
        screenSwicth.setScreen_bg1(JsonUtils.createJson(dhScreenSwicthbg));
        mHardware.sendScreenSwicth(mContext, screenSwicth);
    }

    /**
     * Saves childScreen, already carrying the new label, as a one-element JSON array in
     * hardwareRemark, keyed by home, bound host and key number (add_num 3 is sent as "3"). The
     * TaskInfo fields are sent as "0000". It fills its own local list, so the field of the same
     * name is left untouched.
     */
    public void BindFullScreenButtonMsg() {
        List<ScreenSwicthViewModel> screenSwicthViewModels = new ArrayList<>();
        screenSwicthViewModels.add(childScreen);
        Map headerMap = DeviceUtils.getHeaderMap("601", "BindFullScreenButtonMsg");
        headerMap.put("HomeId", DemoApp.getInstance().home.HomeId);
        headerMap.put("HostId", mHardware.getHardwareBindHostId());
        headerMap.put("hardwareWay", String.valueOf(childScreen.getAdd_num()));
        headerMap.put("TaskInfoTaskType", "0000");
        headerMap.put("TaskInfoHostId", "0000");
        headerMap.put("TaskInfoHardwareId", "0000");
        headerMap.put("TaskInfoCommandCode", "0000");
        headerMap.put("hardwareRemark", JsonUtils.List2JsonArray(screenSwicthViewModels).toString());
        requestData("api/NewDeviceHandler.ashx", headerMap);
    }

    /**
     * Asks for the binding list of the whole host, sending hardwareWay empty;
     * parJsonGetBindFullScreenButtonMsg filters the reply.
     */
    public void getGetBindFullScreenButtonMsg() {
        Map headerMap = DeviceUtils.getHeaderMap("601", "GetBindFullScreenButtonMsg");
        headerMap.put("HomeId", DemoApp.getInstance().home.HomeId);
        headerMap.put("HostId", mHardware.getHardwareBindHostId());
        headerMap.put("hardwareWay", "");
        requestData("api/NewDeviceHandler.ashx", headerMap);

    }

    /**
     * Scans the array for the first entry with a non-empty hardwareMsg whose add_type, as text,
     * equals the device way; add_type 2 matches way "2", and the loop stops there. Malformed JSON
     * is logged and leaves childScreen as it was, and so does an array with no match.
     */
    public void parJsonGetBindFullScreenButtonMsg(String data) {
        try {
            JSONArray jsonArray = new JSONArray(data);
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String hardwareMsg = jsonObject.optString("hardwareMsg", "");
                    // Entries are parsed only when AtyUtils.isStringNotEmpty returns true for
                    // hardwareMsg.
                    if (AtyUtils.isStringNotEmpty(hardwareMsg)) {
                        ScreenSwicthViewModel viewModel = JSON.parseObject(hardwareMsg, ScreenSwicthViewModel.class);
                        if (String.valueOf(viewModel.getAdd_type()).equals(mHardware.getDeviceWay())) {
                            childScreen = viewModel;
                            break;
                        }
                    }
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only on successful replies whose hardware id equals this child's bound host. A 206
     * reply with upgrade "10" while comitePress is set starts the server save once, then clears
     * the flag so repeated replies do not save again.
     */
    @Override
    protected void TCPMessage(BaseData data) {
        super.TCPMessage(data);
        ServiceReturnData serviceReturnData = (ServiceReturnData) data.mObjectData;
        if (serviceReturnData.getResult()) {
            if (AnnotationUtils.traverseData(serviceReturnData.mS_returnData).getHardwareId().equals(mHardware.getHardwareBindHostId())) {
                switch (serviceReturnData.mS_action) {
                    case "206":

                        if (AnnotationUtils.traverseSwichData(serviceReturnData.mS_returnData).getmS_upgrade().equals("10")) {
                            if (comitePress) {
                                BindFullScreenButtonMsg();
                                comitePress = false;
                            }

                        }

                        break;

                }
            }
        }
    }
}
