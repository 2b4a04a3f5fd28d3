/*
 * Controls a learned air conditioner. The hardware arrives in the "data" extra, and the dial and
 * mode buttons change temp and mode. Each change posts one request whose key string joins the mode
 * prefix and the temperature. Mode and temperature start at cooling and 26 on every creation, and
 * showMode brings the icon, text, number and dial in line with them.
 */
package et.song.wizards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.Detailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;
import com.fenrotor.chuguansmart.util.DeviceUtils;

import java.util.Map;

import wight.AirViewByPath;
import wight.PhilText;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * 自定义空调: the air conditioner whose keys were learned on LearnAirConditioningFragmentDiy. The
 * learned keys are power (2040), cooling ("20" + temperature) and heating ("21" + temperature);
 * each key is sent by the platform to the IR host (action 128 SendIRCustom).
 * The views are bound by AirConditioningFragmentDiy_ViewBinding.
 */
public class AirConditioningFragmentDiy extends BaseActivityT_B {
    /**
     * These fields are assigned from outside this class and stay null until that binding has run.
     */
    ImageView ivShopBg;
    LinearLayout llTopfinsh;
    TextView tvName;
    TextView tvRoomname;
    ImageView ivHonhwai;
    ReplaceSelectorImageView ivdingshi;
    ReplaceSelectorImageView ivmor;
    ReplaceSelectorImageView reimage;
    PhilText tvTemp;
    TextView tvTemps;
    ConstraintLayout conlay;
    TextView tvNowTemp;
    ImageView fAConditioningSignMode;
    TextView fAConditioningModeDescribe;
    ConstraintLayout conClose;
    TextView tvNumbre;
    AirViewByPath cvPath;
    Guideline guid5;
    View guid7;
    FigureTxt fAConditioningPower;
    FigureTxt fAConditioningRefrigeration;
    FigureTxt fAConditioningHeating;
    TextView tv1;
    TextView tv_openstate;

    /**
     * Sent as the string "2040", with no temperature.
     */
    private static final int KEY_POWER = 2040;
    /**
     * Joined as text with the temperature: cooling at 24 gives "2024", and heating at 24 gives
     * "2124".
     */
    private static final int KEY_COOL = 20;
    private static final int KEY_HEAT = 21;

    private MHardware mHardware;
    /** the temperature shown, 16..30, as the learn screen offers it */
    private int temp = 26;
    /**
     * Holds KEY_COOL or KEY_HEAT; showMode shows heating for any value other than KEY_COOL.
     */
    private int mode = KEY_COOL;
    private String actiontype;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        // With isGetKey true, every key goes out under the SendIRCustomForScene action instead.
        actiontype = intent.getBooleanExtra("isGetKey", false) ? "SendIRCustomForScene" : "SendIRCustom";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_air_conditioning);
    }

    @Override
    protected void config() {
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        showMode();
    }

    @Override
    protected void setListener() {
        cvPath.setOnSelecte(new AirViewByPath.OnSelecte() {
            @Override
            public void onselecte(int postion) {
                // While dragging, only the number follows the dial: position 10 shows 26, but temp
                // is unchanged and nothing is sent.
                tvTemp.setText((postion + 16) + "");
            }

            @Override
            public void onselecteUp(int postion) {
                // Only the top is capped: positions 14 and 20 both give 30, and no lower bound is
                // applied.
                temp = Math.min(30, postion + 16);
                tvTemp.setText(temp + "");
                // Sends with the current mode, so releasing at 24 while heating sends the key
                // "2124".
                sendKey(mode + "" + temp);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.ivdingshi: {
                Intent intent = new Intent(mContext, HardwareTiming.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            }
            case R.id.ivmor: {
                Intent intent = new Intent(mContext, Detailsdevice.class);
                intent.putExtra("data", mHardware);
                intent.putExtra("showlern", false);
                ActivityControlUtils.startActivity(intent);
                break;
            }
            // Both views send the same power key, whatever the mode or temperature.
            case R.id.reimage:
            case R.id.fAConditioning_power:
                sendKey("" + KEY_POWER);
                break;
            case R.id.fAConditioning_refrigeration:
                // Changing mode also sends at once at the kept temperature: choosing heating at 26
                // sends "2126".
                mode = KEY_COOL;
                showMode();
                sendKey(mode + "" + temp);
                break;
            case R.id.fAConditioning_heating:
                mode = KEY_HEAT;
                showMode();
                sendKey(mode + "" + temp);
                break;
        }
    }

    private void showMode() {
        boolean cool = mode == KEY_COOL;
        fAConditioningSignMode.setImageResource(cool ? R.mipmap.ic_snowflakes_bright : R.mipmap.ic_sun_bright);
        fAConditioningModeDescribe.setText(cool ? R.string.txt_refrigeration : R.string.txt_heating);
        tvTemp.setText(temp + "");
        // The inverse of onselecteUp's mapping: 26 sets the dial to position 10.
        cvPath.setpostion(temp - 16);
    }

    /** the platform looks the learned code up by its key and sends it to the IR host */
    private void sendKey(String irButtonKey) {
        // Action 128 and the actiontype chosen in handleIntent go into the header map before the
        // id and key are added.
        Map<String, String> params = DeviceUtils.getHeaderMap("128", actiontype);
        params.put("hardwareId", mHardware.getHardwareId());
        // The key string is one of "2040", "20" plus temp, or "21" plus temp.
        params.put("IRButtonkey", irButtonKey);
        requestData("api/NewDeviceHandler.ashx", params);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}
