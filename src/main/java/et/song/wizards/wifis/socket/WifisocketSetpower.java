/*
 * Lets the user set a socket's high and low power limits with two sliders and send them to the
 * device. handleIntent reads the current limits and voltage from the passed DHWifiData and derives
 * the slider ceiling UseMax, and config sets both sliders to one tenth of the stored limits.
 * Sliders change by dragging or by a typed value, and each drag refreshes the explanation text
 * through UpShuoMing. Submitting checks that the low limit is not above the high one, sends both
 * values multiplied by ten with sendSocketCommand, and confirms on a "206" reply for this socket.
 */
package et.song.wizards.wifis.socket;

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

/**
 * 插座过载设置
 */
public class WifisocketSetpower extends BaseActivity {

    /**
     * Limits as stored in DHWifiData, which are ten times the value the sliders show: 15000 is
     * shown as 1500W.
     */
    private int maxv = 0, minv = 0;
    private SignSeekBar SignSeekBar1, SignSeekBar2;
    private TextView tv_powernumber, tv_lowpowernumber;
    private ImageView iv_putnumber, iv_putnumbers;
    private TextView tv_lowermin, tv_lowermax, tv_hightmin, tv_hightmax, tv_highpower, tv_lower_power;
    private DHWifiData dhWifiData;
    private MHardware mHardware;
    private BamButton socket_contreo;
    /**
     * Upper end of both sliders. It stays 2500 unless handleIntent changes it.
     */
    private int UseMax = 2500;
    private TextView tv_shuoming;
    private MediumBoldTextView tv_title;
    private ImageView iv_shop_bg;
    /**
     * Set when a command is sent, so that only the next matching "206" reply shows the success
     * dialog.
     */
    private boolean iscomit = false;
    private String hardwername;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            hardwername = extras.getString("hardwername");
            mHardware = (MHardware) extras.getSerializable("data");
            dhWifiData = (DHWifiData) extras.getSerializable("dhWifiData");
            if (dhWifiData != null) {
                maxv = Integer.parseInt(dhWifiData.getSet_powmax());
                minv = Integer.parseInt(dhWifiData.getSet_powmin());
                int voltage = Integer.parseInt(dhWifiData.getVoltage());
                // A name containing "16a" allows 4000, any other non-empty name 2500, and no name
                // keeps the 2500 default. A voltage below 1610 then halves the result, so 4000
                // becomes 2000 and 2500 becomes 1250.
                if (AtyUtils.isStringNotEmpty(hardwername)) {
                    if (hardwername.contains("16a")) {
                        UseMax = 4000;
                    } else {
                        UseMax = 2500;
                    }
                }
                if (voltage < 1610) {
                    UseMax = UseMax / 2;
                }

            }
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_wifisocketvol);
        iv_putnumber = findViewById(R.id.iv_putnumber);
        iv_putnumbers = findViewById(R.id.iv_putnumbers);
        tv_lowpowernumber = findViewById(R.id.tv_lowpowernumber);
        tv_powernumber = findViewById(R.id.tv_powernumber);
        SignSeekBar1 = findViewById(R.id.SignSeekBar1);
        SignSeekBar2 = findViewById(R.id.SignSeekBar2);
        tv_lowermax = findViewById(R.id.tv_lowermax);
        tv_lowermin = findViewById(R.id.tv_lowermmin);
        tv_hightmin = findViewById(R.id.tv_hightmin);
        tv_hightmax = findViewById(R.id.tv_hightmax);
        socket_contreo = findViewById(R.id.socket_contreo);
        tv_highpower = findViewById(R.id.tv_highpower);
        tv_lower_power = findViewById(R.id.tv_lower_power);
        tv_shuoming = findViewById(R.id.tv_shuoming);
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        tv_title = findViewById(R.id.tv_title);
        findViewById(R.id.ll_finish).setOnClickListener(view -> finish());
        findViewById(R.id.ll_topfinsh).setOnClickListener(view -> finish());
    }

    @Override
    protected void config() {
        tv_title.setText(getString(R.string.power));
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        // Both sliders span 0 to UseMax, matching the min and max labels set below.
        SignSeekBar1.getConfigBuilder().min(0f).max(UseMax).build();
        SignSeekBar2.getConfigBuilder().min(0f).max(UseMax).build();

        // Integer division drops the last digit, so a stored 15005 shows as 1500.
        SignSeekBar1.setProgress(maxv / 10);
        SignSeekBar2.setProgress(minv / 10);

        tv_lowermax.setText(UseMax + "W");
        tv_lowermin.setText("0W");
        tv_hightmax.setText(UseMax + "W");
        tv_hightmin.setText("0W");
        tv_highpower.setText(getString(R.string.hight_power));
        tv_lower_power.setText(getString(R.string.lower_power));
        tv_powernumber.setText(maxv / 10 + "W");
        tv_lowpowernumber.setText(minv / 10 + "W");
    }

    @Override
    protected void setListener() {
        // Dragging updates the value label and the explanation, while lifting the finger only
        // updates the label.
        SignSeekBar1.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int i, float v) {
                tv_powernumber.setText(i + "W");
            }

            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int i, float fff, boolean b) {
                tv_powernumber.setText(i + "W");
                UpShuoMing();
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int i, float v, boolean b) {
            }
        });
        SignSeekBar2.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int i, float v, boolean b) {
                tv_lowpowernumber.setText(i + "W");
                UpShuoMing();
            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int i, float v) {
                tv_lowpowernumber.setText(i + "W");
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int i, float v, boolean b) {

            }
        });

        iv_putnumber.setOnClickListener(this);
        iv_putnumbers.setOnClickListener(this);
        socket_contreo.setOnClickListener(this);
    }

    /**
     * Handles the two typed-value buttons and the submit button registered in setListener.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_putnumber:
                // A typed value is used directly as the slider value and is applied only when
                // below UseMax. Values equal to or larger than UseMax are dropped without a
                // message.
                DialogUtils.dialogOfValueBlack(true, mContext, getString(R.string.hight_power),
                        getString(R.string.text_time6), "", s -> {
                            if (AtyUtils.isStringNotEmpty(s)) {
                                if (Integer.parseInt(s) < UseMax) {
                                    SignSeekBar1.setProgress(Integer.parseInt(s));
                                }
                            }
                        });
                break;
            case R.id.iv_putnumbers:
                DialogUtils.dialogOfValueBlack(true, mContext, getString(R.string.lower_power),
                        getString(R.string.text_time6), "", s -> {
                            if (AtyUtils.isStringNotEmpty(s)) {
                                if (Integer.parseInt(s) < UseMax) {
                                    SignSeekBar2.setProgress(Integer.parseInt(s));
                                }
                            }
                        });
                break;
            case R.id.socket_contreo:
                // Equal limits are allowed. A low limit above the high one shows the text_vol11
                // dialog and sends nothing.
                if (SignSeekBar2.getProgress() > SignSeekBar1.getProgress()) {
                    DialogUtils.dialogIkowe(mContext, "", getString(R.string.text_vol11), null);
                } else {
                    // The new DHWifiData carries only the mode copied from the received data and
                    // both limits scaled back up by ten, so slider 1500 is sent as "15000".
                    DHWifiData dhWifiDatas = new DHWifiData();
                    dhWifiDatas.setSet_mode(dhWifiData.getSet_mode());
                    dhWifiDatas.setSet_powmax("" + SignSeekBar1.getProgress() * 10);
                    dhWifiDatas.setSet_powmin("" + SignSeekBar2.getProgress() * 10);
                    // Loading stays shown until TCPMessage closes it on the next server message.
                    showLoading();
                    iscomit = true;
                    mHardware.sendSocketCommand(mContext, mHardware, dhWifiDatas);
                }
                break;
        }
    }

    /**
     * Every server message closes the loading view first. For "206", a reply naming a different
     * hardware id is ignored, while an empty id is handled as this socket's.
     */
    @Override
    protected void TCPMessage(BaseData dataFromServer) {
        closeLoading();
        ServiceReturnData mObjectData = (ServiceReturnData) dataFromServer.mObjectData;
        if (mObjectData.getResult()) {
            switch (mObjectData.mS_action) {
                case "206":
                    MHardware instance = AnnotationUtils.traverseData(MHardware.getNullInstance(), mObjectData.mS_returnData);
                    String hardwareId = instance.getHardwareId();
                    if (AtyUtils.isStringNotEmpty(hardwareId)) {
                        if (!hardwareId.equals(mHardware.getHardwareBindHostId())) {
                            return;
                        }
                    }
                    // The confirmation appears once per submit. Clearing iscomit stops later "206"
                    // messages from repeating it.
                    if (iscomit) {
                        iscomit = false;
                        DialogUtils.dialogIkowe(mContext, "", getString(R.string.toast_action_ok), null);
                    }
                    break;
            }
        } else {
            switch (mObjectData.mS_action) {
                // For a failed "104", the server's message is shown as a toast.
                case "104":
                    showToast(dataFromServer);
                    closeLoading();
                    break;
            }
        }
    }

    /**
     * Fills the text_vol9 template with the high then the low slider value, so its two
     * placeholders must take integers in that order.
     */
    public void UpShuoMing() {
        String format = String.format(getString(R.string.text_vol9), SignSeekBar1.getProgress(), SignSeekBar2.getProgress());
        tv_shuoming.setText(format);
    }

    /**
     * Sets result code 1105 for the calling screen on every finish, including both back controls
     * wired in initView.
     */
    @Override
    public void finish() {
        setResult(1105);
        super.finish();
    }
}
