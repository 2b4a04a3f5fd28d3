/*
 * Lets the user view and change a socket's power limit. The device record and its current settings
 * arrive through the launching intent. The stored limit is shown divided by ten, and a value
 * entered in a dialog is multiplied by ten and sent to the hardware in a new settings object. A
 * loading indicator is raised on send and cleared when the next TCP reply arrives, and result code
 * 1105 is set whenever the activity closes.
 */
package et.song.wizards.wifis.socket;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;

public class WifisocketUseingpower extends BaseActivity {
    private ImageView iv_putnumbers;
    private TextView tv_lowpowernumber;
    private MHardware mHardware;
    private DHWifiData dhWifiData;

    @Override
    protected void handleIntent(Intent intent) {
        // Both extras stay null when the intent carries no bundle, and the display and send steps
        // then skip their work.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mHardware = (MHardware) bundle.getParcelable("data");
            dhWifiData = (DHWifiData) bundle.getSerializable("dhWifiData");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_useing_power);
        iv_putnumbers = (ImageView) findViewById(R.id.iv_putnumbers);
        tv_lowpowernumber = (TextView) findViewById(R.id.tv_lowpowernumber);
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null)
            mTitleBuilder

                    .setTitleText(getString(R.string.powersetting));
        if (dhWifiData != null) {
            // The stored limit is kept in tenths, so a stored "1200" shows as 120 followed by the
            // unit text.
            if (AtyUtils.isStringNotEmpty(dhWifiData.getSet_kwhmax()))
                tv_lowpowernumber.setText(Integer.parseInt(dhWifiData.getSet_kwhmax()) / 10 + getString(R.string.text_vol8));
        }
    }

    @Override
    protected void setListener() {

        iv_putnumbers.setOnClickListener(this);
        tv_lowpowernumber.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_putnumbers:
            case R.id.tv_lowpowernumber:
                try {
                    DialogUtils.dialogOfValueBlack(true, mContext, getString(R.string.powersetting), getString(R.string.text_time6), "", s -> {
                        // Input is used only when it parses to a positive integer and both extras
                        // are present; otherwise the dialog result is dropped without feedback.
                        if (!TextUtils.isEmpty(s) && (Integer.parseInt(s) > 0) && dhWifiData != null && mHardware != null) {
                            DHWifiData initInstance = DHWifiData.getInitInstance();
                            initInstance.setSet_mode(dhWifiData.getSet_mode());
                            // Only the mode and the new limit, scaled back to tenths, are set on
                            // the instance, so entering 50 sends "500".
                            initInstance.setSet_kwhmax(Integer.parseInt(s) * 10 + "");
                            showLoading();
                            mHardware.sendSocketCommand(mContext, mHardware, initInstance);
                            // The label changes right after sending, before any reply confirms the
                            // change.
                            tv_lowpowernumber.setText(s + getString(R.string.text_vol8));

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    @Override
    protected void TCPMessage(BaseData o) {
        // Hides the indicator raised in onClick whatever the reply holds, then leaves handling to
        // the base class.
        closeLoading();
        super.TCPMessage(o);
    }

    @Override
    public void finish() {
        setResult(1105);
        super.finish();
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}
