/*
 * Runs a Wi-Fi infrared air-conditioner control screen: it reads the device from the launching
 * intent, asks the device for its status, and draws the gateway's replies onto the power, mode,
 * wind-speed and temperature views. Each button or arc gesture fills a one-shot WifiAIR command in
 * Send_wifiair, and SerchCode turns it into a getCodeG2 array. That array is either sent to the
 * device or, in scene-setting mode (mB_isGetKey), passed to getIr_Time_link as a recorded command
 * labelled by CommandDescribe. Reported state lives in wifiAIR, and Open sends a power-on first
 * when that state shows the unit off. The shared is_task flag blocks the mode, wind, cooling,
 * heating and temperature controls, and onDestroy clears it.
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
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.master.DetailsMasterdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHIRData;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.Chose_Wifi_Airmodel;
import com.fenrotor.chuguansmart.util.dialog.time.Chose_Wifi_AirFenSu;

import infrared.song.model.WifiAIR;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

import wight.AirViewByPath;
import wight.bambutton.ReplaceSelectorImageView;

@BindEventBus
public class WifiAirConditioningG10 extends BaseActivityT_B {

    @BindView(R.id.fAConditioning_mode)
    FigureTxt fAConditioningMode;
    @BindView(R.id.fAConditioning_sign_mode)
    ImageView fAConditioning_sign_mode;
    @BindView(R.id.fAConditioning_modeDescribe)
    TextView fAConditioning_modeDescribe;
    @BindView(R.id.fAConditioning_windSpeed)
    FigureTxt fAConditioningWindSpeed;
    @BindView(R.id.fAConditioning_sign_windSpeed)
    ImageView fAConditioning_sign_windSpeed;
    @BindView(R.id.fAConditioning_windSpeedDescribe)
    TextView fAConditioning_windSpeedDescribe;
    @BindView(R.id.fAConditioning_refrigeration)
    FigureTxt fAConditioningRefrigeration;
    @BindView(R.id.fAConditioning_heating)
    FigureTxt fAConditioningHeating;
    @BindView(R.id.fAConditioning_sweepWindManual)
    FigureTxt fAConditioningSweepWindManual;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    /**
     * Temperature arc whose position equals temperature minus 16, both when reading a drag and
     * when upTemp sets it from reported state.
     */
    @BindView(R.id.cv_path)
    AirViewByPath cv_path;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.reimage)
    ReplaceSelectorImageView reimage;
    /**
     * Shown with the off text only while UpPower finds the unit not on.
     */
    @BindView(R.id.tv_openstate)
    TextView tv_openstate;
    @BindView(R.id.tv_temp)
    TextView tvTemp;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;
    @BindView(R.id.tvTemps)
    TextView tvTemps;
    @BindView(R.id.tv_now_temp)
    TextView tv_now_temp;
    /**
     * Block of controls that UpPower shows only while the reported power is 1.
     */
    @BindView(R.id.con_close)
    ConstraintLayout con_close;

    private MHardware mHardware;//设备信息
    private boolean mB_isGetKey;//是否为情景设置模式
    /**
     * Command being built: one gateway function code and its value. It is reassigned from
     * WifiAIR.getNullInstance() before each action and read by SerchCode.
     */
    private WifiAIR Send_wifiair;
    private Chose_Wifi_Airmodel chose_airmodel;
    /**
     * Last state reported by the device. TCPMessage fills it, and the Up* methods, Open and
     * powerCode read it.
     */
    private WifiAIR wifiAIR;
    private Chose_Wifi_AirFenSu chose_fenSu;
    /**
     * Label stored with a recorded scene command; each action sets it just before SerchCode or
     * powerCode uses it.
     */
    private String CommandDescribe = "";//情景模式下的命令描述

    @Override
    protected int getFragmentId() {
        return 0;
    }

    /**
     * Reads the device under "data" and the scene-setting flag under "isGetKey", which defaults to
     * false; a missing device finishes the screen.
     */
    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_wifi_air_conditioning);
    }

    /**
     * Fills name and room, lets DeviceUtils.change choose the background from the room name, and
     * hides the timing and details buttons in scene mode, where they would lead away from
     * recording.
     */
    @Override
    protected void config() {
        loadingIcon = (ProgressBar) findViewById(R.id.loadingIcon);
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        if (mB_isGetKey) {
            ivdingshi.setVisibility(View.INVISIBLE);
            ivmor.setVisibility(View.INVISIBLE);
        }
        // wifiAIR must be set before any reply arrives, because TCPMessage writes into it without
        // a null check.
        wifiAIR = WifiAIR.getNullInstance();
        Sendserch();
    }
