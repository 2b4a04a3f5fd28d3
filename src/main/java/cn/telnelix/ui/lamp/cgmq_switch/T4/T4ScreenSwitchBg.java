/*
 * Hosts two background pages for one T4 device in a ViewPager: page 0 is T4sSwitchBgFragment and
 * page 1 is T4sSwitchWeatherBgFragment. The two header tabs and swiping both go through setUi,
 * which moves the tab indicator, recolors the tab texts and selects the page, so tabs and pages
 * stay in step.
 */
package cn.telnelix.ui.lamp.cgmq_switch.T4;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.DeviceUtils;

import et.song.wizards.wifis.screen_switch.FragmentAdapterScreenSwitch;

import java.util.ArrayList;
import java.util.List;

public class T4ScreenSwitchBg extends BaseActivity {
    private ImageView iv_shop_bg, ivc1, ivc2;
    private TextView tv_screen_bg, tv_switch_bg;
    private MHardware mHardware;
    private ViewPager viewPager2;
    private List<Fragment> fragments;
    private FragmentAdapterScreenSwitch fragmentAdapterScreenSwitch;
    /**
     * Taken from the intent and passed to the first fragment. It does not choose the starting
     * page, which is always 0.
     */
    private int position = 0;


    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // A missing extra gives position 0.
        position = intent.getIntExtra("position", 0);
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_screenswitchbg);
        this.viewPager2 = (ViewPager) findViewById(R.id.viewpager2);
        this.tv_screen_bg = (TextView) findViewById(R.id.tv_screen_bg);
        this.tv_switch_bg = (TextView) findViewById(R.id.tv_switch_bg);
        this.iv_shop_bg = (ImageView) findViewById(R.id.iv_shop_bg);
        this.ivc2 = (ImageView) findViewById(R.id.ivc2);
        this.ivc1 = (ImageView) findViewById(R.id.ivc1);

    }

    @Override
    protected void config() {
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        fragments = new ArrayList<>();
        // The hardware is passed to both fragments, and only the first also receives position.
        fragments.add(new T4sSwitchBgFragment(mHardware, position));
        fragments.add(new T4sSwitchWeatherBgFragment(mHardware));
        fragmentAdapterScreenSwitch = new FragmentAdapterScreenSwitch(getSupportFragmentManager(), fragments);
        viewPager2.setAdapter(fragmentAdapterScreenSwitch);
        // The limit equals the page count, so both fragments stay created while the user swipes
        // between them.
        viewPager2.setOffscreenPageLimit(fragments.size());
        viewPager2.setCurrentItem(0);
    }

    @Override
    protected void setListener() {
        tv_switch_bg.setOnClickListener(this);
        tv_screen_bg.setOnClickListener(this);
        // Each swipe calls setUi with the selected index, so the tab state follows the page.
        viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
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
            // tv_screen_bg leads to page 1 and tv_switch_bg to page 0.
            case R.id.tv_screen_bg:
                setUi(1);
                break;
            case R.id.tv_switch_bg:
                setUi(0);
                break;
            default:
                break;
        }
    }

    public void setUi(int postion) {
        // Any index other than 0 is treated as page 1. The chosen tab shows its indicator image
        // and black text, while the other tab's indicator is hidden and its text turns black50.
        if (postion == 0) {
            ivc1.setVisibility(View.VISIBLE);
            ivc2.setVisibility(View.GONE);
            tv_switch_bg.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            tv_screen_bg.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
            viewPager2.setCurrentItem(0);
        } else {
            ivc2.setVisibility(View.VISIBLE);
            ivc1.setVisibility(View.GONE);
            tv_screen_bg.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            tv_switch_bg.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
            viewPager2.setCurrentItem(1);
        }
    }

    public void ll_topfinsh() {
        // Both back controls end the activity.
        findViewById(R.id.ll_topfinsh).setOnClickListener(v -> ActivityControlUtils.finishActivity(this));
        findViewById(R.id.ll_finish).setOnClickListener(v -> ActivityControlUtils.finishActivity(this));
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

}
