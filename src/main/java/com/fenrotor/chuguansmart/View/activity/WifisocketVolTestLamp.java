/*
 * Lets the user pick a high and a low power threshold on two seek bars, then hands both back to
 * the calling screen as the activity result. handleIntent reads the device record and the current
 * thresholds from the intent. config then depends on those fields and on the views bound in
 * initView, so both must run before it. Stored thresholds are divided by 10 for display and
 * multiplied by 10 again on submit. TCPMessage reacts to server replies by showing a success
 * dialog or a toast.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;

import wight.MediumBoldTextView;
import wight.bambutton.BamButton;
import wight.bar.SignSeekBar;

public class WifisocketVolTestLamp extends BaseActivity {
    private SignSeekBar SignSeekBar1;
    private SignSeekBar SignSeekBar2;
    private ImageView iv_putnumber;
    private ImageView iv_putnumbers;
    private TextView tv_lowpowernumber;
    private TextView tv_powernumber;
    private TextView tv_lowermax;
    private TextView tv_lowermin;
    private TextView tv_hightmin;
    private TextView tv_hightmax;
    private BamButton socket_contreo;
    private TextView tv_highpower;
    private TextView tv_lower_power;
    private TextView tv_shuoming;
    private ImageView iv_shop_bg;
    private MediumBoldTextView tv_title;
    private MHardware mHardware;
    /**
     * Stored high threshold in device units (ten per displayed watt), parsed from the intent;
     * stays 0 when no data is passed.
     */
    private int maxv=0;
    private int minv=0;
    /**
     * Upper bound of both seek bars in watts; handleIntent halves it to 1250 when the reported
     * voltage is below 1610.
     */
    private int  UseMax=2500;
    /**
     * Guards the success dialog in TCPMessage, which shows it only while this is true and clears
     * it at once, so one confirmation appears per set flag.
     */
    private  boolean iscomit=false;
    private DHWifiData dhWifiData;
    @Override
    protected void handleIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mHardware = (MHardware) bundle.getSerializable("data");
            dhWifiData= (DHWifiData) bundle.getSerializable("dhWifiData");
            if(dhWifiData!=null){
                // These values arrive as strings, so Integer.parseInt throws if any of them is
                // missing or not numeric.
                maxv=Integer.parseInt(dhWifiData.getSet_powmax());
                minv=Integer.parseInt(dhWifiData.getSet_powmin());
                int volt = Integer.parseInt(dhWifiData.getVoltage());
                // Integer division: for example, a voltage of 1500 turns the default 2500 into
                // 1250.
                if(volt<1610){
                    UseMax/=2;
                }
            }
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_wifisocketvol);
        iv_putnumber= (ImageView) findViewById(R.id.iv_putnumber);
        iv_putnumbers= (ImageView) findViewById(R.id.iv_putnumbers);
        tv_lowpowernumber= (TextView) findViewById(R.id.tv_lowpowernumber);
        tv_powernumber= (TextView) findViewById(R.id.tv_powernumber);
        SignSeekBar1= (SignSeekBar) findViewById(R.id.SignSeekBar1);
        SignSeekBar2= (SignSeekBar) findViewById(R.id.SignSeekBar2);
        tv_lowermax= (TextView) findViewById(R.id.tv_lowermax);
        tv_lowermin= (TextView) findViewById(R.id.tv_lowermmin);
        tv_hightmin= (TextView) findViewById(R.id.tv_hightmin);
        tv_hightmax= (TextView) findViewById(R.id.tv_hightmax);
        socket_contreo= (BamButton) findViewById(R.id.socket_contreo);
        tv_highpower= (TextView) findViewById(R.id.tv_highpower);
        tv_lower_power= (TextView) findViewById(R.id.tv_lower_power);
        tv_shuoming= (TextView) findViewById(R.id.tv_shuoming);
        iv_shop_bg= (ImageView) findViewById(R.id.iv_shop_bg);
        tv_title= (MediumBoldTextView) findViewById(R.id.tv_title);
        findViewById(R.id.ll_finish).setOnClickListener(view -> finish());
        findViewById(R.id.ll_topfinsh).setOnClickListener(view -> finish());
    }


    @Override
    protected void config() {
        tv_title.setText(getString(R.string.power));
        // mHardware comes from the intent extras, so this needs handleIntent to have found a
        // "data" extra.
        DeviceUtils.change(iv_shop_bg,mHardware.getHardwareRoom());
        // The range must be built before setProgress, so the stored value is placed within the 0
        // to UseMax scale.
        SignSeekBar1.getConfigBuilder().min(0).max(UseMax).build();
        SignSeekBar2.getConfigBuilder().min(0).max(UseMax).build();
        // Stored units are tenths of a watt on this screen: a powmax of "12000" puts the bar at
        // 1200 and shows "1200W".
        SignSeekBar1.setProgress(maxv/10);
        SignSeekBar2.setProgress(minv/10);
        tv_lowermax.setText(UseMax+"W");
        tv_lowermin.setText("0W");
        tv_hightmax.setText(UseMax+"W");
        tv_hightmin.setText("0W");
        tv_highpower.setText(getString(R.string.hight_power));
        tv_lower_power.setText(getString(R.string.lower_power));
        tv_powernumber.setText(maxv/10+"W");
        tv_lowpowernumber.setText(minv/10+"W");
    }

    @Override
    protected void setListener() {
        SignSeekBar1.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUserTouch) {
                // Updates the high-power label live while dragging and refreshes the summary text
                // from both bars' current positions.
                tv_powernumber.setText(progress+"W");
                UpShuoMing();
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUserTouch) {

            }
            // Sets the label once more when the finger lifts, so the final position is shown.
            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                tv_powernumber.setText(progress+"W");
            }
        });
        SignSeekBar2.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUserTouch) {
                // Same live update for the low threshold bar.
                tv_lowpowernumber.setText(progress+"W");
                 UpShuoMing();
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUserTouch) {
            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                tv_lowpowernumber.setText(progress+"W");
            }
        });
        iv_putnumber.setOnClickListener(this);
        iv_putnumbers.setOnClickListener(this);
        socket_contreo.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.iv_putnumber:

                // Opens a value-entry dialog. Empty input is ignored, and numbers not below UseMax
                // are dropped, so entering exactly UseMax leaves the bar unchanged.
                DialogUtils.dialogOfValueBlack(true,mContext, getString(R.string.hight_power),getString(R.string.text_time6), "",(value) ->{
                    if (AtyUtils.isStringNotEmpty(value)) {
                        if (Integer.parseInt(value)<UseMax){
                            SignSeekBar1.setProgress(Integer.parseInt(value));
                        }
                    }
                });
                break;
            case R.id.iv_putnumbers:
                // Same entry path for the low threshold. Each dialog checks its value only against
                // UseMax, not against the other bar.
                DialogUtils.dialogOfValueBlack(true,mContext, getString(R.string.lower_power),getString(R.string.text_time6), "",(value) ->{
                    if (AtyUtils.isStringNotEmpty(value)) {
                        if (Integer.parseInt(value)<UseMax){
                            SignSeekBar2.setProgress(Integer.parseInt(value));
                        }
                    }
                });
                break;
            case R.id.socket_contreo:
                // Refuses to submit while the low threshold exceeds the high one. Equal values are
                // allowed through.
                if(SignSeekBar2.getProgress()>SignSeekBar1.getProgress()){
                    DialogUtils.dialogIkowe(mContext,"",getString(R.string.text_vol11),null);
                    return;
                }
                Intent intent = new Intent();
                // Converts back to stored units as strings, for example a bar at 1200 becomes
                // "12000". The caller receives them under "volmax" and "volmin" with result code
                // 1105.
                intent.putExtra("volmax",""+(SignSeekBar1.getProgress()*10));
                intent.putExtra("volmin",""+(SignSeekBar2.getProgress()*10));
                setResult(1105,intent);
                finish();

                break;


        }
    }

    @Override
    protected void TCPMessage(BaseData baseData) {
        closeLoading();
        // Assumes every message delivered here carries a ServiceReturnData payload.
        ServiceReturnData data = (ServiceReturnData) baseData.mObjectData;
        if (data.getResult()) {
            switch (data.mS_action) {
                case "206":
                    // Maps the returned fields onto an empty MHardware to read which device the
                    // reply is about.
                    String deviceId = AnnotationUtils.traverseData(MHardware.getNullInstance(), data.mS_returnData).getHardwareId();

                    // Accepts a reply that names no device, or that names the host this device is
                    // bound to. Replies for other devices are ignored.
                    if (!AtyUtils.isStringNotEmpty(deviceId) || deviceId.equals(mHardware.getHardwareBindHostId())) {
                        if(iscomit){
                            iscomit=false;
                            DialogUtils.dialogIkowe(mContext, "", getString(R.string.toast_action_ok),null);
                        }
                    }
                    break;
            }
        }else{
            switch (data.mS_action) {
                // Only failures of action "104" are shown to the user. Other failed actions pass
                // silently.
                case "104":
                    showToast(baseData);
                    closeLoading();
                    break;
            }
        }
    }

    public void UpShuoMing(){
        // Fills the explanation template with the high bar value first and the low bar value
        // second, both in displayed watts.
        tv_shuoming.setText(String.format(getString(R.string.text_vol9), SignSeekBar1.getProgress(), SignSeekBar2.getProgress()));
    }



    @Override
    public void finish() {

        super.finish();
    }
}