/**
 * Status query: getCodeG2(3, 0, 7) builds the array, which goes out with the "09" tag. config
 * calls this at start, and deleteTieme calls it one second after a temperature update.
 */
public void Sendserch(){
    JSONArray getCodeG2 = WifiAIR.getNullInstance().getCodeG2(3, 0, 7);
    DeviceUtils.sendWifiIr09G2(getCodeG2,mHardware, "09");
}

    @Override
    protected void setListener() {
        cv_path.setOnSelecte(new AirViewByPath.OnSelecte() {
            @Override
            public void onselecte(int postion) {
                // While dragging only the label changes; position 0 shows 16, so position 10 shows
                // 26.
                tvTemp.setText((postion + 16) + "");
            }

            @Override
            public void onselecteUp(int postion) {
                // Releasing the arc sends nothing while a task is running.
                if (DemoApp.getInstance().is_task){
                    return;
                }
                if (wifiAIR == null) {
                    return;
                }
                tvTemp.setText((postion + 16) + "");
                // Open runs first so that a unit reported off is powered on before the temperature
                // command.
                Open();
                Send_wifiair = WifiAIR.getNullInstance();
                Send_wifiair.setGateway_function(4002);
                // The value is the shown temperature, e.g. position 9 sends 25, under the same
                // 4002 code that powerCode uses for temperature.
                Send_wifiair.setGateway_function_value(postion + 16);
                CommandDescribe = getString(R.string.taskweather1) + "：" + String.valueOf((postion + 16)) + "°C";
                // SerchCode is delayed 600 ms so that it follows any power-on that Open has just
                // sent.
                cv_path.postDelayed(() -> SerchCode(), 600);
            }
        });
        // Both dialogs are created once and reused; UpModel and UpSpeed push the reported values
        // into them and skip them while they are null.
        if (chose_airmodel == null) {
            chose_airmodel = new Chose_Wifi_Airmodel(mContext);
        }
        if (chose_fenSu == null) {
            chose_fenSu = new Chose_Wifi_AirFenSu(mContext);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The task indicator is shown only outside scene mode.
        if(!mB_isGetKey){
            showIvTask(mHardware.getHardwareId());
        }
    }

    @Override
    protected void TCPMessage(BaseData baseData) {
        // Message 72 goes to handlerir on every reply, before the result is even checked.
        if (handlerir != null) {
            handlerir.sendEmptyMessage(72);
        }
        ServiceReturnData data = (ServiceReturnData) baseData.mObjectData;
        if (data.getResult()) {
            switch (data.mS_action) {
                case "215":
                    // Only successful "215" replies are decoded; getDHIRData is given this
                    // device's id, and a null result or a missing int array ends handling.
                    DHIRData mDhirData = DeviceUtils.getDHIRData(data.mS_returnData, mHardware.getHardwareId());
                    if (mDhirData == null) {
                        return;
                    }
                    JSONArray jaData = mDhirData.getZJAL_int_data();
                    if (jaData == null) {
                        return;
                    }
                    // An array with 7 or fewer entries is ignored. A JSONException, such as a
                    // missing index 8 or 10, is logged and skips refreshDisplay, even if some
                    // fields were already set.
                    if (jaData.length() > 7) {
                        try {
                    // Index 1 picks the layout. For 0x03, power, mode, temperature and wind sit at
                    // indexes 4, 6, 8 and 10, and room temperature is third from the end, so a
                    // 14-entry array gives index 11. For 0x06 the whole array goes to
                    // setSearchContrelG2.
                    int dataType = jaData.getInt(1);
                    if (dataType == 0x03) {
                        // Function 3 makes refreshDisplay update the room temperature and all four
                        // controls together.
                        wifiAIR.setGateway_function(3);
                        wifiAIR.setPower(jaData.getInt(4));
                        wifiAIR.setMode(jaData.getInt(6));
                        wifiAIR.setTemperature(jaData.getInt(8));
                        wifiAIR.setWindRate(jaData.getInt(10));
                        wifiAIR.setRoom_temp(jaData.getInt(jaData.length() - 3));
                    }else if(dataType==0x06) {
                        wifiAIR.setSearchContrelG2(jaData);
                    }
                    refreshDisplay();

                }catch (JSONException e) {
                    e.printStackTrace();
                            }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Dispatches on wifiAIR's gateway function. Function 3 refreshes everything, while 0x31, 0x33,
     * 0x34 and 0x32 refresh only power, mode, wind or temperature. After a 0x32 update,
     * deleteTieme schedules a fresh status query.
     */
    private void refreshDisplay() {
        if (wifiAIR != null) {
            if (wifiAIR.getGateway_function() == 3) {
                tv_now_temp.setVisibility(View.VISIBLE);
                tv_now_temp.setText(getString(R.string.text_air5) + wifiAIR.getRoom_temp() + "°C");
                UpPower();
                UpModel();
                UpSpeed();
                upTemp();
            }
            if (wifiAIR.getGateway_function() ==0x31) {
                UpPower();
            }
            if (wifiAIR.getGateway_function() ==0x33) {
                UpModel();
            }
            if (wifiAIR.getGateway_function() ==0x34) {
                UpSpeed();
            }
            if (wifiAIR.getGateway_function() ==0x32) {
                upTemp();
                deleteTieme();
            }
        }
    }
    /**
     * Waits one second on a new background thread and then calls Sendserch; any exception,
     * including interruption, is swallowed.
     */
    public void deleteTieme()
    {
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(1000);
                    Sendserch();
                }catch (Exception e){

                }

            }
        }.start();
    }
    /**
     * 更新电源状态
     */
    public void UpPower() {
        // Only a power of exactly 1 counts as on; any other value, or a null wifiAIR, shows the
        // off layout and the off text.
        if (wifiAIR != null && wifiAIR.getPower() == 1) {
            con_close.setVisibility(View.VISIBLE);
            tvTemp.setVisibility(View.VISIBLE);
            tvTemps.setVisibility(View.VISIBLE);
            tv_openstate.setVisibility(View.GONE);
            reimage.setImageResource(R.mipmap.pic_ir_air_open);
            tv_now_temp.setVisibility(View.VISIBLE);
        } else {
            con_close.setVisibility(View.GONE);
            tvTemps.setVisibility(View.GONE);
            tvTemp.setVisibility(View.GONE);
            tv_openstate.setVisibility(View.VISIBLE);
            tv_openstate.setText(getString(R.string.txt_off));
            reimage.setImageResource(R.mipmap.pic_ir_air_open_top);
            tv_now_temp.setVisibility(View.GONE);
        }
    }

    /**
     * 更新模式
     */
    public void UpModel() {
        String msg = "";
        if (wifiAIR != null) {
            if (chose_airmodel != null) {
                // The mode dialog's selection is synced to the reported mode before the labels
                // change.
                chose_airmodel.SetdataG2(wifiAIR.getMode());
            }
            // Mode values 0, 0x08, 0x02, 0x01 and 0x04 each pick an icon and a label. Any other
            // value keeps the old icon and clears the label, because msg stays empty.
            switch (wifiAIR.getMode()) {
                case 0://自动
                    fAConditioning_sign_mode.setImageResource(R.mipmap.ic_air_auto_model);
                    msg = getString(R.string.txt_automatic);
                    break;
                case 0x08://除湿 0x08
                    fAConditioning_sign_mode.setImageResource(R.mipmap.ic_water_droplets_bright);
                    msg = getString(R.string.txt_dry);
                    break;
                case 0x02://制冷 0x02
                    fAConditioning_sign_mode.setImageResource(R.mipmap.ic_snowflakes_bright);
                    msg = getString(R.string.txt_refrigeration);
                    break;
                case 0x01://制热 0x01
                    fAConditioning_sign_mode.setImageResource(R.mipmap.ic_sun_bright);
                    msg = getString(R.string.txt_heating);
                    break;
                case 0x04://送风 0x04
                    fAConditioning_sign_mode.setImageResource(R.mipmap.ic_wind_speed_senio);
                    msg = getString(R.string.txt_hair);
                    break;
            }
        }
        fAConditioning_modeDescribe.setText(msg);
    }

    /**
     * 更新风速
     */
    public void UpSpeed() {
        String msg = "";
        if (wifiAIR != null) {
            if (chose_fenSu != null) {
                chose_fenSu.SetdataG2(wifiAIR.getWindRate());
            }
            // Wind rates 1 to 5 pick an icon and a label; rates 1 and 5 share one icon, as do 2
            // and 4. Any other rate keeps the old icon and clears the label.
            switch (wifiAIR.getWindRate()) {
                case 1:
                    fAConditioning_sign_windSpeed.setImageResource(R.mipmap.ic_wind_speed_lower);
                    msg = getString(R.string.txt_wifi_air7);
                    break;
                case 2:
                    fAConditioning_sign_windSpeed.setImageResource(R.mipmap.ic_wind_speed_senior);
                    msg = getString(R.string.txt_wifi_air4);
                    break;
                case 3:
                    fAConditioning_sign_windSpeed.setImageResource(R.mipmap.ic_wind_speed_intermediate);
                    msg = getString(R.string.txt_wifi_air5);
                    break;
                case 4:
                    fAConditioning_sign_windSpeed.setImageResource(R.mipmap.ic_wind_speed_senior);
                    msg = getString(R.string.txt_wifi_air8);
                    break;
                case 5:
                    fAConditioning_sign_windSpeed.setImageResource(R.mipmap.ic_wind_speed_lower);
                    msg = getString(R.string.txt_wifi_air6);
                    break;
                default:
                    break;
            }
        }
        fAConditioning_windSpeedDescribe.setText(msg);
    }

    public void upTemp() {
        if(wifiAIR!=null){
            // This is the inverse of the arc listener's mapping: 24 °C sets position 8.
            cv_path.setpostion(wifiAIR.getTemperature()-16);
            tvTemp.setText(wifiAIR.getTemperature()+"");
        }
    }

    @OnClick({R.id.fAConditioning_refrigeration, R.id.fAConditioning_mode, R.id.fAConditioning_windSpeed, R.id.fAConditioning_heating, R.id.fAConditioning_power, R.id.ll_topfinsh, R.id.ivdingshi, R.id.ivmor, R.id.reimage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fAConditioning_mode://模式
                if (DemoApp.getInstance().is_task){
                    return;
                }
                // The listener is set again on each click, right before showDialog, so it always
                // writes into a fresh Send_wifiair.
                chose_airmodel.setonItemClickListener((view1, tValues, position) -> {
                    Open();
                    Send_wifiair = WifiAIR.getNullInstance();
                    Send_wifiair.setGateway_function(4001);
                    // Dialog positions 1, 2, 4 and 8 send mode values 2, 8, 4 and 1, which UpModel
                    // labels as cooling, drying, fan and heating. Any other position sets no
                    // value.
                    switch (position) {
                        case 1:
                            Send_wifiair.setGateway_function_value(2);
                            break;
                        case 2:
                            Send_wifiair.setGateway_function_value(8);
                            break;
                        case 4:
                            Send_wifiair.setGateway_function_value(4);
                            break;
                        case 8:
                            Send_wifiair.setGateway_function_value(1);
                            break;
                        default:
                            break;
                    }
                    // The dialog's item text becomes the label of a recorded scene command.
                    CommandDescribe = (String) tValues;
                    SerchCode();
                });
                chose_airmodel.showDialog();
                break;
            case R.id.fAConditioning_windSpeed://风速
                if (DemoApp.getInstance().is_task){
                    return;
                }
                chose_fenSu.setonItemClickListener((view1, tValues, position) -> {
                    Open();
                    Send_wifiair = WifiAIR.getNullInstance();
                    Send_wifiair.setGateway_function(4003);
                    // Dialog positions 1, 2 and 4 send wind values 3, 2 and 1; any other position
                    // sets no value.
                    switch (position) {
                        case 1:
                            Send_wifiair.setGateway_function_value(3);
                            break;
                        case 2:
                            Send_wifiair.setGateway_function_value(2);
                            break;
                        case 4:
                            Send_wifiair.setGateway_function_value(1);
                            break;
                        default:
                            break;
                    }
                    CommandDescribe = (String) tValues;
                    SerchCode();
                });
                chose_fenSu.showDialog();
                break;

            case R.id.fAConditioning_refrigeration://制冷
                if (DemoApp.getInstance().is_task){
                    return;
                }
                // Cooling and heating skip the dialog and send the mode values 2 and 1 directly
                // under code 4001.
                Open();
                Send_wifiair = WifiAIR.getNullInstance();
                Send_wifiair.setGateway_function(4001);
                Send_wifiair.setGateway_function_value(2);
                CommandDescribe = getString(R.string.txt_refrigeration);
                SerchCode();
                break;

            case R.id.fAConditioning_heating://制热
                if (DemoApp.getInstance().is_task){
                    return;
                }
                Open();
                Send_wifiair = WifiAIR.getNullInstance();
                Send_wifiair.setGateway_function(4001);
                Send_wifiair.setGateway_function_value(1);
                CommandDescribe = getString(R.string.txt_heating);
                SerchCode();
                break;
            case R.id.ivdingshi:
                Intent dingshi = new Intent(mContext, HardwareTiming.class);
                dingshi.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(dingshi);
                break;
            case R.id.ivmor:
                Intent SetDetals = new Intent(mContext, DetailsMasterdevice.class);
                SetDetals.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(SetDetals);
                break;
            case R.id.fAConditioning_power://电源
            case R.id.reimage://电源按钮
                // Power is not blocked by is_task and does not call Open. In scene mode powerCode
                // builds the command from wifiAIR instead.
                Send_wifiair = WifiAIR.getNullInstance();
                Send_wifiair.setGateway_function(4000);
                if (mB_isGetKey) {
                    powerCode();
                    return;
                }
                if (wifiAIR == null) {
                    return;
                }
                // The sent value inverts the reported power: a reported 1 sends 0, and any other
                // value sends 1.
                if (wifiAIR.getPower() == 1) {
                    Send_wifiair.setGateway_function_value(0);
                } else {
                    Send_wifiair.setGateway_function_value(1);
                }
                SerchCode();
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
        }
    }

    /**
     * 发送当前命令；情景模式下只生成命令
     */
    public void SerchCode() {
        // Does nothing while isControlDenied() returns true.
        if(DemoApp.getInstance().isControlDenied()){
            return;
        }
        // getCodeG2(6, function, value) wraps the pending command. In scene mode it is recorded
        // under CommandDescribe with no vibration or loading view. Otherwise the phone vibrates,
        // the IR loading view shows, and the array goes out with an empty tag rather than the
        // status query's "09".
        if(Send_wifiair!=null)
        {
            JSONArray getCodeG2 = WifiAIR.getNullInstance().getCodeG2(6, Send_wifiair.getGateway_function(), Send_wifiair.getGateway_function_value());
            if (mB_isGetKey) {
                getIr_Time_link(mHardware, CommandDescribe, "", null, getCodeG2.toString());
                return;
            }
            DemoApp.getInstance().Vibrator();
            ShowIrLoading();
            DeviceUtils.sendWifiIr09G2(getCodeG2, mHardware, "");
        }
    }

    /**
     * 开电源
     */
    public void Open() {
        // Returns early when control is denied, in scene mode, or when no state is known; only a
        // reported power of exactly 0 triggers a send.
        if(DemoApp.getInstance().isControlDenied()){
            return;
        }
        if (mB_isGetKey){
            return;
        }
        if (wifiAIR == null) {
            return;
        }
        if (wifiAIR.getPower() == 0) {
                    Send_wifiair = WifiAIR.getNullInstance();
                    // This power-on goes through sendIRCommandTcp with getOneSearch and function
                    // 0x31, not through getCodeG2, and refreshDisplay answers the same 0x31 code
                    // with UpPower.
                    Send_wifiair.setGateway_function(0x31);
                    Send_wifiair.setGateway_function_value(1);
            if (Send_wifiair != null) {
                DeviceUtils.sendIRCommandTcp(mContext, null, WifiAIR.getNullInstance().getOneSearch(mHardware,Send_wifiair.getGateway_function(),Send_wifiair.getGateway_function_value(),1), mHardware, false);
            }
        }
    }

    /**
     * 切换电源并生成情景命令
     */
    public void powerCode() {
        // Power is flipped in wifiAIR itself so that the next press in scene mode toggles back;
        // nothing is sent to the device here.
        if (wifiAIR.getPower() == 1) {
            wifiAIR.setPower(0);
            CommandDescribe = getString(R.string.txt_off);
        } else {
            wifiAIR.setPower(1);
            if (DemoApp.getInstance().is_task) {
                CommandDescribe = getString(R.string.txt_on);
            } else {
                // Outside a task the label joins the shown mode, wind and temperature with dots,
                // e.g. a mode label, a wind label and 26 give "mode.wind.26°C". An empty mode
                // label falls back to txt_on.
                if (AtyUtils.isStringNotEmpty(AtyUtils.getText(fAConditioning_modeDescribe))){
                    CommandDescribe = AtyUtils.getText(fAConditioning_modeDescribe)+"." +  AtyUtils.getText(fAConditioning_windSpeedDescribe) + "." + AtyUtils.getText(tvTemp) + "°C";
                }else {
                    CommandDescribe = getString(R.string.txt_on);
                }
            }
        }
        // Each part uses the getCodeG2(6, function, value) form of SerchCode, with 4000, 4001,
        // 4003 and 4002 being the codes the power, mode, wind and temperature controls set.
        String java = WifiAIR.getNullInstance().getCodeG2(6, 4000, wifiAIR.getPower()).toString();
        String mode = WifiAIR.getNullInstance().getCodeG2(6, 4001, wifiAIR.getMode()).toString();
        String windRate = WifiAIR.getNullInstance().getCodeG2(6, 4003, wifiAIR.getWindRate()).toString();
        String temperature = WifiAIR.getNullInstance().getCodeG2(6, 4002, wifiAIR.getTemperature()).toString();
        // Outside a task, when isStringNotEmpty returns true for the mode text, the power code is
        // followed by mode, wind and temperature codes joined with "&"
        // (power&mode&wind&temperature). In a task only the power code is recorded.
        if (!DemoApp.getInstance().is_task){
            if (AtyUtils.isStringNotEmpty(AtyUtils.getText(fAConditioning_modeDescribe))){
                java = java + "&" + mode + "&" + windRate + "&" + temperature;
            }
        }
        String finalCommand = java;
        getIr_Time_link(mHardware, CommandDescribe, "", null, finalCommand);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {//更改室内名  后刷新界面
        // Only "changeroom" and "changename" messages that carry a device update the name and room
        // labels, on the main thread.
        if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            MHardware homeShowHardware = event.getsHardware();
            if (homeShowHardware != null) {
                tvName.setText(homeShowHardware.getHardwareNickname());
                tvRoomname.setText(homeShowHardware.getHardwareRoom());
            }
        }
    }
    @Override
    protected void onDestroy() {
        // Resets the application-wide is_task flag, which this screen's controls check, so it does
        // not stay set after the screen closes.
        DemoApp.getInstance().is_task=false;
        super.onDestroy();
    }
}
