/*
 * Drives the home screen: it builds a four-page ViewPager with a tab navigator and fires a batch
 * of HTTP requests for the current home, covering devices, room pictures, invites, members,
 * version notes, weather and firmware versions. Every HTTP response comes back through
 * HttpReturnSucceed, which dispatches on action code and action type to methods that update shared
 * DemoApp state, the local DBFlow tables and the header views. Each emission of the app view
 * model's device LiveData starts a UDP scan, a device-state request and the MQTT connection. UDP
 * replies are collected only during a three-second window, and TCP replies are handed to pool
 * threads whose callbacks repost results over EventBus. EventBus messages on the main thread
 * toggle the edit-complete buttons, refresh unread counts, show notices and reload data, sharing
 * the flags loadudp, isShowComplayte and barStata with these paths.
 */
package com.fenrotor.chuguansmart.View.HomeFragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.db.DeAttributeDataUtils;
import cn.telnelix.model.PadsDeciveChildModel;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Adapter.ViewPagerAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseFragment;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.AppRoomBase;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
import com.fenrotor.chuguansmart.View.User.UserInfoActvity;
import com.fenrotor.chuguansmart.View.activity.FirmwareUpgrade;
import com.fenrotor.chuguansmart.View.activity.message.MessageList;
import com.fenrotor.chuguansmart.View.activity.quick.FastHardwear;
import com.fenrotor.chuguansmart.View.activity.security.SecurityFragmentCopy;
import com.fenrotor.chuguansmart.View.activity.special.JroinHomeActvity;
import com.fenrotor.chuguansmart.View.activity.special.RmoveJroinHomeActvity;
import com.fenrotor.chuguansmart.View.fragment.secen.SecenFragment;
import com.fenrotor.chuguansmart.View.fragment.task.Timed_task;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.MojiBean;
import com.fenrotor.chuguansmart.bean.ScreenSwicthViewModel;
import com.fenrotor.chuguansmart.bean.User;
import com.fenrotor.chuguansmart.bean.home.FamilyBean;
import com.fenrotor.chuguansmart.bean.hotelIBean;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.comm.DHMasterData;
import com.fenrotor.chuguansmart.comm.DHPara;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.databinding.FragmentFirstBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.FastBlurUtility;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.SP.SpUtilsForSecurTimes;
import com.fenrotor.chuguansmart.util.Socket.SocketImpl;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.Thread.OnThreadListener;
import com.fenrotor.chuguansmart.util.Thread.ThreadPoolUtils;
import com.fenrotor.chuguansmart.util.Thread.WorkerThread;
import com.fenrotor.chuguansmart.util.Thread.WorkerThread215;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.comm.UDPReturnData;
import com.fenrotor.chuguansmart.util.dialog.AddSercurDialogActvity;
import com.fenrotor.chuguansmart.util.dialog.ChoseHomeName;
import com.fenrotor.chuguansmart.util.dialog.DialogUpHarwer;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.Dialog_times_linke;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.statbar.StatusBarUtil;
import com.fenrotor.chuguansmart.viewmodel.DeviceVersionViewModel;
import com.fenrotor.chuguansmart.viewmodel.LinkelistViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ScaleTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import voice.IatDemo;

import wight.appbar.AppBarStateChangeListener;
import wight.hintview.ShowHintFist;

