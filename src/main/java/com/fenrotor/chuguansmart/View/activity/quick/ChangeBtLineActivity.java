/*
 * Opens an existing linkage for editing and hosts it in a single WifiBtLinkAddFragment shown as
 * the only page of a ViewPager2. handleIntent has to run before config, because config builds the
 * fragment from the model that handleIntent reads. The title bar's right button hands the save to
 * the fragment.
 */
package com.fenrotor.chuguansmart.View.activity.quick;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.model.BtLinkModel;

import com.fenrotor.chuguansmart.Adapter.ViewPager2Adapter;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.databinding.LayoutAddlineactivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * WIFI蓝牙联动编辑
 */

public class ChangeBtLineActivity extends MqttBaseActivity<LayoutAddlineactivityBinding> {

    private List<Fragment> fragments;
    private ViewPager2Adapter pager2Adapter;
    private BtLinkModel changeBtLinkModel;
    private WifiBtLinkAddFragment wifiBtLinkAddFragment;

    @Override
    protected void handleIntent(Intent intent) {
        // Stays null if the "bean" extra is missing, and the fragment then receives null.
        changeBtLinkModel = (BtLinkModel) intent.getSerializableExtra("bean");
    }

    @Override
    protected void config() {
        setTitleText(R.string.txt_device);
        // Puts the "WIFI" prefix in front of the localized device label.
        binding.tvWifiDevice.setText("WIFI"+getString(R.string.txt_device));
        fragments = new ArrayList<>();
        wifiBtLinkAddFragment = WifiBtLinkAddFragment.newInstance(changeBtLinkModel);
        fragments.add(wifiBtLinkAddFragment);
        pager2Adapter = new ViewPager2Adapter(this,fragments);
        binding.viewpager2.setAdapter(pager2Adapter);

        mTitleBuilder.setRightv(getString(R.string.complete_txt));
        // The complete button runs the fragment's bindBTLinkage; the null check guards clicks
        // before the fragment exists.
        findViewById(R.id.bTitle_right).setOnClickListener(view -> {
            if (wifiBtLinkAddFragment != null){
                wifiBtLinkAddFragment.bindBTLinkage();
            }
        });
        // llTop is hidden on this edit screen.
        binding.llTop.setVisibility(View.GONE);
    }

    @Override
    protected void setListener() {

    }
}
