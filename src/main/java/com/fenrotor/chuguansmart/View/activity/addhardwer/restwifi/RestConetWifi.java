/*
 * An activity that lists the Wi-Fi-capable hardware stored in the local database, lets the user
 * tick connected devices, and pushes a new Wi-Fi name and password to each ticked one. Devices for
 * which isWifi() is true are queried over TCP with a "04" query, while devices whose model passes
 * isWifiMqttModel are asked for their Wi-Fi name over MQTT. Both reply paths, TCPMessage for
 * actions 201/202/206 and MQTT events through MqttMessage, end in Up202_206_201, which updates the
 * matching row by hardware id. When an EventBus "getwifiname_pwd" event supplies credentials,
 * comiteNamePwd sends them and starts a 60-second countdown on the handler. When the countdown
 * ends, resetok clears the selection, shows a result dialog and queries the devices again.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.restwifi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.LampIntentName;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;
import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.DialogWifirest;
import com.hjq.shape.drawable.ShapeDrawable;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@BindEventBus
public class RestConetWifi extends BaseActivity {

    private RecyclerView recyclerView;
    private Myadapter myadapter;
    private Button comit;
    private SmartRefreshLayout mswipe;
    private LinearLayout ll_choseall;
    private ImageView iv_top;
    private ImageView iv_chose;
    private FrameLayout fl_comit;
    private FrameLayout fl_loading;
    /**
     * Rows shown by the adapter. The same list instance is handed to setNewData, so the adapter
     * positions in the click listener index straight into this list, and flag changes on its items
     * show after a notify.
     */
    private List<MHardware> mHardwareList;
    /**
     * Devices that were connected when config ran. It is filled only there, and resetok uses it to
     * query those devices again.
     */
    private List<MHardware> mHardwareListSend04;
    private DialogWifirest dialogWifirest;
    private ShapeDrawable greenShape;
    private ShapeDrawable redShape;
    /**
     * Seconds left in the push countdown. comiteNamePwd sets it back to 60 before each run.
     */
    private int times = 60;
    private boolean choseAll = false;//是否全选
    /**
     * Number of ticked rows, recounted by ChangeButton. The commit button only opens SetWifiInfo
     * while it is above zero.
     */
    public int number = 0;// 需要连接的设备
    /**
     * Message 1703 is the countdown tick. comiteNamePwd posts the first tick with times at 60, so
     * the first tick shows 59S. Each later tick reposts itself 1000 ms on, until the tick that
     * finds times at 1 takes the timeout branch.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        public void handleMessage(Message msg) {
            if (msg.what == 1703) {
                if (times > 1) {
                    times--;
                    if (dialogWifirest != null) {
                        dialogWifirest.setdata(getString(R.string.txtchange7) + times + "S");
                    }
                    handler.sendEmptyMessageDelayed(1703, 1000);
                } else {
                    // On timeout, every row's loading and selection flags are cleared, including
                    // rows whose device never replied.
                    for (int i = 0; i < mHardwareList.size(); i++) {
                        mHardwareList.get(i).showloarding = false;
                        mHardwareList.get(i).ischose = false;
                    }
                    resetok();
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_restconetwifi);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        comit = (Button) findViewById(R.id.comit);
        ll_choseall = (LinearLayout) findViewById(R.id.ll_choseall);
        iv_top = (ImageView) findViewById(R.id.iv_top);
        iv_chose = (ImageView) findViewById(R.id.iv_chose);
        fl_comit = (FrameLayout) findViewById(R.id.fl_comit);
        fl_loading = (FrameLayout) findViewById(R.id.fl_loading);
        mswipe = findViewById(R.id.swipelayout);
        ShoweToast104 = true;
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void config() {
        // Rounded pastel backgrounds shared by every row's status label: green for connected, red
        // for disconnected or busy.
        greenShape = new ShapeDrawable();
        greenShape.setRadius(AtyUtils.dip2px(5)).setSolidColor(Color.parseColor("#DEFFBC"));
        redShape = new ShapeDrawable();
        redShape.setRadius(AtyUtils.dip2px(5)).setSolidColor(Color.parseColor("#FFDFDF"));
        dialogWifirest = new DialogWifirest(mContext);
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.wifiresit12));
        }
        mHardwareList = new ArrayList<>();
        mHardwareListSend04 = new ArrayList<>();
        AtyUtils.InitRecyclerView(mContext, recyclerView, 1);
        myadapter = new Myadapter(R.layout.item_hardware_resetwifi, new ArrayList<>());

        recyclerView.setAdapter(myadapter);
        // Every stored device is checked against both tests below. The second test is not an else
        // branch, so it runs whatever the first one returned.
        List<MHardware> list_home = DataBaseUtils.getInstance().loadAllMasterModel();
        for (int i = 0; i < list_home.size(); i++) {
            if (list_home.get(i).isWifi()) {
                mHardwareList.add(list_home.get(i));
                if (list_home.get(i).getHardwareConnectState()) {
                    mHardwareListSend04.add(list_home.get(i));
                }

            }
            if (MqttModelFullName.isWifiMqttModel(list_home.get(i).getHardwareModel())){
                mHardwareList.add(list_home.get(i));
                 if (list_home.get(i).getHardwareConnectState()) {
                    mHardwareListSend04.add(list_home.get(i));
                }
                // The reply to this MQTT query arrives later as an MQTT event and is handled in
                // MqttMessage.
                getWifiName(list_home.get(i).getHardwareId());
            }
        }
        myadapter.setNewData(mHardwareList);
        up09();

    }
 /**
  * Runs on a background thread. It pauses 50 ms before each isWifi device, connected or not, to
  * space out the TCP queries; three such devices take about 150 ms. Only the connected ones are
  * actually sent a query.
  */
 public void up09(){
     new Thread() {
         public void run() {
             try {
                 for (int s = 0; s < mHardwareList.size(); s++) {
                     MHardware item = mHardwareList.get(s);
                     if (item.isWifi()) {
                            sleep(50);
                         if (item.getHardwareConnectState()) {
                             Send04(item.getHardwareId());
                         }
                     }
                 }
             } catch (Exception e) {
                 e.printStackTrace();
             }
         }
     }.start();

 }
    /**
     * Wraps a "04" hardware-info query in a "104" server command and sends it over TCP. The answer
     * comes back through TCPMessage.
     */
    public void Send04(String HardwareId) {
        ParamServerBase encode = DHFactory.getParamQueryHardwareInfo(HardwareId, "04", DemoApp.getInstance().holder);
        sendContent(CValue.Comm.SendType.TCP, DHFactory.getCommServer("104", encode));
    }
    /**
     * Asks one device over MQTT for a specific attribute. The map holds the WiFiName key with an
     * empty value, which marks it as the attribute being asked for.
     */
    public void getWifiName(String deviceId) {
        Map<String,Object> dataMap = new HashMap<>();
        dataMap.put(LampAttribute.WiFiName.getAttribute(),"");
        JSONObject jsonObject = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.查询指定属性.getIntentNameValues(),dataMap);
               MQTTSendManager.getInstance().sendInquiryMQTT(deviceId,jsonObject.toString());
    }
    @Override
    protected void setListener() {
        comit.setOnClickListener(this);
        // Pull-to-refresh repeats the TCP queries. The refresh indicator closes after 1000 ms
        // whether or not any reply has arrived.
        mswipe.setOnRefreshListener(refreshLayout -> {
            up09();
            mswipe.finishRefresh(1000);
        });
        ll_choseall.setOnClickListener(this);
        if (myadapter != null) {
            myadapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.fatherview:
                    case R.id.iv_chose:
                        if (mHardwareList.get(position).getHardwareConnectState()) {// 只有连接状态的设备才能被勾选
                            mHardwareList.get(position).ischose = !mHardwareList.get(position).ischose;
                            myadapter.notifyDataSetChanged();
                            // Recounts the ticked rows so that number and the top image match the
                            // new selection.
                            ChangeButton();
                        }
                        break;
                    case R.id.tv_wifiname:
                        // Shows the raw SSID in a toast. The row itself shows it behind a prefix
                        // string.
                        ToastUtils.show(mHardwareList.get(position).getWifi_ssid());

                        break;
                    default:
                        break;
                }
            });
        }

    }

    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_choseall:
                // Select-all flips the flag, but disconnected rows are always forced to unticked.
                // So with no connected devices, number stays 0 after ChangeButton.
                choseAll = !choseAll;
                for (int i = 0; i < mHardwareList.size(); i++) {
                    if (mHardwareList.get(i).getHardwareConnectState()) {// 如果没有连接，则不能勾选
                        mHardwareList.get(i).ischose = choseAll;
                    } else {
                        mHardwareList.get(i).ischose = false;
                    }
                }
                iv_chose.setImageResource(choseAll ? R.mipmap.pic_chose : R.mipmap.pic_nochose);
                myadapter.notifyDataSetChanged();
                ChangeButton();
                break;
            case R.id.comit:
                if (number > 0) {
                    ActivityControlUtils.startActivity(SetWifiInfo.class);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void TCPMessage(BaseData data) {
        // Only successful results with action 201, 202 or 206 are parsed into an MHardware and
        // merged into the list. Any other action is ignored.
        ServiceReturnData Modle = (ServiceReturnData) data.mObjectData;
        if (Modle.getResult()) {
            switch (Modle.mS_action) {
                case "201":
                case "202":
                case "206":
                    MHardware hardware = AnnotationUtils.traverseData04(Modle.mS_returnData);
                    Up202_206_201(hardware);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Finds every row whose hardware id equals the update's id; empty ids never match. An update
     * with an empty SSID changes nothing. On a match, the row's loading and selection flags are
     * cleared, its SSID and connection state are copied, and only that row is redrawn.
     */
    public void Up202_206_201(MHardware hardware) {
        if (AtyUtils.isStringNotEmpty(hardware.getWifi_ssid())) {
            for (int i = 0; i < mHardwareList.size(); i++) {
                String sourceid = mHardwareList.get(i).getHardwareId();
                String newid = hardware.getHardwareId();
                if (AtyUtils.isStringNotEmpty(sourceid) && AtyUtils.isStringNotEmpty(newid) && sourceid.equals(newid)) {
                    if(AtyUtils.isStringNotEmpty(hardware.getWifi_ssid())){
                        mHardwareList.get(i).showloarding = false;
                        mHardwareList.get(i).ischose = false;
                        mHardwareList.get(i).setWifi_ssid(hardware.getWifi_ssid());
                        mHardwareList.get(i).setHardwareConnectState(hardware.getHardwareConnectState());
                        myadapter.notifyItemChanged(i);
                    }

                }
            }
        }
    }

    /**
     * Counts the rows whose ischose is set. The top image is visible only when the count is zero.
     */
    public void ChangeButton() {
        number = 0;
        for (int i = 0; i < mHardwareList.size(); i++) {
            if (mHardwareList.get(i).ischose) {
                number++;
            }
        }
        if (number == 0) {
            iv_top.setVisibility(View.VISIBLE);
        } else {
            iv_top.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread, so list and view changes here need no thread hop. Events that are
     * null or have an empty message are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null || !AtyUtils.isStringNotEmpty(event.getMessage())) {
            return;
        }
        if (event.getMessage().equals("getwifiname_pwd")) {
            // The credentials are stored in fields before the push, because Send05 reads them from
            // there for every ticked device.
            Wifi_name = event.getCase_message();
            Wifi_pwd = (String) event.getObject();
            comiteNamePwd();
        }
        if (event.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE")) {
            MqttParseOverModel  mqttParseOverModel = event.getMqttParseOverModel();
            // Forwards MQTT payloads to MqttMessage, the same method the base class overrides.
            MqttMessage(mqttParseOverModel.getDeviceId(),mqttParseOverModel.getMap());
        }
    }

    @Override
    protected void MqttMessage(String DeviceId, Map<String, Object> map) {
        // Only payloads that carry the WiFiName key are used. The matching row gets the SSID and
        // is marked connected, then passes through Up202_206_201 against itself. For example, a
        // reply of {WiFiName: "HomeNet"} for device A leaves row A connected, unticked, with its
        // spinner off and showing HomeNet. An empty name leaves it still ticked and loading.
        if (map.keySet().contains(LampAttribute.WiFiName.getAttribute())){
            for (int i = 0; i < mHardwareList.size(); i++) {
                String sourceid = mHardwareList.get(i).getHardwareId();
                if (AtyUtils.isStringNotEmpty(sourceid) && AtyUtils.isStringNotEmpty(DeviceId) && sourceid.equals(DeviceId)) {

                        mHardwareList.get(i).setWifi_ssid((String) map.get(LampAttribute.WiFiName.getAttribute()));
                        mHardwareList.get(i).setHardwareConnectState(true);
                        Up202_206_201(mHardwareList.get(i));

                }
            }
        }
    }

    private String Wifi_name;
    private String Wifi_pwd;

    public void comiteNamePwd() {
        // Resets the countdown, swaps the commit button for the loading view, shows the dialog and
        // posts the first tick at once. It then sends the credentials to each ticked row and sets
        // its showloarding flag. Those rows stay ticked, so the adapter draws them as busy until a
        // reply or the timeout clears them.
        times = 60;
        fl_comit.setVisibility(View.GONE);
        fl_loading.setVisibility(View.VISIBLE);
        if (dialogWifirest != null) {
            dialogWifirest.showDialog();
        }
        if (handler != null) {
            handler.sendEmptyMessage(1703);
        }
        for (int s = 0; s < mHardwareList.size(); s++) {
            if (mHardwareList.get(s).ischose) {
                mHardwareList.get(s).showloarding = true;
                Send05(mHardwareList.get(s));

            }
        }
        iv_chose.setImageResource(R.mipmap.pic_dark_chose);
        myadapter.notifyDataSetChanged();

    }

    /**
     * Devices for which isNewHardware() is true get the name and password as an MQTT attribute
     * write. Other devices get them through sendWifi04and05 with a DHWifiData whose upgrade code
     * is "05".
     */
    public void Send05(MHardware mHardware) {
        if (mHardware.isNewHardware()){
            Map<String,Object> dataMap = new HashMap<>();
             dataMap.put(LampAttribute.WiFiName.getAttribute(),Wifi_name);
             dataMap.put(LampAttribute.WiFiPassword.getAttribute(),Wifi_pwd);
             JSONObject jsonObject = MQTTSendCodeUtils.getInstance().SendAttributesMqttDataMap(dataMap);
              MQTTSendManager.getInstance().sendInquiryMQTT(mHardware.getHardwareId(),jsonObject.toString());
        }else {
            DHWifiData mbean = new DHWifiData();
            mbean.setmS_upgrade("05");
            mHardware.sendWifi04and05(mContext, Wifi_name, Wifi_pwd, mbean);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so the countdown cannot fire resetok after the activity is
        // destroyed.
        if (handler != null) {
            handler.removeMessages(1703);
        }
    }

    /**
     * Called when the countdown runs out. It removes queued ticks, resets the selection state and
     * views, and shows a result dialog whose buttons do nothing. It then queries the devices
     * again.
     */
    public void resetok() {
        dialogWifirest.dismissDialog();
        handler.removeMessages(1703);
        number = 0;
        choseAll = false;
        iv_top.setVisibility(View.VISIBLE);
        fl_comit.setVisibility(View.VISIBLE);
        fl_loading.setVisibility(View.GONE);
        iv_chose.setImageResource(R.mipmap.pic_nochose);
        myadapter.notifyDataSetChanged();
        DialogUtils.dialogOK(true, mContext, "", getString(R.string.hardadd20),
                new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                    }

                    @Override
                    public void no() {
                    }
                });
        Send04();
    }

    /**
     * Sends each device connected at load time both the TCP "04" query and the MQTT Wi-Fi-name
     * query, whatever kind of device it is.
     */
    public void Send04() {
        for (int ww = 0; ww < mHardwareListSend04.size(); ww++) {
            Send04(mHardwareListSend04.get(ww).getHardwareId());
            getWifiName(mHardwareListSend04.get(ww).getHardwareId());
        }
    }

    /**
     * Binds each MHardware to a row. It reads the activity's shapes and strings, so it is an inner
     * class.
     */
    public class Myadapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {

        public Myadapter(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            helper.setText(R.id.iHRFIF_RF_name, item.getHardwareNickname())
                    .setText(R.id.iHRFIF_RF_room, item.getHardwareRoom());
            helper.addOnClickListener(R.id.fatherview);
            ImageView imageView = helper.getView(R.id.iv_sine);
            MHardwareListUtils.SetDeviceImg(item, imageView);
            TextView textView = helper.getView(R.id.iHRFIF_RF_remark);
            // Child clicks on the tick, the row body and the SSID text all go to the listener set
            // in setListener.
            helper.addOnClickListener(R.id.iv_chose, R.id.fatherview, R.id.tv_wifiname);
            // Connected rows get a green label, the prefixed SSID when one is known, and a visible
            // tick. In this adapter library, setGone with true means visible and false means gone.
            if (item.getHardwareConnectState()) {
                textView.setBackground(greenShape);
                textView.setTextColor(Color.parseColor("#53A100"));
                textView.setText(getString(R.string.wifiresit7));
                if(AtyUtils.isStringNotEmpty(item.getWifi_ssid())){
                    helper.setText(R.id.tv_wifiname,getString(R.string.hardadd14) + item.getWifi_ssid());
                } else {
                    helper.setText(R.id.tv_wifiname,"");
                }
                helper.setGone(R.id.iv_chose, true);
            } else {
                textView.setBackground(redShape);
                textView.setTextColor(Color.parseColor("#FF3F3F"));
                textView.setText(getString(R.string.hardadd15));
                helper.setGone(R.id.iv_chose, false);
                helper.setText(R.id.tv_wifiname,"");
            }
            // A row that is ticked and loading overrides the connected styling: dark tick, red
            // label with the busy text, and no SSID.
            if (item.ischose) {
                helper.setImageResource(R.id.iv_chose, R.mipmap.pic_chose);
                if (item.showloarding) {
                    helper.setImageResource(R.id.iv_chose, R.mipmap.pic_dark_chose);
                    textView.setBackground(redShape);
                    textView.setTextColor(Color.parseColor("#FF3F3F"));
                    textView.setText(getString(R.string.hardadd17));
                    helper.setText(R.id.tv_wifiname,"");
                }
            } else {
                helper.setImageResource(R.id.iv_chose, R.mipmap.pic_nochose);
            }
        }
    }
}
