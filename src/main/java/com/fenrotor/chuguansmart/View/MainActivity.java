/*
 * Hosts the app's three-tab home screen, resets local caches, starts background connections and
 * sends startup requests whose replies arrive in httpReturnSucceed keyed by an action code.
 * initView wipes both databases and the device key-value store, shows the current tab, fetches two
 * remote JSON files, starts the socket, registers a local broadcast receiver and asks for the
 * user's homes. config sets the push alias, sends version, system-config and camera-token requests
 * and wires the room drawer. The receiver routes MQTT, screen-on, invitation and device-refresh
 * broadcasts, and MQTT payloads go to a thread pool. A stored versionCode gates both the agreement
 * dialog and the back key, and SecondFatherViewModel.isOpenDrawer drives the side drawer.
 */
package com.fenrotor.chuguansmart.View;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;
import cn.telnelix.Base.attribute.BtDeviceBean;
import cn.telnelix.db.DeAttributeDataUtils;
import cn.telnelix.mqtt.MQTTSendManager;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Adapter.RoomDeviceNumberAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.DeviceUtils;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.HomeFragment.FirstFragment;
import com.fenrotor.chuguansmart.View.HomeFragment.SecondFatherFragment;
import com.fenrotor.chuguansmart.View.HomeFragment.ThirdFragment;
import com.fenrotor.chuguansmart.View.User.ChoseHome;
import com.fenrotor.chuguansmart.View.activity.special.JroinHomeActvity;
import com.fenrotor.chuguansmart.View.activity.special.RmoveJroinHomeActvity;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.home.FamilyBean;
import com.fenrotor.chuguansmart.bean.hotelIBean;
import com.fenrotor.chuguansmart.databinding.MainactivtiyBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Other.DoubleClickExitDetector;
import com.fenrotor.chuguansmart.util.SP.DeviceMMKV;
import com.fenrotor.chuguansmart.util.SP.MyMMKV;
import com.fenrotor.chuguansmart.util.SP.SpUtilsForSecurTimes;
import com.fenrotor.chuguansmart.util.Socket.SocketImpl;
import com.fenrotor.chuguansmart.util.Socket.SocketSendUtils;
import com.fenrotor.chuguansmart.util.Thread.MqttWorkerThread;
import com.fenrotor.chuguansmart.util.Thread.ThreadPoolUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.User_Agreement;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.viewmodel.ClouedViewModel;
import com.fenrotor.chuguansmart.viewmodel.SecondFatherViewModel;
import com.hjq.toast.ToastUtils;
import com.videogo.openapi.EZOpenSDK;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import wight.HorizontalDrawerLayout;

@BindEventBus
public class MainActivity extends BaseActivity {
    /**
     * Each tab fragment is created on first selection in setTabSelection and then kept and only
     * hidden or shown; null means that tab has not been shown yet.
     */
    private FirstFragment firstFragment;
    private ThirdFragment thirdfragment;
    /**
     * Index 0, 1 or 2 of the selected tab; the bottom navigation listener updates it, and initView
     * shows it.
     */
    private int mCurrentPage = 0;
    /**
     * 双击退出
     */
    private DoubleClickExitDetector exitDetector;

    private MainactivtiyBinding binding;
    private SecondFatherFragment secondFatherFragment;
    /**
     * Created in getRoomDeviceNumber; the isOpenDrawer observer reads its data size, so it must
     * exist before the drawer is first opened.
     */
    private RoomDeviceNumberAdapter roomDeviceNumberAdapter;
    /**
     * Its deviceLiveData holds the current device id list that jugDeviceAddByOtherUser compares
     * against.
     */
    private ClouedViewModel clouedViewModel;

    /**
     * Created in getRoomDeviceNumber; the drawer listeners, the close button and onBackPressed all
     * dereference it.
     */
    private SecondFatherViewModel secondFatherViewModel;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = MainactivtiyBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        clouedViewModel = new ViewModelProvider(this).get(ClouedViewModel.class);
        // Every new device list re-runs the check that closes a device detail screen whose device
        // is gone and requests a refresh when counts differ.
        clouedViewModel.deviceLiveData.observe(this, deviceList -> {
            jugDeviceAddByOtherUser();
        });

