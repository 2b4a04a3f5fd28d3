/*
 * Application subclass that keeps process-wide state for the app: the current home, user name,
 * device id, cached hardware, type and scene lists, and several flags that other screens read and
 * set. onCreate runs first: it stores the static context and the singleton, restores the home from
 * preferences or builds a default, and detects a first install or a version change. On one version
 * it also clears the database tables. It then records the version, starts the share and speech
 * SDKs and loads the click sound. getInstance returns null until onCreate has run.
 */
package com.fenrotor.chuguansmart.util.Base;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;

import com.fenrotor.chuguansmart.Model.DHardwareLinkage;
import com.fenrotor.chuguansmart.Model.DHardwareTiming;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.Model.MScene;
import com.fenrotor.chuguansmart.Model.entity.DBTypeBrand.TypeBranDao;
import com.fenrotor.chuguansmart.Model.entity.DBTypeBrand.TypeBrand;
import com.fenrotor.chuguansmart.Model.entity.Rome.Home;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.DB.DataBaseUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.Base.DeviceUtils;
import com.iflytek.cloud.SpeechUtility;
import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.List;

public class ApplicationUtils extends Application {

    private boolean mB_isGetKey = false;    //防止多次执行

    private boolean mB_isSendScene = false;     //执行情景模式
    /**
     * Stays -1 until setI_sendSceneType is called.
     */
    private int mI_sendSceneType = -1;

    public SoundPool mSound;    //播放声音
    public Home home;   //当前房间信息
    public String holder;   //当前用户名
    /**
     * Last known hardware count; updateAll compares the fresh count against it to detect added or
     * removed devices.
     */
    public int mI_allHardwareCount = 0; //获取全部硬件数量
    private boolean mB_firstUpdateAll = false;  //是否初次进入更新全部硬件控件

    private boolean mB_firstInstall = false; //第一次安装应用
    private boolean mB_isHintDB = false;    //是否提示需要清楚数据库

    public Handler handler;

    public boolean isTCP = false;   //免配扫描,以确定是否接收TCP信息
    public boolean isUDP = false;   //免配扫描,以确定是否接收UDP信息

    public boolean isvoicedo = true;    //按钮的声音是否开启

    public Handler pichandler;  //图片下载完成后调用该handler

    /**
     * 获取某房间,环境电器信息总数量 存在则为全部
     */
    public ArrayList<MHardware> mAL_allHardware = new ArrayList<MHardware>();
    public ArrayList<TypeBrand> typeBrands = new ArrayList<TypeBrand>();
    public ArrayList<MScene> scenes = new ArrayList<MScene>();



    /**
     * 当前用户的唯一id
     */
    public String sS_uniqueId;

    private static ApplicationUtils applicationUtils;

    @Override
    public void onCreate() {
        super.onCreate();

        // Must come first, because the static mContext is used by the preference reads below.
        setContext(getApplicationContext());
        applicationUtils = this;    //初始化BaseApplication单例

        sS_uniqueId = DeviceUtils.id(getApplicationContext());    //获取当前加入用户唯一id
        holder = SPUtils.read("TYPE_ACCOUNT");   //当前用户名


        try {
            // The same default home, with id "-1" and admin "True", is built when nothing is
            // stored and when reading the stored bean throws.
            home = (Home) SpUtils.getBeanFromSp(mContext, "home");  //获取当前房间
            if (home == null) {
                home = new Home();
                home.HomeName = "默认房间";
                home.HomeId = "-1";
                home.IsAdmin = "True";
                home.State = "1";
            }
        } catch (Exception e) {
            if (home == null) {
                home = new Home();
                home.HomeName = "默认房间";
                home.HomeId = "-1";
                home.IsAdmin = "True";
                home.State = "1";
            }
        }

        // Defaults to true when the "okplay" key is missing; play() checks this flag.
        ok_play = (boolean) SpUtils.getData(mContext, "okplay", true);  //是否可以播放声音
        handler = new Handler();

        //第一次安装应用
        if (SPUtils.read("firstInstall").equals("")) {
            mB_firstInstall = true;
        }

        //版本更新
        String version = DeviceUtils.getVersion(mContext);
        // A changed version is treated like a first install, so the cleanup switch below also runs
        // after an upgrade.
        if (!SPUtils.read("apkVersion").equals(version)) {
            mB_firstInstall = true;
        }

        //第一次安装应用，清除数据库——修改DB类时使用
        if (mB_firstInstall) {
            // Only version "1.1.6" deletes all tables and sets mB_isHintDB so a screen can tell
            // the user. Other versions only record themselves.
            switch (version) {
                case "1.1.6":
                    DataBaseUtils.getInstance().deleteAllTable();
                    mB_isHintDB = true;
                    break;
            }
        }

        // Written after the checks, so the next launch with the same version sees a non-empty flag
        // and a matching version, and skips cleanup.
        SPUtils.put("firstInstall", String.valueOf(mB_firstInstall));
        SPUtils.put("apkVersion", version);


        /**
         * 集成MobSDK
         */
        MobSDK.init(getApplicationContext(), "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");

        /**
         * 集成讯飞语音
         */
        SpeechUtility.createUtility(ApplicationUtils.this, "appid=" + getString(R.string.app_id));

        /**
         * 异步加载内部播放的短促声音
         */
        mSound = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // play() refers to this sample by the id 1. The pool allows one stream at a time.
        mSound.load(mContext, R.raw.honwai, 1);


    }

