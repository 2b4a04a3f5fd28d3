/*
 * Loads a home's alarm, alarm-lock and camera records through three chained requests, merges them
 * into one SecurityBean list shown by an inner adapter, and lets the user toggle, delete or open
 * each row. A reload runs through refrsh, which is reached from the 219_NewHome reply and from two
 * EventBus messages. Each reply handled in HttpReturnSucceed appends its rows and sends the next
 * request, in the order 165_NewHome, 185_NewHome, 141_NewHomeApp, and the last step updates the
 * empty view. The floating button shows the home-wide State read by action 228 and changes it from
 * a dialog through 219_NewHome. Toggling a row sends the row's own state and then 227 with a value
 * derived from all rows, after which 228 is read again.
 */
package com.fenrotor.chuguansmart.View.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseFragment;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.AlarmBean;
import com.fenrotor.chuguansmart.bean.AlarmLock;
import com.fenrotor.chuguansmart.bean.EZDeviceInfo;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.SecurityBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.Diallog_Secutity;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.DragFloatActionButton;

/**
 * Fragment that owns all list state: SecurityBeans is the merged list the adapter displays, while
 * AlarmBeans, AlarmLocks and carmers keep the source records, so detail screens and deletions can
 * find the full object by id.
 */
@BindEventBus
public class SecurityFragmentCopy extends BaseFragment {
    /**
     * Source records of the type 1 rows, replaced by each 165_NewHome reply; a row matches its
     * record when getAlarmId equals SecurityBean.id.
     */
    private List<AlarmBean> AlarmBeans;
    /**
     * Source records of the type 2 rows, replaced by each 185_NewHome reply and matched through
     * getAlarmLockId.
     */
    private List<AlarmLock> AlarmLocks;
    /**
     * Source records of the type 3 rows, replaced by each 141_NewHomeApp reply and matched through
     * getDeviceSerial.
     */
    private List<EZDeviceInfo> carmers;
    /**
     * Merged rows in the order the chain appends them: type 1 first, then type 2, then type 3.
     */
    private List<SecurityBean> SecurityBeans;
    private RecyclerView fHOverview_security;
    private Myadapter myadapter;
    /**
     * Home-wide defence state as last read from the 228 reply, starting at "1"; changepic has
     * images for "0", "1" and "3", and "3" blocks the row switches.
     */
    private String State = "1";
    private DragFloatActionButton drgflotbt;
    private LinearLayout ll_nosecurtiy;
    private ImageView im_nosecurtiy;
    /**
     * Created on the first button click and reused afterwards, so changepic can push a new State
     * into it whenever it exists.
     */
    private Diallog_Secutity diallog_secutity;
    /**
     * Set when the home-wide state is changed from the dialog; it makes the 219_NewHome reply
     * reload the list, and it makes the next setC_227() call reset the flag and send nothing.
     */
    public boolean isuser;
    public int frist = 0;
    /**
     * True while rows show delete icons after a long press; the "first_complyte_g" event clears
     * the row flags only when this is set.
     */
    private boolean isCanDelete;
    /**
     * Side the floating button rests on, as reported by SetOnStopMove: 1 selects the right-hand
     * images in changepic, and any other value selects the left-hand ones, so the default 2 means
     * left.
     */
    private int Lifte_Right = 2;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Only caches the list, the floating button and the empty-state views; the lists and the
        // adapter are built in config.
        fHOverview_security = view.findViewById(R.id.fHOverview_security);
        drgflotbt = view.findViewById(R.id.drgflotbt);
        ll_nosecurtiy = view.findViewById(R.id.ll_nosecurtiy);
        im_nosecurtiy = view.findViewById(R.id.im_nosecurtiy);
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    /**
     * @describe 业务逻辑控制显示
     */
    @Override
    protected void config() {
        // All four lists start empty; the source lists are later replaced by parsed replies, while
        // SecurityBeans keeps its identity and is only cleared, appended to or shrunk, because the
        // adapter holds this same list.
        SecurityBeans = new ArrayList<>();
        AlarmBeans = new ArrayList<>();
        AlarmLocks = new ArrayList<>();
        carmers = new ArrayList<>();
        // The list passed to the constructor is replaced three lines below by setNewData.
        myadapter = new Myadapter(R.layout.item_security, new ArrayList<SecurityBean>());
        AtyUtils.InitRecyclerView(mContext, fHOverview_security, 3);
        fHOverview_security.setAdapter(myadapter);
        // From here on the adapter works on SecurityBeans itself, so appends and removals on that
        // list appear after a notify call, and isempty's getData() check sees the same contents.
        myadapter.setNewData(SecurityBeans);
    }

