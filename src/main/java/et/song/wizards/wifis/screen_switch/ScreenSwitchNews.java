/*
 * Shows and edits the settings of one device that arrives as the "data" intent extra: screen
 * sound, brightness, name, room, Wi-Fi, one-in-net pairing, sharing, deletion and up to four
 * atom-function buttons. config fills the rows from the stored record and sends two TCP queries,
 * and their replies come back through TCPMessage, which refreshes the switch, brightness, Wi-Fi
 * label and button colours. Rename and delete go out as HTTP requests, and httpReturnSucceed then
 * updates the local DBFlow database and posts EventBus messages. A Wi-Fi change starts from a
 * "getwifiname_pwd" event, sends the new credentials and runs a Handler countdown that a matching
 * SSID reply ends early.
 */
package et.song.wizards.wifis.screen_switch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import cn.telnelix.utils.MqttHardwareUtils;
import cn.telnelix.viewModel.MqttBackLightViewModel;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.AppDataBase;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.View.activity.ChoseHardShear;
import com.fenrotor.chuguansmart.View.activity.addhardwer.restwifi.SetWifiInfo;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseName;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseRoom;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.master.HardNewsAlldata;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.comm.DHScreenSwicth;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.DialogWifirest;
import com.fenrotor.chuguansmart.util.dialog.OneInNetDialog;
import com.fenrotor.chuguansmart.util.pop.Chose_brightness;
import com.fenrotor.chuguansmart.viewmodel.CheckDeviceVersionViewModel;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.ShadowLayout;

/**
 * Subscribes to EventBus for the Wi-Fi credential event, and also acts as the click listener for
 * every settings row and atom button.
 */
@BindEventBus
public class ScreenSwitchNews extends BaseActivity {
    /**
     * Set when the name dialog picks a name, read after a successful "109" reply to decide whether
     * to post a rename event, and cleared in updataHarName.
     */
    private boolean Changename;
    private String Wifi_pwd;
    private String Wifi_name;
    private DialogChoseName dialogChoseName;
    /**
     * Room counterpart of Changename, cleared in updataRoomName once the room events are posted.
     */
    private boolean Changeroomname;
    /**
     * Last brightness the device reported, used as the start position of the brightness popup; it
     * stays 14 until the first reply arrives.
     */
    private Integer Brightness = 14;
    private Chose_brightness chose_brightness;
    /**
     * One-in-net dialog, rebuilt on each tap; the sendOver observer in initView drives its timer
     * only while it is non-null.
     */
    private OneInNetDialog dialog;
    private ShapeTextView tvAtomFunction1;
    private ShapeTextView tvAtomFunction2;
    private ShapeTextView tvAtomFunction3;
    private ShapeTextView tvAtomFunction4;
    private DialogWifirest dialogWifirest;
    private ImageView iv_shop_bg;
    private Switch switch1;
    private TextView tvLdShoming;
    private LinearLayout llLingDong;
    private CustomList cus_hardnews;
    private CustomList cus_brightness;
    private CustomList cus_name;
    private CustomList cusOnInNet;
    private CustomList cus_roomname;
    private CustomList cus_wifi;
    private CustomList cus_shaer;
    private TextView tv_delete;
    private ShadowLayout ll_login;
    private DialogChoseRoom dialogChoseRoom;
    /**
     * Seconds left in the Wi-Fi change countdown; 60 at start, and set to -1 when the device
     * reports the requested SSID so the next tick stops the loop.
     */
    private int times = 60;
    private TextView tv_title;
    /**
     * The device edited by this screen, taken from the intent; most methods and every command read
     * its id.
     */
    private MHardware mHardware;
    private MqttBackLightViewModel viewModel;




    @Override
    protected void handleIntent(Intent mIntent) {
        // The extra must be a serialized MHardware; if it is absent the screen asks to finish.
        mHardware = (MHardware) mIntent.getSerializableExtra("data");
        if (mHardware == null)
            ActivityControlUtils.finishActivity(this);

        // The screen also closes when the current home is both HomeIsAdmin and isEditDenied.
        if (DemoApp.getInstance().HomeIsAdmin()&&DemoApp.getInstance().isEditDenied()){
            ActivityControlUtils.finishActivity(this);
        }
    }