        SharedPreferences sharedPreferencesIsFrist = this.getSharedPreferences("789456123_shengshiwang", Context.MODE_PRIVATE);
        // commit writes synchronously, so the flag is on disk before the rest of startup runs.
        sharedPreferencesIsFrist.edit().putString("isfrist", "111").commit();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        CValue.AppInfo.W = displayMetrics.widthPixels;
        // Integer division happens before the multiply, so a 2345 px height gives 234 * 9 = 2106
        // rather than 2110.
        CValue.AppInfo.H = displayMetrics.heightPixels / 10 * 9;

        // Both local tables are emptied on every view build; jugDeviceAddByOtherUser later
        // compares loadAllModel against the server device list, so an empty table counts as a
        // mismatch.
        DataBaseUtils.getInstance().deleteAllTable();
        DeAttributeDataUtils.getInstance().deleteAllTable();
        // mCurrentPage is 0 on a fresh instance, so the first tab is added here.
        setTabSelection(mCurrentPage);

        getBtDeviceModel();
        getPadsMusicSkill();
        DeviceMMKV.get().clearAll();
        SocketSendUtils.getInstance().StartSocket();
        SpUtilsForSecurTimes.clearData(mContext);
        // The receiver must be registered before any broadcast can be handled; onDestroy
        // unregisters it only if this ran.
        register();
        getAllHomeByUser();



        SharedPreferences sharedPreferencesSP = getSharedPreferences("789456123_shengshiwang", MODE_PRIVATE);
        // Default 0 means a first install always differs from the app's version code and shows the
        // agreement.
        int versionCode = sharedPreferencesSP.getInt("versionCode", 0);
        int cVersionCode = AtyUtils.getVersionCode(mContext);

