/*
 * Shows a tabbed pager for customizing the voice content of one hardware item passed in the
 * launching intent. handleIntent stores the MHardware, config builds the pager from it, and
 * setListener wires tab taps, swipes and the two back rows. Tab taps and page swipes both go
 * through setUi, which keeps the indicator, the tab colors and the current page in step. The pager
 * holds only the user fragment, so the second tab has no page behind it.
 */
package cn.telnelix.ui.musipad;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.ui.musipad.fragment.VoiceDiySystemFragment;
import cn.telnelix.ui.musipad.fragment.VoiceDiyUserSystemFragment;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.databinding.LayoutVoicediyactivityBinding;
import com.fenrotor.chuguansmart.util.DeviceUtils;

import et.song.wizards.wifis.screen_switch.FragmentAdapterScreenSwitch;

import java.util.ArrayList;
import java.util.List;

public class VoiceDiyActivity  extends MqttBaseActivity<LayoutVoicediyactivityBinding> {

    /**
     * Hardware from the "data" extra. config and the add-voice jump both read it, so config
     * depends on handleIntent having set it first.
     */
    private MHardware mHardware;
    private ImageView iv_shop_bg;
    private List<Fragment> fragments;
    private FragmentAdapterScreenSwitch fragmentAdapterScreenSwitch;
    private VoiceDiySystemFragment voiceDiySystemFragment;
    private VoiceDiyUserSystemFragment voiceDiyUserFragment;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");

    }
    @Override
    protected void config() {
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        // Picks the header background from the hardware's room value.
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        // Only one page is added, so fragments.size() is 1 and setUi(1) fails its size check and
        // changes nothing.
        fragments = new ArrayList<>();
        voiceDiyUserFragment = VoiceDiyUserSystemFragment.newInstance(mHardware);
        fragments.add(voiceDiyUserFragment);
        fragmentAdapterScreenSwitch = new FragmentAdapterScreenSwitch(getSupportFragmentManager(), fragments);
        binding.viewpager2.setAdapter(fragmentAdapterScreenSwitch);
        // A limit equal to the page count keeps every page alive while the user swipes between
        // them.
        binding.viewpager2.setOffscreenPageLimit(fragments.size());
        binding.viewpager2.setCurrentItem(0);

    }

    @Override
    protected void setListener() {
        binding.tvSwitchBg.setOnClickListener(this);
        binding.tvScreenBg.setOnClickListener(this);
        binding.addVoice.setOnClickListener(this);
        binding.viewpager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes reuse the tab logic, so the indicator and the colors follow the page the
                // user lands on.
                setUi(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ll_topfinsh();
    }

    @Override
    public void onClick(View v) {
        // The base activity's click handling runs first; the ids below are handled after it.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_screen_bg:
                setUi(1);
                break;
            case R.id.tv_switch_bg:
                setUi(0);
                break;
            // Passes the same hardware on and sets the "from" extra to "VoiceDiyActivity" for the
            // next screen.
            case R.id.add_voice:
                //跳转到自定义页面
                ActivityControlUtils.startActivity(new Intent(mContext, DiyBroadcastWordActivity.class).putExtra("data", mHardware).putExtra("from", "VoiceDiyActivity"));
                break;
        }
    }
    /**
     * Index 0 highlights tvSwitchBg and ivc1; index 1 highlights tvScreenBg and ivc2 when the pager
     * holds a second page. Any other value changes nothing.
     */
    public void setUi(int postion) {
        if (postion == 0) {
            binding.ivc1.setVisibility(View.VISIBLE);
            binding.ivc2.setVisibility(View.GONE);
            binding.tvSwitchBg.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            binding.tvScreenBg.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
            binding.viewpager2.setCurrentItem(0);
        } else if (postion == 1 && postion < fragments.size()) {
            binding.ivc1.setVisibility(View.GONE);
            binding.ivc2.setVisibility(View.VISIBLE);
            binding.tvScreenBg.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            binding.tvSwitchBg.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
            binding.viewpager2.setCurrentItem(1);
        }
    }
    /**
     * The top row and the finish row both close this screen in the same way.
     */
    public void ll_topfinsh() {
        findViewById(R.id.ll_topfinsh).setOnClickListener(view -> ActivityControlUtils.finishActivity(VoiceDiyActivity.this));
        findViewById(R.id.ll_finish).setOnClickListener(view -> ActivityControlUtils.finishActivity(VoiceDiyActivity.this));
    }


}
