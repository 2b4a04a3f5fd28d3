/*
 * A base screen for the app's activities that sets up orientation, status bar, swipe-down closing,
 * EventBus and an in-process broadcast receiver in onCreate, then calls the subclass hooks
 * handleIntent, initView, config and setListener in that order. Outgoing traffic goes either to
 * the socket layer through SocketSendUtils, which restarts a 10 second loading timeout, or over
 * HTTP through Retrofit. HTTP replies are filtered by the okhttp_pars flag and specialEventHttp
 * before reaching httpReturnSucceed. Socket and local replies arrive as broadcasts and go to
 * registered fragments when any exist, otherwise to this activity's own hooks. onResume and
 * kickLogin together send a logged-out user back to LoginActivity.
 */
package com.fenrotor.chuguansmart.Base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.User.LoginActivity;
import com.fenrotor.chuguansmart.View.activity.quick.DeviceSetActivity;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.util.CheckPadUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.HeardMapAESUtil;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.Network.NetworkUtils;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.Socket.CommProtocol;
import com.fenrotor.chuguansmart.util.Socket.SocketSendUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.codeAnalysis.HintCodeUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.LocalReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.statbar.StatusBarUtil;
import com.fenrotor.chuguansmart.util.statbar.StatusNavUtils;
import com.fenrotor.chuguansmart.viewmodel.LinkelistViewModel;
import com.hjq.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import permission.FloatWindowManager;

import wight.DialogLoadCircle;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * BaseActivity
 */