        // Once the user accepts, the current code is stored, so the dialog returns only after the
        // app's version code changes.
        if (versionCode != cVersionCode) {
            showDialog();
        }
    }
    /**
     * Result 0 from the agreement dialog means accepted and saves the current version code; any
     * other result closes the dialog and finishes the activity without saving, so the next launch
     * asks again.
     */
    public void showDialog(){
        User_Agreement user_agreement=new User_Agreement(mContext);
        user_agreement.setHintDialogListener((type, result,message) -> {
            if(result==0){//同意协议
                //保存版本号信息
                SharedPreferences saveVersionsp = getSharedPreferences("789456123_shengshiwang", MODE_PRIVATE);
                saveVersionsp.edit().putInt("versionCode", AtyUtils.getVersionCode(mContext)).commit();
                user_agreement.dismissDialog();

            }else{
                user_agreement.dismissDialog();

                finish();


            }
        });
        user_agreement.showDialog();
    }

    /**
     * The reply is handled under action "121" with action type "getAllHomeByUser" in
     * httpReturnSucceed.
     */
    public void getAllHomeByUser() {
        requestData("api/NewUserHandler.ashx", NetCountent.getAllHomeByUser_121());
    }

    public void getuserinfo() {
        requestData("api/NewUserHandler.ashx", NetCountent.Net_125(DemoApp.getInstance().holder));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The socket instance is destroyed only together with the receiver, that is only when
        // register has run.
        if (mServerMessageReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mServerMessageReceiver);
            SocketImpl.sharedInstance(mContext).destroySharedInstance();
        }
    }

    @Override
    protected int getFragmentId() {
        return R.id.aMain_frame_content;
    }

    @Override
    protected void handleIntent(Intent data) {
    }

    @Override
    protected void config() {
        // The push alias is built from the user and the unique id; see setAlias.
        setAlias();

        //第一次请求，获取版本号
        requestData("api/NewUserHandler.ashx", NetCountent.Net_114(DeviceUtils.getVersion(mContext)));
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetSystemConfig());
        requestData("api/NewYSHandler.ashx", NetCountent.Net_151());
        // Created here, and created lazily again in onBackPressed if a back press comes first.
        exitDetector = new DoubleClickExitDetector(this);
        // Creates secondFatherViewModel and the room adapter and installs the drawer observers.
        getRoomDeviceNumber();
    }

    @Override
    protected void setListener() {
        // The full-screen loading overlay takes clicks itself; onEventMainThread toggles its
        // visibility.
        findViewById(R.id.dialog_layout_bg).setOnClickListener(this);
        LottieAnimationView lottieAnimationView = findViewById(R.id.iv_lottie);
        // Loops the loading animation 200 times rather than indefinitely.
        lottieAnimationView.setRepeatCount(200);
        binding.llCloseDraw.setOnClickListener(v -> {
            // Only posts false; the isOpenDrawer observer in getRoomDeviceNumber does the actual
            // close and hide.
            secondFatherViewModel.isOpenDrawer.postValue(false);

        });
        // Answered as action "116", whose "urlUrl" field is stored into
        // CValue.Service.IRCommonOneKey.
        requestData("api/NewUserHandler.ashx", NetCountent.Net_116());
        // Menu items 1 to 3 map to tab indexes 0 to 2; returning true marks the item selected, any
        // other id returns false and leaves the selection unchanged.
        binding.nvaView.setOnNavigationItemSelectedListener(menuItem -> {

            switch (menuItem.getItemId()) {
                case R.id.navigation_item1:
                    mCurrentPage = 0;
                    setTabSelection(0);
                    return true;
                case R.id.navigation_item2:
                    mCurrentPage = 1;
                    setTabSelection(1);
                    return true;
                case R.id.navigation_item3:
                    mCurrentPage = 2;
                    setTabSelection(2);
                    return true;
            }
            return false;
        }); binding.hdDrawer.setOnDragStateChangeListener(new HorizontalDrawerLayout.OnDragStateChangeListener() {
            /**
             * 开始拖动
             */
            @Override
            public void onStartDrag() {

            }

            @Override
            public void onStopDrag() {

            }

            /**
             * 向右拖动时关闭抽屉
             */
            @Override
            public void onDragToRight() {
                // The layout is hidden first, so when the observer receives false it sees GONE and
                // skips closeDrawer.
                binding.hdDrawer.setVisibility(View.GONE);
                secondFatherViewModel.isOpenDrawer.postValue(false);
            }

            @Override
            public void onDragToLeft() {

            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        setPauseMessageReceiver(false);
    }

    /**
     * 根据传入的index参数来设置选中的tab页。
     *
     * @param index 每个tab页对应的下标。
     */
    public void setTabSelection(int index) {
        // 开启一个Fragment事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
        hideFragment(transaction);
        // An index outside 0 to 2 leaves every fragment hidden and still commits the empty
        // hide-only transaction.
        switch (index) {
            case 0:
                // 如果firstFragment为空，则创建一个并添加到界面上
                if (firstFragment == null) {
                    firstFragment = new FirstFragment();
                    // The first fragment is added without a tag, while the other two are tagged by
                    // their simple class name.
                    transaction.add(R.id.aMain_frame_content, firstFragment);
                } else {
                    // 如果firstFragment不为空，则直接将它显示出来
                    transaction.show(firstFragment);
                }
                break;
            case 1:
                // 如果secondFatherFragment为空，则创建一个并添加到界面上
                if (secondFatherFragment == null) {
                    secondFatherFragment = new SecondFatherFragment();
                    transaction.add(R.id.aMain_frame_content, secondFatherFragment, secondFatherFragment.getClass().getSimpleName());
                } else {
                    // 如果secondFatherFragment不为空，则直接将它显示出来
                    transaction.show(secondFatherFragment);
                }
                break;
            case 2:
                // 如果thirdfragment为空，则创建一个并添加到界面上
                if (thirdfragment == null) {
                    thirdfragment = new ThirdFragment();
                    transaction.add(R.id.aMain_frame_content, thirdfragment, thirdfragment.getClass().getSimpleName());
                } else {
                    // 如果thirdfragment不为空，则直接将它显示出来
                    transaction.show(thirdfragment);
                }
                //加载版本号
                if (thirdfragment != null) {
                    thirdfragment.getDeviceNewVision();
                }

                break;
        }
        // commitAllowingStateLoss does not throw when called after the state is saved; such a
        // change can then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragment(FragmentTransaction transaction) {
        // Only fragments already created are hidden; never-shown tabs stay null and are skipped.
        if (firstFragment != null) {
            transaction.hide(firstFragment);
        }
        if (secondFatherFragment != null) {
            transaction.hide(secondFatherFragment);
        }
        if (thirdfragment != null) {
            transaction.hide(thirdfragment);
        }
    }

    @Override
    public void onResume() {

        // Each return to this screen clears transient flags set by other screens, before
        // super.onResume runs.
        MyMMKV.putBoolean("IsTaskAction",  false);
        // Clearing the shown-detail id means jugDeviceAddByOtherUser's first check acts only while
        // a detail screen has set it and this activity is not resumed.
        DeviceMMKV.putNowShowDetailDevice("");
        MyMMKV.get().putString("master_xuni_id", "");
        DemoApp.getInstance().is_wifi_reset = false;
        DemoApp.getInstance().isAddModelDevice = false;
        super.onResume();
    }

    /**
     * The alias is the holder id lowercased without hyphens followed by at most 20 characters of
     * the unique id without hyphens, e.g. holder "AB-CD" and id "12-34" give "abcd1234".
     */
    private void setAlias() {
        String alias = "";
        String holderUserNo = DemoApp.getInstance().holder;
        String s_uniqueId = DemoApp.getInstance().sS_uniqueId;
        if (AtyUtils.isStringNotEmpty(s_uniqueId)) {
            s_uniqueId = s_uniqueId.replace("-", "");
        }
        // Longer ids are cut to their first 20 characters after hyphens are removed.
        if (s_uniqueId.length() > 20) {
            alias = s_uniqueId.substring(0, 20);
        } else {
            alias = s_uniqueId;
        }
        holderUserNo = holderUserNo.toLowerCase().replace("-", "") + alias;
        String finalHolderUserNo = holderUserNo;

        final String finalAlias = finalHolderUserNo;
        // The JPush registration runs on its own thread so that startup on the main thread does
        // not wait for it.
        new Thread() {
            @Override
            public void run() {
                JPushInterface.setAliasAndTags(getApplicationContext(), finalAlias, null, null);
            }
        }.start();

    }

    /**
     * 返回键：未同意协议时不处理，抽屉打开时关闭抽屉，否则双击退出
     */
    @Override
    public void onBackPressed() {
        SharedPreferences sharedPreferencesSP = getSharedPreferences("789456123_shengshiwang", MODE_PRIVATE);
        int versionCode = sharedPreferencesSP.getInt("versionCode", 0);
        int cVersionCode = AtyUtils.getVersionCode(mContext);

        // Until the agreement is accepted for this version the back key does nothing, so the
        // dialog cannot be skipped with back.
        if (versionCode != cVersionCode) {
            return;
        }

        // An open drawer consumes the back press by requesting a close, and the app stays open.
        if (binding.hdDrawer.getVisibility() == View.VISIBLE) {
            secondFatherViewModel.isOpenDrawer.postValue(false);

            return;
        }

        if (exitDetector == null) {
            exitDetector = new DoubleClickExitDetector(this);
        }
        // Only when exitDetector.click() returns true are the fragments removed and every activity
        // finished; other presses fall through with no effect.
        if (exitDetector.click()) {
            removeFragment();
            ActivityControlUtils.finishAllActivities();
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn mDHttpReturn) {
        // Failed results are ignored; successful ones are routed by action code, and "121" further
        // by action type.
        if (mDHttpReturn.isB_result()) {
            switch (mDHttpReturn.getS_action()) {
                case "151":
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(mDHttpReturn.getS_data());
                        // getString throws JSONException when "token" is missing, which the catch
                        // below prints, leaving the old token.
                        String token = jsonObject.getString("token");
                        if (AtyUtils.isStringNotEmpty(token)) {
                            DemoApp.getInstance().token = token;
                            // The token is kept in DemoApp and also handed to EZOpenSDK when its
                            // instance exists.
                            if (EZOpenSDK.getInstance() != null) {
                                EZOpenSDK.getInstance().setAccessToken(token);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "114":
                    checkVersion(mDHttpReturn.getS_data());
                    break;
                case "116":
                    try {
                        JSONObject jsonObjectaa = new JSONObject(mDHttpReturn.getS_data());
                        CValue.Service.IRCommonOneKey = jsonObjectaa.getString("urlUrl");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "604":
                    String oneKeyNetwork = mDHttpReturn.getS_data();
                    // Integer division by 10 truncates, so a "Value" of 35 stores 3.
                    DeviceMMKV.putOneKeyNetwork(JsonUtils.getIntValue(oneKeyNetwork, "Value") / 10);
                    break;
                case "121":
                    switch (mDHttpReturn.getS_actionType()) {
                        case "getAllHomeByUser":
                            if (!TextUtils.isEmpty(mDHttpReturn.getS_data())) {
                                List<Home> home = JsonUtils.parseJson(mDHttpReturn.getS_data(), Home.class);
                                if (home != null && home.size() > 0) {
                                    // If none of the returned homes has the current HomeId,
                                    // ChoseHome is opened; an empty or unparsable list changes
                                    // nothing.
                                    boolean curHome = false;//判断当前家庭是否还在家庭列表内
                                    for (Home bean : home) {
                                        if (bean.HomeId.equals(DemoApp.getInstance().home.HomeId)) {
                                            curHome = true;
                                        }
                                    }
                                    if (!curHome)
                                        //重新选择家庭
                                        startActivity(new Intent(mContext, ChoseHome.class));
                                }
                            }
                            break;
                        case "IsHotelRome":
                            //列表不为空则当前为酒店房间，记录酒店信息
                            List<hotelIBean> hotelRoom = JsonUtils.parseJson(mDHttpReturn.getS_data(), hotelIBean.class);
                            if (hotelRoom != null && hotelRoom.size() > 0) {
                                DemoApp.getInstance().is_hotal = true;

                                DemoApp.getInstance().hotalid = hotelRoom.get(0).getHotelId();
                                DemoApp.getInstance().roomNo = hotelRoom.get(0).getRoomNo();


                            }
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Set in register and checked in onDestroy to decide whether to unregister and tear down the
     * socket.
     */
    SpecialMessageReceiver mServerMessageReceiver;

    private void register() {
        mServerMessageReceiver = new SpecialMessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Actions without their own branch in onReceive, such as the MQTT disconnected and error
        // actions, reach the generic branch, which returns without a BaseData extra and otherwise
        // matches no name.
        intentFilter.addAction("Login_expired");
        intentFilter.addAction("A_ShareHardware");
        intentFilter.addAction("HardwareOffline");
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction("com.tian.mqtt.ACTION_MQTT_DISCONNECTED");
        intentFilter.addAction("com.tian.mqtt.ACTION_MQTT_CONNECTED");
        intentFilter.addAction("com.tian.mqtt.ACTION_MQTT_ERROR");
        intentFilter.addAction("com.tian.mqtt.ACTION_DATA_AVAILABLE");
        intentFilter.addAction("com.tian.mqtt.EXTRA_ERROR_MESSAGE");
        intentFilter.addAction("HOME_ACTION");
        intentFilter.addAction("ReFresh_Device");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mServerMessageReceiver,intentFilter);
    }

    private class SpecialMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The whole handler is guarded, so a null action, a wrong extra type or bad JSON is
            // printed instead of thrown.
            try {
                final String action = intent.getAction();
                if (action.equals(Intent.ACTION_SCREEN_ON)) {
                    sendContent("android.intent.action.SCREEN_ON", "重新连接");
                    // Screen-on re-sends a reconnect message, reloads cameras and refreshes user
                    // info.
                    clouedViewModel.getCamera();
                    getuserinfo();
                    return;
                }
                if ("com.tian.mqtt.ACTION_DATA_AVAILABLE".equals(action)) {
                    // Message parsing is moved off the main thread; see AnalysisMqtt.
                    AnalysisMqtt(intent);
                    return;
                } else if ("com.tian.mqtt.EXTRA_ERROR_MESSAGE".equals(action)) {
                    String errorMessage = intent.getStringExtra("com.tian.mqtt.EXTRA_ERROR_MESSAGE");
                    if (AtyUtils.isStringNotEmpty(errorMessage)) {
                        ToastUtils.show(errorMessage);
                        // The error is shown once as a toast and also broadcast on EventBus; an
                        // empty message does neither.
                        EventBus.getDefault().post(new MessageEvent("com.tian.mqtt.EXTRA_ERROR_MESSAGE"));
                    }
                    return;
                } else if ("com.tian.mqtt.ACTION_MQTT_CONNECTED".equals(action)) {
                    // Each new connection re-establishes the device topic subscription.
                    MQTTSendManager.getInstance().setDeviceTopicOne();
                    return;
                } else {
                    BaseData baseData = null;
                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        // Extras under "data" must be a BaseData, or the cast throws and the outer
                        // catch prints it.
                        baseData = (BaseData) bundle.get("data");
                    }
                    if (baseData == null) return;

                     if ("Login_expired".equals(action)) {
                        // 登录过期不做处理
                    } else if ("A_ShareHardware".equals(action)) {
                        // The shared-hardware notice shows an OK dialog with the BaseData title
                        // hint.
                        DialogUtils.dialogOK(true, mContext, "", baseData.mS_titleHint, null);
                    } else if ("HardwareOffline".equals(action)) {
                        ToastUtils.show(R.string.hint_device_no_connect);
                    } else if (action.equals("HOME_ACTION")) {//站内信
                        ServiceReturnData mObjectData = (ServiceReturnData) baseData.mObjectData;
                        // Invitation and membership notices are dispatched by GetInviteInfo.
                        GetInviteInfo(mObjectData);
                        return;
                    } else if (action.equals("ReFresh_Device")) {//添加设备
                        try {
                            ServiceReturnData mObjectData = (ServiceReturnData) baseData.mObjectData;
                            JSONObject jsonObject = new JSONObject(mObjectData.mS_returnData);
                            // Missing HomeId becomes "", and cameras are reloaded and the
                            // new-device event posted only when it equals the current home's id.
                            String home_Id = jsonObject.optString("HomeId", "");
                            if (home_Id.equals(DemoApp.getInstance().home.HomeId)) {
                                EventBus.getDefault().post(new MessageEvent("add_newhomebycamer"));
                                clouedViewModel.getCamera();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses the notice payload as a FamilyBean and acts on the action type: an invitation opens
     * JroinHomeActvity when parsing succeeded, an authority change asks listeners to reload
     * members, and a member removal opens RmoveJroinHomeActvity with the parsed bean even if it is
     * null; empty payloads and other types are ignored.
     */
    private void GetInviteInfo(ServiceReturnData mObjectData) {
        if (AtyUtils.isStringNotEmpty(mObjectData.mS_returnData)) {
            FamilyBean familyBean = JSON.parseObject(mObjectData.mS_returnData, FamilyBean.class);
            switch (mObjectData.mS_actionType) {
                case "GetInviteInfo":
                    if (familyBean != null) {
                        Intent intent = new Intent(mContext, JroinHomeActvity.class);
                        intent.putExtra("familyBean", familyBean);
                        ActivityControlUtils.startActivity(intent);
                    }
                    break;
                case "HomeAuthorityChangeNotice":
                    EventBus.getDefault().post(new MessageEvent("GetHomeMemberList"));
                    break;
                case "delHomeMenber":
                    Intent intent = new Intent(mContext, RmoveJroinHomeActvity.class);
                    intent.putExtra("familyBean", familyBean);
                    ActivityControlUtils.startActivity(intent);
                    break;


            }
        }

    }

    /**
     * Every MQTT message gets its own worker on the shared pool, so the receiver returns at once
     * and messages may be processed concurrently.
     */
    public void AnalysisMqtt(Intent intent) {
        MqttWorkerThread mqttMessageRunnable = new MqttWorkerThread(intent);
       ThreadPoolUtils.getInstance().execute(mqttMessageRunnable);

    }

    /**
     * Fetches the Bluetooth device model list and replaces DemoApp.btDeviceBeans on success;
     * errors are swallowed, leaving the earlier list in place.
     */
    public void getBtDeviceModel() {
        RetrofitUtils.getInstance().getService().requestData_GET("w/android/device/btdevice.json", new HashMap<>()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        ArrayList<BtDeviceBean> btDeviceBeans = JsonUtils.parseJson(s, BtDeviceBean.class);
                        DemoApp.getInstance().btDeviceBeans = btDeviceBeans;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Stores the fetched JSON text unparsed under "padsMusicSkill"; on error nothing is written
     * and any earlier value remains.
     */
    public void getPadsMusicSkill() {
        RetrofitUtils.getInstance().getService().requestData_GET("w/android/pdasSkill/PdasMusicSkill.json", new HashMap<>()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        MyMMKV.putString("padsMusicSkill", s);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getRoomDeviceNumber() {
        secondFatherViewModel = new ViewModelProvider(this).get(SecondFatherViewModel.class);

        secondFatherViewModel.isOpenDrawer.observe(this, (isOpenDrawer) -> {
            // Opening reloads the room counts, shows and opens the drawer, then scrolls to the
            // selected tab's row when it exists in the list.
            if (isOpenDrawer) {
                secondFatherViewModel.getRoomDeviceNumberList();
                binding.hdDrawer.setVisibility(View.VISIBLE);

                binding.hdDrawer.openDrawer();

                if (secondFatherViewModel.tablePosition != null) { //滑动至点击item
                    Integer value = secondFatherViewModel.tablePosition.getValue();
                    // With 3 rows a stored position of 5 skips the scroll, while position 2
                    // scrolls to the last row.
                    if (value < roomDeviceNumberAdapter.getData().size()) {
                        binding.RoomRc.smoothScrollToPosition(value);
                    }
                }

            } else {
                // Closing acts only when visible, so a repeated false or one after a drag-close
                // does nothing.
                if (binding.hdDrawer.getVisibility() == View.VISIBLE) {
                    binding.hdDrawer.closeDrawer();
                    binding.hdDrawer.setVisibility(View.GONE);
                }

            }
        });
        secondFatherViewModel.RoomDeviceNumberList.observe(this, (roomDeviceNumbers) -> {
            // Each new room count list replaces the adapter data wholesale.
            roomDeviceNumberAdapter.setNewData(roomDeviceNumbers);
        });
        roomDeviceNumberAdapter = new RoomDeviceNumberAdapter(new ArrayList<>());
        roomDeviceNumberAdapter.bindToRecyclerView(binding.RoomRc);

        // A row tap closes the drawer, marks the row, and posts the position so the tablePosition
        // observer and other observers of it follow.
        roomDeviceNumberAdapter.setOnItemClickListener((adapter, view, position) -> {
            secondFatherViewModel.isOpenDrawer.postValue(false);
            roomDeviceNumberAdapter.setChosePosition(position);

            secondFatherViewModel.tablePosition.postValue(position);
        });
        secondFatherViewModel.tablePosition.observe(this, (position) -> {
            roomDeviceNumberAdapter.setChosePositions(position);
        });

    }

    /**
     * EventBus delivers on the main thread, so the overlay can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
        //订阅 订阅事件
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
        // "loadingShow" shows the overlay and "loadingDismiss" hides it; other messages are
        // ignored.
        if (messageEvent.getMessage().equals("loadingDismiss")) {
            findViewById(R.id.dialog_layout_bg).setVisibility(View.GONE);
        }
        if (messageEvent.getMessage().equals("loadingShow")) {
            findViewById(R.id.dialog_layout_bg).setVisibility(View.VISIBLE);
        }
    }

    /**
     * First, if a device detail id is recorded and the non-empty device list no longer contains
     * it, the id is cleared and finishToActivity(MainActivity.class, false) is called. Then, for a
     * non-empty list, a local hardware count equal to the list size returns; otherwise
     * "add_newhomebycamer" is posted, e.g. 4 ids against 3 stored rows. An empty device list does
     * neither.
     */
    public void jugDeviceAddByOtherUser() {
        String nowShowDetailDevice = DeviceMMKV.getNowShowDetailDevice();
        List<String> deviceLiveData = clouedViewModel.deviceLiveData.getValue();
        List<String> stringList = new ArrayList<>();
        if (AtyUtils.isStringNotEmpty(nowShowDetailDevice) && AtyUtils.isListNotEmpty(deviceLiveData) && !deviceLiveData.contains(nowShowDetailDevice)) {
            DeviceMMKV.putNowShowDetailDevice("");
            ActivityControlUtils.finishToActivity(MainActivity.class, false);
        }
        if (AtyUtils.isListNotEmpty(deviceLiveData)) {
            List<MHardware> mHardwareList = DataBaseUtils.getInstance().loadAllModel();
            // Only counts are compared, so the same number of different devices posts nothing.
            if (AtyUtils.isListNotEmpty(mHardwareList) && mHardwareList.size() == deviceLiveData.size()) {
                return;
            }
            EventBus.getDefault().post(new MessageEvent("add_newhomebycamer"));
        }
    }

}