    /**
     * 初始化监听者或启动网络操作
     */
    @Override
    protected void setListener() {
        // Adding, deleting, opening detail screens and long-press delete mode all return early
        // when isEditDenied() is true. The state button and the row switches return early when
        // isControlDenied() is true.
        im_nosecurtiy.setOnClickListener(v -> {
            if (DemoApp.getInstance().isEditDenied()) {
                return;
            }
            ActivityControlUtils.startActivity(ChoseIrSecurity.class);
        });
        drgflotbt.setOnClickListener(v -> {
            if (DemoApp.getInstance().isControlDenied()) {
                return;
            }
            // The dialog is built once and reused by later clicks.
            if (diallog_secutity == null) {
                diallog_secutity = new Diallog_Secutity(mContext);
            }
            // The listener is set again on every click, replacing the previous one; only the
            // status argument is used.
            diallog_secutity.SetHintDialogListener((dialog, state, status) -> {
                //设置状态
                isuser = true;
                // The flag is set before the request so the 219_NewHome reply knows to clear and
                // reload the rows before re-reading the home state.
                setC_219(status);
            });
            // The dialog opens showing the current State.
            diallog_secutity.SetStada(State);
            diallog_secutity.showDialog();
        });
        //设置悬浮的按钮的位置
        drgflotbt.SetOnStopMove(move_type -> {
            // Stores the side first, then redraws so the image matches it.
            Lifte_Right = move_type;
            changepic();
        });
        myadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            //如果没权限的不允许修改
            switch (view.getId()) {
                // Row switch: flips the row's own state locally, sends it, then recomputes and
                // sends the home-wide value.
                case R.id.iHOverview_wifi_rlswitch:
                    if (DemoApp.getInstance().isControlDenied()) {
                        return;
                    }
                    // While the home is in state "3", rows cannot be toggled; a toast is shown and
                    // nothing is sent.
                    if (State.equals("3")) {
                        AtyUtils.showLong(mContext, getString(R.string.jinjitext), false);
                        return;
                    }
                    // Guards against a tap arriving while the list is empty, for example during a
                    // reload after refrsh cleared it.
                    if (SecurityBeans.size() > 0) {
                        SecurityBean securityBean = SecurityBeans.get(position);
                        int type = securityBean.type;
                        switch (type) {
                            case 1:
                                // Alarm and lock rows turn on as "2" and treat both "1" and "2" as
                                // on, so "1" becomes "0" and "0" becomes "2"; any other value is
                                // left as it is but is still sent.
                                switch (securityBean.alarmState) {
                                    case "0":
                                        securityBean.alarmState = "2";
                                        break;
                                    case "1":
                                    case "2":
                                        securityBean.alarmState = "0";
                                        break;
                                }
                                setDefenceIR(securityBean.id, securityBean.alarmState);
                                break;
                            case 2:
                                switch (securityBean.alarmState) {
                                    case "0":
                                        securityBean.alarmState = "2";
                                        break;
                                    case "1":
                                    case "2":
                                        securityBean.alarmState = "0";
                                        break;
                                }
                                setDefenceCL(securityBean.id, securityBean.alarmState);
                                break;
                            case 3:
                                // Camera rows only use "0" and "1", so "1" becomes "0" and "0"
                                // becomes "1".
                                switch (securityBean.alarmState) {
                                    case "0":
                                        securityBean.alarmState = "1";
                                        break;
                                    case "1":
                                        securityBean.alarmState = "0";
                                        break;
                                }
                                setDefenceCM(securityBean.id, securityBean.alarmState);
                                break;
                        }
                        // Clearing the flag keeps setC_227() from taking its early return, so the
                        // recomputed home state is really sent.
                        isuser = false;
                        setC_227();
                        // The local change is drawn at once, without waiting for the server reply.
                        myadapter.notifyItemChanged(position);
                    }
                    break;
                // Delete icon, visible only in delete mode: asks for confirmation, then deletes
                // the row on the server and locally.
                case R.id.iv_delete:
                    if (DemoApp.getInstance().isEditDenied()) {
                        return;
                    }
                    if (SecurityBeans.size() > 0) {
                        SecurityBean securityBean = SecurityBeans.get(position);
                        int type = securityBean.type;
                        switch (type) {
                            case 1:
                                DialogUtils.dialogNormal(mContext, "", getString(R.string.user_argument2), new DialogUtils.ICallBack() {
                                    @Override
                                    public void ok() {
                                        // The request is sent and the row is removed in the same
                                        // step; the local removal does not wait for or depend on
                                        // the reply.
                                        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_164(securityBean.id));
                                        // Removal is by object rather than by position, so the
                                        // captured row is removed even if positions shifted while
                                        // the dialog was open.
                                        SecurityBeans.remove(securityBean);
                                        myadapter.notifyDataSetChanged();
                                        AlarmBean removeBean = null;
                                        // The loop has no break, so if several source records
                                        // share the id, the last one is removed.
                                        for (int j = 0; j < AlarmBeans.size(); j++) {
                                            if (AlarmBeans.get(j).getAlarmId().equals(securityBean.id)) {
                                                removeBean = AlarmBeans.get(j);
                                            }
                                        }
                                        if (removeBean != null) {
                                            AlarmBeans.remove(removeBean);
                                        }
                                        // Once the last row is gone, this shows the empty-state
                                        // view and hides the floating button.
                                        isempty();
                                    }

                                    @Override
                                    public void no() {

                                    }
                                });
                                break;
                            case 2:
                                DialogUtils.dialogNormal(mContext, "", getString(R.string.user_argument2), new DialogUtils.ICallBack() {
                                    @Override
                                    public void ok() {
                                        // Lock deletion builds its request map inline, with the
                                        // row id under alarmLockId.
                                        Map<String, String> map = DeviceUtils.getHeaderMap("184", null);
                                        map.put("alarmLockId", securityBean.id);
                                        requestData("api/NewDeviceHandler.ashx", map);
                                        SecurityBeans.remove(securityBean);
                                        myadapter.notifyDataSetChanged();
                                        AlarmLock removeLock = null;
                                        for (int j = 0; j < AlarmLocks.size(); j++) {
                                            if (AlarmLocks.get(j).getAlarmLockId().equals(securityBean.id)) {
                                                removeLock = AlarmLocks.get(j);
                                            }
                                        }
                                        if (removeLock != null) {
                                            AlarmLocks.remove(removeLock);
                                        }
                                        isempty();
                                    }

                                    @Override
                                    public void no() {


                                    }
                                });
                                break;
                            case 3:
                                // Camera deletion uses a different title, message and callback
                                // type that has only ok, and it goes to the camera handler with
                                // the device serial.
                                DialogUtils.dialogNormal(mContext, getString(R.string.dialog_title_normal), getString(R.string.hint_delete), new DialogUtils.ICallBackOfDialogUtils() {
                                    @Override
                                    public void ok() {
                                        requestData("api/NewYSHandler.ashx", NetCountent.Net_145(securityBean.id));
                                        SecurityBeans.remove(securityBean);
                                        myadapter.notifyDataSetChanged();
                                        EZDeviceInfo removerCarmer = null;
                                        for (int j = 0; j < carmers.size(); j++) {
                                            if (carmers.get(j).getDeviceSerial().equals(securityBean.id)) {
                                                removerCarmer = carmers.get(j);
                                            }
                                        }
                                        if (removerCarmer != null) {
                                            carmers.remove(removerCarmer);
                                        }
                                        isempty();
                                    }
                                });
                                break;
                        }
                    }
                    break;
                // A row tap opens a detail screen with the full source record found by id; if no
                // record matches, nothing opens.
                case R.id.fatheviewview:
                    //条目点击设置有权限操作
                    if (DemoApp.getInstance().isEditDenied()) {
                        return;
                    }
                    if (SecurityBeans.size() > 0) {
                        SecurityBean securityBean = SecurityBeans.get(position);
                        int type = securityBean.type;
                        switch (type) {
                            case 1:
                                // The first source record whose id matches is passed as the "bean"
                                // extra.
                                for (int i = 0; i < AlarmBeans.size(); i++) {
                                    if (AlarmBeans.get(i).getAlarmId().equals(securityBean.id)) {
                                        ActivityControlUtils.startActivity(new Intent(mContext, SaveSecurity.class).putExtra("bean", AlarmBeans.get(i)));
                                        break;
                                    }
                                }
                                break;
                            case 2:
                                for (int i = 0; i < AlarmLocks.size(); i++) {
                                    if (AlarmLocks.get(i).getAlarmLockId().equals(securityBean.id)) {
                                        ActivityControlUtils.startActivity(new Intent(mContext, LockSecurityActvity.class).putExtra("bean", AlarmLocks.get(i)));
                                        break;
                                    }
                                }
                                break;
                            case 3:
                                for (int i = 0; i < carmers.size(); i++) {
                                    if (carmers.get(i).getDeviceSerial().equals(securityBean.id)) {
                                        Intent intent = new Intent(mContext, CameraSecurityActvity.class);
                                        // Camera details travel under their own extra key instead
                                        // of "bean".
                                        intent.putExtra("com.videogo.EXTRA_DEVICE_INFO", carmers.get(i));
                                        ActivityControlUtils.startActivity(intent);
                                        break;
                                    }
                                }
                                break;
                        }
                    }
                    break;
            }
            }
        });

    }

    /**
     * Sends a camera's on/off value; id is the device serial, the same value used as
     * SecurityBean.id for type 3 rows.
     */
    public void setDefenceCM(String id, String state) {
        Map<String, String> map = DeviceUtils.getHeaderMap("180", null);
        map.put("DeviceSerial", id);
        map.put("IsDefence", state);
        requestData("api/NewYSHandler.ashx", map);
    }

    /**
     * @Description 修改智能锁的状态
     */
    public void setDefenceCL(String id, String state) {
        // Lock state goes to action 188 with the value the row switch produced, "0" or "2" for
        // rows that started at "0", "1" or "2".
        Map<String, String> map = DeviceUtils.getHeaderMap("188", null);
        map.put("alarmLockId", id);
        map.put("alarmLockState", state);
        requestData("api/NewDeviceHandler.ashx", map);
    }

    /**
     * @Description 修改红外
     */
    public void setDefenceIR(String id, String state) {
        // Alarm rows use a request map built by NetCountent.Net_168 from the id and state.
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_168(id, state));
    }

    /**
     * Sends the home-wide state chosen in the dialog, with the home id and admin flag taken from
     * DemoApp's current home; the loading indicator is shown first, and the reply triggers a fresh
     * 228 read.
     */
    public void setC_219(String state) {
        showLoading();
        //219_NewHome
        Map<String, String> map = DeviceUtils.getHeaderMap("219_NewHome", null);
        map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        map.put("alarmState", state);
        map.put("hardwareIsAdmin", DemoApp.getInstance().home.IsAdmin);
        requestData("api/NewDeviceHandler.ashx", map);
    }

    /**
     * First step of the reload chain: asks for the home's alarm records, and the reply handler
     * then calls getLockdata.
     */
    public void getdata() {
        frist = 1;
        Map<String, String> map = DeviceUtils.getHeaderMap("165_NewHome", null);
        map.put("alarmHomeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewDeviceHandler.ashx", map);
    }

    /**
     * Second step, sent from the 165_NewHome reply whether that reply succeeded or failed.
     */
    public void getLockdata() {
        frist = 1;
        Map<String, String> map = DeviceUtils.getHeaderMap("185_NewHome", null);
        map.put("alarmLockHomeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewDeviceHandler.ashx", map);
    }

    /**
     * @Description 下国内carmer接口
     */
    public void getcarmerro() {
        // Third and last step; its reply, success or failure, appends the camera rows and updates
        // the empty view.
        requestData("api/NewYSHandler.ashx", NetCountent.Net_141_NewHomeApp(DemoApp.getInstance().holder, DemoApp.getInstance().home.HomeId));
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn dHttpReturn) {
        // Only replies flagged as successful reach the first switch; failures go to the else
        // branch, which handles only the three load steps.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                // A home-wide change from the dialog reloads every row when isuser is set; the
                // home state is re-read in either case.
                case "219_NewHome":
                    if (isuser) {
                        //清空集合重新刷一遍数据
                        refrsh();
                    }
                    getC_228();
                    break;
                case "141_NewHomeApp":
                    // Parsing replaces the camera list, and its rows are then appended after the
                    // alarm and lock rows already added.
                    carmers = JSON.parseArray(dHttpReturn.getS_data(), EZDeviceInfo.class);
                    ChangeCM();
                    isempty();
                    break;
                case "165_NewHome":
                    // Alarm rows are appended to SecurityBeans, which refrsh cleared beforehand,
                    // and then the lock request follows.
                    AlarmBeans = JSON.parseArray(dHttpReturn.getS_data(), AlarmBean.class);
                    ChangeIR();
                    getLockdata();
                    break;
                case "185_NewHome":
                    // The data is parsed to a generic JSON array and serialised again before being
                    // mapped to AlarmLock objects.
                    AlarmLocks = JSON.parseArray(JSON.parseArray(dHttpReturn.getS_data()).toJSONString(), AlarmLock.class);
                    ChangeCL();
                    getcarmerro();
                    break;
                case "228":
                    try {
                        // Only the first object's DefenceState is read; a missing or empty array
                        // throws, is caught, and leaves State and the button image unchanged.
                        State = JSON.parseArray(dHttpReturn.getS_data()).getJSONObject(0).getString("DefenceState");
                        changepic();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "227":
                    // After the recomputed state is stored, it is read back so State and the
                    // button image match the server.
                    getC_228();
                    break;
            }
        } else {
            // A failed load step counts as empty: its source list is cleared and the chain still
            // moves on, so one failed source does not stop the others from loading.
            switch (dHttpReturn.getS_action()) {
                case "185_NewHome":
                    if (AlarmLocks != null) {
                        AlarmLocks.clear();
                    }
                    ChangeCL();
                    getcarmerro();
                    break;
                case "165_NewHome":
                    if (AlarmBeans != null) {
                        AlarmBeans.clear();
                    }
                    if (myadapter != null) {
                        myadapter.notifyDataSetChanged();
                    }
                    ChangeIR();
                    getLockdata();
                    break;
                case "141_NewHomeApp":
                    // Ends the chain the same way a success does, so the empty view still reflects
                    // the rows that were loaded.
                    carmers.clear();
                    ChangeCM();
                    isempty();
                    break;
            }
        }
    }

    /**
     * Appends one type 2 row per lock; alarmState comes straight from the lock's state field, and
     * the linkage name and messages act as the fallback title and subtitle when the adapter finds
     * no hardware record.
     */
    public void ChangeCL() {
        if (AlarmLocks.size() != 0) {
            for (AlarmLock alarmLock : AlarmLocks) {
                SecurityBean securityBean = new SecurityBean();
                securityBean.type = 2;
                securityBean.id = alarmLock.getAlarmLockId();
                securityBean.alarmState = alarmLock.getAlarmLockState();
                securityBean.name = alarmLock.getAlarmLockLinkageName();
                securityBean.alarmLinkageId = alarmLock.getAlarmLockLinkageId();
                securityBean.alarmHostId = alarmLock.getAlarmLockHostId();
                securityBean.alarmMessages = alarmLock.getAlarmLockMessages();
                SecurityBeans.add(securityBean);
            }

        }
        Hebingshuju();

    }

    /**
     * Appends one type 1 row per alarm record; only these rows carry HardwareName, HardwareType
     * and alarmHardwareId, which the adapter uses for the icon and the hardware lookup.
     */
    public void ChangeIR() {
        if (AtyUtils.isListNotEmpty(AlarmBeans)) {
            if (AlarmBeans.size() != 0) {
                for (AlarmBean alarmBean : AlarmBeans) {
                    SecurityBean securityBean = new SecurityBean();
                    securityBean.type = 1;
                    securityBean.id = alarmBean.getAlarmId();
                    securityBean.alarmState = alarmBean.getAlarmState();
                    securityBean.HardwareName = alarmBean.getAlarmHardwareName();
                    securityBean.HardwareType = alarmBean.getAlarmHardwareType();
                    securityBean.name = alarmBean.getAlarmLinkageName();
                    securityBean.alarmLinkageId = alarmBean.getAlarmLinkageId();
                    securityBean.alarmHostId = alarmBean.getAlarmHostId();
                    securityBean.alarmMessages = alarmBean.getAlarmMessages();
                    securityBean.alarmHardwareId = alarmBean.getAlarmHardwareId();
                    SecurityBeans.add(securityBean);
                }

            }
        }
        Hebingshuju();
    }

    /**
     * Appends one type 3 row per camera, with the device serial as id and the Defence field as
     * state; the home name serves as the fallback title.
     */
    public void ChangeCM() {
        if (carmers.size() != 0) {
            for (EZDeviceInfo ezDeviceInfo : carmers) {
                SecurityBean securityBean = new SecurityBean();
                securityBean.type = 3;
                securityBean.id = ezDeviceInfo.getDeviceSerial();
                securityBean.alarmState = ezDeviceInfo.Defence;
                securityBean.name = ezDeviceInfo.getHomeName();
                SecurityBeans.add(securityBean);
            }

        }
        Hebingshuju();
    }

    /**
     * Derives the home-wide value from the rows: "1" if any row's state is "1", "2" or "3",
     * otherwise "0". For example, states "0", "2", "0" give one open row and send "1", while all
     * "0" send "0".
     */
    public void setC_227() {
        // Nothing is sent while State is empty.
        if (!AtyUtils.isStringNotEmpty(State)) {
            return;
        }
        // A pending dialog change consumes this call: the flag is reset and no request is made.
        if (isuser) {
            isuser = false;
            return;
        }

        int i;
        int openEd = 0;
        for (i = 0; i < SecurityBeans.size(); i++) {
            if (SecurityBeans.get(i).alarmState.equals("1") || SecurityBeans.get(i).alarmState.equals("2") || SecurityBeans.get(i).alarmState.equals("3")) {
                openEd++;
            }
        }
        if (openEd != 0) {
            setC_227("1");
        } else {
            setC_227("0");
        }
    }

    /**
     * Sends the given value as the home's alarmState; the 227 reply leads to a 228 read.
     */
    public void setC_227(String alarmState) {
        Map<String, String> map227 = DeviceUtils.getHeaderMap("227", null);
        map227.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        map227.put("alarmState", alarmState);
        requestData("api/NewDeviceHandler.ashx", map227);
    }

    /**
     * Reads the home's stored defence state; the reply sets State and redraws the button.
     */
    public void getC_228() {
        Map<String, String> map228 = DeviceUtils.getHeaderMap("228", null);
        map228.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewDeviceHandler.ashx", map228);
    }

    /**
     * Picks the button image from the side and State; for example, Lifte_Right 1 with State "3"
     * uses pic_serred_r. Values other than "0", "1" and "3" keep the current image.
     */
    public void changepic() {
        if (Lifte_Right == 1) {
            //右边
            switch (State) {
                case "0":
                    drgflotbt.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.pic_dark_r));
                    break;
                case "1":
                    drgflotbt.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.pic_secruit_r));
                    break;
                case "3":
                    drgflotbt.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.pic_serred_r));
                    break;

            }
        } else {
            switch (State) {
                case "0":
                    drgflotbt.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.pic_dark_l));
                    break;
                case "1":
                    drgflotbt.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.pic_secruit_l));
                    break;
                case "3":
                    drgflotbt.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.pic_serred_l));
                    break;

            }
        }
        // Keeps the dialog in step with the new State if it has been created.
        if (diallog_secutity != null) {

            diallog_secutity.SetStada(State);
        }
    }

    public void isempty() {

        // Checks the adapter's data, which is SecurityBeans after config. When it is empty, this
        // hides the button, shows the add entry point and posts "first_no_data".
        if (myadapter.getData().isEmpty()) {
            drgflotbt.setVisibility(View.GONE);
            ll_nosecurtiy.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new MessageEvent("first_no_data"));
        } else {
            ll_nosecurtiy.setVisibility(View.GONE);
            drgflotbt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts a full reload: clears the merged rows so the chain can append afresh, asks for the
     * alarms, and re-reads the home state alongside.
     */
    public void refrsh() {
        if (SecurityBeans != null) {
            SecurityBeans.clear();
        }
        getdata();
        getC_228();

    }

    /**
     * Redraws the whole list; every append step ends here.
     */
    public void Hebingshuju() {
        myadapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_securityfragmentcopy;
    }

    /**
     * Binds one SecurityBean per row; the title and subtitle come from the local hardware record
     * when one is found, and from the row's own name and messages otherwise.
     */
    class Myadapter extends BaseQuickAdapter<SecurityBean, BaseViewHolder> {

        public Myadapter(int layoutResId, List<SecurityBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SecurityBean item) {
            Switch rl_switch = helper.getView(R.id.iHOverview_wifi_switch1);
            MHardware model = null;
            // Each type looks up its hardware record by a different key: locks by alarmLinkageId,
            // cameras by id, and alarm rows by alarmHardwareId.
            if (item.type == 2) {
                //智能锁
                model = DataBaseUtils.getInstance().loadModelByHardid(item.alarmLinkageId);
                helper.setImageResource(R.id.iHRFIF_RF_sign, R.mipmap.pic_category_lock_bright);
            } else if (item.type == 3) {
                //carmer
                model = DataBaseUtils.getInstance().loadModelByHardid(item.id);
                helper.setImageResource(R.id.iHRFIF_RF_sign, R.mipmap.pic_category_camera_bright);
            } else if (item.type == 1) {
                helper.setImageResource(R.id.iHRFIF_RF_sign, R.mipmap.pic_ganyingqi);
                model = DataBaseUtils.getInstance().loadModelByHardid(item.alarmHardwareId);
                //刚添加没有数据信息，放置闪光
                if (AtyUtils.isStringNotEmpty(item.HardwareName) && AtyUtils.isStringNotEmpty(item.HardwareType)) {
                    MHardware modelOne = MHardware.getNullInstance();
                    modelOne.setHardwareName(item.HardwareName);
                    modelOne.setHardwareType(item.HardwareType);
                    helper.setImageResource(R.id.iHRFIF_RF_sign, DeviceUtils.getSignColor(modelOne));
                }

            }
            if (model != null) {
                // The title defaults to the nickname; the branches below may replace it with the
                // nickname plus a channel suffix.
                helper.setText(R.id.cFTxt_txt, model.getHardwareNickname());

                String linkageId = item.alarmLinkageId;
                String moduletypeIndex;
                String hardwareName = model.getHardwareName();
                String hardwareType = model.getHardwareType();
                String carmer_hard_type = model.getHardwareModel();
                // 联动id的最后一位表示路数
                if (AtyUtils.isStringNotEmpty(linkageId)) {
                    // The last character of the linkage id is the channel; for example, a linkage
                    // id ending in "2" selects the second suffix string.
                    moduletypeIndex = linkageId.substring(linkageId.length() - 1, linkageId.length());
                    if (!AtyUtils.isStringNotEmpty(moduletypeIndex)) {
                        return;
                    } else {
                        if (AtyUtils.isStringNotEmpty(hardwareName) && AtyUtils.isStringNotEmpty(hardwareType)) {
                            // The first name/type pair gets a suffix only when its model string
                            // contains "2g", while the second pair gets one for any model;
                            // channels other than "1" and "2" keep the plain nickname.
                            if (hardwareName.equals("d_contact") && hardwareType.equals("门磁感应")) {
                                if (AtyUtils.isStringNotEmpty(carmer_hard_type) && AtyUtils.isStringNotEmpty(carmer_hard_type)) {
                                    if (carmer_hard_type.contains("2g")) {
                                        switch (moduletypeIndex) {

                                            case "1":
                                                helper.setText(R.id.cFTxt_txt, model.getHardwareNickname() + getString(R.string.text_ir1));
                                                break;
                                            case "2":
                                                helper.setText(R.id.cFTxt_txt, model.getHardwareNickname() + getString(R.string.text_ir2));
                                                break;
                                        }
                                    }
                                }
                            } else if (hardwareName.equals("p_card") && hardwareType.equals("插卡感应")) {
                                switch (moduletypeIndex) {

                                    case "1":
                                        helper.setText(R.id.cFTxt_txt, model.getHardwareNickname() + getString(R.string.txt_menci4));
                                        break;
                                    case "2":
                                        helper.setText(R.id.cFTxt_txt, model.getHardwareNickname() + getString(R.string.txt_menci5));
                                        break;
                                }
                            }
                        }
                    }
                }
                // The subtitle shows the hardware record's room.
                helper.setText(R.id.tv_number, model.getHardwareRoom());

            } else {
                // With no local hardware record, the row falls back to its own stored text.
                helper.setText(R.id.cFTxt_txt, item.name);
                helper.setText(R.id.tv_number, item.alarmMessages);
            }
            // Registers the three child views whose taps reach the item-child listener set up in
            // setListener.
            helper.addOnClickListener(R.id.fatheviewview,
                    R.id.iHOverview_wifi_rlswitch, R.id.iv_delete);
            FrameLayout fatheviewview = helper.getView(R.id.fatheviewview);
            // A long press on any row puts every row into delete mode; the listener is set again
            // on each bind.
            fatheviewview.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (DemoApp.getInstance().isEditDenied()) {
                        return true;
                    }
                    for (int i = 0; i < SecurityBeans.size(); i++) {
                        // Every row is marked, not just the pressed one.
                        SecurityBeans.get(i).delete = true;
                    }
                    notifyDataSetChanged();
                    isCanDelete = true;
                    // Tells other screens that delete mode has started; a later "first_complyte_g"
                    // event ends it.
                    EventBus.getDefault().post(new MessageEvent("first_complyte_v"));

                    // Returning true consumes the long press, so no click follows when the finger
                    // lifts.
                    return true;
                }
            });
            // Both branches are needed because row views are reused: a recycled view would
            // otherwise keep the delete icon or the rotate_secen animation of the row it showed
            // before.
            if (item.delete == true) {
                helper.setGone(R.id.iv_delete, true);
                fatheviewview.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.rotate_secen));

            } else {
                helper.setGone(R.id.iv_delete, false);
                fatheviewview.clearAnimation();
            }


            // The switch shows on for "1", "2" and "3" and off for "0"; any other value leaves the
            // switch as the reused view had it.
            switch (item.alarmState) {
                case "0":
                    rl_switch.setChecked(false);
                    break;
                case "1":
                case "2":

                    rl_switch.setChecked(true);
                    break;
                case "3":

                    rl_switch.setChecked(true);
                    break;
            }

        }
    }

    @Override
    protected BaseFragment getChildFragment() {
        // No child fragment is used.
        return null;
    }

    /**
     * POSTING mode runs this handler on the thread that posted the event, despite the method name.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        // Events with an empty message are ignored.
        if (!AtyUtils.isStringNotEmpty(event.getMessage())) {
            return;
        }
        switch (event.getMessage()) {
            case "send_secen":
            // Both messages trigger a full reload of the rows and the home state.
            case "first_security":
                //刷数据操作
                refrsh();
                break;
            case "first_complyte_g":
                // Acts only if a long press started delete mode, and clears every row's flag so
                // the icons and animations go away on redraw.
                if (isCanDelete) {
                    isCanDelete = false;
                    for (int i = 0; i < SecurityBeans.size(); i++) {
                        SecurityBeans.get(i).delete = false;
                    }
                    myadapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
