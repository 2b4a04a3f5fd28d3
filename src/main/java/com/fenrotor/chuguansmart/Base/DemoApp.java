/*
 * Application subclass that holds process-wide state, reached through the static getInstance():
 * login account, current home, permission flags, device lists and tap feedback. onCreate sets up
 * libraries in a fixed order and restores the saved account, home and sound choice. It then calls
 * init() only in the main process, or when the process name can't be found. init() builds the
 * per-process collections and sound, and starts the third-party SDKs through initSdk() only when
 * the stored "isfrist" value is non-empty. The permission checks read flags that setUserAuthority
 * rewrites from a family role list.
 */
package com.fenrotor.chuguansmart.Base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Vibrator;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.window.embedding.SplitController;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushCollectControl;
import cn.telnelix.Base.attribute.BtDeviceBean;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.WelcomeActivity;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.home.FamilyBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.CheckPadUtils;
import com.fenrotor.chuguansmart.util.HomeSpUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.glide.GlideApp;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.pop.Utils;
import com.fenrotor.chuguansmart.viewmodel.AppViewModel;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.videogo.EzvizApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

import voice.TUIConfig;

/**
 * Each process gets its own instance; getInstance() returns null until onCreate reaches the
 * assignment of instance.
 */
public class DemoApp extends Application {
    public static String QQAPP_ID = "222222";//QQ平台的ID 暂时没用

    public static String APP_AUTHORITIES = "com.tencent.sample.fileprovider";//修改微信分享 照片的路径

