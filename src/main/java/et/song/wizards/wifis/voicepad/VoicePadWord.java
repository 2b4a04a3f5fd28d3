/*
 * Lets the user view and change the voice settings of one device, passed in the launch intent
 * under "data", across two pages: page 0 is VoicePadWordFragment and page 1 is
 * VoicePadWordFragment1, both built from the same MHardware. Two text tabs and two indicator
 * images mirror the current page. setUi keeps tab colours, indicators and pager position in step,
 * whether the change starts from a tab click or a swipe. config reads mHardware, which only
 * handleIntent assigns, to pick the room image and build both fragments.
 */
package et.song.wizards.wifis.voicepad;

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
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;

import et.song.wizards.wifis.screen_switch.FragmentAdapterScreenSwitch;

import java.util.ArrayList;
import java.util.List;

public class VoicePadWord extends BaseActivity {

    private ViewPager viewPager2;

    private TextView tv_screen_bg;

    private TextView tv_switch_bg;
    private ImageView iv_shop_bg;
    private ImageView ivc1;
    private ImageView ivc2;

    private MHardware mHardware;

    private FragmentAdapterScreenSwitch fragmentAdapterScreenSwitch;
    private List<Fragment> fragments;

    @Override
    protected void handleIntent(Intent intent) {
        // The two finish checks run independently: one fires when no device arrives, the other
        // when HomeIsAdmin and isEditDenied are both true.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }

        if (DemoApp.getInstance().HomeIsAdmin() && DemoApp.getInstance().isEditDenied()) {
            ActivityControlUtils.finishActivity(this);
        }


    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activtiy_addvoicehard);
        viewPager2 = findViewById(R.id.viewpager2);
        tv_screen_bg = findViewById(R.id.tv_screen_bg);
        tv_switch_bg = findViewById(R.id.tv_switch_bg);
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        TextView tv_title = findViewById(R.id.tv_title);
        ivc1 = findViewById(R.id.ivc1);
        ivc2 = findViewById(R.id.ivc2);

        // tv_switch_bg labels page 0 and tv_screen_bg labels page 1; onClick and setUi use the
        // same pairing.
        tv_switch_bg.setText(getString(R.string.musictext4));
        tv_screen_bg.setText(getString(R.string.voicePad6));
        tv_title.setText(getString(R.string.voicePad1));
    }

    @Override
    protected void setListener() {
        tv_switch_bg.setOnClickListener(this);
        tv_screen_bg.setOnClickListener(this);
        viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swipes go through setUi, so the tab text colours and indicator images follow the
                // pager as well as tab clicks.
                setUi(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        ll_topfinsh();
    }

    @Override
    protected void config() {

        // The device's room value picks the header image through DeviceUtils.change.
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());

        fragments = new ArrayList<>();
        fragments.add(VoicePadWordFragment.newInstance(mHardware));
        fragments.add(VoicePadWordFragment1.newInstance(mHardware));
        fragmentAdapterScreenSwitch = new FragmentAdapterScreenSwitch(getSupportFragmentManager(), fragments);
        viewPager2.setAdapter(fragmentAdapterScreenSwitch);
        // With two fragments the limit is 2, so both pages are kept alive and keep the data they
        // loaded when the user switches tabs.
        viewPager2.setOffscreenPageLimit(fragments.size());
        viewPager2.setCurrentItem(0);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // A tab click goes through the same setUi as a swipe, so both paths leave the views in the
        // same state.
        switch (view.getId()) {
            case R.id.tv_switch_bg:
                setUi(0);
                break;
            case R.id.tv_screen_bg:
                setUi(1);
                break;
        }
    }

    /**
     * Only 0 and 1 change anything; any other value leaves views and pager as they are. The
     * selected tab gets black text and its indicator image, and the other tab gets black50 with
     * its indicator hidden. Example: setUi(1) shows ivc2, hides ivc1, darkens tv_screen_bg, greys
     * tv_switch_bg and moves the pager to VoicePadWordFragment1.
     */
    public void setUi(int postion) {
        if (postion == 0) {
            ivc1.setVisibility(View.VISIBLE);
            ivc2.setVisibility(View.GONE);
            tv_switch_bg.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            tv_screen_bg.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
            viewPager2.setCurrentItem(0);
        } else if (postion == 1) {
            ivc1.setVisibility(View.GONE);
            ivc2.setVisibility(View.VISIBLE);
            tv_screen_bg.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            tv_switch_bg.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
            viewPager2.setCurrentItem(1);
        }
    }

    //顶部返回回来
    public void ll_topfinsh() {
        // Both the top bar view and the ll_finish view close this activity with the same call.
        findViewById(R.id.ll_topfinsh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityControlUtils.finishActivity(VoicePadWord.this);
            }
        });
        findViewById(R.id.ll_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityControlUtils.finishActivity(VoicePadWord.this);
            }
        });
    }


    @Override
    protected void TCPMessage(BaseData baseData) {
        // Loading is closed before the base handler runs, so an indicator shown while a reply was
        // pending is cleared whatever the message holds.
        closeLoading();
        super.TCPMessage(baseData);
    }
}
