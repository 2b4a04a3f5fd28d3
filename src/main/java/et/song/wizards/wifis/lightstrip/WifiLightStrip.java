/*
 * Shows one light-strip device: the device record arrives in the launching intent, config fills
 * the header and builds two fragment tabs on a ViewPager with a MagicIndicator title bar, and
 * TCPMessage replies push switch and setting state into both fragments through onEnd and
 * updateItem. handleIntent must run before config, because config and both fragments read
 * mHardware and mB_isGetKey. When mB_isGetKey is true, the timing, delay, memory and detail
 * buttons are hidden and the first-run hint is skipped. Toolbar picks are sent to the device
 * through DeviceUtils with a loading indicator that the next TCP reply dismisses, and EventBus
 * events refresh the labels or the mode list.
 */
package et.song.wizards.wifis.lightstrip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.master.DetailsMasterdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.ShowTimes;
import com.fenrotor.chuguansmart.util.pop.Chose_shangDians;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.MaskView;
import wight.bambutton.ReplaceSelectorImageView;
import wight.hintview.ShowHintYuba;

@BindEventBus
public class WifiLightStrip extends BaseActivityT_B {


    @BindView(R.id.view_pager)
    ViewPager view_pager;
    /**
     * Rebuilt on every addTab call and attached to tablayout there.
     */
    private CommonNavigator commonNavigator;

    @BindView(R.id.tablayout)
    MagicIndicator tablayout;
    /**
     * mFragments and titlename are index-aligned: the title at index i labels the fragment at
     * index i, so both must hold the same number of entries.
     */
    private PagerAdapter adapter;
    private List<Fragment> mFragments;
    private List<String> titlename;

    /**
     * Kept as fields so updateItem and the event handler can reach the two fragments directly,
     * without going through the adapter.
     */
    private FragmentLampStripNew fragmentLampStripNew;
    private FragmentLampStripSet fragmentLampStripSet;
    @BindView(R.id.iv_shop_bg)
    ImageView iv_shop_bg;
    @BindView(R.id.ivshangdian)
    ReplaceSelectorImageView ivshangdian;
    @BindView(R.id.ivyanshi)
    ReplaceSelectorImageView ivyanshi;
    /**
     * 数据
     */
    private MHardware mHardware;