    /**
     * 获取当前房间所有信息的总量
     */
    public void updateAll() {
        // Stays 0 when the database returns null or an empty list, so an empty home counts as 0
        // devices.
        int size = 0;
        List<MHardware> list;
        MHardware hardware = MHardware.getNullInstance();

        // The list object is cleared and refilled rather than replaced, so holders of the
        // reference see the new contents.
        mAL_allHardware.clear();

        list = DataBaseUtils.getInstance().loadModel(hardware, MHardware.class);
        if (list != null && list.size() > 0) {
            mAL_allHardware.addAll(list);
            size = list.size();
        }

        //有删除/添加的扫描到的设备
        if (size != mI_allHardwareCount) {
            // Only ever set to true here; clearing it is left to callers through
            // setB_firstUpdateAll. For example, if the old count is 5 and the DB now holds 4, the
            // flag is set and the count becomes 4.
            getInstance().setB_firstUpdateAll(true);
            mI_allHardwareCount = size;
        }
    }
    public void getalltype(){
       // Unlike mAL_allHardware, this replaces the list object with the query result, which must
       // be an ArrayList for the cast.
       typeBrands= (ArrayList<TypeBrand>) TypeBranDao.getInstance(mContext).query("");
    }


    public boolean ok_play = true;
    private DHardwareTiming mHardwareTiming;
    private DHardwareLinkage mHardwareLinkage;


    /**
     * Instance method writing a static field, so every caller shares the one context.
     */
    public void setContext(Context mContext) {
        ApplicationUtils.mContext = mContext;
    }

    public Context getContext() {
        return mContext;
    }

    public static Context mContext;

    public static int postion;

    /**
     * Singleton Pattern
     */
    public static ApplicationUtils getInstance() {
        // Returns the instance stored in onCreate, or null before that.
        return applicationUtils;
    }



    public DHardwareTiming getHardwareTiming() {
        return mHardwareTiming;
    }

    public boolean isB_isHintDB() {
        return mB_isHintDB;
    }

    public void setB_isHintDB(boolean mB_isHintDB) {
        this.mB_isHintDB = mB_isHintDB;
    }

    public void play() {
        // Does nothing when ok_play is false. Otherwise it plays sound 1 at full left and right
        // volume, priority 1, no loop, normal rate.
        if (ok_play)
            mSound.play(1, 1, 1, 1, 0, 1);
    }


    public boolean isB_isGetKey() {
        return mB_isGetKey;
    }

    public void setB_isGetKey(boolean mB_isGetKey) {
        this.mB_isGetKey = mB_isGetKey;
    }

    public boolean isB_isSendScene() {
        return mB_isSendScene;
    }

    public void setB_isSendScene(boolean mB_isSendScene) {
        this.mB_isSendScene = mB_isSendScene;
    }

    public int getI_sendSceneType() {
        return mI_sendSceneType;
    }

    public void setI_sendSceneType(int mI_sendSceneType) {
        this.mI_sendSceneType = mI_sendSceneType;
    }

    public void setHardwareTiming(DHardwareTiming mHardwareTiming) {
        this.mHardwareTiming = mHardwareTiming;
    }

    public DHardwareLinkage getHardwareLinkage() {
        return mHardwareLinkage;
    }

    public void setHardwareLinkage(DHardwareLinkage mHardwareLinkage) {
        this.mHardwareLinkage = mHardwareLinkage;
    }

    public boolean isB_firstUpdateAll() {
        return mB_firstUpdateAll;
    }

    public void setB_firstUpdateAll(boolean mB_firstUpdateAll) {
        this.mB_firstUpdateAll = mB_firstUpdateAll;
    }
}
