/*
 * Hosts the lamp's two-page control screen: a brightness and colour-temperature page at index 0
 * and a preset-mode page at index 1, in a ViewPager under a MagicIndicator tab bar. The hardware
 * and the key-capture flag arrive through the arguments bundle and are passed unchanged to both
 * pages. config watches the activity-scoped MqttLampViewModel and jumps to the mode page whenever
 * a nonzero mode is reported, then builds the pages and tabs through addIndicator.
 */
package cn.telnelix.ui.bluetooth.cgbt_lamp_wy;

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

public class DimmerLightFragment extends MqttBaseFragment1 {
    private LayoutBtLampColorBinding binding;
    private MHardware mHardware;
    /**
     * Key-capture flag handed to both pages; when it is true they turn user actions into scene
     * codes through getIr_link_secen instead of sending commands.
     */
    private boolean isGetKey;
    private List<Fragment> mFragments;
    private PagerAdapter pagerAdapter;
    private CommonNavigator commonNavigator;
    private List<String> titleName;

    /**
     * The keys "data" and "isGetKey" must match the ones handleBundle reads, or the hardware comes
     * back null and the flag comes back false.
     */
    public static DimmerLightFragment newInstance(MHardware param1, boolean mB_isGetKey) {
        Bundle args = new Bundle();
        args.putSerializable("data", param1);
        args.putBoolean("isGetKey", mB_isGetKey);
        DimmerLightFragment fragment = new DimmerLightFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding bindingLayout(LayoutInflater inflater, ViewGroup container) {
        binding = LayoutBtLampColorBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mHardware = (MHardware) bundle.getSerializable("data");
        isGetKey = bundle.getBoolean("isGetKey");
    }

    @Override
    protected void config() {
        // The view model is scoped to the activity, so this mode LiveData is the same one the mode
        // page observes. Any nonzero mode selects page 1, while 0 leaves the current page as it
        // is.
        new ViewModelProvider(requireActivity()).get(MqttLampViewModel.class).mode.observe(getViewLifecycleOwner(), integer -> {
            if (integer != 0) {
                binding.viewPager.setCurrentItem(1);
            }
        });
        mFragments = new ArrayList<>();
        addIndicator();

    }


    @Override
    protected void setListener() {

    }

    /**
     * titleName and mFragments are index-aligned: title 0 labels the light page and title 1 labels
     * the mode page, so the two lists must change together. Clearing mFragments first keeps a
     * repeated call at exactly two pages.
     */
    public void addIndicator() {
        titleName = new ArrayList<>();
        titleName.add(getString(R.string.lightstrip1));
        titleName.add(getString(R.string.txt_mode));
        mFragments.clear();
        mFragments.add(DimmerLightNewFragment.newInstance(mHardware, isGetKey));
        mFragments.add(DimmerLightModelFragment.newInstance(mHardware, isGetKey));
        // The child fragment manager ties both pages to this fragment's lifecycle rather than to
        // the activity's.
        pagerAdapter = new PagerAdapter(getChildFragmentManager(), mFragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // ViewPager raises any limit below 1 to 1, so with two pages both stay created once the
        // pager is laid out.
        binding.viewPager.setOffscreenPageLimit(0);
        binding.viewPager.setCurrentItem(0);
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdjustMode(true);//自适应模式
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 until titleName is filled, so the navigator shows no tabs before the
                // titles exist.
                return titleName == null ? 0 : titleName.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titleName.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                // The normal and selected colours are the same, so only the indicator pill drawn
                // behind the title marks the current tab.
                simplePagerTitleView.setNormalColor(Color.parseColor("#FFFFFF"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                simplePagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The pill fills the 30dp bar minus a 1dp border above and below. At density 2
                // that is 60 - 2*2 = 56 px high, with a 28 px radius, which rounds the ends fully.
                float navigatorHeight = AtyUtils.dip2px(30);
                float borderWidth = UIUtil.dip2px(context, 1);
                float lineHeight = navigatorHeight - 2 * borderWidth;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(borderWidth);
                indicator.setColors(Color.parseColor("#535353"));
                return indicator;
            }
        });
        binding.tablayout.setNavigator(commonNavigator);
        // Binding makes pager swipes move the indicator; title clicks drive the pager through
        // setCurrentItem.
        ViewPagerHelper.bind(binding.tablayout, binding.viewPager);
    }

}
