/*
 * Hosts a two-page home screen: page 0 is the room-by-room device list (SecondFragment) and page 1
 * the Wi-Fi device page (HomeWifiMaster), switched through a MagicIndicator title strip that is
 * kept in step with the ViewPager. The selected top page is stored under the MMKV key
 * "TablePosition", read back in initView and applied when addTab builds the pager. The all-devices
 * button is shown only while page 0 is selected. config uses the views found in initView and must
 * create titlename before getroom, which adds the two titles and then calls addTab. The
 * activity-scoped SecondFatherViewModel is shared with SecondFragment, whose room-tab index
 * decides which room name the all-devices button passes on.
 */
package com.fenrotor.chuguansmart.View.HomeFragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseFragment;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
import com.fenrotor.chuguansmart.View.activity.addhardwer.Choose_category;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.SP.MyMMKV;
import com.fenrotor.chuguansmart.viewmodel.SecondFatherViewModel;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ScaleTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通用爷爷页面 第二页
 */
@BindEventBus
public class SecondFatherFragment extends BaseFragment {

    //适配器
    private PagerAdapter adapter;
    //集合
    private List<Fragment> mFragments;
    //标题
    private MagicIndicator tablayout;
    private ViewPager view_pager;
    private CommonNavigator commonNavigator;
    private ImageView iv_shop_card;
    //标题集合名称
    private List<String> titlename;
    /**
     * Recreated together with homeWifiMaster on every addTab call; config sets both to null first.
     */
    private SecondFragment secondFragment;
    //wifi设备
    private HomeWifiMaster homeWifiMaster;

    private SecondFatherViewModel secondFatherViewModel;
    private LinearLayout ll_empty;
    private LinearLayout ll_add;
    private TextView tv_addhardwer;
    private ImageView iv_device_see;
    /**
     * Top page index restored from MMKV, where 0 is the room page. Only initView assigns it; later
     * swipes write MMKV but leave this field unchanged.
     */
    private int tablePosition = 0;


