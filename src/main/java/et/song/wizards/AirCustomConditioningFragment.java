/*
 * Android fragment with heating, cooling, power and temperature-slider controls for an infrared
 * air conditioner. Each control edits the shared MInfrared state and IRButtonkey, then sendAIR
 * posts an action "128" / "SendIRCustom" form with the hardware id and a key code. A successful
 * reply stores the returned key bytes, saves the infrared state to preferences under "air-" plus
 * the hardware id for onResume to restore, and redraws the screen. In key-capture mode a confirm
 * dialog copies the command into the app-wide timing or linkage entry. UDP and TCP messages for
 * this device reset the send indicator, and TCP messages also stop the timer.
 */
package et.song.wizards;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenrotor.chuguansmart.customview.dialog.IDialog;
import com.fenrotor.chuguansmart.customview.dialog.litener.ViewEven;
import com.fenrotor.chuguansmart.Model.DHardwareLinkage;
import com.fenrotor.chuguansmart.Model.DHardwareTiming;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.JSONUtils;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.Other.StringUtils;
import com.fenrotor.chuguansmart.util.SP.PreferencesTools;
import com.fenrotor.chuguansmart.util.Socket.TimeOut;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.comm.UDPReturnData;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.webService.OkHttpUtils;
import com.fenrotor.chuguansmart.View.DeviceDetailsView.ControlBaseFragment;
import com.fenrotor.chuguansmart.comm.DHPara;
import com.fenrotor.chuguansmart.databinding.FragmentAirCusConditioningBinding;

import infrared.song.model.MInfrared;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

public class AirCustomConditioningFragment extends ControlBaseFragment {

    /**
     * Progress is the temperature minus 16, so progress 0 means 16 degrees and progress 10 means
     * 26.
     */
    private SeekBar timelines;// 温度进度条
    /**
     * Status icons for wind speed, sweep direction and mode. setData takes them from the binding
     * and updateControlState redraws them.
     */
    private ImageView mImgV_signWindSeep, mImgV_signSweepWind, mImgV_signMode;
    /**
     * Set to null at the start of each click or slider release. It is then filled from the server
     * reply before refreshView encodes it when the dialog is confirmed.
     */
    private byte[] mKeyValue;
    private FragmentAirCusConditioningBinding mBinding;
    /**
     * Key code that produced mKeyValue: "2040" for power off, otherwise IRButtonkey followed by
     * the temperature, such as "2026" for cooling at 26.
     */
    private String sI_key;
    /**
     * Target temperature as text. The slider listener and updateControlState write it, and
     * onStopTrackingTouch parses it back to an int.
     */
    private String mS_temp;

    private IDialog mDialog_getKeyConfirm;
    /**
     * 20 means cooling, 21 heating and 2040 power off. sendAIR appends the temperature to every
     * key except 2040.
     */
    private int IRButtonkey = 20;   //需要发送的按钮值


    TextView tv_code;
    /**
     * Started before each request and closed on a false-result reply, on a matching TCP message
     * and in onDestroy. It stays null when the infrared entry's getIstime() is 1.
     */
    private TimeOut timeOut;

    /**
     * Send indicator: it shows the red dot while a command is out and goes back to the normal
     * button image after 3 seconds, or sooner when a matching UDP or TCP message arrives.
     */
    private ImageView iv_honhwai;




    /**
     * Packs both models into the arguments under the keys that getModel reads back.
     */
    public static AirCustomConditioningFragment newInstance(MHardware hardware, MInfrared infrared) {
        AirCustomConditioningFragment fr = new AirCustomConditioningFragment();
        Bundle data = new Bundle();
        data.putParcelable("hardwareData", hardware);
        data.putParcelable("infraredData", infrared);
        fr.setArguments(data);
        return fr;
    }

    @Override
    protected void getModel(Bundle savedInstanceState) {
        // Both entries must be present under the keys newInstance writes, or the models are null
        // and later calls on mInfrared or mHardware fail.
        mHardware = savedInstanceState.getParcelable("hardwareData");
        mInfrared = savedInstanceState.getParcelable("infraredData");
    }

    @Override
    protected void bindView(View layout) {


        tv_code = layout.findViewById(R.id.tv_code);
        iv_honhwai = layout.findViewById(R.id.iv_honhwai);

        // setData reads its views from this binding, so it must run after bindView.
        mBinding = DataBindingUtil.bind(layout);
    }

