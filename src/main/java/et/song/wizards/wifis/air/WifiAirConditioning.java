/*
 * Screen for controlling one air conditioner reached over TCP through a host, described by the
 * MHardware passed in the intent. On start it shows any cached status string, then sends a status
 * query (function 0x50). Each control builds a one-command WifiAIR (a function code plus a value)
 * in Send_wifiair, and SerchCode encodes and sends it. Replies with action "215" reach setUi,
 * which picks this unit's entry and redraws power, mode, wind speed and temperature. When the
 * intent's "isGetKey" flag is set, nothing is sent: encoded commands and a text label go to
 * getIr_Time_link as JSON strings.
 */
package et.song.wizards.wifis.air;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.Detailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.JSONUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketImpl;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.Chose_Wifi_Airmodel;
import com.fenrotor.chuguansmart.util.dialog.time.Chose_Wifi_AirFenSu;
import com.hjq.toast.ToastUtils;

import infrared.song.model.WifiAIR;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.AirViewByPath;
import wight.bambutton.ReplaceSelectorImageView;

@BindEventBus
public class WifiAirConditioning extends BaseActivityT_B {

    @BindView(R.id.cv_path)
    AirViewByPath cv_path;
    @BindView(R.id.fAConditioning_modeDescribe)
    TextView fAConditioning_modeDescribe;
    @BindView(R.id.fAConditioning_sign_mode)
    ImageView fAConditioning_sign_mode;
    @BindView(R.id.fAConditioning_windSpeedDescribe)
    TextView fAConditioning_windSpeedDescribe;
    @BindView(R.id.fAConditioning_sign_windSpeed)
    ImageView fAConditioning_sign_windSpeed;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;

    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;
    @BindView(R.id.reimage)
    ReplaceSelectorImageView reimage;
    @BindView(R.id.tv_now_temp)
    TextView tv_now_temp;
    @BindView(R.id.fAConditioning_mode)
    FigureTxt fAConditioningMode;
    @BindView(R.id.fAConditioning_heating)
    FigureTxt fAConditioningHeating;
    @BindView(R.id.fAConditioning_refrigeration)
    FigureTxt fAConditioningRefrigeration;
    @BindView(R.id.fAConditioning_windSpeed)
    FigureTxt fAConditioningWindSpeed;
    @BindView(R.id.fAConditioning_sweepWindManual)
    FigureTxt fAConditioningSweepWindManual;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.con_close)
    ConstraintLayout con_close;
    @BindView(R.id.tv_temp)
    TextView tvTemp;
    @BindView(R.id.tvTemps)
    TextView tvTemps;
    @BindView(R.id.tv_openstate)
    TextView tv_openstate;

    /**
     * Pending command read by SerchCode. Function 0x31 carries power, 0x32 temperature, 0x33 mode
     * and 0x34 wind rate. Handlers call Open() before they set this field, because Open()
     * overwrites it with its own power-on command.
     */
    private WifiAIR Send_wifiair;
    private MHardware mHardware;

    private Chose_Wifi_Airmodel chose_airmodel;
    private Chose_Wifi_AirFenSu chose_fenSu;
    /**
     * Text label for the pending command. It is passed with the command to getIr_Time_link only in
     * isGetKey mode.
     */
    private String CommandDescribe = "";
    /**
     * Last known state of the unit. config sets it to a getNullInstance value, and setUi replaces
     * it when a reply matches this unit. Open, upTemp and the power toggle read its fields.
     */
    private WifiAIR wifiAIR;
    /**
     * When true, the timing and more buttons are hidden, onResume skips showIvTask, and commands
     * are captured with getIr_Time_link instead of being sent.
     */
    private boolean mB_isGetKey;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_wifi_air_conditioning);
    }

    @Override
    protected void handleIntent(Intent intent) {
        // The "data" extra is required. Without it the activity asks to finish.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if(mHardware==null){
            ActivityControlUtils.finishActivity(this);
        }
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected void config() {
        // loadingIcon is an inherited field, looked up here because it is not bound with BindView.
        loadingIcon = (ProgressBar) findViewById(R.id.loadingIcon);
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        if (mB_isGetKey){
            ivdingshi.setVisibility(View.INVISIBLE);
            ivmor.setVisibility(View.INVISIBLE);
        }
        wifiAIR = WifiAIR.getNullInstance();
        // Uses the last status string cached for this hardware id so the screen shows state at
        // once. Sendserch then requests fresh status, and the reply comes back through TCPMessage.
        String  tcpString = SocketImpl.sharedInstance(mContext).getTcpString(mHardware.getHardwareId());
        if (AtyUtils.isStringNotEmpty(tcpString)){
            setUi(tcpString);
        }
        Sendserch();

    }

    /***
     * 发送查询指令
     */
    public void Sendserch() {
        // Function 0x50 with value 0x01 is the status query. refreshStatus treats a reply with
        // function 80, which equals 0x50, as full status and redraws every part.
        int[] cmd = WifiAIR.getNullInstance().getOneSearch(mHardware, 0x50, 0x01, 1);
        DeviceUtils.sendWifiIr09(cmd, mHardware, false);
    }


    @Override
    protected void setListener() {
        // Slider positions are offset by 16 degrees: position 0 gives 16°C and position 10 gives
        // 26°C. upTemp applies the inverse.
        cv_path.setOnSelecte(new AirViewByPath.OnSelecte() {
            @Override
            public void onselecte(int postion) {
                // Dragging only updates the label. A command is built only when the finger is
                // released.
                tvTemp.setText((postion + 16) + "");
            }

            @Override
            public void onselecteUp(int postion) {
                if (DemoApp.getInstance().is_task)
                    return;
                if (wifiAIR == null) {
                    return;
                }
                tvTemp.setText((postion + 16) + "");
                // Open() powers the unit on first if it is known to be off. The temperature
                // command follows 600 ms later through postDelayed, so it goes out after the
                // power-on command.
                Open();
                Send_wifiair = WifiAIR.getNullInstance();
                Send_wifiair.setGateway_function(0x32);
                Send_wifiair.setGateway_function_value(postion + 16);
                CommandDescribe = getString(R.string.taskweather1) + "：" + String.valueOf(postion + 16) + "°C";
                cv_path.postDelayed(() -> SerchCode(),600);
            }
        });
        /*****************************控件初始化*****************************/
        if (chose_airmodel == null)
            chose_airmodel = new Chose_Wifi_Airmodel(mContext);
        if (chose_fenSu == null)
            chose_fenSu = new Chose_Wifi_AirFenSu(mContext);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!mB_isGetKey) {
            showIvTask(mHardware.getHardwareId());
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @OnClick({R.id.fAConditioning_heating, R.id.fAConditioning_refrigeration, R.id.fAConditioning_mode, R.id.fAConditioning_windSpeed,R.id.reimage,R.id.fAConditioning_power,R.id.ivdingshi, R.id.ivmor, R.id.ll_topfinsh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Function 0x33 is mode. Value 8 here and value 1 in the next case match the heating
            // (0x08) and cooling (0x01) cases in UpModel.
            case R.id.fAConditioning_heating:
                if (DemoApp.getInstance().is_task)
                    return;
                Open();
                Send_wifiair = WifiAIR.getNullInstance();
                Send_wifiair.setGateway_function(0x33);
                Send_wifiair.setGateway_function_value(8);
                CommandDescribe = getString(R.string.txt_heating);
                SerchCode();
                break;
            case R.id.fAConditioning_refrigeration:
                if (DemoApp.getInstance().is_task)
                    return;
                Open();
                Send_wifiair = WifiAIR.getNullInstance();
                Send_wifiair.setGateway_function(0x33);
                Send_wifiair.setGateway_function_value(1);
                CommandDescribe = getString(R.string.txt_refrigeration);
                SerchCode();
                break;
            case R.id.fAConditioning_mode:
                if (DemoApp.getInstance().is_task)
                    return;
                // The listener is registered again on every click. The chosen index i is sent
                // directly as the mode value, and the item object o is used as the label.
                chose_airmodel.setonItemClickListener((view1, o, i) -> {
                    Open();
                    Send_wifiair = WifiAIR.getNullInstance();
                    Send_wifiair.setGateway_function(0x33);
                    Send_wifiair.setGateway_function_value(i);
                    CommandDescribe = (String) o;
                    SerchCode();
                });
                chose_airmodel.showDialog();
                break;
            case R.id.fAConditioning_windSpeed:
                if (DemoApp.getInstance().is_task)
                    return;
                // Same pattern for wind speed: function 0x34, with the dialog index sent as the
                // wind rate value.
                chose_fenSu.setonItemClickListener((view1, o, i) -> {
                    Open();
                    Send_wifiair = WifiAIR.getNullInstance();
                    Send_wifiair.setGateway_function(0x34);
                    Send_wifiair.setGateway_function_value(i);
                    CommandDescribe = (String) o;
                    SerchCode();
                });
                chose_fenSu.showDialog();
                break;
            case R.id.ll_topfinsh:
                //退出
                ActivityControlUtils.finishActivity(this);
                break;
            // The power toggle is not blocked by is_task. It sends the opposite of the known
            // power: 1 becomes 0, and anything else becomes 1. In isGetKey mode powerCode builds
            // the capture instead.
            case R.id.fAConditioning_power:
            case R.id.reimage:
                Send_wifiair = WifiAIR.getNullInstance();
                Send_wifiair.setGateway_function(0x31);
                if (mB_isGetKey) {
                    powerCode();
                    return;
                }
                if (wifiAIR == null) {
                    return;
                }
                if (wifiAIR.getPower() == 1) {
                    Send_wifiair.setGateway_function_value(0);
                } else {
                    Send_wifiair.setGateway_function_value(1);
                }
                SerchCode();
                break;

            case R.id.ivdingshi:
                Intent string = new Intent(mContext, HardwareTiming.class);
                string.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(string);
                break;

            case R.id.ivmor:
                Intent string1 = new Intent(mContext, Detailsdevice.class);
                string1.putExtra("data", mHardware);
                string1.putExtra("showlern", false);
                ActivityControlUtils.startActivity(string1);


                break;
        }
    }

    /**
     * 发送红外数据
     */
    public void SerchCode() {
        // A true result from isControlDenied() blocks sending.
        if (DemoApp.getInstance().isControlDenied())
            return;
        // Stays null until a control has built a command.
        if (Send_wifiair == null) {
            return;
        }
        if (mB_isGetKey) {
            // Capture path: the encoded command is converted with byteArrayTwoIntArrayAir and
            // getJA into a JSON array string. That string and CommandDescribe go to
            // getIr_Time_link, and nothing is sent to the device.
            getIr_Time_link(mHardware, CommandDescribe, "", null, JSONUtils.getJA(DataUtils.byteArrayTwoIntArrayAir(WifiAIR.getNullInstance().
                    getOneSearch(mHardware, Send_wifiair.getGateway_function(),
                            Send_wifiair.getGateway_function_value(), 1))).toString());
            return;
        }
        /*处于全部回码*/
        if (SocketImpl.sharedInstance(mContext).airIsGetALlStat(mHardware.getHardwareBindHostId())) {
            // While the host reports the all-status state, the command is dropped and a toast is
            // shown.
            ToastUtils.show(getString(R.string.airgetstat));
            return;
        }
        // Gives feedback and shows the loading indicator. TCPMessage later posts message 0x48 to
        // handlerir on each reply.
        DemoApp.getInstance().Vibrator();
        ShowIrLoading();
        int[] one_stun = WifiAIR.getNullInstance().
                getOneSearch(mHardware, Send_wifiair.getGateway_function(),
                        Send_wifiair.getGateway_function_value(), 1);
        DeviceUtils.sendIRCommandTcp(mContext, null, one_stun,
                mHardware, false);
    }

    @Override
    protected void TCPMessage(BaseData baseData) {
        // Runs for every TCP message, before the result is checked.
        if (handlerir != null) {
            handlerir.sendEmptyMessage(0x48);
        }

        // The payload is cast to ServiceReturnData. Only a successful result with action "215"
        // updates the screen.
        ServiceReturnData mObjectData = (ServiceReturnData) baseData.mObjectData;
        if (mObjectData.getResult()) {
            switch (mObjectData.mS_action) {
                case "215":
                    //tcp信息返回
                    setUi(mObjectData.mS_returnData);
                    break;
            }
        }


    }

    public void setUi(String s) {
        // A status string can hold entries for several units on the host. The key
        // "outside-internal" is compared with getDeviceWay: outside address 1 with internal
        // address 3 gives "1-3".
        List<WifiAIR> wifiAirs = DeviceUtils.getWifiAIRList(s,
                mHardware.getHardwareBindHostId());
        if (wifiAirs == null || wifiAirs.size() <= 0) {
            return;
        }
        for (int i = 0; i < wifiAirs.size(); i++) {
            String so_do_do = wifiAirs.get(i).getGateway_outside_machine_address() + "-"
                    + wifiAirs.get(i).getGateway_internal_machine_address();
            if (so_do_do.equals(mHardware.getDeviceWay())) {
                // Only a matching entry is adopted, and only then is the raw string cached under
                // the hardware id for the next config. If no entry matches, state and cache are
                // left unchanged.
                wifiAIR = wifiAirs.get(i);
                refreshStatus();
                SocketImpl.sharedInstance(mContext).addTcpString(mHardware.getHardwareId(), s);
                return;
            }
        }

    }

    private void refreshStatus() {
        if (wifiAIR == null) {
            return;
        }
        // A full query reply (80) redraws everything. A reply to a single command redraws only the
        // part named by its function code.
        if (wifiAIR.getGateway_function() == 80) {
            tv_now_temp.setVisibility(View.VISIBLE);
            tv_now_temp.setText(getString(R.string.text_air5) + wifiAIR.getRoom_temp() + "°C");
            UpPower();
            UpModel();
            UpSpeed();
            upTemp();
        }
        if (wifiAIR.getGateway_function() == 0x31) {
            UpPower();
        }
        if (wifiAIR.getGateway_function() == 0x33) {
            UpModel();
        }
        if (wifiAIR.getGateway_function() == 0x34) {
            UpSpeed();
        }
        if (wifiAIR.getGateway_function() == 0x32) {
            upTemp();
            // After a temperature reply, deleteTieme queries full status again one second later.
            deleteTieme();
        }

    }

    /**
     * 延迟查询
     */
    public void deleteTieme() {
        // Sleeps 1000 ms on a background thread, then sends the query. Any exception, including an
        // interrupt, is swallowed and no query is sent.
        Thread thread = new Thread() {
            public void run() {
                super.run();
                try {
                    this.sleep(1000);
                    Sendserch();
                } catch (Exception e) {

                }
            }
        };
        thread.start();
    }

    /**
     * 更新开关状态
     */
    public void UpPower() {
        // Any power value other than 1, or no state at all, counts as off. Off hides the
        // temperature controls and shows the "off" text.
        if (wifiAIR == null || wifiAIR.getPower() != 1) {
            //关
            con_close.setVisibility(View.GONE);
            tvTemps.setVisibility(View.GONE);
            tvTemp.setVisibility(View.GONE);
            tv_openstate.setVisibility(View.VISIBLE);
            tv_openstate.setText(getString(R.string.txt_off));
            reimage.setImageResource(R.mipmap.pic_ir_air_open_top);
            tv_now_temp.setVisibility(View.GONE);
        } else {
            //开
            con_close.setVisibility(View.VISIBLE);
            tvTemp.setVisibility(View.VISIBLE);
            tvTemps.setVisibility(View.VISIBLE);
            tv_openstate.setVisibility(View.GONE);
            reimage.setImageResource(R.mipmap.pic_ir_air_open);
            tv_now_temp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新模式
     */
    public void UpModel() {
        // Setdata keeps the dialog selection in step with the device mode. A mode value not listed
        // below keeps the old icon and leaves the description empty.
        String s = "";
        if (wifiAIR != null) {
            if (chose_airmodel != null) {
                chose_airmodel.Setdata(wifiAIR.getMode());
            }
            switch (wifiAIR.getMode()) {
                case 0x00:
                    //自动
                    fAConditioning_sign_mode.setImageResource(R.mipmap.ic_air_auto_model);
                    s = getString(R.string.txt_automatic);
                    break;
                case 0x01:
                    //制冷
                    fAConditioning_sign_mode.setImageResource(R.mipmap.ic_snowflakes_bright);
                    s = getString(R.string.txt_refrigeration);
                    break;
                case 0x02:
                    //除湿
                    fAConditioning_sign_mode.setImageResource(R.mipmap.ic_water_droplets_bright);
                    s = getString(R.string.txt_dry);
                    break;
                case 0x04:
                    //送风
                    fAConditioning_sign_mode.setImageResource(R.mipmap.ic_wind_speed_senio);
                    s = getString(R.string.txt_hair);
                    break;
                case 0x08:
                    //制热
                    fAConditioning_sign_mode.setImageResource(R.mipmap.ic_sun_bright);
                    s = getString(R.string.txt_heating);
                    break;
            }
        }
        fAConditioning_modeDescribe.setText(s);
    }

    /**
     * 更新风速
     */
    public void UpSpeed() {
        // Wind rates 1 to 5 are mapped below. Any other value keeps the old icon and leaves the
        // text empty.
        String s = "";
        if (wifiAIR != null) {
            if (chose_fenSu != null) {
                chose_fenSu.Setdata(wifiAIR.getWindRate());
            }
            switch (wifiAIR.getWindRate()) {
                case 0x01:
                    //AUTO
                    fAConditioning_sign_windSpeed.setImageResource(R.mipmap.ic_wind_speed_senior);
                    s = getString(R.string.txt_wifi_air8);
                    break;
                case 0x02:
                    //HIGH
                    fAConditioning_sign_windSpeed.setImageResource(R.mipmap.ic_wind_speed_senior);
                    s = getString(R.string.txt_wifi_air4);
                    break;
                case 0x03:
                    //MEDIUM
                    fAConditioning_sign_windSpeed.setImageResource(R.mipmap.ic_wind_speed_intermediate);
                    s = getString(R.string.txt_wifi_air5);
                    break;
                case 0x04:
                    //LOW
                    fAConditioning_sign_windSpeed.setImageResource(R.mipmap.ic_wind_speed_lower);
                    s = getString(R.string.txt_wifi_air7);
                    break;
                case 0x05:
                    //SILENT
                    fAConditioning_sign_windSpeed.setImageResource(R.mipmap.ic_wind_speed_lower);
                    s = getString(R.string.txt_wifi_air6);
                    break;
            }
        }
        fAConditioning_windSpeedDescribe.setText(s);
    }

    /**
     * 更新温度
     */
    public void upTemp() {
        if (wifiAIR == null)
            return;
        // Inverse of the slider offset: 24°C moves the slider to position 8.
        cv_path.setpostion(wifiAIR.getTemperature()-16);
        tvTemp.setText(wifiAIR.getTemperature() + "");
    }

    /**
     * 开
     */
    public void Open() {
        // Acts only when power is exactly 0, not in isGetKey mode, and not when control is denied.
        // It sends directly, bypassing SerchCode's vibration, loading indicator and all-status
        // check.
        if (DemoApp.getInstance().isControlDenied())
            return;
        if (mB_isGetKey) {
            return;
        }
        if (wifiAIR == null || wifiAIR.getPower() != 0) {
            return;
        }
        Send_wifiair = WifiAIR.getNullInstance();
        Send_wifiair.setGateway_function(0x31);
        Send_wifiair.setGateway_function_value(1);
        if (Send_wifiair == null) {
            return;
        }
        int[] one_stun = WifiAIR.getNullInstance().
                getOneSearch(mHardware, Send_wifiair.getGateway_function(),
                        Send_wifiair.getGateway_function_value(), 1);
        DeviceUtils.sendIRCommandTcp(mContext, null, one_stun,
                mHardware, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent mMessageEvent) {
        // On a room or name change event, only the header labels are updated from the event's
        // hardware. mHardware keeps its old values.
        if (mMessageEvent.getMessage().equals("changeroom") || mMessageEvent.getMessage().equals("changename")) {
            MHardware sHardware = mMessageEvent.getsHardware();
            if (sHardware != null) {
                tvName.setText(sHardware.getHardwareNickname());
                tvRoomname.setText(sHardware.getHardwareRoom());
            }
        }
    }

    public void powerCode() {
        // Capture mode toggles power in the local copy only, without sending anything. Turning on
        // outside a task builds the label from the mode, wind speed and temperature texts, for
        // example "mode.speed.24°C". If the mode text is empty, the plain "on" text is used.
        if (wifiAIR.getPower() == 1) {
            //关
            wifiAIR.setPower(0);
            CommandDescribe = getString(R.string.txt_off);
        } else {
            wifiAIR.setPower(1);
            if (DemoApp.getInstance().is_task) {
                CommandDescribe = getString(R.string.txt_on);
            } else {
                if (AtyUtils.isStringNotEmpty(AtyUtils.getText(fAConditioning_modeDescribe))) {
                    CommandDescribe = AtyUtils.getText(fAConditioning_modeDescribe) + "."
                            + AtyUtils.getText(fAConditioning_windSpeedDescribe) + "." + AtyUtils.getText(tvTemp) + "°C";
                } else {
                    CommandDescribe = getString(R.string.txt_on);
                }
            }
        }
        //发送4个
        int[] by1 = WifiAIR.getNullInstance().getOneSearch(mHardware, 0x31, wifiAIR.getPower(), 1);
        // Builds one command per function from the local state. When the mode text is known and no
        // task is active, the four JSON strings are joined with "&" in the order power, mode, wind
        // rate, temperature. Otherwise only the power command is passed.
        int[] by2 = WifiAIR.getNullInstance().getOneSearch(mHardware, 0x33, wifiAIR.getMode(), 1);
        int[] by3 = WifiAIR.getNullInstance().getOneSearch(mHardware, 0x34, wifiAIR.getWindRate(), 1);
        int[] by4 = WifiAIR.getNullInstance().getOneSearch(mHardware, 0x32, wifiAIR.getTemperature(), 1);
        String s1 = JSONUtils.getJA(DataUtils.byteArrayTwoIntArrayAir(by1)).toString();
        String s2 = JSONUtils.getJA(DataUtils.byteArrayTwoIntArrayAir(by2)).toString();
        String s3 = JSONUtils.getJA(DataUtils.byteArrayTwoIntArrayAir(by3)).toString();
        String s4 = JSONUtils.getJA(DataUtils.byteArrayTwoIntArrayAir(by4)).toString();
        if (!DemoApp.getInstance().is_task && AtyUtils.isStringNotEmpty(AtyUtils.getText(fAConditioning_modeDescribe))) {
            s1 = s1 + "&" + s2 + "&" + s3 + "&" + s4;
        }
        getIr_Time_link(mHardware, CommandDescribe, "", null, s1);

    }

    @Override
    protected void onDestroy() {
        // Clears the app-wide is_task flag when this screen is destroyed, so it no longer blocks
        // the controls on the next visit.
        DemoApp.getInstance().is_task = false;
        super.onDestroy();
    }
}
