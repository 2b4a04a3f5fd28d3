/*
 * Shows one device's detail screen and lets the user rename it, move it to another room, share it,
 * delete it and change device settings. The device arrives as an MHardware in the intent, and its
 * name, type and model strings decide which rows, switches and channel buttons are shown. Commands
 * go out on two paths. Strings built by DHFactory are passed to sendContent, and the send methods
 * on MHardware are also used. HTTP requests go out through requestData. HTTP replies come back to
 * httpReturnSucceed, keyed by action code, and device state comes back to TCPMessage under action
 * "206"; these update the switches, the channel colours, the seek bar, the local database and
 * EventBus listeners. initView reads mHardware, so it relies on handleIntent having set it first.
 */
package com.fenrotor.chuguansmart.View.activity.hardwerinfo.master;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.telnelix.utils.MqttHardwareUtils;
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
import com.fenrotor.chuguansmart.View.activity.HardwerOnlinlist;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.AddModuleActivityRestWifi;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseName;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseRoom;
import com.fenrotor.chuguansmart.View.activity.upvison.UpHardVison;
import com.fenrotor.chuguansmart.bean.DeviceVersionModel;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.HardInfoGet;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.DialogVoicPadcDiy;
import com.fenrotor.chuguansmart.util.dialog.NiftyDialogBuilder;
import com.fenrotor.chuguansmart.util.dialog.OneInNetDialog;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.viewmodel.CheckDeviceVersionViewModel;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamButton;
import wight.bar.SignSeekBar;
import wight.siwch.MySwitch;

public class DetailsMasterdevice extends BaseActivity {

