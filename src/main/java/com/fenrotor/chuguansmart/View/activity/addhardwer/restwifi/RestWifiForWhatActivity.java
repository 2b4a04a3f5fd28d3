/*
 * Offers three Wi-Fi reset options and opens the matching next screen for each. The click handlers
 * only go on when config has found at least one stored master model; otherwise every click just
 * shows a notice toast. The isHave flag carries that check from config to onClick. The first
 * button's label mixes two string resources, with the second part drawn in blue.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.restwifi;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.AddModuleActivityRestWifi;
import com.hjq.toast.ToastUtils;

/**
 * 重置设备
 */

public class RestWifiForWhatActivity extends BaseActivity {

    /**
     * Starts false and only config can set it true, when at least one master model is stored;
     * nothing here resets it.
     */
    private boolean isHave;
    private Button bt1;

    @Override
    protected void handleIntent(Intent intent) {
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_restwififorwhatactivity);
        bt1 = findViewById(R.id.bt1);

    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            // The base title bar is hidden, so the back button found next comes from this layout.
            mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);

        }
        findViewById(R.id.bTitle_imgBtn).setOnClickListener(v -> finish());
        if (DataBaseUtils.getInstance().loadAllMasterModel().size() > 0) {
            isHave = true;
        }

    }

    @Override
    protected void setListener() {
        // bt1 must already be assigned by initView, or this call throws a NullPointerException.
        bt1.setOnClickListener(this);
        // Html.fromHtml parses the combined string so that the hardadd18 text shows in the given
        // colour after the plain wifiresit3 text.
        Spanned spanned = Html.fromHtml(getString(R.string.wifiresit3) + "<font color='#3F73FE'>" + getString(R.string.hardadd18) + "</font>");
        bt1.setText(spanned);

        findViewById(R.id.bt2).setOnClickListener(this);

        findViewById(R.id.bt3).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for every click, even one later blocked by the isHave check.
        super.onClick(v);
        // With no master model stored, the toast is shown and no button goes on.
        if (!isHave) {
            ToastUtils.show(getString(R.string.wifiresit6));
            return;
        }
        switch (v.getId()) {
            case R.id.bt1:
                // When isEditDenied() returns true the click does nothing. All three buttons follow
                // this same rule.
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                // The shared flag on the application object is set before the first option's
                // screen starts, and it stays set after this screen because nothing here clears
                // it.
                DemoApp.getInstance().is_wifi_reset = true;
                ActivityControlUtils.startActivity(AddModuleActivityRestWifi.class);

                break;
            case R.id.bt2:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                ActivityControlUtils.startActivity(RestConetWifi_Case_nameChange.class);
                break;
            case R.id.bt3:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                ActivityControlUtils.startActivity(RestConetWifi.class);
                break;
        }
    }
}
