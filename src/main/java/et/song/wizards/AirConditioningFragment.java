/*
 * Runs an infrared air-conditioner remote screen for one device, passed in through the launching
 * intent. The AIR object holds the wanted power, mode, fan rate, swing and temperature. Each
 * button, dialog choice or temperature-arc release edits that state, sets a button key and calls
 * SerchCode. SerchCode either rebuilds the code buffer from the state and sends it through the
 * bound host over TCP/UDP, then reports it to the server, or asks the server to send the command.
 * The code buffer comes from the server's GetValueInfo reply and is cached in a DBFlow table;
 * together with the AIR state saved in preferences, onResume restores it. refreshAirState redraws
 * every indicator from the AIR object after server replies and device messages.
 */
package et.song.wizards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.DBFlow.IRAppDataBase;
import com.fenrotor.chuguansmart.DBFlow.IRCodeBean;
import com.fenrotor.chuguansmart.DBFlow.IRDataBaseUtils;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.Detailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.JSONUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.SP.PreferencesTools;
import com.fenrotor.chuguansmart.util.Socket.TimeOut;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.Chose_AirFenSu;
import com.fenrotor.chuguansmart.util.dialog.Chose_Airmodel;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.time.Chose_AirWind;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import infrared.song.model.AIR;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import wight.AirViewByPath;
import wight.bambutton.ReplaceSelectorImageView;