    @BindView(R.id.cus_roomname)
    CustomList cus_roomname;
    @BindView(R.id.cus_name)
    CustomList cus_name;
    @BindView(R.id.cus_hardnews)
    CustomList cus_hardnews;
    @BindView(R.id.cus_shaer)
    CustomList cus_shaer;
    @BindView(R.id.voice_diy_word)
    CustomList voice_diy_word;
    @BindView(R.id.cMenu_wifissi)
    TextView cMenu_wifissi;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.tvBeiguang)
    TextView tvBeiguang;
    @BindView(R.id.tvLdShoming)
    TextView tvLdShoming;
    @BindView(R.id.tv_numberup)
    TextView tv_numberup;
    @BindView(R.id.fPCenter_firmware_upgrade)
    CustomList fPCenter_firmware_upgrade;
    @BindView(R.id.fDetails_swrpord)
    CustomList fDetails_swrpord;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.tv_finsh)
    MediumBoldTextView tvFinsh;
    @BindView(R.id.tv_complete)
    MediumBoldTextView tvComplete;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.witch_child)
    MySwitch witch_child;
    @BindView(R.id.witch_guang)
    MySwitch witch_guang;
    @BindView(R.id.switchOffline)
    MySwitch switchOffline;
    @BindView(R.id.btLinajie)
    BamButton btLinajie;
    @BindView(R.id.line_guang)
    LinearLayout line_guang;
    @BindView(R.id.ivOffline)
    ImageView ivOffline;
    @BindView(R.id.llOffLine)
    LinearLayout llOfflineModel;
    @BindView(R.id.ll_xinhao)
    LinearLayout ll_xinhao;
    @BindView(R.id.llLingDong)
    LinearLayout llLingDong;
    @BindView(R.id.llBackLight)
    LinearLayout llBackLight;
    @BindView(R.id.ll_login)
    ShadowLayout llLogin;
    @BindView(R.id.ll_lenre)
    LinearLayout ll_lenre;
    @BindView(R.id.ll_newfamily)
    LinearLayout ll_newfamily;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ll_new_socket)
    LinearLayout ll_new_socket;
    @BindView(R.id.seek_bar_1)
    SignSeekBar seekBar1;
    @BindView(R.id.iv_finsh)
    ImageView ivFinsh;
    /**
     * Learning hint dialog built in setListener. TCPMessage shows it when a reply reports
     * remote_pair "1" during pairing, and its second button cancels pairing.
     */
    private NiftyDialogBuilder mIDialog_learnHint;

    /**
     * Looked up with findViewById instead of being bound. config shows it only when
     * MqttHardwareUtils.isSuperIneNet accepts the device.
     */
    private CustomList cusOnInNet;
    /**
     * Network setup dialog created on each cusOnInNet click. The sendOver observer in initView
     * drives its countdown and closes it, and does nothing while this is null.
     */
    private OneInNetDialog dialog;
    /**
     * The device this screen edits, taken from the "data" extra. Nearly every method reads its id,
     * name, type or model.
     */
    private MHardware mHardware;
    /**
     * Name and type are cached in initView and read again in config. They are compared with fixed
     * strings to decide which rows appear and which sharing target is used.
     */
    private String hardwareName;
    private String hardwareType;
    private DialogChoseName dialogChoseName;
    private DialogChoseRoom dialogChoseRoom;
    /**
     * Header action code used by ChangeName. config sets it to "192" when the device name contains
     * one of the listed substrings, and to "109" otherwise. httpReturnSucceed handles both codes
     * the same way.
     */
    private String action = "192";
    /**
     * Set when the room dialog changes the room. After the "109"/"192" reply saves the record,
     * updataRoomName clears it and posts room events.
     */
    private boolean Changeroomname;
    /**
     * Set when the name dialog picks a name. After a successful save, updataHarName clears it and
     * posts name events.
     */
    private boolean Changename;
    /**
     * True from the pairing click until a "206" reply reports remote_pair "0" or the hint dialog
     * is cancelled. While true, TCPMessage reacts to remote_pair values.
     */
    private boolean mB_inLearn = false;
    /**
     * When true, a "206" reply whose ms_state is "0" shows a toast, clears this flag and returns
     * early, which skips the rest of that reply's handling.
     */
    private boolean mB_clesinLearnstat = false;
    /**
     * Set after the user confirms clearing. The next "206" reply from this device shows a toast
     * and clears it.
     */
    private boolean mB_clesinLearn = false;
    /**
     * Last raw speed value from a "206" reply, or -1 until one arrives. Values above 29 are shown
     * as value minus 29.
     */
    private int swlamp_state = -1;
    /**
     * Activity-scoped view model. Its per-channel LiveData booleans hold the last reported atom
     * function and backlight states, and its sendOver LiveData reports the setup countdown.
     */
    private MqttBackLightViewModel viewModel;

    /**
     * Atom function buttons for channels 1 to 4. config can make 2 to 4 visible from the model's
     * channel count, setTableName labels them and setAtomUi colours them by state.
     */
    private ShapeTextView tvAtomFunction1;
    private ShapeTextView tvAtomFunction2;
    private ShapeTextView tvAtomFunction3;
    private ShapeTextView tvAtomFunction4;
    /**
     * Backlight buttons for channels 1 to 4, shown, labelled and coloured the same way as the atom
     * function buttons.
     */
    private ShapeTextView tvBackLight1;
    private ShapeTextView tvBackLight2;
    private ShapeTextView tvBackLight3;
    private ShapeTextView tvBackLight4;

    @Override
    protected void handleIntent(Intent intent) {
        // The device must be passed as a Serializable under "data". The screen is finished when
        // the extra is missing.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) ActivityControlUtils.finishActivity(this);
        // The screen is also finished when both HomeIsAdmin() and isEditDenied() return true.
        if (DemoApp.getInstance().HomeIsAdmin() && DemoApp.getInstance().isEditDenied())
            ActivityControlUtils.finishActivity(this);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Cached here so initView and later steps can use them. config reads the same values again
        // from mHardware before its model checks.
        hardwareName = mHardware.getHardwareName();
        hardwareType = mHardware.getHardwareType();

        // The layout has to be set before the findViewById calls below, or those lookups would
        // find no views.
        setContentView(R.layout.layout_detailsdevice);
        tvAtomFunction1 = findViewById(R.id.tvAtomFunction1);
        tvAtomFunction2 = findViewById(R.id.tvAtomFunction2);
        tvAtomFunction3 = findViewById(R.id.tvAtomFunction3);
        tvAtomFunction4 = findViewById(R.id.tvAtomFunction4);
        tvBackLight1 = findViewById(R.id.tvBackLight1);
        tvBackLight2 = findViewById(R.id.tvBackLight2);
        tvBackLight3 = findViewById(R.id.tvBackLight3);
        tvBackLight4 = findViewById(R.id.tvBackLight4);
        cusOnInNet = findViewById(R.id.cusOnInNet);
        // ViewModelProvider(this) ties the view model to this activity, so the observers below
        // share one instance with the click handlers.
        viewModel = new ViewModelProvider(this).get(MqttBackLightViewModel.class);
        // Each emitted value is a remaining countdown shown in the setup dialog. A value of 0
        // closes the dialog and shows the success toast.
        viewModel.sendOver.observe(this, integer -> {
            if (dialog != null) {
                dialog.setTime(integer);
                if (integer == 0) {
                    dialog.dismissDialog();
                    ToastUtils.show(R.string.toast_action_ok);
                }
            }
        });

        // Starts the version checks once the views exist, because the results mark cus_hardnews.
        CheckHardwareUpLoad();
    }

    @Override
    protected void config() {
        String hardwareModel;
        // Only "二代智能开关" devices show the signal row. Send09 then asks the device for its state,
        // and the reply is handled in TCPMessage.
        if (hardwareType.equals("二代智能开关")) {
            ll_xinhao.setVisibility(View.VISIBLE);
            Send09();
        } else {
            ll_xinhao.setVisibility(View.GONE);
        }

        tvTitle.setText(getString(R.string.str_menu_control));

        // For a "lamp_module" of type "智能灯", the ll_lenre row is shown unless the model is empty
        // or exactly "2g-1w-p2".
        if (hardwareName.equals("lamp_module") && hardwareType.equals("智能灯")) {
            hardwareModel = mHardware.getHardwareModel();
            if (AtyUtils.isStringNotEmpty(hardwareModel)) {
                if (!hardwareModel.equals("2g-1w-p2")) ll_lenre.setVisibility(View.VISIBLE);
            }
        }


        // The header background is chosen from the device's room.
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        // Room and nickname are read from the stored record, not from the intent copy, so they
        // show the last saved values.
        MHardware dataModel = DataBaseUtils.getInstance().loadModelByHardid(mHardware.getHardwareId());

        cus_roomname.setS_secondaryTxt(dataModel.getHardwareRoom());
        cus_name.setS_secondaryTxt(dataModel.getHardwareNickname());
        String name = mHardware.getHardwareName();
        // The same substring list appears in httpReturnSucceed and updataHarName, and all three
        // must match. For example "socket_a" gives "192" and "master" gives "109".
        if (name.contains("socket") || name.contains("curtain") || name.contains("lamp_module") || name.contains("m-lock") || name.contains("m-scene") || name.contains("audio") || name.contains("airer")) {
            action = "192";
        } else {
            action = "109";
        }

        // The hardware news row is shown only when a sign colour is found and its direction flag
        // is true.
        ScrollItemBean signColor = HardInfoGet.getNewSignColor(mContext, mHardware);
        if (signColor != null) {
            if (signColor.direction)
                cus_hardnews.setVisibility(View.VISIBLE);
        }

        hardwareName = mHardware.getHardwareName();
        hardwareType = mHardware.getHardwareType();
        hardwareModel = mHardware.getHardwareModel();
        // Voice panels of type "智能语音面板" get the custom word row and the offline row. Their state
        // query lets TCPMessage set the offline switch.
        if (hardwareName.equals("switch") && hardwareType.equals("智能语音面板")) {
            voice_diy_word.setVisibility(View.VISIBLE);
            llOfflineModel.setVisibility(View.VISIBLE);
            SendSoketO9();
        }

        // Only the four listed socket models change row visibility. The two USB/"2wk" models hide
        // line_guang and the two "aw" models show it, and any other socket model keeps the layout
        // defaults while still sending the query.
        if (hardwareName.equals("socket") && hardwareType.equals("智能插座")) {

            if (AtyUtils.isStringNotEmpty(hardwareModel)) {

                // A device can match several branches in config, for example a socket that also
                // has backlight. Each match sends its own SendSoketO9 query.
                SendSoketO9();

                switch (hardwareModel) {
                    case "2g-2wusb":
                    case "2g-2wk":
                        ll_new_socket.setVisibility(View.VISIBLE);
                        line_guang.setVisibility(View.GONE);
                        break;
                    case "2g-1w10aw":
                    case "2g-1w16aw":
                        ll_new_socket.setVisibility(View.VISIBLE);
                        line_guang.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }

        // The sharing row is hidden for "master" hosts of type "主机" and for "ir_extension" units
        // of type "分机".
        if ((hardwareName.contains("master") && hardwareType.contains("主机")) || (hardwareName.contains("ir_extension") && hardwareType.contains("分机"))) {
            cus_shaer.setVisibility(View.GONE);
        }


        // Everything below needs a non-empty model. With an empty model, no channel buttons beyond
        // the layout defaults are shown and no channel labels are loaded.
        if (AtyUtils.isStringNotEmpty(hardwareModel)) {
            if (MqttHardwareUtils.isSuperIneNet(mHardware))
                cusOnInNet.setVisibility(View.VISIBLE);
            if (MqttHardwareUtils.isAtomFunction(mHardware)) {
                llLingDong.setVisibility(View.VISIBLE);
                tvLdShoming.setVisibility(View.VISIBLE);
                SendSoketO9();
            }
            if (MqttHardwareUtils.isBackLight(mHardware)) {
                llBackLight.setVisibility(View.VISIBLE);
                tvBeiguang.setVisibility(View.VISIBLE);
                SendSoketO9();
            }

            // number of ways, taken from the model name
            int k = 0;


            // A "2w" model gives two channels unless it is one of the three excluded socket
            // models. For example "2g-2wk" gives 2, while socket "2g-2wusb" falls to 1.
            if (hardwareModel.contains("2w") &&
                    !(hardwareName.equals("socket") &&
                            hardwareType.equals("智能插座") &&
                            (hardwareModel.equals("2g-2wusb") ||
                                    hardwareModel.equals("2g-1w10aw") ||
                                    hardwareModel.equals("2g-1w16aw")
                            )
                    )
            ) {
                k = 2;
            } else {
                k = 1;
            }
            // These checks run after the 2w check and override it. "3w" gives 3, and "4w" gives 4
            // even when the string also contains "3w".
            if (hardwareModel.contains("3w")) {
                k = 3;
            }
            if (hardwareModel.contains("4w")) {
                k = 4;
            }

            // The checks cascade, so k=4 shows channels 2, 3 and 4, and k=2 shows only channel 2.
            // Channel 1 is never changed here.
            if (k > 3) {
                tvAtomFunction4.setVisibility(View.VISIBLE);
                tvBackLight4.setVisibility(View.VISIBLE);
            }
            if (k > 2) {
                tvAtomFunction3.setVisibility(View.VISIBLE);
                tvBackLight3.setVisibility(View.VISIBLE);
            }
            if (k > 1) {
                tvAtomFunction2.setVisibility(View.VISIBLE);
                tvBackLight2.setVisibility(View.VISIBLE);
            }
            // Labels the channel buttons only after their visibility has been set, and only for
            // models that are not empty.
            setTableName();
        }
    }


    /**
     * Loads each child record by this device's id and channel index "1" to "4". A found child's
     * nickname labels both the atom and the backlight button of that channel, and a missing child
     * leaves that label as it is.
     */
    public void setTableName() {
        //灵动
        MHardware atom1 = DataBaseUtils.getInstance().loadModelByChild(mHardware.getHardwareId(), "1");
        if (atom1 != null) {
            tvAtomFunction1.setText(atom1.getHardwareNickname());
            tvBackLight1.setText(atom1.getHardwareNickname());
        }
        //灵动 2
        MHardware atom2 = DataBaseUtils.getInstance().loadModelByChild(mHardware.getHardwareId(), "2");
        if (atom2 != null) {
            tvAtomFunction2.setText(atom2.getHardwareNickname());
            tvBackLight2.setText(atom2.getHardwareNickname());
        }
        //灵动 3
        MHardware atom3 = DataBaseUtils.getInstance().loadModelByChild(mHardware.getHardwareId(), "3");
        if (atom3 != null) {
            tvAtomFunction3.setText(atom3.getHardwareNickname());
            tvBackLight3.setText(atom3.getHardwareNickname());
        }
        //灵动 4
        MHardware atom4 = DataBaseUtils.getInstance().loadModelByChild(mHardware.getHardwareId(), "4");
        if (atom4 != null) {
            tvAtomFunction4.setText(atom4.getHardwareNickname());
            tvBackLight4.setText(atom4.getHardwareNickname());
        }
    }


    @Override
    protected void setListener() {
        // The hint text is formatted with the intelligent-device string. The dialog is shown and
        // hidden by TCPMessage during pairing.
        mIDialog_learnHint = DialogUtils.getDialog(false, mContext, "", String.format(getString(R.string.yuba32), getString(R.string.txt_intelligent_device)));
        // Cancelling pairing clears the flag first, so a later "206" reply is not treated as
        // pairing progress. It then sends remote_pair "0" and closes the dialog.
        mIDialog_learnHint.setButton2Click(view -> {
            mB_inLearn = false;
            DHWifiData bean = new DHWifiData();
            bean.setMs_remote_pair("0");
            mHardware.sendCutainCommand(mContext, mHardware, bean);
            mIDialog_learnHint.dismiss();
        });
        // 调速条
        seekBar1.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                // The speed is applied on the device and reported back in a "206" reply, which
                // moves the bar and updates the row text.
                Send(progress);
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
    }

    /**
     * Builds a bare MHardware addressed to the master id, with this device as sub id, and sends
     * progress plus 29 as the order. For example progress 5 sends "34"; TCPMessage reverses this
     * by subtracting 29.
     */
    public void Send(int b) {
        MHardware rfS9 = MHardware.getNullInstance();
        rfS9.setHardwareId(mHardware.getHardwareMasterId());
        rfS9.setSub_id(mHardware.getHardwareId());
        rfS9.setSwlamp_order(String.valueOf(b + 29));
        rfS9.setHardwareName(mHardware.getHardwareName());
        mHardware.sendSwitchTCommand(mContext, rfS9);
    }

    /**
     * Wraps a query carrying this device's id, the code "09" and the app holder in a "104" server
     * command. The reply is handled in TCPMessage.
     */
    public void SendSoketO9() {
        sendContent(DHFactory.getCommServer("104", DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareId(), "09", DemoApp.getInstance().holder)));

    }

    //发送O9
    public void Send09() {

        if (mHardware != null) {
            mHardware.sendSwitchTContro(mContext, mHardware, 6);
        }
    }


    @OnClick({R.id.ll_finish, R.id.tv_delete, R.id.iv_swich_guang, R.id.iv_swich_child,
            R.id.cus_roomname, R.id.cus_name,
            R.id.voice_diy_word,
            R.id.fPCenter_firmware_upgrade, R.id.fDetails_swrpord,
            R.id.cus_shaer,
            R.id.cus_hardnews,
            R.id.cus_upline,
            R.id.ivOffline,
            R.id.ll_topfinsh,
            R.id.cusOnInNet,
            R.id.btLinajie,
            R.id.tvAtomFunction1,
            R.id.tvAtomFunction2,
            R.id.tvAtomFunction3,
            R.id.tvAtomFunction4,
            R.id.tvBackLight1,
            R.id.tvBackLight2,
            R.id.tvBackLight3,
            R.id.tvBackLight4,
            R.id.cus_clear_peidui,
            R.id.cus_peidui})
    public void onViewClicked(View view) {
        // Channel buttons send the inverse of the last reported state. The LiveData changes only
        // when a "206" reply arrives, so a second tap before that sends the same request again.
        switch (view.getId()) {
            case R.id.tvAtomFunction1:
                setAtomFunction(1, !viewModel.atom_function1.getValue());
                break;
            case R.id.tvAtomFunction2:
                setAtomFunction(2, !viewModel.atom_function2.getValue());
                break;
            case R.id.tvAtomFunction3:
                setAtomFunction(3, !viewModel.atom_function3.getValue());
                break;
            case R.id.tvAtomFunction4:
                setAtomFunction(4, !viewModel.atom_function4.getValue());
                break;

            case R.id.tvBackLight1:
                setBackLight(1, !viewModel.backLight1.getValue());
                break;
            case R.id.tvBackLight2:
                setBackLight(2, !viewModel.backLight2.getValue());
                break;
            case R.id.tvBackLight3:
                setBackLight(3, !viewModel.backLight3.getValue());
                break;
            case R.id.tvBackLight4:
                setBackLight(4, !viewModel.backLight4.getValue());
                break;
            // Opens the Wi-Fi reset flow for this device. config does not set this button's
            // visibility; TCPMessage shows it only when offline mode is reported on.
            case R.id.btLinajie:
                ActivityControlUtils.startActivity(new Intent(mContext, AddModuleActivityRestWifi.class)
                        .putExtra("data", mHardware));
                break;
            case R.id.cusOnInNet:
                // A new dialog replaces any earlier one, so the sendOver observer drives the
                // newest instance. The chosen mode is sent through the view model, which reports
                // the countdown back.
                dialog = null;
                dialog = new OneInNetDialog(mContext);
                dialog.setUiButton(mHardware);
                dialog.setHintDialogListener((type, mode, text) -> {
                    viewModel.senTcpPeiWangMqtt(mHardware, mode);
                });

                dialog.showDialog();
                break;
            case R.id.ivOffline:
                DHWifiData bean = new DHWifiData();
                // Sends the opposite of the switch's current state: checked sends "0" and
                // unchecked sends "1". The switch itself changes only when a "206" reply reports
                // ms_mode.
                bean.setMs_mode(!switchOffline.isChecked() ? "1" : "0");
                sendContent(DHFactory.getCommServer("104", DHFactory.getParamMasterData(mHardware.getHardwareId(), bean)));
                break;
            case R.id.ll_finish:
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.cus_hardnews:
                // Each action guarded like this returns early when isEditDenied() is true.
                if (DemoApp.getInstance().isEditDenied()) return;
                Intent intent = new Intent(mContext, HardNewsAlldata.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);

                break;
            case R.id.cus_name:

                if (DemoApp.getInstance().isEditDenied()) return;

                // The dialog is given the device type and name and prefilled with the current
                // nickname. A pick updates the row, sends both fields through ChangeName and marks
                // the name as changed for the reply handler.
                dialogChoseName = new DialogChoseName(mContext);
                dialogChoseName.SethardType(mHardware.getHardwareType(), mHardware.getHardwareName());
                dialogChoseName.setNikeName(cus_name.getS_secondaryTxt());
                dialogChoseName.setOnitemchildClicke((view1, msg, position) -> {
                    cus_name.setS_secondaryTxt((String) msg);
                    ChangeName();
                    Changename = true;
                });
                dialogChoseName.showDialog();
                break;
            case R.id.cus_roomname:

                if (DemoApp.getInstance().isEditDenied()) return;
                dialogChoseRoom = null;
                dialogChoseRoom = new DialogChoseRoom(mContext);

                dialogChoseRoom.setRoomName(cus_roomname.getS_secondaryTxt());

                // Position 1 marks a newly created room, which is also sent to the server through
                // addRoom. Both room and nickname are then sent again through ChangeName.
                dialogChoseRoom.setOnitemchildClicke((view1, msg, position) -> {

                    cus_roomname.setS_secondaryTxt((String) msg);
                    if (position == 1)//新添加的房间要 写入房间表
                        addRoom((String) msg);
                    Changeroomname = true;
                    ChangeName();
                });
                dialogChoseRoom.showDialog();

                break;
            case R.id.cus_shaer:

                if (DemoApp.getInstance().isEditDenied()) return;
                Intent intent1 = new Intent(mContext, ChoseHardShear.class);

                // The five listed name/type pairs share the device itself. Every other device
                // shares the record loaded by its master id.
                if (hardwareName.contains("m-switch") && hardwareType.contains("二代智能开关")) {
                    intent1.putExtra("data", mHardware);
                } else if (hardwareName.contains("switch") && hardwareType.contains("智能开关")) {
                    intent1.putExtra("data", mHardware);
                } else if (hardwareName.contains("rgb_light") && hardwareType.contains("智能灯带")) {
                    intent1.putExtra("data", mHardware);
                } else if (hardwareName.contains("switch") && hardwareType.contains("智能语音面板")) {
                    intent1.putExtra("data", mHardware);
                } else if (hardwareName.contains("gateway_air") && hardwareType.contains("智能空调控制器")) {
                    intent1.putExtra("data", mHardware);
                } else {
                    intent1.putExtra("data", DataBaseUtils.getInstance().loadModelByMasterid(mHardware));
                }

                ActivityControlUtils.startActivity(intent1);

                break;
            case R.id.cus_upline:

                if (DemoApp.getInstance().isEditDenied()) return;
                Intent intent2 = new Intent(mContext, HardwerOnlinlist.class);
                intent2.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent2);

                break;
            case R.id.fPCenter_firmware_upgrade:
                //添加版本升级
                if (DemoApp.getInstance().isEditDenied()) return;
                Intent intent3 = new Intent(mContext, UpHardVison.class);
                intent3.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent3);
                break;
            case R.id.cus_clear_peidui:

                if (DemoApp.getInstance().isEditDenied()) return;
                // Clearing asks for confirmation first. It then sets mB_clesinLearn so the next
                // "206" reply shows the result toast, and sends remote_clean "1".
                DialogUtils.dialogNormalContentBlack(true, mContext, "", getString(R.string.clear_kongqi), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        showLoading();
                        mB_clesinLearn = true;
                        DHWifiData bean = DHWifiData.getInitInstance();
                        bean.setMs_remote_clean("1");
                        mHardware.sendCutainCommand(mContext, mHardware, bean);
                    }

                    @Override
                    public void no() {

                    }
                });

                break;
            case R.id.cus_peidui:
                // Pairing starts without confirmation. mB_inLearn makes TCPMessage react to the
                // remote_pair values in the following replies.
                if (DemoApp.getInstance().isEditDenied()) return;
                showLoading();
                mB_inLearn = true;
                DHWifiData bean2 = new DHWifiData();
                bean2.setMs_remote_pair("1");
                mHardware.sendCutainCommand(mContext, mHardware, bean2);
                break;
            case R.id.fDetails_swrpord:

                if (DemoApp.getInstance().isEditDenied()) return;

                // Only toggles the speed bar's visibility. No command is sent until the bar is
                // released.
                if (seekBar1.getVisibility() == View.VISIBLE) {
                    seekBar1.setVisibility(View.GONE);
                } else {
                    seekBar1.setVisibility(View.VISIBLE);
                }
                break;
            // Delete has no isEditDenied check. The confirmation text is text_detail6 for
            // switches, "m-switch", masters and IR extensions, and text_detail3 for all others.
            case R.id.tv_delete:

                String content = getString(R.string.text_detail6);

                if (hardwareName.equals("switch") || hardwareName.contains("master") || hardwareName.contains("ir_extension") || hardwareName.equals("m-switch"))
                    content = getString(R.string.text_detail6);
                else
                    content = getString(R.string.text_detail3);


                DialogUtils.dialogNormalContentBlack(true, mContext, "", content, new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        // Sends the combined delete request. Local records are removed only after
                        // the "264" reply succeeds.
                        Deleta();
                    }

                    @Override
                    public void no() {

                    }
                });
                break;
            case R.id.voice_diy_word:
                new DialogVoicPadcDiy(mContext).showDialog();
                break;

            case R.id.iv_swich_child:
                if (DemoApp.getInstance().isEditDenied()) return;
                showLoading();
                DHWifiData bean35 = new DHWifiData();
                // Sends the inverse of the child lock switch: checked sends "0" and unchecked
                // sends "1". The switch is set from the Locking value of the next "206" reply.
                if (witch_child.isChecked())
                    bean35.setLocking("0");
                else
                    bean35.setLocking("1");

                mHardware.sendCutainCommand(mContext, mHardware, bean35);
                break;
            case R.id.iv_swich_guang:
                if (DemoApp.getInstance().isEditDenied()) return;
                showLoading();
                DHWifiData bean36 = new DHWifiData();
                // The display switch works the same way, sending Display "0" or "1" and waiting
                // for the reply to set the switch.
                if (witch_guang.isChecked())
                    bean36.setDisplay("0");
                else
                    bean36.setDisplay("1");

                mHardware.sendCutainCommand(mContext, mHardware, bean36);
                break;
        }
    }

    /**
     * 修改名字
     */
    public void ChangeName() {
        // The header uses the action chosen in config. Room and nickname are both read from the
        // visible rows, so changing either one sends both.
        Map<String, String> map = DeviceUtils.getHeaderMap(action, null);
        map.put("hardwareId", mHardware.getHardwareId());
        map.put("hardwareRFAddress", mHardware.getHardwareRFAddress());
        map.put("hardwareRoom", cus_roomname.getS_secondaryTxt());
        map.put("hardwareNickname", cus_name.getS_secondaryTxt());
        requestData("api/NewDeviceHandler.ashx", map);
        showLoading();
    }

    /**
     * 统一删除接口
     */
    public void Deleta() {
        // Action "264" with type "DelHardwareHostAndSon" is meant to delete the host and its child
        // devices. The reply is routed to deleteMaster.
        Map<String, String> map = DeviceUtils.getHeaderMap("264", "DelHardwareHostAndSon");
        map.put("hardwareBindHostId", mHardware.getHardwareId());
        map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewDeviceHandler.ashx", map);
        showLoading();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dbody) {
        String wifi;
        // Loading is closed for every HTTP reply, on both the success and the failure branch.
        closeLoading();
        if (dbody.isB_result()) {
            switch (dbody.getS_action()) {
                case "121":
                    String s_actionType = dbody.getS_actionType();
                    switch (s_actionType) {
                        case "GetSharedHome":
                            // The shared-home count is the size of the parsed list followed by the
                            // change22 text. A failed reply shows "0" instead.
                            if (!TextUtils.isEmpty(dbody.getS_data())) {
                                List<Home> Home = JsonUtils.parseJson(dbody.getS_data(), Home.class);
                                cus_shaer.setS_secondaryTxt(Home.size() + getString(R.string.change22));
                            }
                            break;
                    }
                    break;
                // Reply to GetPadCVersionInfo. A non-empty new voice version marks the news row as
                // upgradable.
                case "267":
                    if (AtyUtils.isStringNotEmpty(dbody.getS_data())) {

                        DeviceVersionModel d = JsonUtils.parseObject(dbody.getS_data(), DeviceVersionModel.class);
                        String pad_version = "";

                        pad_version = d.getNewVoiceVersionNo();
                        if (AtyUtils.isStringNotEmpty(pad_version))
                            cus_hardnews.setUpVersionVisible();
                    }
                    break;
                // Version strings of three characters or fewer are ignored. For example "1.0" is
                // skipped and "1.0.2" shows the badge "1".
                case "258":
                    if (AtyUtils.isStringNotEmpty(dbody.getS_data())) {
                        wifi = JSON.parseObject(dbody.getS_data()).getString("clientVersion");
                        if (AtyUtils.isStringNotEmpty(wifi)) {
                            if (wifi.length() > 3) {
                                tv_numberup.setVisibility(View.VISIBLE);
                                tv_numberup.setText("1");
                            }
                        }
                    }
                    break;

                case "126":
                    // The RSSI is saved on mHardware and shown together with the text of the Wi-Fi
                    // state derived from it.
                    wifi = dbody.getS_data();
                    if (AtyUtils.isStringNotEmpty(wifi)) {
                        wifi = JSON.parseObject(dbody.getS_data()).getString("RSSI");
                        if (AtyUtils.isStringNotEmpty(wifi)) {
                            mHardware.setHardwareWifiRssi(wifi);
                            cMenu_wifissi.setText("" + wifi + "  " + getString(mHardware.getWifiState()));
                        }
                    }
                    break;
                case "109":
                case "192":
                    // Saves the new room and nickname to the stored record. For names in the
                    // shared substring list, the child record found by master id is updated as
                    // well.
                    MHardware data = DataBaseUtils.getInstance().loadModel(mHardware);
                    data.setHardwareRoom(cus_roomname.getS_secondaryTxt());
                    data.setHardwareNickname(cus_name.getS_secondaryTxt());
                    String name = mHardware.getHardwareName();
                    if (name.contains("socket") || name.contains("curtain") || name.contains("lamp_module") || name.contains("m-lock") || name.contains("m-scene") || name.contains("audio") || name.contains("airer")) {
                        MHardware childdata = DataBaseUtils.getInstance().loadModelByMasterid(mHardware);
                        childdata.setHardwareRoom(cus_roomname.getS_secondaryTxt());
                        childdata.setHardwareNickname(cus_name.getS_secondaryTxt());
                        childdata.update();
                    }
                    // Events and the toast follow only when the master update returns true.
                    // Otherwise the change flags stay set.
                    if (data.update()) {
                        if (Changeroomname)
                            updataRoomName(data);
                        if (Changename)
                            updataHarName(data);
                        ToastUtils.show(getString(R.string.hint_save_ok));
                    }
                    break;
                case "110":
                    ToastUtils.show(getString(R.string.text_detail4));
                    break;
                case "264":
                    String action = dbody.getS_actionType();
                    switch (action) {
                        case "DelHardwareHostAndSon":
                            deleteMaster();
                            break;
                    }
                    break;
                default:
                    break;
            }
        } else {

            // The failure branch handles only "258" and "121". Only failed replies reach the base
            // class handler.
            switch (dbody.getS_action()) {
                case "258":
                    if (AtyUtils.isStringNotEmpty(dbody.getS_data())) {
                        // On failure the current version is read from "NowVersion" and shown in
                        // the firmware row, with the same length rule as above.
                        wifi = JSON.parseObject(dbody.getS_data()).getString("NowVersion");
                        if (AtyUtils.isStringNotEmpty(wifi)) {
                            if (wifi.length() > 3)
                                fPCenter_firmware_upgrade.setS_secondaryTxt(getString(R.string.hardshar10) + wifi);
                        }
                    }
                    break;
                case "121":
                    String s_actionType = dbody.getS_actionType();
                    switch (s_actionType) {
                        case "GetSharedHome":
                            cus_shaer.setS_secondaryTxt("0" + getString(R.string.change22));
                            break;
                    }
                    break;
            }
            super.httpReturnSucceed(dbody);
        }
    }


    public void deleteMaster() {
        // Children are deleted first and then the master. Navigation and the toast happen only
        // when deleting the master succeeds.
        DataBaseUtils.getInstance().deleteAllChildModel(mHardware);
        if (DataBaseUtils.getInstance().deleteModel(mHardware)) {
            updata();
            ToastUtils.show(getString(R.string.delete_ok));
        }
    }

    public void updataHarName(MHardware Hardware) {
        // Clears the flag so a later save does not post name events again. For names in the shared
        // list, the child record is sent; rgb_light devices send the record itself;
        // masterchangename is always posted.
        Changename = false;
        String name = mHardware.getHardwareName();
        if (name.contains("socket") || name.contains("curtain") || name.contains("lamp_module") || name.contains("m-lock") || name.contains("m-scene") || name.contains("audio") || name.contains("airer")) {
            MHardware childdata = DataBaseUtils.getInstance().loadModelByMasterid(mHardware);
            EventBus.getDefault().post(new MessageEvent("changename", childdata));
        }
        if (name.contains("rgb_light")) {
            EventBus.getDefault().post(new MessageEvent("changename", Hardware));
        }
        EventBus.getDefault().post(new MessageEvent("masterchangename", Hardware));
    }

    public void updataRoomName(MHardware Hardware) {
        // Clears the room flag, then posts the room change and the same masterchangename event as
        // a name change.
        Changeroomname = false;
        EventBus.getDefault().post(new MessageEvent("changeroom", Hardware));
        EventBus.getDefault().post(new MessageEvent("masterchangename", Hardware));
    }


    public void updata() {
        // Runs an empty asynchronous transaction. Its success callback then posts the deletion
        // event and returns to MainActivity.
        FlowManager.getDatabase(AppDataBase.class)
                .beginTransactionAsync(new ITransaction() {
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
     * TCP回调
     *
     * @param data TCP数据
     */
    @Override
    protected void TCPMessage(BaseData data) {
        // Loading is closed for every TCP message, and only successful results with action "206"
        // are handled.
        closeLoading();
        ServiceReturnData dat = (ServiceReturnData) data.mObjectData;
        if (dat.getResult()) {
            String action;
            MHardware hardware = AnnotationUtils.traverseData(dat.mS_returnData);
            action = dat.mS_action;
            DHWifiData bean1;
            switch (action) {
                case "206":
                    // Replies that carry another device's id are ignored. A reply with an empty id
                    // is treated as belonging to this device.
                    String id = hardware.getHardwareId();
                    // Any return here skips the UI updates below and the base TCPMessage call.
                    if (AtyUtils.isStringNotEmpty(id) && !id.equals(mHardware.getHardwareId()))
                        return;
                    bean1 = AnnotationUtils.traverseCurtainData(dat.mS_returnData);
                    String swlamp_state1 = bean1.getSwlamp_state();

                    // A value above 29 moves the speed bar to value minus 29. For example 34 shows
                    // 5, while 29 or lower is stored but leaves the bar and text unchanged.
                    if (AtyUtils.isStringNotEmpty(swlamp_state1)) {
                        swlamp_state = Integer.parseInt(swlamp_state1);
                        if (swlamp_state > 29) {
                            seekBar1.setProgress(swlamp_state - 29);
                            fDetails_swrpord.setS_secondaryTxt(swlamp_state - 29 + "");
                        }
                    }

                    // Channel states are applied before the learning checks, so they update even
                    // when the clear-status branch returns early.
                    upBackLight(bean1);
                    upDataatomFunction(bean1);
                    // Offline mode is read only when the offline row is shown, which config does
                    // for voice panels. Mode "1" checks the switch and shows the reconnect button.
                    if (llOfflineModel.getVisibility() == View.VISIBLE) {
                        String ms_mode = bean1.getMs_mode();
                        switchOffline.setChecked(ms_mode.equals("1"));
                        btLinajie.setVisibility(ms_mode.equals("1") ? View.VISIBLE : View.GONE);

                    }

                    if (bean1 != null) {

                        if (bean1.getMs_state().equals("0")) {
                            if (mB_clesinLearnstat) {

                                ToastUtils.show(getString(R.string.toast_action_ok));
                                mB_clesinLearnstat = false;
                                return;
                            }
                        }
                    }

                    if (mB_inLearn) {
                        // Remote_pair "1" shows the hint, "0" closes it, ends pairing and shows a
                        // toast, and "2" shows the change29 notice while pairing stays active. Any
                        // other value is ignored.
                        switch (bean1.getMs_remote_pair()) {

                            case "1":
                                mIDialog_learnHint.show();
                                mB_inLearn = true;
                                break;
                            case "0":
                                mIDialog_learnHint.dismiss();
                                mB_inLearn = false;
                                ToastUtils.show(getString(R.string.str_study_finish));
                                break;
                            case "2":
                                DialogUtils.dialogIkowe(mContext, "", getString(R.string.change29), new DialogUtils.ICallBack() {
                                    @Override
                                    public void ok() {

                                    }

                                    @Override
                                    public void no() {

                                    }
                                });
                                break;
                        }
                    }
                    if (mB_clesinLearn) {

                        ToastUtils.show(getString(R.string.clecutainpostin));
                        mB_clesinLearn = false;
                    }

                    // A Locking value of "0" or "1" sets the child lock switch. Any other value
                    // leaves it unchanged.
                    if (AtyUtils.isStringNotEmpty(bean1.getLocking()))
                        switch (bean1.getLocking()) {
                            case "0":
                                witch_child.setChecked(false);
                                break;
                            case "1":
                                witch_child.setChecked(true);
                                break;
                        }
                    if (AtyUtils.isStringNotEmpty(bean1.getDisplay())) {
                        switch (bean1.getDisplay()) {
                            case "0":
                                witch_guang.setChecked(false);
                                break;
                            case "1":
                                witch_guang.setChecked(true);
                                break;
                        }
                    }
                    break;
            }
        }
        // Reached by every message except those that return early above, so the base class sees
        // them too.
        super.TCPMessage(data);
    }


    /**
     * 添加房间
     *
     * @param roomname 房间名
     */
    public void addRoom(String roomname) {
        // Only rooms missing from the local room table are sent to the server, so picking an
        // existing room adds nothing.
        if (RoomPicBaseUtils.getInstance().loadModel(roomname) == null) {
            Map<String, String> map = NetCountent.addRoom(roomname);
            requestData("api/NewUserHandler.ashx", map);
        }
    }


    /**
     * 请求家庭共享列表
     */
    public void GetHomeLiist() {

        // Requests the shared-home list. The reply is handled under "121"/"GetSharedHome", which
        // sets the sharing row text.
        Map<String, String> map = NetCountent.GetSharedHome_121();
        requestData("api/NewUserHandler.ashx", map);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    /**
     * The state argument is the wanted new state, and the command is built before any dialog so
     * the callbacks send the same params. An id outside 1 to 4 sends params without a channel
     * field.
     */
    public void setAtomFunction(int id, boolean state) {

        DHWifiData params = new DHWifiData();

        switch (id) {
            case 1:
                params.setAtom_function1(!state ? "0" : "1");
                break;
            case 2:
                params.setAtom_function2(!state ? "0" : "1");
                break;
            case 3:
                params.setAtom_function3(!state ? "0" : "1");
                break;
            case 4:
                params.setAtom_function4(!state ? "0" : "1");
                break;
        }

        // Turning a channel on needs confirmation in the explanation dialog, while turning it off
        // sends at once. For example, tapping channel 2 while it is off sends atom_function2 "1"
        // only after OK.
        if (state) {
            DialogUtils.dialogNormaokblacke(mContext, "", getString(R.string.lindongshuoming), new DialogUtils.ICallBack() {
                @Override
                public void ok() {
                    showLoading();
                    String cmd = DHFactory.getCommServer("104",
                            DHFactory.getParamMasterData(mHardware.getHardwareId(), params));
                    sendContent(cmd);
                }

                @Override
                public void no() {

                }
            });
        } else {
            showLoading();
            String cmd = DHFactory.getCommServer("104",
                    DHFactory.getParamMasterData(mHardware.getHardwareId(), params));
            sendContent(cmd);
        }


    }

    public void setBackLight(int id, boolean state) {

        // Backlight changes need no confirmation. Loading stays shown until the next HTTP or TCP
        // reply closes it.
        showLoading();

        DHWifiData params = new DHWifiData();

        switch (id) {
            case 1:
                params.setBackLight_1(!state ? "0" : "1");
                break;
            case 2:
                params.setBackLight_2(!state ? "0" : "1");
                break;
            case 3:
                params.setBackLight_3(!state ? "0" : "1");
                break;
            case 4:
                params.setBackLight_4(!state ? "0" : "1");
                break;
        }

        String cmd = DHFactory.getCommServer("104",
                DHFactory.getParamMasterData(mHardware.getHardwareId(), params));
        sendContent(cmd);
    }

    /**
     * Each channel is applied only when its own value passes the check.
     */
    public void upDataatomFunction(DHWifiData data) {

        if (data != null) {
                if (AtyUtils.isStringNotEmpty(data.getAtom_function1())) {
                    // Each LiveData value is set before its button is coloured, so the next tap
                    // inverts the state just reported.
                    viewModel.atom_function1.setValue(data.getAtom_function1().equals("1") ? true : false);
                    setAtomUi(viewModel.atom_function1.getValue(), tvAtomFunction1);
                }
                if (AtyUtils.isStringNotEmpty(data.getAtom_function2())) {
                    viewModel.atom_function2.setValue(data.getAtom_function2().equals("1") ? true : false);
                    setAtomUi(viewModel.atom_function2.getValue(), tvAtomFunction2);
                }
                if (AtyUtils.isStringNotEmpty(data.getAtom_function3())) {
                    viewModel.atom_function3.setValue(data.getAtom_function3().equals("1") ? true : false);
                    setAtomUi(viewModel.atom_function3.getValue(), tvAtomFunction3);
                }
                if (AtyUtils.isStringNotEmpty(data.getAtom_function4())) {
                    viewModel.atom_function4.setValue(data.getAtom_function4().equals("1") ? true : false);
                    setAtomUi(viewModel.atom_function4.getValue(), tvAtomFunction4);
                }
            }
    }

    /**
     * Channels 2 to 4 are read only when channel 1's value passes the check.
     */
    public void upBackLight(DHWifiData data) {

        if (data != null)
            if (AtyUtils.isStringNotEmpty(data.getBackLight_1())) {
                if (AtyUtils.isStringNotEmpty(data.getBackLight_1())) {
                    viewModel.backLight1.setValue(data.getBackLight_1().equals("1") ? true : false);
                    setAtomUi(viewModel.backLight1.getValue(), tvBackLight1);
                }
                if (AtyUtils.isStringNotEmpty(data.getBackLight_2())) {
                    viewModel.backLight2.setValue(data.getBackLight_2().equals("1") ? true : false);
                    setAtomUi(viewModel.backLight2.getValue(), tvBackLight2);
                }
                if (AtyUtils.isStringNotEmpty(data.getBackLight_3())) {
                    viewModel.backLight3.setValue(data.getBackLight_3().equals("1") ? true : false);
                    setAtomUi(viewModel.backLight3.getValue(), tvBackLight3);
                }
                if (AtyUtils.isStringNotEmpty(data.getBackLight_4())) {
                    viewModel.backLight4.setValue(data.getBackLight_4().equals("1") ? true : false);
                    setAtomUi(viewModel.backLight4.getValue(), tvBackLight4);
                }
            }
    }

    public void setAtomUi(boolean boo, ShapeTextView txv) {
        // Uses themeColor when the channel is on and yinse when it is off. The same colouring
        // serves both atom function and backlight buttons.
        txv.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, boo ? R.color.themeColor : R.color.yinse)).intoBackground();

    }

    public void CheckHardwareUpLoad() {
        // Voice panels also ask the server for their voice version, so the news row can be marked
        // by either that reply or the view model below.
        if (AtyUtils.isStringNotEmpty(mHardware.getHardwareType()) && mHardware.getHardwareType().equals("智能语音面板")) {
            GetPadCVersionInfo();
        }
        CheckDeviceVersionViewModel checkDeviceVersionViewModel = new ViewModelProvider(this).get(CheckDeviceVersionViewModel.class);
        checkDeviceVersionViewModel.upVersion.observe(this, b -> {
            if (b) cus_hardnews.setUpVersionVisible();
        });
        // The observer is registered before the check starts, and only a true result marks the
        // news row.
        checkDeviceVersionViewModel.CheckHardwareUpLoad(mHardware.getHardwareId());
    }

    public void GetPadCVersionInfo() {
        // Action "267" with type "GetPadCVoiceUpLoadVersionInfo" for this device id. The reply
        // sets the upgrade marker in httpReturnSucceed.
        Map<String, String> map = DeviceUtils.getHeaderMap("267", "GetPadCVoiceUpLoadVersionInfo");
        map.put("hardwareId", mHardware.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", map);
    }
}