    //    自定义全局的下拉刷新更改头部颜色
    static {
        // This runs in a static block, so the creator is registered when the class loads, before
        // any activity can inflate a refresh layout. Every SmartRefreshLayout without its own
        // header then gets a ClassicsHeader with these primary colours.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.bg00, R.color.black50);
            return new ClassicsHeader(context);
        });
    }

    /**
     * Static, and null until initSdk() creates and registers it.
     */
    public static IWXAPI mWxApi;
    public String holder;//用户账号、用于切换用户
    public String token;//标识
    public Context mContext;
    public Handler handler;//全局handler
    public int AppResource = 0;
    public Home home;//家庭home类
    /**
     * Filled in init() from assets/btdevice.json, so it stays null in any process where init() is
     * skipped.
     */
    public ArrayList<BtDeviceBean> btDeviceBeans;//蓝牙设备模型集合
    private static DemoApp instance;
    public EzvizApplication ezvizApplication;
    //声音
    public SoundPool mSound;
    /**
     * Fetched in onCreate and again in init(); Vibrator() uses it for a 30 ms pulse.
     */
    private Vibrator mVibrator;
    public int number = 0;//用于模型四个固定的序号
    /**
     * Restored in onCreate from "okplay", default false; while false, play() stays silent.
     */
    public boolean ok_play = false;//点开关是否出声
    public String sS_uniqueId;//UUID
    public boolean is_addsecen_time = false;//用于再添加场景时候如果点击删除按钮，就删除这条数据
    public boolean MqttAddDeviceTime = false;//用于mqtt添加设备，如果添加设备成功后，再通过服务器根据dno查找的时候
    public boolean is_wifi_reset = false;//是否在wifi重置用户名和密码
    public ArrayList<MHardware> wifiok_allHardware;//wifi模式下成功的设备
    public boolean isAddModelDevice = false;//是否进入添加模型添加了设备
    public boolean is_task = false;//是否处于正在连接wifi任务  如果等于true将会一直阻止 wifi变化广播接收器
    public boolean is_hotal = false;//是否为酒店项目
    public String roomNo = "";//是否为酒店项目的房间号
    public String hotalid = "";//是否为酒店项目的  酒店id
    public boolean Showe_AddSercur = false;

    /**
     * Created only in init(), like wifiok_allHardware, so it is null in processes other than the
     * main one.
     */
    public HashMap<String, String> appModuleIp;//每个模块ip  同时用于判断谁在远程连接中

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public static DemoApp getInstance() {
        return instance;
    }

    /**
     * Creates the model lazily only if it is asked for before onCreate has set it. The factory's
     * create() builds a plain instance that no ViewModelStore keeps, so this field alone holds it
     * for the life of the process.
     */
    public AppViewModel getAppViewModel() {
        if (appViewModel == null) {
            appViewModel = new ViewModelProvider.AndroidViewModelFactory(this).create(AppViewModel.class);
        }
        return appViewModel;
    }

    private AppViewModel appViewModel;

    /**
     * Tap feedback: a 30 ms vibration, then the sound only if ok_play is set. play() needs mSound,
     * which exists only after init() has run.
     */
    public void Vibrator() {
        //震动服务
        mVibrator.vibrate(30);
        //声音服务
        play();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //获取context
        setContext(getApplicationContext());
        ActivityControlUtils.register(this);
        // Only tablets get split-screen embedding and the landscape 640 x 400 dp design size;
        // phones skip this block.
        if (CheckPadUtils.isPad(mContext)) {
            // 初始化分屏部分功能的 ActivityEmbeddingController
            SplitController.initialize(getApplicationContext(), R.xml.main_split_config);
            // 平板使用横屏设计稿尺寸
            AutoSizeConfig.getInstance()
                    .setDesignWidthInDp(640)//设计稿宽度
                    .setDesignHeightInDp(400);// 设计稿高度
        }
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationObserver());
        appViewModel = new ViewModelProvider.AndroidViewModelFactory(this).create(AppViewModel.class);
        instance = this;
        this.sS_uniqueId = DeviceUtils.id(getApplicationContext());
        FlowManager.init(getApplicationContext());
        ToastUtils.init(this);
        TUIConfig.init(mContext);

        holder = SPUtils.read("TYPE_ACCOUNT");
        home = (Home) HomeSpUtils.getBeanFromSp(mContext, "home");
        ok_play = (boolean) SpUtils.getData(mContext, "okplay", false);
        handler = new Handler();
        mVibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        Utils.init(this);
        /** MMKV 初始化 */
        MMKV.initialize(this);
        // 仅在主进程（或无法获取进程名时）初始化
        String processName = getProcessName(this, android.os.Process.myPid());
        // A null process name, meaning the running list couldn't be read, is treated as the main
        // process, so init() still runs. A process whose name differs from the package name skips
        // init() and the SDK start-up.
        if (processName == null || processName.equals(this.getPackageName())) {
            init();
        }
    }

    public void init() {
        wifiok_allHardware = new ArrayList<>();
        appModuleIp = new HashMap<>();//每个模块ip  同时用于判断谁在远程连接中
        // If the asset can't be opened, loadJSONFromAsset returns null and that null goes straight
        // to JsonUtils.parseJson.
        btDeviceBeans = JsonUtils.parseJson(loadJSONFromAsset(mContext, "btdevice.json"), BtDeviceBean.class);
        // One stream at a time on the music channel. play() always refers to sample ID 1, and this
        // is the only load on mSound in this class.
        mSound = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        mSound.load(mContext, R.raw.honwai, 1);
        mVibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        // SDKs start from this path only when the stored "isfrist" value passes
        // AtyUtils.isStringNotEmpty.
        if (AtyUtils.isStringNotEmpty(getSharedPreferences("789456123_shengshiwang", MODE_PRIVATE).getString("isfrist", ""))) {
            initSdk();
        }
    }

    //取assets的数据
    public String loadJSONFromAsset(Context context, String name) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(name);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    //初始化app、第三方IM等sdk
    public void initSdk() {
        AutoSize.checkAndInit(this);
        AutoSizeConfig.getInstance().setLog(false);
        ezvizApplication = new EzvizApplication();
        //微信开放平台注册
        mWxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false);
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
        // IMEI collection is switched off through the collect control before JPushInterface.init
        // is called.
        JPushCollectControl.Builder builder = new JPushCollectControl.Builder();
        builder.imei(false);
        JPushInterface.setCollectControl(mContext, builder.build());

        //极光推送
        JPushInterface.init(mContext);

        CrashReport.initCrashReport(this.getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        // Crash handling sends the user to WelcomeActivity, which serves as both the restart
        // screen and the error screen. Activity tracking is on, with a 2000 ms minimum between
        // crashes.
        CaocConfig.Builder.create()
                .backgroundMode(1)
                .enabled(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .restartActivity(WelcomeActivity.class)
                .errorActivity(WelcomeActivity.class)
                .apply();


    }


    //获取家庭中是否有权限提示
    public boolean CanCcontrol = true;//控制设备
    public boolean CanEditor = true;//修改自动化
    public boolean CanAdd_hardware = true;//添加设备
    public boolean CanShare = true;//分享家庭

    /**
     * Each is...Denied check shows the R.string.home24 toast and returns true when its flag is
     * false, so callers abort on true.
     */
    public boolean isControlDenied() {
        if (!CanCcontrol) {
            ToastUtils.show(R.string.home24);
            return true;
        }
        return false;
    }

    public boolean isEditDenied() {
        if (!CanEditor) {
            ToastUtils.show(R.string.home24);
            return true;
        }
        return false;
    }

    public boolean isAddHardwareDenied() {
        if (!CanAdd_hardware) {
            ToastUtils.show(R.string.home24);
            return true;
        }
        return false;
    }

    /**
     * The polarity is the opposite of the is...Denied checks: it returns the flag itself, true
     * when sharing is allowed, and shows the home24 toast when it isn't.
     */
    public boolean CanShare() {
        if (!CanShare) {
            ToastUtils.show(R.string.home24);
        }
        return CanShare;
    }

    /**
     * Clears all four flags, then grants them from the parsed list. Role "0" or "1" grants
     * sharing; type "1", "2" and "3" grant control, automation editing and adding devices. Grants
     * accumulate across entries, and none is revoked within the loop. Example: [{role "1", type
     * "2"}, {role "3", type "1"}] sets CanShare, CanEditor and CanCcontrol, and leaves
     * CanAdd_hardware false. A null or empty list leaves all four false.
     */
    public void setUserAuthority(String modles) {
        List<FamilyBean> listModle = JsonUtils.parseJson(modles, FamilyBean.class);
        CanCcontrol = false;
        CanEditor = false;
        CanAdd_hardware = false;
        CanShare = false;
        if (listModle != null && listModle.size() > 0) {
            for (FamilyBean listbean : listModle) {
                String role = listbean.getRole();
                // This unbraced if governs only the role check; the type check below runs for
                // every entry.
                if (AtyUtils.isStringNotEmpty(role))
                    if (role.equals("0") || role.equals("1")) {
                        CanShare = true;
                    }
                if (AtyUtils.isStringNotEmpty(listbean.getType())) {
                    String s_type = listbean.getType();
                    switch (s_type) {
                        case "1":
                            CanCcontrol = true;
                            break;
                        case "2":
                            CanEditor = true;
                            break;
                        case "3":
                            CanAdd_hardware = true;
                            break;
                    }
                }
            }
        }
    }

      //判断家庭是否是管理员
    public boolean HomeIsAdmin() {
           // Needs a loaded home and an IsAdmin value of exactly "True"; the comparison is
           // case-sensitive, so "true" does not count.
           return home != null && home.IsAdmin.equals("True");
    }

    // 播放提示音
    public void play() {
        if (ok_play) {
            mSound.play(1, 1, 1, 1, 0, 1f);
        }
    }

    /**
     * 根据进程ID获取当前进程的名字
     *
     * @param cxt 上下文
     * @param pid 进程号
     * @return 返回进程的名字
     */
    public String getProcessName(Context cxt, int pid) {
        ActivityManager am = (ActivityManager) cxt.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = null;
        try {
            runningApps = am.getRunningAppProcesses();
            if (runningApps == null) {
                return null;
            }
            for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
                if (procInfo.pid == pid) {
                    return procInfo.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    /**
     * Both memory callbacks forward the pressure signal to Glide, so it can shed cached images.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        GlideApp.get(this).onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        //如果有UI的图片相关，请调用它
        GlideApp.get(this).onTrimMemory(level);
    }

    public boolean isLogin(){
        // The login flag is stored as text. Boolean.valueOf returns true only for "true" in any
        // letter case, so a missing value reads as logged out. kickLogin in LazyloadBaseFragment
        // writes "false" here.
        return Boolean.valueOf(SPUtils.operationValue(mContext, "GET", "TYPE_IS_LOGIN", null));
    }

}
