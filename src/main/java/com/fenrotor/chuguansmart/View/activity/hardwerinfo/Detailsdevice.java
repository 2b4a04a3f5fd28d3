/*
 * Shows one device's settings screen and sends its edits to the server and the local database. The
 * device arrives as a serialized intent extra, and config fills the rows from it and sends a
 * category request. Click handlers open other screens, send a device command followed by a delayed
 * handler message, or send a request through requestData. Every reply comes back through
 * httpReturnSucceed, which switches on the action code. A successful rename, room change or delete
 * updates the stored model and then calls updata, which posts EventBus events and, after a delete,
 * returns to MainActivity.
 */
package com.fenrotor.chuguansmart.View.activity.hardwerinfo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.fenrotor.chuguansmart.View.activity.HardwerOnlinlist;
import com.fenrotor.chuguansmart.View.activity.addhardwer.ScrollBean;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.master.HardNewsAlldata;
import com.fenrotor.chuguansmart.bean.DiyUserModelBean;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.comm.DHScreenSwicth;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.HardInfoGet;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import et.song.wizards.diyuser.UpCloudActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import wight.MediumBoldTextView;
import wight.ShadowLayout;

/**
 * The fields below are view bindings filled by ButterKnife from layout_detailsdevice, which
 * initView sets.
 */
