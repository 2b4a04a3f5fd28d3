/*
 * Shows the current home's hardware in a two-column grid and its scenes in a horizontal strip, and
 * keeps both up to date through HTTP requests, TCP/UDP replies and EventBus events. config builds
 * both RecyclerViews, shows the refresh spinner, runs sendUpdate(0) and asks for marquee text.
 * Replies come back through the BaseFragment callbacks (HttpReturnSucceed, TcpMessage, UdpMessage,
 * LocalMessage), which rebuild mAL_scene or patch entries of mAL_hardware through updateItem and
 * then notify the adapters. The ApplicationUtils singleton holds state shared with the rest of the
 * app: the current home, mAL_allHardware, scenes and the send-scene flag. Picking another home in
 * the pop-up list wipes the local tables, asks again for the hardware list (action 112) and the
 * scenes, and redraws the background through change().
 */
package com.fenrotor.chuguansmart.View.DeviceDetailsView;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import androidx.annotation.RequiresApi;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenrotor.chuguansmart.Adapter.AdapterHardwareOverview;
import com.fenrotor.chuguansmart.Adapter.AdapterSceneItem;
import com.fenrotor.chuguansmart.Adapter.MyAdapter;
import com.fenrotor.chuguansmart.customview.DialogUtils;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.Model.MScene;
import com.fenrotor.chuguansmart.Model.MessageEvent;
import com.fenrotor.chuguansmart.Model.entity.Rome.Home;
import com.fenrotor.chuguansmart.Model.entity.Rome.HomeDao;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.util.Base.CustomPopWindow;
import com.fenrotor.chuguansmart.util.DB.DataBaseUtils;
import com.fenrotor.chuguansmart.util.FastBlurUtils;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.Other.StringUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import wight.recyclerview.SpacesItemDecoration;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.util.comm.LocalReturnData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.comm.UDPReturnData;
import com.fenrotor.chuguansmart.Base.DeviceUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.task.AsyncUtils;
import wight.appbar.AppBarStateChangeListener;
import com.fenrotor.chuguansmart.util.wight.MarqueeView;
import com.fenrotor.chuguansmart.util.wight.VpSwipeRefreshLayout;
import com.fenrotor.chuguansmart.View.activity.HomeListContro;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.comm.ParamServerBase;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is an overview of the hardware, displayed on the hardware overview page.
 * 显示在硬件概览页面
 */

public class HardwareOverviewFragment extends BaseFragment {
    //硬件，智能
    @BindView(R.id.fHOverview_rV_content)
    RecyclerView fHOverviewRVContent;
    //场景
    @BindView(R.id.fHOverview_rV_scene)
    RecyclerView fHOverviewRVScene;
    @BindView(R.id.myMainScrollView)
    NestedScrollView myMainScrollView;
    /**
     * Pull-to-refresh wrapper for the page; the offset listener in config enables it only while
     * the app bar is fully expanded.
     */
    @BindView(R.id.swipelayout)
    VpSwipeRefreshLayout mswipe;
    /**
     * Shows the text from the action 133 reply; pull-to-refresh stops it and OverF restarts it.
     */
    @BindView(R.id.tv_marquee)
    MarqueeView marqueeView;
    @BindView(R.id.mainLinearLayout)
    LinearLayout mainLinearLayout;
    @BindView(R.id.ll_fw)
    LinearLayout ll_fw;
    @BindView(R.id.homepic)
    ImageView homepic;
    /**
     * Root whose background change() sets to the home image; the app-bar state listener swaps it
     * to the blurred bitmap when the bar is not expanded.
     */
    @BindView(R.id.ll_father)
    LinearLayout ll_father;
    @BindView(R.id.down)
    ImageView down;
    /**
     * Loading text shown while an action 112 request is pending; it is hidden by the 112 reply, by
     * an unsuccessful result and by any HTTP failure.
     */
    @BindView(R.id.tvloding)
    TextView tvloding;
    /**
     * Shows the current home's name; tapping it opens the home chooser pop-up.
     */
    @BindView(R.id.tv_tivlt)

    TextView tv_tivlt;
    /**
     * Carries two offset listeners: one gates pull-to-refresh and one swaps the background on
     * expand and collapse.
     */
    @BindView(R.id.id_appbarlayout)
    AppBarLayout idAppbarlayout;

    /**
     * Aliases of the two bound RecyclerViews, assigned at the start of config.
     */
    private RecyclerView mRV_content,
            mRV_scene;
    /**
     * Backing list of AdapterHardwareOverview, shared by reference, so every change must be
     * followed by a notify call. It holds the same MHardware objects as
     * ApplicationUtils.mAL_allHardware, plus a trailing MHardware.getInitInstance() placeholder
     * when the home's IsAdmin is "True".
     */
    public ArrayList<MHardware> mAL_hardware = new ArrayList<>();
    /**
     * Backing list of AdapterSceneItem; after LoadScene or onroomchage it ends with a "more" entry
     * that is not copied into ApplicationUtils.scenes.
     */
    public ArrayList<MScene> mAL_scene = new ArrayList<>();
    private AdapterHardwareOverview mAdapterHardwareOverview;
    private AdapterSceneItem mAdapterSceneItem;
    /**
     * Home chooser pop-up built by showPopListView; both the add-home button and a row click
     * dismiss it.
     */
    private CustomPopWindow mListPopWindow;
    @BindView(R.id.collapsing_tool_bar_test_ctl)
    CollapsingToolbarLayout collapsingToolBarTestCtl;
    /**
     * Homes read from HomeDao, reloaded in onResume and after a home switch; this list feeds the
     * pop-up adapter.
     */
    public List<Home> homes = new ArrayList<>();

    /**
     * Hardware display quantity
     * 显示的硬件数量
     */
    public int mI_displayHardwareCount = 0;
    /**
     * Temporary list parsed from the action 112 reply in initData, which saveData then inserts row
     * by row into the database.
     */
    private ArrayList<MHardware> mAL_hardwares;
    /**
     * Released in onDestroyView, after which the bound view fields must not be used.
     */
    Unbinder unbinder;
    private boolean isFirstTime = false;
    /**
     * Blurred copy of the home image made by change(); it stays null until change() finds an
     * image, and it is used as the background while the app bar is collapsed or moving.
     */
    Bitmap bitmap;

