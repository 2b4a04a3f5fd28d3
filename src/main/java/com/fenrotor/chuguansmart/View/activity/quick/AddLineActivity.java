/*
 * Hosts two linkage-setup pages in a ViewPager2, a Wi-Fi page and a Bluetooth page, which the user
 * switches by swiping or by tapping the two tab labels. config builds the page list and adapter
 * and wires the title bar's right button to commit whichever page is showing. setListener keeps
 * the tab labels' colours in step with the selected page. Both methods read binding, so it must be
 * set before they run.
 */
package com.fenrotor.chuguansmart.View.activity.quick;

import android.content.Intent;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.telnelix.Base.MqttBaseActivity;

import com.fenrotor.chuguansmart.Adapter.ViewPager2Adapter;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.databinding.LayoutAddlineactivityBinding;

import java.util.ArrayList;
import java.util.List;

public class AddLineActivity extends MqttBaseActivity<LayoutAddlineactivityBinding> {

    /**
     * The order of this list fixes the page indexes: 0 is the Wi-Fi fragment and 1 the Bluetooth
     * one. The click handler and onPageSelected both rely on those indexes.
     */
    private List<Fragment> fragments;
    private AddWifiLinkFragment addWifiLinkFragment;
    private WifiBtLinkAddFragment wifiBtLinkAddFragment;
    private ViewPager2Adapter pager2Adapter;

    /**
     * No extras are read from the launching intent.
     */
    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void config() {
        setTitleText(R.string.txt_device);
        binding.tvWifiDevice.setText("Wifi");
        fragments = new ArrayList<>();
        addWifiLinkFragment = AddWifiLinkFragment.newInstance();
        wifiBtLinkAddFragment = WifiBtLinkAddFragment.newInstance(null);
        fragments.add(addWifiLinkFragment);
        fragments.add(wifiBtLinkAddFragment);
        pager2Adapter = new ViewPager2Adapter(this,fragments);
        binding.viewpager2.setAdapter(pager2Adapter);
        mTitleBuilder.setRightv(getString(R.string.complete_txt));
        // Dispatches on the current page. Index 0 commits through bindwifiLinkage, and any other
        // index commits through bindBTLinkage.
        findViewById(R.id.bTitle_right).setOnClickListener(view -> {
            if (binding.viewpager2.getCurrentItem() == 0){
                if (addWifiLinkFragment != null){
                    addWifiLinkFragment.bindwifiLinkage();
                }
            }else {
               if (wifiBtLinkAddFragment != null){
                   wifiBtLinkAddFragment.bindBTLinkage();
               }
            }
        });
    }

    @Override
    protected void setListener() {
        binding.tvWifiDevice.setOnClickListener(view -> binding.viewpager2.setCurrentItem(0));
        binding.tvBtDevice.setOnClickListener(view -> binding.viewpager2.setCurrentItem(1));
        // Tab styling is driven only from page changes. A tap on a label restyles indirectly,
        // because setCurrentItem triggers this callback, and a swipe restyles the same way.
        binding.viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The selected tab gets the blue gradient with white text, and the other tab a
                // white fill with black text. Positions other than 0 and 1 leave the styling
                // untouched.
                switch (position){
                    case 0:
                        binding.tvWifiDevice.getShapeDrawableBuilder().setGradientColor(new int[]{Color.parseColor("#4071FF"),Color.parseColor("#544FFF")}).intoBackground();
                        binding.tvWifiDevice.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                        binding.tvBtDevice.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext,R.color.white)).intoBackground();
                        binding.tvBtDevice.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                        break;
                    case 1:
                        binding.tvBtDevice.getShapeDrawableBuilder().setGradientColor(new int[]{Color.parseColor("#4071FF"),Color.parseColor("#544FFF")}).intoBackground();
                        binding.tvBtDevice.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                        binding.tvWifiDevice.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext,R.color.white)).intoBackground();
                        binding.tvWifiDevice.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                        break;
                }
            }
        });
    }

}
