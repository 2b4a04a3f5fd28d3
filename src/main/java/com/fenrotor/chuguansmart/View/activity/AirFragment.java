/*
 * Shows an infrared air-conditioner remote for the MInfrared passed in, and sends a code for each
 * button press or temperature change. When the fragment starts, it downloads a key table into
 * keyValue. Each command copies that table into mKeyValue, updates the AIR state object airBean,
 * and asks airBean.MySearch for the code matching a key number. A non-null result is wrapped as
 * command "104" and sent to the device's host over TCP and UDP. refreshState then redraws the
 * icons, labels and slider from airBean, so airBean's fields are the single source of what the
 * screen shows.
 */
package com.fenrotor.chuguansmart.View.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import infrared.song.model.AIR;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.webService.OkHttpUtils;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.databinding.FragmentAirConditioningBinding;

import infrared.song.model.MInfrared;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class AirFragment extends BaseFragment {

    /**
     * 实例化
     */
    public static AirFragment newInstance(MInfrared infrared) {
        // Stores the device under "infraredData", the same key handleBundle reads back, so the
        // fragment can be rebuilt from its arguments.
        AirFragment fragment = new AirFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("infraredData", infrared);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected MInfrared mInfrared;
    /**
     * Key table downloaded by getkey_val; it stays null until the request succeeds, and failures
     * leave it unchanged.
     */
    byte[] keyValue;
    private FragmentAirConditioningBinding mBinding;
    private SeekBar timelines;
    AIR airBean;
    private ImageView mImgV_signMode;
    private ImageView mImgV_signWindSeep;
    private ImageView mImgV_signSweepWind;
    /**
     * Working copy taken from keyValue before each command and replaced by the MySearch result;
     * null means there is nothing to send.
     */
    private byte[] mKeyValue;
    /**
     * Temperature text shown beside the slider; the stop-drag handler parses it, so it must hold a
     * plain integer whenever the slider is released.
     */
    private String mS_temp;

    @Override
    protected int getLayout() {
        return R.layout.fragment_air_conditioning;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mInfrared = bundle.getParcelable("infraredData");
        // A new AIR is created per bundle, so the remote state starts from AIR's own defaults each
        // time the fragment is built.
        airBean = new AIR();
    }

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.bind(rootView);
        timelines = mBinding.timelines;
        mImgV_signMode = mBinding.fAConditioningSignMode;
        mImgV_signSweepWind = mBinding.fAConditioningSignSweepWind;
        // refreshState reads airBean and these views, so the bundle must already be handled and
        // these fields bound before it runs.
        mImgV_signWindSeep = mBinding.fAConditioningSignWindSpeed;
        //更新按钮状态
        refreshState();
    }

    @Override
    protected void config() {
        // Requests the table using 49153, the same key number onClick uses for the power button.
        getkey_val (49153);
    }

    @Override
    protected void setListener() {
        mBinding.setOnClick(this);
        //SeetBar滑动监听
        timelines.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            /**
             * 当进度条的值改变了后响应的事件
             * progress就是改变的值
             */
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The slider covers temperatures from 16 upward: progress 0 shows 16, progress 6
                // shows 22.
                mS_temp = String.valueOf(progress + 16);
                mBinding.setTemp(mS_temp);
            }

            /**
             * 停止拖动响应事件
             */
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Compares the current state with the released slider value to pick which key
                // number to search with.
                int nowTemp = airBean.GetTemp();
                mKeyValue = keyValue;
                // Slider above the stored temperature: store one below the slider value and search
                // with 49163. For example, stored 24 with slider 26 gives SetTemp(25) and key
                // 49163.
                if (nowTemp < Integer.parseInt(mS_temp)) {
                    airBean.SetTemp((byte) (Integer.parseInt(mS_temp) - 1));
                    try {
                        // mKeyValue is reloaded from keyValue above, so the search starts from the
                        // downloaded table.
                        mKeyValue = airBean.MySearch(mKeyValue, 49163);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Slider equal to or below the stored temperature lands here. Stored 24 with
                    // slider 24 gives SetTemp(25) and key 49165.
                    airBean.SetTemp((byte) (Integer.parseInt(mS_temp) + 1));
                    try {
                        mKeyValue = airBean.MySearch(mKeyValue, 49165);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A failed or empty search sends nothing and does not redraw the screen.
                if (mKeyValue != null) {
                    //传输指令
                    ParamServerBase S_Param = DHFactory.getParamControlIR(mInfrared.getS_hostId(), null, null, "01", mKeyValue);
                    String S_Data = DHFactory.getCommServer("104", S_Param);
                    sendContentTcpAndUdp(mInfrared.getS_hostId(), S_Data);
                    refreshState();
                }
            }

            /**
             * 开始拖动响应事件
             */
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Starts with the power key so that the three preset buttons, which leave keyCode alone,
        // are sent through the power-key search.
        int keyCode = 49153;
        // Each press restarts from the downloaded table rather than from the previous result.
        mKeyValue=keyValue;
        switch (v.getId()) {
            case R.id.fAConditioning_power:
                keyCode = 49153;
                break;

            case R.id.fAConditioning_windSpeed:
                keyCode = 49157;
                break;

            case R.id.fAConditioning_sweepWindManual:
                keyCode = 49159;
                break;

            case R.id.fAConditioning_sweepWindLeftAndRight:
                keyCode = 49161;
                break;

            case R.id.fAConditioning_mode:
                keyCode = 49155;
                break;

            case R.id.fAConditioning_refrigeration:
                // Preset buttons write a full state (temperature, wind rate, direction, auto
                // direction, power 0, mode) before the power-key search. They differ only in the
                // values set.
                airBean.SetTemp((byte) 22);
                airBean.SetWindRate((byte) 1);
                airBean.SetWindDir((byte) 1);
                airBean.SetAutoWindDir((byte) 1);
                airBean.SetPower((byte) 0);
                airBean.SetMode((byte) 2);
                break;

            case R.id.fAConditioning_heating:
                airBean.SetTemp((byte) 30);
                airBean.SetWindRate((byte) 1);
                airBean.SetWindDir((byte) 3);
                airBean.SetAutoWindDir((byte) 1);
                airBean.SetPower((byte) 0);
                airBean.SetMode((byte) 5);
                break;

            case R.id.fAConditioning_windSpeedStrong:
                airBean.SetTemp((byte) 21);
                airBean.SetWindRate((byte) 4);
                airBean.SetWindDir((byte) 1);
                airBean.SetAutoWindDir((byte) 0);
                airBean.SetPower((byte) 0);
                airBean.SetMode((byte) 2);
                break;


            default:
                // Views not listed here leave with no search and no send.
                keyCode = 0;
                break;

        }
        if (keyCode == 0) {
            return;
        }
        //检查是否可以发送命令
        try {
            // When power was 0 before the search, the result is sent only if the search leaves
            // power at 1. Otherwise the user is told to power the unit on first and nothing is
            // sent.
            if (airBean.GetPower() == 0) {
                mKeyValue = airBean.MySearch(mKeyValue, keyCode);
                if (airBean.GetPower() != 1) {
                    showToast(getString(R.string.hint_air_boot_first));
                    return;
                }
            } else {
                mKeyValue = airBean.MySearch(mKeyValue, keyCode);
            }

            // A null search result ends the press without sending or redrawing.
            if (mKeyValue == null) {
                return;
            }
            //传输指令
            ParamServerBase S_Param = DHFactory.getParamControlIR(mInfrared.getS_hostId(), null, null, "01", mKeyValue);
            String S_Data = DHFactory.getCommServer("104", S_Param);
            sendContentTcpAndUdp(mInfrared.getS_hostId(), S_Data);
            refreshState();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新UI状态
     */
    private void refreshState() {
        String S_winD = null;
        String S_Mode = null;
        String S_WinS = null;
        // Only a powered-on state fills in the mode, wind-speed and wind-direction indicators. Any
        // value outside the switch cases leaves its icon unchanged and its label text null.
        if (airBean.GetPower() == 1) {
            byte b_mode = airBean.GetMode();
            switch (b_mode) {
                case 5:
                    mImgV_signMode.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_sun_bright));
                    S_Mode = getString(R.string.txt_heating);
                    break;
                case 1:
                    mImgV_signMode.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_air_auto_bright));
                    S_Mode = getString(R.string.txt_automatic);
                    break;
                case 4:
                    mImgV_signMode.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_wind_speed_senior));
                    S_Mode = getString(R.string.txt_hair);
                    break;
                case 3:
                    mImgV_signMode.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_water_droplets_bright));
                    S_Mode = getString(R.string.txt_dry);
                    break;
                case 2:
                    mImgV_signMode.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_snowflakes_bright));
                    S_Mode = getString(R.string.txt_refrigeration);
                    break;
                default:
                    break;
            }

            byte b_wind = airBean.GetWindRate();
            switch (b_wind) {
                case 1:
                    mImgV_signWindSeep.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_air_auto_bright));
                    S_WinS = getString(R.string.txt_automatic);
                    break;
                case 2:
                    mImgV_signWindSeep.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_wind_speed_lower));
                    S_WinS = getString(R.string.txt_low);
                    break;
                case 3:
                    mImgV_signWindSeep.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_wind_speed_intermediate));
                    S_WinS = getString(R.string.txt_intermediate);
                    break;
                case 4:
                    mImgV_signWindSeep.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_wind_speed_senior));
                    S_WinS = getString(R.string.txt_senior);
                    break;
                default:
                    break;
            }

            byte b_autoWindDir = airBean.GetAutoWindDir();
            if (b_autoWindDir == 1) {
                mImgV_signSweepWind.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_air_auto_bright));
                S_winD = getString(R.string.txt_automatic);
            } else {
                byte b_winD = airBean.GetWindDir();
                switch (b_winD) {
                    case 1:
                        mImgV_signSweepWind.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_sweep_wind_top_bright));
                        S_winD = getString(R.string.txt_direction_top);
                        break;
                    case 2:
                        mImgV_signSweepWind.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_sweep_wind_intermediate));
                        S_winD = getString(R.string.txt_intermediate);
                        break;
                    case 3:
                        mImgV_signSweepWind.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.svg_ic_sweep_wind_under_bright));
                        S_winD = getString(R.string.txt_direction_under);
                        break;
                    default:
                        break;
                }
            }

            //根据模式设置温度范围，并显示SeekBer的当前值
            if (airBean.GetMode() == 2 || airBean.GetMode() == 5) {
                // The slider is enabled only for modes 2 and 5, which this method labels as
                // refrigeration and heating. Its position is the temperature minus 16, so 22 gives
                // progress 6.
                timelines.setEnabled(true);
                timelines.setProgress(airBean.GetTemp() - 16);
                mS_temp = String.valueOf(airBean.GetTemp());
                mBinding.setTemp(mS_temp);
            } else {
                timelines.setEnabled(false);
                timelines.setProgress(0);
                mBinding.setTemp("--");
            }

            // These labels are shown only while powered on. The power-off branch hides them and
            // sets the wind-speed text to the off string.
            mBinding.fAConditioningWindDescribe.setVisibility(View.VISIBLE);
            mBinding.fAConditioningWindDescribe.setText(S_winD);
            mBinding.fAConditioningModeDescribe.setVisibility(View.VISIBLE);
            mBinding.fAConditioningModeDescribe.setText(S_Mode);
            mBinding.fAConditioningWindSpeedDescribe.setText(S_WinS);

        } else {
            // Power off disables the slider at progress 0, shows "--" and switches all three
            // indicators to the dark auto icon.
            mBinding.fAConditioningWindDescribe.setVisibility(View.GONE);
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
     * Requests the key table for this device's type and brand index as query parameters, showing a
     * loading indicator until either callback closes it.
     */
    public void getkey_val(final int key) {

        showLoading("");
        Map<String, String> map = new HashMap<>();
        map.put("cmd", "key_val");
        map.put("key", key + "");
        // "id" carries the device type and "row" the brand index of mInfrared.
        map.put("id", mInfrared.getI_type() + "");
        map.put("row", mInfrared.getI_brandIndex() + "");

        OkHttpUtils.getAsync(OkHttpUtils.splicingMap(CValue.Service.IRCommon, map), new OkHttpUtils.StringCallback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // On failure only the loading indicator closes, so keyValue keeps its previous
                // value, which is null before any success.
                closeLoading();
            }

            @Override
            public void onResponse(String response) {
                closeLoading();
                JSONObject object = JSONObject.parseObject(response);
                JSONArray array = object.getJSONArray("root");
                // Converts the response's "root" array to bytes. A response without that key gives
                // a null array to JsonUtils.tobyte.
                keyValue = JsonUtils.tobyte(array);
            }
        });


    }
}