public class Detailsdevice extends BaseActivity {


    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.cus_lern)
    CustomList cus_lern;
    @BindView(R.id.cus_shaer)
    CustomList cus_shaer;
    @BindView(R.id.cus_roomname)
    CustomList cus_roomname;
    @BindView(R.id.cus_name)
    CustomList cus_name;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_finsh)
    ImageView ivFinsh;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.tv_complete)
    MediumBoldTextView tvComplete;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.tv_finsh)
    MediumBoldTextView tvFinsh;
    @BindView(R.id.ll_login)
    ShadowLayout llLogin;
    @BindView(R.id.ll_newfamily)
    LinearLayout ll_newfamily;
    @BindView(R.id.cusUpDiyModel)
    CustomList cusUpDiyModel;
    @BindView(R.id.tvYunDuan)
    TextView tvYunDuan;
    @BindView(R.id.cus_clear_peiduibs)
    CustomList cus_clear_peiduibs;
    @BindView(R.id.cusFnXiang)
    CustomList cusFnXiang;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.cus_hardnews)
    CustomList cus_hardnews;
    @BindView(R.id.cMenu_wifissi)
    TextView cMenu_wifissi;
    @BindView(R.id.tv_numberup)
    TextView tv_numberup;
    /**
     * The device shown and edited here, taken from the "data" extra; every request and command in
     * this class reads its id and other fields.
     */
    private MHardware mHardware;
    private DialogChoseName dialogChoseName;
    private DialogChoseRoom dialogChoseRoom;
    /**
     * Set true by the name dialog and false by the room dialog; updata reads it to post either
     * "changename" or "changeroom", and it stays false until a name edit happens.
     */
    private boolean isname;
    /**
     * Set only after the local row is removed on a successful delete reply; updata then leaves
     * this screen for MainActivity.
     */
    private boolean isdelate;
    /**
     * showlern reveals the learning row and issercurity hides the share row; both default to false
     * when the extra is absent.
     */
    private boolean showlern;
    private boolean issercurity;
    /**
     * The category list parsed from the "602" reply by initData, replaced on each such reply.
     */
    private List<ScrollBean> right;


    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        showlern = intent.getBooleanExtra("showlern", false);
        issercurity = intent.getBooleanExtra("issercurity", false);
        // finishActivity is called but the method does not return, so the admin check below still
        // runs.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        // On an admin home where isEditDenied() is true, the screen closes right after reading the
        // intent.
        if (DemoApp.getInstance().HomeIsAdmin()){
            boolean b = DemoApp.getInstance().isEditDenied();
            if (b){
                ActivityControlUtils.finishActivity(this);

            }
        }

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_detailsdevice);
    }

    @Override
    protected void config() {
        // This relies on mHardware from handleIntent and on the bound views; the category request
        // goes out first and its reply is handled later in httpReturnSucceed.
        tvTitle.setText(getString(R.string.str_menu_control));
        GetCatager();
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        cus_roomname.setS_secondaryTxt(mHardware.getHardwareRoom());
        cus_name.setS_secondaryTxt(mHardware.getHardwareNickname());
        if (showlern) {
            cus_lern.setVisibility(View.VISIBLE);
        }
        if (issercurity) {
            cus_shaer.setVisibility(View.GONE);
        }
        // The extra rows below are considered only when isAuto passes AtyUtils.isStringNotEmpty and
        // is not "1".
        String isAuto = mHardware.getIsAuto();
        if (AtyUtils.isStringNotEmpty(isAuto)) {
            if (!isAuto.equals("1")) {
                // The device-news row shows only when getNewSignColor returns an item whose
                // direction flag is set.
                ScrollItemBean right = HardInfoGet.getNewSignColor(mContext, mHardware);
                if (right != null && right.direction) {
                    cus_hardnews.setVisibility(View.VISIBLE);
                }

                if (AtyUtils.isStringNotEmpty(mHardware.getHardwareName())) {
                    // Only the two listed names get extra rows: the first shows the clear-pairing
                    // row, and the second shows that row plus the cusFnXiang row; other names add
                    // nothing.
                    switch (mHardware.getHardwareName()) {
                        case "丙申窗帘":
                            cus_clear_peiduibs.setVisibility(View.VISIBLE);
                            break;
                        case "创明窗帘":
                            cus_clear_peiduibs.setVisibility(View.VISIBLE);
                            cusFnXiang.setVisibility(View.VISIBLE);
                            break;
                    }
                }

            }
        }
    }

    @OnClick({R.id.cusUpDiyModel, R.id.cusFnXiang, R.id.cus_clear_peiduibs, R.id.tv_delete, R.id.cus_name, R.id.ll_topfinsh, R.id.ll_finish, R.id.cus_upline, R.id.cus_shaer, R.id.cus_lern, R.id.tv_finsh, R.id.cus_roomname, R.id.cus_hardnews})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cusUpDiyModel:
                // Cloud template lists are handled in the "803" branch of httpReturnSucceed, on
                // both success and failure.
                requestData("api/NewDeviceHandler.ashx",
                        NetCountent.GetCloudTemplateById(mHardware.getHardwareId()));
                break;
            case R.id.cusFnXiang:
                showLoading();
                // The command is sent without waiting for a reply; message 1940 fires 4000 ms
                // later, closing the loading view and showing a success toast whatever the device
                // answers.
                mHardware.sendCommand(mContext, DeviceUtils.getOnemaster(mHardware, "05"));
                handler.sendEmptyMessageDelayed(1940, 4000);
                break;
            case R.id.cus_clear_peiduibs:
                showLoading();
                mHardware.sendCommand(mContext, DeviceUtils.getOnemaster(mHardware, "03"));
                // Same pattern as above, but with a 10000 ms wait before the loading view closes.
                handler.sendEmptyMessageDelayed(1940, 10000);
                break;
            case R.id.cus_hardnews:
                // Each editing action returns early when isEditDenied() is true. The back buttons and
                // delete have no such check.
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                // The news screen gets the device and its bound host id. It opens only when the
                // hardware name passes AtyUtils.isStringNotEmpty.
                if (AtyUtils.isStringNotEmpty(mHardware.getHardwareName())) {
                    Intent intent = new Intent(mContext, HardNewsAlldata.class);
                    intent.putExtra("data", mHardware);
                    intent.putExtra("masterid", mHardware.getHardwareBindHostId());
                    ActivityControlUtils.startActivity(intent);

                }
                break;
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.cus_roomname:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                // A new room dialog is built on each click, preset with the room text currently
                // shown.
                dialogChoseRoom = null;
                dialogChoseRoom = new DialogChoseRoom(mContext);
                dialogChoseRoom.setRoomName(cus_roomname.getS_secondaryTxt());
                dialogChoseRoom.setOnitemchildClicke((itemView, item, position) -> {
                    // The row text changes before the request, so ChangeName sends the chosen
                    // room.
                    cus_roomname.setS_secondaryTxt((String) item);
                    // Only a pick at position 1 also asks the server to add the room, and addRoom
                    // skips that when the room is already stored locally.
                    if (position == 1) {
                        addRoom((String) item);
                    }
                    ChangeName();
                    // Cleared so that updata posts "changeroom" when the save succeeds.
                    isname = false;
                });
                dialogChoseRoom.showDialog();
                break;
            case R.id.cus_upline:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                // The online-list screen gets the model loaded through loadModelByChild, not the
                // copy from the intent.
                MHardware mHardware1 = DataBaseUtils.getInstance().loadModelByChild(mHardware);
                Intent intent = new Intent(mContext, HardwerOnlinlist.class);
                intent.putExtra("data", mHardware1);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.cus_shaer:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                intent = new Intent(mContext, ChoseHardShear.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.cus_lern:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                DeviceUtils.StarLenrIF(mHardware, mContext);

                break;
            case R.id.cus_name:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                dialogChoseName = new DialogChoseName(mContext);
                // For types containing either generic label with a non-empty model, the model
                // string is passed as both arguments; otherwise the type and the hardware name are
                // passed.
                if (mHardware.getHardwareType().contains("通用射频") && AtyUtils.isStringNotEmpty(mHardware.getHardwareModel())) {
                    dialogChoseName.SethardType(mHardware.getHardwareModel(), mHardware.getHardwareModel());
                } else if (mHardware.getHardwareType().contains("通用红外") && AtyUtils.isStringNotEmpty(mHardware.getHardwareModel())) {
                    dialogChoseName.SethardType(mHardware.getHardwareModel(), mHardware.getHardwareModel());
                } else {
                    dialogChoseName.SethardType(mHardware.getHardwareType(), mHardware.getHardwareName());
                }
                dialogChoseName.setNikeName(cus_name.getS_secondaryTxt());
                dialogChoseName.setOnitemchildClicke((itemView, item, position) -> {
                    cus_name.setS_secondaryTxt((String) item);
                    ChangeName();
                    // Read by updata when the save reply succeeds, so that a "changename" event is
                    // posted.
                    isname = true;
                });
                dialogChoseName.showDialog();
                break;
            case R.id.tv_delete:
                // Deletion needs confirmation; only ok() continues, and no() does nothing.
                DialogUtils.dialogNormalContentBlack(true, mContext, "", getString(R.string.text_detail3), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        deleteVoicePadSecurity();
                    }

                    @Override
                    public void no() {

                    }
                });
                break;
        }
    }

    //修改名字 房间
    public void ChangeName() {
        // The room and the name currently shown are sent together, so either dialog also resends
        // the other, unchanged value; the last argument is an empty string.
        requestData("api/NewDeviceHandler.ashx",
                NetCountent.Net_109(mHardware.getHardwareId(),
                        mHardware.getHardwareRFAddress(), cus_roomname.getS_secondaryTxt(), cus_name.getS_secondaryTxt(), ""));
        showLoading();
    }

    public void Deleta() {
        // The "264" action with type "DelHardwareSon" is matched in httpReturnSucceed, which
        // removes the local row on success.
        Map<String, String> headerMap = DeviceUtils.getHeaderMap("264", "DelHardwareSon");
        headerMap.put("hardwareId", mHardware.getHardwareId());
        headerMap.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewDeviceHandler.ashx", headerMap);
        showLoading();
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // The loading view is closed for every reply before the result flag is checked.
        closeLoading();
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "109":
                    // A fresh copy is loaded from the database and given both texts from the rows;
                    // updata and the toast run only when update() reports success.
                    MHardware mHardware1 = DataBaseUtils.getInstance().loadModel(mHardware);
                    mHardware1.setHardwareRoom(cus_roomname.getS_secondaryTxt());
                    mHardware1.setHardwareNickname(cus_name.getS_secondaryTxt());
                    if (mHardware1.update()) {
                        updata(mHardware1);
                        ToastUtils.show(getString(R.string.hint_save_ok));
                    }
                    break;
                case "110":
                    ToastUtils.show(getString(R.string.text_detail4));
                    break;
                case "126":
                    // A successful "126" reply leads straight into the delete request.
                    Deleta();
                    break;
                case "121":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetSharedHome":
                            // An empty data string leaves the row text unchanged; otherwise the
                            // row shows the list size, so three homes give "3" followed by the
                            // change22 string.
                            if (TextUtils.isEmpty(dHttpReturn.getS_data())) {
                                return;
                            }
                            List<Home> homes = JSON.parseArray(dHttpReturn.getS_data(), Home.class);
                            cus_shaer.setS_secondaryTxt(homes.size() + getString(R.string.change22));
                            break;
                    }
                    break;
                case "264":
                    switch (dHttpReturn.getS_actionType()) {
                        case "DelHardwareSon":
                            // Infrared extras are removed first; the flag, the events and the
                            // toast follow only when deleteModel succeeds.
                            mHardware.deleteInfraredEx();
                            if (DataBaseUtils.getInstance().deleteModel(mHardware)) {
                                isdelate = true;
                                // isname is not reset here, so updata also posts a changename or
                                // changeroom event for the deleted device before returning to
                                // MainActivity.
                                updata(mHardware);
                                ToastUtils.show(getString(R.string.delete_ok));
                            }
                            break;
                    }
                    break;
                case "602":
                    if (AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                        initData(dHttpReturn.getS_data());
                    }
                    break;
                case "803": {
                    // An empty or null parsed list opens the upload screen with only the hardware
                    // id.
                    ArrayList<DiyUserModelBean> list = JsonUtils.parseJson(dHttpReturn.getS_data(), DiyUserModelBean.class);
                    if (!AtyUtils.isListNotEmpty(list)) {
                        Intent intent = new Intent(mContext, UpCloudActivity.class);
                        intent.putExtra("hardwareId", mHardware.getHardwareId());
                        ActivityControlUtils.startActivity(intent);
                        break;
                    }
                    // Each template in the list gets its own dialog. State "1" asks for
                    // confirmation and then opens the upload screen with that template; otherwise
                    // the amendment text or a generic message is shown.
                    for (DiyUserModelBean diyUserModelBean : list) {
                        if (diyUserModelBean.getTemplateState().equals("1")) {
                            DialogUtils.dialogNormal(mContext, "", getString(R.string.meshg), new DialogUtils.ICallBack() {
                                @Override
                                public void ok() {
                                    Intent cloudIntent = new Intent(mContext, UpCloudActivity.class);
                                    cloudIntent.putExtra("hardwareId", mHardware.getHardwareId());
                                    cloudIntent.putExtra("DiyUserModelBean", diyUserModelBean);
                                    ActivityControlUtils.startActivity(cloudIntent);
                                }

                                @Override
                                public void no() {

                                }
                            });
                        } else if (AtyUtils.isStringNotEmpty(diyUserModelBean.getTemplateAmendment())) {
                            DialogUtils.dialogIkowew(mContext, "", diyUserModelBean.getTemplateAmendment(), null);
                        } else {
                            DialogUtils.dialogIkowew(mContext, "", getString(R.string.mbshz), null);
                        }
                    }
                    break;
                }


            }
        } else {

            // On failure, a shared-home query sets the row to "0", and an "803" reply opens the
            // upload screen without a template; then the base class handles the failure.
            if (dHttpReturn.getS_action().equals("121")) {
                switch (dHttpReturn.getS_actionType()) {
                    case "GetSharedHome":
                        cus_shaer.setS_secondaryTxt("0" + getString(R.string.change22));
                        break;
                }
            }else if(dHttpReturn.getS_action().equals("803")){
                Intent intent = new Intent(mContext, UpCloudActivity.class);
                intent.putExtra("hardwareId", mHardware.getHardwareId());
                ActivityControlUtils.startActivity(intent);
            }

            super.httpReturnSucceed(dHttpReturn);
        }
    }


    /**
     * Built on the looper of the thread that creates the activity; it acts only on message 1940,
     * which the command clicks post with a delay.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1940) {
                ToastUtils.show(getString(R.string.toast_action_ok));
                closeLoading();
            }
        }
    };

    //通知变化
    public void updata(MHardware hardware) {
        // The transaction body does nothing; all the work happens in its success callback.
        FlowManager.getDatabase(AppDataBase.class)
                .beginTransactionAsync(new ITransaction() {

                    @Override
                    public void execute(DatabaseWrapper databaseWrapper) {

                    }
                }).success(new Transaction.Success() {
            @Override
            public void onSuccess(Transaction transaction) {
                if (isname) {
                    // The extra "masterchangename" event goes out only for hardware named
                    // "m-scene" with the listed switch type. The check reads the field mHardware,
                    // while the event carries the parameter.
                    if (mHardware.getHardwareName().equals("m-scene") && mHardware.getHardwareType().equals("二代智能开关")) {
                        EventBus.getDefault().post(new MessageEvent("masterchangename", hardware));
                    }
                    EventBus.getDefault().post(new MessageEvent("changename", hardware));

                } else {
                    if (mHardware.getHardwareName().equals("m-scene") && mHardware.getHardwareType().equals("二代智能开关")) {
                        EventBus.getDefault().post(new MessageEvent("masterchangename", hardware));
                    }

                    EventBus.getDefault().post(new MessageEvent("changeroom", hardware));
                }

                // After a delete, the same name check decides whether "deleteallmodelchild" is
                // posted; then the screen returns to MainActivity.
                if (isdelate) {
                    if (mHardware.getHardwareName().equals("m-scene") && mHardware.getHardwareType().equals("二代智能开关")) {
                        EventBus.getDefault().post(new MessageEvent("deleteallmodelchild", mHardware));
                    }
                    ActivityControlUtils.finishToActivity(MainActivity.class, false);

                }

            }
        }).build().execute();
    }


    public void addRoom(String name) {
        // No request is sent when a room picture row with this name already exists.
        if (RoomPicBaseUtils.getInstance().loadModel(name) == null) {
            requestData("api/NewUserHandler.ashx",
                    NetCountent.addRoom(name));
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    public void GetHomeLiist() {
        // Its reply is handled under "121"/"GetSharedHome" in both the success and the failure
        // branches.
        requestData("api/NewUserHandler.ashx", NetCountent.GetSharedHome_121());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Pending 1940 messages are dropped so that the toast and closeLoading do not run
            // after the screen is gone.
            handler.removeMessages(1940);
        }
    }

    /**
     * 安防设备绑定在智能语音面板上时先向面板发送关闭，否则直接删除
     */
    public void deleteVoicePadSecurity() {
        // Non-security devices are deleted directly, and so are security devices whose bound host
        // is missing, has no type, or is not a voice panel.
        boolean security = DeviceUtils.isSecurity(mHardware.getHardwareType(), mHardware.getHardwareName());
        if (!security) {
            Deleta();
            return;
        }


        MHardware hardware = DataBaseUtils.getInstance().loadModelByHardid(mHardware.getHardwareBindHostId());
        if (hardware == null || !AtyUtils.isStringNotEmpty(hardware.getHardwareType())
                || !hardware.getHardwareType().equals("智能语音面板")) {
            Deleta();
            return;
        }
        showLoading();
        //向板子发送关闭
        String smothinf = mHardware.getHardwareRemark();
        // The first two characters of the remark are dropped; for example, a remark "ab1234" gives
        // the alarm string "s1234,t00000000".
        smothinf = smothinf.substring(2);
        String alarmtime = String.format("s%s,t%s", smothinf, "00000000");
        DHScreenSwicth dhScreenSwicth = DHScreenSwicth.getNullInstance();
        dhScreenSwicth.setAlarm_time(alarmtime);
        mHardware.sendScreenSwicth(mContext, dhScreenSwicth);
        // After the command is sent, the host's id is passed to getDeviceOnline; this path does
        // not call Deleta directly.
        getDeviceOnline(hardware.getHardwareId());
    }

    public void GetCatager() {
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetCatager());
    }

    private void initData(String resultData) {
        right = new ArrayList<>();
        try {
            // If GetRight throws, the exception is printed and right stays the empty list created
            // above.
            List<ScrollBean> scrollBeans = DeviceUtils.GetRight(resultData);
            right = scrollBeans;
            for (ScrollBean child : right) {
                for (ScrollItemBean scrollItemBean : child.ScrollItemBeans) {
                    // Any item whose discern equals the device model shows the cloud upload row
                    // and its label; nothing here hides them again.
                    if (scrollItemBean.getDiscern().equals(mHardware.getHardwareModel())) {
                        cusUpDiyModel.setVisibility(View.VISIBLE);
                        tvYunDuan.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
