/*
 * Opens an existing linkage for editing in a single WifiMqttLinkAddFragment, shown as the only
 * page of a ViewPager2. The model read from the "bean" extra in handleIntent must already be set
 * when config creates the fragment from it. The title bar's right button hands the save to the
 * fragment.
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
 * WIFI   编辑
 */

public class ChangeMqttLineActivity extends MqttBaseActivity<LayoutAddlineactivityBinding> {
    
    private List<Fragment> fragments;
    private ViewPager2Adapter pager2Adapter;
    private BtLinkModel changeBtLinkModel;
    private WifiMqttLinkAddFragment wifiMqttLinkAddFragment;

    @Override
    protected void handleIntent(Intent intent) {
        // Is null when the intent has no "bean" extra, and that null is passed on to newInstance.
        changeBtLinkModel = (BtLinkModel) intent.getSerializableExtra("bean");
    }

    @Override
    protected void config() {
        // Unlike the Bluetooth editor, this screen leaves the tvWifiDevice label unchanged.
        setTitleText(R.string.txt_device);
        fragments = new ArrayList<>();
        wifiMqttLinkAddFragment = WifiMqttLinkAddFragment.newInstance(changeBtLinkModel);
        fragments.add(wifiMqttLinkAddFragment);
        pager2Adapter = new ViewPager2Adapter(this,fragments);
        binding.viewpager2.setAdapter(pager2Adapter);

        mTitleBuilder.setRightv(getString(R.string.complete_txt));
        // The complete button calls the fragment's bindBTLinkage, and nothing happens if the
        // fragment was never created.
        findViewById(R.id.bTitle_right).setOnClickListener(view -> {
            if (wifiMqttLinkAddFragment != null){
                wifiMqttLinkAddFragment.bindBTLinkage();
            }
        });
        // llTop is hidden, as in the Bluetooth editor.
        binding.llTop.setVisibility(View.GONE);
    }

    @Override
    protected void setListener() {

    }
}
