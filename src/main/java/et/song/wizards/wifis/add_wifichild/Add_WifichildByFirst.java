/*
 * Collects a type, nickname and room for a new child device of the host passed in the intent, and
 * registers it with the server through action 207. Each dialog choice calls Get, which hides the
 * iv_top hint once all three values are set and shows it otherwise. On a successful 207 reply,
 * saveDevice stores the returned device locally, requests its room from the server if the room is
 * not stored locally, posts an event and closes the screen. config chooses a guide image from
 * hardwareWay.
 */
package et.song.wizards.wifis.add_wifichild;

import android.content.Intent;
import android.os.Bundle;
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
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseName;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseRoom;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.time.DialogChoseType;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * type starts null here, so the name dialog stays blocked until a type is picked.
 */
public class Add_WifichildByFirst extends BaseActivity {

    @BindView(R.id.cus_type)
    CustomList cusType;
    @BindView(R.id.cus_name)
    CustomList cusName;
    @BindView(R.id.cus_room)
    CustomList cusRoom;
    //类型选择
    private DialogChoseType dialogChoseType;
    //设置名称
    private DialogChoseName dialogChoseName;
    //设置房间名  位置
    private DialogChoseRoom dialogChoseRoom;
    /**
     * Host device; supplies the bind host id, RF address and master id for the 207 request.
     */
    private MHardware mHardware;
    //类型
    private String type;
    private String nikename;
    private String roomname;
    private String hardwareWay;
    private String hardwareName;
    /**
     * Looked up in config with findViewById rather than bound by annotation.
     */
    private ImageView iv_number;
    /**
     * Set by Get: true only when type, nikename and roomname all have text.
     */
    private boolean ic_comit;
    @BindView(R.id.iv_top)
    ImageView iv_top;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent bundle) {

        // config switches on hardwareWay, and addHardwer reads mHardware and hardwareName, so
        // these extras are needed before those run.
        Bundle variable = bundle.getExtras();
        if (variable != null) {
            mHardware = (MHardware) variable.getSerializable("data");
            hardwareWay = variable.getString("hardwareWay");
            hardwareName = variable.getString("hardwareName");
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_add_wifichild_first);

    }

    @Override
    protected void config() {
        // Hides the base title bar; the layout supplies its own back button, which is wired here
        // to finish.
        if (mTitleBuilder != null) mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
        iv_number = (ImageView) findViewById(R.id.iv_number);
        findViewById(R.id.bTitle_imgBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //根据路数设置图片
        switch (hardwareWay) {
            case "1":
                iv_number.setImageResource(R.mipmap.pic_them1);
                break;
            case "2":
                iv_number.setImageResource(R.mipmap.pic_them2);
                break;
            case "3":
                iv_number.setImageResource(R.mipmap.pic_them3);
                break;
            case "4":
                iv_number.setImageResource(R.mipmap.pic_them4);
                break;
        }

    }

    @Override
    protected void setListener() {

    }


    @OnClick({R.id.cus_type, R.id.cus_name, R.id.cus_room, R.id.tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cus_type:
                // The type dialog is created once and reused; its listener is attached again on
                // each open.
                if (dialogChoseType == null) {
                    dialogChoseType = new DialogChoseType(mContext);
                }


                dialogChoseType.setonItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, Object note, int position) {

                        Home home = (Home) note;
                        cusType.setS_secondaryTxt(home.HomeName);
                        // Only position 0 gives the lamp literal; all others, including -1, give
                        // the switch literal.
                        if (position != -1 && position == 0) {
                            type = "灯";
                        } else {
                            type = "开关";
                        }
                        // A new type clears nikename and shows the placeholder, then Get runs
                        // again so the hint reappears.
                        cusName.setS_secondaryTxt(getString(R.string.text_vol15));
                        nikename = "";
                        Get();
                    }
                });
                dialogChoseType.showDialog();
                break;
            case R.id.cus_name:
                // isStringNotEmpty is used as a has-text check: a true result means a type is chosen.
                if (!AtyUtils.isStringNotEmpty(type)) {
                    ToastUtils.show(getString(R.string.text_swich1));
                    return;
                }
                // A new name dialog is built on each open, given the type for both arguments and
                // the name now shown.
                dialogChoseName = new DialogChoseName(mContext);
                dialogChoseName.SethardType(type, type);
                dialogChoseName.setNikeName(cusName.getS_secondaryTxt());
                dialogChoseName.setOnitemchildClicke((view1, str, position) -> {
                    cusName.setS_secondaryTxt((String) str);
                    nikename = (String) str;
                    Get();
                });
                dialogChoseName.showDialog();
                break;
            case R.id.cus_room:
                // A fresh room dialog is built on each open, prefilled with the shown room.
                dialogChoseRoom = null;
                dialogChoseRoom = new DialogChoseRoom(mContext);
                dialogChoseRoom.setRoomName(cusRoom.getS_secondaryTxt());
                dialogChoseRoom.setOnitemchildClicke((view1, str, position) -> {
                    cusRoom.setS_secondaryTxt((String) str);
                    roomname = (String) str;
                    Get();


                });
                dialogChoseRoom.showDialog();
                break;
            case R.id.tv_complete:
                //添加灯
                addHardwer();
                break;


        }
    }


    /**
     * Checks type, name and room in that order and toasts for the first one missing; then shows
     * loading and posts action 207 with the form values, intent values, current time and the app's
     * user and home data.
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
        // hardwareMasterId is added only when hardwareName contains this literal.
        if (hardwareName.contains("二代子开关")) {
            variable.put("hardwareMasterId", mHardware.getHardwareMasterId());
        }

        requestData("api/NewDeviceHandler.ashx", variable);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Loading closes for every reply; a failed result goes to the base class, and a successful
        // one is routed by its action code.
        closeLoading();
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "207":
                    saveDevice(dHttpReturn.getS_data());
                    break;
                case "601":
                    // A successful 601 reply runs addHardwer again with the current form values.
                    addHardwer();
                    break;
            }
        } else {
            super.httpReturnSucceed(dHttpReturn);
        }
    }

    /**
     * 保存设备到本地
     *
     * @param s_data
     */
    private void saveDevice(String s_data) {
        // Maps the reply JSON onto an empty MHardware and inserts it; a positive insertModel
        // result counts as saved. A JSONException is only printed and the screen stays open.
        try {
            JSONObject jsonObject = new JSONObject(s_data);
            MHardware cloudData = AnnotationUtils.CloudData(MHardware.getNullInstance(), jsonObject);


            if (DataBaseUtils.getInstance().insertModel(cloudData) > 0) {
                showToast(getString(R.string.hint_save_ok));
                addRoom(cloudData.getHardwareRoom());
                // The transaction body is empty; its success callback posts the "modifydevice"
                // MessageEvent and closes the screen after the async transaction completes.
                FlowManager.getDatabase(AppDataBase.class).beginTransactionAsync(new ITransaction() {
                    @Override
                    public void execute(DatabaseWrapper databaseWrapper) {


                    }
                }).success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {

                        EventBus.getDefault().post(new MessageEvent("modifydevice"));
                        ActivityControlUtils.finishActivity(Add_WifichildByFirst.this);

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
        // No request is sent when the room is already in the local room table.
        if (RoomPicBaseUtils.getInstance().loadModel(roonName) != null) return;
        requestData("api/NewUserHandler.ashx", NetCountent.addRoom(roonName));

    }

    /**
     * Called after every dialog choice, so ic_comit and the iv_top hint always match the current
     * field values; the hint hides only when all three have text.
     */
    public void Get() {
        if (AtyUtils.isStringNotEmpty(type) && AtyUtils.isStringNotEmpty(nikename) && AtyUtils.isStringNotEmpty(roomname)) {
            ic_comit = true;
            iv_top.setVisibility(View.GONE);
        } else {
            ic_comit = false;
            iv_top.setVisibility(View.VISIBLE);
        }
    }


}