    @Override
    protected BaseFragment getChildFragment() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_secondfather;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        view_pager = view.findViewById(R.id.view_pager);
        tablayout = view.findViewById(R.id.tablayout);
        ll_empty = view.findViewById(R.id.ll_empty);
        ll_add = view.findViewById(R.id.ll_add);
        tv_addhardwer = view.findViewById(R.id.tv_addhardwer);
        iv_shop_card = view.findViewById(R.id.iv_shop_card);
        iv_device_see = view.findViewById(R.id.iv_device_see);
        tablayout.setBackgroundColor(Color.WHITE);
        // The title click and onPageSelected write the same key, so the page last shown is
        // selected again the next time this view is built.
        tablePosition = MyMMKV.getInteger("TablePosition");
        if (tablePosition == 0) {
            iv_device_see.setVisibility(View.VISIBLE);
        } else {
            iv_device_see.setVisibility(View.GONE);
        }
        // Scoped to the activity rather than to this fragment, so SecondFragment, which also asks
        // requireActivity(), gets this same instance and its tablePosition.
        secondFatherViewModel = new ViewModelProvider(requireActivity()).get(SecondFatherViewModel.class);

    }

    @Override
    protected void config() {
        ll_empty.setVisibility(View.GONE);
        secondFragment = null;
        homeWifiMaster = null;
        // Both lists must exist before getroom, which does nothing when titlename is null.
        mFragments = new ArrayList<>();
        titlename = new ArrayList<>();
        getroom();
    }

    @Override
    protected void setListener() {
        iv_shop_card.setVisibility(View.VISIBLE);
        // Checks the first shop-app package and then the second. The URI passed to gotoShop uses
        // the scheme of whichever app was found, and a toast is shown when neither is installed.
        iv_shop_card.setOnClickListener(view -> {
            if (isPkgInstalled("com.tmall.wireless")) {
                gotoShop("tmall://page.tm/shop?shopId=100000001");
            } else if (isPkgInstalled("com.taobao.taobao")) {
                gotoShop("taobao://shop.m.taobao.com/shop/shop_index.htm?shop_id=100000001");
            } else {
                ToastUtils.show("请先安装天猫或淘宝客户端");
            }
        });


        ll_add.setOnClickListener(view -> {
            ActivityControlUtils.startActivity(Choose_category.class);
        });

        tv_addhardwer.setOnClickListener(view -> {
            ActivityControlUtils.startActivity(Choose_category.class);
        });

        iv_device_see.setOnClickListener(view -> {   //所有设备页面

            if (secondFatherViewModel.tablePosition != null) {
                // This value is SecondFragment's room tab index, not the top page index. Its tab 0
                // is the "all" entry and tab i+1 is room i of loadModel().
                Integer value = secondFatherViewModel.tablePosition.getValue();
                List<RoomPic> list = RoomPicBaseUtils.getInstance().loadModel();
                String roomName = "";
                // For example, value 2 reads list.get(1), the second stored room. Value 0 skips
                // this block and leaves roomName empty.
                if ((value - 1) >= 0) {
                    RoomPic roomPic = list.get(value - 1);
                    roomName = roomPic.getRoomName();
                }
                Intent intent = new Intent(mContext, HardwerSeeActivity.class).putExtra("roomName", roomName);
                ActivityControlUtils.startActivity(intent);
            }


        });

    }

    /**
     * 添加tab
     */
    public void addTab() {
        homeWifiMaster = new HomeWifiMaster();
        secondFragment = new SecondFragment();
        // Cleared first so that mFragments holds exactly these two pages after every call; the
        // event handler switches pages only when the size is 2.
        mFragments.clear();
        mFragments.add(secondFragment);
        mFragments.add(homeWifiMaster);
        // Uses the child fragment manager because the pages are nested inside this fragment. The
        // adapter keeps a reference to mFragments itself.
        adapter = new PagerAdapter(getChildFragmentManager(), mFragments);
        view_pager.setAdapter(adapter);
        view_pager.setOffscreenPageLimit(0);
        // Opens the page that was saved in MMKV.
        view_pager.setCurrentItem(tablePosition);
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One title per entry of titlename, which getroom fills in the same order as
                // mFragments: room title first, then device title.
                return titlename == null ? 0 : titlename.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titlename.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                simplePagerTitleView.setNormalColor(Color.DKGRAY);
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setOnClickListener(view -> {
                    view_pager.setCurrentItem(index);
                    // Stores the clicked index under the same key that onPageSelected writes.
                    MyMMKV.putInteger("TablePosition", index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                // The line sits 39 dip below the top of the strip and is 1 dip thick.
                indicator.setYOffset(UIUtil.dip2px(context, 39));
                indicator.setLineHeight(UIUtil.dip2px(context, 1));
                // Colour value 0 is fully transparent, so the line is not visible and only the
                // title's colour and scale show the selection.
                indicator.setColors(0);
                return indicator;
            }
        });
        tablayout.setNavigator(commonNavigator);
        // The indicator is told about the restored page directly, because setCurrentItem ran
        // before the page-change listener below was registered.
        tablayout.onPageSelected(tablePosition);
        // Forwards every pager event to the title strip so the strip follows swipes as well as
        // clicks.
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                tablayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                tablayout.onPageSelected(position);
                MyMMKV.putInteger("TablePosition", position);
                // Same visibility rule as in initView: the all-devices button appears only on page
                // 0.
                if (position == 0) {
                    iv_device_see.setVisibility(View.VISIBLE);
                } else {
                    iv_device_see.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                tablayout.onPageScrollStateChanged(state);
            }
        });

    }

    /**
     * 获取房间名称
     */
    public void getroom() {
        // Null only before config has run; then neither titles nor pages are built.
        if (titlename != null) {
            titlename.add(getString(R.string.room));
            titlename.add(getString(R.string.shebeiname));
            addTab();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Continues only when AtyUtils.isStringNotEmpty returns true for the message.
        if (!AtyUtils.isStringNotEmpty(messageEvent.getMessage())) return;
        // Each case reacts to a message string sent through EventBus; any other message is ignored
        // by the default case.
        switch (messageEvent.getMessage()) {
            // Home or device changes return the user to the room page, but only after addTab has
            // filled both pages.
            case "chosenewhome":     //主机切换事件
            case "add_one_model_sockets31":
            case "modifydevice":    //修改设备信息
                if (mFragments.size() == 2) {
                    view_pager.setCurrentItem(0);
                }
                break;
            case "master_wifi_camer":  //wifi设备
                // A Wi-Fi camera event only hides the empty-state view.
                ll_empty.setVisibility(View.GONE);
                break;
            case "add_one_model":
            case "master_wifi":   //wifi主机

                // Adding a module or Wi-Fi host switches to the Wi-Fi device page when both pages
                // exist.
                if (mFragments.size() == 2) {
                    view_pager.setCurrentItem(1);
                }
                break;

            case "mondify_title":

                try {
                    // The event object must be a Boolean: true shows the "type" string on the
                    // first title and false shows the "room" string. A cast failure, or a
                    // navigator with no title view yet, is caught and only printed.
                    boolean isWifi = (Boolean) messageEvent.getObject();
                    SimplePagerTitleView pagerTitleView = (SimplePagerTitleView) commonNavigator.getPagerTitleView(0);
                    if (isWifi) {
                        pagerTitleView.setText(getString(R.string.type));
                    } else {
                        pagerTitleView.setText(getString(R.string.room));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            default: {

                break;
            }
        }

    }


    /**
     * 内部类PagerAdapter，ViewPager的适配器
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Holds the same list object as mFragments, so clearing or refilling mFragments changes
         * what this adapter returns.
         */
        private List<Fragment> list;

        public PagerAdapter(FragmentManager fm, List<Fragment> lists) {
            super(fm);
            this.list = lists;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built fragment instance for the position instead of creating a new
            // one.
            return list.get(position);
        }


        @Override
        public int getCount() {
            return list.size();
        }
    }


    /**
     * getPackageInfo throws NameNotFoundException when the package is not found; packageInfo then
     * stays null and the method returns false.
     */
    public boolean isPkgInstalled(String pkgName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = mContext.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * Opens the URI with ACTION_VIEW so the app that handles its scheme shows the shop page. Any
     * exception from building or starting the intent is only printed.
     */
    public void gotoShop(String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