    /**
     * Wires both header back controls to close this activity.
     */
    public void ll_topfinsh() {
        findViewById(R.id.ll_topfinsh).setOnClickListener(v -> ActivityControlUtils.finishActivity(this));
        findViewById(R.id.ll_finish).setOnClickListener(v -> ActivityControlUtils.finishActivity(this));
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_screenswitchnews);
        // Scoped to this activity, so it holds the atom-function LiveData and the sendOver timer
        // for the lifetime of the screen.
        viewModel = new ViewModelProvider(this).get(MqttBackLightViewModel.class);
        llLingDong = findViewById(R.id.llLingDong);
        tvLdShoming = findViewById(R.id.tvLdShoming);
        cus_hardnews = findViewById(R.id.cus_hardnews);
        cus_brightness = findViewById(R.id.cus_brightness);
        ll_login = findViewById(R.id.ll_login);
        cus_name = findViewById(R.id.cus_name);
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        cus_roomname = findViewById(R.id.cus_roomname);
        tv_delete = findViewById(R.id.tv_delete);
        switch1 = findViewById(R.id.switch1);
        tv_title = findViewById(R.id.tv_title);
        cus_shaer = findViewById(R.id.cus_shaer);
        cus_wifi = findViewById(R.id.cus_wifi);
        cusOnInNet = findViewById(R.id.cusOnInNet);
        // The share row is always shown here, whatever the device model.
        cus_shaer.setVisibility(View.VISIBLE);
        tvAtomFunction1 = findViewById(R.id.tvAtomFunction1);
        tvAtomFunction2 = findViewById(R.id.tvAtomFunction2);
        tvAtomFunction3 = findViewById(R.id.tvAtomFunction3);
        tvAtomFunction4 = findViewById(R.id.tvAtomFunction4);
        ll_topfinsh();

        llLingDong.setVisibility(View.VISIBLE);
        tvLdShoming.setVisibility(View.VISIBLE);

        // Each emitted value is shown as the one-in-net dialog's remaining time; at 0 the dialog
        // closes and a success toast appears. Emissions before the row is tapped are ignored
        // because dialog is still null.
        viewModel.sendOver.observe(this, integer -> {
            if (dialog != null) {
                dialog.setTime(integer);
                if (integer==0) {
                    dialog.dismissDialog();
                    ToastUtils.show(R.string.toast_action_ok);
                }
            }
        });

