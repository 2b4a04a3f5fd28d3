/*
 * Collects a type, nickname and room for a new child device attached to the host device passed in
 * the intent, then registers it with the server. Without a screen view model, Complete calls
 * addHardwer, which posts action 207. The 207 reply goes to saveDevice, which stores the device
 * locally, requests its room if the room is not stored locally, posts an event and closes the
 * screen. With a screen view model and the screen-switch literal in Form_WifiMaster, Complete
 * first pushes the button name to the device and posts action 601; a successful 601 reply then
 * runs addHardwer, so the same form is submitted as 207.
 */
package et.song.wizards.wifis.add_wifichild;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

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
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseName;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseRoom;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScreenSwicthViewModel;
import com.fenrotor.chuguansmart.comm.DHScreenSwicth;
import com.fenrotor.chuguansmart.comm.DHScreenSwicthbg;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.time.DialogChoseType;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * Form state lives in type, nikename and roomname; the CustomList rows only display it, so text
 * put into a row without setting the matching field does not pass validation.
 */
public class Add_Wifichild extends BaseActivity {
    @BindView(R.id.tv_complete)
    MediumBoldTextView tvComplete;
    @BindView(R.id.iv_add)
    ReplaceSelectorImageView ivAdd;
    @BindView(R.id.ll_login)
    ShadowLayout llLogin;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.cus_type)
    CustomList cusType;
    @BindView(R.id.cus_name)
    CustomList cusName;
    @BindView(R.id.cus_room)
    CustomList cusRoom;

    @BindView(R.id.tv_finsh)
    MediumBoldTextView tvFinsh;
    @BindView(R.id.ll_finish)
    BamLinearLayout llFinish;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    //类型选择
    private DialogChoseType dialogChoseType;
    @BindView(R.id.switch1)
    Switch switch1;
    @BindView(R.id.ll_room)
    LinearLayout ll_room;
    private DialogChoseName dialogChoseName;
    //设置房间名  位置
    private DialogChoseRoom dialogChoseRoom;
    /**
     * Host device the child is bound to; supplies the bind host id, RF address and master id for
     * the 207 request, and receives the screen-switch command.
     */
    private MHardware mHardware;
    /**
     * Set to the lamp literal in config; the type dialog overwrites it, and every type change also
     * clears nikename.
     */
    private String type;
    private String nikename;
    private String roomname;
    //用于区分调用该界面的地方
    private String Form_WifiMaster;
    /**
     * hardwareWay and hardwareName come from the intent and are sent as received; hardwareName
     * also decides whether hardwareMasterId is added to the 207 request.
     */
    private String hardwareWay;
    private String hardwareName;
    /**
     * When non-null, ll_room is shown, hardwareRemark is sent with 207, and
     * BindFullScreenButtonMsg can proceed.
     */
    private ScreenSwicthViewModel screenSwicthViewModel;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    private int showarrIds = -1;

    @Override
    protected void handleIntent(Intent bundle) {
        Bundle variable = bundle.getExtras();
        if (variable != null) {
            mHardware = (MHardware) variable.getSerializable("data");
            screenSwicthViewModel = (ScreenSwicthViewModel) variable.getSerializable("ScreenSwicthViewModel");
            Form_WifiMaster = variable.getString("Form_WifiMaster");
            hardwareWay = variable.getString("hardwareWay");
            hardwareName = variable.getString("hardwareName");
        }

    }


    @Override
    protected void setListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_add_wifichild);
        // Chooses the header background from the host device's room.
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        tvTitle.setText(getString(R.string.text_swich));
        tvFinsh.setText(getString(R.string.txt_cancel));

    }

    @Override
    protected void config() {
        tvComplete.setVisibility(View.VISIBLE);
        // When isEditDenied() is true the screen closes at once. tvComplete is made visible before
        // this check.
        if (DemoApp.getInstance().isEditDenied()) {
            finish();
            return;
        }
        // This default matches position 0 of the type dialog, so the name dialog can open before
        // any type is picked.
        type = "灯";
        cusType.setS_secondaryTxt(getString(R.string.TYPE_LAMP));
        // ll_room holds switch1, which only affects the screen-switch paths.
        if (screenSwicthViewModel != null) {
            ll_room.setVisibility(View.VISIBLE);
        }
        //如果带有待添加的名称
        if (screenSwicthViewModel != null && AtyUtils.isStringNotEmpty(screenSwicthViewModel.getAdd_name())) {
            //如果 带的数据中包含房间名称
            String add_name = screenSwicthViewModel.getAdd_name();
            // Splits a preset name on the literal separator: text before it goes to the room row,
            // text after it to the name row. For "X的Y" room is X and name is Y; "的Y" leaves the
            // room row alone; "X的" splits to a single element, so the name row is untouched. Only
            // row text is set, not roomname or nikename, so the dialogs must still be used before
            // validation passes.
            if (add_name.contains("的")) {
                String[] split = add_name.split("的");
                if (AtyUtils.isStringNotEmpty(split[0])) {
                    cusRoom.setS_secondaryTxt(split[0]);
                }
                if (split.length > 1 && AtyUtils.isStringNotEmpty(split[1])) {
                    cusName.setS_secondaryTxt(split[1]);
                }
            } else {
                // With no separator the whole preset becomes the shown name.
                cusName.setS_secondaryTxt(screenSwicthViewModel.getAdd_name());
            }
        }
    }


    @OnClick({R.id.cus_type, R.id.cus_name, R.id.cus_room,
            R.id.ll_finish, R.id.tv_complete, R.id.ll_topfinsh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cus_type:
                // The type dialog is created once and reused; its listener is attached again on
                // every open.
                if (dialogChoseType == null) {
                    dialogChoseType = new DialogChoseType(mContext);
                }

                dialogChoseType.setonItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, Object note, int position) {
                        Home home = (Home) note;
                        cusType.setS_secondaryTxt(home.HomeName);
                        // Only position 0 maps to the lamp literal; every other position,
                        // including -1, maps to the switch literal.
                        if (position != -1 && position == 0) {
                            type = "灯";
                        } else {
                            type = "开关";
                        }
                        // Changing type resets the name row to placeholder text and clears
                        // nikename, so a name chosen for the previous type must be picked again.
                        cusName.setS_secondaryTxt(getString(R.string.text_vol15));
                        nikename = "";
                    }
                });
                dialogChoseType.showDialog();
                break;
            case R.id.cus_name:
                // isStringNotEmpty is used as a has-text check throughout: a true result means the
                // value is present, and the toast fires on false.
                if (!AtyUtils.isStringNotEmpty(type)) {
                    ToastUtils.show(getString(R.string.text_swich1));
                    return;
                }
                // A new name dialog is built on each open, given the current type for both
                // arguments and the name now shown.
                dialogChoseName = new DialogChoseName(mContext);
                dialogChoseName.SethardType(type, type);
                dialogChoseName.setNikeName(cusName.getS_secondaryTxt());
                dialogChoseName.setOnitemchildClicke((view1, str, position) -> {
                    cusName.setS_secondaryTxt((String) str);
                    nikename = (String) str;
                });

                dialogChoseName.showDialog();
                break;
            case R.id.cus_room:
                // A fresh room dialog is built on each open, prefilled with the shown room; a
                // choice sets both the row text and roomname.
                dialogChoseRoom = null;
                dialogChoseRoom = new DialogChoseRoom(mContext);
                dialogChoseRoom.setRoomName(cusRoom.getS_secondaryTxt());
                dialogChoseRoom.setOnitemchildClicke((view1, str, position) -> {
                    cusRoom.setS_secondaryTxt((String) str);
                    roomname = (String) str;
                });

                dialogChoseRoom.showDialog();
                break;
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.tv_complete:
                // A non-empty Form_WifiMaster other than the screen-switch literal makes Complete
                // do nothing.
                if (AtyUtils.isStringNotEmpty(Form_WifiMaster)) {
                    //如果是 智能屏幕开关 下的
                    if (Form_WifiMaster.equals("智能屏幕开关")) {
                        BindFullScreenButtonMsg();
                    }
                } else {
                    //添加灯
                    addHardwer();
                }


                break;


        }
    }


    /**
     * Validates type, name and room in that order and toasts for the first one missing; only then
     * shows loading and posts action 207. hardwareAddTime is the current time as a string, and
     * user, admin flag and home id come from the app singleton.
     */
    public void addHardwer() {
        if (!AtyUtils.isStringNotEmpty(type)) {
            ToastUtils.show(getString(R.string.text_swich1));
            return;
        }
        if (!AtyUtils.isStringNotEmpty(nikename)) {
            ToastUtils.show(getString(R.string.text_swich2));
            return;
        }
        if (!AtyUtils.isStringNotEmpty(roomname)) {
            ToastUtils.show(getString(R.string.text_swich3));
            return;
        }

        showLoading();
        String hardwareAddTime = String.valueOf(DateAndTimeUtils.getCurrentTime());
        Map variable = DeviceUtils.getHeaderMap("207", null);
        variable.put("hardwareName", hardwareName);
        variable.put("hardwareNickname", nikename);
        variable.put("hardwareType", type);
        variable.put("hardwareBrand", "示例");
        variable.put("hardwareRoom", roomname);
        variable.put("hardwareWay", hardwareWay);
        variable.put("hardwareAddTime", hardwareAddTime);
        variable.put("hardwareUserId", DemoApp.getInstance().holder);
        variable.put("hardwareIsAdmin", DemoApp.getInstance().home.IsAdmin);
        variable.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        variable.put("hardwareBindHostId", mHardware.getHardwareId());
        variable.put("hardwareRFAddress", mHardware.getHardwareRFAddress());
        // hardwareMasterId is sent only when hardwareName contains this literal.
        if (hardwareName.contains("二代子开关")) {
            variable.put("hardwareMasterId", mHardware.getHardwareMasterId());
        }
        if (screenSwicthViewModel != null) {
            // switch1 on sends "1", off sends "0".
            variable.put("hardwareRemark", (switch1.isChecked()) ? "1" : "0");
        }

        requestData("api/NewDeviceHandler.ashx", variable);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Loading is closed for every reply; a false result gets no further handling in this
        // class.
        closeLoading();
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "207":
                    saveDevice(dHttpReturn.getS_data());
                    break;
                // A successful 601 bind reply continues with the 207 add request, built from the
                // same form values.
                case "601":
                    addHardwer();
                    break;
            }
        }
    }

    /**
     * 保存设备到本地
     *
     * @param s_data
     */
    private void saveDevice(String s_data) {
        // The reply data is mapped onto an empty MHardware and inserted; a positive insertModel
        // result counts as saved. On JSONException only a stack trace is printed and the screen
        // stays open.
        try {
            JSONObject jsonObject = new JSONObject(s_data);
            MHardware cloudData = AnnotationUtils.CloudData(MHardware.getNullInstance(), jsonObject);

            if (DataBaseUtils.getInstance().insertModel(cloudData) > 0) {
                showToast(getString(R.string.hint_save_ok));
                // addRoom may start its own request; the transaction below starts right after
                // without waiting for it.
                addRoom(cloudData.getHardwareRoom());
                // The transaction body is empty; its success callback posts the "modifydevice"
                // MessageEvent and closes the screen once the async transaction has completed.
                FlowManager.getDatabase(AppDataBase.class).beginTransactionAsync(new ITransaction() {
                    @Override
                    public void execute(DatabaseWrapper databaseWrapper) {


                    }
                }).success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {
                        EventBus.getDefault().post(new MessageEvent("modifydevice"));
                        ActivityControlUtils.finishActivity(Add_Wifichild.this);

                    }
                }).build().execute();

            } else {
                showToast(getString(R.string.hint_save_no));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void addRoom(String roonName) {
        // Skips the server call when the room already exists in the local room table.
        if (RoomPicBaseUtils.getInstance().loadModel(roonName) != null) return;
        requestData("api/NewUserHandler.ashx", NetCountent.addRoom(roonName));

    }

    /**
     * Needs a screen view model and passes the same three checks as addHardwer. It renames the
     * model in place, sends it to the host device, then posts action 601 carrying the same
     * payload.
     */
    public void BindFullScreenButtonMsg() {
        if (screenSwicthViewModel == null) return;
        if (!AtyUtils.isStringNotEmpty(type)) {
            ToastUtils.show(getString(R.string.text_swich1));
            return;
        }
        if (!AtyUtils.isStringNotEmpty(nikename)) {
            ToastUtils.show(getString(R.string.text_swich2));
            return;
        }
        if (!AtyUtils.isStringNotEmpty(roomname)) {
            ToastUtils.show(getString(R.string.text_swich3));
            return;
        }
        // With switch1 on, room and name are joined with no separator: room X and name Y give
        // "XY"; with it off, just "Y".
        if (switch1.isChecked()) {
            screenSwicthViewModel.setAdd_name(roomname + nikename);
        } else {
            screenSwicthViewModel.setAdd_name(nikename);
        }
        ArrayList objects = new ArrayList<>();
        objects.add(screenSwicthViewModel);

        // The one-element model list becomes a JSON array in the background object's para, and
        // that object is serialized into screen_bg1 before the command goes to the device.
        DHScreenSwicth dhScreenSwicth = DHScreenSwicth.getNullInstance();
        DHScreenSwicthbg dhScreenSwicthbg = DHScreenSwicthbg.getNullInstance();
        dhScreenSwicthbg.setPara(JsonUtils.List2JsonArray(objects));
        dhScreenSwicth.setScreen_bg1(JsonUtils.createJson(dhScreenSwicthbg));
        dhScreenSwicth.setUpgrade("10");
        mHardware.sendScreenSwicth(mContext, dhScreenSwicth);


        Map variable = DeviceUtils.getHeaderMap("601", "BindFullScreenButtonMsg");
        variable.put("HomeId", DemoApp.getInstance().home.HomeId);
        variable.put("HostId", mHardware.getHardwareId());
        variable.put("hardwareWay", hardwareWay);
        variable.put("TaskInfoTaskType", "0000");
        variable.put("TaskInfoHostId", "0000");
        variable.put("TaskInfoHardwareId", "0000");
        variable.put("TaskInfoCommandCode", "0000");
        // hardwareRemark carries the same JSON array that was sent to the device.
        variable.put("hardwareRemark", JsonUtils.List2JsonArray(objects).toString());

        requestData("api/NewDeviceHandler.ashx", variable);
    }


}
