/*
 * Shows a device's three pages in a swipeable pager: hardware, scenes and tasks, each built for
 * the device taken from the intent extra "data". Tapping a tab label and swiping both go through
 * setUi, which moves the pager, shows the matching indicator view and darkens the matching label,
 * so the tabs and the pager stay in step. The header image is set from the device's room through
 * DeviceUtils.change.
 */
package cn.telnelix.ui.musipad;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.ui.musipad.fragment.HardFragment;
import cn.telnelix.ui.musipad.fragment.SencenFragment;
import cn.telnelix.ui.musipad.fragment.TaskFragment;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.databinding.ActivtiyAddmusichardBinding;
import com.fenrotor.chuguansmart.util.DeviceUtils;

import et.song.wizards.wifis.screen_switch.FragmentAdapterScreenSwitch;

import java.util.ArrayList;
import java.util.List;

public class AddMusicHard extends MqttBaseActivity<ActivtiyAddmusichardBinding> {
    private ImageView iv_shop_bg;
    private MHardware mHardware;
    private List<Fragment> fragments;
    private FragmentAdapterScreenSwitch fragmentAdapterScreenSwitch;

    @Override
    protected void handleIntent(Intent intent) {
        // If no device came in the intent, the activity asks to close; config reads mHardware, so
        // it depends on a device being present.
        mHardware = (MHardware) intent.getSerializableExtra("data");

        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
    }


    @Override
    protected void config() {
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());

        // The order of this list fixes the page positions that setUi and the tab clicks rely on: 0
        // is hardware, 1 is scenes and 2 is tasks.
        fragments = new ArrayList<>();
        fragments.add(HardFragment.newInstance(mHardware));
        fragments.add(SencenFragment.newInstance(mHardware));
        fragments.add(TaskFragment.newInstance(mHardware));

        fragmentAdapterScreenSwitch = new FragmentAdapterScreenSwitch(getSupportFragmentManager(), fragments);
        binding.viewpager2.setAdapter(fragmentAdapterScreenSwitch);
        // A limit equal to the page count (3) keeps every page alive while another one is shown,
        // so no page is rebuilt when the user comes back to it.
        binding.viewpager2.setOffscreenPageLimit(fragments.size());
        binding.viewpager2.setCurrentItem(0);
    }

    @Override
    protected void setListener() {
        // The activity itself receives these clicks, and onClick below maps each one to a page.
        binding.tvSwitchBg.setOnClickListener(this);
        binding.tvScreenBg.setOnClickListener(this);
        binding.tvTaskBg.setOnClickListener(this);
        binding.viewpager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // After a swipe this brings the tabs in line; setUi's setCurrentItem call then
                // names the page that is already shown.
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
        // The base handling runs first, then the view id picks the page; any other id changes
        // nothing here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_screen_bg:
                setUi(1);
                break;
            case R.id.tv_switch_bg:
                setUi(0);
                break;
            case R.id.tv_task_bg:
                setUi(2);
                break;
        }

    }

    /**
     * Positions 0 and 1 have their own branches, and any other value shows the task page, so
     * setUi(5) also selects page 2.
     */
    public void setUi(int postion) {
        if (postion == 0) {
            binding.ivc1.setVisibility(View.VISIBLE);
            binding.ivc2.setVisibility(View.GONE);
            binding.ivc3.setVisibility(View.GONE);
            binding.tvSwitchBg.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            binding.tvScreenBg.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
            binding.tvTaskBg.setTextColor(ContextCompat.getColor(mContext, R.color.black50));


            binding.viewpager2.setCurrentItem(0);
        } else if (postion == 1) {
            binding.ivc1.setVisibility(View.GONE);
            binding.ivc2.setVisibility(View.VISIBLE);
            binding.ivc3.setVisibility(View.GONE);
            binding.tvScreenBg.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            binding.tvSwitchBg.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
            binding.tvTaskBg.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
            binding.viewpager2.setCurrentItem(1);
        } else {
            binding.ivc1.setVisibility(View.GONE);
            binding.ivc2.setVisibility(View.GONE);
            binding.ivc3.setVisibility(View.VISIBLE);
            binding.tvTaskBg.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            binding.tvSwitchBg.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
            binding.tvScreenBg.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
            binding.viewpager2.setCurrentItem(2);
        }

    }

    public void ll_topfinsh() {
        // Both header views close the activity in the same way.
        findViewById(R.id.ll_topfinsh).setOnClickListener(v -> ActivityControlUtils.finishActivity(this));
        findViewById(R.id.ll_finish).setOnClickListener(v -> ActivityControlUtils.finishActivity(this));
    }
}