@BindEventBus
public class AirConditioningFragment extends BaseActivityT_B {
    /**
     * Temperature arc; position p stands for p + 16 °C, both when reading a drag and when
     * refreshAirState sets it.
     */
    @BindView(R.id.cv_path)
    AirViewByPath cv_path;
    @BindView(R.id.tv_temp)
    TextView tvTemp;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.tvTemps)
    TextView tvTemps;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;

    /**
     * Button code sent with the next command. onViewClicked and the arc release reset it to 0, and
     * SerchCode and sendAIR send nothing while it is still 0.
     */
    int key = 0;
    private MHardware mHardware;
    private Chose_Airmodel chose_airmodel;
    private Chose_AirFenSu chose_fenSu;
    private Chose_AirWind chose_airWind;

    /**
     * Raw IR code buffer for this device. Null or empty means no code is loaded, which sends
     * SerchCode down the server path. It is replaced by SaveData and onResume, and getSearch
     * rewrites it from airBean before each local send.
     */
    private byte[] mKeyValuepwar;
    /**
     * Power value last read in sendAIR or sendUdp_Service; 1 is sent as "on", anything else as
     * "off".
     */
    public int myopen;
    @BindView(R.id.iv_honhwai)
    ImageView ivHonhwai;
    @BindView(R.id.ic_norice)
    ImageView ic_norice;

    @BindView(R.id.con_close)
    ConstraintLayout con_close;

    @BindView(R.id.fAConditioning_modeDescribe)
    TextView fAConditioning_modeDescribe;
    @BindView(R.id.fAConditioning_windSpeedDescribe)
    TextView fAConditioning_windSpeedDescribe;
    @BindView(R.id.fAConditioning_power)
    FigureTxt fAConditioningPower;
    @BindView(R.id.fAConditioning_mode)
    FigureTxt fAConditioningMode;
    @BindView(R.id.fAConditioning_refrigeration)
    FigureTxt fAConditioningRefrigeration;
    @BindView(R.id.fAConditioning_heating)
    FigureTxt fAConditioningHeating;
    @BindView(R.id.fAConditioning_windSpeed)
    FigureTxt fAConditioningWindSpeed;
    @BindView(R.id.fAConditioning_sweepWindManual)
    FigureTxt fAConditioningSweepWindManual;
    @BindView(R.id.fAConditioning_windDescribe)
    TextView fAConditioning_windDescribe;

    @BindView(R.id.reimage)
    ReplaceSelectorImageView reimage;
    @BindView(R.id.fAConditioning_sign_mode)
    ImageView fAConditioning_sign_mode;
    @BindView(R.id.fAConditioning_sign_windSpeed)
    ImageView fAConditioning_sign_windSpeed;
    @BindView(R.id.fAConditioning_sign_sweepWind)
    ImageView fAConditioning_sign_sweepWind;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;

    @BindView(R.id.tv_openstate)
    TextView tv_openstate;
    @BindView(R.id.tv_now_temp)
    TextView tv_now_temp;
    /**
     * Wanted air-conditioner state. After each successful send it is serialised to JSON and stored
     * through PreferencesTools under "airInfrared" with the key "air-" plus the hardware id;
     * onResume reads it back from there.
     */
    private AIR airBean;
    /**
     * Per-command model code sent to the server alongside key. onViewClicked resets it to 0, so a
     * power toggle reports 0.
     */
    private int IRAirModel;
    /**
     * hite and title are the message and title of the ic_norice dialog; a GetOneKeyIR reply can
     * swap the title.
     */
    private String hite;
    private String title;
    /**
     * Key-capture mode, read from the "isGetKey" extra. It hides the timing and detail icons, uses
     * the scene action type, routes every send through the server, and after a successful send
     * records the command with getIr_Time_link.
     */
    private boolean mB_isGetKey;

    @Override
    protected void handleIntent(Intent intent) {
        // When no device is passed, the screen is finished; the flag below is still read because
        // finishing does not return from this method.
        mHardware = (MHardware) intent
                .getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_air_conditioning);
    }

    @Override
    protected void config() {
        hite = getString(R.string.airpower3);
        title = getString(R.string.airpower1);
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        // In key-capture mode the timing and detail entries are hidden, and server sends use
        // "SendIRCustomForScene" instead of "SendIRCustom".
        if (mB_isGetKey) {
            ivdingshi.setVisibility(View.INVISIBLE);
            ivmor.setVisibility(View.INVISIBLE);
            actiontype = "SendIRCustomForScene";
        } else {
            actiontype = "SendIRCustom";
        }

        // A long press on the power button sends action 173 with the current IRCustomState.
        // Returning false leaves the press unconsumed, so Android still delivers the click on
        // release, which also toggles power.
        fAConditioningPower.setOnLongClickListener(view -> {
            requestData("api/NewDeviceHandler.ashx", NetCountent.Net_173(mHardware.getHardwareId(), "49153", IRCustomState));
            return false;
        });
        // A fresh AIR object gives the controls a state to edit before onResume or SaveData load a
        // saved one; either of them may replace it.
        airBean = new AIR();
    }


    @Override
    protected void setListener() {
        cv_path.setOnSelecte(new AirViewByPath.OnSelecte() {
            @Override
            public void onselecte(int postion) {
                // Live preview while dragging: only the label changes, and nothing is sent.
                tvTemp.setText((postion + 16) + "");

            }

            @Override
            public void onselecteUp(int postion) {
                if (airBean == null)
                    return;
                // On release the key depends on the direction of the change. For example, with a
                // current temperature of 24 and position 10 (26 °C), 24 < 26 picks 49163; with
                // position 6 (22 °C) it picks 49165.
                tvTemp.setText((postion + 16) + "");
                key = 0;
                if (airBean.GetTemp() < (postion + 16)) {
                    // Without a loaded code buffer neither branch sets key, so it stays 0 and the
                    // SerchCode call below sends nothing.
                    try {
                        if (airBean != null
                                && mKeyValuepwar != null
                                && mKeyValuepwar.length > 0) {
                            airBean.SetTemp((byte) (postion + 16));
                            airBean.SetPower((byte) (1));

                            // getSearch writes the new temperature and power into the buffer;
                            // SerchCode then runs getSearch again from the same state before
                            // sending.
                            mKeyValuepwar = airBean.getSearch(mKeyValuepwar);
                            key = 49163;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        if (airBean != null
                                && mKeyValuepwar != null
                                && mKeyValuepwar.length > 0) {
                            airBean.SetTemp((byte) (postion + 16));
                            airBean.SetPower((byte) (1));
                            mKeyValuepwar = airBean.getSearch(mKeyValuepwar);
                            key = 49165;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                SerchCode();
            }
        });
        // The three option dialogs are created once and reused; their item listeners are replaced
        // on each click.
        if (chose_airmodel == null)
            chose_airmodel = new Chose_Airmodel(mContext);
        if (chose_fenSu == null)
            chose_fenSu = new Chose_AirFenSu(mContext);
        if (chose_airWind == null)
            chose_airWind = new Chose_AirWind(mContext);
        // Two server requests start here: GetOneKeyIR fills title and IRCustomState, and
        // GetValueInfo fetches the IR code handled by SaveData.
        getdata();
        GetIrCode();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timing indicator is skipped in key-capture mode, where its icon is hidden.
        if (!mB_isGetKey) {
            showIvTask(mHardware.getHardwareId());
        }
        try {
            // Restore only runs when a saved AIR state exists and the DB holds code data for key
            // "49153", the key the power button uses; otherwise the current airBean and buffer
            // stay as they are.
            String s = PreferencesTools.getString("airInfrared", "air-" + mHardware.getHardwareId());
            if (AtyUtils.isStringNotEmpty(s)) {
                IRCodeBean irCodeBean = IRDataBaseUtils.getInstance().loadModel(mHardware, "49153");
                if (irCodeBean != null && AtyUtils.isStringNotEmpty(irCodeBean.getIRiRData())) {
                    JSONArray jsonArray = JSON.parseArray(irCodeBean.getIRiRData());
                    LogUtil.i(jsonArray.toJSONString());
                    byte[] codes = JsonUtils.tobyte(jsonArray);
                    // AIR is rebuilt from the saved JSON string, and DeviceUtils.getSearch
                    // combines it with the stored codes into the buffer used for local sends.
                    airBean = AnnotationUtils.traverseData(new AIR(), s);

                    mKeyValuepwar = DeviceUtils.getSearch(codes, airBean);
                    refreshAirState();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for one-key IR info under the label "电源" and key 49153; the reply is handled
     * in the GetOneKeyIR branch of httpReturnSucceed.
     */
    public void getdata() {
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetOneKeyIR_128(mHardware.getHardwareId(), "电源", 49153));
        showLoading();
    }

    @OnClick({R.id.fAConditioning_power, R.id.fAConditioning_mode,
            R.id.fAConditioning_refrigeration, R.id.fAConditioning_heating,
            R.id.fAConditioning_windSpeed, R.id.fAConditioning_sweepWindManual,
            R.id.ivmor, R.id.ll_topfinsh, R.id.ivdingshi, R.id.ic_norice, R.id.reimage})
    public void onViewClicked(View view) {
        // Both values are reset before dispatch, so navigation clicks leave key at 0 and a later
        // SerchCode sends nothing stale.
        key = 0;
        IRAirModel = 0;
        switch (view.getId()) {

            case R.id.ic_norice:
                // Informational dialog only; both callbacks are empty.
                DialogUtils.dialogNormal(mContext,
                        title, hite,
                        new DialogUtils.ICallBack() {
                            @Override
                            public void ok() {
                            }

                            @Override
                            public void no() {
                            }
                        });
                break;
            case R.id.ivdingshi:
                Intent intent = new Intent(mContext, HardwareTiming.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ivmor:
                intent = new Intent(mContext, Detailsdevice.class);
                intent.putExtra("data", mHardware);
                intent.putExtra("showlern", false);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            // The image and the power button share one toggle: power 0 becomes 1, and any other
            // value becomes 0.
            case R.id.reimage:
            case R.id.fAConditioning_power:
                if (airBean != null) {
                    key = 49153;
                    if (airBean.GetPower() == 0) {
                        airBean.SetPower((byte) (1));
                    } else {
                        airBean.SetPower((byte) (0));
                    }
                    SerchCode();
                }
                break;
            case R.id.fAConditioning_mode://模式
                // The listener is installed on each click, so the dialog's choice is handled with
                // the key set below (49155) and power forced on.
                chose_airmodel.setonItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, Object note, int position) {
                        key = 49155;
                        if (airBean != null)
                            airBean.SetPower((byte) (1));
                        // Dialog order differs from AIR mode numbers. Position 3, for example,
                        // sets mode 2, which refreshAirState shows as refrigeration, and sets
                        // model code 1001.
                        switch (position) {
                            case 0:
                                airBean.SetMode((byte) (1));
                                IRAirModel = 1004;
                                break;
                            case 1:
                                airBean.SetMode((byte) (4));
                                IRAirModel = 1006;
                                break;
                            case 2:
                                airBean.SetMode((byte) (3));
                                IRAirModel = 1005;
                                break;
                            case 3:
                                airBean.SetMode((byte) (2));
                                IRAirModel = 1001;
                                break;
                            case 4:
                                airBean.SetMode((byte) (5));
                                IRAirModel = 1002;
                                break;
                        }
                        SerchCode();
                    }
                });
                chose_airmodel.showDialog();
                break;
            // Shortcut equal to mode-dialog position 3: power on, mode 2, model 1001, key 49155.
            case R.id.fAConditioning_refrigeration://制冷
                if (airBean != null) {
                    airBean.SetPower((byte) (1));
                    airBean.SetMode((byte) (2));
                    IRAirModel = 1001;
                    key = 49155;
                    SerchCode();
                }
                break;
            // Shortcut equal to mode-dialog position 4: power on, mode 5, model 1002, key 49155.
            case R.id.fAConditioning_heating://制热
                if (airBean != null) {
                    airBean.SetPower((byte) (1));
                    airBean.SetMode((byte) (5));
                    IRAirModel = 1002;
                    key = 49155;
                    SerchCode();
                }
                break;
            case R.id.fAConditioning_windSpeed://风速
                chose_fenSu.setonItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, Object note, int postion) {
                        key = 49157;
                        if (airBean != null)
                            airBean.SetPower((byte) (1));
                        // Positions map to fan rates in reverse. Position 0 sets rate 4 (shown as
                        // txt_senior) with model 1028, and position 3 sets rate 1 (shown as
                        // automatic) with model 1025.
                        switch (postion) {
                            case 0:
                                IRAirModel = 1028;
                                airBean.SetWindRate((byte) (4));
                                break;
                            case 1:
                                IRAirModel = 1027;
                                airBean.SetWindRate((byte) (3));
                                break;
                            case 2:
                                IRAirModel = 1026;
                                airBean.SetWindRate((byte) (2));
                                break;
                            case 3:
                                IRAirModel = 1025;
                                airBean.SetWindRate((byte) (1));
                                break;
                        }
                        SerchCode();
                    }
                });
                chose_fenSu.showDialog();
                break;
            case R.id.fAConditioning_sweepWindManual://手动扫风
                chose_airWind.setonItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, Object note, int postion) {
                        key = 49159;
                        if (airBean != null)
                            airBean.SetPower((byte) (1));
                        // Positions 0–2 set a fixed direction 1–3 and clear auto swing.
                        switch (postion) {
                            case 0:
                                IRAirModel = 1011;
                                airBean.SetWindDir((byte) (1));
                                airBean.SetAutoWindDir((byte) (0));
                                break;
                            case 1:
                                IRAirModel = 1012;
                                airBean.SetWindDir((byte) (2));
                                airBean.SetAutoWindDir((byte) (0));
                                break;
                            case 2:
                                IRAirModel = 1013;
                                airBean.SetWindDir((byte) (3));
                                airBean.SetAutoWindDir((byte) (0));
                                break;
                            case 3:
                                IRAirModel = 1007;
                                // Auto swing replaces key 49159 with 49161 and leaves the stored
                                // direction unchanged.
                                key = 49161;
                                airBean.SetAutoWindDir((byte) (1));
                                break;
                        }
                        SerchCode();
                    }
                });
                chose_airWind.showDialog();
                break;
        }
    }

    /**
     * Central send path for every control. It does nothing when control is denied app-wide, when
     * no AIR state exists, or when no key was set.
     */
    public void SerchCode() {
        if (DemoApp.getInstance().isControlDenied())
            return;
        if (airBean == null)
            return;
        if (key == 0)
            return;
        // With a code buffer, the buffer is regenerated from airBean first; a failure here only
        // logs and the old buffer is sent.
        if (mKeyValuepwar != null && mKeyValuepwar.length > 0) {
            try {
                mKeyValuepwar = airBean.getSearch(mKeyValuepwar);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without a buffer the server sends the command. A timeout is started that the TCP,
            // UDP and local message handlers close.
            TimeOut.getInstance().overtime();
            sendAIR(key, mHardware);
            return;
        }
        // Key-capture mode also goes through the server even with a buffer, so the reply reaches
        // the SendIRCustomForScene branch that records the command.
        if (mB_isGetKey) {
            sendAIR(key, mHardware);
            return;
        }
        // The IR indicator stays visible until a TCP, UDP or local message hides it.
        ivHonhwai.setVisibility(View.VISIBLE);
        DemoApp.getInstance().Vibrator();
        // Local send: command "104" carries the bound host id, channel "01" and the code buffer,
        // and goes out through both TCP and UDP.
        String commServer = DHFactory.getCommServer("104", DHFactory.getParamControlIR(mHardware.getHardwareBindHostId(), null, null, "01", mKeyValuepwar));
        sendContentTcpAndUdpIR(mHardware.getHardwareBindHostId(), commServer);
        // State is saved before the server call so onResume can restore it even if that request
        // fails.
        String s = JSONUtils.createJson(airBean).toString();
        PreferencesTools.put("airInfrared", "air-" + mHardware.getHardwareId(), s);
        // Tells the server, as "NotSendIRCustom", which key and state were sent locally.
        sendUdp_Service(key, mHardware);
    }

    /**
     * Asks the server to send the command using the current action type, key, temperature, on/off
     * word and model code; the reply is handled in httpReturnSucceed.
     */
    public void sendAIR(int key, MHardware sHardware) {
        if (key == 0)
            return;
        ivHonhwai.setVisibility(View.VISIBLE);
        myopen = airBean.GetPower();
        String s1 = myopen == 1 ? "on" : "off";
        requestData("api/NewDeviceHandler.ashx", NetCountent.Air_Net_128(actiontype, sHardware.getHardwareId(), key, airBean.GetTemp(), s1, IRAirModel));
    }

    private String actiontype = "SendIRCustom";

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "128":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetValueInfo":
                            // GetValueInfo carries the IR code data for this device, which
                            // SaveData caches and loads.
                            SaveData(dHttpReturn.getS_data());
                            break;
                        case "SendIRCustom":
                        case "SendIRCustomForScene":
                            try {
                                // When the reply data yields no bytes, ShowNoCode is shown and
                                // neither the screen nor the saved state is updated.
                                if (AtyUtils.getbyte(dHttpReturn
                                        .getS_data()) == null) {
                                    ShowNoCode(mHardware);
                                    return;
                                }
                                refreshAirState();
                                String s = JSONUtils.createJson(airBean).toString();
                                PreferencesTools.put("airInfrared", "air-" + mHardware
                                        .getHardwareId(), s);
                                // In key-capture mode the command is recorded with its readable
                                // description and the buffer as a JSON int array. The key is
                                // passed only while DemoApp's is_task flag is set; otherwise an
                                // empty string is passed.
                                if (mB_isGetKey) {
                                    if (DemoApp.getInstance().is_task)
                                        getIr_Time_link(mHardware, getCommandDescribe(), key + "", mKeyValuepwar, JSONUtils.getJA(DataUtils.byteArrayTwoIntArray(mKeyValuepwar)).toString());
                                    else
                                        getIr_Time_link(mHardware, getCommandDescribe(), "", mKeyValuepwar, JSONUtils.getJA(DataUtils.byteArrayTwoIntArray(mKeyValuepwar)).toString());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case "GetOneKeyIR":
                            JSONArray array = JSON.parseArray(dHttpReturn.getS_data());
                            // Only the first element's IRAirCount is read. "1" gives title
                            // airpower1 and state "2"; "2" gives airpower2 and state "1"; any
                            // other value leaves both, so the next long press sends the other
                            // state.
                            switch (array.getJSONObject(0).getString("IRAirCount")) {
                                case "1":
                                    title = getString(R.string.airpower1);
                                    IRCustomState = "2";
                                    break;
                                case "2":
                                    title = getString(R.string.airpower2);
                                    IRCustomState = "1";
                                    break;
                            }
                            break;
                    }
                    break;
                case "173":
                    // After a successful action 173, GetOneKeyIR is requested again so the title
                    // and IRCustomState follow the change.
                    getdata();
                    ToastUtils.show(getString(R.string.toast_action_ok));
                    break;
            }

        } else {
            switch (dHttpReturn.getS_actionType()) {
                case "SendIRCustom":
                case "SendIRCustomForScene":
                    showToast(getString(R.string.notypehaerd));
                    break;
            }
        }

    }

    private String IRCustomState = "1";

    /**
     * Caches the GetValueInfo reply in the DBFlow table and loads the code. The one-element array
     * carries the bytes out of the transaction body into the success callback, because the
     * anonymous classes cannot assign a local variable.
     */
    private void SaveData(String s) {
        final byte[][] loaded = new byte[1][];
        FlowManager.getDatabase(IRAppDataBase.class).beginTransactionAsync(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                try {
                    // deleteModel is called with an empty bean carrying only this hardware id,
                    // before parsing, so it runs even when the reply array is empty.
                    IRCodeBean irCodeBean1 = IRCodeBean.getNullInstance();
                    irCodeBean1.setIRhardwareId(mHardware.getHardwareId());
                    IRDataBaseUtils.getInstance().deleteModel(irCodeBean1);
                    org.json.JSONArray array = new org.json.JSONArray(s);
                    if (array.length() > 0) {
                        // Only the first array element is stored; its IRiRData JSON array becomes
                        // the byte buffer.
                        JSONObject jsonObject = new JSONObject(array.getString(0));
                        IRCodeBean irCodeBean = AnnotationUtils.CloudData(IRCodeBean.getNullInstance(), jsonObject);
                        IRDataBaseUtils.getInstance().insertModel(irCodeBean);
                        JSONArray irCodes;
                        if (irCodeBean != null && AtyUtils.isStringNotEmpty(irCodeBean.getIRiRData())) {
                            irCodes = JSON.parseArray(irCodeBean.getIRiRData());
                            loaded[0] = JsonUtils.tobyte(irCodes);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).success(new Transaction.Success() {
            @Override
            public void onSuccess(@NonNull Transaction transaction) {
                // When no code was loaded, the buffer and saved state are left untouched, but the
                // screen is still refreshed.
                if (loaded[0] != null) {
                    try {
                        mKeyValuepwar = loaded[0];
                        // The new buffer is handed to airBean through Savebuf, and the resulting
                        // state is persisted under the same key onResume reads.
                        airBean.Savebuf(mKeyValuepwar);
                        String ss = JSONUtils.createJson(airBean).toString();
                        PreferencesTools.put("airInfrared", "air-" + mHardware
                                .getHardwareId(), ss);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                refreshAirState();
            }
        }).build().execute();
    }

    /**
     * Requests the device's IR code data (action 128, "GetValueInfo"); the reply reaches SaveData.
     */
    public void GetIrCode() {
        Map map = DeviceUtils.getHeaderMap("128",
                "GetValueInfo");
        map.put("hardwareId", mHardware.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", map);
    }

    /**
     * Reports a locally sent command to the server without asking it to transmit. It skips key 0,
     * mirroring sendAIR's parameters as separate map fields.
     */
    public void sendUdp_Service(int key, MHardware sHardware) {

        if (key != 0) {
            myopen = airBean.GetPower();
            String s1 = myopen == 1 ? "on" : "off";
            Map map = DeviceUtils.getHeaderMap("128", "NotSendIRCustom");
            map.put("hardwareId", sHardware.getHardwareId());
            map.put("IRButtonkey", key + "");
            map.put("IRAirNum", airBean.GetTemp() + "");
            map.put("IRAirOpen", s1);
            map.put("IRAirModel", IRAirModel + "");
            requestData("api/NewDeviceHandler.ashx", map);
        }
    }

    @Override
    protected void TCPMessage(BaseData baseData) {
        // A TCP reply ends the pending timeout, hides the IR indicator and redraws from airBean
        // before the base class handles the message.
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        refreshAirState();
        super.TCPMessage(baseData);
    }

    @Override
    protected void UDPMessage(BaseData baseData) {
        TimeOut.getInstance().closeTimeOut();
        // Same as the TCP handler; the refresh runs before the indicator is hidden.
        refreshAirState();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.UDPMessage(baseData);
    }

    @Override
    protected void localMessage(BaseData baseData) {
        // Local messages close the timeout and hide the indicator but do not redraw.
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.localMessage(baseData);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    /**
     * Redraws the screen from airBean. Power 1 shows all controls with their current icons and
     * texts; anything else, or a null airBean, shows the off layout.
     */
    private void refreshAirState() {
        if (airBean != null && airBean.GetPower() == 1) {
            String describe = null;
            // Room temperature comes from the locally stored hardware record; for "25" the label
            // reads text_air5 + "25°C". It is left unchanged when that value is empty.
            MHardware hardware = DataBaseUtils.getInstance().loadModelByChild(mHardware);
            if (hardware != null && AtyUtils.isStringNotEmpty(hardware.getHardwareTemp()))
                tv_now_temp.setText(getString(R.string.text_air5) + hardware.getHardwareTemp() + "°C");
            con_close.setVisibility(View.VISIBLE);
            tvTemp.setVisibility(View.VISIBLE);
            tvTemps.setVisibility(View.VISIBLE);
            // The option dialogs are preselected with the current values; auto swing is passed as
            // 4, one past the three fixed directions.
            chose_fenSu.Setdata(airBean.GetWindRate());

            chose_airmodel.Setdata(airBean.GetMode());
            if (airBean.GetAutoWindDir() == 1)
                chose_airWind.Setdata(4);
            else
                chose_airWind.Setdata(airBean.GetWindDir());
            String windSpeed = null;
            // Mode values outside 1–5 leave the mode icon as it was and the description null.
            switch (airBean.GetMode()) {
                case 1:
                    fAConditioning_sign_mode.setImageResource(R.mipmap.ic_air_auto_model);
                    describe = getString(R.string.txt_automatic);
                    break;
                case 2:
                    fAConditioning_sign_mode.setImageResource(R.mipmap.ic_snowflakes_bright);
                    describe = getString(R.string.txt_refrigeration);
                    break;
                case 3:
                    fAConditioning_sign_mode.setImageResource(R.mipmap.ic_water_droplets_bright);
                    describe = getString(R.string.txt_dry);
                    break;
                case 4:
                    fAConditioning_sign_mode.setImageResource(R.mipmap.ic_wind_speed_senio);
                    describe = getString(R.string.txt_hair);
                    break;
                case 5:
                    fAConditioning_sign_mode.setImageResource(R.mipmap.ic_sun_bright);
                    describe = getString(R.string.txt_heating);
                    break;
            }
            switch (airBean.GetWindRate()) {
                case 1:
                    windSpeed = getString(R.string.txt_automatic);
                    fAConditioning_sign_windSpeed.setImageResource(R.mipmap.ic_air_auto_bright);
                    break;
                case 2:
                    windSpeed = getString(R.string.txt_low);
                    fAConditioning_sign_windSpeed.setImageResource(R.mipmap.ic_wind_speed_lower);
                    break;
                case 3:
                    windSpeed = getString(R.string.txt_intermediate);
                    fAConditioning_sign_windSpeed.setImageResource(R.mipmap.ic_wind_speed_intermediate);
                    break;
                case 4:
                    windSpeed = getString(R.string.txt_senior);
                    fAConditioning_sign_windSpeed.setImageResource(R.mipmap.ic_wind_speed_senior);
                    break;
            }
            String air = null;
            if (airBean.GetAutoWindDir() == 1) {
                fAConditioning_sign_sweepWind.setImageResource(R.mipmap.ic_sweep_wind_aoto_bright);
                air = getString(R.string.zidongsaofeng);
            } else {
                switch (airBean.GetWindDir()) {
                    case 1:
                        air = getString(R.string.text_air1);
                        fAConditioning_sign_sweepWind.setImageResource(R.mipmap.ic_sweep_wind_top_bright);
                        break;
                    case 2:
                        air = getString(R.string.text_air2);
                        fAConditioning_sign_sweepWind.setImageResource(R.mipmap.ic_sweep_wind_intermediate);
                        break;
                    case 3:
                        air = getString(R.string.text_air3);
                        fAConditioning_sign_sweepWind.setImageResource(R.mipmap.ic_sweep_wind_under_bright);
                        break;
                }
            }
            fAConditioning_modeDescribe.setText(describe);
            fAConditioning_windSpeedDescribe.setText(windSpeed);
            fAConditioning_windDescribe.setText(air);
            // The arc position is the temperature minus 16, e.g. 26 °C → 10, inverse to the +16
            // used in setListener.
            cv_path.setpostion(airBean.GetTemp() - 16);
            tvTemp.setText((int) airBean.GetTemp() + "");
            reimage.setImageResource(R.mipmap.pic_ir_air_open);
            tv_openstate.setVisibility(View.GONE);

        } else {
            con_close.setVisibility(View.GONE);
            tvTemps.setVisibility(View.GONE);
            tvTemp.setVisibility(View.GONE);
            tv_openstate.setVisibility(View.VISIBLE);
            tv_openstate.setText(getString(R.string.txt_off));
            // Off resets the arc to position 0 and shows the off image.
            cv_path.setpostion(0);
            reimage.setImageResource(R.mipmap.pic_ir_air_open_top);
        }

    }


    /**
     * Builds the text recorded in key-capture mode. Power 0 gives just txt_off; otherwise it gives
     * the mode word, fan word and temperature, e.g. mode 2, rate 1, 26 → refrigeration + automatic
     * + "26°C". Unknown values contribute an empty string.
     */
    private String getCommandDescribe() {
        StringBuilder stringBuilder = new StringBuilder();
        if (airBean.GetPower() == 0)
            return stringBuilder.append(getString(R.string.txt_off)).toString();
        String shu = "";
        switch (airBean.GetMode()) {
            case 1:
                shu = getString(R.string.txt_automatic);
                break;
            case 2:
                shu = getString(R.string.txt_refrigeration);
                break;
            case 3:
                shu = getString(R.string.txt_dry);
                break;
            case 4:
                shu = getString(R.string.txt_hair);
                break;
            case 5:
                shu = getString(R.string.txt_heating);
                break;
        }
        stringBuilder.append(shu);
        shu = "";
        // The fan words here come from text_tv10, text_tv9 and text_tv8, not from the txt_low,
        // txt_intermediate and txt_senior used on screen.
        switch (airBean.GetWindRate()) {
            case 1:
                shu = getString(R.string.txt_automatic);
                break;
            case 2:
                shu = getString(R.string.text_tv10);
                break;
            case 3:
                shu = getString(R.string.text_tv9);
                break;
            case 4:
                shu = getString(R.string.text_tv8);
                break;
        }
        return stringBuilder.append(shu).append((int) airBean.GetTemp() + "°C").toString();
    }

    /**
     * Keeps the header in step when this device is renamed or moved to another room elsewhere;
     * other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            MHardware sHardware = event.getsHardware();
            if (sHardware != null) {
                tvName.setText(sHardware.getHardwareNickname());
                tvRoomname.setText(sHardware.getHardwareRoom());
            }
        }
    }
    /**
     * Clears DemoApp's app-wide is_task flag, which decides whether getIr_Time_link receives the
     * key string.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        DemoApp.getInstance().is_task = false;
    }
}
