/*
 * Screen for adding a Wi-Fi central air conditioner under a parent device passed in the intent.
 * handleIntent takes the parent MHardware plus the way and remark strings, and initView fixes the
 * name and type sent to the server. The user picks a nickname and a room in two dialogs whose
 * callbacks fill nikename and roomname. Pressing complete checks these values and posts action
 * "207" to the device handler. A successful "207" reply is parsed and stored locally, its room is
 * sent to the server if it is unknown locally, and a "modifydevice" event is posted before the
 * screen closes.
 */
package et.song.wizards.wifis.air;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * wifi空调
 */
public class Add_WifiAirchild extends BaseActivity {

    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.tv_finsh)
    MediumBoldTextView tvFinsh;
    @BindView(R.id.ll_finish)
    BamLinearLayout llFinish;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.iv_add)
    ReplaceSelectorImageView ivAdd;
    @BindView(R.id.tv_complete)
    MediumBoldTextView tvComplete;
    @BindView(R.id.ll_login)
    ShadowLayout llLogin;
    @BindView(R.id.cus_name)
    CustomList cusName;
    @BindView(R.id.cus_room)
    CustomList cusRoom;
    /**
     * mHardware is the parent from the "data" extra; initView, the name dialog and addHardwer all
     * read it, so the intent must carry it.
     */
    private MHardware mHardware = null;
    private DialogChoseName dialogChoseName;
    private DialogChoseRoom dialogChoseRoom;
    /**
     * nikename and roomname are set only by the dialog callbacks, never from the text the
     * CustomList rows show at first, so addHardwer rejects them until a value has been picked in
     * each dialog.
     */
    private String nikename;
    private String roomname;
    private String hardwaretype;
    private String hardwareName;
    private String hardwareWay;
    private String hardwareRemark;

    @Override
    protected void handleIntent(Intent intent) {
        // With no extras, all three fields keep their null defaults.
        Bundle bundle = intent.getExtras();
        if(bundle != null) {
            mHardware = (MHardware) bundle.getSerializable("data");
            hardwareWay = bundle.getString("hardwareWay");
            hardwareRemark = bundle.getString("hardwareRemark");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // ivShopBg is used right after setContentView, so the view fields must be bound by this
        // point.
        setContentView(R.layout.layout_add_wifi_airchild);
        DeviceUtils.change(ivShopBg,mHardware.getHardwareRoom());
        // These fixed strings are sent as hardwareName and hardwareType, whatever the parent
        // device's own name and type are.
        hardwareName = "智能子中央空调";
        hardwaretype = "中央空调";
        tvTitle.setText(getString(R.string.txt_wifi_air3));
        tvFinsh.setText(getString(R.string.txt_cancel));
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void config() {
        // tvComplete is the button whose click reaches addHardwer through onViewClicked.
        tvComplete.setVisibility(View.VISIBLE);
        // When isEditDenied() is true, the screen closes right after config runs.
        if(DemoApp.getInstance().isEditDenied()){
            finish();
        }
    }


    @OnClick({R.id.ll_topfinsh, R.id.tv_complete, R.id.ll_finish, R.id.cus_room, R.id.cus_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.tv_complete:
                addHardwer();
                break;
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.cus_name:
                // A new dialog is built on every click and seeded with the parent's type and name
                // and the nickname now shown; the chosen item updates the row text and sets
                // nikename.
                dialogChoseName = new DialogChoseName(mContext);
                dialogChoseName.SethardType(mHardware.getHardwareType(),mHardware.getHardwareName());
                dialogChoseName.setNikeName(cusName.getS_secondaryTxt());
                dialogChoseName.setOnitemchildClicke((dialogInterface, o, i) -> {
                    cusName.setS_secondaryTxt((String) o);
                    nikename = (String) o;
                });
                dialogChoseName.showDialog();
                break;
            case R.id.cus_room:
                // Same isEditDenied gate as config. The room dialog never opens in that case.
                if(DemoApp.getInstance().isEditDenied()){
                    return;
                }
                dialogChoseRoom = null;
                // A fresh room dialog starts from the room text now shown; its callback casts the
                // chosen item to String for both the row and roomname.
                dialogChoseRoom = new DialogChoseRoom(mContext);
                dialogChoseRoom.setRoomName(cusRoom.getS_secondaryTxt());
                dialogChoseRoom.setOnitemchildClicke((dialogInterface, o, i) -> {
                    cusRoom.setS_secondaryTxt((String) o);
                    roomname = (String) o;
                });
                dialogChoseRoom.showDialog();
                break;
        }
    }

    public void  addHardwer(){
        // Each value goes through AtyUtils.isStringNotEmpty; a false result shows its prompt and
        // sends no request. hardwareRemark is only set from the intent.
        if(!AtyUtils.isStringNotEmpty(nikename)){
            ToastUtils.show(getString(R.string.text_swich2));
            return;
        }

        if(!AtyUtils.isStringNotEmpty(roomname)){
            ToastUtils.show(getString(R.string.text_swich3));
            return;
        }

        if(!AtyUtils.isStringNotEmpty(hardwareRemark)){
            ToastUtils.show(getString(R.string.txt_wifi_air10));
            return;
        }
        showLoading();
        // The add time is the value from DateAndTimeUtils.getCurrentTime, turned into a string.
        String hardwareAddTime = String.valueOf(DateAndTimeUtils.getCurrentTime());
        // The header map carries action "207", and httpReturnSucceed matches the same code on the
        // reply, so the two must change together.
        Map param = DeviceUtils.getHeaderMap("207",null);
        param.put("hardwareName",hardwareName);
        param.put("hardwareNickname",nikename);
        param.put("hardwareType",hardwaretype);
        param.put("hardwareBrand","示例品牌");
        param.put("hardwareRoom",roomname);
        param.put("hardwareWay",hardwareWay);
        param.put("hardwareAddTime",hardwareAddTime);
        // User, admin flag and home id come from the shared DemoApp instance, so its home must be
        // set before this screen submits.
        param.put("hardwareUserId",DemoApp.getInstance().holder);
        param.put("hardwareIsAdmin",DemoApp.getInstance().home.IsAdmin);
        param.put("hardwareHomeId",DemoApp.getInstance().home.HomeId);
        // The parent's id is sent as hardwareBindHostId and its RF address as hardwareRFAddress.
        param.put("hardwareBindHostId",mHardware.getHardwareId());
        param.put("hardwareRFAddress",mHardware.getHardwareRFAddress());
        param.put("hardwareRemark",hardwareRemark);
        requestData("api/NewDeviceHandler.ashx",param);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // closeLoading runs on every successful HTTP return. If b_result is false or the action is
        // not "207", nothing else happens and the screen stays open.
        closeLoading();
        if(dHttpReturn.isB_result()){
            switch (dHttpReturn.getS_action()) {
                case "207":
                    saveDevice(dHttpReturn.getS_data());
                    break;
            }
        }
    }

    private void saveDevice(String data) {
        try {
            // The reply's data string is parsed as JSON and mapped onto an empty MHardware; a
            // parse error is only printed, with no prompt, and the screen stays open.
            MHardware hardware = AnnotationUtils.CloudData(MHardware.getNullInstance(),new JSONObject(data));
            long insertResult = DataBaseUtils.getInstance().insertModel(hardware);
            // An insert result of zero or less counts as failure. The fail prompt shows, and no
            // room request, event or close follows.
            if(insertResult > 0L) {
                showToast(getString(R.string.hint_save_ok));
                addRoom(hardware.getHardwareRoom());
                // The transaction body is empty. Its success callback is where the event is posted
                // and the screen is closed.
                FlowManager.getDatabase(AppDataBase.class).beginTransactionAsync(new ITransaction() {
                    @Override
                    public void execute(DatabaseWrapper wrapper) {

                    }
                }).success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {

                        EventBus.getDefault().post(new MessageEvent("modifydevice"));
                        ActivityControlUtils.finishActivity(Add_WifiAirchild.this);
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
        // A room name already found by RoomPicBaseUtils is not sent again; only an unknown name
        // triggers an addRoom request to the user handler.
        if(RoomPicBaseUtils.getInstance().loadModel(roomname) == null) {
            requestData("api/NewUserHandler.ashx", NetCountent.addRoom(roomname));
        }
    }
}
