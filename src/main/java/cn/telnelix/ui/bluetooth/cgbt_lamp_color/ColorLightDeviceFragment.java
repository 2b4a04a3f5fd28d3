/*
 * Shows one lamp device as a two-page ViewPager with a MagicIndicator tab strip bound to it: a
 * colour page (ColorLightNew) and a mode page (DimmerLightModelFragment). newInstance packs the
 * hardware and the isGetKey flag into the arguments, handleBundle unpacks them, and addIndicator
 * hands both to each child page. The MqttLampViewModel is taken from the activity, so
 * ColorLightNew, which asks the same provider, works on the same instance. Its mode value can push
 * the pager to the mode tab. Tab index i always selects page index i, so titleName and mFragments
 * must stay in the same order.
 */
package cn.telnelix.ui.bluetooth.cgbt_lamp_color;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import cn.telnelix.Base.MqttBaseFragment1;
import com.fenrotor.chuguansmart.Adapter.PagerAdapter;
import cn.telnelix.ui.bluetooth.cgbt_lamp_wy.DimmerLightModelFragment;
import cn.telnelix.viewModel.MqttLampViewModel;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.databinding.LayoutBtLampColorBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 灯光彩色设备
 */
public class ColorLightDeviceFragment extends MqttBaseFragment1 {


    private MHardware mHardware;
    private boolean isGetKey;
    private LayoutBtLampColorBinding binding;
    private CommonNavigator commonNavigator;
    private PagerAdapter pagerAdapter;
    private List<Fragment> mFragments;
    private List<String> titleName;

    /**
     * The keys "data" and "isGetKey" must match the ones handleBundle reads back. The hardware
     * travels as a Serializable.
     */
    public static ColorLightDeviceFragment newInstance(MHardware mHardware, boolean isGetKey) {
        Bundle args = new Bundle();
        args.putSerializable("data", mHardware);
        args.putBoolean("isGetKey", isGetKey);
        ColorLightDeviceFragment fragment = new ColorLightDeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected ViewBinding bindingLayout(LayoutInflater inflater, ViewGroup container) {
        binding = LayoutBtLampColorBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void handleBundle(Bundle arguments) {
        this.mHardware = (MHardware) arguments.getSerializable("data");
        isGetKey = arguments.getBoolean("isGetKey");
    }

    @Override
    protected void config() {

        // Scoping to requireActivity() rather than this fragment is what lets the child pages read
        // and write the same LiveData values.
        MqttLampViewModel mqttLampViewModel = new ViewModelProvider(requireActivity()).get(MqttLampViewModel.class);

        // Any non-zero mode jumps to page 1, the mode tab. Zero never moves the pager back to page
        // 0. Observed with the view lifecycle so it ends when this fragment's view is destroyed.
        mqttLampViewModel.mode.observe(getViewLifecycleOwner(), integer -> {
            if (integer != 0) {
                binding.viewPager.setCurrentItem(1);
            }
        });


        // The list must exist before addIndicator runs, because that method clears it and refills
        // it.
        mFragments = new ArrayList<>();
        addIndicator();

    }


    /**
     * Builds the two pages and their tab titles as parallel lists: title 0 labels page 0 and title
     * 1 labels page 1.
     */
    public void addIndicator() {

        titleName = new ArrayList<>();
        titleName.add(getString(R.string.lightstrip1));
        titleName.add(getString(R.string.txt_mode));

        // Clearing first means a second call rebuilds the two pages instead of appending
        // duplicates.
        mFragments.clear();
        mFragments.add(ColorLightNew.newInstance(mHardware, isGetKey));
        mFragments.add(DimmerLightModelFragment.newInstance(mHardware, isGetKey));

        pagerAdapter = new PagerAdapter(getChildFragmentManager(), mFragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // ViewPager raises any limit below 1 to its default of 1, so with two pages the
        // neighbouring page stays alive either way.
        binding.viewPager.setOffscreenPageLimit(0);
        binding.viewPager.setCurrentItem(0);


        // ========================= tab 配置
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setSkimOver(true);
        // Adjust mode spreads the titles evenly over the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against the adapter being asked for a count before titleName is filled.
                return titleName == null ? 0 : titleName.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titleName.get(i));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                titleView.setNormalColor(Color.parseColor("#FFFFFF"));
                titleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                // Clicking tab i selects page i, and ViewPagerHelper moves the indicator to match.
                titleView.setOnClickListener(v -> {
                    binding.viewPager.setCurrentItem(i);
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float rectH = AtyUtils.dip2px(30f);
                float strokeW = UIUtil.dip2px(context, 1d);
                float lineH = rectH - 2 * strokeW;
                indicator.setLineHeight(lineH);
                indicator.setRoundRadius(lineH / 2);
                indicator.setYOffset(strokeW);
                indicator.setColors(Color.parseColor("#535353"));
                return indicator;
            }
        });
        binding.tablayout.setNavigator(commonNavigator);

        // Keeps the indicator following swipes as well as tab clicks.
        ViewPagerHelper.bind(binding.tablayout, binding.viewPager);


    }


    @Override
    protected void setListener() {

    }
}