        // Starts the firmware version check as soon as the views exist, so the info row can show
        // its update marker.
        CheckHardwareUpLoad();
    }

    @Override
    protected void config() {
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        cus_roomname.setS_secondaryTxt(mHardware.getHardwareRoom());
        cus_name.setS_secondaryTxt(mHardware.getHardwareNickname());
        tv_title.setText(getString(R.string.str_menu_control));
        // The brightness popup is built once and reused on every tap of the brightness row.
        if (chose_brightness == null) {
            chose_brightness = new Chose_brightness(mContext);
        }


        // Only atom-function devices with a non-empty model show the extra buttons. The later
        // checks override the earlier ones, so "4w" wins over "3w" or "2w". For example, a model
        // containing "3w" gives type 3, which shows buttons 3 and 2, while button 1 keeps its
        // layout visibility.
        String hardwareModel = mHardware.getHardwareModel();
        if (AtyUtils.isStringNotEmpty(hardwareModel) && MqttHardwareUtils.isAtomFunction(mHardware)) {
            llLingDong.setVisibility(View.VISIBLE);
            tvLdShoming.setVisibility(View.VISIBLE);
            int type = 1;
            if (hardwareModel.contains("2w")) {
                type = 2;
            }

            if (hardwareModel.contains("3w")) {
                type = 3;
            }
            if (hardwareModel.contains("4w")) {
                type = 4;
            }

            if (type > 3) {
                tvAtomFunction4.setVisibility(View.VISIBLE);
            }
            if (type > 2) {
                tvAtomFunction3.setVisibility(View.VISIBLE);
            }
            if (type > 1) {
                tvAtomFunction2.setVisibility(View.VISIBLE);
            }
            // Labels the visible buttons with the nicknames of the child records.
            setTableName();
        }

        // The one-in-net row is hidden by default and appears only for devices that
        // MqttHardwareUtils accepts.
        if (MqttHardwareUtils.isSuperIneNet(mHardware)){
            cusOnInNet.setVisibility(View.VISIBLE);
        }
        // Both queries are answered asynchronously in TCPMessage, which fills the Wi-Fi, switch,
        // brightness and atom states.
        Send04();
        SendO9();
    }

    /**
     * Builds a hardware-info query with sub-code "04", wraps it in a "104" server command and
     * sends it explicitly over TCP.
     */
    public void Send04() {
        ParamServerBase data = DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareId(), "04", DemoApp.getInstance().holder);
        String command = DHFactory.getCommServer("104", data);
        sendContent(CValue.Comm.SendType.TCP, command);
    }



    /**
     * Looks up the child record for each index "1" to "4" under this device's id; a missing child
     * leaves that button's text from the layout unchanged.
     */
    public void setTableName() {
        MHardware hardware = DataBaseUtils.getInstance().loadModelByChild(mHardware.getHardwareId(), "1");
        if (hardware != null) {
            tvAtomFunction1.setText(hardware.getHardwareNickname());
        }

        MHardware hardware2 = DataBaseUtils.getInstance().loadModelByChild(mHardware.getHardwareId(), "2");
        if (hardware2 != null) {
            tvAtomFunction2.setText(hardware2.getHardwareNickname());
        }

        MHardware hardware3 = DataBaseUtils.getInstance().loadModelByChild(mHardware.getHardwareId(), "3");
        if (hardware3 != null) {
            tvAtomFunction3.setText(hardware3.getHardwareNickname());
        }

        MHardware hardware4 = DataBaseUtils.getInstance().loadModelByChild(mHardware.getHardwareId(), "4");
        if (hardware4 != null) {
            tvAtomFunction4.setText(hardware4.getHardwareNickname());
        }

    }

    @Override
    protected void setListener() {
        // Every row and atom button routes to onClick below, which switches on the view id.
        cus_hardnews.setOnClickListener(this);
        cus_brightness.setOnClickListener(this);
        cus_roomname.setOnClickListener(this);
        cusOnInNet.setOnClickListener(this);
        cus_name.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        cus_shaer.setOnClickListener(this);
        cus_wifi.setOnClickListener(this);
        tvAtomFunction1.setOnClickListener(this);
        tvAtomFunction2.setOnClickListener(this);
        tvAtomFunction3.setOnClickListener(this);
        tvAtomFunction4.setOnClickListener(this);
        // Sends the sound state as 1 or 0 with upgrade code "09". Because upUi calls setChecked, a
        // reply that changes the switch state also runs this listener and sends the value back.
        switch1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DHScreenSwicth swicth = DHScreenSwicth.getNullInstance();
            swicth.setScreen_sound(isChecked ? 1 : 0);
            swicth.setUpgrade("09");
            mHardware.sendScreenSwicth(mContext, swicth);
        });
    }

    /**
     * Same query as Send04 but with sub-code "09", sent through the sendContent overload that
     * takes no transport type.
     */
    public void SendO9() {

        ParamServerBase data = DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareId(), "09", DemoApp.getInstance().holder);
        String command = DHFactory.getCommServer("104", data);
        sendContent(command);
    }



    @Override
    public void onClick(View v) {
        // The base class handles the click first, and then this switch acts on the view id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cusOnInNet:
                // A fresh dialog replaces any earlier one, so the sendOver observer always updates
                // the most recent dialog.
                dialog = null;
                dialog = new OneInNetDialog(mContext);
                dialog.setUiButton( mHardware);
                // The value the user picks in the dialog is handed to the view model, which sends
                // the pairing command and reports progress through sendOver.
                dialog.setHintDialogListener((index, value, text) -> viewModel.senTcpPeiWangMqtt(mHardware,value));
                dialog.showDialog();
                break;
            case R.id.cus_brightness:
                // While isEditDenied() is true, this row and the name, room, info and share rows
                // ignore taps.
                if (DemoApp.getInstance().isEditDenied()) return;
                // The item listener is set again on each tap; the chosen index i is sent as the
                // brightness with upgrade code "09".
                chose_brightness.setOnitemchildClicke((view, i) -> {
                    DHScreenSwicth swicth = DHScreenSwicth.getNullInstance();
                    swicth.setBrightness(i);
                    swicth.setUpgrade("09");
                    mHardware.sendScreenSwicth(mContext, swicth);
                });
                // Opens the popup at the last reported brightness and anchors it below ll_login.
                chose_brightness.setPostion(Brightness);
                chose_brightness.showAsDown(ll_login);
                break;
            case R.id.cus_hardnews:
                if (DemoApp.getInstance().isEditDenied()) return;
                Intent intent = new Intent(mContext, HardNewsAlldata.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.cus_name:
                if (DemoApp.getInstance().isEditDenied()) return;
                // The picked name is written to the row first, because ChangeName reads both row
                // texts instead of the dialog's result.
                dialogChoseName = new DialogChoseName(mContext);
                dialogChoseName.SethardType(mHardware.getHardwareType(), mHardware.getHardwareName());
                dialogChoseName.setNikeName(cus_name.getS_secondaryTxt());
                dialogChoseName.setOnitemchildClicke((view, o, i) -> {
                    cus_name.setS_secondaryTxt((String) o);
                    Changename = true;
                    ChangeName();
                });
                dialogChoseName.showDialog();
                break;

            case R.id.cus_roomname:
                if (DemoApp.getInstance().isEditDenied()) return;
                dialogChoseRoom = null;

                dialogChoseRoom = new DialogChoseRoom(mContext);
                dialogChoseRoom.setRoomName(cus_roomname.getS_secondaryTxt());
                // When the dialog reports index 1, the chosen name is also sent as a new room
                // before the device's room is saved.
                dialogChoseRoom.setOnitemchildClicke((view, o, i) -> {
                    cus_roomname.setS_secondaryTxt((String) o);
                    if (i == 1) {
                        addRoom((String) o);
                    }

                    Changeroomname = true;
                    ChangeName();
                });
                dialogChoseRoom.showDialog();
                break;

            case R.id.cus_shaer:
                if (DemoApp.getInstance().isEditDenied()) return;
                Intent baseData2 = new Intent(mContext, ChoseHardShear.class);
                baseData2.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(baseData2);
                break;
            // Opens the Wi-Fi setup screen; the credentials are handled when a "getwifiname_pwd"
            // event reaches the subscriber below.
            case R.id.cus_wifi:
                //换配网
                ActivityControlUtils.startActivity(SetWifiInfo.class);
                break;
            case R.id.tvAtomFunction1:
                // Flips the state from the last device reply that upDataatomFunction stored in the
                // view model, and sends the opposite value.
                setAtomFunction(1,!viewModel.atom_function1.getValue());
                break;
            case R.id.tvAtomFunction2:
                setAtomFunction(2,!viewModel.atom_function2.getValue());
                break;
            case R.id.tvAtomFunction3:
                setAtomFunction(3,!viewModel.atom_function3.getValue());
                break;
            case R.id.tvAtomFunction4:
                setAtomFunction(4,!viewModel.atom_function4.getValue());
                break;
            case R.id.tv_delete:
                // Deletion runs only after the user confirms in the dialog.
                DialogUtils.dialogNormalContentBlack(true, mContext, "", getString(R.string.text_detail6), new DialogUtils.ICallBack() {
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
     * Asks the server to delete this device together with its children; the reply is matched on
     * action "264" and type "DelHardwareHostAndSon" in httpReturnSucceed.
     */
    public void Deleta() {
        String action = "264";
        String actionType = "DelHardwareHostAndSon";
        Map<String, String> headerMap = DeviceUtils.getHeaderMap(action, actionType);
        headerMap.put("hardwareBindHostId", mHardware.getHardwareId());
        headerMap.put("hardwareHomeId",DemoApp.getInstance().home.HomeId);
        requestData("api/NewDeviceHandler.ashx", headerMap);

        showLoading();
    }

    /**
     * Both room and nickname are sent every time, whichever one changed, taken from the row texts.
     * The reply is matched on action "109".
     */
    public void ChangeName() {
        String action = "109";
        Map<String, String> headerMap = DeviceUtils.getHeaderMap(action, null);
        headerMap.put("hardwareId", mHardware.getHardwareId());
        headerMap.put("hardwareRFAddress", mHardware.getHardwareRFAddress());
        headerMap.put("hardwareRoom", cus_roomname.getS_secondaryTxt());
        headerMap.put("hardwareNickname", cus_name.getS_secondaryTxt());
        requestData("api/NewDeviceHandler.ashx", headerMap);

        showLoading();
    }


    /**
     * Its reply matches neither case in httpReturnSucceed, so only closeLoading runs when it
     * returns.
     */
    public void addRoom(String name) {
        requestData("api/NewUserHandler.ashx", NetCountent.addRoom(name));
    }


    @Override
    protected void httpReturnSucceed(DHttpReturn mDHttpReturn) {
        // The loading indicator closes for every reply, including failed ones, which are otherwise
        // ignored.
        closeLoading();
        if (mDHttpReturn.isB_result()) {
            String s_action = mDHttpReturn.getS_action();
            switch (s_action) {
                case "264":
                    String s_actionType = mDHttpReturn.getS_actionType();
                    switch (s_actionType) {
                        case "DelHardwareHostAndSon":
                            deleteMaster();
                            break;
                    }
                    break;
                case "109":


                    // Reloads the stored row, copies the on-screen room and name into it and saves
                    // it. Events are posted only if the save succeeds. For example, a room-only
                    // change posts "masterchangename" and "changeroom", while Changename stays
                    // false.
                    MHardware loadModel = DataBaseUtils.getInstance().loadModel(mHardware);
                    loadModel.setHardwareRoom(cus_roomname.getS_secondaryTxt());
                    loadModel.setHardwareNickname(cus_name.getS_secondaryTxt());
                    if (loadModel.update()) {
                        if (Changeroomname) {
                            updataRoomName(loadModel);
                        }
                        if (Changename) {
                            updataHarName(loadModel);
                        }
                        ToastUtils.show(getString(R.string.hint_save_ok));
                    }

                    break;


            }
        }
    }

    /**
     * Child records are deleted first, then the device itself; the toast and the return to the
     * main screen happen only if deleting the device returns true.
     */
    public void deleteMaster() {
        DataBaseUtils.getInstance().deleteAllChildModel(mHardware);
        if (DataBaseUtils.getInstance().deleteModel(mHardware)) {
            updata();
            ToastUtils.show(getString(R.string.delete_ok));
        }
    }

    /**
     * Runs an empty async transaction only so that its success callback posts
     * "deleteallmodelchild" and closes every screen back to MainActivity.
     */
    public void updata() {

        FlowManager.getDatabase(AppDataBase.class).beginTransactionAsync(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
            }
        }).success(new Transaction.Success() {
            @Override
            public void onSuccess(Transaction transaction) {
                EventBus.getDefault().post(new MessageEvent("deleteallmodelchild", mHardware));
                ActivityControlUtils.finishToActivity(MainActivity.class, false);
            }
        }).build().execute();


    }


    /**
     * The parameter shadows the field and is the freshly saved record. Clearing the flag first
     * stops a later save from posting the events again.
     */
    public void updataRoomName(MHardware mHardware) {
        Changeroomname = false;
        EventBus.getDefault().post(new MessageEvent("masterchangename", mHardware));
        EventBus.getDefault().post(new MessageEvent("changeroom", mHardware));
    }


    public void updataHarName(MHardware mHardware) {
        Changename = false;
        EventBus.getDefault().post(new MessageEvent("masterchangename", mHardware));
    }


    @Override
    protected void TCPMessage(BaseData mBaseData) {
        closeLoading();
        ServiceReturnData mServiceReturnData = (ServiceReturnData) mBaseData.mObjectData;
        if (mServiceReturnData.getResult()) {
            MHardware hardware = AnnotationUtils.traverseData(mServiceReturnData.mS_returnData);
            String mS_action = mServiceReturnData.mS_action;
            switch (mS_action) {
                case "206":
                case "201":
                    String hardwareId = hardware.getHardwareId();
                    if (AtyUtils.isStringNotEmpty(hardwareId) && hardwareId.equals(mHardware.getHardwareId())) {
                        // Stored in the field so that upUi can read sound and brightness.
                        dhScreenSwicth = AnnotationUtils.traverseScreenSwich(mServiceReturnData.mS_returnData);
                        MHardware Master04 = AnnotationUtils.traverseData04(mServiceReturnData.mS_returnData);

                        // While a Wi-Fi change is pending, a reported SSID equal to the requested
                        // name closes the dialog early; times = -1 makes the next countdown tick
                        // take its final branch and stop.
                        if (AtyUtils.isStringNotEmpty(Wifi_name)&&Master04.getWifi_ssid().equals(Wifi_name)) {
                            times = -1;
                            dialogWifirest.dismissDialog();
                        }
                        // The Wi-Fi label changes only when the reply carries a non-empty SSID.
                        if (AtyUtils.isStringNotEmpty(Master04.getWifi_ssid())) {
                            cus_wifi.setS_secondaryTxt(Master04.getWifi_ssid());
                        }
                        upUi();

                        upDataatomFunction(AnnotationUtils.traverseSwiData(mServiceReturnData.mS_returnData));
                    }
                    break;
            }

        }


    }


    /**
     * Stays null until the first matching TCP reply, and upUi does nothing before then.
     */
    private DHScreenSwicth dhScreenSwicth;

    /**
     * Copies the reply into the controls; for example, a reported brightness of 10 sets the row
     * text to "10" and makes 10 the popup's next start position.
     */
    public void upUi() {
        if (dhScreenSwicth != null) {
            switch1.setChecked(dhScreenSwicth.getScreen_sound() == 1);
            cus_brightness.setS_secondaryTxt(String.valueOf(dhScreenSwicth.getBrightness()));
            Brightness = dhScreenSwicth.getBrightness();
        }
    }
    @Subscribe(threadMode = ThreadMode.POSTING)//接收事件的注解
    public void onEventMainThread(MessageEvent event) {
        if (event == null) return;
        if (AtyUtils.isStringNotEmpty(event.getMessage())) {
            if (event.getMessage().equals("getwifiname_pwd")) {


                // The SSID arrives as the case message and the password as the event object.
                Wifi_name = event.getCase_message();
                Wifi_pwd = (String) event.getObject();
                // Closes any earlier dialog and drops its pending ticks, so two countdowns never
                // run at once.
                if (dialogWifirest != null) dialogWifirest.dismissDialog();
                handler.removeMessages(1703);
                dialogWifirest = null;
                dialogWifirest = new DialogWifirest(mContext);
                Comit_name_pwd();
            }
        }
    }


    /**
     * Resets the countdown to 60, shows the dialog, sends the credentials and fires the first tick
     * at once.
     */
    public void Comit_name_pwd() {
        times = 60;
        if (dialogWifirest != null) dialogWifirest.showDialog();
        Send05();

        if (handler != null) {
            handler.sendEmptyMessage(1703);
        }

    }


    // Counts down once per second while the device switches Wi-Fi, then closes the dialog
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The first tick turns 60 into 59, and each later tick follows 1000 ms after the
            // previous one. The tick that finds times at 1 dismisses the dialog and schedules
            // nothing more, about 59 seconds after the start.
            if (msg.what == 1703) {
                if (times > 1) {
                    times--;
                    if (dialogWifirest != null) {
                        dialogWifirest.setdata(getString(R.string.txtchange6) + times + "S");
                    }
                    handler.sendEmptyMessageDelayed(1703, 1000);
                } else {
                    dialogWifirest.dismissDialog();
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        // Removes every queued tick so none fires after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * Sends the stored SSID and password with upgrade code "05" through the device's Wi-Fi sender.
     */
    public void Send05() {
        DHWifiData wifi_name_pwd = new DHWifiData();
        wifi_name_pwd.setmS_upgrade("05");

        mHardware.sendWifi04and05(mContext, Wifi_name, Wifi_pwd, wifi_name_pwd);
    }


    /**
     * Sets only the field for the given index, "1" for on and "0" for off. Turning a button on
     * needs the user to confirm the explanation dialog first, while turning it off sends at once.
     * The command goes out wrapped as "104", and TCPMessage closes the loading indicator.
     */
    public void setAtomFunction(int type, boolean isClock) {
        DHWifiData dhWifiData = new DHWifiData();
        switch (type) {
            case 1:
                dhWifiData.setAtom_function1(isClock ? "1" : "0");
                break;
            case 2:
                dhWifiData.setAtom_function2(isClock ? "1" : "0");
                break;
            case 3:
                dhWifiData.setAtom_function3(isClock ? "1" : "0");
                break;
            case 4:
                dhWifiData.setAtom_function4(isClock ? "1" : "0");
                break;
        }
        if (isClock) {
            DialogUtils.dialogNormaokblacke(mContext, "", getString(R.string.lindongshuoming), new DialogUtils.ICallBack() {
                @Override
                public void ok() {
                    showLoading();
                    ParamServerBase paramMasterData = DHFactory.getParamMasterData(mHardware.getHardwareId(), dhWifiData);
                    String command = DHFactory.getCommServer("104", paramMasterData);
                    sendContent(command);
                }

                @Override
                public void no() {

                }
            });
        } else {
            showLoading();
            ParamServerBase paramMasterData = DHFactory.getParamMasterData(mHardware.getHardwareId(), dhWifiData);
            String command = DHFactory.getCommServer("104", paramMasterData);
            sendContent(command);
        }
    }

    /**
     * Each field is applied only when the reply carries it; "1" means on and any other non-empty
     * value means off, and absent fields keep their previous state and colour.
     */
    public void upDataatomFunction(DHWifiData dhWifiData) {
        if (dhWifiData != null) {
                if (AtyUtils.isStringNotEmpty(dhWifiData.getAtom_function1())){
                    viewModel.atom_function1.setValue(dhWifiData.getAtom_function1().equals("1"));
                    setAtomUi(viewModel.atom_function1.getValue(), tvAtomFunction1);
                }
                if (AtyUtils.isStringNotEmpty(dhWifiData.getAtom_function2())) {
                    viewModel.atom_function2.setValue(dhWifiData.getAtom_function2().equals("1"));
                    setAtomUi(viewModel.atom_function2.getValue(), tvAtomFunction2);
                }
                if (AtyUtils.isStringNotEmpty(dhWifiData.getAtom_function3())) {
                    viewModel.atom_function3.setValue(dhWifiData.getAtom_function3().equals("1"));
                    setAtomUi(viewModel.atom_function3.getValue(), tvAtomFunction3);
                }
                if (AtyUtils.isStringNotEmpty(dhWifiData.getAtom_function4())) {
                    viewModel.atom_function4.setValue(dhWifiData.getAtom_function4().equals("1"));
                    setAtomUi(viewModel.atom_function4.getValue(), tvAtomFunction4);
                }
        }
    }

    /**
     * Paints the button in the theme colour when on, and in yinse when off.
     */
    public void setAtomUi(boolean isZZ, ShapeTextView tv) {
        tv.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, isZZ ? R.color.themeColor : R.color.yinse)).intoBackground();
    }
    @Override
    protected int getFragmentId() {
        return 0;
    }


    /**
     * Marks the info row with an update indicator when the version check emits true; false leaves
     * the row unchanged.
     */
    public void CheckHardwareUpLoad(){
        CheckDeviceVersionViewModel model = new ViewModelProvider(this).get(CheckDeviceVersionViewModel.class);
        model.upVersion.observe(this, hasUpdate -> {
            if (hasUpdate)cus_hardnews.setUpVersionVisible();
        });
        model.CheckHardwareUpLoad(mHardware.getHardwareId());
    }

}
