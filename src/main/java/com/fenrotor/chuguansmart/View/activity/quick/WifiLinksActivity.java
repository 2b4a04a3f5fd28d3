/*
 * Shows a screen titled with txt_tonhbu whose OK button opens QuickLinkActivity; it reads nothing
 * from its intent and keeps no state.
 */
package com.fenrotor.chuguansmart.View.activity.quick;

import android.content.Intent;
import android.view.View;

import cn.telnelix.Base.MqttBaseActivity;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.databinding.LayoutLinkChanggeBinding;

public class WifiLinksActivity extends MqttBaseActivity<LayoutLinkChanggeBinding> {

    @Override
    protected void config() {
        setTitleText(R.string.txt_tonhbu);
    }

    @Override
    protected void setListener() {
        // This screen does not finish itself on tap, so every tap starts QuickLinkActivity again.
        binding.btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityControlUtils.startActivity(QuickLinkActivity.class);
            }
        });
    }

    @Override
    protected void handleIntent(Intent intent) {

    }
}