    @BindView(R.id.maskview)
    MaskView maskview;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_roomname)
    TextView tv_roomname;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;

    @BindView(R.id.consparent)
    ConstraintLayout consparent;
    /**
     * Read from the "isGetKey" extra, false when absent; when true, config hides the toolbar
     * actions and onResume skips the task refresh.
     */
    public boolean mB_isGetKey;
    @BindView(R.id.ivmor)
    ImageView ivmor;
    /**
     * Created in setListener; the value chosen in it is sent to the device through
     * Send_off_Memory.
     */
    protected Chose_shangDians shangDians;
    @BindView(R.id.back_view)
    View back_view;
    /**
     * Both start empty and are filled only by a device reply whose delay time is non-empty; while
     * they are empty, the ivshangdian and ivyanshi clicks do nothing.
     */
    private String OffMemory = "";
    private String Offdelaytime = "";
    /**
     * Replaced by a new dialog on each ivyanshi click.
     */
    private ShowTimes showTimes;

    @Override
    protected void handleIntent(Intent intent) {
        // The method does not return after finishing on a missing record, so isGetKey is still
        // read.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(WifiLightStrip.class);
        }
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // config uses the view fields that belong to this layout, so it runs after this.
        setContentView(R.layout.activity_wifichildlampstripactivity);
    }

    @Override
    protected void config() {
        //============= 获取数据 ==============
        tv_name.setText(mHardware.getHardwareNickname());
        tv_roomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        //============= 初始化UI ==============
        if (mB_isGetKey) {
            // ivmor becomes INVISIBLE rather than GONE, so it keeps its space in the layout while
            // the other three buttons collapse.
            ivdingshi.setVisibility(View.GONE);
            ivyanshi.setVisibility(View.GONE);
            ivmor.setVisibility(View.INVISIBLE);
            ivshangdian.setVisibility(View.GONE);
        }
        // The hint appears only outside key mode and only while the "isfrist" entry in the "yuba"
        // preferences is empty or missing; it is posted 600 ms later on ivdingshi's queue, after
        // that view is attached.
        if (!mB_isGetKey && TextUtils.isEmpty(getSharedPreferences("yuba", Context.MODE_PRIVATE).getString("isfrist", ""))) {
            ivdingshi.postDelayed(() -> new ShowHintYuba(mContext, null, ivdingshi, ivyanshi).showMaskHint1(), 600);
        }


        back_view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black40));
        // mFragments is filled by addTab, which reads titlename through the navigator adapter, so
        // the titles are added before addTab is called.
        mFragments = new ArrayList<>();
        titlename = new ArrayList<>();
        if (titlename != null) {
            titlename.add(getString(R.string.lightstrip1));
            titlename.add(getString(R.string.changjingxiangguan));
            addTab();
        }

    }

    public void addTab() {

        // Each call makes new fragment instances and clears mFragments first, so the list holds
        // exactly these two.
        fragmentLampStripNew = new FragmentLampStripNew(mB_isGetKey, mHardware);
        fragmentLampStripSet = new FragmentLampStripSet(mB_isGetKey, mHardware);
        mFragments.clear();
        mFragments.add(fragmentLampStripNew);
        mFragments.add(fragmentLampStripSet);

        // The adapter keeps a reference to mFragments itself, so page 0 is the strip fragment and
        // page 1 the settings fragment.
        adapter = new PagerAdapter(getSupportFragmentManager(), mFragments);
        /**
         * 设置适配器
         * */
        view_pager.setAdapter(adapter);
        view_pager.setOffscreenPageLimit(0);

        view_pager.setCurrentItem(0);
        commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles across the full indicator width instead of letting them
        // scroll.
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // With the two titles added in config this returns 2, matching the pager adapter's
                // count.
                return titlename == null ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titlename.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                simplePagerTitleView.setNormalColor(Color.parseColor("#FFFFFF"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                // A tap on title i moves the pager to page i; the pager-to-indicator direction
                // comes from ViewPagerHelper.bind.
                simplePagerTitleView.setOnClickListener(view -> view_pager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Worked example at density 2: width = 60 px minus 2 × 2 px = 56 px, applied as
                // the line height, with radius 28 px and a 2 px y offset.
                float width = AtyUtils.dip2px(30.0f);
                float lineHeight = UIUtil.dip2px(context, 1);
                width = width - lineHeight * 2;
                indicator.setLineHeight(width);
                indicator.setRoundRadius(width / 2);
                indicator.setYOffset(lineHeight);
                indicator.setColors(Color.parseColor("#535353"));
                return indicator;
            }
        });
        tablayout.setNavigator(commonNavigator);
        // Ties pager scrolling and page selection to the indicator, so swipes move the highlighted
        // title.
        ViewPagerHelper.bind(tablayout, view_pager);
    }

    @Override
    protected void setListener() {
        // A pick shows the loading indicator before sending; TCPMessage closes it when the next
        // reply arrives.
        shangDians = new Chose_shangDians(mContext);
        shangDians.setOnClickMoreListener(st -> {
            showLoading();
            DeviceUtils.Send_off_Memory(mContext, mHardware, st + "");
        });
    }

    @Override
    public void TCPMessage(BaseData baseData) {
        // closeLoading runs on every reply, including failed results and unmatched actions, so the
        // indicator from either send path is dismissed.
        closeLoading();
        // The cast assumes every reply carries a ServiceReturnData payload.
        ServiceReturnData mObjectData = (ServiceReturnData) baseData.mObjectData;
        if (mObjectData.getResult()) {
            switch (mObjectData.mS_action) {
                case "206":
                    // A "206" reply is parsed into a hardware record and switch data before the id
                    // check.
                    MHardware sHardware = AnnotationUtils.traverseData(mObjectData.mS_returnData);
                    String hardwareId = sHardware.getHardwareId();
                    // A reply with id "A" while this screen shows "B" is dropped; a reply with an
                    // empty id passes and is applied to this device.
                    if (AtyUtils.isStringNotEmpty(hardwareId) && !hardwareId.equals(mHardware.getHardwareId())) {
                        return;
                    }
                    onEnd(sHardware, AnnotationUtils.traverseSwichData(mObjectData.mS_returnData));
                    break;
            }
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mB_isGetKey) {
            // Runs each time the screen returns to the foreground, including after HardwareTiming,
            // and only outside key mode.
            showIvTask(mHardware.getHardwareId());
        }
    }

    public void onEnd(MHardware hardware, DHWifiData sDHWifiData) {
        // A null record leaves everything as it was; only the update field is copied from it,
        // while switch state comes from sDHWifiData.
        if (hardware != null) {
            updateItem(sDHWifiData);
            mHardware.setUpdate(hardware.getUpdate());
        }
    }

    private void updateItem(DHWifiData sDHWifiData) {
        if (sDHWifiData != null) {
            // The switch is stored on mHardware before the fragments are refreshed, so Upui sees
            // the new state.
            mHardware.setSwitch(sDHWifiData.getmS_switch1());
            // Memory and delay settings are replaced together and only when the delay time is
            // non-empty; otherwise the previous values stay.
            if (AtyUtils.isStringNotEmpty(sDHWifiData.getmS_off_delaytime1())) {
                OffMemory = sDHWifiData.getmS_off_memory1();
                Offdelaytime = sDHWifiData.getmS_off_delaytime1();
                shangDians.setdata(OffMemory);
            }
            // The mask uses bg00 when AtyUtils.getboolen reports the switch as on, and black30
            // otherwise.
            if (AtyUtils.getboolen(sDHWifiData.getmS_switch1())) {
                maskview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg00));
            } else {
                maskview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black30));
            }

            if (fragmentLampStripNew != null) {
                fragmentLampStripNew.SethardwareConnectState(true);
                fragmentLampStripNew.Upui(mHardware, sDHWifiData);
            }
            if (fragmentLampStripSet != null) {
                fragmentLampStripSet.Upui(mHardware, sDHWifiData);
            }

        } else {
            // Missing switch data marks only the strip fragment as disconnected.
            fragmentLampStripNew.SethardwareConnectState(false);
        }

    }

    @OnClick({R.id.ll_topfinsh, R.id.ivdingshi, R.id.ivyanshi, R.id.ivshangdian, R.id.ivmor})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.ivdingshi:
                intent = new Intent(mContext, HardwareTiming.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ivshangdian:
                // The memory popup opens below ivshangdian, with 105 passed as the offset, and
                // only after a reply has set OffMemory.
                if (shangDians != null)
                    if (AtyUtils.isStringNotEmpty(OffMemory)) {
                        shangDians.showAsDown(ivshangdian, 105);
                    }
                break;
            case R.id.ivmor:
                intent = new Intent(mContext, DetailsMasterdevice.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ivyanshi:
                if (AtyUtils.isStringNotEmpty(Offdelaytime)) {
                    // The dialog opens on the stored delay; from its result only mins is sent, and
                    // shours and slatertime are not used.
                    showTimes = null;
                    showTimes = new ShowTimes(mContext);
                    showTimes.Settimes(Offdelaytime);
                    showTimes.showHintDialog((shours, mins, slatertime) -> {
                        if (mHardware == null) return;
                        DeviceUtils.Send_off_delaytime(mContext, mHardware, mins + "");
                        showLoading();
                    });
                }
                break;
        }
    }

    /**
     * Serves pages straight from the list it was given, without copying it.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> list;

        public PagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int arg0) {
            return list.get(arg0);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        //tongzhi
        if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            MHardware sHardware = event.getsHardware();
            if (sHardware != null) {
                tv_name.setText(sHardware.getHardwareNickname());
                tv_roomname.setText(sHardware.getHardwareRoom());
            }
        } else if (event.getMessage().equals("fresh_lampstrip_mode")) {
            if (fragmentLampStripSet != null) {
                fragmentLampStripSet.getModels();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears two app-wide flags on the DemoApp instance when this screen is destroyed.
        DemoApp.getInstance().is_addsecen_time = false;
        DemoApp.getInstance().is_task = false;
    }
}
