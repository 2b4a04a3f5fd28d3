/*
 * Shows a two-page pager for sorting one hardware item's devices and scenes, with a shared save
 * button that acts on whichever page is showing. handleIntent reads the MHardware from the "data"
 * extra and closes the screen when that extra is absent. config builds the title, hides the third
 * tab and creates both fragments from the hardware. Tab taps and swipes both go through setUi,
 * which updates the indicators, the tab colors and the current page together.
 */
package cn.telnelix.ui.musipad;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.ui.musipad.fragment.HardSortFragment;
import cn.telnelix.ui.musipad.fragment.SencenSortFragment;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.databinding.ActivtiyAddmusichardBinding;
import com.fenrotor.chuguansmart.util.DeviceUtils;

import et.song.wizards.wifis.screen_switch.FragmentAdapterScreenSwitch;

import java.util.ArrayList;
import java.util.List;

public class VoicePadHardSortActivity extends MqttBaseActivity<ActivtiyAddmusichardBinding> {
    /**
     * Set from the "data" extra; config reads its room and hands it to both fragments.
     */
    private MHardware mHardware;
    private ImageView iv_shop_bg;

    private List<Fragment> fragments;
    private FragmentAdapterScreenSwitch fragmentAdapterScreenSwitch;





    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(VoicePadHardSortActivity.this);
        }
    }
    @Override
    protected void config() {
        // The title is the device string followed directly by the scene string, with no separator
        // between them.
        binding.tvTitle.setText(getString(R.string.txt_device) + getString(R.string.scene));

        // The third tab stays hidden, because only pages 0 and 1 are built.
        binding.tvTaskBg.setVisibility(View.GONE);
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        fragments = new ArrayList<>();
        // Order matters here: index 0 must be the HardSortFragment and index 1 the
        // SencenSortFragment, because the save handler casts by index.
        fragments.add(HardSortFragment.newInstance(mHardware));
        fragments.add(SencenSortFragment.newInstance(mHardware));

        fragmentAdapterScreenSwitch = new FragmentAdapterScreenSwitch(getSupportFragmentManager(), fragments);
        binding.viewpager2.setAdapter(fragmentAdapterScreenSwitch);
        binding.viewpager2.setOffscreenPageLimit(fragments.size());
        binding.viewpager2.setCurrentItem(0);

    }

    @Override
    protected void setListener() {
        // Save is passed to the visible page. Each check reads the current item again, and any
        // index other than 0 or 1 saves nothing.
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.viewpager2.getCurrentItem() == 0) {
                    ((HardSortFragment) fragments.get(binding.viewpager2.getCurrentItem())).saveButton();
                }
                if (binding.viewpager2.getCurrentItem() == 1) {
                    ((SencenSortFragment) fragments.get(binding.viewpager2.getCurrentItem())).saveButton();
                }
            }
        });

        binding.tvSwitchBg.setOnClickListener(this);
        binding.tvScreenBg.setOnClickListener(this);
        binding.tvTaskBg.setOnClickListener(this);

        binding.viewpager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tabs in step when the user swipes instead of tapping.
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
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_screen_bg:
                setUi(1);
                break;
            case R.id.tv_switch_bg:
                setUi(0);
                break;
            // The hidden task tab maps to 2, which setUi has no branch for, so a tap on it changes
            // nothing.
            case R.id.tv_task_bg:
                setUi(2);
                break;
        }
    }


    /**
     * Index 0 selects the device page and index 1 the scene page. Each branch shows one indicator,
     * darkens its own tab and dims the other two. ivc3 is hidden in both branches, and any other
     * index leaves the view as it is.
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
        }
    }
    /**
     * The top row and the finish row both close this screen.
     */
    public void ll_topfinsh() {
        findViewById(R.id.ll_topfinsh).setOnClickListener(view -> ActivityControlUtils.finishActivity(VoicePadHardSortActivity.this));
        findViewById(R.id.ll_finish).setOnClickListener(view -> ActivityControlUtils.finishActivity(VoicePadHardSortActivity.this));
    }


}
