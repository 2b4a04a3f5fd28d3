/*
 * Edits a socket's upper and lower voltage limits with two sliders running from 0 to 265 volts,
 * seeded from the settings passed in the launching intent. Stored limits are in tenths of a volt,
 * so they are divided by ten for display and the slider values are multiplied by ten when sent.
 * Typing a number in a dialog moves the matching slider, and each slider change refreshes its
 * label and a summary line. Pressing the submit control sends a new settings object, sets a
 * pending flag and shows a loader. The reply handler clears the loader and confirms the change
 * once for a matching successful reply while the flag is set.
 */
package et.song.wizards.wifis.socket;

import android.annotation.SuppressLint;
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
import com.fenrotor.chuguansmart.util.dialog.IknownDialog;

import wight.MediumBoldTextView;
import wight.bambutton.BamButton;
import wight.bar.SignSeekBar;

public class WifisocketVol extends BaseActivity {
    private ImageView iv_putnumber, iv_putnumbers;
    private TextView tv_lowpowernumber;
    private TextView tv_powernumber;
    private SignSeekBar SignSeekBar1, SignSeekBar2;
    private BamButton socket_contreo;
    private TextView tv_shuoming;
    private MHardware mHardware;
    private DHWifiData dhWifiData;
    /**
     * Upper and lower voltage limits as read from the intent, in tenths of a volt; both stay 0
     * when no settings were supplied.
     */
    private int maxv = 0, minv = 0;
    private ImageView iv_shop_bg;
    private MediumBoldTextView tv_title;
    private IknownDialog iknownDialog;
    /**
     * Upper bound of both sliders and the largest value the input dialogs accept.
     */
    private int progreemax = 265;
    private boolean ischose1, ischose2;
    /**
     * Set when a command is sent and cleared when its success reply is shown, so replies not
     * caused by a submit here raise no dialog.
     */
    private boolean iscomit = false;

    @Override
    protected void handleIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mHardware = (MHardware) bundle.getSerializable("data");
            dhWifiData = (DHWifiData) bundle.getSerializable("dhWifiData");
            if (dhWifiData != null) {
                // Both limit strings must be numeric, because they are parsed without a guard.
                maxv = Integer.parseInt(dhWifiData.getSet_volmax());
                minv = Integer.parseInt(dhWifiData.getSet_volmin());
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
        socket_contreo = findViewById(R.id.socket_contreo);
        tv_shuoming = findViewById(R.id.tv_shuoming);
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        tv_title = findViewById(R.id.tv_title);
        findViewById(R.id.ll_finish).setOnClickListener(view -> finish());
        findViewById(R.id.ll_topfinsh).setOnClickListener(view -> finish());
    }

    @Override
    protected void config() {
        tv_title.setText(getString(R.string.voltage));
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        iknownDialog = new IknownDialog(mContext);
        // Sliders start at the stored values divided by ten with integer division, so a stored
        // "2405" starts the slider at 240 and the label reads 240V.
        SignSeekBar1.getConfigBuilder().min(0).max(progreemax).progress(maxv / 10).build();
        SignSeekBar2.getConfigBuilder().min(0).max(progreemax).progress(minv / 10).build();
        tv_powernumber.setText(maxv / 10 + "V");
        tv_lowpowernumber.setText(minv / 10 + "V");
    }

    @Override
    protected void setListener() {
        SignSeekBar1.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
                // A change from any source updates the label and the summary, while release
                // updates only the label.
                tv_powernumber.setText(progress + "V");
                UpShuoMing();
            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                tv_powernumber.setText(progress + "V");
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
        SignSeekBar2.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
                tv_lowpowernumber.setText(progress + "V");
                UpShuoMing();
            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                tv_lowpowernumber.setText(progress + "V");
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
        iv_putnumber.setOnClickListener(this);
        iv_putnumbers.setOnClickListener(this);
        socket_contreo.setOnClickListener(this);

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_putnumber:
                DialogUtils.dialogOfValueBlack(true, mContext, getString(R.string.hight_vol), "0~265", "", s -> {
                    if (AtyUtils.isStringNotEmpty(s)) {
                        // Only values up to progreemax reach the slider, matching the slider's
                        // own range.
                        if (Integer.parseInt(s) <= progreemax) {
                            SignSeekBar1.setProgress(Integer.parseInt(s));
                        }
                    }
                });
                break;
            case R.id.iv_putnumbers:
                DialogUtils.dialogOfValueBlack(true, mContext, getString(R.string.lower_vol), "0~265", "", s -> {
                    if (AtyUtils.isStringNotEmpty(s)) {
                        if (Integer.parseInt(s) <= progreemax) {
                            SignSeekBar2.setProgress(Integer.parseInt(s));
                        }
                    }
                });
                break;
            case R.id.socket_contreo:
                // The lower limit may equal the upper limit but not exceed it; with lower 250 and
                // upper 230 a hint is shown and nothing is sent.
                if (SignSeekBar2.getProgress() > SignSeekBar1.getProgress()) {
                    iknownDialog.showHintDialog(getString(R.string.text_vol10));
                    return;
                }
                // The new settings object carries only the current mode and the two limits, each
                // slider value scaled by ten, so 240 becomes "2400".
                DHWifiData initInstance = new DHWifiData();
                initInstance.setSet_mode(dhWifiData.getSet_mode());
                initInstance.setSet_volmax(SignSeekBar1.getProgress() * 10 + "");
                initInstance.setSet_volmin(SignSeekBar2.getProgress() * 10 + "");
                showLoading();
                iscomit = true;
                mHardware.sendSocketCommand(mContext, mHardware, initInstance);
                break;
        }
    }

    @Override
    protected void TCPMessage(BaseData o) {
        closeLoading();
        // The payload is cast to a reply object whose result flag selects the success branch or
        // the failure branch.
        ServiceReturnData mObjectData = (ServiceReturnData) o.mObjectData;
        if (mObjectData.getResult()) {
            switch (mObjectData.mS_action) {
                case "206":
                    // Reads the hardware id from the reply data; an empty id, or one equal to this
                    // device's bound host id, counts as this device's answer.
                    String host = AnnotationUtils.traverseData(MHardware.getNullInstance(), mObjectData.mS_returnData)
                            .getHardwareId();
                    if (!AtyUtils.isStringNotEmpty(host) || host.equals(mHardware.getHardwareBindHostId())) {
                        if (iscomit) {
                            iscomit = false;
                            iknownDialog.showHintDialog(getString(R.string.toast_action_ok));
                        }
                    }
                    break;
            }
        } else {
            switch (mObjectData.mS_action) {
                // A failed reply with action "104" is reported as a toast.
                case "104":
                    showToast(o);
                    closeLoading();
                    break;
            }
        }
    }

    public void UpShuoMing() {
        // The summary shows the current upper and lower slider values, in that order, through a
        // format string resource.
        String format = String.format(getString(R.string.text_vol3), SignSeekBar1.getProgress(), SignSeekBar2.getProgress());
        tv_shuoming.setText(format + "");
    }

    @Override
    public void finish() {
        // Result code 1105 goes back to the caller on every close, including through the two
        // finish controls wired in initView.
        setResult(1105);
        super.finish();
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}