    @Override
    protected void setData() {
        mImgV_signMode = mBinding.fAConditioningSignMode;
        mImgV_signSweepWind = mBinding.fAConditioningSignSweepWind;
        mImgV_signWindSeep = mBinding.fAConditioningSignWindSpeed;
        // The room temperature comes from the stored "code" value, with "26" as the default passed
        // here.
        String s_sensor_temp = (String) SpUtils.getData(mContext, "code", "26");
        tv_code.setText("室温：" + s_sensor_temp + "°C");
        timelines = mBinding.timelines;
        // Built once here and shown later by refreshView when a key is being captured.
        mDialog_getKeyConfirm = getHoldingActivity().getReconfirmDialog(true, getString(R.string.hint_infrared_get_key));
        // The timer is created only once, and only when getIstime() is not 1. While it is null,
        // every timeOut call in sendAIR and the message handlers is skipped.
        if (timeOut == null) {
            if(!(mInfrared.getIstime()==1)){
                timeOut = new TimeOut(mContext);
            }
        }
    }

    @Override
    protected void setViewListeners() {
        // Clicks on the bound layout arrive in onClick.
        mBinding.setOnClick(this);
        timelines.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Progress 10 gives "26". Only the label changes while dragging; nothing is sent.
                mS_temp = String.valueOf(progress + 16);
                mBinding.setTemp(mS_temp);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Sending waits for the finger to lift, so one drag makes one request.
                if (mInfrared == null) {
                    return;
                }
                // Clears the old reply, then writes the new temperature into mInfrared and sends
                // it with the current IRButtonkey.
                mKeyValue = null;
                byte sensor_temp = mInfrared.GetTemp();
                int newtep = Integer.parseInt(mS_temp);
                if (sensor_temp < newtep) {
                    mInfrared.SetTemp((byte) newtep);
                    try {
                        sendAIR(mInfrared, mHardware);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    mInfrared.SetTemp((byte) newtep);
                    try {
                        sendAIR(mInfrared, mHardware);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }


    /**
     * Control Click Listener
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Each button first edits the shared mInfrared state and IRButtonkey, then a single
        // sendAIR call sends it. An id not listed below still sends the unchanged state.
        if (mInfrared == null) {
            return;
        }
        mKeyValue = null;
        switch (view.getId()) {
            case R.id.fAConditioning_heating:  //制热
                // Mode 5 is the heating value that onResume, updateControlState and the power
                // branch check when choosing key 21.
                IRButtonkey = 21;
                mInfrared.SetPower((byte) 1);
                mInfrared.SetMode((byte) 5);
                break;
            case R.id.fAConditioning_refrigeration:   //制冷
                // Mode 2 pairs with key 20, matching what updateControlState sets for cooling.
                IRButtonkey = 20;
                mInfrared.SetPower((byte) 1);
                mInfrared.SetMode((byte) 2);
                break;
            case R.id.fAConditioning_power:
                // Turning off sends 2040 with no temperature. Turning on restores the key from the
                // current mode: heating gives 21 and every other mode gives 20.
                if (mInfrared.GetPower() == 0x01) {
                    mInfrared.SetPower((byte) 0);
                    IRButtonkey = 2040;
                } else {
                    mInfrared.SetPower((byte) 1);
                    if (mInfrared.GetMode() == 5) {
                        IRButtonkey = 21;
                    } else {
                        IRButtonkey = 20;
                    }
                }
                break;
        }
        try {
            sendAIR(mInfrared, mHardware);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Restores the state saved by the last successful send for this hardware id, then derives
        // the key from its mode: a saved mode 5 gives 21, and any other mode gives 20.
        String sS_air = PreferencesTools.getString("airInfrared", "air-" + mHardware.getS_id());
        LogUtil.i("sS_air----" + sS_air);
        if (!StringUtils.isEmpty(sS_air)) {
            mInfrared.setIInfrared(AnnotationUtils.traverseData(mInfrared.getIInfrared(), sS_air));
            if (mInfrared.GetMode() == 5) {
                IRButtonkey = 21;
            } else {
                IRButtonkey = 20;
            }
        }
        // Runs even when nothing is stored, so the screen reflects mInfrared as it currently
        // stands.
        updateControlState();
    }

    @Override
    protected void ShowView() {


    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Used only by sendAIR, to post the 3000 ms indicator reset.
     */
    private Handler handler = new Handler();

    /**
     * get Execute Command Describe
     *
     * @return on/off;mode;temp
     */
    private String getCommandDescribe() {
        StringBuilder stringBuilder = new StringBuilder();
        if (mInfrared.GetPower() == 0x00) {  // On&Off
            stringBuilder.append(getString(R.string.txt_off));
        } else {
            stringBuilder.append(getString(R.string.txt_on));
            String str = "";
            switch (mInfrared.GetMode()) {  // Mode
                case 0x01:
                    str = getString(R.string.txt_automatic);
                    break;
                case 0x02:
                    str = getString(R.string.txt_refrigeration);
                    str += ";" + getString(R.string.txt_temp) + mInfrared.GetTemp();
                    break;
                case 0x03:
                    str = getString(R.string.txt_dry);
                    break;
                case 0x04:
                    str = getString(R.string.txt_hair);
                    break;
                case 0x05:
                    str = getString(R.string.txt_heating);
                    str += ";" + getString(R.string.txt_temp) + mInfrared.GetTemp();
                    break;
            }
            stringBuilder.append(";").append(str);
        }
        return stringBuilder.toString();
    }

    /**
     * Redraws the icons, description texts and slider from mInfrared. When the unit is on, cooling
     * resets IRButtonkey to 20 and heating to 21, while other modes keep the current key. An
     * unlisted mode or wind value leaves that icon unchanged and its text null.
     */
    private void updateControlState() {
        if (mInfrared.GetPower() == 0x01) {    //开启
            String describe = null;
            String windSpeedDescribe = null;
            switch (mInfrared.GetMode()) {
                case 1: //automatic
                    mImgV_signMode.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_air_auto_bright));
                    describe = getString(R.string.txt_automatic);
                    break;
                case 2: //refrigeration
                    mImgV_signMode.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_snowflakes_bright));
                    describe = getString(R.string.txt_refrigeration);
                    IRButtonkey = 20;
                    break;
                case 3: //dry
                    mImgV_signMode.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_water_droplets_bright));
                    describe = getString(R.string.txt_dry);
                    break;
                case 4: //air
                    mImgV_signMode.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_wind_speed_senior));
                    describe = getString(R.string.txt_hair);
                    break;
                case 5: //heating
                    mImgV_signMode.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_sun_bright));
                    describe = getString(R.string.txt_heating);
                    IRButtonkey = 21;
                    break;
            }
            switch (mInfrared.GetWindRate()) {
                case 1: //Automatic
                    mImgV_signWindSeep.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_air_auto_bright));
                    windSpeedDescribe = getString(R.string.txt_automatic);
                    break;
                case 2: //Low
                    mImgV_signWindSeep.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_wind_speed_lower));
                    windSpeedDescribe = getString(R.string.txt_low);
                    break;
                case 3: //Intermediate
                    mImgV_signWindSeep.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_wind_speed_intermediate));
                    windSpeedDescribe = getString(R.string.txt_intermediate);
                    break;
                case 4: //Senior
                    mImgV_signWindSeep.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_wind_speed_senior));
                    windSpeedDescribe = getString(R.string.txt_senior);
                    break;
            }
            // Automatic sweep (1) takes precedence, and GetWindDir is read only when it is off.
            if (mInfrared.GetAutoWindDir() == 1) {  //WindDir
                mImgV_signSweepWind.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_air_auto_bright));
                getString(R.string.txt_automatic);
            } else {
                switch (mInfrared.GetWindDir()) {
                    case 1:
                        mImgV_signSweepWind.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_sweep_wind_top_bright));
                        getString(R.string.txt_direction_top);
                        break;
                    case 2:
                        mImgV_signSweepWind.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_sweep_wind_intermediate));
                        getString(R.string.txt_intermediate);
                        break;
                    case 3:
                        mImgV_signSweepWind.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_sweep_wind_under_bright));
                        getString(R.string.txt_direction_under);
                        break;
                }
            }
            timelines.setEnabled(true);
            // A temperature of 26 puts the slider at 10. If the progress changes,
            // onProgressChanged fires and writes the same text into mS_temp.
            timelines.setProgress(mInfrared.GetTemp() - 16);
            mS_temp = String.valueOf(mInfrared.GetTemp());
            mBinding.setTemp(mS_temp);
            mBinding.fAConditioningModeDescribe.setVisibility(View.VISIBLE);
            mBinding.fAConditioningModeDescribe.setText(describe);
            mBinding.fAConditioningWindSpeedDescribe.setText(windSpeedDescribe);
        } else {
            // When the unit is off, the slider is disabled and set to 0 and the temperature shows
            // "--", so no drag can send a command until power is on again.
            mBinding.fAConditioningModeDescribe.setVisibility(View.GONE);
            mBinding.fAConditioningWindSpeedDescribe.setText(getString(R.string.txt_off));
            timelines.setEnabled(false);
            timelines.setProgress(0);
            mBinding.setTemp("--");
            mImgV_signMode.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_air_auto_dark));
            mImgV_signWindSeep.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_air_auto_dark));
            mImgV_signSweepWind.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_air_auto_dark));
        }
    }

    /**
     * get key callback
     */
    private void refreshView() {
        // Called after a successful reply. In key-capture mode, confirming copies the description,
        // mKeyValue as a JSON int array and sI_key into the app-wide timing or linkage entry,
        // whichever is set. It then sends message 101, removes this fragment and clears the
        // capture flag.
        updateControlState();
        if (mB_isGetKey) {
            mDialog_getKeyConfirm.show(new ViewEven() {
                @Override
                public void okListener(View view) {
                    if (ApplicationUtils.getInstance().getHardwareTiming() != null) {
                        DHardwareTiming hardwareTiming = ApplicationUtils.getInstance().getHardwareTiming();
                        hardwareTiming.setS_commandDescribe(getCommandDescribe());
                        hardwareTiming.setS_commandCode(JSONUtils.getJA(DataUtils.byteArrayTwoIntArray(mKeyValue)).toString());
                        hardwareTiming.setmS_k_timingtimekeyid(sI_key);
                        ApplicationUtils.getInstance().setHardwareTiming(hardwareTiming);
                    }
                    if (ApplicationUtils.getInstance().getHardwareLinkage() != null) {
                        DHardwareLinkage hardwareLinkage = ApplicationUtils.getInstance().getHardwareLinkage();
                        hardwareLinkage.setS_commandDescribe(getCommandDescribe());
                        hardwareLinkage.setS_commandCode(JSONUtils.getJA(DataUtils.byteArrayTwoIntArray(mKeyValue)).toString());
                        hardwareLinkage.setHardwarelinkagekeyid(sI_key);
                        ApplicationUtils.getInstance().setHardwareLinkage(hardwareLinkage);
                    }
                    ApplicationUtils.getInstance().handler.sendEmptyMessage(101);
                    removeFragment();
                    ApplicationUtils.getInstance().setB_isGetKey(false);
                }
            });
        }
    }

    /**
     * Udp return data
     *
     * @param data
     */
    @Override
    protected void UdpMessage(BaseData data) {
        // The message is dropped only when its id differs from this hardware id, mInfrared is set,
        // and the id also differs from the infrared host id. With mInfrared null, it passes
        // through.
        DHPara dhPara = AnnotationUtils.traverseData(DHPara.getNullInstance(), ((UDPReturnData) data.mObjectData).getS_moduleInfo());
        if (!dhPara.getS_id().equals(mHardware.getS_id()) && mInfrared != null
                && !dhPara.getS_id().equals(mInfrared.getS_hostId())) {
            return;
        }
        iv_honhwai.setImageResource(R.mipmap.button_white_normal);
        super.UdpMessage(data);

    }

    @Override
    public void TcpMessage(BaseData data) {
        // Accepts a reply whose id equals this device's id or its bound host id, then resets the
        // indicator and closes the timer before the base class handles it.
        MHardware hardware = MHardware.getConversionOfNull(((ServiceReturnData) data.mObjectData).mS_returnData);
        if ((!mHardware.getS_id().equals(hardware.getS_id())) && (!mHardware.getS_bindHostId().equals(hardware.getS_id()))) {
            return;
        }
        iv_honhwai.setImageResource(R.mipmap.button_white_normal);
        if (timeOut != null) {
            timeOut.closeTimeOut();
        }
        super.TcpMessage(data);
    }


    /**
     * 获取请求 key 的网络请求
     */
    public void sendAIR(MInfrared infrared, MHardware hardware) {
        // Turns the indicator red. The delayed task resets it after 3000 ms whether or not a reply
        // arrives.
        ApplicationUtils.getInstance().play();
        iv_honhwai.setImageResource(R.mipmap.danale_cloud_new_red_dot);
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if ((iv_honhwai != null)) {
                        iv_honhwai.setImageResource(R.mipmap.button_white_normal);
                    }
                }
            }, 3000);
        }
        // The response handler checks these same two strings, "128" and "SendIRCustom". The
        // hardware id below comes from mHardware, not from the hardware argument.
        IDComm iDComm = DCommFactory.getInstance().getDComm("128", "SendIRCustom", null);
        FormBody.Builder formBody = iDComm.getFormBody(iDComm);
        formBody.add("hardwareId", mHardware.getS_id());

        // Power off sends "2040" alone. Other keys append the temperature as decimal text, so key
        // 21 at 28 degrees gives "2128".
        if (IRButtonkey == 2040) {
            formBody.add("IRButtonkey", "" + IRButtonkey);
        } else {
            formBody.add("IRButtonkey", "" + IRButtonkey + infrared.GetTemp() + "");
        }

        if (formBody.build() != null) {
            // The timer starts before the request is posted.
            if (timeOut != null) {
                timeOut.overtime();
            }
            OkHttpUtils.postAsync("https://www.iot-vendor.example/api/HardwareHandler.ashx", formBody.build(), new OkHttpUtils.StringCallback() {
                @Override
                public void onFailure(Request call, IOException e) {
                    // On failure this code only builds a DHttpReturn from the request and the
                    // exception; it does not close the timer here.
                    if (call != null) {
                        DHttpReturn dHttpReturn = DHttpReturn.getInstance(call, e);
                    }
                }

                @Override
                public void onResponse(String response) {
                    LogUtil.i(response);
                    DHttpReturn dHttpReturn = DHttpReturn.getInstance(response);
                    if (dHttpReturn != null) {
                        // A false result closes the timer and shows the notypehaerd message. A
                        // reply with another action or type falls through without effect.
                        if (dHttpReturn.isB_result() && dHttpReturn != null) {
                            String action = dHttpReturn.getS_action();
                            switch (action) {
                                case "128":
                                    String actionType = dHttpReturn.getS_actionType();
                                    switch (actionType) {
                                        case "SendIRCustom":
                                            try {
                                                // Missing or unparsable data stops here with the
                                                // notypehaerd message, leaving mKeyValue null and
                                                // the saved state unchanged.
                                                if ((AtyUtils.getbyte(dHttpReturn.getS_data())) == null) {
                                                    ToastUtils.showShort(mContext, getString(R.string.notypehaerd));
                                                    return;
                                                }
                                                byte[] keyValue = JsonUtils.tobyte(AtyUtils.getbyte(dHttpReturn.getS_data()));
                                                if (keyValue == null) {
                                                    ToastUtils.showShort(mContext, getString(R.string.notypehaerd));
                                                    return;
                                                }
                                                mKeyValue = keyValue;
                                                // Rebuilds the same key text that was posted, so the
                                                // captured command matches the sent one.
                                                sI_key = IRButtonkey == 2040 ? "" + IRButtonkey : "" + IRButtonkey + infrared.GetTemp();

                                                // The whole infrared state is saved as JSON only
                                                // after a key arrives, under the entry onResume
                                                // reads back.
                                                String str = JSONUtils.createJson(infrared.getIInfrared()).toString();
                                                LogUtil.i("空调保存数据--------" + str);
                                                PreferencesTools.put("airInfrared", "air-" + mHardware.getS_id(), str);
                                                refreshView();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                    }
                                    break;
                            }
                        } else {
                            if (timeOut != null) {
                                timeOut.closeTimeOut();
                            }
                            AtyUtils.showShort(mContext, getString(R.string.notypehaerd), false);
                        }
                    }
                }
            });
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any running timer when the fragment is destroyed.
        if (timeOut != null) {
            timeOut.closeTimeOut();
        }

    }

    @Override
    protected int getDeviceLayout() {
        // The layout must contain the ids used by bindView and the generated binding.
        return R.layout.fragment_air_cus_conditioning;
    }
}