    @Override
    protected int getLayout() {
        return R.layout.fragment_hardware_overview;
    }

    @Override
    protected BaseFragment getChildFragment() {
        return HardwareOverviewFragment.this;
    }


    /**
     * Binds the views and registers for EventBus before any request goes out, so events reach
     * onEventMainThread. When the stored "fist" flag is true, it shows the loading text and posts
     * action 112 for the account, unique id, holder and current HomeId. The reply reaches
     * initData, and saveData then stores the flag as false, so later opens skip this request.
     */
    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        // Defaults to false when the key is missing, so the 112 request runs only after the flag
        // has been stored as true.
        boolean fristData = (boolean) SpUtils.getData(mContext, "fist", false);
        if (fristData == true) {
            tvloding.setVisibility(View.VISIBLE);
            String s = SPUtils.getSpecialValue(mContext, "TYPE_ACCOUNT");
            String homid = ApplicationUtils.getInstance().home.HomeId;
            sendHttp("https://api.vendor.example/api/UserHandler.ashx",
                    new FormBody.Builder().add("action", "112")
                            .add("account", s)
                            .add("uniqueId", ApplicationUtils.getInstance().sS_uniqueId)
                            .add("holder", ApplicationUtils.getInstance().holder)
                            .add("HomeId", homid)
                            .build());
        }
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }


    /**
     * Sets up both lists, the refresh behaviour and the home title click, then starts the first
     * load. It must run after initView, because it uses the views that ButterKnife binds there.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    protected void config() {//硬件

        mRV_content = fHOverviewRVContent;
        // The grid scrolls with the outer NestedScrollView instead of by itself, and as a
        // non-focusable view it does not pull the page's scroll position towards itself.
        mRV_content.setNestedScrollingEnabled(false);
        mRV_content.setFocusable(false);

        mAdapterHardwareOverview = new AdapterHardwareOverview(mAL_hardware);
        // Tells RecyclerView that adapter changes do not change its own size, so notifications do
        // not trigger a relayout of the parent.
        mRV_content.setHasFixedSize(true);
        // Two columns; the item decoration adds 5dp of spacing, converted to pixels for the screen
        // density.
        mRV_content.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRV_content.addItemDecoration(new SpacesItemDecoration(
                AtyUtils.dip2px(mContext, 5)));
        ((DefaultItemAnimator) mRV_content.getItemAnimator()).setSupportsChangeAnimations(false);
        // A pool used only by this list, holding up to 10 spare views of view type 0, so rebinding
        // after notifyDataSetChanged can reuse them.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        pool.setMaxRecycledViews(0, 10);//这里设置缓存的数量
        mRV_content.setRecycledViewPool(pool);
        mRV_content.setAdapter(mAdapterHardwareOverview);


        mRV_scene = fHOverviewRVScene;

        // The scene adapter reads mAL_scene by reference, so LoadScene and onroomchage only refill
        // the list and call notify.
        mAdapterSceneItem = new AdapterSceneItem(mAL_scene);
        mRV_scene.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向排列

        mRV_scene.setLayoutManager(manager);
        mRV_scene.setAdapter(mAdapterSceneItem);

        // Spinner colours cycle through the three given theme colours.
        mswipe.setColorSchemeResources(R.color.themeColor, R.color.grenns,
                R.color.striking_red);
        // Spinner travels from 70px to 200px from the top without scaling, which places it below
        // the collapsing header.
        mswipe.setProgressViewOffset(false, 70, 200);

        //屏蔽appBarLayout CollapsingToolBarLayout父布局滑动冲突
        idAppbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when the app bar is fully expanded and negative while it
                // collapses. Refresh is allowed only at 0 or above, so a downward drag inside a
                // collapsed bar scrolls the bar back open instead of starting a refresh.
                if (i >= 0) {
                    mswipe.setEnabled(true);
                } else {
                    mswipe.setEnabled(false);
                }
            }
        });

        // A pull stops the marquee and starts OverF's 3-second timer, which hides the spinner and
        // resumes the marquee. LongTimeOperationTask then runs sendUpdate(0) off the main thread.
        mswipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                OverF();
                marqueeView.stopRoll();
                new LongTimeOperationTask().execute(); // 启动异步任务
            }
        });
        // Posted so that it runs after the swipe layout is attached and laid out; setting
        // refreshing earlier may not show the spinner on first open.
        mswipe.post(new Runnable() {

            @Override

            public void run() {

                mswipe.setRefreshing(true);

                // The first load: ask for the scene list, then query every matching device. OverF
                // stops the spinner about 3 seconds later, whether or not the replies have
                // arrived.
                sendUpdate(0);
                OverF();
            }
        });
        //房间管理
        tv_tivlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the home chooser, whose rows come from the current homes list.
                showPopListView();
            }
        });
        // Sends an empty payload with the KEUTCP send type; GetContext then requests the marquee
        // text (action 133).
        sendContent(CValue.Comm.SendType.KEUTCP, "");
        GetContext();
    }


    /**
     * This is an asynchronous task, Need for refresh
     */
    private class LongTimeOperationTask extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {
            //execute Before.
        }

        /**
         * sendUpdate only builds and posts the scene request here; UpAllItem starts its own thread
         * for the device queries.
         */
        @Override
        protected String doInBackground(String... params) {
            //execute ing.
            sendUpdate(0);
            // The task's result is not used; onPostExecute does nothing.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            //execute After.
        }
    }


    @Override
    protected void setListener() {
        // A scene tap sends it only when no other scene send is in progress (the flag in
        // ApplicationUtils) and the scene has a command code; otherwise a "loading" toast is
        // shown. SendScene sets the flag, and it is cleared by the sendScene reply, by any HTTP
        // failure or in onDestroy.
        mAdapterSceneItem.setSendScene((view, sScene) -> {
            if (!ApplicationUtils.getInstance().isB_isSendScene()) {
                if (sScene.getS_commandCode() != null) {
                    new SendScene(this).execute(sScene);
                }
            } else {
                ToastUtils.showShort(mContext, mContext.getString(R.string.hint_send_scene_loading));
            }
        });
        // Second app-bar listener: it shows the plain home image while expanded and the blurred
        // bitmap in the collapsed and in-between states.
        idAppbarlayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // flag stays -1 until change() has found a drawable, so an expanded bar keeps its
                // current background until then.
                if (state == State.EXPANDED) {
                    //展开状态
                    if (flag != -1) ll_father.setBackgroundResource(flag);

                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    ll_father.setBackground(new BitmapDrawable(bitmap));
                } else {
                    //中间状态
                    ll_father.setBackground(new BitmapDrawable(bitmap));
                }
            }

        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Each time the page comes back it reloads the homes, title and background, then rebuilds the
     * hardware list from ApplicationUtils.mAL_allHardware on a background thread.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onResume() {
        super.onResume();
        homes = HomeDao.getInstance(mContext).query();
        if (tv_tivlt != null) {
            tv_tivlt.setText(ApplicationUtils.getInstance().home.HomeName);
        }

        change();
        // The list is rebuilt into mAL_rebuilt off the main thread, and mAL_hardware is swapped
        // only in onTaskEnd, so the adapter never sees a half-built list.
        new AsyncUtils<Void, Void, Void>(this) {
            // Number of matching devices, counted before the admin placeholder is added. With 3
            // matching devices and an admin user, mAL_rebuilt holds 4 entries and this stays 3.
            private int mInt_currentCount = 0;
            private final ArrayList<MHardware> mAL_rebuilt = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... aVoids) {
                if (null != mAL_hardware) {
                    // A separate list is filled on a background thread. It replaces the shared
                    // list, and the adapter is told, only in onTaskEnd.

                    for (MHardware mHardware : ApplicationUtils.getInstance().mAL_allHardware) {
                        String s_type = mHardware.getS_type();
                        // Devices with an empty type or a type that lacks the text 智能 are left out
                        // of the grid.
                        if (!TextUtils.isEmpty(s_type) && s_type.contains("智能")) {
                            mAL_rebuilt.add(mHardware);
                            mInt_currentCount = mAL_rebuilt.size();
                        }
                    }
                    //如果当前用户权限高于时添加快灯
                    if (ApplicationUtils.getInstance().home.IsAdmin.equals("True")) {
                        // The placeholder goes last. The test compares with "True" exactly, so any
                        // other spelling leaves it out.
                        mAL_rebuilt.add(MHardware.getInitInstance());
                    }
                }
                return null;
            }

            @Override
            public void onTaskEnd(Void aVoid) {
                // The shared list is cleared and refilled in one main-thread step, right before
                // the adapter is notified.
                if (null != mAL_hardware) {
                    mAL_hardware.clear();
                    mAL_hardware.addAll(mAL_rebuilt);
                }
                mAdapterHardwareOverview.notifyDataSetChanged();

                // The display count changes only when the list is not empty. With 3 devices and
                // the placeholder, the size is 4 and the count becomes 3. If there are no devices
                // and no admin, the size is 0 and the old count is kept.
                if (mI_displayHardwareCount != mInt_currentCount && mAL_hardware.size() > 0) {
                    mI_displayHardwareCount = mInt_currentCount;
                }

                super.onTaskEnd(aVoid);
            }
        }.execute();
    }

    /**
     * Clears the global send-scene flag, so a send still in progress does not block scene taps
     * after this fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ApplicationUtils.getInstance().setB_isSendScene(false);
    }


    /**
     * Requests the scene list and refreshes the state of all hardware
     *
     * @param i 0 also requests the scene list
     */
    private void sendUpdate(int i) {
        // Only 0 also asks for the scene list (action 117, getAll) for the current HomeId. Any
        // other value, such as the delayed sendUpdate(1) in onEventMainThread, only queries the
        // devices.
        if (0 == i) {
            IDComm idc = DCommFactory.getInstance().getDComm("117", "getAll", null);
            FormBody.Builder formBody = idc.getFormBody(idc);
            formBody.add("homeId", ApplicationUtils.getInstance().home.HomeId);
            sendHttp("https://api.vendor.example/api/SceneHandler.ashx", formBody.build());
        }
        // UpAllItem runs on its own thread, so this returns at once.
        UpAllItem();
    }


    /**
     * Serializes each device into a JSONArray, wraps the array in ParamServerBase and serializes
     * the wrapper. An empty list still yields a wrapper string, and getallhard sends it only if it
     * is longer than 40 characters.
     */
    public String getParamHardwareString(ArrayList<MHardware> als_hardwares) {
        JSONArray ja_hardwares = new JSONArray();
        for (MHardware mHardware : als_hardwares) {
            ja_hardwares.put(JsonUtils.createJson(mHardware));
        }

        ParamServerBase paramServerBase = new ParamServerBase(ja_hardwares);
        return JsonUtils.createJson(paramServerBase).toString();
    }

    /**
     * Linear scan that returns the first index whose non-empty id equals hardwareId, or -1 if
     * there is none. Entries with empty ids, such as the admin placeholder, are skipped.
     */
    private int getItemPosition(String hardwareId) {
        MHardware mHardware;
        for (int i = 0; i < mAL_hardware.size(); i++) {
            mHardware = mAL_hardware.get(i);
            if (!StringUtils.isEmpty(mHardware.getS_id())) {
                if (mHardware.getS_id().equals(hardwareId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Delete the hardware/快灯
     */
    private void deleteItem(int position) {

        try {
            DataBaseUtils dbUtils = getDBUtils();
            mAL_hardware.get(position).deleteInfraredEx();

            String hardwareId = mAL_hardware.get(position).getS_id();
            // A blank model with only its id set serves as the match condition, so the row is
            // deleted by id alone.
            MHardware mhw = MHardware.getNullInstance();
            mhw.setS_id(hardwareId);
            boolean result = dbUtils.deleteModel(mhw, MHardware.class);

            if (result) {
                mAL_hardware.remove(position);
                // Notifies only the removed position, so the other cells shift with an animation
                // instead of a full rebind.
                mAdapterHardwareOverview.notifyItemRemoved(position);
                showToast(getString(R.string.delete_ok));
            } else {
                showToast(getString(R.string.delete_no));
            }
        } catch (Exception ex) {

        }
        closeLoading();
    }

    /**
     * Update a piece of hardware to the Data instance
     * 更新硬件的Data实例
     *
     * @param isConnect,Is linked isConnect
     * @param mHardware,Hardware that needs to be updated
     */
    private void updateItem(boolean isConnect, MHardware mHardware, DHWifiData dhWifiData, int i) {
        for (int j = 0; j < mAL_hardware.size(); j++) {
            MHardware loadMHardware = mAL_hardware.get(j);
            if (!TextUtils.isEmpty(loadMHardware.getS_id()) && loadMHardware.getS_id().equals(mHardware.getS_id())) {
                if (isConnect) {
                    loadMHardware.mOField_connect.set(true);
                    // The open state is derived from the reported input string through
                    // MHardware.isOpenState.
                    loadMHardware.mOField_open.set(MHardware.isOpenState(mHardware.getS_input()));
                    // A null Wi-Fi state in the reply keeps the previous value instead of clearing
                    // it.
                    if (null != mHardware.mOField_wifiState.get()) {
                        loadMHardware.mOField_wifiState.set(mHardware.mOField_wifiState.get());
                    }
                    //温湿度设备
                    if (null != mHardware.getS_temp()) {
                        loadMHardware.setS_temp(mHardware.getS_temp());
                        loadMHardware.setS_humidity(mHardware.getS_humidity());
                    }

                } else {
                    loadMHardware.mOField_connect.set(false);
                }
                try {

                    // Empty strings are skipped, so a partial reply does not blank the version,
                    // nickname, room or remark already shown.
                    if (!StringUtils.isEmpty(mHardware.getS_version()))
                        loadMHardware.setS_version(mHardware.getS_version());


                    if (!StringUtils.isEmpty(mHardware.getS_nickname()))
                        loadMHardware.setS_nickname(mHardware.getS_nickname());


                    if (!StringUtils.isEmpty(mHardware.getS_room()))
                        loadMHardware.setS_room(mHardware.getS_room());


                    if (!StringUtils.isEmpty(mHardware.mOField_remark.get()))
                        loadMHardware.mOField_remark.set(mHardware.mOField_remark.get());

                    // Only TCP 206 replies and the "206" event pass switch data: four switch
                    // states, four off-memory values and four off-delay times. After copying them,
                    // AtyUtils.upchilditem is given the updated model.
                    if (dhWifiData != null) {
                        loadMHardware.setMs_Switch1(dhWifiData.getmS_switch1());
                        loadMHardware.setMs_Switch2(dhWifiData.getmS_switch2());
                        loadMHardware.setMs_Switch3(dhWifiData.getmS_switch3());
                        loadMHardware.setMs_Switch4(dhWifiData.getmS_switch4());
                        loadMHardware.setMs_OffMemory1(dhWifiData.getmS_off_memory1());
                        loadMHardware.setMs_OffMemory2(dhWifiData.getmS_off_memory2());
                        loadMHardware.setMs_OffMemory3(dhWifiData.getmS_off_memory3());
                        loadMHardware.setMs_OffMemory4(dhWifiData.getmS_off_memory4());
                        loadMHardware.setMs_OffDelaytime1(dhWifiData.getmS_off_delaytime1());
                        loadMHardware.setMs_OffDelaytime2(dhWifiData.getmS_off_delaytime2());
                        loadMHardware.setMs_OffDelaytime3(dhWifiData.getmS_off_delaytime3());
                        loadMHardware.setMs_OffDelaytime4(dhWifiData.getmS_off_delaytime4());
                        AtyUtils.upchilditem(loadMHardware);

                    }
                    DataBaseUtils dbUtils = getDBUtils();
                    if (dbUtils == null) {
                        dbUtils = getDBUtils();
                    }
                    // The entry is saved under an id-only condition, so its database row is
                    // updated with the merged values.
                    MHardware condition = MHardware.getNullInstance();
                    condition.setS_id(loadMHardware.getS_id());
                    dbUtils.saveModel(condition, loadMHardware, MHardware.class);
                } catch (Exception ex) {

                }


                if (i == 201)
                    mAdapterHardwareOverview.notifyItemChanged(j);
            }
        }
    }

    /**
     * When updating all equipment
     * 当更新所有设备时
     */
    private void updateAllModule(final String data) {
        new AsyncUtils<Void, Void, Void>(this) {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    JSONArray array = new JSONArray(data);
                    DataBaseUtils dbUtils = getDBUtils();
                    if (dbUtils == null) {
                        dbUtils = getDBUtils();
                    }
                    // An empty array changes nothing; the adapter is still notified in onTaskEnd.
                    if (array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            // Each element is parsed onto a fresh getInitInstance model before it
                            // is matched by id.
                            MHardware mHardware = AnnotationUtils.traverseData(MHardware.getInitInstance(),
                                    array.getString(i));
                            for (int j = 0; j < ApplicationUtils.getInstance().mAL_allHardware.size(); j++) {
                                try {
                                    // If reading index j throws, that index is skipped and the
                                    // loop goes on with the next one.
                                    ApplicationUtils.getInstance().mAL_allHardware.get(j);
                                } catch (Exception e) {
                                    continue;
                                }

                                if (ApplicationUtils.getInstance().mAL_allHardware.get(j).getS_id().equals(mHardware.getS_id())) {
                                    ApplicationUtils.getInstance().mAL_allHardware.get(j).mOField_isAdmin.set(mHardware.mOField_isAdmin.get());
                                    ApplicationUtils.getInstance().mAL_allHardware.get(j).mOField_connect.set(mHardware.mOField_connect.get());
                                    ApplicationUtils.getInstance().mAL_allHardware.get(j).setS_nickname(mHardware.getS_nickname());
                                    ApplicationUtils.getInstance().mAL_allHardware.get(j).mOField_expire.set(mHardware.mOField_expire.get());
                                    ApplicationUtils.getInstance().mAL_allHardware.get(j).mOField_remark.set(mHardware.mOField_remark.get());
                                    ApplicationUtils.getInstance().mAL_allHardware.get(j).mOField_open.set(mHardware.mOField_open.get());
                                    ApplicationUtils.getInstance().mAL_allHardware.get(j).setS_room(mHardware.getS_room());
                                    MHardware mhw = MHardware.getNullInstance();
                                    mhw.setS_id(ApplicationUtils.getInstance().mAL_allHardware.get(j).getS_id());
                                    dbUtils.saveModel(mhw,
                                            ApplicationUtils.getInstance().mAL_allHardware.get(j), MHardware.class);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onTaskEnd(Void aVoid) {
                mAdapterHardwareOverview.notifyDataSetChanged();
                super.onTaskEnd(aVoid);
            }
        }.execute();
    }


    /**
     * Delete the hardware when the hardware expires
     * 当硬件过期时删除硬件
     */
    private void deleteExpired(final String hardwareId, final String jsonString) {
        dialogSelect(getString(R.string.dialog_title_normal), getString(R.string.hint_module_expired),
                new DialogUtils.ICallBackOfDialogUtils() {
                    @Override
                    public void ok() {
                        String ms = "";
                        try {
                            JSONObject obj = new JSONObject(jsonString);
                            ms = JsonUtils.getValue(obj, "rfAddress");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        for (int i = 0; i < mAL_hardware.size(); i++) {
                            MHardware mhw = mAL_hardware.get(i);
                            if (mhw.getS_id().equals(hardwareId) && mhw.getS_rFAddress().equals(ms)) {
                                deleteItem(i);
                            }
                        }
                    }
                });
    }

    /**
     * Load the corresponding scene
     * 加载相应的场景
     */
    private void LoadScene(String jsonString) {
        try {
            if (null != mAL_scene) {
                mAL_scene.clear();
                ApplicationUtils.getInstance().scenes.clear();
                JSONArray array = new JSONArray(jsonString);
                if (array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        MScene mScene = AnnotationUtils.traverseData(MScene.getNullInstance(), array.getJSONObject(i));
                        mAL_scene.add(mScene);
                    }
                }
                ApplicationUtils.getInstance().scenes.addAll(mAL_scene);
                MScene more = new MScene();
                more.setS_name(getString(R.string.more));
                mAL_scene.add(more);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mAdapterSceneItem.notifyDataSetChanged();
    }


    /**
     * Every message string listed here is handled by doing nothing.
     */
    @Override
    protected void UIHandler(Message msg) {

        switch (msg.obj.toString()) {
            case "Modify_the_success":
                //修改成功
                break;
            case "刷新完成":
                break;
            default:
                break;
        }
    }


    /**
     * Only failed local results are handled. "000" shows the hint and ends the loading state.
     * "104" does the same and then marks the device with that id as disconnected.
     */
    @Override
    protected void LocalMessage(BaseData formatData) {
        LocalReturnData lrd = (LocalReturnData) formatData.mObjectData;

        if (!lrd.getIsResult()) {
            switch (lrd.getS_commandCode()) {
                case "000":
                    closeLoading();
                    showToast(lrd.getS_hint());
                    break;

                case "104":
                    showToast(lrd.getS_hint());

                    closeLoading();
                    // The model holds only the id, so updateItem finds the entry and sets it to
                    // disconnected; its empty text fields are not copied over.
                    MHardware shw = MHardware.getNullInstance();
                    shw.setS_id(lrd.getS_id());
                    updateItem(false, shw, null, 0);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only command type 206 is handled. It ends the loading state, sends message 72 to pichandler
     * when that handler exists, converts the module info into an MHardware and marks it connected.
     * It passes 0, so no adapter notification is made here.
     */
    @Override
    protected void UdpMessage(BaseData formatData) {
        UDPReturnData urd = (UDPReturnData) formatData.mObjectData;

        switch (urd.getS_commandType()) {
            case "206": {
                closeLoading();
                if (ApplicationUtils.getInstance().pichandler != null) {
                    ApplicationUtils.getInstance().pichandler.sendEmptyMessage(72);
                }
                MHardware mHardware = MHardware.getConversionTCPAndUDP(urd.getS_moduleInfo());
                updateItem(true, mHardware, null, 0);
                break;
            }
        }
    }

    /**
     * After any failed request, the loading text is hidden and the send-scene flag is cleared, so
     * scene taps work again.
     */
    @Override
    protected void HttpReturnFailure(DHttpReturn dhr) {
        tvloding.setVisibility(View.GONE);
        mAdapterSceneItem.notifyDataSetChanged();
        ApplicationUtils.getInstance().setB_isSendScene(false);
    }

    /**
     * Dispatches successful results by action code. An unsuccessful result hides the loading text
     * and is passed to the base class.
     */
    @Override
    protected void HttpReturnSucceed(DHttpReturn dhr) {
        if (dhr.isB_result()) {
            switch (dhr.getS_action()) {
                //Update all hardware
                case "127":
                    // Reply to getallhard's request: merge the returned states into the shared
                    // hardware objects.
                    updateAllModule(dhr.getS_data());
                    break;
                case "117":
                    switch (dhr.getS_actionType()) {
                        case "getAll":
                            // Reply to the getAll request in sendUpdate(0), onroomchage, the home
                            // switch or a "通知" event: it rebuilds the scene strip.
                            LoadScene(dhr.getS_data());
                            break;
                        case "sendScene":
                            // Reply to SendScene: refresh the strip and allow the next scene tap.
                            mAdapterSceneItem.notifyDataSetChanged();
                            ApplicationUtils.getInstance().setB_isSendScene(false);
                            break;
                        default:
                            break;
                    }
                    break;
                case "108":
                    try {
                        // The deleted device's hardwareId is read from the reply. If it is not in
                        // the list, getItemPosition returns -1 for deleteItem.
                        JSONObject objj = new JSONObject(dhr.getS_data());
                        String hardwareId = JsonUtils.getValue(objj, "hardwareId");
                        deleteItem(getItemPosition(hardwareId));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case "112":
                    // Reply to the request from initView or onroomchage: hide the loading text and
                    // store the hardware list.
                    tvloding.setVisibility(View.GONE);
                    initData(dhr.getS_data());
                    break;
                case "133":
                    try {
                        // Only the first array element's "context" is read. An empty value hides
                        // the marquee, and an empty array throws JSONException, which is caught
                        // here.
                        JSONArray mJsonArray = new JSONArray(dhr.getS_data());
                        JSONObject obj = mJsonArray.getJSONObject(0);
                        String context = JsonUtils.getValue(obj, "context");
                        if (!TextUtils.isEmpty(context)) {
                            marqueeView.setContent(context);
                        } else {
                            marqueeView.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        } else {
            tvloding.setVisibility(View.GONE);
            super.HttpReturnSucceed(dhr);
        }
    }

    /**
     * The TCP return data is parsed into an MHardware for every case. On success, 104 and 201
     * update the matching entry and notify its grid cell. 202 and 206 also send message 72 to
     * pichandler, and 206 and 109 update without a notification. Of the failures, only 104 is
     * handled.
     */
    @Override
    public void TcpMessage(BaseData formatData) {
        ServiceReturnData srd = (ServiceReturnData) formatData.mObjectData;
        MHardware mHardware = AnnotationUtils.traverseData(MHardware.getNullInstance(),
                srd.mS_returnData);

        if (srd.getResult()) {
            switch (srd.mS_action) {
                case "104"://Query hardware information
                case "201":
                    updateItem(mHardware.mOField_connect.get(), mHardware, null, 201); // Refresh the UI
                    break;
                case "202":
                    if (ApplicationUtils.getInstance().pichandler != null) {
                        ApplicationUtils.getInstance().pichandler.sendEmptyMessage(72);
                    }
                    updateItem(mHardware.mOField_connect.get(), mHardware, null, 0);
                    break;
                // The switch data is parsed from the same return data as the hardware model and
                // copied by updateItem.
                case "206": // Also carries the four switch states
                    if (ApplicationUtils.getInstance().pichandler != null) {
                        ApplicationUtils.getInstance().pichandler.sendEmptyMessage(72);
                    }
                    DHWifiData mDhWifiData = AnnotationUtils.traverseSwiData(DHWifiData.getNullInstance(),
                            srd.mS_returnData);
                    updateItem(mHardware.mOField_connect.get(), mHardware, mDhWifiData, 0);
                    break;
                case "109":
                    updateItem(mHardware.mOField_connect.get(), mHardware, null, 0);
                    break;
                default:
                    break;
            }
        } else {
            // A failed 104 query shows the hint, ends the loading state and marks the device
            // disconnected. Hint codes 10008 and 10009 also open the delete-expired dialog.
            switch (srd.mS_action) {
                case "104":
                    showToast(formatData);
                    closeLoading();
                    // When no model was parsed, the method returns after the toast, so updateItem
                    // is not called with null.
                    if (null == mHardware) {
                        return;
                    }
                    updateItem(false, mHardware, null, 0);
                    switch (srd.mS_hintCode) {
                        case "10008":
                        case "10009":
                            deleteExpired(mHardware.getS_id(), srd.mS_returnData);
                            showToast(getString(R.string.hint_module_expired));
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Initialize the data in the local database
     * 初始化本地数据库的数据
     *
     * @param result
     */
    private void initData(String result) {
        try {
            JSONObject objj;
            JSONArray array;

            array = new JSONArray(result);
            int total = array.length();

            if (total > 0) {
                mAL_hardwares = new ArrayList<>();
                for (int i = 0; i < total; i++) {
                    objj = new JSONObject(array.getString(i));
                    MHardware mHardware = AnnotationUtils.traverseData(MHardware.getInitInstance(), objj);
                    mAL_hardwares.add(mHardware);
                }
                addAllSelect();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wipes all tables before saving, so the database then holds only the list from this reply,
     * then clears the database hint flag.
     */
    private void addAllSelect() {
        DataBaseUtils.getInstance().deleteAllTable();
        saveData();
        ApplicationUtils.getInstance().setB_isHintDB(false);
    }

    /**
     * Stores "fist" as false, so initView will not ask for the list again, and inserts each parsed
     * device. After ApplicationUtils.updateAll(), the grid is rebuilt from mAL_allHardware with
     * isWIFI() as the filter, the admin placeholder is appended last, and UpAllItem queries the
     * state of each device.
     */
    private void saveData() {
        SpUtils.putData(mContext, "fist", false);
        DataBaseUtils dbUtils = getDBUtils();
        if (dbUtils == null) {
            dbUtils = getDBUtils();
        }
        for (int i = 0; i < mAL_hardwares.size(); i++) {
            dbUtils.insertModel(mAL_hardwares.get(i), MHardware.class);
        }
        ApplicationUtils.getInstance().updateAll();
        mAL_hardware.clear();
        for (MHardware mh : ApplicationUtils.getInstance().mAL_allHardware) {
            if (mh.isWIFI()) {
                mAL_hardware.add(mh);
            }
        }
        //如果当前用户权限高于时添加快灯
        if (ApplicationUtils.getInstance().home.IsAdmin.equals("True")) {
            mAL_hardware.add(MHardware.getInitInstance());
        }
        mAdapterHardwareOverview.notifyDataSetChanged();
        UpAllItem();
    }

    /**
     * Asks for the new home's hardware list (action 112) with the loading text shown, and shows
     * only the "more" entry in the scene strip until a scene reply arrives.
     */
    public void onroomchage() {
        tvloding.setVisibility(View.VISIBLE);
        String s = SPUtils.getSpecialValue(mContext, "TYPE_ACCOUNT");
        String homid = ApplicationUtils.getInstance().home.HomeId;
        sendHttp("https://api.vendor.example/api/UserHandler.ashx",
                new FormBody.Builder().add("action", "112")
                        .add("account", s)
                        .add("uniqueId", ApplicationUtils.getInstance().sS_uniqueId)
                        .add("holder", ApplicationUtils.getInstance().holder)
                        .add("HomeId", homid)
                        .build());
        mAL_scene.clear();
        MScene mScene = new MScene();
        mScene.setS_name(getString(R.string.more));
        mAL_scene.add(mScene);
        mAdapterSceneItem.notifyDataSetChanged();
    }

    /**
     * The pop-up spans the full width, wraps its height and is centred over ll_father;
     * handleListView fills it before it is shown.
     */
    private void showPopListView() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_list, null);
        // 处理popWindow 显示内容
        handleListView(contentView);
        //创建并显示popWindow
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(ll_father, Gravity.CENTER, 0, 0);
    }

    /**
     * Lists the homes in a vertical list with a divider, and wires the add-home button and the row
     * clicks. It uses mListPopWindow, which showPopListView assigns after this method returns,
     * before the user can tap.
     */
    private void handleListView(View contentView) {
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        LinearLayout addhome = (LinearLayout) contentView.findViewById(R.id.addhome);
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.lines));
        recyclerView.addItemDecoration(divider);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        MyAdapter myAdapter = new MyAdapter();
        myAdapter.setData(homes);
        recyclerView.setAdapter(myAdapter);
        myAdapter.notifyDataSetChanged();
        addhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the home list screen and closes the chooser.
                Intent intent = new Intent(mContext, HomeListContro.class);
                startActivity(intent);
                mListPopWindow.dissmiss();
            }
        });
        myAdapter.setOnItemClickListener(new MyAdapter.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onItemClick(View view, int position) {
                // Choosing the home already in use only closes the pop-up.
                if (homes.get(position).HomeId.equals(ApplicationUtils.getInstance().home.HomeId)) {
                    mListPopWindow.dissmiss();

                } else {
                    // Makes the chosen home current and stores it in preferences under "home"
                    // before closing the pop-up. The reload below runs only if deleteAllTable
                    // reports success.
                    ApplicationUtils.getInstance().home = homes.get(position);
                    SpUtils.saveBean2Sp(mContext, "home", homes.get(position));
                    mListPopWindow.dissmiss();
                    if (DataBaseUtils.getInstance().deleteAllTable()) {
                        ApplicationUtils.getInstance().updateAll();
                        // onroomchage asks for the new home's hardware; the getAll request below
                        // asks for its scenes with the scene's HomeId set.
                        onroomchage();
                        MScene scene = new MScene();
                        scene.setHomeId(ApplicationUtils.getInstance().home.HomeId);
                        IDComm idc = DCommFactory.getInstance().getDComm("117", "getAll", scene);
                        FormBody.Builder formBody = idc.getFormBody(idc);
                        sendHttp("https://api.vendor.example/api/SceneHandler.ashx", formBody.build());
                        homes = HomeDao.getInstance(mContext).query();
                        tv_tivlt.setText(ApplicationUtils.getInstance().home.HomeName);
                        // Until the 112 reply refills the grid through saveData, it shows only the
                        // admin placeholder, or nothing for other users.
                        mAL_hardware.clear();
                        if (ApplicationUtils.getInstance().home.IsAdmin.equals("True")) {
                            mAL_hardware.add(MHardware.getInitInstance());
                        }
                        mAdapterHardwareOverview.notifyDataSetChanged();

                        // Loads the new home's background image and its blurred copy.
                        change();
                    }
                }
            }
        });
    }

    /**
     * Drawable id of the current home image; -1 until change() finds one.
     */
    int flag = -1;

    /**
     * Looks up a mipmap named "show" followed by the home's icon id; for example, icon id 3 gives
     * "show3". Id 0 means there is no such resource, and flag, bitmap and the background stay
     * unchanged. Otherwise the image is blurred with radius 15 into bitmap, and the plain image
     * becomes the background. A drawable that is not a BitmapDrawable throws in the cast, the
     * exception is caught, and nothing changes.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void change() {
        try {
            int id = mContext.getResources().getIdentifier("show" + ApplicationUtils.getInstance().home.HomeIconId, "mipmap", mContext.getPackageName());
            if (id != 0) {
                BitmapDrawable drawable = (BitmapDrawable) mContext.getResources().getDrawable(id);
                Bitmap bitmap1 = drawable.getBitmap();
                bitmap = FastBlurUtils.blurBitmap(mContext, bitmap1, 15.0F);
                flag = id;
                ll_father.setBackgroundResource(flag);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Waits 3000 ms on a new thread, then posts to the main thread to hide the spinner and resume
     * the marquee. If the spinner has already stopped by then, neither is posted, so the marquee
     * stays stopped.
     */
    public void OverF() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                SystemClock.sleep(3000);
                try {
                    final VpSwipeRefreshLayout swipe = mswipe;
                    final MarqueeView marquee = marqueeView;
                    if (swipe != null) {
                        if (swipe.isRefreshing()) {
                            swipe.post(() -> swipe.setRefreshing(false));
                            swipe.post(() -> marquee.continueRoll());
                        }
                    }
                } catch (Exception e) {

                }
            }
        }.start();
    }

    /**
     * Posts action 127 with the serialized id and RF-address list only when it is longer than 40
     * characters; the reply is handled by updateAllModule.
     */
    public void getallhard(String s_state) {
        if (s_state.length() > 40) {
            String s = SPUtils.getSpecialValue(mContext, "TYPE_ACCOUNT");
            sendHttp("https://api.vendor.example/api/HardwareHandler.ashx",
                    new FormBody.Builder().add("action", "127")
                            .add("account", s)
                            .add("hardwarejson", s_state)
                            .add("uniqueId", ApplicationUtils.getInstance().sS_uniqueId)
                            .add("holder", ApplicationUtils.getInstance().holder)
                            .build());
        }
    }

    /**
     * Delivered on the main thread. A message containing "master" reloads the global data, asks
     * for scenes and devices, and 2000 ms later queries the devices again without the scenes.
     * Exactly "206" with both parts present patches that device, including its switch data. A
     * message containing "通知" asks for the current home's scene list again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage().contains("master")) {
            ApplicationUtils.getInstance().updateAll();
            sendUpdate(0);
            Handler handler = new Handler();
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            sendUpdate(1);
                        } catch (NullPointerException npe) {
                        }
                    }
                }, 2000);
            }
        } else if (event.getMessage().equals("206")) {
            if (event.getDhWifiData() != null && event.getsHardware() != null) {
                updateItem(event.getsHardware().mOField_connect.get(), event.getsHardware(), event.getDhWifiData(), 0);
            }
        } else if (event.getMessage().contains("通知")) {
            MScene scene = new MScene();
            scene.setHomeId(ApplicationUtils.getInstance().home.HomeId);
            IDComm idc = DCommFactory.getInstance().getDComm("117", "getAll", scene);
            FormBody.Builder formBody = idc.getFormBody(idc);
            sendHttp("https://api.vendor.example/api/SceneHandler.ashx", formBody.build());
        }
    }

    /**
     * Requests action 133; HttpReturnSucceed puts the reply's text into the marquee or hides it.
     */
    public void GetContext() {
        IDComm idc = DCommFactory.getInstance().getDComm("133", null, null);
        FormBody.Builder formBody = idc.getFormBody(idc);
        sendHttp("https://api.vendor.example/api/UserHandler.ashx", formBody.build());
    }

    /**
     * On a new thread, it builds a list of id and RF address for each matching device and sends it
     * through getallhard (action 127). It then starts a UDP scan and sends one TCP 104 query per
     * matching device, waiting 500 ms before each one, so 4 devices take about 2 seconds. An
     * exception ends the remaining queries.
     */
    public void UpAllItem() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    ArrayList<MHardware> sealL_hardwares = new ArrayList<>();
                    MHardware mHardware = null;
                    for (int i = 0; i < ApplicationUtils.getInstance().mAL_allHardware.size(); i++) {
                        MHardware saveMHardware;
                        mHardware = ApplicationUtils.getInstance().mAL_allHardware.get(i);
                        String s_type = mHardware.getS_type();

                        if (!TextUtils.isEmpty(s_type) && s_type.contains("智能")) {
                            // Only the id and RF address are set on these copies, so those are the
                            // only device fields in the serialized list.
                            saveMHardware = MHardware.getNullInstance();
                            saveMHardware.setS_id(mHardware.getS_id());
                            saveMHardware.setS_rFAddress(mHardware.getS_rFAddress());
                            sealL_hardwares.add(saveMHardware);
                        }
                    }
                    getallhard(getParamHardwareString(sealL_hardwares));
                    sendContent("action_udp_scan", "");
                    for (int i = 0; i < ApplicationUtils.getInstance().mAL_allHardware.size(); i++) {
                        mHardware = ApplicationUtils.getInstance().mAL_allHardware.get(i);
                        String s_type = mHardware.getS_type();

                        if (!TextUtils.isEmpty(s_type) && s_type.contains("智能")) {
                            // The wait comes before every send, so the queries are spaced 500 ms
                            // apart.
                            Thread.sleep(500);
                            String s_srdSend = DHFactory.getCommServer("104",
                                    DHFactory.getParamQueryHardwareInfo(mHardware.getS_id(), "09",
                                            ApplicationUtils.getInstance().holder));
                            sendContent(CValue.Comm.SendType.TCP, s_srdSend);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }.start();

    }

    /**
     * Sends one scene as an action 117 sendScene request with the scene's id, token and admin
     * flag. onTaskStart sets the global send-scene flag, which the reply or a failure clears in
     * the callbacks above.
     */
    @SuppressLint("StaticFieldLeak")
    class SendScene extends AsyncUtils<MScene, Void, Void> {
        protected SendScene(BaseFragment context) {
            super(context);
        }

        @Override
        public void onTaskStart() {
            super.onTaskStart();
            ApplicationUtils.getInstance().setB_isSendScene(true);
        }

        @Override
        protected Void doInBackground(MScene... mScenes) {
            ApplicationUtils amc = ApplicationUtils.getInstance();
            // Here the stored account is sent as holder and the device id as uniqueId, whereas the
            // other requests use ApplicationUtils.holder and sS_uniqueId.
            String account = SPUtils.getSpecialValue(amc.getContext(), "TYPE_ACCOUNT");
            String uniqueId = DeviceUtils.id(amc.getContext());

            FormBody formBody = new FormBody.Builder()
                    .add("action", "117")
                    .add("actionType", "sendScene")
                    .add("holder", account)
                    .add("sceneCommandCode", "zxczasdasdxczxc")
                    .add("sceneID", mScenes[0].getS_id())
                    .add("sceneToken", mScenes[0].getS_token())
                    .add("uniqueId", uniqueId)
                    .add("sceneIsAdmin", mScenes[0].isAdmin() + "")
                    .build();
            // sendHttp is called from the task's background thread; its reply arrives in
            // HttpReturnSucceed under action 117.
            sendHttp("https://api.vendor.example/api/SceneHandler.ashx", formBody);
            return null;
        }

        @Override
        public void onTaskEnd(Void aVoid) {
            // Refreshes the strip as soon as the request has been posted, before its reply
            // arrives.
            mAdapterSceneItem.notifyDataSetChanged();
            super.onTaskEnd(aVoid);
        }

        /**
         * Does nothing here.
         */
        @Override
        public void stateHide() {
        }
    }
}