public abstract class BaseActivityT_B extends AppCompatActivity implements View.OnClickListener, View.OnLongClickListener {
    static {
        // Runs once when the class is loaded, before any subclass instance exists, so every
        // derived activity can use vector drawables referenced from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Set true at the end of onCreate and false in onDestroy. HTTP callbacks check it, so a reply
     * that arrives after the page is gone shows no toast and does not reach httpReturnSucceed.
     */
    private boolean okhttp_pars;
    protected Context mContext;
    private ServerMessageReceiver mServerMessageReceiver;
    /**
     * 判断BaseActivity是否检查登录状态，默认为true
     */
    private boolean mB_IsCheckLoginState = true;
    protected Activity act;
    /**
     * Keyed by each fragment's getLayout() value, so two fragments with the same layout id
     * overwrite each other and only the last one added gets broadcasts. While the map is
     * non-empty, broadcasts go to the fragments instead of this activity's own message hooks.
     */
    private HashMap<Integer, BaseFragmentT_B> mHashMap_baseFragment = new HashMap<>();
    protected Resources res;

    /**
     * Order matters here. enableSliding is set true before handleIntent and initView, so a
     * subclass can turn it off there, and closthisUi only runs afterwards. res is assigned only
     * after initView, so initView must not read it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 进入的动画
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_in);
        super.onCreate(savedInstanceState);
        StatusNavUtils.setStatusBarColor(this, 0);
        enableSliding = true;
        mContext = this;
        act = this;
        // Tablets are locked to sensor landscape and other devices to sensor portrait. The screen
        // can then flip 180 degrees but cannot switch between the two orientations.
        if (CheckPadUtils.isPad(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);// 横屏
        else setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        Intent intent = getIntent();
        if (intent != null) {
            // Runs before initView so subclasses can read extras that their view setup depends on.
            handleIntent(intent);
        }
        initView(savedInstanceState);
        if (enableSliding) {
            closthisUi();
        }
        // Only subclasses annotated with BindEventBus are registered. onDestroy checks the same
        // annotation, so registration and unregistration stay paired.
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        register();
        // Mode 0 leaves both the keyboard state and adjust flags unspecified, so the window keeps
        // its default behaviour unless a subclass calls setSoftInputMode again.
        setSoftInputMode(0);
        res = getApplicationContext().getResources();
        StatusBarUtil.setLightMode(this);
        config();
        setListener();
        // Set last. Retrofit callbacks are delivered on the main thread after onCreate returns, so
        // requests started in initView or config still see true.
        okhttp_pars = true;
    }

    /**
     * 滑动事件监听
     */
    private GestureDetector mGestureDetector;
    /**
     * 是否启用滑动关闭页面
     */
    public boolean enableSliding = false;

    /**
     * 初始化手势事件监听，去handel返回事件
     */
    public void closthisUi() {
        // The detector is fed only by onTouchEvent, which the activity receives only for touches
        // no child view consumed. Example: a downward fling of 350 px at 500 px/s closes the page,
        // and one of 250 px falls through to the default handling.
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // 处理手势事件
                if (Math.abs(velocityY) < 100) {
                    return true;
                }
                // e1 can be null when the detector did not see the gesture's down event.
                if (e2 == null || e1 == null)
                    return true;
                // Raw coordinates are screen based, so the page moves the same way whatever view
                // is under the finger. Closing goes through finish(), which also plays the exit
                // animation.
                if ((e2.getRawY() - e1.getRawY()) > 300) {
                    finish();
                    // 手势关闭页面
                    return true;
                }
                // 手势上划页面
                if ((e1.getRawY() - e2.getRawY()) > 200) {
                    // Example: an upward fling of 250 px is consumed with no action and never
                    // reaches the default listener.
                    return true;
                }
                // The default SimpleOnGestureListener implementation returns false.
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });
    }

    /**
     * 当 Activity 中的 onTouchEvent() 方法调用时执行此逻辑
     *
     * @param event 触屏事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Null until closthisUi runs, which does not happen if a subclass set enableSliding to
        // false during handleIntent or initView.
        if (mGestureDetector != null) {
            // The detector's result is ignored and the event still goes to the default handler, so
            // swipe closing never blocks normal touch handling.
            mGestureDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * 添加fragment到hashmap中
     */
    public void addHasMapBaseFragment(BaseFragmentT_B baseFragment1) {
        if (null == baseFragment1)
            return;
        // A fragment with the same layout id replaces the earlier entry instead of being added
        // beside it.
        mHashMap_baseFragment.put(baseFragment1.getLayout(), baseFragment1);
    }

    /**
     * 删除hashmap中的fragment
     */
    public void deleteHasMapBaseFragment(BaseFragmentT_B baseFragment1) {
        // Any exception, such as a null fragment argument, is printed and swallowed. Removal is
        // keyed by layout id, so it drops whichever fragment is registered under that id.
        try {
            if (mHashMap_baseFragment.containsKey(baseFragment1.getLayout())) {
                mHashMap_baseFragment.remove(baseFragment1.getLayout());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查是否存在hashmap_baseFragment
     *
     * @return true 存在，false不存在
     */
    private boolean checkHasMapBaseFragment() {
        // A true result makes onReceive route messages only to the fragments and skip
        // localMessage, TCPMessage and UDPMessage.
        if (null != mHashMap_baseFragment && mHashMap_baseFragment.size() > 0)
            return true;
        else return false;
    }

    /**
     * 注册广播
     */
    private void register() {
        // Registered with LocalBroadcastManager, so only broadcasts sent in-process through the
        // same manager arrive. removeRes unregisters it in onDestroy.
        mServerMessageReceiver = new ServerMessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("fenroTor.data.push.action");
        intentFilter.addAction("fenroTor.data.push.notxpservice");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mServerMessageReceiver, intentFilter);
    }

    /**
     * 切换语言
     */
    public void changeAppLanguage() {
        // Writes the current default locale into the application-wide Resources configuration.
        // Strings loaded afterwards use it, but views already inflated keep their text until they
        // are recreated.
        Resources resources = getApplicationContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = Locale.getDefault();
        resources.updateConfiguration(configuration, dm);
    }

    /**
     * 暂停消息接收
     */
    public void setPauseMessageReceiver(boolean b_isPauseReceiveMessage) {
        // While true, onReceive drops push broadcasts for this activity. onResume clears the flag,
        // and onPause sets it as long as the app stays in the foreground.
        this.mB_isPauseReceiveMessage = b_isPauseReceiveMessage;
    }

    private boolean isB_isPauseReceiveMessage() {
        return mB_isPauseReceiveMessage;
    }

    /**
     * 是否暂停消息接收
     */
    private boolean mB_isPauseReceiveMessage;

    /**
     * Call with false before onResume runs, for example in initView, to skip the login check for
     * this screen.
     */
    public void setB_IsCheckLoginState(boolean b_IsCheckLoginState) {
        this.mB_IsCheckLoginState = b_IsCheckLoginState;
    }

    public boolean isB_IsCheckLoginState() {
        return mB_IsCheckLoginState;
    }

    /**
     * 在resume回调时检查登录状态，如果登录状态为false，则跳转到登录界面
     */
    @Override
    public void onResume() {
        setPauseMessageReceiver(false);
        // 在resume回调时检查登录状态，如果登录状态为false，则跳转到登录界面
        if (mB_IsCheckLoginState) {
            // The flag is stored as text. Boolean.valueOf gives false for null and for anything
            // but "true" (in any case), so a missing entry counts as logged out and triggers
            // kickLogin.
            if (!Boolean.valueOf(SPUtils.operationValue(mContext, "GET", "TYPE_IS_LOGIN", null))) {
                kickLogin();
            }
        }
        super.onResume();
    }

    protected DataBaseUtils getDBUtils() {
        return DataBaseUtils.getInstance();
    }

    private void removeRes() {
        if (mServerMessageReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mServerMessageReceiver);
        }

    }

    @Override
    public void onPause() {
        // When AtyUtils.isApplicationInBackground reports true, the pause flag stays false and
        // messages keep being delivered. Otherwise they are held back until onResume clears the
        // flag.
        if (AtyUtils.isApplicationInBackground(mContext)) {
            setPauseMessageReceiver(false);
        } else {
            setPauseMessageReceiver(true);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The cleanup runs after super.onDestroy. Clearing okhttp_pars stops late HTTP replies.
        // Removing pending code 72 messages stops the handler touching loadingIcon, and cancelling
        // sTimer drops its delayed closeLoading.
        super.onDestroy();
        // 页面已结束，不再处理http返回
        okhttp_pars = false;
        if (handlerir != null) {
            handlerir.removeMessages(72);
        }
        if (sTimer != null) {
            sTimer.cancel();
        }
        closeLoading();
        removeRes();
        // Matches the registration condition in onCreate, so an unannotated class is never
        // unregistered from a bus it never joined.
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 对Toast的简易封装
     */
    protected void showToast(String status) {
        ToastUtils.show(status);
    }

    /**
     * 根据code显示提示
     */
    protected void showToastOfCode(DHttpReturn sDHttpReturn) {
        // Traced cases: a failed result whose message is non-empty and not the literal text "null"
        // shows that message. Anything else (success, an empty message, or "null") uses the text
        // from HintCodeUtils, and an empty text shows nothing.
        if (AtyUtils.isStringNotEmpty(sDHttpReturn.getMs_message()) && !sDHttpReturn.isB_result()) {
            if (!"null".equals(sDHttpReturn.getMs_message())) {
                showToast(sDHttpReturn.getMs_message());
            } else {
                String s = HintCodeUtils.showToastOfCode(sDHttpReturn, res);
                if (s.length() > 0) {
                    showToast(s);
                }
            }
        } else {
            String s = HintCodeUtils.showToastOfCode(sDHttpReturn, res);
            if (s.length() > 0) {
                showToast(s);
            }
        }
    }

    /**
     * 根据返回结果显示提示
     */
    protected void showToast(BaseData baseData) {
        // The three listed result contents show no toast, and any other content is shown as is. A
        // null mS_resultContent makes the string switch throw NullPointerException.
        String code = baseData.mS_resultContent;
        switch (code) {
            case "10000":
            case "10001":
            case "20000":
                break;
            default:
                showToast(baseData.mS_resultContent);
                break;
        }

    }

    /**
     * 初始化控件
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * Runs after res is set and the light status bar is applied. setListener runs right after it.
     */
    protected abstract void config();

    /**
     * 设置事件监听
     */
    protected abstract void setListener();

    /**
     * The container view id that addFragment replaces into.
     */
    protected abstract int getFragmentId();

    /**
     * 获取通信协议命令
     */
    protected String getCommandJson(String s_commandCode, LinkedHashMap<String, String> map) {
        return CommProtocol.getFullCommandTCP(mContext, s_commandCode, map);
    }

    /**
     * 获取对象转化成string类
     */
    protected <T> String getCJOfT(T object) {
        // A null result from JsonUtils gives "". Otherwise the JSON text gets a CRLF appended, so
        // {"a":1} becomes {"a":1} followed by \r\n.
        JSONObject object1 = JsonUtils.createJson(object);
        return object1 == null ? "" : object1.toString() + "\r\n";
    }

    /**
     * 红外
     */
    protected void sendContentTcpAndUdpIR(String ms_hardware, String s_content) {
        // Uses the three-argument overload, which carries a hardware id. Unlike the two-argument
        // one, it does not restart the loading timeout or catch IllegalStateException.
        sendContent("action_send_udp_tcp_ir", ms_hardware, s_content);
    }

    /**
     * 发送tcp
     */
    public void sendContent(String s_content) {
        sendContent("action_send_tcp", s_content);
    }

    public void sendContent(String action, String msg) {
        try {
            // Restarts the 10 second timer before sending, so the loading dialog closes 10 seconds
            // after the latest send even if no reply comes. An IllegalStateException from the send
            // is swallowed, and the timer still runs.
            overtime();
            // Plain TCP commands pass no hardware id.
            SocketSendUtils.getInstance().SendSockeCommand(action, null, msg);
        } catch (IllegalStateException isx) {
        }
    }

    protected void sendContent(String action, String ms_hardware, String msg) {
        SocketSendUtils.getInstance().SendSockeCommand(action, ms_hardware, msg);
    }

    /**
     * 服务器通信（http）请求数据
     */
    protected void requestData(String path, Map<String, String> params) {
        //判断是否有网络
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            // With no network, the dialog closes and neither onSuccess nor onFailed runs, so a
            // subclass waiting on httpReturnSucceed gets no call.
            closeLoading();
            return;
        }
        // Params are converted by HeardMapAESUtil before sending. The converted map, not params,
        // is what onSuccess logs.
        Map<String, String> stringStringMap = HeardMapAESUtil.GetAesMap(params);

        // The request runs on the io scheduler and the observer on the main thread, so the
        // callbacks can touch views. okhttp_pars decides whether a reply is still acted on.
        RetrofitUtils.getInstance().getService()
                .requestData(path, stringStringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver<DHttpReturn>(path) {

                    @Override
                    public void onSuccess(DHttpReturn sDHttpReturn) {
//                        可以在onSuccess里面拿到请求到的JavaBean。而且代码是在主线程中执行！
                        LogUtil.w("======== " + JsonUtils.mapStringToJSONObject(stringStringMap).toString() + "\n\n");
                        LogUtil.e(sDHttpReturn.getS_hintCode() + "======== " + sDHttpReturn.getS_data() + "\n\n\n\n");
                        // Runs before the okhttp_pars check, so the dialog closes even when the
                        // page is already destroyed.
                        closeLoading();
                        if (okhttp_pars == false)//如果当前页面已经结束，则不再进行下一步刷新
                            return;
                        //如果返回失败提示
                        if (!sDHttpReturn.isB_result()) {
                            // A failed result still reaches httpReturnSucceed unless
                            // specialEventHttp consumes it, so overrides must check isB_result
                            // themselves.
                            showToastOfCode(sDHttpReturn);
                        }
                        // True when the action or hint code is null, or for hint code "10001"
                        // after kickLogin has run. In those cases httpReturnSucceed is skipped.
                        if (specialEventHttp(sDHttpReturn)) {
                            return;
                        }
                        httpReturnSucceed(sDHttpReturn);
                    }

                    @Override
                    public void onFailed(String errorMsg, int createOrder) {
                        // The dialog is always closed, but the error toast appears only while the
                        // page is alive.
                        closeLoading();
                        if (okhttp_pars)
                            showToast(errorMsg);
                    }
                });
    }

    /**
     * Replaced on every socket send by overtime and cancelled in onDestroy.
     */
    Timer sTimer;

    /**
     * 超时
     */
    private void overtime() {
        try {
            if (sTimer != null) {
                // Cancelling the previous timer means a burst of sends pushes the deadline out.
                // Example: sends at 0 s and 4 s close the dialog at 14 s, not 10 s.
                sTimer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            sTimer = null;
            sTimer = new Timer();
            // A java.util.Timer runs its task on its own background thread, so closeLoading is
            // called from that thread rather than the main thread.
            sTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    closeLoading();
                }
            }, 10000);
        }
    }

    /**
     * 显示等待提示框
     */
    public void showLoading() {
        // mContext is this activity once onCreate has run, so the cast holds.
        Activity activity = (Activity) mContext;
        DialogLoadCircle.showDialogs(activity);
    }

    /**
     * 关闭提示框
     */
    public void closeLoading() {
        DialogLoadCircle.closeDialog();
    }

    /**
     * 注册广播接收，接收后按消息来源分发事件
     */
    private class ServerMessageReceiver extends BroadcastReceiver {
        /**
         * Only the first registered action is processed. The BaseData under extra "data" is
         * required, nothing is delivered while paused, and the source label chooses between the
         * fragment and activity handlers.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("fenroTor.data.push.action".equals(intent.getAction())) {
                BaseData baseData = null;
                Bundle arg = intent.getExtras();
                if (arg != null) {
                    // This cast sits outside the try block, so a non-BaseData value under "data"
                    // throws out of onReceive.
                    baseData = (BaseData) arg.get("data");
                }
                if (null == baseData)
                    return;
                try {

                    if (isB_isPauseReceiveMessage()) {
                        return;
                    }
                    // A null source label throws NullPointerException in the string switch, which
                    // the catch below prints and swallows.
                    switch (baseData.mS_messageSource) {
                        case "应用内":
                            // sendError casts mObjectData to LocalReturnData. If that fails, the
                            // exception is caught below and no fragment or hook gets the message.
                            sendError(baseData);
                            // When any fragment is registered, localMessage on the activity is
                            // skipped. Each fragment is called in HashMap iteration order, which
                            // is unspecified.
                            if (checkHasMapBaseFragment()) {
                                for (BaseFragmentT_B baseFragmentT_B : mHashMap_baseFragment.values()) {
                                    if (null != baseFragmentT_B) {
                                        baseFragmentT_B.LocalMessage(baseData);
                                    }
                                }
                            } else {
                                localMessage(baseData);
                            }
                            return;
                        case "服务器":
                            // With fragments registered, the activity's TCPMessage is not called,
                            // so loadingIcon is hidden only by the 3 second delay from
                            // ShowIrLoading.
                            if (checkHasMapBaseFragment()) {
                                for (BaseFragmentT_B baseFragmentT_B : mHashMap_baseFragment.values()) {
                                    if (null != baseFragmentT_B) {
                                        baseFragmentT_B.TcpMessage(baseData);
                                    }
                                }
                            } else {
                                TCPMessage(baseData);
                            }
                            return;
                        case "UDP消息":
                            if (checkHasMapBaseFragment()) {
                                for (BaseFragmentT_B baseFragmentT_B : mHashMap_baseFragment.values()) {
                                    if (null != baseFragmentT_B) {
                                        baseFragmentT_B.UdpMessage(baseData);
                                    }
                                }
                            } else {
                                UDPMessage(baseData);
                            }
                            return;
                        // Unknown source labels are ignored.
                        default:
                            return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }
    }

    /**
     * 当用户登陆不成功，重新进入登陆界面
     */
    protected void kickLogin() {
        // The stored login flag is cleared first, so any base-derived activity that resumes
        // afterwards also sends the user to login. The push alias is then set to empty with null
        // tags, and the float window and SpUtils data are cleared before LoginActivity opens.
        SPUtils.operationValue(mContext, "SET", "TYPE_IS_LOGIN", String.valueOf(false));
        JPushInterface.setAliasAndTags(mContext, "", null, null);
        FloatWindowManager.getInstance().dismissWindow();
        SpUtils.clearData(mContext);
        ActivityControlUtils.startActivity(LoginActivity.class);
        ActivityControlUtils.finishToActivity(LoginActivity.class, false);
    }

    /**
     * 处理intent
     */
    protected abstract void handleIntent(Intent intent);

    /**
     * 网络中断
     */
    protected void onNetworkInterrupt() {
    }


    /**
     * 消息接收
     */
    protected void localMessage(BaseData baseData) {

    }

    /**
     * 服务器消息接收，收到后隐藏红外加载动画
     */
    protected void TCPMessage(BaseData baseData) {
        // Hides loadingIcon at once through the handler made by ShowIrLoading. If ShowIrLoading
        // never ran, handlerir is null and nothing happens. Overrides lose this unless they call
        // super.
        if (handlerir != null) {
            handlerir.sendEmptyMessage(72);
        }
    }

    /**
     * Udp接收信息
     */
    protected void UDPMessage(BaseData baseData) {

    }

    /**
     * 设置软键盘模式
     */
    protected void setSoftInputMode(int mode) {
        getWindow().setSoftInputMode(mode);
    }

    /**
     * 添加fragment的方法
     */
    public void addFragment(BaseFragmentT_B fragment) {
        // The simple class name is both the tag and the back stack name. commitAllowingStateLoss
        // avoids an exception after onSaveInstanceState, at the cost of losing the transaction if
        // state is later restored.
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(getFragmentId(), fragment, fragment.getClass().getSimpleName())
                    .addToBackStack(fragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    public void removeFragment() {
        // With one or zero back stack entries the activity finishes instead of popping, so the
        // container is never left empty.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /**
     * Finishes the activity whatever the back stack count is.
     */
    public void removefinish() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // The base only calls ForbadClick.isFastDoubleClick and ignores its result. Subclasses
        // handle the actual click.
        ForbadClick.isFastDoubleClick(v);
    }

    /**
     * 设置布局后绑定ButterKnife
     */
    @Override
    public void setContentView(int layoutResID) {
        // Binding happens after the layout is set so ButterKnife finds the inflated views. All
        // three overloads behave the same way.
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        ButterKnife.bind(this);
    }


    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    /**
     * 数据处理
     */
    private boolean specialEventHttp(DHttpReturn sDHttpReturn) {
        // A null action or hint code closes the dialog and stops all further handling.
        if (null == sDHttpReturn.getS_action() || null == sDHttpReturn.getS_hintCode()) {
            closeLoading();
            return true;
        }
        // Only hint code "10001" is intercepted. It logs the user out, and every other code
        // continues to httpReturnSucceed.
        switch (sDHttpReturn.getS_hintCode()) {
            case "10001":
                kickLogin();
                return true;
        }
        return false;
    }

    /**
     * 服务连上了
     */
    protected void onNetworkConnect(CValue.NetState type) {
    }

    /**
     * 请求失败处理
     */
    protected void httpReturnError(DHttpReturn sDHttpReturn) {
        // Closes the dialog and shows getS_errorWhy.
        closeLoading();
        showToast(sDHttpReturn.getS_errorWhy());
    }

    /**
     * The default success handling closes the dialog and shows the code-based hint. Subclasses
     * override it to use the data.
     */
    protected void httpReturnSucceed(DHttpReturn sDHttpReturn) {
        closeLoading();
        showToastOfCode(sDHttpReturn);
    }

    /**
     * 本地发送失败处理
     */
    protected void sendError(BaseData b) {
        // Acts only when the local result is false and the command code is "000". A null command
        // code throws in the switch, which onReceive catches.
        LocalReturnData d = (LocalReturnData) b.mObjectData;
        if (!d.getIsResult()) {
            switch (d.getS_commandCode()) {
                case "000":
                    closeLoading();
                    showToast(d.getS_hint());
                    break;
            }
        }
    }

    /**
     * 是不是平板
     */
    public static boolean isPad(Activity context) {
        // Decides from telephony alone: any device reporting PHONE_TYPE_NONE counts as a pad.
        // onCreate uses CheckPadUtils.isPad instead of this method.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(TELEPHONY_SERVICE);
        if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 跳转
     */
    public void getIr_Time_link(final MHardware mHardware, final String sS_keyName, final String sI_key, byte[] sB_keyValue, final String code) {
        // After confirmation, it builds a DHardwareTiming from the key name, code and key id and
        // posts it on EventBus as "ir_add_time_linkge". It then asks ActivityControlUtils to
        // finish this activity's class.
        DialogUtils.dialogNormalContentBlack(false, mContext, mContext.getString(R.string.text_time1), sS_keyName, new DialogUtils.ICallBack() {
            @Override
            public void ok() {
                DHardwareTiming dHardwareTiming = new DHardwareTiming();
                dHardwareTiming.setTimingTimeCommandDescribe(sS_keyName);
                dHardwareTiming.setTimingTimeCommandCode(code);
                // String concatenation turns a null key into the text "null" instead of failing.
                dHardwareTiming.setTimingTimeKeyId(sI_key + "");
                EventBus.getDefault().post(new MessageEvent("ir_add_time_linkge", dHardwareTiming));
                ActivityControlUtils.finishActivity(act.getClass());
            }

            @Override
            public void no() {

            }
        });
    }

    @Override
    public void finish() {
        // The exit animation is set after super.finish so it replaces the default transition.
        // Swipe closing uses it too.
        super.finish();
        // 退出的动画
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
    }

    /**
     * Subclasses must assign loadingIcon, because ShowIrLoading does nothing while it is null.
     */
    protected ProgressBar loadingIcon;
    protected Handler handlerir;

    /**
     * 显示加载动画，3秒后自动隐藏
     */
    public void ShowIrLoading() {
        if (null != loadingIcon) {
            if (null == handlerir) {
                // Created lazily on the calling thread's looper. Calling it from the main thread
                // binds it to the main thread, which the view updates need.
                handlerir = new Handler(Looper.myLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case 72:
                                if (null != loadingIcon)
                                    loadingIcon.setVisibility(View.GONE);
                                break;
                        }
                    }
                };
            }
            // Removing pending code 72 messages restarts the countdown. Example: calls at 0 s and
            // 2 s hide the icon at 5 s, and a TCP message in between hides it at once.
            handlerir.removeMessages(72);
            loadingIcon.setVisibility(View.VISIBLE);
            handlerir.sendEmptyMessageDelayed(72, 3000);
        }
    }

    /**
     * 弹出提示
     */
    public void ShowNoCode(MHardware mHardware) {
        // On confirm, the hardware is passed to DeviceUtils.StarLenrIF. Cancel does nothing.
        DialogUtils.getDiyDialogBlacke(mContext, "", getString(R.string.opentype22), getString(R.string.opentype23), getString(R.string.opentype24),
                ContextCompat.getColor(mContext, R.color.themeColor), ContextCompat.getColor(mContext, R.color.themeColor), new DialogUtils.ICallBackOfDialogUtils() {
                    @Override
                    public void ok() {
                        DeviceUtils.StarLenrIF(mHardware, mContext);
                    }

                    @Override
                    public void no() {

                    }
                });
    }

    /**
     * Created on the first showIvTask call and kept for the activity's lifetime.
     */
    private LinkelistViewModel linkelistViewModel;

    /**
     * 获取任务业务列表
     */
    public void showIvTask(String hardwareId) {
        try {
            // Setup runs only on the first call. The click listener keeps that first hardwareId,
            // so later calls with another id refresh the list for the new id while a click still
            // opens DeviceSetActivity with the first id.
            if (null == linkelistViewModel) {
                ReplaceSelectorImageView iv_task = findViewById(R.id.iv_task);
                linkelistViewModel = new ViewModelProvider(this).get(LinkelistViewModel.class);
                // Observed with this activity as lifecycle owner, so updates stop once it is
                // destroyed. A missing iv_task view just ignores them.
                linkelistViewModel.showIvTaskView.observe(this, aBoolean -> {
                    if (null != iv_task) {
                        if (aBoolean) {
                            iv_task.setVisibility(View.VISIBLE);
                        } else {
                            iv_task.setVisibility(View.GONE);
                        }
                    }
                });
                if (null != iv_task) {
                    /*点击*/
                    iv_task.setOnClickListener(v ->
                            ActivityControlUtils.startActivity(new Intent(mContext, DeviceSetActivity.class)
                                    .putExtra("hardwareId", hardwareId)));
                }
            }
            // Runs on every call and starts a fresh fetch, whose result reaches iv_task through
            // showIvTaskView.
            linkelistViewModel.GetDeviceBusinessList(hardwareId);
        } catch (Exception e) {
            // Any exception is printed and swallowed, including a ClassCastException if
            // R.id.iv_task is not a ReplaceSelectorImageView.
            e.printStackTrace();
        }

    }


}
