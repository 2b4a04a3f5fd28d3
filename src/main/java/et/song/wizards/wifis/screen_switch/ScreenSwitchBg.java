/*
 * Two-page screen for one screen-switch device: page 0 is a SwitchbgFragment given the device,
 * model and position from the intent, and page 1 is a SwitchWeatherbgFragment. The tabs
 * tv_switch_bg and tv_screen_bg and swiping all go through setUi, which keeps the tab colours, the
 * ivc1/ivc2 markers and the pager page in step. A query with code "10" is sent from initView.
 * Replies only close the loading indicator and then go to the base class.
 */
package et.song.wizards.wifis.screen_switch;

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
import com.fenrotor.chuguansmart.bean.screenswicth.ScreenSwicthModel;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;

import et.song.wizards.wifis.screen_switch.fragment.SwitchWeatherbgFragment;
import et.song.wizards.wifis.screen_switch.fragment.SwitchbgFragment;

import java.util.ArrayList;
import java.util.List;

public class ScreenSwitchBg extends BaseActivity {


    private ImageView iv_shop_bg;

    private TextView tv_screen_bg;
    private TextView tv_switch_bg;

    private ViewPager viewPager2;

    /**
     * Passed only to SwitchbgFragment; it does not choose the page shown, since config always
     * opens page 0.
     */
    private int position = 0;
    private ImageView ivc1, ivc2;
    private List<Fragment> fragments;
    private FragmentAdapterScreenSwitch fragmentAdapterScreenSwitch;
    private MHardware mHardware;

    private ScreenSwicthModel screenSwicthModel;

    @Override
    protected void handleIntent(Intent intent) {
        // If the "data" extra is missing, the screen finishes. Send10 and config dereference
        // mHardware, so they rely on handleIntent having set it first.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        position = intent.getIntExtra("position", 0);
        screenSwicthModel = (ScreenSwicthModel) intent.getSerializableExtra("ScreenSwicthModel");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void initView(Bundle positon) {
        setContentView(R.layout.layout_screenswitchbg);
        viewPager2 = findViewById(R.id.viewpager2);
        tv_screen_bg = findViewById(R.id.tv_screen_bg);
        tv_switch_bg = findViewById(R.id.tv_switch_bg);
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        ivc1 = findViewById(R.id.ivc1);
        ivc2 = findViewById(R.id.ivc2);
        // Sent during initView, before config builds the fragments.
        Send10();
    }


    public void Send10() {
        sendContent(DHFactory.getCommServer("104", DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareId(), "10", DemoApp.getInstance().holder)));
    }


    @Override
    protected void config() {
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        fragments = new ArrayList<>();
        fragments.add(new SwitchbgFragment(mHardware, screenSwicthModel, position));
        fragments.add(new SwitchWeatherbgFragment(mHardware, screenSwicthModel));
        fragmentAdapterScreenSwitch = new FragmentAdapterScreenSwitch(getSupportFragmentManager(), fragments);
        viewPager2.setAdapter(fragmentAdapterScreenSwitch);
        // A limit equal to the page count (2) keeps both fragments alive, so switching tabs does
        // not recreate them.
        viewPager2.setOffscreenPageLimit(fragments.size());
        // Page 0 is already the pager's initial item, so onPageSelected does not fire here; the
        // tabs keep whatever state the layout gives them until the first switch.
        viewPager2.setCurrentItem(0);
    }

    @Override
    protected void setListener() {
        tv_switch_bg.setOnClickListener(this);
        tv_screen_bg.setOnClickListener(this);
        viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping reuses setUi. When a tab tap changes the page, this fires again with the
                // same position, which only reapplies the same state.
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
                // tv_screen_bg selects page 1 and tv_switch_bg selects page 0.
                setUi(1);
                break;
            case R.id.tv_switch_bg:
                setUi(0);
                break;
        }
    }


    /**
     * Any value other than 0 is treated as page 1. The selected tab text turns black and the other
     * black50, and only the selected marker stays visible.
     */
    public void setUi(int postion) {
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

    /**
     * Both back areas finish this activity.
     */
    public void ll_topfinsh() {
        findViewById(R.id.ll_topfinsh).setOnClickListener(v -> ActivityControlUtils.finishActivity(this));
        findViewById(R.id.ll_finish).setOnClickListener(v -> ActivityControlUtils.finishActivity(this));
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }


    @Override
    protected void TCPMessage(BaseData data) {
        // Closes the loading indicator before the base class handles the reply.
        closeLoading();
        super.TCPMessage(data);
    }
}
