/*
 * Shows one DeviceFragmentChild page per room in a ViewPager2, with an "all" page at index 0
 * followed by the rooms from RoomPicBaseUtils, and a MagicIndicator strip naming them. Selection
 * flows through the shared SecondFatherViewModel.tablePosition: a title click posts the index, the
 * observer moves the pager, and the pager callback writes the selected page back for the parent
 * fragment to read. config must fill sList_room and build the navigator before
 * viewPagerAddFragment, which creates pages only when sList_room is not empty. Device and room
 * change events rebuild both the tabs and the pages, keeping the previous position when it still
 * exists.
 */
package com.fenrotor.chuguansmart.View.HomeFragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrotor.chuguansmart.Adapter.DeviceChildFragmentAdapter;
import com.fenrotor.chuguansmart.Base.BaseFragment;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.viewmodel.SecondFatherViewModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 第二页的默认房间
 */
@BindEventBus
public class SecondFragment extends BaseFragment {

    private LinearLayout ll_add;
    private DeviceChildFragmentAdapter pagerAdapter;
    //集合
    private List<DeviceFragmentChild> mFragments;
    //标题
    private MagicIndicator tablayout;
    private ViewPager2 viewPager2;
    private CommonNavigator commonNavigator;
    //标题集合名称
    private List<RoomPic> sList_room;

    private SecondFatherViewModel secondFatherViewModel;
    /**
     * Last tab index applied from the ViewModel. It is kept across rebuilds and reset to 0 when
     * the new room list is shorter.
     */
    private int postion = 0;


    @Override
    protected BaseFragment getChildFragment() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_secondfragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        viewPager2 = view.findViewById(R.id.view_pager);
        tablayout = view.findViewById(R.id.tablayout);
        ll_add = view.findViewById(R.id.ll_add);
        // Opaque light grey in ARGB form, with the alpha byte first.
        tablayout.setBackgroundColor(Color.parseColor("#fff1f3f6"));

    }

    @Override
    protected void config() {
        mFragments = new ArrayList<>();
        sList_room = new ArrayList<>();
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Writes every selected page back to the ViewModel. SecondFatherFragment reads
                // this value to choose the room name for its all-devices screen.
                super.onPageSelected(position);
                tablayout.onPageSelected(position);
                secondFatherViewModel.tablePosition.setValue(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                tablayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                tablayout.onPageScrollStateChanged(state);
            }
        });
        // The room list and tabs are built first, because viewPagerAddFragment creates one page
        // per entry of sList_room.
        changeCommonNavigator();
        viewPagerAddFragment();
        // Obtained after the callback is registered; the callback reads this field only when a
        // page event arrives.
        secondFatherViewModel = new ViewModelProvider(requireActivity()).get(SecondFatherViewModel.class);
    }

    @Override
    protected void setListener() {
        ll_add.setOnClickListener(view -> {
            // A null flag counts as closed, so the first click posts true. Each later click posts
            // the opposite of the current value.
            if (secondFatherViewModel.isOpenDrawer.getValue() != null && secondFatherViewModel.isOpenDrawer.getValue()) {
                secondFatherViewModel.isOpenDrawer.postValue(false);
            } else secondFatherViewModel.isOpenDrawer.postValue(true);
        });

        // Title clicks post here instead of moving the pager, and this observer moves it. The
        // pager moves only when isListNotEmpty returns true for mFragments.
        secondFatherViewModel.tablePosition.observe(this, integer -> {

            if (AtyUtils.isListNotEmpty(mFragments)) {
                // Recorded so that viewPagerAddFragment can reopen the same tab after a rebuild.
                postion = integer;
                viewPager2.setCurrentItem(integer);
            }

        });
    }

    /**
     * 获取房间名称
     */
    public void getroom() {
        // The "all" entry is always inserted at index 0, so room i from loadModel() becomes tab
        // i+1. SecondFatherFragment relies on this offset when it subtracts one.
        sList_room.clear();
        sList_room.add(new RoomPic(getString(R.string.all)));
        List<RoomPic> roomPicsList_allPic = RoomPicBaseUtils.getInstance().loadModel();  //所有的房间名称
        sList_room.addAll(roomPicsList_allPic);

    }

    /**
     * 创建页面添加tabs
     */
    public synchronized void viewPagerAddFragment() {
        // The old pages and adapter are dropped before new ones are built, so every rebuild starts
        // from an empty pager.
        mFragments.clear();
        pagerAdapter = null;
        viewPager2.setAdapter(null);
        if (AtyUtils.isListNotEmpty(sList_room)) {
            for (int i = 0; i < sList_room.size(); i++) {
                // Each page receives its RoomPic and its tab index.
                mFragments.add(com.fenrotor.chuguansmart.View.HomeFragment.DeviceFragmentChild.newInstance(sList_room.get(i), i));
            }

            pagerAdapter = new DeviceChildFragmentAdapter(this, mFragments);
            viewPager2.setAdapter(pagerAdapter);

            // Keeps every page alive up to 30 rooms, for example a limit of 8 for 8 tabs; beyond
            // 30 pages the limit is capped at 10.
            if (mFragments.size() > 30) {
                viewPager2.setOffscreenPageLimit(10);
            } else {
                viewPager2.setOffscreenPageLimit(mFragments.size());
            }


            // For example, if tab 4 of 5 was selected and a room is removed, leaving 4 tabs, then
            // 4 >= 4 resets the position to the "all" tab.
            if (postion >= sList_room.size()) {
                postion = 0;
            }
            // Jumps to the tab without a scroll animation.
            viewPager2.setCurrentItem(postion, false);
        }
    }


    /**
     * 初始化tabs
     */
    private void initMagicIndicator() {
        // A new navigator is built each time so that getCount and the titles reflect the rebuilt
        // sList_room.
        commonNavigator = null;
        commonNavigator = new CommonNavigator(mContext);//创建一个对象
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return sList_room == null ? 0 : sList_room.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(sList_room.get(index).getRoomName());
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                // White text for the selected title, drawn over the blue fill of the
                // WrapPagerIndicator below.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                simplePagerTitleView.setOnClickListener(view -> secondFatherViewModel.tablePosition.postValue(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(Color.parseColor("#3f6ffe"));
                return indicator;
            }
        });

        tablayout.setNavigator(commonNavigator);
    }


    /**
     * 改变tabs
     */
    public synchronized void changeCommonNavigator() {
        getroom();
        initMagicIndicator();
    }

    /**
     * POSTING runs the handler on the thread that posted the event, unlike the MAIN mode used by
     * SecondFatherFragment.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent == null) return;
        if (!AtyUtils.isStringNotEmpty(messageEvent.getMessage())) return;
        switch (messageEvent.getMessage()) {
            case "chosenewhome"://主机切换事件
            case "add_one_model"://添加单个模块的事件
            case "add_one_model_sockets31"://添加单个31重路由开关的事件
            case "modifydevice"://修改设备
            case "changeroom"://移动设备修改页面
            case "deleteallmodelchild"://删除模块
            case "addmodelchild_wifi":
                // Tabs are rebuilt before pages so that both read the same fresh room list.
                changeCommonNavigator();
                viewPagerAddFragment();
                break;
            default:
                break;

        }
    }


}