/*首页*/
@BindEventBus
public class FirstFragment extends BaseFragment implements OnThreadListener {
    /**
     * Index of the selected page, kept in step by onPageSelected and passed to
     * DeviceUtils.FirstStar when the add button is tapped, so the add action matches the visible
     * page.
     */
    public int Position = 0;//位置
    private FragmentFirstBinding binding;//ViewBinding
    private SecenFragment secenFragment;//场景界面
    private Timed_task timed_task;//定时任务界面
    private SecurityFragmentCopy securityFragment;//安防界面
    private FastHardwear fastHardwear;//快捷设备界面
    private List<Fragment> fragments;//集合
    private List<String> titles;//title标题
    private CommonNavigator commonNavigator;//导航栏
    /**
     * When true, the app bar listener swaps between tvComplete and tvCompletecopy on collapse or
     * expand; when false, it leaves both as they are.
     */
    private boolean isShowComplayte;//是否显示快捷操作完成还是编辑完成
    private int badge = 0;//消息个数
    private int badgeCamer = 0;//摄像头消息
    private ChoseHomeName choseHomeName;//切换家庭
    private DialogUpHarwer dialogUpHarwer;//升级
    /**
     * True while the app bar is collapsed; the "first_complyte_v" event reads it to pick which of
     * the two complete buttons to show.
     */
    private boolean barStata;//标题栏是否已折叠
    private String weather;//天气
    /**
     * Holds the hardware ids seen during the current scan so each device is added to
     * wifiok_allHardware once; Scan creates it lazily and clears it on every call.
     */
    private HashSet<String> udpIds;//用来存储Udp设备
    private LinkelistViewModel linkelistViewModel;//联动模型
    private Dialog_times_linke dialog_times_linke;//底部视图
    /**
     * Gate for UdpMessage: replies are accepted only while this is true, which Scan limits to
     * three seconds after each scan.
     */
    private boolean loadudp;
    /**
     * Every "消息列表刷新" message text is appended here in onEventMainThread.
     */
    private List<String> datas;
    /**
     * Holds the resource id returned by getIdentifier in change(); a value of 0 means no matching
     * drawable was found and the background is left as it was.
     */
    private int flag = -1;//首页头如果切换的话这里设置的值就不为-1

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_first;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
    }

    /**
     * Every other method reaches its views through binding, so this bind has to have run before
     * config and setListener touch any view.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        binding = FragmentFirstBinding.bind(view);
    }

    @Override
    protected void config() {
        // The provider is scoped to this fragment, so the linkage model and its LiveData live as
        // long as the fragment and are shared by the observer and UpTime_linke.
        linkelistViewModel = new ViewModelProvider(this).get(LinkelistViewModel.class);

        // Set before innitdata so UDP replies arriving from the first scan onward are accepted.
        loadudp = true;
        datas=new ArrayList<>();
        binding.tvTivlt.setText(DemoApp.getInstance().home.HomeName);
        // The mask hint is shown only while the "isfrist" preference in the "FirstFragment" file
        // is empty; this method reads the key but does not write it.
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("FirstFragment", Context.MODE_PRIVATE);
        String isfrist = sharedPreferences.getString("isfrist", "");
        if (TextUtils.isEmpty(isfrist)) {
            // Posted on llChosetrue's own queue 600 ms later, so the hint runs after this config
            // pass rather than during it.
            binding.llChosetrue.postDelayed(() -> new ShowHintFist(mContext, binding.llChosetrue).showMaskHint1(), 600);
        }
        innitdata();
        //设置联动观察者
        linkelistViewModel.roomDeviceSetting.observe(this, sockRoomRelpHardwareModels -> {
            // The body reads element 0, so it relies on isListNotEmpty returning true only for a list
            // that has entries.
            if (AtyUtils.isListNotEmpty(sockRoomRelpHardwareModels)) {
                // The strip shows the first entry's left and right titles plus the total count;
                // for example, three entries show entry 0's titles and "3".
                binding.llTimeLinke.setVisibility(View.VISIBLE);
                binding.tvDescribe.setText(sockRoomRelpHardwareModels.get(0).getLeftTitle());
                binding.tvLoseTimes.setText(sockRoomRelpHardwareModels.get(0).getRightTitle());
                binding.tvNumber.setText(sockRoomRelpHardwareModels.size() + "");
                // While a linkage dialog exists it is handed the same fresh list, so it stays in
                // step with the strip.
                if (dialog_times_linke != null)
                    dialog_times_linke.SetdataList(linkelistViewModel.roomDeviceSetting.getValue());
            } else {
                // A null or empty list hides the strip.
                binding.llTimeLinke.setVisibility(View.GONE);
            }
        });
        //设置设备数据观察者
        DemoApp.getInstance().getAppViewModel().deviceLiveData.observe(this, entityHardwares -> {
            // Each new device list reruns this chain: Scan resets the UDP collection, the linkage
            // list is reloaded, two events go to other subscribers, UpAllItem asks the server for
            // states of the new devices, and MQTT is started.
            Scan();
            linkelistViewModel.getRoomBgShowList("");
            EventBus.getDefault().post(new MessageEvent("chosenewhome"));
            EventBus.getDefault().post(new MessageEvent("loadingDismiss"));
            UpAllItem();
            //开始MQTT连接
            MQTTSendManager.getInstance().StartSocket();
        });
    }

    /**
     * Fires independent requests whose responses are matched by action code in HttpReturnSucceed,
     * so this order does not fix the order of handling; getCloudDevice first clears the local
     * device tables, and its new device list arrives later through the observer in config.
     */
    public void innitdata() {
        getCloudDevice();
        initViewPager();
        getpicByname();
        isTianmao();
        GetInviteInfo();
        GetHomeMemberList();
        GetContext();
        GetWeatherUser();
        getUp();
    }

    public void isTianmao() {
        // Hotel fields are cleared before asking, so a home that is not a hotel keeps them
        // cleared; the "IsHotelRome" branch sets them again only when the reply list is non-empty.
        DemoApp.getInstance().is_hotal = false;
        DemoApp.getInstance().hotalid = "";
        DemoApp.getInstance().roomNo = "";
        requestData("api/NewUserHandler.ashx", NetCountent.IsHotelRome_121());//判断家是否属于酒店
    }

    /**
     * 版本更新
     */
    public void getUp() {
        // The reply comes back as action "113_NewHome" and goes to initDataVersion.
        requestData("api/NewUserHandler.ashx", NetCountent.Net_113_NewHome(DemoApp.getInstance().home.HomeId));
    }

    /**
     * 获取版本说明
     */
    public void GetContext() {
        // The reply comes back as action "133" and may open the version-notes dialog.
        requestData("api/NewUserHandler.ashx", NetCountent.Net_133());
    }

    /**
     * 初始化数据
     */
    public void initViewPager() {
        // Must run first: the adapter and the offscreen limit below both read the fragments list
        // this call builds.
        getFragments();
        //设置viewpager适配器
        binding.viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));
        //预加载所有页面
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        //默认选择哪一页
        binding.viewPager.setCurrentItem(0);
        //指示器
        initMagicIndicator();
    }

    public void setCurrentItem(int tmp) {
        // Switching to a different page fires onPageSelected, so callers get the same edit-mode
        // reset and first-visit loading as a swipe.
        binding.viewPager.setCurrentItem(tmp);
    }

    public void Scan() {
        // Clears both the id set and the shared wifiok_allHardware list, then sends the scan and
        // opens a three-second window; for example, a reply at 1 s is kept and one at 3.5 s is
        // dropped by UdpMessage.
        if (udpIds == null) udpIds = new HashSet<>();
        udpIds.clear();
        DemoApp.getInstance().wifiok_allHardware.clear();
        loadudp = true;
        sendContent("action_udp_scan", "");
        new Handler().postDelayed(() -> loadudp=false,3000);
    }

    @Override
    protected void setListener() {
        //下拉刷新
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // finishRefresh(1000) ends the spinner after one second whether or not the requests
            // below have answered.
            binding.smartRefreshLayout.finishRefresh(1000);
            getuserinfo();
            RefreshLayout();
        });
        binding.llAdd.setOnClickListener(this);
        binding.tvCompletecopy.setOnClickListener(this);
        binding.tvComplete.setOnClickListener(this);
        binding.ivUserpic.setOnClickListener(this);
        binding.rlMessage.setOnClickListener(this);
        binding.tvNewmesage.setOnClickListener(this);
        binding.ivVoice.setOnClickListener(this);
        binding.llWeather.setOnClickListener(this);
        binding.llTimeLinke.setOnClickListener(this);
        binding.llHome.setOnClickListener(this);
        //滑动监听
        binding.idAppbarlayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                //展开和折叠的监听执行相应的子view 的操作
                if (state == State.COLLAPSED) {
                    binding.llCentre.setVisibility(View.VISIBLE);
                    binding.tvTivlt.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    binding.down.setImageResource(R.mipmap.downb);
                    binding.llChosetrue.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    commonNavigator.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    binding.ivLottie.setVisibility(View.INVISIBLE);
                    binding.iv26.setVisibility(View.GONE);
                    // Only while edit mode is on are the two complete buttons swapped, so a hidden
                    // pair stays hidden through scrolling.
                    if (isShowComplayte) {
                        binding.tvComplete.setVisibility(View.GONE);
                        binding.tvCompletecopy.setVisibility(View.VISIBLE);
                    }
                    binding.ivTopBar.setVisibility(View.INVISIBLE);
                    barStata = true;
                } else {
                    binding.llCentre.setVisibility(View.INVISIBLE);
                    binding.tvTivlt.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    binding.down.setImageResource(R.mipmap.downw);
                    binding.llChosetrue.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_color));
                    commonNavigator.setBackgroundColor((ContextCompat.getColor(mContext, R.color.bg_color)));
                    binding.ivLottie.setVisibility(View.VISIBLE);
                    binding.iv26.setVisibility(View.VISIBLE);
                    if (isShowComplayte) {
                        binding.tvComplete.setVisibility(View.VISIBLE);
                        binding.tvCompletecopy.setVisibility(View.GONE);
                    }
                    binding.ivTopBar.setVisibility(View.VISIBLE);
                    barStata = false;
                }
            }
        });
        //监听页面切换
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any page switch ends edit mode: both buttons are hidden and "first_complyte_g"
                // is posted so the page fragments finish editing, but only if one of the buttons
                // was showing.
                isShowComplayte = false;
                if ((binding.tvComplete.getVisibility() == View.VISIBLE) || (binding.tvCompletecopy.getVisibility() == View.VISIBLE)) {
                    binding.tvComplete.setVisibility(View.GONE);
                    binding.tvCompletecopy.setVisibility(View.GONE);
                    EventBus.getDefault().post(new MessageEvent("first_complyte_g"));//如果编辑中或者快捷操作中切换页面就直接编辑完成
                }
                Position = position;
                // Pages 1 to 3 load their data here only while that fragment's frist field is 0;
                // page 0 loads nothing on selection.
                switch (position) {
                    case 0:
                        break;
                    case 1:
                        if (secenFragment != null && secenFragment.frist == 0) {
                            secenFragment.GetScene();
                        }
                        break;
                    case 2:
                        if (timed_task != null && timed_task.frist == 0) {
                            timed_task.getlist();
                        }
                        break;
                    case 3:
                        if (securityFragment != null && securityFragment.frist == 0) {
                            securityFragment.refrsh();
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    public void onResume() {
        // Each return to this screen re-reads the home name and background and resets and
        // re-requests the unread counts.
        super.onResume();
        change();
        getuserinfo();
    }

    //刷新界面
    public synchronized void RefreshLayout() {
        // postValue is used so the cached models can be delivered from any thread; the TCP string
        // buffer is cleared before the home is reloaded and rescanned.
        DemoApp.getInstance().getAppViewModel().cacheData.postValue(DataBaseUtils.getInstance().loadAllModel());
        SocketImpl.sharedInstance(mContext).clearTcpString();
        // Scan sets this again itself; it is raised here as well before getHomeDevice starts its
        // requests.
        loadudp=true;
        getHomeDevice();
        Scan();
    }

    public void getpic() {
        // Requests action "211"; its reply stores the OEM strings into SpUtils in
        // HttpReturnSucceed.
        Map<String, String> map = DeviceUtils.getHeaderMap("211", null);
        requestData("api/NewUserHandler.ashx", map);
    }

    public void change() {
        //当前名字
        binding.tvTivlt.setText(DemoApp.getInstance().home.HomeName);
        //背景图片
        try {
            // The drawable name is "show" plus HomeIconId in the mipmap folder; for example,
            // HomeIconId "3" looks up "show3", and a miss returns 0 so the old image stays; any
            // exception is swallowed.
            flag = mContext.getResources().getIdentifier(
                    "show" + DemoApp.getInstance().home.HomeIconId,
                    "mipmap",
                    mContext.getPackageName());
            if (flag != 0) {
                binding.ivTopBar.setImageResource(flag);
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * 获取到当前账号的所有家庭
     */
    public void GetHomeLiist() {
        // The reply arrives as action "121" with type "getAllHomeByUser" and is handed to JugHome.
        showLoading();
        requestData("api/NewUserHandler.ashx", NetCountent.getAllHomeByUser_121());
    }

    public void JugHome(String dataString) {
        // A null or empty string or an empty home list does nothing, so no dialog appears.
        if (!TextUtils.isEmpty(dataString)) {
            List<Home> homes = JsonUtils.parseJson(dataString, Home.class);
            if (AtyUtils.isListNotEmpty(homes)) {
                // Any dialog still open is dismissed before a new one is built, so at most one
                // home chooser is held.
                if (choseHomeName != null) choseHomeName.dismissDialog();
                choseHomeName=null;
                //切换家
                choseHomeName = new ChoseHomeName(mContext);
                choseHomeName.setonitemchildClicke((v, position) -> {
                    // Position 0 resets the status bar color after 500 ms, position 1 sets it to 0
                    // at once, and position 2 shows loading and reloads everything for the newly
                    // chosen home.
                    switch (position) {
                        case 0:
                            new Handler().postDelayed(() -> StatusBarUtil.setColor(getHoldingActivity(), -1), 500);
                            break;
                        case 1:
                            StatusBarUtil.setColor(getHoldingActivity(), 0);
                            break;
                        case 2:
                            EventBus.getDefault().post(new MessageEvent("loadingShow"));
                            getHomeDevice();
                            break;
                    }
                });
                choseHomeName.config(dataString);
                choseHomeName.showDialog();
            }
        }
    }


    @Override
    protected void HttpReturnSucceed(DHttpReturn httpReturn) {
        // Only successful results are dispatched; super.HttpReturnSucceed runs afterwards for
        // successes and failures alike.
        if (httpReturn.isB_result()) {
            switch (httpReturn.getS_action()) {
                case "133"://获取版本说明
                    try {
                        // An empty array makes getJSONObject(0) throw JSONException, which is
                        // caught and printed, so no dialog appears.
                        JSONArray array = new JSONArray(httpReturn.getS_data());
                        String VersionExplain = JsonUtils.getValue(array.getJSONObject(0), "VersionExplain");
                        String clientType = JsonUtils.getValue(array.getJSONObject(0), "clientType");
                        // Notes of four characters or fewer are skipped; for example, "v1.0" is
                        // exactly four and shows nothing.
                        if (AtyUtils.isStringNotEmpty(VersionExplain) && VersionExplain.length() > 4) {
                            DialogUtils.dialogIkowew(mContext, clientType, VersionExplain, null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "121"://获取家
                    switch (httpReturn.getS_actionType()) {
                        case "getAllHomeByUser":
                            JugHome(httpReturn.getS_data());
                            break;
                        case "GetAuthority":
                            DemoApp.getInstance().setUserAuthority(httpReturn.getS_data());
                            break;
                        case "GetInviteInfo":
                            GetInviteInfoForData(httpReturn.getS_data());
                            break;
                        case "GetHomeMemberList":
                            // Finds the entry whose user id equals the current holder; if its role
                            // is "2" the authority is requested, and the break leaves only the for
                            // loop.
                            List<FamilyBean> familyBeans = JsonUtils.parseJson(httpReturn.getS_data(), FamilyBean.class);
                            for (int i = 0; i < familyBeans.size(); i++) {
                                if (AtyUtils.isStringNotEmpty(familyBeans.get(i).getUserId())) {
                                    if (familyBeans.get(i).getUserId().equals(DemoApp.getInstance().holder)) {
                                        if (familyBeans.get(i).getRole().equals("2")) {
                                            GetAuthority();
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        case "IsHotelRome":
                            List<hotelIBean> hotelIBeans = JsonUtils.parseJson(httpReturn.getS_data(), hotelIBean.class);
                            // Hotel data is taken from the first entry only; an empty list keeps
                            // the values isTianmao cleared.
                            if (AtyUtils.isListNotEmpty(hotelIBeans)) {
                                DemoApp.getInstance().is_hotal = true;
                                DemoApp.getInstance().hotalid = hotelIBeans.get(0).getHotelId();
                                DemoApp.getInstance().roomNo = hotelIBeans.get(0).getRoomNo();
                            }
                            break;
                    }
                    break;
                case "248"://房间图片
                    switch (httpReturn.getS_actionType()) {
                        case "GetRoomInfoByHomeId":
                            // The async DBFlow transaction first deletes all stored room pictures
                            // and then inserts each reply entry, so the table mirrors the latest
                            // reply for this home.
                            List<RoomPic> roomPics = JsonUtils.parseJson(httpReturn.getS_data(), RoomPic.class);
                            FlowManager.getDatabase(AppRoomBase.class)
                                    .beginTransactionAsync((DatabaseWrapper databaseWrapper) -> {
                                        RoomPicBaseUtils.getInstance().deleteAllTable();
                                        for (int j = 0; j < roomPics.size(); j++) {
                                            RoomPicBaseUtils.getInstance().insertModel(roomPics.get(j));
                                        }
                                    })
                                    .build().execute();
                            break;
                    }
                    break;
                case "270"://摄像头消息
                    if (httpReturn.getS_actionType().equals("GetHomeUnReadCountNum")) {
                        // Only the camera count is set here; setReadNumber adds it to badge, which
                        // the "125" reply sets.
                        badgeCamer = JsonUtils.getIntValue(httpReturn.getS_data(), "YSAlarmUnReadNum");
                        setReadNumber();
                    }
                    break;
                case "125"://获取个人信息
                    List<User> user;
                    user = JsonUtils.parseJson(httpReturn.getS_data(), User.class);
                    // An empty user list leaves the avatar, stored account and badge unchanged.
                    if (AtyUtils.isListNotEmpty(user)) {
                        User user1 = user.get(0);
                        DemoApp.getInstance().AppResource = user1.AppResource;
                        SPUtils.operationValue(DemoApp.getInstance().mContext, "SET", "TYPE_ACCOUNT", user1.account);
                        SpUtils.putData(DemoApp.getInstance().mContext, "userid", user1.userid);
                        // An empty head icon falls back to the bundled default; otherwise the icon
                        // is saved as "userlogo" and loaded into the avatar.
                        if (TextUtils.isEmpty(user1.headIcon)) {
                            binding.ivUserpic.setImageResource(R.mipmap.pic_userlogo);
                        } else {
                            SpUtils.putData(mContext, "userlogo", user1.headIcon);
                            ImageUtils.loadImageBase(user1.headIcon, binding.ivUserpic);
                        }
                        badge = user1.badge;
                        setReadNumber();
                    }
                    break;
                case "211":
                    user = JsonUtils.parseJson(httpReturn.getS_data(), User.class);
                    // Each OEM value is stored only when non-empty, so an empty reply keeps the
                    // earlier stored value.
                    if (!user.isEmpty()) {
                        User user1 = user.get(0);
                        if (AtyUtils.isStringNotEmpty(user1.OEM_indexSrc)) {
                            SpUtils.putData(mContext, "OEM_indexSrc", user1.OEM_indexSrc);
                        }
                        if (AtyUtils.isStringNotEmpty(user1.OEM_ps1)) {
                            SpUtils.putData(mContext, "OEM_ps1", user1.OEM_ps1);
                        }
                    }
                    break;
                case "256":// {{WeatherConditions:""}
                    try {
                        // The reply is an array whose first object holds WeatherConditions, itself
                        // a JSON array string; its first object is kept in weather for the detail
                        // screen and passed to Upui.
                        JSONArray array = new JSONArray(httpReturn.getS_data());
                        String WeatherConditions = array.getJSONObject(0).optString("WeatherConditions");
                        // This return leaves the whole method, so super.HttpReturnSucceed is not
                        // reached for an empty weather reply.
                        if (!AtyUtils.isStringNotEmpty(WeatherConditions)) return;
                        array = new JSONArray(WeatherConditions);
                        String tmp = array.getJSONObject(0).toString();
                        weather = tmp;
                        Upui(tmp);
                        binding.tvPm.setVisibility(View.GONE);
                        binding.tvPms.setVisibility(View.GONE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "127_NewHomeApp"://设备状态
                    updateAllModule(httpReturn.getS_data());
                    break;
                case "113_NewHome"://检查新版本
                    initDataVersion(httpReturn.getS_data());
                    break;
            }
        }
        super.HttpReturnSucceed(httpReturn);
    }

    /*更新设备状态*/
    private void updateAllModule(String s_allState) {
        // Parses with fastjson; a null or empty string makes parseArray return null or an empty
        // array.
        com.alibaba.fastjson.JSONArray jsonArray = JSON.parseArray(s_allState);
        for (int i = 0; i < jsonArray.size(); i++) {
            com.alibaba.fastjson.JSONObject jo = jsonArray.getJSONObject(i);
            String state = jo.toJSONString();
            MHardware hardwares = AnnotationUtils.traverseData127(state);
            // Each element is re-serialized and mapped to one MHardware; a reset flag of "t" first
            // sends query "10" for that device, and then the master state is updated either way.
            if (hardwares.getResetFlag().equals("t")) {
                Send10(hardwares);
            }
            DeviceUtils.upMasterState(hardwares);
        }
    }

    public void Send10(MHardware sHardware) {
        // Builds a query of type "10" for this hardware and holder, wraps it as comm server "104"
        // and sends it over the socket.
        ParamServerBase send10 = DHFactory.getParamQueryHardwareInfo(sHardware.getHardwareId(),
                "10", DemoApp.getInstance().holder);
        sendContent(DHFactory.getCommServer("104", send10));
    }

    public void FreshSercury() {
        // Runs only when the security page's frist field is 1, the opposite case of
        // onPageSelected, which loads when it is 0.
        if (securityFragment != null && securityFragment.frist == 1) {
            securityFragment.isuser = true;
            securityFragment.refrsh();
        }
    }

    /**
     * 请求设备状态
     */
    public void UpAllItem() {
        String content = DeviceUtils.getParamHardwareString();
        // Requests states only when the parameter string is longer than 40 characters; a shorter
        // string sends nothing and skips the security refresh.
        if (content.length() > 40) {
            requestData("api/NewDeviceHandler.ashx", NetCountent.Net_127_NewHomeApp(content, DemoApp.getInstance().home.HomeId));
            FreshSercury();
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_add:
                // Passes the current page index, so the add action depends on which page is
                // showing.
                DeviceUtils.FirstStar(Position);
                break;
            case R.id.tv_completecopy:
            case R.id.tv_complete://隐藏显示添加编辑完成角标
                // Both complete buttons end edit mode the same way, hiding both and posting two
                // events for the page fragments.
                isShowComplayte = false;
                binding.tvComplete.setVisibility(View.GONE);
                binding.tvCompletecopy.setVisibility(View.GONE);
                EventBus.getDefault().post(new MessageEvent("first_complyte_g"));
                EventBus.getDefault().post(new MessageEvent("first_complyte_g_user"));
                break;
            case R.id.iv_userpic://用户头像
                ActivityControlUtils.startActivity(UserInfoActvity.class);
                break;
            case R.id.rl_message:
            case R.id.tv_newmesage://消息列表
                ActivityControlUtils.startActivity(new Intent(mContext, MessageList.class));
                break;
            case R.id.iv_voice://语音
                // The voice screen opens only when isControlDenied() returns false.
                if (DemoApp.getInstance().isControlDenied()) return;
                ActivityControlUtils.startActivity(IatDemo.class);
                break;
            case R.id.ll_weather://查看天气详情
                // weather is null until a "256" reply with conditions has arrived, so the extra
                // may be empty.
                Intent intent = new Intent(mContext, WeatherNew.class);
                intent.putExtra("weather", weather);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ll_time_linke://联动界面
                UpTime_linke();
                break;
            case R.id.ll_home:
                GetHomeLiist();
                break;
        }
    }


    /**
     * 处理逻辑fragment
     */
    private void getFragments() {
        // titles and fragments are built in the same order, so title i labels page i;
        // onPageSelected's cases 1 to 3 and FreshSercury depend on this order.
        titles = new ArrayList<>();
        titles.add(getString(R.string.fastclick));
        titles.add(getString(R.string.scene));
        titles.add(getString(R.string.btn_task_bg));
        titles.add(getString(R.string.first_safe));
        //实例化Fragment
        fastHardwear = new FastHardwear();
        secenFragment = new SecenFragment();
        timed_task = new Timed_task();
        securityFragment = new SecurityFragmentCopy();
        //添加进集合
        fragments = new ArrayList<>();
        fragments.add(fastHardwear);
        fragments.add(secenFragment);
        fragments.add(timed_task);
        fragments.add(securityFragment);
    }

    /**
     * 设置导航适配器
     */
    private void initMagicIndicator() {
        commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles over the full width; getCount returns 0 while titles is
        // null, so the navigator can be built safely before titles exist.
        commonNavigator.setScrollPivotX(0.8f);
        //是否滑动页面
        commonNavigator.setSkimOver(true);
        //自动调整（任何按钮都居中显示）
        commonNavigator.setAdjustMode(true);
        commonNavigator.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_color));
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title scales between the grey normal color and black when selected, and a
                // tap selects page index in the pager.
                SimplePagerTitleView scaleTitleView = new ScaleTransitionPagerTitleView(context);
                scaleTitleView.setText(titles.get(index));
                scaleTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                scaleTitleView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg00));
                scaleTitleView.setNormalColor(Color.parseColor("#7C7C7C"));
                scaleTitleView.setSelectedColor(Color.BLACK);
                scaleTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return scaleTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null gives the navigator no underline indicator.
                return null;
            }
        };
        commonNavigator.setAdapter(adapter);
        //绑定tablayout和viewpager
        binding.tablayout.setNavigator(commonNavigator);
        // Binds the navigator to the pager's scroll and selection events, so taps and swipes stay
        // in step.
        ViewPagerHelper.bind(binding.tablayout, binding.viewPager);
    }

    /*Udp数据*/
    @Override
    protected void UdpMessage(BaseData baseData) {
        // Replies outside the scan window are ignored; Set.add returns false for an id already
        // seen, so each device is added once per scan; super always runs.
        if(loadudp){
            UDPReturnData tmp = (UDPReturnData) baseData.mObjectData;
            MHardware hardware=AnnotationUtils.traverseDataUdp(tmp.getS_moduleInfo());
            if(hardware!=null){
                if(udpIds.add(hardware.getHardwareId()))
                    DemoApp.getInstance().wifiok_allHardware.add(hardware);
            }
        }
        super.UdpMessage(baseData);
    }

    /*Tcp数据*/
    @Override
    protected void TcpMessage(BaseData baseData) {
        // Only successful replies are handled and other action codes are ignored; unlike
        // UdpMessage, this override does not call super.
        final ServiceReturnData tmp = (ServiceReturnData) baseData.mObjectData;
        if (tmp.getResult()) {
            switch (tmp.mS_action) {
                // Actions "215" and "206" are parsed on the shared pool, and results come back
                // through the OnThreadListener callbacks below.
                case "215":
                    Analysis215(tmp.mS_returnData);
                    break;
                case "206":
                    Analysis(tmp.mS_returnData);
                    break;
                case "214"://安防
                    // The security dialog flow runs only while DemoApp.Showe_AddSercur is false.
                    if (!DemoApp.getInstance().Showe_AddSercur) show(tmp.mS_returnData);
                    break;
                case "202":
                    MHardware hardware = AnnotationUtils.traverseData(tmp.mS_returnData);
                    Up202Tmp(hardware);
                    DeviceUtils.eventpost(hardware,"modifydevicestatabyfirstby202");
                    // The child update runs only when the reply carries a LoRa state.
                    if(AtyUtils.isStringNotEmpty(hardware.getLoRa_State()))AtyUtils.upchilditemTWO(hardware);
                    break;
            }
        }
    }

    public void Up202Tmp(MHardware mHardware) {
        // Only the temperature is copied onto the stored model, and only when it is non-empty;
        // unknown hardware leaves the database unchanged.
        MHardware sHardware = DataBaseUtils.getInstance().loadModel(mHardware);
        if (sHardware != null) {
            if (AtyUtils.isStringNotEmpty(mHardware.getHardwareTemp())) {
                sHardware.setHardwareTemp(mHardware.getHardwareTemp());
                sHardware.update();
            }
        }
    }

    private void show(String state) {
        try {
            DHPara dhPara = AnnotationUtils.traverseData(DHPara.getNullInstance(), state);
            DHMasterData masterData = AnnotationUtils.traverseData(DHMasterData.getNullInstance(), dhPara.getJO_masterData());
            String linkage = masterData.getS_linkData();
            if (AtyUtils.isStringNotEmpty(linkage)) {
                // The last time for this linkage defaults to 0, so the first message always
                // passes; the dialog opens only if more than 60000 ms have passed: stored
                // 10:00:00, message at 10:00:45 gives 45000 and is skipped, at 10:01:01 gives
                // 61000 and is shown.
                long time = (long) SpUtilsForSecurTimes.getData(mContext, linkage, 0L);
                if (Calendar.getInstance().getTimeInMillis() - time > 60000) {
                    if (AtyUtils.isStringNotEmpty(dhPara.getS_id())) {
                        MHardware sHardware = DataBaseUtils.getInstance().loadModelByHardid(dhPara.getS_id());
                        // The dialog also needs the hardware in the local database; any parse
                        // exception is caught and printed.
                        if (sHardware == null) return;
                        Intent intent = new Intent(mContext, AddSercurDialogActvity.class);
                        intent.putExtra("linkage", linkage);
                        intent.putExtra("id", dhPara.getS_id());
                        ActivityControlUtils.startActivity(intent);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Analysis(String state) {
        // Each message gets its own worker run on the shared pool with this fragment as listener.
        WorkerThread task = new WorkerThread(state);
        task.setOnThreadListener(this);
        ThreadPoolUtils.getInstance().execute(task);
    }

    public void Analysis215(String state) {
        WorkerThread215 task = new WorkerThread215(state, mContext);
        task.setOnThreadListener(this);
        ThreadPoolUtils.getInstance().execute(task);
    }

    @Override
    public void onEnd(MHardware list, DHWifiData time_1) {
        // Reposts the parsed hardware and WiFi data with the "modifydevicestatabyfirst" tag for
        // other screens.
        DeviceUtils.eventpost(list, time_1,"modifydevicestatabyfirst");
    }

    @Override
    public void onEndDevice(MHardware hardware) {
        DeviceUtils.eventpost(hardware,"modifydevicestatabyfirstForair");
    }

    @Override
    public void onResetScreen(MHardware Hardware, ScreenSwicthViewModel sSwich) {
        // Sends two requests: first the device's id, RF address, room, nickname and remark, then
        // the full-panel button binding with the host id and add_num.
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_109(Hardware.getHardwareId(),
                Hardware.getHardwareRFAddress(), Hardware.getHardwareRoom(),
                Hardware.getHardwareNickname(), Hardware.getHardwareRemark()));
        //绑定全面板按键信息
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_BindFullScreenButtonMsg_601
                (Hardware.getHardwareBindHostId(), String.valueOf(sSwich.getAdd_num()), sSwich));
    }

    public void getpicByname() {
        //根据房间名字找房间图片
        Map<String, String> request = DeviceUtils.getHeaderMap("248", "GetRoomInfoByHomeId");
        request.put("homeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewUserHandler.ashx", request);
    }

    public void GetInviteInfo() {
        //如果家庭被删了
        requestData("api/NewUserHandler.ashx", NetCountent.GetInviteInfo_121());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent Event) {
        // Messages are matched by their text; a null event is ignored.
        if (Event == null) {
            return;
        }
        if (Event.getMessage().equals("first_complyte_v")) {
            isShowComplayte = true;
            // Shows whichever complete button fits the current app bar state.
            if (barStata) binding.tvCompletecopy.setVisibility(View.VISIBLE);
            else binding.tvComplete.setVisibility(View.VISIBLE);
        } else if (Event.getMessage().equals("first_no_data")) {
            isShowComplayte = false;
            binding.tvCompletecopy.setVisibility(View.GONE);
            binding.tvComplete.setVisibility(View.GONE);
        } else if (Event.getMessage().contains("消息列表刷新")) {
            //来消息了  所有的消息都要刷新一次
            getuserinfo();
            String message = Event.getCase_message();
            datas.add(message);
            MoveNotice(message);
        } else if (Event.getMessage().equals("up_userinfo_refresh")) {
            getuserinfo();
        } else if (Event.getMessage().equals("add_newhomebycamer")) {
            getHomeDevice();
        } else if (Event.getMessage().equals("GetHomeMemberList")) {
            GetHomeMemberList();
        } else if (Event.getMessage().equals("home_location_sucess")) {
            GetWeatherUser();
        } else if (Event.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE")) {
            PadsVoiceChaneName(Event.getMqttParseOverModel());
        } else if (Event.getMessage().equals("par_air_conditioner")) {//空气净化器本地刷新
            MHardware hardware = Event.getsHardware();
            if (hardware != null) {
                String id = (String) SpUtils.getData(mContext, hardware.getHardwareId(), "");
                // The stored id is read and tested, but the result is not used in this method.
                AtyUtils.isStringNotEmpty(id);
            }
        }else if ("a_hardware_timing".equals(Event.getMessage())){
            // Reloading the linkage list updates the strip through the observer set in config.
            linkelistViewModel.getRoomBgShowList("");
        }
    }


    /**
     * 获取当前家下面的所有数据
     */
    public void getHomeDevice() {
        // Reloads everything for the current home; the linkage strip and complete buttons are
        // hidden first, and unlike onPageSelected, the scene and task lists are refreshed
        // unconditionally.
        change();
        GetInviteInfo();
        binding.llTimeLinke.setVisibility(View.GONE);
        binding.tvCompletecopy.setVisibility(View.GONE);
        binding.tvComplete.setVisibility(View.GONE);
        binding.tvTivlt.setText(DemoApp.getInstance().home.HomeName);
        getCloudDevice();
        getpicByname();
        isTianmao();
        GetHomeMemberList();
        GetWeatherUser();
        if (secenFragment != null) {
            secenFragment.GetScene();
        }
        if (timed_task != null) {
            timed_task.getlist();
        }
        getUp();
    }


    public void getCloudDevice() {
        // Both local device tables are emptied before the view model reloads, so devices of a
        // previous home are not left behind; the new list arrives through deviceLiveData.
        DataBaseUtils.getInstance().deleteAllTable();
        DeAttributeDataUtils.getInstance().deleteAllTable();
        DemoApp.getInstance().getAppViewModel().GetDeviceHideList();
    }

    /**
     * 显示在哪一个预警信息
     *
     * @param message
     */
    public void MoveNotice(String message) {
        // Two slots: the first message goes to llNotice; while it is visible, each new message
        // goes to llNotice2, the old llNotice2 text moves up to tvNotice, and llNotice slides down
        // 200 px. For messages A, B, C: A is in slot one, then B in slot two, then B in slot one
        // and C in slot two.
        if (binding.llNotice.getVisibility() == View.VISIBLE) {
            binding.llNotice2.setVisibility(View.VISIBLE);
            if (AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.tvNotice2))) {
                binding.tvNotice.setText(AtyUtils.getText(binding.tvNotice2));
            }
            binding.tvNotice2.setText(message);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofFloat(binding.llNotice2, "scaleX", 0.5f, 0.8f, 1.0f).setDuration(1000),
                    ObjectAnimator.ofFloat(binding.llNotice2, "scaleY", 0.5f, 0.8f, 1.0f).setDuration(1000),
                    ObjectAnimator.ofFloat(binding.llNotice2, "alpha", 0.5f, 1.0f).setDuration(1000)
            );
            set.start();
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.llNotice, "translationY", 0, 200).setDuration(800);
            animator.start();
            binding.ivDelete2.setOnClickListener(v -> binding.llNotice2.setVisibility(View.GONE));
        } else {
            binding.llNotice.setVisibility(View.VISIBLE);
            binding.tvNotice.setText(message);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofFloat(binding.llNotice, "scaleX", 0.5f, 0.8f, 1.0f).setDuration(1000),
                    ObjectAnimator.ofFloat(binding.llNotice, "scaleY", 0.5f, 0.8f, 1.0f).setDuration(1000),
                    ObjectAnimator.ofFloat(binding.llNotice, "alpha", 0.5f, 1.0f).setDuration(1000)
            );
            set.start();
            // Closing the first notice slides it back to translationY 0, undoing the 200 px shift.
            binding.ivDelete.setOnClickListener(v -> {
                binding.llNotice.setVisibility(View.GONE);
                ObjectAnimator animator = ObjectAnimator.ofFloat(binding.llNotice, "translationY", 200, 0).setDuration(800);
                animator.start();
            });
        }
    }

    public void GetAuthority() {
        // The reply is stored through DemoApp.setUserAuthority.
        requestData("api/NewUserHandler.ashx",
                NetCountent.GetAuthority_121(
                        DemoApp.getInstance().holder,
                        DemoApp.getInstance().home.HomeId));
    }

    public void GetHomeMemberList() {
        // CanShare is true in both branches; a non-admin home, IsAdmin "False", gets control only
        // and sends no member request.
        DemoApp.getInstance().CanShare = true;
        if (DemoApp.getInstance().home.IsAdmin.equals("False")) {
            DemoApp.getInstance().CanAdd_hardware = false;
            DemoApp.getInstance().CanEditor = false;
            DemoApp.getInstance().CanCcontrol = true;
        } else {
            DemoApp.getInstance().CanAdd_hardware = true;
            DemoApp.getInstance().CanEditor = true;
            DemoApp.getInstance().CanCcontrol = true;
            requestData("api/NewUserHandler.ashx",
                    NetCountent.GetHomeMemberList_121(DemoApp.getInstance().home.HomeId));
        }
    }

    /*获取用户信息*/
    public void getuserinfo() {
        // Both counts are reset before the two requests; each reply sets its own count and calls
        // setReadNumber, so the badge shows the running sum.
        badgeCamer = 0;
        badge = 0;
        requestData("api/NewUserHandler.ashx", NetCountent.Net_125(DemoApp.getInstance().holder));
        requestData("api/NewYSHandler.ashx", NetCountent.GetHomeUnReadCountNum());
    }

    /*获取用户天气*/
    public void GetWeatherUser() {
        // Weather views stay hidden until Upui finds a usable animation.
        binding.llWeather.setVisibility(View.GONE);
        binding.llWendu.setVisibility(View.GONE);
        requestData("api/NewUserHandler.ashx", NetCountent.Net_256());
    }

    /**
     * 处理弹窗逻辑
     *
     * @param s_data
     */
    public void GetInviteInfoForData(String s_data) {
        List<FamilyBean> familyBeans = JsonUtils.parseJson(s_data, FamilyBean.class);
        List<FamilyBean> dissent = new ArrayList<>();
        List<FamilyBean> arbitrator = new ArrayList<>();
        // A null or empty list does nothing; entries with state "0" go to one list and "D0" to the
        // other.
        if (null != familyBeans && familyBeans.size() > 0) {
            for (int i = 0; i < familyBeans.size(); i++) {
                if (AtyUtils.isStringNotEmpty(familyBeans.get(i).getState())) {
                    if (familyBeans.get(i).getState().equals("0")) {//正在邀请我家
                        dissent.add(familyBeans.get(i));
                    }
                    if (familyBeans.get(i).getState().equals("D0")) {//被移出家庭
                        arbitrator.add(familyBeans.get(i));
                    }
                }
            }
            if (dissent.size() > 0) {
                // Each pending invite opens its own JroinHomeActvity, but only the first removal
                // opens RmoveJroinHomeActvity.
                for (FamilyBean familyBean : dissent) {
                    Intent intent = new Intent(mContext, JroinHomeActvity.class);
                    intent.putExtra("familyBean", familyBean);
                    ActivityControlUtils.startActivity(intent);
                }
            }
            if (arbitrator.size() > 0) {
                FamilyBean familyBean = arbitrator.get(0);
                Intent intent = new Intent(mContext, RmoveJroinHomeActvity.class);
                intent.putExtra("familyBean", familyBean);
                ActivityControlUtils.startActivity(intent);
            }
        }
    }

    /**
     * 更新天气以及背景图片数据
     */
    public void Upui(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String status = jsonObject.optString("code");
            // Only code "0" is used; the raw object is saved under "weather" before the data is
            // mapped.
            if (status.equals("0")) {
                SPUtils.put("weather", data);
                MojiBean bean = JSON.parseObject(jsonObject.getString("data"), MojiBean.class);
                MojiBean json = DeviceUtils.getMojibean(mContext, bean);
                // DeviceUtils.getMojibean must supply a non-empty animation name, or both weather
                // views are hidden.
                if ((null == bean) || (null == json) || (!AtyUtils.isStringNotEmpty(json.jsonanme))) {
                    binding.llWeather.setVisibility(View.GONE);
                    binding.llWendu.setVisibility(View.GONE);
                    return;
                }
                binding.llWeather.setVisibility(View.VISIBLE);
                binding.llWendu.setVisibility(View.VISIBLE);
                binding.tvWaether.setText(json.name);
                binding.ivLottie.setAnimation(json.jsonanme);
                binding.ivLottie.playAnimation();
                // Humidity and temperature are set only when the condition object is present.
                if (bean.getCondition() != null) {
                    binding.tvShidu.setText(bean.getCondition().getHumidity());
                    binding.tvTemp.setText(bean.getCondition().getTemp());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /*固件版本升级*/
    private void initDataVersion(String s_data) {
        try {
            // Collects devices whose server version is newer and has not already been recorded for
            // this home and type; any exception drops the whole list.
            ArrayList<MHardware> datas = new ArrayList<>();
            ArrayList<MHardware> allItemBeans = JsonUtils.parseJson(s_data, MHardware.class);
            if (allItemBeans != null && allItemBeans.size() > 0) {
                for (MHardware sHardware : allItemBeans) {
                    if (AtyUtils.isStringNotEmpty(sHardware.getModuleNewVersion())
                            && sHardware.getModuleNewVersion().length() > 3
                            && sHardware.getHardwareVersion().length() > 3) {
                        // Only the lower-case "v" is stripped, and both versions must be longer
                        // than three characters.
                        String version = sHardware.getModuleNewVersion().replace("v", "");
                        String version1 = sHardware.getHardwareVersion().replace("v", "");
                        // The version is compared part by part as whole numbers: "v1.5" is newer
                        // than "v1.3", and "v1.10" than "v1.9". A part that is no number, as with
                        // an upper-case V, throws. The catch at the end then drops the whole list
                        // and no dialog is shown.
                        if (DeviceVersionViewModel.isNewerVersion(version, version1)) {
                            // The key is HomeId plus hardware type; a stored version equal to the
                            // new one skips the device, for example stored "v2.1" with new "v2.1",
                            // and no stored value lists it.
                            String s = (String) SpUtils.getData(mContext, DemoApp.getInstance().home.HomeId + sHardware.getHardwareType(), "");
                            if (AtyUtils.isStringNotEmpty(s)) {
                                if (!sHardware.getModuleNewVersion().equals(s)) {
                                    datas.add(sHardware);
                                }
                            } else {
                                datas.add(sHardware);
                            }
                        }
                    }
                }
                if (datas.size() > 0) {
                    dialogUpHarwer = new DialogUpHarwer(mContext);
                    // Any item tap opens FirmwareUpgrade, whatever the position.
                    dialogUpHarwer.setdata(datas, (v, position) -> {
                        ActivityControlUtils.startActivity(FirmwareUpgrade.class);
                    });
                    dialogUpHarwer.showDialog();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 处理面板上报的开关变更
     *
     * @param mqttParseOverModel
     */
    public void PadsVoiceChaneName(MqttParseOverModel mqttParseOverModel) {
        // Only messages whose map holds the upSwitchChange attribute are handled; work is posted
        // 3000 ms later on tvTivlt.
        String deviceId = mqttParseOverModel.getDeviceId();
        if (AtyUtils.isStringNotEmpty(deviceId)) {
            Map<String, Object> modelMap = mqttParseOverModel.getMap();
            if (modelMap != null) {
                if (modelMap.keySet().contains(PadSAttribute.upSwitchChange.getAttribute())) {
                    binding.tvTivlt.postDelayed(() -> {
                        MHardware sHardware = MHardware.getNullInstance();
                        sHardware.setHardwareId(deviceId);
                        // With no child models stored for this device the whole home is reloaded;
                        // otherwise only the panel's binding info is fetched.
                        if (!AtyUtils.isListNotEmpty(DataBaseUtils.getInstance().loadChildModel(sHardware))) {
                            RefreshLayout();
                        } else {
                            // The request runs on the io scheduler and its result is handled on
                            // the main thread.
                            RetrofitUtils.getInstance().getService()
                                    .requestData("api/NewDeviceHandler.ashx", NetCountent.GetSuperPanelBindInfo(deviceId))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseNetObserver("getMqttDevice") {
                                        @Override
                                        public void onSuccess(DHttpReturn httpReturn) {
                                            if (httpReturn.isB_result()) {
                                                if (AtyUtils.isStringNotEmpty(httpReturn.getS_data())) {
                                                    String value = JsonUtils.getValue(httpReturn.getS_data(), "FullScreenBindCenter");
                                                    if (AtyUtils.isStringNotEmpty(value)) {
                                                        ArrayList<PadsDeciveChildModel> childModels = JsonUtils.parseJson(value, PadsDeciveChildModel.class);
                                                        if ((childModels != null) && (!childModels.isEmpty())) {
                                                            for (PadsDeciveChildModel childModel : childModels) {
                                                                // Each child with a way is matched by device id and
                                                                // way; a match gets the reply's room and nickname
                                                                // and is saved.
                                                                if (AtyUtils.isStringNotEmpty(childModel.getWay())) {
                                                                    MHardware childHardware = DataBaseUtils.getInstance().loadModelByHardidAndWay(deviceId, childModel.getWay());
                                                                    if (childHardware != null) {
                                                                        childHardware.setHardwareRoom(childModel.getRoom());
                                                                        childHardware.setHardwareNickname(childModel.getNickname());
                                                                        childHardware.update();
                                                                    }
                                                                }
                                                            }
                                                            // "changeroom" is posted with the parent hardware
                                                            // only when it exists in the local database.
                                                            MHardware changeHardware = DataBaseUtils.getInstance().loadModelByHardid(deviceId);
                                                            if (changeHardware != null) {
                                                                EventBus.getDefault().post(new MessageEvent("changeroom", changeHardware));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    });
                        }
                    }, 3000);
                }
            }
        }
    }

    /**
     * 联动界面
     */
    public void UpTime_linke() {
        // A new dialog is built each time with a blurred copy of the activity as background and
        // the current linkage list; the field lets the config observer push later updates into it.
        dialog_times_linke = null;
        dialog_times_linke = new Dialog_times_linke(mContext);
        dialog_times_linke.Setdata(FastBlurUtility.getBlurBackgroundDrawer(getActivity()));
        dialog_times_linke.SetdataList(this.linkelistViewModel.roomDeviceSetting.getValue());
        dialog_times_linke.showDialog();
    }

    public void setReadNumber() {
        // The unread total is the user count plus the camera count; for example, badge 2 and
        // badgeCamer 3 show "5" followed by the new_masege string, and 0 hides the red dot.
        int number = badge + badgeCamer;
        if (number != 0) {
            binding.tvNewmesage.setText(number + mContext.getString(R.string.new_masege));
            binding.ivRed.setVisibility(View.VISIBLE);
            binding.ivMesage.setVisibility(View.VISIBLE);
        } else {
            binding.tvNewmesage.setText("");
            binding.ivRed.setVisibility(View.INVISIBLE);
            binding.ivMesage.setVisibility(View.GONE);
        }
    }

}
