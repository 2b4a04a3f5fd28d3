/*
 * Shows one screen switch master device: its name, room, up to four child switch buttons,
 * brightness, temperature and radar mode. It lets the user toggle each child way and set power-on
 * state, off delay and timing for the children. config sends a "09" status query, and onResume
 * fetches the bound button list over HTTP; success or failure of that request leads to a "10"
 * query, whose reply fills Para, rebuilds the grid and sends "11" for radar mode. Para,
 * childMhaList and childMhaListTrueModel are shared state: Para holds per-way button definitions,
 * childMhaList backs the grid with an optional add placeholder, and childMhaListTrueModel holds
 * only real children for the popups. TCP replies are routed by action and upgrade code, and a UDP
 * receiver starts when a module IP is known for this device.
 */
package et.song.wizards.wifis.screen_switch;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.ScrenSwicthChildDetailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScreenSwicthViewModel;
import com.fenrotor.chuguansmart.bean.screenswicth.ScreenSwicthModel;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHScreenSwicth;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.AppSpUtils;
import com.fenrotor.chuguansmart.util.Socket.MyUDPHarwder;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.ShowTimes;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.fenrotor.chuguansmart.util.Interface.OnitemchildClicke;
import com.fenrotor.chuguansmart.util.pop.Chose_Dingshi;
import com.fenrotor.chuguansmart.util.pop.Chose_ScreenSwitchWay;
import com.fenrotor.chuguansmart.util.pop.Chose_Stat;
import com.fenrotor.chuguansmart.util.pop.Chose_Time;
import com.fenrotor.chuguansmart.util.pop.Chose_brightness;
import com.hjq.toast.ToastUtils;

import et.song.wizards.wifis.add_wifichild.Add_Wifichild;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wight.ShadowLayout;
import wight.bambutton.ReplaceSelectorImageView;
import wight.hintview.ShowHint;

/**
 * Registered for the event bus so that onEventMainThread receives MessageEvent posts, and a
 * "modifydevice" message rebuilds the screen.
 */
@BindEventBus
public class WifiMasterScreenSwichActivity extends BaseActivityT_B {
    /**
     * Button definitions for each way, filled from the HTTP button list or from a "10" reply's
     * master_data. upBtView sorts them by add_type, and only entries with add_type below 5 become
     * grid buttons.
     */
    private List<ScreenSwicthViewModel> Para;
    /**
     * Backing list of the grid adapter. The adapter holds this same instance, so it must be
     * cleared and refilled in place, followed by notifyDataSetChanged, and never reassigned.
     */
    private List<MHardware> childMhaList;
    /**
     * Real child buttons only, without the add placeholder; when empty, the three popup buttons
     * open the add-child dialog instead.
     */
    private List<MHardware> childMhaListTrueModel;
    private Chose_brightness chose_brightness;
    private Chose_Dingshi chose_dingshi;
    private Chose_ScreenSwitchWay chose_screenSwitchWay;
    private Chose_Stat chose_stat;
    private Chose_Time chose_time;
    /**
     * Set from each "11" reply and read by radarMode.
     */
    private DHScreenSwicth dhScreenSwicth;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;
    @BindView(R.id.ivshangdian)
    ReplaceSelectorImageView ivshangdian;
    @BindView(R.id.ivyanshi)
    ReplaceSelectorImageView ivyanshi;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.llstate)
    LinearLayout llstate;
    /**
     * The device passed in the intent. Its switch1 to switch4 fields drive the button images, and
     * updateItem overwrites them from status replies.
     */
    private MHardware mHardware;
    /**
     * Created at most once in getIp and closed in onDestroy.
     */
    private MyUDPHarwder myUDPHarwder;
    private Myadapter myadapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Parsed from master_data of a "10" reply; while it is null the timing, power-on-state and
     * delay buttons do nothing.
     */
    private ScreenSwicthModel screenSwicthModel;
    @BindView(R.id.sh_more)
    ShadowLayout sh_more;
    private ShowTimes showTimes;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.tv_ganying_mit)
    TextView tv_ganying_mit;
    @BindView(R.id.tv_ganying_new)
    TextView tv_ganying_new;
    @BindView(R.id.tv_ganying_temp)
    TextView tv_ganying_temp;
    /**
     * Last brightness reported by a "09" reply, 14 until one arrives; it preselects the position
     * in the brightness picker.
     */
    private Integer Brightness = 14;
    /**
     * Module IP looked up in getIp; UDP packets from any other sender are ignored.
     */
    private String s_targetIP = "";

    @Override
    protected void handleIntent(Intent intent) {
        // The device must arrive as the Serializable "data" extra; without it the activity is
        // finished.
        this.mHardware = (MHardware) intent.getSerializableExtra("data");
        if (this.mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_wifimasterscreenswichactivity);
        DeviceUtils.change(this.ivShopBg, this.mHardware.getHardwareRoom());
    }

    @Override
    protected void config() {
        setPauseMessageReceiver(false);
        // config also runs again on a "modifydevice" event, so Para, both child lists and the
        // adapter are recreated each time.
        this.Para = new ArrayList();
        this.loadingIcon = (ProgressBar) findViewById(R.id.loadingIcon);
        this.tvName.setText(this.mHardware.getHardwareNickname());
        this.tvRoomname.setText(this.mHardware.getHardwareRoom());
        // The first-run hint runs only while the "isfrist" entry in the "Swich" preferences is
        // empty; postDelayed runs it on the UI thread 600 ms later.
        if (TextUtils.isEmpty(getSharedPreferences("Swich", MODE_PRIVATE).getString("isfrist", ""))) {
            this.ivshangdian.postDelayed(new Runnable() {
                public void run() {
                    new ShowHint(WifiMasterScreenSwichActivity.this.mContext, null, WifiMasterScreenSwichActivity.this.ivshangdian, WifiMasterScreenSwichActivity.this.ivdingshi, WifiMasterScreenSwichActivity.this.ivyanshi).showMaskHint1();
                }
            }, 600);
        }
        this.childMhaList = new ArrayList();
        this.childMhaListTrueModel = new ArrayList();
        // The adapter wraps childMhaList itself, which is why upBtView only mutates that list and
        // then notifies.
        this.myadapter = new Myadapter(R.layout.item_switchbutton, this.childMhaList);
        this.recyclerView.setAdapter(this.myadapter);
        // The brightness picker is created only once, so a repeated config keeps the same
        // instance.
        if (this.chose_brightness == null) {
            this.chose_brightness = new Chose_brightness(this.mContext);
        }
        // The "09" reply updates brightness, temperature and switch states. getIp then starts UDP
        // only if a module IP is known.
        SendO9();
        getIp();
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the device from the database so that edits made in other screens show up in the
        // name and room. The button list request that follows leads to a "10" query whether it
        // succeeds or fails.
        MHardware hardware = DataBaseUtils.getInstance().loadModel(this.mHardware);
        if (hardware != null) {
            this.tvName.setText(hardware.getHardwareNickname());
            this.tvRoomname.setText(hardware.getHardwareRoom());
            showIvTask(hardware.getHardwareId());
        }
        getGetBindFullScreenButtonMsg();
    }

    @Override
    public void onPause() {
        super.onPause();
        setPauseMessageReceiver(false);
    }

    @Override
    protected void setListener() {
    }

    /**
     * Dispatches by view id. The timing, power-on-state and delay buttons need screenSwicthModel,
     * and the more-lamps and brightness entries are ignored when isEditDenied() is true.
     */
    @OnClick({2131298555, 2131298637, 2131298639, 2131298638, 2131298250, 2131297393, 2131297392, 2131297387, 2131297388, 2131297654, 2131297349})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                return;
            case R.id.ivdingshi:
                if (this.screenSwicthModel != null) {
                    OpenUI();
                    return;
                }
                return;
            case R.id.ivmor:
                Intent intent = new Intent(this.mContext, ScreenSwitchNews.class);
                intent.putExtra("data", this.mHardware);
                ActivityControlUtils.startActivity(intent);
                return;
            case R.id.ivshangdian:
                if (this.screenSwicthModel != null) {
                    Openstat();
                    return;
                }
                return;
            case R.id.ivyanshi:
                if (this.screenSwicthModel != null) {
                    Opentimes();
                    return;
                }
                return;
            case R.id.sh_more:
                if (!DemoApp.getInstance().isEditDenied()) {
                    ActivityControlUtils.startActivity(new Intent(this.mContext, ScreenSwitchLamps.class).putExtra("data", this.mHardware));
                    return;
                }
                return;
            case R.id.tv_3:
            case R.id.tv_ganying_mit:
                if (!DemoApp.getInstance().isEditDenied()) {
                    // The picked position is used directly as the brightness value and goes out
                    // with upgrade code "09" in a new DHScreenSwicth, so a "09" reply follows and
                    // refreshes the label.
                    this.chose_brightness.setOnitemchildClicke(new OnitemchildClicke() {
                        public void Onview(View view, int positon) {
                            DHScreenSwicth sSwich = DHScreenSwicth.getNullInstance();
                            sSwich.setBrightness(Integer.valueOf(positon));
                            sSwich.setUpgrade("09");
                            WifiMasterScreenSwichActivity.this.mHardware.sendScreenSwicth(WifiMasterScreenSwichActivity.this.mContext, sSwich);
                        }
                    });
                    // Preselects the picker at the last reported brightness.
                    this.chose_brightness.setPostion(this.Brightness.intValue());
                    this.chose_brightness.showAsUp(this.recyclerView);
                    return;
                }
                return;
            case R.id.tv_ganying:
            case R.id.tv_ganying_new:
                ActivityControlUtils.startActivity(new Intent(this.mContext, LeidaSetting.class).putExtra("data", this.mHardware));
                return;
            default:
                return;
        }
    }

    @Override
    protected void TCPMessage(BaseData baseData) {
        // Every TCP reply signals handlerir and closes the loading indicator first, including
        // replies that are later dropped for another device.
        if (this.handlerir != null) {
            this.handlerir.sendEmptyMessage(72);
        }
        closeLoading();
        ServiceReturnData serviceReturnData = (ServiceReturnData) baseData.mObjectData;
        // Failed replies are ignored. sHardware is parsed from the same raw data only to read the
        // sender's id for the filter below.
        if (serviceReturnData.getResult()) {
            MHardware sHardware = AnnotationUtils.traverseData(serviceReturnData.mS_returnData);
            String hardwareId = sHardware.getHardwareId();
            // Replies are dropped only when isStringNotEmpty(hardwareId) holds and the id differs
            // from this device's id.
            if (AtyUtils.isStringNotEmpty(hardwareId) && !hardwareId.equals(this.mHardware.getHardwareId())) {
                return;
            }
            // Action "201" triggers a full refresh: a "09" status query plus the button list
            // request, which in turn leads to "10".
            if (serviceReturnData.mS_action.equals("201")) {
                SendO9();
                getGetBindFullScreenButtonMsg();
            } else if (serviceReturnData.mS_action.equals("206")) {
                // Action "206" carries device data, and its upgrade code picks the handler. "09"
                // updates brightness, temperature, switches and memory and delay values; "11"
                // updates the radar label; "00" updates switches only; "10" loads master_data.
                DHWifiData screenSwichModel = AnnotationUtils.traverseSwichData(serviceReturnData.mS_returnData);
                if (AtyUtils.isStringNotEmpty(screenSwichModel.getmS_upgrade())) {
                    if (screenSwichModel.getmS_upgrade().equals("09")) {
                        upOtherNew(screenSwichModel, sHardware);
                        updateItem(screenSwichModel, screenSwichModel.getmS_upgrade());
                    } else {
                        if (screenSwichModel.getmS_upgrade().equals("11")) {
                            this.dhScreenSwicth = AnnotationUtils.traverseScreenSwich(serviceReturnData.mS_returnData);
                            radarMode();
                        } else {
                            if (screenSwichModel.getmS_upgrade().equals("00")) {
                                updateItem(screenSwichModel, screenSwichModel.getmS_upgrade());
                            } else {
                                if (screenSwichModel.getmS_upgrade().equals("10")) {
                                    try {
                                        // The "11" query goes out before master_data is parsed, so
                                        // it is sent even if the parsing below throws.
                                        Send11();
                                        // getString throws JSONException when the key is absent;
                                        // the catch below then leaves Para and the grid unchanged.
                                        String master_data = new JSONObject(serviceReturnData.mS_returnData).getString("master_data");
                                        if (master_data != null) {
                                            this.screenSwicthModel = JSON.parseObject(master_data, ScreenSwicthModel.class);
                                            // Para becomes screen_bg1's entries followed by
                                            // screen_bg2's. changeHardName pushes them to the
                                            // server and syncs local names, then upBtView rebuilds
                                            // the grid.
                                            this.Para.clear();
                                            this.Para.addAll(this.screenSwicthModel.getScreen_bg1().getPara());
                                            this.Para.addAll(this.screenSwicthModel.getScreen_bg2().getPara());
                                            changeHardName();
                                            upBtView();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the radar label from radar_mode1 of the last "11" reply and does nothing before one has
     * arrived. For 0 it shows text_vol15 and for 1 screenswitch25; other values are read bit by
     * bit.
     */
    public void radarMode() {
        try {
            if (this.dhScreenSwicth != null) {
                Integer radar_mode1 = this.dhScreenSwicth.getRadar_mode1();
                if (radar_mode1.intValue() == 0) {
                    this.tv_ganying_new.setText(getString(R.string.text_vol15));
                } else if (radar_mode1.intValue() == 1) {
                    this.tv_ganying_new.setText(getString(R.string.screenswitch25));
                } else {
                    // Worked example: radar_mode1 = 9 gives "1001". The low bit '1' first sets
                    // screenswitch25, then charAt(0) is '1', so screenswitch39 replaces it. The
                    // loop reads up to four characters, fewer when the string is shorter.
                    StringBuffer buffer = new StringBuffer(Integer.toBinaryString(radar_mode1.intValue()));
                    // toBinaryString has no leading zero except for 0 itself, and negative values
                    // give 32 digits starting with '1'. So every value reaching this branch has
                    // '1' at index 0 and ends up showing screenswitch39.
                    if (AtyUtils.isStringNotEmpty(buffer.toString())) {
                        if (String.valueOf(buffer.charAt(buffer.length() - 1)).equals("1")) {
                            this.tv_ganying_new.setText(getString(R.string.screenswitch25));
                        }
                        for (int i = 0; i < 4 && i < buffer.length(); i++) {
                            if (String.valueOf(buffer.charAt(i)).equals("1")) {
                                this.tv_ganying_new.setText(getString(R.string.screenswitch39));
                            }
                        }
                    }
                }
            }
        } catch (NumberFormatException e) {
            this.tv_ganying_new.setText(getString(R.string.screenswitch25));
            e.printStackTrace();
        }
    }

    /**
     * Shows the brightness from a "09" reply and stores it for the picker. The temperature comes
     * from the reply's hardware fields, not from the switch data.
     */
    public void upOtherNew(DHWifiData sWifiData, MHardware sHardware) {
        if (sWifiData != null) {
            this.tv_ganying_mit.setText(String.valueOf(sWifiData.getScbrightness()));
            this.Brightness = sWifiData.getScbrightness();
            if (AtyUtils.isStringNotEmpty(sHardware.getHardwareTemp())) {
                // The temperature is shown only when isStringNotEmpty(temp) holds.
                this.tv_ganying_temp.setText(sHardware.getHardwareTemp() + "°C");
            }
        }
    }

    /**
     * Copies the four switch states into mHardware, which the adapter reads when it draws the
     * images, and then redraws the grid. Off-memory and off-delay values are copied only for "09"
     * replies; the state string must not be null.
     */
    private void updateItem(DHWifiData sWifiData, String state) {
        closeLoading();
        if (sWifiData != null) {
            this.mHardware.setHardwareSwitch1(sWifiData.getmS_switch1());
            this.mHardware.setHardwareSwitch2(sWifiData.getmS_switch2());
            this.mHardware.setHardwareSwitch3(sWifiData.getmS_switch3());
            this.mHardware.setHardwareSwitch4(sWifiData.getmS_switch4());
            this.myadapter.notifyDataSetChanged();
            if (state.equals("09")) {
                this.mHardware.setHardwareOffMemory1(sWifiData.getmS_off_memory1());
                this.mHardware.setHardwareOffMemory2(sWifiData.getmS_off_memory2());
                this.mHardware.setHardwareOffMemory3(sWifiData.getmS_off_memory3());
                this.mHardware.setHardwareOffMemory4(sWifiData.getmS_off_memory4());
                this.mHardware.setHardwareOffDelaytime1(sWifiData.getmS_off_delaytime1());
                this.mHardware.setHardwareOffDelaytime2(sWifiData.getmS_off_delaytime2());
                this.mHardware.setHardwareOffDelaytime3(sWifiData.getmS_off_delaytime3());
                this.mHardware.setHardwareOffDelaytime4(sWifiData.getmS_off_delaytime4());
            }
        }
    }

    /**
     * SendO9, Send10 and Send11 differ only in the query code they send with command "104" for
     * this device and the app's holder. Replies come back through TCPMessage as action "206" with
     * the matching upgrade code.
     */
    public void SendO9() {
        sendContent(DHFactory.getCommServer("104", DHFactory.getParamQueryHardwareInfo(this.mHardware.getHardwareId(), "09", DemoApp.getInstance().holder)));
    }

    public void Send10() {
        sendContent(DHFactory.getCommServer("104", DHFactory.getParamQueryHardwareInfo(this.mHardware.getHardwareId(), "10", DemoApp.getInstance().holder)));
    }

    public void Send11() {
        sendContent(DHFactory.getCommServer("104", DHFactory.getParamQueryHardwareInfo(this.mHardware.getHardwareId(), "11", DemoApp.getInstance().holder)));
    }

    /**
     * Asks the server for the buttons bound to this host in the current home. httpReturnSucceed
     * parses a success with parJsonGetBindFullScreenButtonMsg and answers a failure with Send10.
     */
    public void getGetBindFullScreenButtonMsg() {
        Map item = DeviceUtils.getHeaderMap("601", "GetBindFullScreenButtonMsg");
        item.put("HomeId", DemoApp.getInstance().home.HomeId);
        item.put("HostId", this.mHardware.getHardwareId());
        item.put("hardwareWay", "");
        requestData("api/NewDeviceHandler.ashx", item);
    }

    /**
     * Runs on the posting thread because of ThreadMode.POSTING. A "modifydevice" message re-runs
     * config, which recreates the lists and sends "09", and then another "09" query follows.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage().equals("modifydevice")) {
            config();
            SendO9();
        }
    }

    /**
     * Timing popup. With no real children it opens the add-child dialog, but only once
     * screenSwicthModel is loaded; otherwise it lists the children and wires the item click.
     */
    public void OpenUI() {
        if (this.childMhaListTrueModel.isEmpty()) {
            if (this.screenSwicthModel != null) {
                addAchild();
            }
            return;
        }
        if (this.chose_time == null) {
            this.chose_time = new Chose_Time(this.mContext);
        }
        this.chose_time.setScreenMemory(this.mHardware, this.childMhaListTrueModel);
        this.chose_time.showAsDown(this.ivdingshi, 105);
        this.chose_time.setOnClickMoreListener(new OnItemClickListener() {
            public void onItemClick(View view, Object deviceE, int position) {
                MHardware clickedHardware = (MHardware) deviceE;
                // A child stored in the database opens its timing screen. Otherwise the user
                // confirms a dialog, and the first Para entry whose add_type matches the clicked
                // way opens Add_Wifichild; with no match nothing happens.
                MHardware childHardware = DataBaseUtils.getInstance().loadChildModelAndWay(clickedHardware);
                if (childHardware != null) {
                    Intent intent = new Intent(WifiMasterScreenSwichActivity.this.mContext, HardwareTiming.class);
                    intent.putExtra("data", childHardware);
                    ActivityControlUtils.startActivity(intent);
                    return;
                }
                DialogUtils.dialogNormaokblacke(WifiMasterScreenSwichActivity.this.mContext, "", getString(R.string.txtway1), new DialogUtils.ICallBack() {
                    public void ok() {
                        for (ScreenSwicthViewModel model : WifiMasterScreenSwichActivity.this.Para) {
                            if (String.valueOf(model.getAdd_type()).equals(clickedHardware.getDeviceWay())) {
                                Intent intent = new Intent(WifiMasterScreenSwichActivity.this.mContext, Add_Wifichild.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", WifiMasterScreenSwichActivity.this.mHardware);
                                bundle.putString("hardwareWay", clickedHardware.getDeviceWay());
                                bundle.putString("hardwareName", "智能子开关");
                                bundle.putString("Form_WifiMaster", "智能屏幕开关");
                                bundle.putSerializable("ScreenSwicthViewModel", model);
                                intent.putExtras(bundle);
                                WifiMasterScreenSwichActivity.this.mContext.startActivity(intent);
                                return;
                            }
                        }
                    }

                    public void no() {
                    }
                });
            }
        });
    }

    /**
     * Power-on-state popup. The picked position is sent as a string as the child's off-memory
     * value, and loading shows until the next TCP reply closes it.
     */
    public void Openstat() {
        if (this.childMhaListTrueModel.isEmpty()) {
            addAchild();
            return;
        }
        if (this.chose_stat == null) {
            this.chose_stat = new Chose_Stat(this.mContext);
        }
        this.chose_stat.setScreenMemory(this.mHardware, this.childMhaListTrueModel);
        this.chose_stat.showAsDown(this.ivshangdian, 105);
        this.chose_stat.setOnClickMoreListener(new OnItemClickListener() {
            public void onItemClick(View view, Object deviceE, int position) {
                MHardware deviceModel = (MHardware) deviceE;
                // A null item means the child is not connected, so only a toast is shown.
                if (deviceModel == null) {
                    ToastUtils.show(WifiMasterScreenSwichActivity.this.mContext.getString(R.string.hint_device_no_connect));
                    return;
                }
                DeviceUtils.Send_off_Memory(WifiMasterScreenSwichActivity.this.mContext, deviceModel, position + "");
                WifiMasterScreenSwichActivity.this.showLoading();
            }
        });
    }

    /**
     * Off-delay popup. The time dialog is prefilled with the child's delaytime, and only the first
     * value the dialog returns is sent as the off-delay time.
     */
    public void Opentimes() {
        if (this.childMhaListTrueModel.isEmpty()) {
            addAchild();
            return;
        }
        if (this.chose_dingshi == null) {
            this.chose_dingshi = new Chose_Dingshi(this.mContext);
        }
        this.chose_dingshi.setScreenMemory(this.mHardware, this.childMhaListTrueModel);
        this.chose_dingshi.showAsDown(this.ivyanshi, 105);
        this.chose_dingshi.setOnClickMoreListener(new OnItemClickListener() {
            public void onItemClick(View view, Object deviceE, int position) {
                MHardware deviceModel = (MHardware) deviceE;
                if (deviceModel == null) {
                    ToastUtils.show(WifiMasterScreenSwichActivity.this.mContext.getString(R.string.hint_device_no_connect));
                    return;
                }
                if (WifiMasterScreenSwichActivity.this.showTimes == null) {
                    // The ShowTimes dialog is created once and reused for later clicks.
                    WifiMasterScreenSwichActivity.this.showTimes = new ShowTimes(WifiMasterScreenSwichActivity.this.mContext);
                }
                WifiMasterScreenSwichActivity.this.showTimes.setDeleteyanshi();
                WifiMasterScreenSwichActivity.this.showTimes.Settimes(deviceModel.getDelaytime());
                WifiMasterScreenSwichActivity.this.showTimes.showHintDialog((dialog, Hour, Munit) -> {
                    if (deviceModel != null) {
                        WifiMasterScreenSwichActivity.this.showLoading();
                        DeviceUtils.Send_off_delaytime(WifiMasterScreenSwichActivity.this.mContext, deviceModel, Hour + "");
                    }
                });
            }
        });
    }

    @Override
    protected void localMessage(BaseData base) {
        super.localMessage(base);
    }

    /**
     * Only the "601" GetBindFullScreenButtonMsg action is handled here. Both outcomes end in
     * Send10: a success does so through parJsonGetBindFullScreenButtonMsg, a failure directly.
     */
    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        super.httpReturnSucceed(dHttpReturn);
        if (dHttpReturn.isB_result()) {
            if (dHttpReturn.getS_action().equals("601")
                    && dHttpReturn.getS_actionType().equals("GetBindFullScreenButtonMsg")) {
                parJsonGetBindFullScreenButtonMsg(dHttpReturn.getS_data());
            }
        } else {
            if (dHttpReturn.getS_action().equals("601")
                    && dHttpReturn.getS_actionType().equals("GetBindFullScreenButtonMsg")) {
                Send10();
            }
        }
    }

    /**
     * Replaces Para with the hardwareMsg objects from the server's JSON array and rebuilds the
     * grid. If the array fails to parse, upBtView is skipped and Para may keep the entries read so
     * far. Send10 runs in every case, so the "10" reply can replace Para again.
     */
    public void parJsonGetBindFullScreenButtonMsg(String result) {
        try {
            this.Para.clear();
            JSONArray uerlistJsonArray = new JSONArray(result);
            for (int j = 0; j < uerlistJsonArray.length(); j++) {
                String hardwareMsg = uerlistJsonArray.getJSONObject(j).optString("hardwareMsg", "");
                // Only entries for which isStringNotEmpty(hardwareMsg) holds are parsed.
                if (AtyUtils.isStringNotEmpty(hardwareMsg)) {
                    ScreenSwicthViewModel viewMOdel = JSON.parseObject(hardwareMsg, ScreenSwicthViewModel.class);
                    this.Para.add(viewMOdel);
                }
            }
            upBtView();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Send10();
    }

    /**
     * Rebuilds the grid from Para. With an empty Para the list holds one new MHardware and one
     * column. Example: model containing "3w" and Para types 1 and 2 give two real buttons; 2 < 3,
     * so one add placeholder with id 0 is appended, making three items in three columns.
     */
    public void upBtView() {
        int num;
        this.childMhaList.clear();
        this.childMhaList.add(new MHardware());
        if (!this.Para.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Below API 24 the list is not sorted and keeps Para's order.
                Collections.sort(this.Para, Comparator.comparingInt(ScreenSwicthViewModel::getAdd_type));
            }
            this.childMhaList.clear();
            this.childMhaListTrueModel.clear();
            String HardwareModel = this.mHardware.getHardwareModel();
            // When isStringNotEmpty(model) is false, the activity is closed here and the already
            // cleared grid is not rebuilt.
            if (!AtyUtils.isStringNotEmpty(HardwareModel)) {
                ActivityControlUtils.finishActivity(WifiMasterScreenSwichActivity.class);
                return;
            }
            // The number of ways comes from the model string, and later checks win, so "4w"
            // overrides the others. With none of the markers present the count stays 1.
            if (HardwareModel.contains("1w")) {
                num = 1;
            } else {
                num = 1;
            }
            if (HardwareModel.contains("2w")) {
                num = 2;
            }
            if (HardwareModel.contains("3w")) {
                num = 3;
            }
            if (HardwareModel.contains("4w")) {
                num = 4;
            }
            for (ScreenSwicthViewModel childbean2 : this.Para) {
                // Entries with add_type 5 or more stay in Para but get no button; changeHardName
                // sends them through the Update request instead.
                if (childbean2.getAdd_type().intValue() < 5) {
                    MHardware childModel = new MHardware();
                    childModel.setHardwareNickname(childbean2.getAdd_name());
                    childModel.setHardwareWay(String.valueOf(childbean2.getAdd_type()));
                    childModel.setId(childbean2.getAdd_num());
                    this.childMhaList.add(childModel);
                    this.childMhaListTrueModel.add(childModel);
                }
            }
            // At most one placeholder is appended, however many ways are missing, and none when
            // the count is reached.
            if (this.childMhaList.size() < num) {
                MHardware childModel2 = new MHardware();
                childModel2.setId(0);
                this.childMhaList.add(childModel2);
            }
        }
        // The column count equals the item count from 1 to 3, and is 4 otherwise, so more than
        // four items wrap onto further rows.
        GridLayoutManager manager = null;
        int itemSize = this.childMhaList.size();
        if (itemSize != 1) {
            if (itemSize != 2) {
                if (itemSize != 3) {
                    if (itemSize != 4) {
                        manager = new GridLayoutManager(this.mContext, 4);
                    } else {
                        manager = new GridLayoutManager(this.mContext, 4);
                    }
                } else {
                    manager = new GridLayoutManager(this.mContext, 3);
                }
            } else {
                manager = new GridLayoutManager(this.mContext, 2);
            }
        } else {
            manager = new GridLayoutManager(this.mContext, 1);
        }
        this.recyclerView.setLayoutManager(manager);
        this.myadapter.notifyDataSetChanged();
    }

    /**
     * A new dialog is built on every call, so it always reflects the current Para, device and
     * screenSwicthModel.
     */
    public void addAchild() {
        this.chose_screenSwitchWay = null;
        this.chose_screenSwitchWay = new Chose_ScreenSwitchWay(this.mContext);
        this.chose_screenSwitchWay.setChose_screenSwitchWay(this.Para, this.mHardware, this.screenSwicthModel);
        this.chose_screenSwitchWay.showDialog();
    }

    /**
     * Pushes each Para entry to the server and syncs local child names. Runs only when
     * isListNotEmpty(Para) holds.
     */
    public void changeHardName() {
        if (AtyUtils.isListNotEmpty(this.Para)) {
            // Entries with add_type below 5 are sent to the server with BindFullScreenButtonMsg
            // keyed by add_num. The local child with the same host id and way is then renamed when
            // its nickname differs.
            for (ScreenSwicthViewModel childbean2 : this.Para) {
                if (childbean2.getAdd_type().intValue() < 5) {
                    requestData("api/NewDeviceHandler.ashx", NetCountent.Net_BindFullScreenButtonMsg_601(this.mHardware.getHardwareId(), String.valueOf(childbean2.getAdd_num()), childbean2));
                    MHardware Hardware2 = DataBaseUtils.getInstance().loadModelByHardidAndWay(this.mHardware.getHardwareId(), String.valueOf(childbean2.getAdd_type()));
                    if (Hardware2 != null) {
                        String string = childbean2.getAdd_name();
                        if (AtyUtils.isStringNotEmpty(string) && !Hardware2.getHardwareNickname().equals(string)) {
                            // The room name is stripped from the new name before it is stored, and
                            // the server rename request goes out only if the database update
                            // reports success.
                            Hardware2.setHardwareNickname(childbean2.getAdd_name().replace(Hardware2.getHardwareRoom(), ""));
                            if (Hardware2.update()) {
                                ChangeName(Hardware2);
                            }
                        }
                    }
                } else {
                    // Entries with add_type 5 or more are stored as a JSON remark through
                    // UpdateBindFullScreenButtonMsg, using add_num as the way.
                    Map item = DeviceUtils.getHeaderMap("601", "UpdateBindFullScreenButtonMsg");
                    item.put("HomeId", DemoApp.getInstance().home.HomeId);
                    item.put("HostId", this.mHardware.getHardwareId());
                    item.put("hardwareWay", String.valueOf(childbean2.getAdd_num()));
                    item.put("hardwareRemark", JSON.toJSONString(childbean2));
                    requestData("api/NewDeviceHandler.ashx", item);
                }
            }
        }
    }

    /**
     * Sends a "109" request with the child's id, room, nickname and remark together with the
     * master's RF address.
     */
    public void ChangeName(MHardware mHardware2) {
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_109(mHardware2.getHardwareId(), this.mHardware.getHardwareRFAddress(), mHardware2.getHardwareRoom(), mHardware2.getHardwareNickname(), mHardware2.getHardwareRemark()));
    }

    /**
     * UDP starts only when appModuleIp holds an entry for this device, no receiver exists yet, and
     * isStringNotEmpty(s_module_ip) holds. Repeated config() calls therefore reuse one receiver.
     */
    public void getIp() {
        try {
            if (DemoApp.getInstance().appModuleIp != null && !DemoApp.getInstance().appModuleIp.isEmpty() && DemoApp.getInstance().appModuleIp.containsKey(this.mHardware.getHardwareId())) {
                String s_module_ip = DemoApp.getInstance().appModuleIp.get(this.mHardware.getHardwareId());
                this.s_targetIP = s_module_ip;
                if (this.myUDPHarwder == null && AtyUtils.isStringNotEmpty(s_module_ip)) {
                    this.myUDPHarwder = new MyUDPHarwder();
                    // The listener accepts packets only from s_targetIP. Once the socket reports
                    // ready, initOk sends a fixed ASCII payload to that IP on port 1025.
                    this.myUDPHarwder.setUDPIPAndPort("192.168.4.1", "1025", new MyUDPHarwder.Listener() {
                        public void returnData(int code, Object object, String ip) {
                            try {
                                if (WifiMasterScreenSwichActivity.this.s_targetIP.equals(ip)) {
                                    byte[] bytes = (byte[]) object;
                                    if (bytes.length > 0) {
                                        // Bytes are joined as signed decimals separated by commas;
                                        // for example {1, -2} becomes "1,-2".
                                        StringBuffer buffer = new StringBuffer();
                                        for (int i = 0; i < bytes.length; i++) {
                                            if (buffer.length() > 0) {
                                                buffer.append(",");
                                            }
                                            buffer.append(String.valueOf(bytes[i]));
                                        }
                                        // The string is stored per hardware id. A debug log is
                                        // posted only when the stored value passes isStringNotEmpty
                                        // and differs from the new one; otherwise the new value is
                                        // just stored.
                                        String savedData = (String) AppSpUtils.getData(WifiMasterScreenSwichActivity.this.mContext, WifiMasterScreenSwichActivity.this.mHardware.getHardwareId(), "");
                                        if (AtyUtils.isStringNotEmpty(savedData)) {
                                            if (!savedData.equals(buffer.toString())) {
                                                AppSpUtils.putData(WifiMasterScreenSwichActivity.this.mContext, WifiMasterScreenSwichActivity.this.mHardware.getHardwareId(), buffer.toString());
                                                WifiMasterScreenSwichActivity.this.WriteDebugLog(buffer.toString());
                                            }
                                        } else {
                                            AppSpUtils.putData(WifiMasterScreenSwichActivity.this.mContext, WifiMasterScreenSwichActivity.this.mHardware.getHardwareId(), buffer.toString());
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        public void initOk() {
                            try {
                                // The payload is encoded as UTF-8, and the checked encoding
                                // exception is only printed.
                                WifiMasterScreenSwichActivity.this.myUDPHarwder.sendContent(WifiMasterScreenSwichActivity.this.s_targetIP, Integer.parseInt("1025"), "cgts".getBytes("utf-8"));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    this.myUDPHarwder.startReceiverUDP();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a "604" request carrying this device's id and the given text.
     */
    public void WriteDebugLog(String WriteDebugLog) {
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_WriteDebugLog_604(this.mHardware.getHardwareId(), WriteDebugLog));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the receive loop flag before closing the socket, then drops the reference.
        MyUDPHarwder myUDPHarwder2 = this.myUDPHarwder;
        if (myUDPHarwder2 != null) {
            myUDPHarwder2.setB_UDPLife(false);
            this.myUDPHarwder.close();
            this.myUDPHarwder = null;
        }
    }

    /**
     * Draws one grid cell per childMhaList item. An id of 0 marks the add placeholder; any other
     * id is a real child, whose way "1" to "4" selects which switch state of mHardware is shown.
     */
    public class Myadapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {
        public Myadapter(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            ReplaceSelectorImageView ivFour = (ReplaceSelectorImageView) helper.getView(R.id.item_image_bg);
            TextView tv_childname = (TextView) helper.getView(R.id.tv_childname);
            if (item.getId() != 0) {
                // The switch maps ways "1" to "4" to 0 to 3. For any other way c keeps 65535 and
                // no image is set, which leaves the recycled view's previous image in place.
                char c = 65535;
                int resid = R.mipmap.pic_swicth_square_bt1;
                String deviceWay = item.getDeviceWay();
                switch (deviceWay.hashCode()) {
                    case 49:
                        if (deviceWay.equals("1")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 50:
                        if (deviceWay.equals("2")) {
                            c = 1;
                            break;
                        }
                        break;
                    case 51:
                        if (deviceWay.equals("3")) {
                            c = 2;
                            break;
                        }
                        break;
                    case 52:
                        if (deviceWay.equals("4")) {
                            c = 3;
                            break;
                        }
                        break;
                }
                if (c == 0) {
                    // getboolen of the switch value picks bt1 when true and bt2 when false.
                    if (!AtyUtils.getboolen(WifiMasterScreenSwichActivity.this.mHardware.getHardwareSwitch1())) {
                        resid = R.mipmap.pic_swicth_square_bt2;
                    }
                    ivFour.setImageResource(resid);
                } else if (c == 1) {
                    if (!AtyUtils.getboolen(WifiMasterScreenSwichActivity.this.mHardware.getHardwareSwitch2())) {
                        resid = R.mipmap.pic_swicth_square_bt2;
                    }
                    ivFour.setImageResource(resid);
                } else if (c == 2) {
                    if (!AtyUtils.getboolen(WifiMasterScreenSwichActivity.this.mHardware.getHardwareSwitch3())) {
                        resid = R.mipmap.pic_swicth_square_bt2;
                    }
                    ivFour.setImageResource(resid);
                } else if (c == 3) {
                    if (!AtyUtils.getboolen(WifiMasterScreenSwichActivity.this.mHardware.getHardwareSwitch4())) {
                        resid = R.mipmap.pic_swicth_square_bt2;
                    }
                    ivFour.setImageResource(resid);
                }
                // When the child is stored in the database, the label is formatted from its room
                // and the nickname with that room removed; otherwise the raw nickname from Para is
                // shown.
                MHardware hardware = DataBaseUtils.getInstance().loadModelByHardidAndWay(WifiMasterScreenSwichActivity.this.mHardware.getHardwareId(), item.getDeviceWay());
                if (hardware != null) {
                    helper.setText(R.id.tv_childname, String.format(WifiMasterScreenSwichActivity.this.getString(R.string.is_text), new Object[]{hardware.getHardwareRoom(), item.getHardwareNickname().replace(hardware.getHardwareRoom(), "")}));
                } else {
                    helper.setText(R.id.tv_childname, item.getHardwareNickname());
                }
            } else {
                // The add placeholder shows the add-key text and the add image.
                helper.setText(R.id.tv_childname, WifiMasterScreenSwichActivity.this.getString(R.string.txt_infrared_diy_add_key));
                ivFour.setImageResource(R.mipmap.pic_screenswicth_addview);
            }
            // Does nothing when isEditDenied() returns true. A way with no stored child opens
            // Add_Wifichild with the matching Para entry. A stored child opens its details, but
            // only if its way is still present in Para.
            tv_childname.setOnClickListener(vi -> {
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                if (AtyUtils.isStringNotEmpty(item.getDeviceWay())) {
                    MHardware hardware = DataBaseUtils.getInstance().loadModelByHardidAndWay(WifiMasterScreenSwichActivity.this.mHardware.getHardwareId(), item.getDeviceWay());
                    if (hardware == null) {
                        Iterator it = WifiMasterScreenSwichActivity.this.Para.iterator();
                        while (it.hasNext()) {
                            ScreenSwicthViewModel model = (ScreenSwicthViewModel) it.next();
                            if (String.valueOf(model.getAdd_type()).equals(item.getDeviceWay())) {
                                Intent intent = new Intent(mContext, Add_Wifichild.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", WifiMasterScreenSwichActivity.this.mHardware);
                                bundle.putString("hardwareWay", item.getDeviceWay());
                                bundle.putString("hardwareName", "智能子开关");
                                bundle.putString("Form_WifiMaster", "智能屏幕开关");
                                bundle.putSerializable("ScreenSwicthViewModel", model);
                                intent.putExtras(bundle);
                                mContext.startActivity(intent);
                                return;
                            }
                        }
                        return;
                    }
                    Iterator it2 = WifiMasterScreenSwichActivity.this.Para.iterator();
                    while (it2.hasNext()) {
                        if (String.valueOf(((ScreenSwicthViewModel) it2.next()).getAdd_type()).equals(item.getDeviceWay())) {
                            Intent msgIntent = new Intent(mContext, ScrenSwicthChildDetailsdevice.class);
                            msgIntent.putExtra("data", hardware);
                            ActivityControlUtils.startActivity(msgIntent);
                            return;
                        }
                    }
                }
            });
            // Ignored when isControlDenied() returns true. On a real button, the matching switch state
            // is passed through getSwichState before the command for that way goes out. The
            // placeholder opens the add dialog only after a "10" reply has loaded
            // screenSwicthModel.
            ivFour.setOnClickListener(vi -> {
                if (!DemoApp.getInstance().isControlDenied()) {
                    if (item.getId() != 0) {
                        // Same way-to-index mapping as in the image code above. getSwichState
                        // derives the value that setSwitch stores before sendSwichCommand sends
                        // the command for that way.
                        char c = 65535;
                        switch (item.getDeviceWay().hashCode()) {
                            case 49:
                                if (item.getDeviceWay().equals("1")) {
                                    c = 0;
                                    break;
                                }
                                break;
                            case 50:
                                if (item.getDeviceWay().equals("2")) {
                                    c = 1;
                                    break;
                                }
                                break;
                            case 51:
                                if (item.getDeviceWay().equals("3")) {
                                    c = 2;
                                    break;
                                }
                                break;
                            case 52:
                                if (item.getDeviceWay().equals("4")) {
                                    c = 3;
                                    break;
                                }
                                break;
                        }
                        if (c == 0) {
                            WifiMasterScreenSwichActivity.this.mHardware.setSwitch(DeviceUtils.getSwichState(WifiMasterScreenSwichActivity.this.mHardware.getHardwareSwitch1()));
                        } else if (c == 1) {
                            WifiMasterScreenSwichActivity.this.mHardware.setSwitch(DeviceUtils.getSwichState(WifiMasterScreenSwichActivity.this.mHardware.getHardwareSwitch2()));
                        } else if (c == 2) {
                            WifiMasterScreenSwichActivity.this.mHardware.setSwitch(DeviceUtils.getSwichState(WifiMasterScreenSwichActivity.this.mHardware.getHardwareSwitch3()));
                        } else if (c == 3) {
                            WifiMasterScreenSwichActivity.this.mHardware.setSwitch(DeviceUtils.getSwichState(WifiMasterScreenSwichActivity.this.mHardware.getHardwareSwitch4()));
                        }
                        DemoApp.getInstance().Vibrator();
                        // The loading indicator stays up until the TCP reply reaches TCPMessage,
                        // which closes it.
                        WifiMasterScreenSwichActivity.this.ShowIrLoading();
                        WifiMasterScreenSwichActivity.this.mHardware.sendSwichCommand(WifiMasterScreenSwichActivity.this.mHardware, item.getDeviceWay() + "", -1);
                    } else if (WifiMasterScreenSwichActivity.this.screenSwicthModel != null) {
                        WifiMasterScreenSwichActivity.this.addAchild();
                    }
                }
            });
        }
    }
}
